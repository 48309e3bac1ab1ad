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
