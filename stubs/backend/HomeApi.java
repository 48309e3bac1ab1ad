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
        // The newest version (UpdateData has its fields beside the code), and its package for the upgrade's download.
        server.route("queryCurrentVersion", call -> {
            JSONObject answer = Shop.ok(null);
            answer.put("versionName", app.getString("versionName"));
            answer.put("updateDesc", app.getJSONArray("updateDesc"));
            answer.put("downloadUrl", server.baseUrl() + "api/downloadApk?version=" + app.getString("versionName"));
            return answer;
        });
        server.route("downloadApk", call -> {
            if (!app.getString("versionName").equals(call.str("version"))) return Shop.fail("404", "没有该版本");
            return Shop.ok(app);
        });
    }
}
