package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the shop server's stand-in: its state, in memory. The catalogue and the fixed data come from seed.json;
 * members (each holding its own cart, addresses, orders...), tokens and SMS codes are made while it runs.
 */
public class Shop {
    final JSONObject seed;
    /** Members by phone number. */
    final Map<String, JSONObject> members = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();

    Shop() {
        try (InputStream in = Shop.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    JSONArray list(String key) {
        return seed.getJSONArray(key);
    }

    JSONObject memberByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : members.get(phone);
    }

    String newToken(String phone) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    /** The member of that phone number, made on first use; each area keeps its own fields in it. */
    JSONObject member(String phone) {
        return members.computeIfAbsent(phone, key -> {
            JSONObject member = new JSONObject(true);
            member.put("memberId", String.valueOf(10000 + members.size() + 1));
            member.put("phone", key);
            member.put("nickName", "用户" + key.substring(Math.max(0, key.length() - 4)));
            member.put("vipType", 0);
            return member;
        });
    }

    JSONObject product(String productSn) {
        for (JSONObject product : list("products").toJavaList(JSONObject.class)) {
            if (product.getString("productSn").equals(productSn)) return product;
        }
        return null;
    }

    /** Whether the product's category is the given one or lies under it (categories are 1, 11, 111...). */
    boolean inCategory(JSONObject product, int categoryId) {
        for (int id = product.getIntValue("categoryId"); id > 0; id /= 10) {
            if (id == categoryId) return true;
        }
        return false;
    }

    /** The product that holds the sku, or null. */
    JSONObject productOfSku(String skuSn) {
        for (JSONObject product : list("products").toJavaList(JSONObject.class)) {
            if (sku(product, skuSn) != null) return product;
        }
        return null;
    }

    static JSONObject sku(JSONObject product, String skuSn) {
        for (JSONObject sku : product.getJSONArray("skus").toJavaList(JSONObject.class)) {
            if (sku.getString("skuSn").equals(skuSn)) return sku;
        }
        return null;
    }

    /** A product as the goods lists show it (ProductListBean and the list beans shaped like it). */
    static JSONObject listItem(JSONObject product) {
        JSONObject sku = product.getJSONArray("skus").getJSONObject(0);
        JSONObject item = new JSONObject(true);
        item.put("productId", product.getString("productId"));
        item.put("productSn", product.getString("productSn"));
        item.put("skuSn", sku.getString("skuSn"));
        item.put("productName", product.getString("productName"));
        item.put("icon", product.getString("icon"));
        item.put("productPrice", money(product.getDoubleValue("price")));
        item.put("marketPrice", money(product.getDoubleValue("marketPrice")));
        item.put("memberPrice", money(product.getDoubleValue("memberPrice")));
        item.put("totalSold", product.getString("sold"));
        // the screens show labels as pictures: a placeholder of its own colour for each label word
        JSONArray labels = new JSONArray();
        for (Object word : product.getJSONArray("labelList")) labels.add(image(String.format("%06x", word.hashCode() & 0xffffff)));
        item.put("labelList", labels);
        item.put("brandId", product.getIntValue("brandId"));
        item.put("categoryId", product.getIntValue("categoryId"));
        return item;
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static String image(String colour) {
        return "/img/" + colour + ".png";
    }

    static JSONObject ok(Object data) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", "0");
        answer.put("message", "success");
        if (data != null) answer.put("data", data);
        return answer;
    }

    static JSONObject fail(String code, String message) {
        JSONObject answer = new JSONObject(true);
        answer.put("code", code);
        answer.put("message", message);
        return answer;
    }

    /** One page of the list, by pageNo (or pageNum) and pageSize, with the paging fields the beans read. */
    static JSONObject page(List<?> all, Call call) {
        int size = Math.max(1, call.integer("pageSize", 10));
        int number = Math.max(1, call.integer("pageNo", call.integer("pageNum", 1)));
        int pages = (all.size() + size - 1) / size;
        JSONObject page = new JSONObject(true);
        page.put("list", new ArrayList<>(all.subList(Math.min(all.size(), (number - 1) * size),
                Math.min(all.size(), number * size))));
        page.put("pageNum", number);
        page.put("pageSize", size);
        page.put("pages", pages);
        page.put("totalPage", pages);
        page.put("total", all.size());
        page.put("hasNextPage", number < pages);
        page.put("isLastPage", number >= pages);
        return page;
    }
}
