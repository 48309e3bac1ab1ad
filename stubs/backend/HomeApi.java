package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the shop server's stand-in: the paths of start-up and home.
 */
class HomeApi {

    HomeApi(ShopServer server) {
        Shop shop = server.shop;
        JSONObject app = shop.seed.getJSONObject("app");
        JSONObject home = shop.seed.getJSONObject("home");
        server.route("queryShowInstalment", call -> Shop.ok(app.getBooleanValue("showInstalment")));
        server.route("queryShowCreditEnter", call -> {
            JSONObject data = new JSONObject();
            data.put("showCredit", app.getBooleanValue("showCredit"));
            return Shop.ok(data);
        });
        server.route("queryCurrentVersion", call -> {
            JSONObject answer = Shop.ok(null);
            answer.putAll(app.getJSONObject("version"));
            return answer;
        });
        server.route("queryHotWords", call -> Shop.ok(home.getJSONArray("hotWords")));
        // the new-customer coupon is offered to whoever is not signed in yet
        server.route("queryNewerWelfareInfo", call -> Shop.ok(call.member == null ? home.getJSONObject("newerWelfare") : null));
        // the member popups: the trial offer to a member who is none yet, the upgrade offer to one on trial
        JSONObject popups = home.getJSONObject("memberPopups");
        server.memberRoute("queryMembershipTrialAlert", call -> memberPopup(popups.getJSONObject("trial"),
                call.member.getIntValue("vipType") == 0 && !call.member.getBooleanValue("trial")));
        server.memberRoute("queryMembershipUpgrade", call -> memberPopup(popups.getJSONObject("upgrade"),
                call.member.getBooleanValue("trial")));
        // binds the member to the partner whose channel invite code it is
        server.memberRoute("invitePartner", call -> {
            String code = call.str("channelInviteCode");
            for (JSONObject member : shop.members.values()) {
                if (member != call.member && code != null && code.equals(member.getString("channelInviteCode"))) {
                    call.member.put("invitedBy", member.getString("memberId"));
                    return Shop.ok(null);
                }
            }
            return Shop.fail("1101", "邀请码无效");
        });
        server.route("queryNavOneLevelCategories", call -> {
            JSONArray tabs = new JSONArray();
            for (JSONObject category : shop.list("categories").toJavaList(JSONObject.class)) {
                JSONObject tab = new JSONObject(true);
                tab.put("categoryId", category.getIntValue("categoryId"));
                tab.put("categoryName", category.getString("categoryName"));
                tab.put("categoryIcon", category.getString("icon"));
                tab.put("description", category.getString("slogan"));
                tabs.add(tab);
            }
            return Shop.ok(tabs);
        });
        server.route("queryMallHeaderModuleInfo", call -> {
            JSONObject data = new JSONObject(true);
            data.put("headerScrollBannerList", home.getJSONArray("banners"));
            data.put("tenGuardiansList", home.getJSONArray("guardians"));
            data.put("middleBanner", home.getJSONArray("middleBanner"));
            return Shop.ok(data);
        });
        server.route("queryMallIndexActivityGoods", call -> {
            JSONObject sections = home.getJSONObject("sections");
            JSONObject data = new JSONObject(true);
            JSONObject specialSale = new JSONObject(true);
            specialSale.put("countdown", sections.getLongValue("countdown"));
            specialSale.put("productList", items(shop, sections.getJSONArray("specialSale")));
            data.put("specialSale", specialSale);
            for (String list : new String[]{"crazyList", "vogueList", "favoriteList", "madeInChinaList"}) {
                data.put(list, items(shop, sections.getJSONArray(list)));
            }
            return Shop.ok(data);
        });
        // the recommended feed: best sellers first, a page at a time
        server.route("queryRecommendList", call -> Shop.ok(Shop.page(bestSellers(shop, null), call).get("list")));
        server.route("queryRecommendListByCategoryOrGuardian", call -> {
            Integer category = call.params.getInteger("categoryId");
            return Shop.ok(bestSellers(shop, category != null ? category : call.params.getInteger("guardianId")));
        });
    }

    /** MemberCardAdv: the popup's content, needAlert when it is for this member. */
    private static JSONObject memberPopup(JSONObject content, boolean needAlert) {
        JSONObject data = new JSONObject(true);
        data.putAll(content);
        data.put("needAlert", needAlert);
        return Shop.ok(data);
    }

    private static List<JSONObject> items(Shop shop, JSONArray productSns) {
        List<JSONObject> items = new ArrayList<>();
        for (String sn : productSns.toJavaList(String.class)) {
            JSONObject item = Shop.listItem(shop.product(sn));
            item.put("priceLabel", "￥" + item.getString("productPrice"));
            items.add(item);
        }
        return items;
    }

    /** The goods under the category (any level; null: all), best sellers first. */
    static List<JSONObject> bestSellers(Shop shop, Integer categoryId) {
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject product : shop.list("products").toJavaList(JSONObject.class)) {
            if (categoryId == null || shop.inCategory(product, categoryId)) goods.add(product);
        }
        goods.sort(Comparator.comparingInt((JSONObject product) -> product.getIntValue("sold")).reversed());
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject product : goods) items.add(Shop.listItem(product));
        return items;
    }
}
