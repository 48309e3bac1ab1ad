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
        // The newest version (UpdateData has its fields beside the code), and its package, which the stand-in serves.
        server.route("queryCurrentVersion", call -> {
            JSONObject answer = Shop.ok(null);
            answer.put("versionName", app.getString("versionName"));
            answer.put("updateDesc", app.getJSONArray("updateDesc"));
            answer.put("downloadUrl", "/apk/calrino-" + app.getString("versionName") + ".apk");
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
            if (category == null && call.params.getInteger("guardianId") != null) {
                category = guardianCategory(home, call.integer("guardianId", 0));
            }
            return Shop.ok(bestSellers(shop, category));
        });

        // the category landing of a home icon ("guardian"): its category's second level as tabs, banners and
        // brand subjects, and its best discounts as special goods
        server.route("queryAllLevel2Categories", call -> Shop.ok(children(shop, guardianCategory(home, call.integer("keyword", 0)))));
        server.route("queryGuardianPageBannerList", call -> {
            JSONArray banners = new JSONArray();
            for (JSONObject tab : children(shop, guardianCategory(home, call.integer("guardianId", 0)))) {
                JSONObject banner = new JSONObject(true);
                banner.put("icon", tab.getString("categoryIcon"));
                banner.put("desc", tab.getString("categoryName"));
                banner.put("jumpType", 3);
                JSONObject jump = new JSONObject(true);
                jump.put("categoryId", tab.getIntValue("categoryId"));
                jump.put("categoryName", tab.getString("categoryName"));
                banner.put("jump", jump);
                banners.add(banner);
            }
            return Shop.ok(banners);
        });
        server.route("queryAllSubjectListByGuardian", call -> {
            List<JSONObject> goods = bestSellers(shop, guardianCategory(home, call.integer("categoryId", 0)));
            JSONArray subjects = new JSONArray();
            for (JSONObject brand : shop.list("brands").toJavaList(JSONObject.class)) {
                List<JSONObject> ofBrand = new ArrayList<>();
                for (JSONObject item : goods) {
                    if (item.getIntValue("brandId") == brand.getIntValue("brandId")) ofBrand.add(instalment(item));
                }
                if (ofBrand.isEmpty()) continue;
                JSONObject subject = new JSONObject(true);
                subject.put("subjectId", brand.getIntValue("brandId"));
                subject.put("bannerIcon", brand.getString("logo"));
                subject.put("productList", ofBrand);
                subjects.add(subject);
            }
            return Shop.ok(subjects);
        });
        server.route("queryGuardianSpecialProductList", call -> Shop.ok(specials(shop, guardianCategory(home, call.integer("guardianId", 0)))));
        // a second-level tab of the landing: its third level and its best discounts
        server.route("queryLevel3Categories", call -> Shop.ok(children(shop, call.integer("categoryId", 0))));
        server.route("queryGuardianRecommendProductList", call -> Shop.ok(specials(shop, call.integer("guardianId", 0))));
    }

    /** The category that a home icon's landing shows (its jump's categoryId), or 0. */
    private static int guardianCategory(JSONObject home, int guardianId) {
        for (JSONObject guardian : home.getJSONArray("guardians").toJavaList(JSONObject.class)) {
            if (guardian.getIntValue("guardianId") == guardianId) return guardian.getJSONObject("jump").getIntValue("categoryId");
        }
        return 0;
    }

    /** The goods' twelve interest-free monthly instalments, as the goods modules show them. */
    private static JSONObject instalment(JSONObject item) {
        item.put("instalmentPeriod", 12);
        item.put("instalmentPrice", Shop.money(item.getDoubleValue("productPrice") / 12));
        return item;
    }

    /** The sub-categories of a category of any level, as NavigationDataBean. */
    static List<JSONObject> children(Shop shop, int categoryId) {
        List<JSONObject> found = new ArrayList<>();
        collectChildren(shop.list("categories"), categoryId, found);
        return found;
    }

    private static void collectChildren(JSONArray categories, int categoryId, List<JSONObject> found) {
        if (categories == null) return;
        for (JSONObject category : categories.toJavaList(JSONObject.class)) {
            if (category.getIntValue("categoryId") == categoryId) {
                for (JSONObject child : category.getJSONArray("children") == null ? new ArrayList<JSONObject>()
                        : category.getJSONArray("children").toJavaList(JSONObject.class)) {
                    JSONObject tab = new JSONObject(true);
                    tab.put("categoryId", child.getIntValue("categoryId"));
                    tab.put("categoryName", child.getString("categoryName"));
                    tab.put("categoryIcon", child.getString("icon"));
                    found.add(tab);
                }
                return;
            }
            collectChildren(category.getJSONArray("children"), categoryId, found);
        }
    }

    /** Up to three goods of the category with the biggest discount, as SpecialProductListBean. */
    private static List<JSONObject> specials(Shop shop, int categoryId) {
        List<JSONObject> goods = categoryId == 0 ? new ArrayList<>() : bestSellers(shop, categoryId);
        goods.sort(Comparator.comparingDouble((JSONObject item) -> item.getDoubleValue("marketPrice") - item.getDoubleValue("productPrice")).reversed());
        List<JSONObject> specials = new ArrayList<>(goods.subList(0, Math.min(3, goods.size())));
        for (JSONObject item : specials) {
            instalment(item);
            item.put("reduceAmount", Shop.money(item.getDoubleValue("marketPrice") - item.getDoubleValue("productPrice")));
            item.put("priceLabel", "直降" + Math.round(item.getDoubleValue("reduceAmount")));
        }
        return specials;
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
