package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Part of the shop server's stand-in: the paths of sign-in and the member. It stands in for the SMS gateway too:
 * a code sent is printed on the stand-in's output.
 */
class MemberApi {

    private final Random random = new Random();

    MemberApi(ShopServer server) {
        Shop shop = server.shop;
        server.route("sendSms", call -> {
            String phone = call.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) return Shop.fail("1001", "手机号格式不正确");
            String code = String.format("%06d", random.nextInt(1000000));
            shop.smsCodes.put(phone, code);
            System.out.println("[shop] SMS to " + phone + ": code " + code);
            server.lastSms = code;
            return Shop.ok(null);
        });
        server.route("loginBySms", call -> {
            String phone = call.str("mobile");
            String code = call.str("smsCode");
            if (code == null || !code.equals(shop.smsCodes.get(phone))) return Shop.fail("1002", "验证码错误");
            shop.smsCodes.remove(phone);
            JSONObject member = shop.member(phone);
            call.answerHeaders.put("Authorization", shop.newToken(phone));
            return Shop.ok(userData(member));
        });
        server.memberRoute("queryMemberBaseInfo", call -> Shop.ok(userData(call.member)));
    }

    /** The member as UserData.DataBean reads it. */
    static JSONObject userData(JSONObject member) {
        JSONObject data = new JSONObject(true);
        data.put("mobile", member.getString("phone"));
        data.put("memberId", member.getString("memberId"));
        data.put("nickName", member.getString("nickName"));
        data.put("icon", member.getString("icon"));
        data.put("channelCode", member.getString("channelCode"));
        data.put("channelInviteCode", member.getString("channelInviteCode"));
        return data;
    }
}
