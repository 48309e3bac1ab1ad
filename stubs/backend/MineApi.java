package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the shop server's stand-in: the paths of the Mine tab, cards, member centre, partner, cash-out and points.
 * Each member keeps here its own membership (vipType, growth), read notices, bank cards, balance and withdrawals;
 * seed.json gives the member levels, the contact details and the notices.
 */
class MineApi {

    private final Shop shop;

    MineApi(ShopServer server) {
        shop = server.shop;
        server.route("queryContactUsInfo", call -> Shop.ok(shop.seed.getJSONObject("contact")));
        // Asked signed in or not: a guest sees what the lowest card saves.
        server.route("queryMineMembershipBaseInfo", call -> Shop.ok(membershipBase(call.member)));
        server.memberRoute("countOrderStatus", call -> {
            JSONObject counts = new JSONObject(true);
            counts.put("countCollect", array(call.member, "collections").size());
            counts.put("countWaitPay", countOrders(call.member, 1));
            counts.put("countNotDeliver", countOrders(call.member, 2));
            counts.put("countNotReceived", countOrders(call.member, 3));
            counts.put("countNotComment", countOrders(call.member, 4));
            counts.put("countRefund", countOrders(call.member, 6));
            return Shop.ok(counts);
        });
        server.memberRoute("queryVisitNum", call -> Shop.ok(array(call.member, "footprints").size()));
        server.memberRoute("queryUnreadMessageCount", call ->
                Shop.ok(shop.list("notices").size() - array(call.member, "readNotices").size()));
        server.memberRoute("queryMinePageChannelInfo", call -> {
            JSONObject data = new JSONObject(true);
            data.put("show", call.member.getIntValue("partnerLevel") > 0);
            data.put("vipType", call.member.getIntValue("vipType"));
            data.put("cumulative", Shop.money(call.member.getDoubleValue("income")));
            data.put("userNum", String.valueOf(invitees(call.member, 1).size()));
            data.put("partnerNum", String.valueOf(invitees(call.member, 1).stream()
                    .filter(friend -> friend.getIntValue("partnerLevel") > 0).count()));
            return Shop.ok(data);
        });
    }

    /** The member's list under the key, made on first use. */
    static JSONArray array(JSONObject member, String key) {
        return (JSONArray) member.computeIfAbsent(key, k -> new JSONArray());
    }

    JSONObject level(int vipType) {
        for (JSONObject level : shop.list("memberLevels").toJavaList(JSONObject.class)) {
            if (level.getIntValue("vipType") == vipType) return level;
        }
        return null;
    }

    /** MemberBaseInfo.DataBean: the member's card, or for a non-member the first card's saving. */
    private JSONObject membershipBase(JSONObject member) {
        int vipType = member == null ? 0 : member.getIntValue("vipType");
        JSONObject data = new JSONObject(true);
        data.put("vipType", vipType);
        data.put("membership", vipType > 0);
        data.put("activeFlag", member != null && member.getBooleanValue("activeFlag"));
        if (vipType > 0) {
            data.put("economizeDesc1", level(vipType).getString("name"));
            data.put("economizeDesc2", "已为您节省" + Shop.money(member.getDoubleValue("economized")) + "元");
        } else {
            data.put("economizeDesc1", "开通" + level(1).getString("name"));
            data.put("economizeDesc2", "预计每年可省" + level(1).getString("yearSave") + "元");
        }
        data.put("economizeIcon", Shop.image("e53935"));
        return data;
    }

    private static int countOrders(JSONObject member, int status) {
        int count = 0;
        for (Object order : array(member, "orders")) {
            if (((JSONObject) order).getIntValue("status") == status) count++;
        }
        return count;
    }

    /** Members whom this one invited (depth 1), or whom those invited (depth 2). */
    List<JSONObject> invitees(JSONObject member, int depth) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject other : shop.members.values()) {
            String inviter = other.getString("inviter");
            if (inviter == null) continue;
            if (depth == 1 ? inviter.equals(member.getString("phone"))
                    : invitees(member, 1).stream().anyMatch(friend -> inviter.equals(friend.getString("phone")))) {
                found.add(other);
            }
        }
        return found;
    }
}
