package backend;

/**
 * Part of the shop server's stand-in: the paths of the Mine tab, cards, member centre, partner, cash-out and points.
 */
class MineApi {

    MineApi(ShopServer server) {
        Shop shop = server.shop;
        // the trial membership offered by the start-up popup (MemberAboutPopup, alertType 1)
        server.memberRoute("applyTrialMembership", call -> {
            if (call.member.getIntValue("vipType") != 0 || call.member.getBooleanValue("trial")) {
                return Shop.fail("1201", "您已是会员");
            }
            call.member.put("trial", true);
            return Shop.ok(null);
        });
    }
}
