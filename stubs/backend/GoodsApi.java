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
