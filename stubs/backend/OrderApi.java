package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of the shop server's stand-in: the paths of cart, order confirmation and payment.
 */
class OrderApi {

    OrderApi(ShopServer server) {
        Shop shop = server.shop;
        // (written for the goods screens; the cart's own helper keeps the fuller version) the member's cart
        // holds {cartId, skuSn, productSn, quantity} under "cart"
        server.memberRoute("queryShopCartNum", call -> {
            int count = 0;
            for (int i = 0; i < cart(call).size(); i++) count += cart(call).getJSONObject(i).getIntValue("quantity");
            return Shop.ok(count);
        });
        // from the goods detail: the skus picked, each with its quantity
        server.memberRoute("addShopCart", call -> {
            JSONArray lines = call.params.getJSONArray("body");
            if (lines == null || lines.isEmpty()) return Shop.fail("1404", "请选择商品");
            for (JSONObject line : lines.toJavaList(JSONObject.class)) {
                JSONObject product = shop.productOfSku(line.getString("skuSn"));
                if (product == null) return Shop.fail("1401", "商品不存在");
                JSONObject answer = add(call, product, Shop.sku(product, line.getString("skuSn")), line.getIntValue("quantity"));
                if (!"0".equals(answer.getString("code"))) return answer;
            }
            return Shop.ok(null);
        });
        // from a goods list: the product's first sku in stock (the app sends the product's sn as skuSn)
        server.memberRoute("addShopCartByProduct", call -> {
            String sn = call.str("skuSn");
            JSONObject product = sn == null ? null : shop.productOfSku(sn) != null ? shop.productOfSku(sn) : shop.product(sn);
            if (product == null) return Shop.fail("1401", "商品不存在");
            JSONObject sku = Shop.sku(product, sn);
            for (JSONObject candidate : product.getJSONArray("skus").toJavaList(JSONObject.class)) {
                if (sku == null && candidate.getIntValue("stock") > 0) sku = candidate;
            }
            if (sku == null || sku.getIntValue("stock") <= 0) return Shop.fail("1402", "商品已售罄");
            return add(call, product, sku, 1);
        });
    }

    private static JSONArray cart(Call call) {
        return (JSONArray) call.member.computeIfAbsent("cart", key -> new JSONArray());
    }

    /** Adds quantity of the sku to the member's cart, within its stock. */
    static JSONObject add(Call call, JSONObject product, JSONObject sku, int quantity) {
        JSONArray cart = cart(call);
        JSONObject line = null;
        for (int i = 0; i < cart.size(); i++) {
            if (cart.getJSONObject(i).getString("skuSn").equals(sku.getString("skuSn"))) line = cart.getJSONObject(i);
        }
        int already = line == null ? 0 : line.getIntValue("quantity");
        if (quantity <= 0 || already + quantity > sku.getIntValue("stock")) return Shop.fail("1403", "库存不足");
        if (line == null) {
            line = new JSONObject(true);
            line.put("cartId", call.member.getIntValue("nextCartId") + 1);
            call.member.put("nextCartId", line.getIntValue("cartId"));
            line.put("skuSn", sku.getString("skuSn"));
            line.put("productSn", product.getString("productSn"));
            cart.add(line);
        }
        line.put("quantity", already + quantity);
        return Shop.ok(null);
    }
}
