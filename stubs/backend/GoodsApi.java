package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the shop server's stand-in: the paths of goods, categories and search.
 */
class GoodsApi {

    /** How often each hot word was picked on the search screen. */
    private final Map<String, Integer> hotCounts = new HashMap<>();
    /** Where the next "逛了又逛" list starts, and how many shares were made. */
    private int browsed;
    private int shares;

    GoodsApi(ShopServer server) {
        Shop shop = server.shop;
        JSONObject home = shop.seed.getJSONObject("home");

        // search: the hot words, most picked first; picking one counts it
        server.route("likeHotKeyWord", call -> {
            List<String> words = new ArrayList<>(home.getJSONArray("hotWords").toJavaList(String.class));
            for (String word : hotCounts.keySet()) if (!words.contains(word)) words.add(word);
            words.sort(Comparator.comparingInt((String word) -> hotCounts.getOrDefault(word, 0)).reversed());
            return Shop.ok(words);
        });
        server.route("updateHotKeyWord", call -> {
            String word = call.str("password");
            if (word == null || word.trim().isEmpty()) return Shop.fail("1301", "关键词不能为空");
            hotCounts.merge(word.trim(), 1, Integer::sum);
            return Shop.ok(null);
        });
        // the goods detail; a signed-in member sees its favourite mark and member type
        server.route("queryProductInfo", call -> {
            JSONObject product = shop.product(call.str("productId"));
            return product == null ? Shop.fail("1501", "商品不存在") : Shop.ok(detail(shop, product, call.member));
        });
        server.route("queryProductSkus", call -> {
            JSONObject product = shop.product(call.str("productSn"));
            return product == null ? Shop.fail("1501", "商品不存在") : Shop.ok(skus(product, call.member));
        });
        server.route("queryCommentList", call -> {
            JSONObject product = shop.product(call.str("productId"));
            if (product == null) return Shop.fail("1501", "商品不存在");
            List<JSONObject> comments = comments(product);
            int good = 0;
            for (JSONObject comment : comments) if (comment.getIntValue("commentStar") >= 4) good++;
            JSONObject data = new JSONObject(true);
            data.put("totalSold", product.getString("sold"));
            data.put("totalCount", String.valueOf(comments.size()));
            data.put("favorableRate", comments.isEmpty() ? "100" : String.valueOf(good * 100 / comments.size()));
            data.put("commentList", comments.subList(0, Math.min(2, comments.size())));
            return Shop.ok(data);
        });
        // all reviews, a page at a time
        server.route("queryEvaluateList", call -> {
            JSONObject product = shop.product(call.str("productSn"));
            return product == null ? Shop.fail("1501", "商品不存在") : Shop.ok(Shop.page(comments(product), call));
        });
        // the app asks by its own goods' sn (under brandId): that goods' brand, with the brand's other goods
        server.route("queryProductBrandInfo", call -> {
            JSONObject product = shop.product(call.str("brandId"));
            if (product == null) return Shop.fail("1501", "商品不存在");
            for (JSONObject brand : shop.list("brands").toJavaList(JSONObject.class)) {
                if (brand.getIntValue("brandId") != product.getIntValue("brandId")) continue;
                JSONObject data = new JSONObject(true);
                data.put("brandId", brand.getIntValue("brandId"));
                data.put("brandName", brand.getString("brandName"));
                data.put("slogan", brand.getString("slogan"));
                data.put("icon", brand.getString("logo"));
                List<JSONObject> goods = new ArrayList<>();
                for (JSONObject other : shop.list("products").toJavaList(JSONObject.class)) {
                    if (other.getIntValue("brandId") == brand.getIntValue("brandId") && other != product) goods.add(detailItem(other));
                }
                data.put("productList", goods);
                return Shop.ok(data);
            }
            return Shop.fail("1502", "品牌不存在");
        });
        // related goods: the best sellers of the goods' own (deepest) category
        server.route("searchDetailPageGoodsByCategoryId", call -> {
            JSONArray ids = call.params.getJSONArray("body");
            if (ids == null || ids.isEmpty()) return Shop.ok(new JSONArray());
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject item : HomeApi.bestSellers(shop, ids.getInteger(ids.size() - 1))) {
                if (goods.size() < 6) goods.add(detailItem(shop.product(item.getString("productSn"))));
            }
            return Shop.ok(goods);
        });
        // "逛了又逛": ten goods of the shop, starting further along the list on each call
        server.route("searchDetailPageProductList", call -> {
            List<JSONObject> all = HomeApi.bestSellers(shop, null);
            List<JSONObject> goods = new ArrayList<>();
            for (int i = 0; i < Math.min(10, all.size()); i++) {
                goods.add(detailItem(shop.product(all.get((browsed + i) % all.size()).getString("productSn"))));
            }
            browsed = (browsed + 4) % all.size();
            return Shop.ok(goods);
        });
        server.memberRoute("toggleCollection", call -> {
            String sn = call.str("productId");
            if (shop.product(sn) == null) return Shop.fail("1501", "商品不存在");
            JSONArray favourites = (JSONArray) call.member.computeIfAbsent("favourites", key -> new JSONArray());
            if (!favourites.remove(sn)) favourites.add(sn);
            return Shop.ok(favourites.contains(sn));
        });
        // a share of a goods gets its own id, which the shared link carries
        server.route("shareProduct", call -> {
            if (shop.product(call.str("sharedKey")) == null) return Shop.fail("1501", "商品不存在");
            return Shop.ok("SH" + call.str("sharedKey") + "-" + (++shares));
        });
        // the dictionary entries of a model (share texts...)
        server.route("queryDictListByModel", call -> {
            JSONArray entries = new JSONArray();
            for (JSONObject entry : shop.list("dictionary").toJavaList(JSONObject.class)) {
                if (entry.getString("model").equals(call.str("model"))) entries.add(entry);
            }
            return Shop.ok(entries);
        });
        // the categories tab: the second and third levels under a first-level category, and its brands
        server.route("querySubCategoryList", call -> {
            int parentId = call.integer("parentId", 0);
            JSONArray level2 = new JSONArray();
            for (JSONObject category : allCategories(shop.list("categories"), new ArrayList<>())) {
                if (category.getIntValue("categoryId") != parentId || category.getJSONArray("children") == null) continue;
                for (JSONObject second : category.getJSONArray("children").toJavaList(JSONObject.class)) {
                    JSONObject group = new JSONObject(true);
                    group.put("categoryName", second.getString("categoryName"));
                    group.put("level3CatList", HomeApi.children(shop, second.getIntValue("categoryId")));
                    level2.add(group);
                }
            }
            JSONArray brands = new JSONArray();
            for (JSONObject brand : shop.list("brands").toJavaList(JSONObject.class)) {
                boolean sells = false;
                for (JSONObject product : shop.list("products").toJavaList(JSONObject.class)) {
                    sells |= product.getIntValue("brandId") == brand.getIntValue("brandId") && shop.inCategory(product, parentId);
                }
                if (!sells) continue;
                JSONObject item = new JSONObject(true);
                item.put("brandId", brand.getIntValue("brandId"));
                item.put("brandName", brand.getString("brandName"));
                item.put("brandLogo", brand.getString("logo"));
                brands.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("brandList", brands);
            data.put("level2CatList", level2);
            return Shop.ok(data);
        });
        // the search results: from the search screen, and by brand or category from the other screens
        server.route("queryProductItems", call -> Shop.ok(search(shop, call)));
        server.route("queryMallProductList", call -> Shop.ok(search(shop, call)));
        // names that hold what is typed: categories, brands, then goods
        server.route("matchProductName", call -> {
            String typed = call.str("productName") == null ? "" : call.str("productName").trim().toLowerCase();
            JSONArray matches = new JSONArray();
            if (typed.isEmpty()) return Shop.ok(matches);
            for (JSONObject category : allCategories(shop.list("categories"), new ArrayList<>())) {
                if (category.getString("categoryName").toLowerCase().contains(typed)) {
                    matches.add(match(category.getString("categoryName"), null, category.getInteger("categoryId")));
                }
            }
            for (JSONObject brand : shop.list("brands").toJavaList(JSONObject.class)) {
                if (brand.getString("brandName").toLowerCase().contains(typed)) {
                    matches.add(match(brand.getString("brandName"), brand.getInteger("brandId"), null));
                }
            }
            for (JSONObject product : shop.list("products").toJavaList(JSONObject.class)) {
                if (product.getString("productName").toLowerCase().contains(typed)) {
                    matches.add(match(product.getString("productName"), null, null));
                }
            }
            return Shop.ok(matches.size() > 10 ? new JSONArray(matches.subList(0, 10)) : matches);
        });
    }

    /**
     * The goods that a search finds: by brand, category (any level) or a list of categories when one is given,
     * else by the keyword in the goods', brand's or category's name; within the price range (an empty end: no
     * limit), sorted by sales or price as asked, a page at a time.
     */
    static JSONObject search(Shop shop, Call call) {
        Integer brandId = call.params.getInteger("brandId");
        Integer categoryId = call.params.getInteger("categoryId");
        String categories = call.str("categories");
        String keyword = call.str("keywords") == null ? "" : call.str("keywords").trim().toLowerCase();
        boolean byKeyword = brandId == null && categoryId == null && (categories == null || categories.isEmpty());
        double from = decimal(call.str("startValue"), 0);
        double to = decimal(call.str("endValue"), Double.MAX_VALUE);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject product : shop.list("products").toJavaList(JSONObject.class)) {
            double price = product.getDoubleValue("price");
            if (price < from || price > to) continue;
            if (brandId != null && product.getIntValue("brandId") != brandId) continue;
            if (categoryId != null && !shop.inCategory(product, categoryId)) continue;
            if (categories != null && !categories.isEmpty() && !inAny(shop, product, categories)) continue;
            if (byKeyword && !keyword.isEmpty() && !names(shop, product).contains(keyword)) continue;
            found.add(product);
        }
        String sort = call.str("sort") == null ? "" : call.str("sort");
        if (sort.equals("totalSold")) {
            found.sort(Comparator.comparingInt((JSONObject product) -> product.getIntValue("sold")).reversed());
        } else if (sort.equals("priceUp")) {
            found.sort(Comparator.comparingDouble(product -> product.getDoubleValue("price")));
        } else if (sort.equals("priceDown")) {
            found.sort(Comparator.comparingDouble((JSONObject product) -> product.getDoubleValue("price")).reversed());
        }
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject product : found) items.add(Shop.listItem(product));
        return Shop.page(items, call);
    }

    private static double decimal(String value, double fallback) {
        try {
            return value == null || value.trim().isEmpty() ? fallback : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static boolean inAny(Shop shop, JSONObject product, String categories) {
        for (String id : categories.split(",")) {
            if (id.trim().matches("\\d+") && shop.inCategory(product, Integer.parseInt(id.trim()))) return true;
        }
        return false;
    }

    /** The goods' name with its brand's and categories' names, in lower case. */
    private static String names(Shop shop, JSONObject product) {
        StringBuilder names = new StringBuilder(product.getString("productName"));
        for (JSONObject brand : shop.list("brands").toJavaList(JSONObject.class)) {
            if (brand.getIntValue("brandId") == product.getIntValue("brandId")) names.append(' ').append(brand.getString("brandName"));
        }
        for (JSONObject category : allCategories(shop.list("categories"), new ArrayList<>())) {
            if (shop.inCategory(product, category.getIntValue("categoryId"))) names.append(' ').append(category.getString("categoryName"));
        }
        return names.toString().toLowerCase();
    }

    /** ProductDetail: the goods as its detail page shows it. */
    private static JSONObject detail(Shop shop, JSONObject product, JSONObject member) {
        JSONObject item = Shop.listItem(product);
        JSONObject data = new JSONObject(true);
        data.put("productSn", product.getString("productSn"));
        data.put("skuSn", item.getString("skuSn"));
        data.put("productName", product.getString("productName"));
        data.put("price", item.getString("productPrice"));
        data.put("marketPrice", item.getString("marketPrice"));
        data.put("picList", product.getJSONArray("picList"));
        data.put("detailHtml", product.getString("detailHtml"));
        data.put("monthlySold", product.getIntValue("sold"));
        data.put("categoryId", product.getIntValue("categoryId"));
        List<Integer> path = new ArrayList<>();
        for (int id = product.getIntValue("categoryId"); id > 0; id /= 10) path.add(0, id);
        data.put("categoryIdList", path);
        for (JSONObject category : allCategories(shop.list("categories"), new ArrayList<>())) {
            if (category.getIntValue("categoryId") == product.getIntValue("categoryId")) data.put("categoryName", category.getString("categoryName"));
        }
        data.put("instalmentPeriod", "12");
        data.put("instalmentPrice", Shop.money(product.getDoubleValue("price") / 12));
        data.put("freePeriod", freePeriod(product));
        data.put("expressTime", "今日下单，预计2天内送达");
        data.put("expressDesc", product.getJSONArray("labelList").contains("包邮") ? "包邮" : "运费10元");
        data.put("serviceStandardList", List.of("正品保证", "七天无理由退货", "极速退款", "顺丰包邮"));
        data.put("supplierList", List.of("Calrino自营"));
        JSONArray favourites = member == null ? null : member.getJSONArray("favourites");
        data.put("collected", favourites != null && favourites.contains(product.getString("productSn")));
        return data;
    }

    /** ProductListBean: a goods as the detail page's own lists show it, with its instalments. */
    private static JSONObject detailItem(JSONObject product) {
        JSONObject item = Shop.listItem(product);
        item.put("priceLabel", "");
        item.put("instalmentPeriod", "12");
        item.put("instalmentPrice", Shop.money(product.getDoubleValue("price") / 12));
        item.put("freePeriod", freePeriod(product));
        return item;
    }

    private static String freePeriod(JSONObject product) {
        return product.getJSONArray("labelList").contains("分期免息") ? "12" : "3";
    }

    /** ProductSkuData: the skus with their attributes, stock and prices; the cheapest one in stock first chosen. */
    private static JSONObject skus(JSONObject product, JSONObject member) {
        JSONArray skus = new JSONArray();
        JSONObject cheapest = null;
        for (JSONObject sku : product.getJSONArray("skus").toJavaList(JSONObject.class)) {
            JSONObject item = new JSONObject(true);
            item.put("sid", sku.getString("skuSn"));
            item.put("stockQuantity", sku.getIntValue("stock"));
            // price: the member price; oldPrice: what everyone pays
            item.put("price", Shop.money(sku.getDoubleValue("memberPrice")));
            item.put("oldPrice", Shop.money(sku.getDoubleValue("price")));
            item.put("marketPrice", Shop.money(sku.getDoubleValue("marketPrice")));
            item.put("discount", "会员价，省" + Shop.money(sku.getDoubleValue("price") - sku.getDoubleValue("memberPrice")));
            item.put("pictureUrl", product.getString("icon"));
            item.put("instalmentPeriod", 12);
            item.put("instalmentPrice", Shop.money(sku.getDoubleValue("memberPrice") / 12));
            item.put("freePeriod", freePeriod(product));
            item.put("oldInstalmentPeriod", 12);
            item.put("oldInstalmentPrice", Shop.money(sku.getDoubleValue("price") / 12));
            item.put("oldFreePeriod", freePeriod(product));
            item.put("purchaseSaveMoney", Shop.money(sku.getDoubleValue("price") - sku.getDoubleValue("memberPrice")));
            item.put("shareReturnMoney", Shop.money(sku.getDoubleValue("memberPrice") * 0.05));
            JSONArray attributes = new JSONArray();
            for (Map.Entry<String, Object> attribute : sku.getJSONObject("attrs").entrySet()) {
                JSONObject pair = new JSONObject(true);
                pair.put("key", attribute.getKey());
                pair.put("value", attribute.getValue());
                attributes.add(pair);
            }
            item.put("attributes", attributes);
            skus.add(item);
            if (sku.getIntValue("stock") > 0 && (cheapest == null || sku.getDoubleValue("price") < cheapest.getDoubleValue("oldPrice"))) {
                cheapest = item;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("pid", product.getLongValue("productId"));
        data.put("pictureUrl", product.getString("icon"));
        int stock = 0;
        float min = Float.MAX_VALUE;
        float max = 0;
        for (JSONObject sku : skus.toJavaList(JSONObject.class)) {
            stock += sku.getIntValue("stockQuantity");
            min = Math.min(min, sku.getFloatValue("price"));
            max = Math.max(max, sku.getFloatValue("price"));
        }
        data.put("stockQuantity", stock);
        data.put("minPrice", min);
        data.put("maxPrice", max);
        data.put("vipType", member == null ? 0 : member.getIntValue("vipType"));
        data.put("channelUser", false);
        data.put("minSku", cheapest);
        data.put("skus", skus);
        return data;
    }

    /** CommentListBean: the goods' reviews, newest first. */
    private static List<JSONObject> comments(JSONObject product) {
        List<JSONObject> comments = new ArrayList<>();
        JSONArray seeded = product.getJSONArray("comments");
        if (seeded != null) {
            for (JSONObject comment : seeded.toJavaList(JSONObject.class)) {
                JSONObject item = new JSONObject(true);
                item.putAll(comment);
                item.put("productName", product.getString("productName"));
                comments.add(item);
            }
        }
        comments.sort(Comparator.comparing((JSONObject comment) -> comment.getString("commentTime")).reversed());
        return comments;
    }

    private static JSONObject match(String keyWord, Integer brandId, Integer categoryId) {
        JSONObject match = new JSONObject(true);
        match.put("keyWord", keyWord);
        match.put("brandId", brandId);
        match.put("categoryId", categoryId);
        return match;
    }

    /** Every category of the tree, any level. */
    static List<JSONObject> allCategories(JSONArray level, List<JSONObject> into) {
        if (level == null) return into;
        for (JSONObject category : level.toJavaList(JSONObject.class)) {
            into.add(category);
            allCategories(category.getJSONArray("children"), into);
        }
        return into;
    }
}
