package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import backend.ShopServer.Handler;

/**
 * Part of the shop server's stand-in: the paths of cart, addresses, order confirmation and payment. Each member keeps
 * "cart" (cartId, skuSn, quantity), "addresses", "orders" and "usedCoupons", and reads its bound "bankCards"; pay
 * channels, instalment terms, coupons and areas come from seed.json. No payment is ever made: a trade is opened for
 * the pay SDK and stays unpaid.
 */
class OrderApi {

    /** The pay channels' names, by the pay type (the dictionary's keyValue) that the app sends. */
    private static final Map<String, String> CHANNELS = Map.of("WeChat", "微信支付", "Alipay", "支付宝", "Huabei", "花呗分期",
            "Fenqile", "分期乐", "Lianlianpay", "连连支付");

    private final Shop shop;
    private final ShopServer server;
    /** Ids of cart rows, addresses, orders and trades. */
    private int nextId = 1;

    OrderApi(ShopServer server) {
        this.server = server;
        shop = server.shop;
        server.memberRoute("addShopCart", call -> {
            for (JSONObject item : call.params.getJSONArray("body").toJavaList(JSONObject.class)) {
                JSONObject failed = addToCart(call.member, item.getString("skuSn"), item.getIntValue("quantity"));
                if (failed != null) return failed;
            }
            return Shop.ok(null);
        });
        // From a goods list the app sends the product's number as "skuSn": its first sku in stock goes in.
        server.memberRoute("addShopCartByProduct", call -> {
            String sn = call.str("skuSn");
            JSONObject product = sn == null ? null : shop.product(sn);
            if (product != null) {
                for (JSONObject sku : product.getJSONArray("skus").toJavaList(JSONObject.class)) {
                    if (sku.getIntValue("stock") > 0) {
                        sn = sku.getString("skuSn");
                        break;
                    }
                }
            }
            JSONObject failed = addToCart(call.member, sn, 1);
            return failed != null ? failed : Shop.ok(null);
        });
        server.memberRoute("queryShopCartNum", call -> {
            int count = 0;
            for (JSONObject row : list(call.member, "cart")) count += row.getIntValue("quantity");
            return Shop.ok(count);
        });
        server.memberRoute("queryMyCarts", call -> {
            JSONArray items = new JSONArray();
            for (JSONObject row : list(call.member, "cart")) items.add(cartItem(call.member, row));
            return Shop.ok(items);
        });
        server.memberRoute("editShopCart", call -> {
            JSONObject row = find(list(call.member, "cart"), "cartId", call.str("cartId"));
            if (row == null) return Shop.fail("2001", "购物车中没有该商品");
            JSONObject product = shop.productOfSku(call.str("skuSn"));
            if (product == null) return Shop.fail("2002", "商品规格不存在");
            int quantity = call.integer("quantity", 1);
            if (quantity < 1) return Shop.fail("2003", "数量不能少于1件");
            if (quantity > Shop.sku(product, call.str("skuSn")).getIntValue("stock")) return Shop.fail("2004", "库存不足");
            row.put("skuSn", call.str("skuSn"));
            row.put("quantity", quantity);
            return Shop.ok(null);
        });
        server.memberRoute("deleteShopCartList", call -> {
            List<Object> ids = call.params.getJSONArray("body");
            list(call.member, "cart").removeIf(row -> ids.contains(row.getInteger("cartId")));
            return Shop.ok(null);
        });
        server.memberRoute("batchAddCollect", call -> {
            List<Object> ids = call.params.getJSONArray("cartIdList");
            // The favourites are the goods detail's: product numbers under "favourites".
            JSONArray favourites = (JSONArray) call.member.computeIfAbsent("favourites", k -> new JSONArray());
            for (Object skuSn : call.params.getJSONArray("skuSnList")) {
                JSONObject product = shop.productOfSku(String.valueOf(skuSn));
                if (product != null && !favourites.contains(product.getString("productSn"))) {
                    favourites.add(product.getString("productSn"));
                }
            }
            list(call.member, "cart").removeIf(row -> ids.contains(row.getInteger("cartId")));
            return Shop.ok(null);
        });

        server.memberRoute("queryMemberAddress", call -> Shop.ok(Shop.page(list(call.member, "addresses"), call)));
        server.memberRoute("addAddressInfo", call -> saveAddress(call, new JSONObject(true)));
        server.memberRoute("editAddressInfo", call -> {
            JSONObject address = find(list(call.member, "addresses"), "id", call.str("id"));
            return address == null ? Shop.fail("2101", "地址不存在") : saveAddress(call, address);
        });
        server.memberRoute("deleteAddressInfo", call -> {
            List<JSONObject> addresses = list(call.member, "addresses");
            JSONObject address = find(addresses, "id", call.str("addressId"));
            if (address == null) return Shop.fail("2101", "地址不存在");
            addresses.remove(address);
            if (address.getBooleanValue("isDefault") && !addresses.isEmpty()) addresses.get(0).put("isDefault", true);
            return Shop.ok(null);
        });
        server.route("queryAreaList", call -> {
            int code = call.integer("areaCode", 0);
            List<JSONObject> level = code == 0 ? shop.list("areas").toJavaList(JSONObject.class) : children(area(code));
            JSONArray areas = new JSONArray();
            for (JSONObject area : level) {
                JSONObject item = new JSONObject(true);
                item.put("code", area.getIntValue("code"));
                item.put("name", area.getString("name"));
                areas.add(item);
            }
            return Shop.ok(areas);
        });

        server.memberRoute("confirmOrder", call -> confirmOrder(call));
        server.memberRoute("queryBestCoupons", call -> {
            double amount = Double.parseDouble(call.str("orderAmount"));
            JSONArray usable = new JSONArray();
            JSONArray unusable = new JSONArray();
            List<JSONObject> coupons = unusedCoupons(call.member);
            coupons.sort((a, b) -> Double.compare(b.getDoubleValue("discountAmount"), a.getDoubleValue("discountAmount")));
            for (JSONObject coupon : coupons) {
                (coupon.getDoubleValue("minAmount") <= amount ? usable : unusable).add(coupon);
            }
            JSONObject data = new JSONObject(true);
            data.put("canUseList", usable);
            data.put("cantNotUseList", unusable);
            return Shop.ok(data);
        });
        server.memberRoute("submitOrder", call -> submitOrder(call));

        server.memberRoute("queryHbfqInfo", call -> instalments(order(call.member, call.str("orderSn"))));
        // The app sends the order number under "productId" here.
        server.memberRoute("queryLkfqInfo", call -> instalments(order(call.member, call.str("productId"))));
        server.memberRoute("queryTradeInfo", call -> tradeInfo(call));
        server.memberRoute("queryPaymentStatus", call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null || !order.containsKey("trade")) return Shop.fail("2301", "支付单不存在");
            JSONObject data = new JSONObject(true);
            // 1 paid, 2 not paid: a trade is never paid here, so the order stays waiting for payment.
            data.put("payStatus", order.getIntValue("status") == 1 || order.getIntValue("status") == 7 ? 2 : 1);
            return Shop.ok(data);
        });
        orderPaths(server);
    }

    /** The paths of the order list, detail, cancel, receipt, review, buy again and paying an order again. */
    private void orderPaths(ShopServer server) {
        server.memberRoute("queryOrderList", call -> {
            int tab = call.integer("status", 0);
            List<JSONObject> orders = new ArrayList<>();
            for (JSONObject order : list(call.member, "orders")) {
                int status = order.getIntValue("status");
                if (status >= 1 && (tab == 0 || tab == status)) orders.add(0, listOrder(order));
            }
            return Shop.ok(Shop.page(orders, call));
        });
        server.memberRoute("getOrderInfo", call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null || order.getIntValue("status") < 1) return Shop.fail("2202", "订单不存在");
            JSONObject data = listOrder(order);
            data.put("couponAmount", order.getString("couponAmount"));
            data.put("useIntegral", "0");
            JSONObject address = order.getJSONObject("address");
            JSONObject memberAddress = new JSONObject(true);
            memberAddress.put("name", address.getString("name"));
            memberAddress.put("phone", address.getString("tel"));
            memberAddress.put("address", address.getString("province") + address.getString("city") + address.getString("area"));
            memberAddress.put("detailAddress", address.getString("addressDetail"));
            memberAddress.put("defaultStatus", address.getBooleanValue("isDefault") ? 1 : 0);
            memberAddress.put("projectName", "");
            data.put("memberAddress", memberAddress);
            JSONObject goods = new JSONObject(true);
            goods.put("mealProductId", "0");
            goods.put("orderItemList", data.remove("orderItemList"));
            JSONArray groups = new JSONArray();
            groups.add(goods);
            data.put("orderInfoVos", groups);
            return Shop.ok(data);
        });
        server.memberRoute("cancelOrder", call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null || order.getIntValue("status") != 1) return Shop.fail("2401", "该订单不能取消");
            order.put("status", 7);
            JSONArray used = call.member.getJSONArray("usedCoupons");
            if (used != null) used.remove(order.getInteger("couponId"));
            return Shop.ok(null);
        });
        server.memberRoute("confirmReceipt", call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null || order.getIntValue("status") != 4) return Shop.fail("2402", "订单还未发货");
            order.put("status", 5);
            return Shop.ok(null);
        });
        server.memberRoute("submitOrderComment", call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null || order.getIntValue("status") != 5) return Shop.fail("2403", "该订单不能评价");
            if (isEmpty(call.str("comment"))) return Shop.fail("2404", "请输入商品评价");
            boolean all = true;
            for (JSONObject item : order.getJSONArray("items").toJavaList(JSONObject.class)) {
                if (item.getString("productId").equals(call.str("productId"))) item.put("comment", call.str("comment"));
                all &= item.containsKey("comment");
            }
            if (all) order.put("status", 6);
            return Shop.ok(null);
        });
        server.memberRoute("oneMoreOrder", call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null) return Shop.fail("2202", "订单不存在");
            for (JSONObject item : order.getJSONArray("items").toJavaList(JSONObject.class)) {
                JSONObject failed = addToCart(call.member, item.getString("skuSn"), item.getIntValue("quantity"));
                if (failed != null) return failed;
            }
            JSONObject answer = Shop.ok(null);
            answer.put("message", "已加入购物车");
            return answer;
        });
        server.memberRoute("queryEffectTime", call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null || order.getIntValue("status") < 1) return Shop.fail("2202", "订单不存在");
            JSONObject data = new JSONObject(true);
            data.put("second", surplusTime(order));
            data.put("deductionAccountBalance", 0);
            data.put("surplusAmount", order.getDoubleValue("payAmount"));
            return Shop.ok(data);
        });
        // The pay page asks for Alipay ("2011") or WeChat ("2010"); the trade is looked up by the order number.
        Handler payAgain = call -> {
            JSONObject order = order(call.member, call.str("orderSn"));
            if (order == null || order.getIntValue("status") != 1) return Shop.fail("2206", "订单不是待付款状态");
            String channel = "2011".equals(call.str("payChannel")) ? "支付宝" : "2010".equals(call.str("payChannel")) ? "微信支付" : null;
            if (channel == null) return Shop.fail("2207", "请选择支付方式");
            JSONObject data = new JSONObject(true);
            data.put("payInfo", openTrade(order, channel, 0, null));
            data.put("payId", order.getString("orderSn"));
            return Shop.ok(data);
        };
        server.memberRoute("selectPayAccountPeriod", payAgain);
        server.memberRoute("selectPayChannel", payAgain);
    }

    /** The seconds left to pay an order waiting for payment (30 minutes from its creation). */
    private static String surplusTime(JSONObject order) {
        if (order.getIntValue("status") != 1) return "0";
        try {
            long created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("createTime")).getTime();
            return String.valueOf(Math.max(0, (created + 30 * 60 * 1000 - System.currentTimeMillis()) / 1000));
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An order as OrderList.OrderDetail reads it. */
    private static JSONObject listOrder(JSONObject order) {
        JSONObject data = new JSONObject(true);
        data.put("orderSn", order.getString("orderSn"));
        data.put("status", order.getIntValue("status"));
        data.put("createTime", order.getString("createTime"));
        data.put("payAmount", order.getString("payAmount"));
        data.put("freightAmount", "0.00");
        data.put("surplusTime", surplusTime(order));
        data.put("accountPeriodStatus", 0);
        data.put("isUseAccountPeriod", 0);
        JSONArray items = new JSONArray();
        for (JSONObject line : order.getJSONArray("items").toJavaList(JSONObject.class)) {
            JSONObject item = new JSONObject(true);
            item.put("productId", line.getIntValue("productId"));
            item.put("productSkuId", line.getIntValue("productId"));
            item.put("productName", line.getString("productName"));
            item.put("productImg", line.getString("productPic"));
            item.put("sp", line.getString("productAttr"));
            item.put("quantity", line.getIntValue("quantity"));
            item.put("price", line.getDoubleValue("salePrice"));
            item.put("promotionPrice", line.getDoubleValue("salePrice"));
            item.put("transactionPrice", line.getDoubleValue("itemPayAmount"));
            item.put("mealProductId", "0");
            items.add(item);
        }
        data.put("orderItemList", items);
        return data;
    }

    @SuppressWarnings("unchecked")
    static List<JSONObject> list(JSONObject member, String key) {
        return (List<JSONObject>) (List<?>) member.computeIfAbsent(key, k -> new JSONArray());
    }

    private static JSONObject find(List<JSONObject> items, String key, String value) {
        for (JSONObject item : items) {
            if (item.getString(key).equals(value)) return item;
        }
        return null;
    }

    private JSONObject addToCart(JSONObject member, String skuSn, int quantity) {
        JSONObject product = skuSn == null ? null : shop.productOfSku(skuSn);
        if (product == null) return Shop.fail("2002", "商品规格不存在");
        List<JSONObject> cart = list(member, "cart");
        JSONObject row = find(cart, "skuSn", skuSn);
        int total = Math.max(1, quantity) + (row == null ? 0 : row.getIntValue("quantity"));
        if (total > Shop.sku(product, skuSn).getIntValue("stock")) return Shop.fail("2004", "库存不足");
        if (row == null) {
            row = new JSONObject(true);
            row.put("cartId", nextId++);
            row.put("skuSn", skuSn);
            cart.add(row);
        }
        row.put("quantity", total);
        return null;
    }

    /** The price the member pays for the sku: the member price for members with a card. */
    private static double salePrice(JSONObject member, JSONObject sku) {
        return sku.getDoubleValue(member.getIntValue("vipType") > 0 ? "memberPrice" : "price");
    }

    private static String attrs(JSONObject sku) {
        return String.join(" ", sku.getJSONObject("attrs").values().stream().map(String::valueOf).toArray(String[]::new));
    }

    /** A cart row as CarGoods.DataBean reads it. */
    private JSONObject cartItem(JSONObject member, JSONObject row) {
        JSONObject product = shop.productOfSku(row.getString("skuSn"));
        JSONObject sku = Shop.sku(product, row.getString("skuSn"));
        JSONObject item = new JSONObject(true);
        item.put("cartId", row.getIntValue("cartId"));
        item.put("skuSn", sku.getString("skuSn"));
        item.put("productSn", product.getString("productSn"));
        item.put("productName", product.getString("productName"));
        item.put("productPic", product.getString("icon"));
        item.put("productAttr", attrs(sku));
        item.put("quantity", row.getIntValue("quantity"));
        item.put("salePrice", salePrice(member, sku));
        item.put("vipType", member.getIntValue("vipType"));
        item.put("discount", String.format("%.2f", sku.getDoubleValue("memberPrice") / sku.getDoubleValue("price")));
        JSONArray favourites = member.getJSONArray("favourites");
        item.put("collected", favourites != null && favourites.contains(product.getString("productSn")));
        boolean soldOut = sku.getIntValue("stock") == 0;
        item.put("invalidStatus", soldOut ? 1 : 0);
        if (soldOut) item.put("invalidReason", "已售罄");
        return item;
    }

    private JSONObject saveAddress(Call call, JSONObject address) {
        JSONObject district = area(call.integer("areaCode", 0));
        if (district == null || district.containsKey("children")) return Shop.fail("2102", "请选择所在地区");
        if (isEmpty(call.str("name")) || isEmpty(call.str("addressDetail"))) return Shop.fail("2103", "请填写收货人和详细地址");
        if (call.str("tel") == null || !call.str("tel").matches("1\\d{10}")) return Shop.fail("1001", "手机号格式不正确");
        List<JSONObject> addresses = list(call.member, "addresses");
        if (!address.containsKey("id")) {
            address.put("id", String.valueOf(nextId++));
            addresses.add(address);
        }
        JSONObject city = parentOf(district.getIntValue("code"));
        address.put("name", call.str("name"));
        address.put("tel", call.str("tel"));
        address.put("province", parentOf(city.getIntValue("code")).getString("name"));
        address.put("city", city.getString("name"));
        address.put("area", district.getString("name"));
        address.put("addressDetail", call.str("addressDetail"));
        address.put("provinceCode", parentOf(city.getIntValue("code")).getIntValue("code"));
        address.put("cityCode", city.getIntValue("code"));
        address.put("areaCode", district.getIntValue("code"));
        // "isDefault" comes as true/false from add and as 1/0 from edit; the first address is the default.
        boolean isDefault = addresses.size() == 1 || "true".equals(call.str("isDefault")) || "1".equals(call.str("isDefault"));
        if (isDefault) addresses.forEach(other -> other.put("isDefault", false));
        address.put("isDefault", isDefault);
        return Shop.ok(null);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The area of that code at any level, or null. */
    private JSONObject area(int code) {
        List<JSONObject> level = shop.list("areas").toJavaList(JSONObject.class);
        while (!level.isEmpty()) {
            List<JSONObject> next = new ArrayList<>();
            for (JSONObject area : level) {
                if (area.getIntValue("code") == code) return area;
                next.addAll(children(area));
            }
            level = next;
        }
        return null;
    }

    private JSONObject parentOf(int code) {
        List<JSONObject> level = shop.list("areas").toJavaList(JSONObject.class);
        while (!level.isEmpty()) {
            List<JSONObject> next = new ArrayList<>();
            for (JSONObject area : level) {
                for (JSONObject child : children(area)) {
                    if (child.getIntValue("code") == code) return area;
                }
                next.addAll(children(area));
            }
            level = next;
        }
        return null;
    }

    private static List<JSONObject> children(JSONObject area) {
        return area == null || !area.containsKey("children") ? new ArrayList<>()
                : area.getJSONArray("children").toJavaList(JSONObject.class);
    }

    private JSONObject order(JSONObject member, String orderSn) {
        return orderSn == null ? null : find(list(member, "orders"), "orderSn", orderSn);
    }

    /** Prices the goods of "orderSku" ({skuSn, amount}) and keeps them as an order not yet submitted (status -1). */
    private JSONObject confirmOrder(Call call) {
        JSONArray skus = call.params.getJSONArray("orderSku");
        if (skus == null || skus.isEmpty()) return Shop.fail("2201", "请选择商品");
        String orderSn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
        JSONArray items = new JSONArray();
        double total = 0;
        for (JSONObject line : skus.toJavaList(JSONObject.class)) {
            JSONObject product = shop.productOfSku(line.getString("skuSn"));
            if (product == null) return Shop.fail("2002", "商品规格不存在");
            JSONObject sku = Shop.sku(product, line.getString("skuSn"));
            int quantity = Math.max(1, line.getIntValue("amount"));
            if (quantity > sku.getIntValue("stock")) return Shop.fail("2004", product.getString("productName") + " 库存不足");
            double price = salePrice(call.member, sku);
            JSONObject item = new JSONObject(true);
            item.put("orderSn", orderSn);
            item.put("skuSn", sku.getString("skuSn"));
            item.put("productSn", product.getString("productSn"));
            item.put("productId", product.getIntValue("productId"));
            item.put("productName", product.getString("productName"));
            item.put("productPic", product.getString("icon"));
            item.put("productAttr", attrs(sku));
            item.put("brandId", product.getIntValue("brandId"));
            item.put("categoryId", product.getIntValue("categoryId"));
            item.put("quantity", quantity);
            item.put("salePrice", Shop.money(price));
            item.put("itemPayAmount", Shop.money(price * quantity));
            item.put("realAmount", Shop.money(price * quantity));
            item.put("discountAmount", Shop.money((sku.getDoubleValue("price") - price) * quantity));
            item.put("memberRate", String.format("%.2f", price / sku.getDoubleValue("price")));
            item.put("vipType", call.member.getIntValue("vipType"));
            items.add(item);
            total += price * quantity;
        }
        JSONObject order = new JSONObject(true);
        order.put("orderSn", orderSn);
        order.put("status", -1);
        order.put("totalAmount", Shop.money(total));
        order.put("items", items);
        list(call.member, "orders").add(order);

        JSONObject product = new JSONObject(true);
        product.put("orderSN", orderSn);
        product.put("orderStatus", -1);
        product.put("memberName", call.member.getString("nickName"));
        product.put("totalAmount", Shop.money(total));
        product.put("itemList", items);
        JSONArray data = new JSONArray();
        data.add(product);
        return Shop.ok(data);
    }

    private List<JSONObject> unusedCoupons(JSONObject member) {
        List<JSONObject> coupons = new ArrayList<>();
        for (JSONObject coupon : shop.list("coupons").toJavaList(JSONObject.class)) {
            JSONArray used = member.getJSONArray("usedCoupons");
            if (used == null || !used.contains(coupon.getInteger("couponId"))) coupons.add(coupon);
        }
        return coupons;
    }

    /**
     * Submits the confirmed order: address, coupon and remarks; it then waits for payment (status 1). Goods ordered
     * from the cart (type 1) leave the cart.
     */
    private JSONObject submitOrder(Call call) {
        JSONObject sub = call.params.getJSONObject("orderSubmitSubBO");
        JSONObject order = sub == null ? null : order(call.member, sub.getString("orderSn"));
        if (order == null) return Shop.fail("2202", "订单不存在");
        if (order.getIntValue("status") != -1) return Shop.fail("2203", "订单已提交");
        JSONObject address = find(list(call.member, "addresses"), "id", String.valueOf(call.str("addressId")));
        if (address == null) return Shop.fail("2204", "请选择收货地址");
        double total = order.getDoubleValue("totalAmount");
        double discount = 0;
        Integer couponId = call.params.getInteger("couponId");
        if (couponId != null) {
            JSONObject coupon = null;
            for (JSONObject unused : unusedCoupons(call.member)) {
                if (unused.getInteger("couponId").equals(couponId) && unused.getDoubleValue("minAmount") <= total) coupon = unused;
            }
            if (coupon == null) return Shop.fail("2205", "优惠券不可用");
            discount = coupon.getDoubleValue("discountAmount");
            ((JSONArray) call.member.computeIfAbsent("usedCoupons", k -> new JSONArray())).add(couponId);
            order.put("couponId", couponId);
        }
        for (JSONObject line : sub.getJSONArray("orderItemList").toJavaList(JSONObject.class)) {
            JSONObject item = find(order.getJSONArray("items").toJavaList(JSONObject.class), "skuSn", line.getString("skuSn"));
            if (item != null) item.put("remark", line.getString("remark"));
        }
        order.put("status", 1);
        order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.put("address", address.clone());
        order.put("couponAmount", Shop.money(discount));
        order.put("payAmount", Shop.money(total - discount));
        if (call.integer("type", 0) == 1) {
            List<String> ordered = new ArrayList<>();
            for (Object item : order.getJSONArray("items")) ordered.add(((JSONObject) item).getString("skuSn"));
            list(call.member, "cart").removeIf(row -> ordered.contains(row.getString("skuSn")));
        }
        return Shop.ok(order.getString("orderSn"));
    }

    /** The member's bound bank cards ("bankCards", as the cards area keeps them) of that pay type, or all. */
    private static List<JSONObject> bankCards(JSONObject member, String payType) {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject card : list(member, "bankCards")) {
            if (payType == null || payType.equals(card.getString("payType"))) cards.add(card);
        }
        return cards;
    }

    /** Instalment plans for the order's amount: the first "free" periods carry no fee. */
    private JSONObject instalments(JSONObject order) {
        if (order == null) return Shop.fail("2202", "订单不存在");
        JSONObject terms = shop.seed.getJSONObject("installments");
        double amount = order.getDoubleValue(order.containsKey("payAmount") ? "payAmount" : "totalAmount");
        JSONArray plans = new JSONArray();
        for (Object value : terms.getJSONArray("periods")) {
            int periods = (Integer) value;
            boolean free = periods <= terms.getIntValue("free");
            double fee = free ? 0 : amount * terms.getDoubleValue("monthlyRate") * periods;
            JSONObject plan = new JSONObject(true);
            plan.put("periods", periods);
            plan.put("free", free);
            plan.put("support", true);
            plan.put("eachPrin", Shop.money(amount / periods));
            plan.put("eachFree", Shop.money(fee / periods));
            plan.put("totalFee", Shop.money(fee));
            plan.put("prinAndFee", Shop.money(amount + fee));
            plan.put("freeRate", free ? "0" : String.valueOf(terms.getDoubleValue("monthlyRate")));
            plans.add(plan);
        }
        JSONObject data = new JSONObject(true);
        data.put("installmentFree", terms.getIntValue("free"));
        data.put("list", plans);
        return Shop.ok(data);
    }

    /**
     * Opens a trade for a submitted, unpaid order and gives the pay SDK of the chosen channel what it takes:
     * WeChat's pay request, Alipay's order string (with the Huabei periods), the instalment service's attach, or
     * the bank quick pay's gateway address with the trade's token.
     */
    private JSONObject tradeInfo(Call call) {
        JSONObject order = order(call.member, call.str("orderSn"));
        if (order == null) return Shop.fail("2202", "订单不存在");
        if (order.getIntValue("status") != 1) return Shop.fail("2206", "订单不是待付款状态");
        String name = CHANNELS.get(String.valueOf(call.str("payType")));
        if (name == null) return Shop.fail("2207", "请选择支付方式");
        if (name.equals("分期乐") && call.member.getIntValue("creditState") != 2) {
            return Shop.fail("201", "请先完成分期授信");
        }
        if (name.equals("连连支付") && find(bankCards(call.member, null), "id", call.str("bankCardId")) == null) {
            return Shop.fail("2208", "请选择银行卡");
        }
        JSONObject data = new JSONObject(true);
        data.put("paymentChannel", name);
        data.put("orderString", openTrade(order, name, call.integer("periods", 0), call.str("bankCardId")));
        return Shop.ok(data);
    }

    /** Opens the order's trade on that channel and gives what the channel's SDK takes to pay it. */
    private String openTrade(JSONObject order, String name, int periods, String bankCardId) {
        String tradeNo = "T" + order.getString("orderSn") + (nextId++);
        String amount = order.getString("payAmount");
        JSONObject trade = new JSONObject(true);
        trade.put("tradeNo", tradeNo);
        trade.put("channel", name);
        trade.put("periods", periods);
        trade.put("bankCardId", bankCardId);
        order.put("trade", trade);

        String orderString;
        if (name.equals("微信支付")) {
            Map<String, String> request = new TreeMap<>();
            request.put("appid", "YOUR_WECHAT_APP_ID");
            request.put("partnerid", "1900000109");
            request.put("prepayid", "wx" + tradeNo);
            request.put("noncestr", Long.toHexString(System.nanoTime()));
            request.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            request.put("package", "Sign=WXPay");
            // The sign here is the uppercased MD5 of the TreeMap's toString text, which has braces
            // and ", " between the key=value pairs, and no merchant key goes into it. WeChat Pay
            // instead signs the sorted key=value pairs joined by "&" with the merchant's API key
            // appended, so this sign never matches the one WeChat Pay computes for the same
            // fields.
            request.put("sign", md5(request.toString()).toUpperCase());
            orderString = JSON.toJSONString(request);
        } else if (name.equals("支付宝") || name.equals("花呗分期")) {
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", tradeNo);
            biz.put("total_amount", amount);
            biz.put("subject", "订单" + order.getString("orderSn"));
            if (name.equals("花呗分期")) biz.put("hb_fq_num", String.valueOf(periods));
            Map<String, String> request = new TreeMap<>();
            request.put("app_id", "2021000000000000");
            request.put("method", "alipay.trade.app.pay");
            request.put("charset", "utf-8");
            request.put("sign_type", "RSA2");
            request.put("version", "1.0");
            request.put("biz_content", biz.toJSONString());
            StringBuilder text = new StringBuilder();
            request.forEach((key, value) -> text.append(key).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8)).append('&'));
            // The sign appended here is an MD5 hex over the URL-encoded pairs, including the
            // trailing "&". With the RSA2 sign_type set above, Alipay expects an SHA256withRSA
            // signature over the sorted, unencoded pairs, given in Base64.
            orderString = text.append("sign=").append(md5(text.toString())).toString();
        } else if (name.equals("分期乐")) {
            JSONObject attach = new JSONObject(true);
            attach.put("orderSn", order.getString("orderSn"));
            attach.put("tradeNo", tradeNo);
            attach.put("amount", amount);
            attach.put("periods", periods);
            orderString = attach.toJSONString();
        } else {
            // The bank's gateway can't be had: the token address names this server, as the member area's does.
            orderString = server.baseUrl() + "api/bankQuickPay?token=" + tradeNo;
        }
        return orderString;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
