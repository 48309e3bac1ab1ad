package backend;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of the shop server's stand-in: the paths of start-up and home.
 */
class HomeApi {

    HomeApi(ShopServer server) {
        Shop shop = server.shop;
        JSONObject app = shop.seed.getJSONObject("app");
        server.route("queryShowInstalment", call -> Shop.ok(app.getBooleanValue("showInstalment")));
        server.route("queryShowCreditEnter", call -> {
            JSONObject data = new JSONObject();
            data.put("showCredit", app.getBooleanValue("showCredit"));
            return Shop.ok(data);
        });
    }
}
