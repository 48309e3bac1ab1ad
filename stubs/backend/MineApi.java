package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Part of the shop server's stand-in: the paths of the Mine tab, cards, member centre, partner, cash-out and points.
 * Each member keeps here its own membership (vipType, growth), read notices, bank cards, balance and withdrawals;
 * seed.json gives the member levels, the contact details and the notices.
 */
class MineApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Shop shop;
    /** Ids of bank cards, withdrawals and the like, one sequence for the stand-in. */
    private int nextId = 1000;

    MineApi(ShopServer server) {
        shop = server.shop;
        // Members that are there before anyone signs in: partners with invited friends, cards and income.
        for (JSONObject seeded : shop.list("members").toJavaList(JSONObject.class)) {
            JSONObject member = shop.member(seeded.getString("phone"));
            member.putAll(seeded);
            member.put("joinTime", daysAgo(seeded.getIntValue("joinedDaysAgo")));
            for (String dated : new String[]{"incomes", "withdrawals", "points"}) {
                for (Object entry : array(member, dated)) ((JSONObject) entry).put("time", daysAgo(((JSONObject) entry).getIntValue("daysAgo")));
            }
        }
        bankCards(server);
        memberCentre(server);
        partners(server);
        identification(server);
        points(server);
        server.route("queryContactUsInfo", call -> Shop.ok(shop.seed.getJSONObject("contact")));
        // the trial membership offered by the start-up popup (MemberAboutPopup, alertType 1)
        server.memberRoute("applyTrialMembership", call -> {
            if (call.member.getIntValue("vipType") != 0 || call.member.getBooleanValue("trial")) {
                return Shop.fail("1201", "您已是会员");
            }
            call.member.put("trial", true);
            return Shop.ok(null);
        });
        // Asked signed in or not: a guest sees what the lowest card saves.
        server.route("queryMineMembershipBaseInfo", call -> Shop.ok(membershipBase(call.member)));
        server.memberRoute("countOrderStatus", call -> {
            JSONObject counts = new JSONObject(true);
            counts.put("countCollect", array(call.member, "favourites").size());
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
            data.put("cumulative", settlement(call.member).getString("cumulative"));
            data.put("userNum", String.valueOf(invitees(call.member, 1).size()));
            data.put("partnerNum", String.valueOf(invitees(call.member, 1).stream()
                    .filter(friend -> friend.getIntValue("partnerLevel") > 0).count()));
            return Shop.ok(data);
        });
        // The avatar: a picture is kept as the placeholder image of its mean colour, which the server serves.
        server.memberRoute("uploadMemberFile", call -> {
            List<byte[]> files = files(call);
            String colour = files.isEmpty() ? null : meanColour(files.get(0));
            return colour == null ? Shop.fail("1101", "图片无法读取") : Shop.ok(Shop.image(colour));
        });
        server.memberRoute("modifyIcon", call -> {
            String url = call.str("url");
            if (url == null || !url.contains("/img/")) return Shop.fail("1102", "头像地址无效");
            call.member.put("icon", url.substring(url.indexOf("/img/")));
            return Shop.ok("头像修改成功");
        });
        server.memberRoute("modifyNickname", call -> {
            String name = call.str("nickName");
            if (name == null || name.trim().isEmpty()) return Shop.fail("1103", "昵称不能为空");
            if (name.length() > 16) return Shop.fail("1104", "昵称最多16个字");
            call.member.put("nickName", name.trim());
            return Shop.ok(null);
        });
        // Changing the bound phone: the code sent to the old number, then the one sent to the new number.
        server.memberRoute("checkSmsCode", call -> {
            String phone = call.member.getString("phone");
            if (!useCode(phone, call.str("authCode"))) return Shop.fail("1002", "验证码错误");
            call.member.put("phoneChecked", true);
            return Shop.ok(null);
        });
        server.memberRoute("updateMobile", call -> {
            String phone = call.str("phone");
            if (!call.member.getBooleanValue("phoneChecked")) return Shop.fail("1105", "请先验证原手机号");
            if (phone == null || !phone.matches("1\\d{10}")) return Shop.fail("1001", "手机号格式不正确");
            if (shop.members.containsKey(phone)) return Shop.fail("1106", "该手机号已被绑定");
            if (!useCode(phone, call.str("authCode"))) return Shop.fail("1002", "验证码错误");
            String old = call.member.getString("phone");
            shop.members.remove(old);
            call.member.put("phone", phone);
            call.member.remove("phoneChecked");
            shop.members.put(phone, call.member);
            shop.tokens.replaceAll((token, owner) -> owner.equals(old) ? phone : owner);
            return Shop.ok(null);
        });
        // Unregistering: ApiClient.closeAccount sends the phone as "fqSwitch" and the SMS code as "flag".
        // "100" is a mistake to correct on the same screen; "204" a refusal shown on the result screen.
        server.memberRoute("closeAccount", call -> {
            String phone = call.member.getString("phone");
            if (!phone.equals(call.str("fqSwitch"))) return Shop.fail("100", "手机号与当前账户不一致");
            if (!useCode(phone, call.str("flag"))) return Shop.fail("100", "验证码错误");
            if (countOrders(call.member, 1) + countOrders(call.member, 2) + countOrders(call.member, 3) > 0) {
                return Shop.fail("204", "您还有未完成的订单，暂不能注销");
            }
            if (call.member.getDoubleValue("balance") > 0) return Shop.fail("204", "您还有未提现的收益，暂不能注销");
            shop.members.remove(phone);
            shop.tokens.values().removeIf(phone::equals);
            return Shop.ok(null);
        });
    }

    /**
     * The member centre: the three cards and their benefits, the member goods, buying a card (a membership order that
     * this area answers inside the order paths, handing any other order to the order area), the red card for
     * three invited friends, and giving or lending a card to a friend.
     */
    private void memberCentre(ShopServer server) {
        server.memberRoute("queryMembershipCenterInfo", call -> {
            JSONObject member = call.member;
            int vipType = member.getIntValue("vipType");
            JSONArray interests = new JSONArray();
            for (JSONObject level : shop.list("memberLevels").toJavaList(JSONObject.class)) interests.add(interest(member, level));
            JSONObject data = new JSONObject(true);
            data.put("interestList", interests);
            data.put("membershipFlag", vipType > 0);
            data.put("activeFlag", member.getBooleanValue("activeFlag"));
            data.put("trial", member.getBooleanValue("trial"));
            data.put("currentVipType", vipType);
            data.put("showVipType", Math.max(1, vipType));
            data.put("cardNo", vipType > 0 ? String.format("%03d %03d %04d", vipType * 100 + 88, member.getIntValue("memberId") % 1000,
                    member.getIntValue("memberId")) : "");
            data.put("cardName", member.getString("nickName"));
            return Shop.ok(data);
        });
        server.memberRoute("queryVipProductList", call -> {
            JSONObject data = new JSONObject(true);
            String[] lists = {"redProductList", "platinumProductList", "blackProductList"};
            for (int vipType = 1; vipType <= 3; vipType++) {
                double discount = level(vipType).getDoubleValue("discount");
                JSONArray goods = new JSONArray();
                for (JSONObject product : shop.list("products").toJavaList(JSONObject.class)) {
                    double price = product.getDoubleValue("price");
                    JSONObject item = new JSONObject(true);
                    item.put("productSn", product.getString("productSn"));
                    item.put("productName", product.getString("productName"));
                    item.put("productPic", product.getString("icon"));
                    item.put("salePrice", Shop.money(price));
                    item.put("memberPrice", Shop.money(price * discount));
                    item.put("economizeAmount", Shop.money(price - price * discount));
                    goods.add(item);
                }
                data.put(lists[vipType - 1], goods);
            }
            return Shop.ok(data);
        });
        // The card a member without one buys: the red card.
        server.memberRoute("queryMembershipSkuSn", call -> Shop.ok(level(1).getString("skuSn")));
        server.memberRoute("queryInviteMemberNum", call -> Shop.ok(invitees(call.member, 1).size()));
        server.memberRoute("applyRedMembership", call -> {
            if (call.member.getIntValue("vipType") > 0) return Shop.fail("1301", "您已是会员");
            if (invitees(call.member, 1).size() < 3) return Shop.fail("1302", "邀请满3位好友后才能申请红卡");
            joinLevel(call.member, 1);
            return Shop.ok(null);
        });
        // AskRedCardDialog's invitation page; the parameter is the kind of invitation.
        server.memberRoute("queryShareMemberParam", call -> {
            JSONObject data = new JSONObject(true);
            data.put("url", URLEncoder.encode("/#/landing/invite?inviter=" + call.member.getString("memberId")
                    + "&type=" + call.str("currentNickName"), StandardCharsets.UTF_8));
            data.put("title", call.member.getString("nickName") + "邀请你一起领会员");
            data.put("content", "注册即可帮好友领取红卡会员");
            data.put("picture", Shop.image("e53935"));
            return Shop.ok(data);
        });
        // MemberSharePopup: give a card from the member's allowance, or lend the member's own card; the answer is the
        // member's picture for the share page.
        server.memberRoute("giveMembershipCard", call -> share(call, "赠送"));
        server.memberRoute("lendMembershipCard", call -> share(call, "借出"));
        server.memberRoute("queryDeliveryHead", call -> Shop.ok(deliveryHeads(call.member)));
        server.memberRoute("queryDeliveryHistoryList", call -> {
            List<Object> history = new ArrayList<>(array(call.member, "deliveries"));
            java.util.Collections.reverse(history);
            return Shop.ok(Shop.page(history, call));
        });
        // The partner activity (PartnerActiveActivity): the batches of cards to give, a level each, and the cards given.
        server.memberRoute("queryChannelBatchDeliveryInfo", call -> {
            List<JSONObject> batches = deliveryHeads(call.member);
            for (JSONObject batch : batches) {
                boolean left = batch.getIntValue("notDelivery") > 0;
                batch.put("batchDeliverySn", "BD" + call.member.getString("memberId") + batch.getIntValue("vipType"));
                batch.put("canDelivery", left);
                batch.put("reason", left ? "" : "本期名额已送完");
            }
            return Shop.ok(batches);
        });
        server.memberRoute("queryChannelBatchReceiveRecordList", call -> {
            List<Object> given = new ArrayList<>();
            for (Object delivery : array(call.member, "deliveries")) {
                if ("赠送".equals(((JSONObject) delivery).getString("kind"))) given.add(0, delivery);
            }
            return Shop.ok(Shop.page(given, call));
        });

        // 2: credit granted (PayChannelAdapter's "已授信")
        server.memberRoute("queryCredit", call -> {
            JSONObject credit = new JSONObject(true);
            int state = call.member.getIntValue("creditState");
            credit.put("creditState", state);
            credit.put("totalCredit", Shop.money(state == 2 ? 5000 : 0));
            credit.put("totalAvlCredit", Shop.money(state == 2 ? 5000 : 0));
            credit.put("pocketCredit", Shop.money(0));
            credit.put("pocketAvailableCredit", Shop.money(0));
            return Shop.ok(credit);
        });
        shared(server, "confirmOrder", this::buysMembership, call -> {
            JSONObject sku = call.params.getJSONArray("orderSku").getJSONObject(0);
            JSONObject level = levelOfSku(sku.getString("skuSn"));
            if (call.member.getIntValue("vipType") >= level.getIntValue("vipType")) return Shop.fail("1303", "您已拥有该会员卡");
            JSONObject item = new JSONObject(true);
            item.put("skuSn", level.getString("skuSn"));
            item.put("productSn", level.getString("skuSn"));
            item.put("productName", level.getString("name") + "（一年）");
            item.put("productPic", level.getJSONObject("memberRate").getString("icon"));
            item.put("salePrice", Shop.money(level.getDoubleValue("price")));
            item.put("realAmount", Shop.money(level.getDoubleValue("price")));
            item.put("quantity", 1);
            item.put("vipType", level.getIntValue("vipType"));
            JSONObject order = new JSONObject(true);
            order.put("orderSN", "M" + System.currentTimeMillis() + (nextId++));
            order.put("orderStatus", 1);
            order.put("memberName", call.member.getString("nickName"));
            order.put("totalAmount", Shop.money(level.getDoubleValue("price")));
            order.put("payChannelCode", "");
            order.put("itemList", List.of(item));
            array(call.member, "memberOrders").add(order);
            return Shop.ok(List.of(order));
        });
        shared(server, "queryHbfqInfo", call -> memberOrder(call, call.str("orderSn")) != null,
                call -> Shop.ok(instalments(memberOrder(call, call.str("orderSn")), 0.0075)));
        shared(server, "queryLkfqInfo", call -> memberOrder(call, call.str("productId")) != null,
                call -> Shop.ok(instalments(memberOrder(call, call.str("productId")), 0.006)));
        shared(server, "queryTradeInfo", call -> memberOrder(call, call.str("orderSn")) != null, call -> {
            JSONObject order = memberOrder(call, call.str("orderSn"));
            String payType = String.valueOf(call.str("payType"));
            JSONObject trade = new JSONObject(true);
            switch (payType) {
                case "Lianlianpay":
                    if (card(call.member, call.integer("bankCardId", -1)) == null) return Shop.fail("1206", "请选择银行卡");
                    return Shop.ok(bankTrade(server));
                case "Alipay":
                case "Huabei":
                    trade.put("paymentChannel", payType.equals("Alipay") ? "支付宝" : "花呗分期");
                    trade.put("orderString", "method=alipay.trade.app.pay&out_trade_no=" + order.getString("orderSN")
                            + "&total_amount=" + order.getString("totalAmount")
                            + (payType.equals("Huabei") ? "&hb_fq_num=" + call.integer("periods", 3) : ""));
                    return Shop.ok(trade);
                case "WeChat":
                    JSONObject request = new JSONObject(true);
                    request.put("appid", "YOUR_WECHAT_APP_ID");
                    request.put("prepayid", "wx" + order.getString("orderSN"));
                    request.put("package", "Sign=WXPay");
                    request.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    request.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    trade.put("paymentChannel", "微信支付");
                    trade.put("orderString", request.toJSONString());
                    return Shop.ok(trade);
                case "Fenqile":
                    if (call.member.getIntValue("creditState") != 2) return Shop.fail("201", "请先开通分期乐额度");
                    JSONObject fql = new JSONObject(true);
                    fql.put("orderSn", order.getString("orderSN"));
                    fql.put("amount", order.getString("totalAmount"));
                    fql.put("periods", call.integer("periods", 3));
                    trade.put("paymentChannel", "分期乐");
                    trade.put("orderString", fql.toJSONString());
                    return Shop.ok(trade);
                default:
                    return Shop.fail("1304", "不支持的支付方式");
            }
        });
    }

    /**
     * Partners: applying (three invited friends who hold a card), the partner's level, income and cards to give,
     * commission goods, invited users and partners, and cashing out the confirmed income to a bank card.
     */
    private void partners(ShopServer server) {
        server.memberRoute("queryApplyFeedback", call -> {
            JSONObject data = new JSONObject(true);
            data.put("comment", call.member.getString("partnerFeedback"));
            data.put("invitedNum", invitedMembers(call.member));
            data.put("star", 0);
            return Shop.ok(data);
        });
        server.memberRoute("submitFeedback", call -> {
            String comment = call.str("comment");
            if (comment == null || comment.trim().isEmpty()) return Shop.fail("1401", "请填写您的建议");
            call.member.put("partnerFeedback", comment.trim());
            return Shop.ok(null);
        });
        server.memberRoute("upgradeToChannelPartner", call -> {
            if (call.member.getIntValue("partnerLevel") > 0) return Shop.fail("1402", "您已是合伙人");
            if (invitedMembers(call.member) < 3) return Shop.fail("1403", "邀请3位好友成为会员后才能升级");
            call.member.put("partnerLevel", 1);
            return Shop.ok(null);
        });
        server.memberRoute("queryChannelBatchDeliveryEnter", call -> Shop.ok(call.member.getIntValue("partnerLevel") >= 2));
        server.memberRoute("queryChannelMembership", call -> {
            JSONObject data = new JSONObject(true);
            data.put("redNum", allowance(call.member, 1) - given(call.member, 1));
            data.put("platinumNum", allowance(call.member, 2) - given(call.member, 2));
            data.put("blackNum", allowance(call.member, 3) - given(call.member, 3));
            return Shop.ok(data);
        });
        server.memberRoute("queryChannelBenefitItems", call -> {
            int level = call.member.getIntValue("partnerLevel");
            if (level == 0) return Shop.fail("1404", "您还不是合伙人");
            JSONObject data = new JSONObject(true);
            data.put("highestLevel", level == 3);
            if (level < 3) {
                JSONObject next = partnerLevel(level + 1);
                JSONObject progress = new JSONObject(true);
                progress.put("currentLevel", partnerLevel(level).getString("name"));
                progress.put("nextLevel", next.getString("name"));
                progress.put("promotionNum", invitedMembers(call.member));
                progress.put("needPromotionNum", next.getIntValue("promotion"));
                progress.put("sellAmount", (int) sales(call.member));
                progress.put("needSellAmount", next.getIntValue("sell"));
                data.put("channelLevelVO", progress);
            }
            data.put("settlement", settlement(call.member));
            return Shop.ok(data);
        });
        // The level-up guide: ChannelPresenter sends the member's channel code under "orderSn".
        server.memberRoute("queryChannelLevel", call -> call.member.getIntValue("partnerLevel") > 0 ? Shop.ok(null)
                : Shop.fail("1404", "您还不是合伙人"));
        server.memberRoute("queryCommissionProductList", call -> {
            int level = Math.max(1, call.member.getIntValue("partnerLevel"));
            double rate = partnerLevel(level).getDoubleValue("commission");
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject product : shop.list("products").toJavaList(JSONObject.class)) {
                JSONObject item = new JSONObject(true);
                item.put("productSn", product.getString("productSn"));
                item.put("productName", product.getString("productName"));
                item.put("icon", product.getString("icon"));
                item.put("productPrice", Shop.money(product.getDoubleValue("price")));
                item.put("priceLabel", "元");
                item.put("commission", Shop.money(product.getDoubleValue("price") * rate));
                goods.add(item);
            }
            return Shop.ok(Shop.page(goods, call));
        });
        // Income: "level" 1 direct, 2 indirect; "applyStatus" the time range (1 today, 2 this month, 3 last month, 4 all).
        server.memberRoute("queryChannelList", call -> {
            int level = call.integer("level", 1);
            int range = call.integer("applyStatus", 4);
            List<JSONObject> rows = new ArrayList<>();
            List<Object> incomes = new ArrayList<>(array(call.member, "incomes"));
            incomes.sort((a, b) -> ((JSONObject) b).getString("time").compareTo(((JSONObject) a).getString("time")));
            for (Object entry : incomes) {
                JSONObject income = (JSONObject) entry;
                if (income.getIntValue("level") != level || !inRange(income.getString("time"), range)) continue;
                JSONObject row = new JSONObject(true);
                row.put("userPhone", income.getString("phone"));
                row.put("userDate", income.getString("time"));
                row.put("laiYuan", income.getString("source") + ("pending".equals(income.getString("state")) ? "（待结算）" : ""));
                row.put("commission", "+" + income.getString("commission"));
                rows.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("channel", settlement(call.member));
            data.put("list", Shop.page(rows, call));
            return Shop.ok(data);
        });
        // Invited users: InviteListPresenter sends its page as "level" and the page size as "applyStatus".
        server.memberRoute("queryChannelCount", call -> {
            List<JSONObject> users = new ArrayList<>();
            int today = 0, month = 0, year = 0;
            for (JSONObject friend : invitees(call.member, 1)) {
                String joined = friend.getString("joinTime");
                today += inRange(joined, 1) ? 1 : 0;
                month += inRange(joined, 2) ? 1 : 0;
                year += joined.startsWith(String.valueOf(LocalDateTime.now().getYear())) ? 1 : 0;
                JSONObject row = new JSONObject(true);
                row.put("userPhone", friend.getString("phone"));
                row.put("registerTime", "注册于" + joined.substring(0, 10));
                row.put("anOrder", friend.getIntValue("vipType") > 0 ? level(friend.getIntValue("vipType")).getString("name") : "未开通会员");
                row.put("deal", "消费" + Shop.money(spent(friend)) + "元");
                users.add(row);
            }
            users.sort((a, b) -> b.getString("registerTime").compareTo(a.getString("registerTime")));
            JSONObject count = new JSONObject(true);
            count.put("whole", String.valueOf(users.size()));
            count.put("toDay", String.valueOf(today));
            count.put("month", String.valueOf(month));
            count.put("year", String.valueOf(year));
            JSONObject paging = new JSONObject();
            paging.put("pageNum", call.str("level"));
            paging.put("pageSize", call.str("applyStatus"));
            JSONObject data = new JSONObject(true);
            data.put("count", count);
            data.put("list", Shop.page(users, new Call(call.name, paging.toJSONString().getBytes(StandardCharsets.UTF_8), null)));
            return Shop.ok(data);
        });
        server.memberRoute("queryMyGroupMemberItems", call -> {
            List<JSONObject> direct = partnersOf(call.member);
            List<JSONObject> indirect = new ArrayList<>();
            for (JSONObject partner : direct) indirect.addAll(partnersOf(partner));
            JSONObject data = new JSONObject(true);
            data.put("directPartnerSum", String.valueOf(direct.size()));
            data.put("directPartnerIncr", "本月+" + direct.stream().filter(m -> inRange(m.getString("joinTime"), 2)).count());
            data.put("indirectPartnerSum", String.valueOf(indirect.size()));
            data.put("indirectPartnerIncr", "本月+" + indirect.stream().filter(m -> inRange(m.getString("joinTime"), 2)).count());
            return Shop.ok(data);
        });
        server.memberRoute("queryMyPartnerChannelSummary", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject partner : partnersOf(call.member)) {
                JSONObject row = partnerRow(partner);
                JSONArray below = new JSONArray();
                for (JSONObject indirect : partnersOf(partner)) below.add(partnerRow(indirect));
                row.put("channelMemberInfoList", below);
                row.put("isExpend", 0);
                rows.add(row);
            }
            return Shop.ok(Shop.page(rows, call));
        });

        // Cash-out of the confirmed income, with the SMS code sent to the member's phone.
        server.memberRoute("queryCanWithdrawBalance", call -> Shop.ok(settlement(call.member).getString("confirmed")));
        server.memberRoute("sendWithdrawSms", call -> {
            String phone = call.member.getString("phone");
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            shop.smsCodes.put(phone, code);
            System.out.println("[shop] SMS to " + phone + ": code " + code);
            server.lastSms = code;
            return Shop.ok(null);
        });
        server.memberRoute("withdraw", call -> {
            JSONObject card = card(call.member, call.integer("bankCardId", -1));
            double amount;
            try {
                amount = Double.parseDouble(call.str("withdrawAmount"));
            } catch (NullPointerException | NumberFormatException e) {
                return Shop.fail("1501", "请输入提现金额");
            }
            if (card == null) return Shop.fail("1502", "请选择到账银行卡");
            if (amount <= 0) return Shop.fail("1501", "请输入提现金额");
            if (amount > Double.parseDouble(settlement(call.member).getString("confirmed"))) {
                return Shop.fail("1503", "提现金额超过可提现余额");
            }
            if (!useCode(call.member.getString("phone"), call.str("smsCode"))) return Shop.fail("1002", "验证码错误");
            JSONObject withdrawal = new JSONObject(true);
            withdrawal.put("id", nextId++);
            withdrawal.put("card", card.getIntValue("id"));
            withdrawal.put("amount", Shop.money(amount));
            withdrawal.put("time", LocalDateTime.now().format(TIME));
            withdrawal.put("status", 0);
            array(call.member, "withdrawals").add(withdrawal);
            return Shop.ok(null);
        });
        server.memberRoute("queryWithdrawList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (Object entry : array(call.member, "withdrawals")) {
                JSONObject withdrawal = (JSONObject) entry;
                JSONObject card = card(call.member, withdrawal.getIntValue("card"));
                JSONObject row = new JSONObject(true);
                row.put("withdrawAmount", withdrawal.getString("amount"));
                row.put("withdrawTime", withdrawal.getString("time"));
                row.put("status", withdrawal.getIntValue("status"));
                row.put("statusDesc", withdrawal.getIntValue("status") == 1 ? "已到账" : "处理中");
                row.put("refuseReason", "");
                row.put("bankName", card == null ? "" : card.getString("bankName"));
                row.put("cardNumber", card == null ? "" : card.getString("cardNumber"));
                rows.add(0, row);
            }
            return Shop.ok(Shop.page(rows, call));
        });
    }

    /**
     * Identification for borrowing: the two sides of the ID card, then a video of the face reading out the four
     * digits given; the check answers "2" while it runs, then "1" passed or "0" failed.
     */
    private void identification(ShopServer server) {
        // Pictures are kept as the placeholder image of their mean colour; a video by its name.
        server.memberRoute("uploadPayFiles", call -> {
            List<byte[]> files = files(call);
            String usage = call.str("usage");
            JSONArray urls = new JSONArray();
            for (byte[] file : files) {
                String url;
                if ("face".equals(usage)) {
                    // An MP4 file has "ftyp" at its fifth byte.
                    if (file.length < 12 || !new String(file, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) {
                        return Shop.fail("1601", "视频格式不正确");
                    }
                    url = "/video/face-" + (nextId++) + ".mp4";
                } else {
                    String colour = meanColour(file);
                    if (colour == null) return Shop.fail("1602", "图片无法识别，请重新拍摄");
                    url = Shop.image(colour);
                }
                array(call.member, "uploads").add(url);
                urls.add(url);
            }
            return urls.isEmpty() ? Shop.fail("1603", "请选择要上传的文件") : Shop.ok(urls);
        });
        // FaceVerifyPresenter.applyIdentify sends the back side as "phone" and the front side as "code".
        server.memberRoute("applyIdentify", call -> {
            JSONArray uploads = array(call.member, "uploads");
            if (!uploads.contains(image(call.str("phone"))) || !uploads.contains(image(call.str("code")))) {
                return Shop.fail("1604", "请上传身份证正反面");
            }
            call.member.put("idCard", List.of(image(call.str("code")), image(call.str("phone"))));
            return Shop.ok(null);
        });
        server.memberRoute("queryFaceNumber", call -> {
            JSONObject data = new JSONObject(true);
            data.put("randomNumber", String.format("%04d", new java.util.Random().nextInt(10000)));
            call.member.put("faceNumber", data.getString("randomNumber"));
            return Shop.ok(data);
        });
        server.memberRoute("applyFace", call -> {
            if (!array(call.member, "uploads").contains(call.str("videoUrl"))) return Shop.fail("1605", "请先上传人脸视频");
            call.member.put("faceChecks", 0);
            call.member.put("faceVideo", call.str("videoUrl"));
            return Shop.ok(null);
        });
        server.memberRoute("queryFaceResult", call -> {
            if (call.member.getString("faceVideo") == null) return Shop.fail("1605", "请先上传人脸视频");
            int checks = call.member.getIntValue("faceChecks");
            call.member.put("faceChecks", checks + 1);
            if (checks == 0) return Shop.fail("2", "认证中");
            return call.member.get("idCard") != null ? Shop.fail("1", "认证通过") : Shop.fail("0", "认证失败");
        });
    }

    /** "/img/..." of an image URL that the server made absolute. */
    private static String image(String url) {
        return url == null || !url.contains("/img/") ? String.valueOf(url) : url.substring(url.indexOf("/img/"));
    }

    /** Points: the mall's banners and tasks, and the member's points earned and spent. */
    private void points(ShopServer server) {
        server.route("queryActivityBanner", call -> {
            JSONArray banners = new JSONArray();
            for (JSONObject product : shop.list("products").toJavaList(JSONObject.class).subList(0, 3)) {
                JSONObject banner = new JSONObject(true);
                banner.put("icon", product.getString("icon"));
                banner.put("desc", product.getString("productName"));
                banner.put("jumpType", 1);
                banners.add(banner);
            }
            JSONObject data = new JSONObject(true);
            data.put("headerScrollBannerList", banners);
            return Shop.ok(data);
        });
        server.memberRoute("queryIntegralTask", call -> {
            JSONObject member = call.member;
            int orders = 0;
            for (Object order : array(member, "orders")) orders += ((JSONObject) order).getIntValue("status") >= 2 ? 1 : 0;
            JSONObject data = new JSONObject(true);
            data.put("personalIntegral", "20");
            data.put("personalStatus", member.getString("icon") != null ? 1 : 0);
            data.put("memberIntegral", "100");
            data.put("memberStatus", member.getIntValue("vipType") > 0 ? 1 : 0);
            data.put("orderIntegral", "50");
            data.put("orderStatus", orders >= 1 ? 1 : 0);
            data.put("orderThreeIntegral", "200");
            data.put("orderThreeStatus", orders >= 3 ? 1 : 0);
            return Shop.ok(data);
        });
        // "status" 1: points earned, 2: points spent; the time in milliseconds.
        server.memberRoute("queryIntegralList", call -> {
            boolean earned = call.integer("status", 1) == 1;
            List<JSONObject> rows = new ArrayList<>();
            for (Object entry : array(call.member, "points")) {
                JSONObject point = (JSONObject) entry;
                int amount = point.getIntValue("amount");
                if (amount == 0 || amount > 0 != earned) continue;
                JSONObject row = new JSONObject(true);
                row.put("integralUsed", String.valueOf(Math.abs(amount)));
                row.put("remark", point.getString("remark"));
                row.put("time", String.valueOf(LocalDateTime.parse(point.getString("time"), TIME)
                        .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
                rows.add(0, row);
            }
            JSONObject page = Shop.page(rows, call);
            page.put("totalPage", page.get("pages"));
            return Shop.ok(page);
        });
    }

    /** Friends this member invited who hold a card. */
    private int invitedMembers(JSONObject member) {
        return (int) invitees(member, 1).stream().filter(friend -> friend.getIntValue("vipType") > 0).count();
    }

    private List<JSONObject> partnersOf(JSONObject member) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject friend : invitees(member, 1)) {
            if (friend.getIntValue("partnerLevel") > 0) found.add(friend);
        }
        return found;
    }

    private JSONObject partnerRow(JSONObject partner) {
        JSONObject row = new JSONObject(true);
        row.put("account", partner.getString("nickName") + " " + partner.getString("phone").substring(0, 3) + "****"
                + partner.getString("phone").substring(7));
        row.put("role", partnerLevel(partner.getIntValue("partnerLevel")).getString("name"));
        row.put("memberCount", String.valueOf(invitees(partner, 1).size()));
        row.put("sellAchievement", Shop.money(sales(partner)));
        return row;
    }

    JSONObject partnerLevel(int level) {
        for (JSONObject entry : shop.list("partnerLevels").toJavaList(JSONObject.class)) {
            if (entry.getIntValue("level") == level) return entry;
        }
        return null;
    }

    /** What the member paid for cards (the membership orders paid). */
    private double spent(JSONObject member) {
        double total = 0;
        for (Object order : array(member, "memberOrders")) {
            if (((JSONObject) order).getIntValue("orderStatus") == 2) total += ((JSONObject) order).getDoubleValue("totalAmount");
        }
        int vipType = member.getIntValue("vipType");
        return total + (vipType == 0 ? 0 : level(vipType).getDoubleValue("price"));
    }

    /** The partner's sales: what the friends it invited spent. */
    private double sales(JSONObject member) {
        return invitees(member, 1).stream().mapToDouble(this::spent).sum();
    }

    /** Income: all of it, what is still to be settled, what is confirmed and not yet cashed out, what was cashed out. */
    static JSONObject settlement(JSONObject member) {
        double all = 0, pending = 0, taken = 0;
        for (Object entry : array(member, "incomes")) {
            JSONObject income = (JSONObject) entry;
            all += income.getDoubleValue("commission");
            if ("pending".equals(income.getString("state"))) pending += income.getDoubleValue("commission");
        }
        for (Object entry : array(member, "withdrawals")) taken += ((JSONObject) entry).getDoubleValue("amount");
        JSONObject settlement = new JSONObject(true);
        settlement.put("cumulative", Shop.money(all));
        settlement.put("beSettled", Shop.money(pending));
        settlement.put("confirmed", Shop.money(all - pending - taken));
        settlement.put("settlement", Shop.money(taken));
        return settlement;
    }

    /** Whether the time ("yyyy-MM-dd HH:mm:ss") is today (1), this month (2), last month (3) or any time (4). */
    static boolean inRange(String time, int range) {
        LocalDateTime now = LocalDateTime.now();
        switch (range) {
            case 1: return time.startsWith(now.format(TIME).substring(0, 10));
            case 2: return time.startsWith(now.format(TIME).substring(0, 7));
            case 3: return time.startsWith(now.minusMonths(1).format(TIME).substring(0, 7));
            default: return true;
        }
    }

    /** Registers this area's part of a path that another area may answer too: what it doesn't take goes there. */
    private void shared(ShopServer server, String name, java.util.function.Predicate<Call> mine, ShopServer.Handler handler) {
        ShopServer.Handler other = server.handler(name);
        server.route(name, call -> {
            if (other != null && !mine.test(call)) return other.handle(call);
            if (call.member == null) throw new ShopServer.Unauthorized();
            return handler.handle(call);
        });
    }

    private boolean buysMembership(Call call) {
        JSONArray skus = call.params.getJSONArray("orderSku");
        return skus != null && skus.size() == 1 && levelOfSku(skus.getJSONObject(0).getString("skuSn")) != null;
    }

    private JSONObject levelOfSku(String skuSn) {
        for (JSONObject level : shop.list("memberLevels").toJavaList(JSONObject.class)) {
            if (level.getString("skuSn").equals(skuSn)) return level;
        }
        return null;
    }

    private static JSONObject memberOrder(Call call, String orderSn) {
        if (call.member == null) return null;
        for (Object order : array(call.member, "memberOrders")) {
            if (((JSONObject) order).getString("orderSN").equals(orderSn)) return (JSONObject) order;
        }
        return null;
    }

    /** FQInfoData.DataBean: 3, 6 and 12 monthly instalments of the order at the monthly fee rate. */
    private static JSONObject instalments(JSONObject order, double monthlyRate) {
        double total = order.getDoubleValue("totalAmount");
        JSONArray plans = new JSONArray();
        for (int periods : new int[]{3, 6, 12}) {
            double fee = total * monthlyRate;
            JSONObject plan = new JSONObject(true);
            plan.put("periods", periods);
            plan.put("eachPrin", Shop.money(total / periods));
            plan.put("eachFree", Shop.money(fee));
            plan.put("prinAndFee", Shop.money(total / periods + fee));
            plan.put("totalFee", Shop.money(fee * periods));
            plan.put("freeRate", String.format("%.2f%%", monthlyRate * 100));
            plan.put("isFree", false);
            plan.put("isSupport", true);
            plan.put("select", periods == 3);
            plans.add(plan);
        }
        JSONObject data = new JSONObject(true);
        data.put("installmentFree", 0);
        data.put("list", plans);
        return data;
    }

    /** The member holds the card of that level from now for a year. */
    static void joinLevel(JSONObject member, int vipType) {
        LocalDateTime now = LocalDateTime.now();
        member.put("vipType", vipType);
        member.put("activeFlag", true);
        member.put("trial", false);
        member.put("effectTime", now.format(TIME).substring(0, 10));
        member.put("expireTime", now.plusYears(1).format(TIME).substring(0, 10));
    }

    /** InterestListBean: one card, as the member sees it. */
    private JSONObject interest(JSONObject member, JSONObject level) {
        int vipType = level.getIntValue("vipType");
        boolean current = member.getIntValue("vipType") == vipType;
        int growth = member.getIntValue("growth");
        int need = level.getIntValue("needGrowth");
        JSONObject interest = new JSONObject(true);
        interest.put("vipType", vipType);
        interest.put("vipTypeDesc", level.getString("name"));
        interest.put("membershipDesc", current ? "有效期至" + member.getString("expireTime")
                : "¥" + level.getString("price") + "/年，开通即享全部权益");
        interest.put("needGrowth", String.valueOf(need));
        interest.put("protectGrowth", level.getString("protectGrowth"));
        interest.put("currentGrowth", member.getIntValue("vipType") > 0 ? String.valueOf(growth) : "0");
        interest.put("nextType", level.getString("nextType"));
        interest.put("trial", current && member.getBooleanValue("trial"));
        interest.put("borrowVip", current && member.getBooleanValue("borrowVip"));
        interest.put("progress", need == 0 ? 100 : Math.min(100, growth * 100 / need));
        interest.put("trialVipRemainDays", member.getString("trialDays"));
        interest.put("memberRate", level.getJSONObject("memberRate"));
        interest.put("doubleCredits", level.getJSONObject("doubleCredits"));
        JSONObject share = (JSONObject) level.getJSONObject("share").clone();
        share.put("giveRedButton", current && allowance(member, 1) > given(member, 1));
        share.put("givePlatinumButton", current && allowance(member, 2) > given(member, 2));
        share.put("lendCardButton", member.getIntValue("vipType") == 0);
        interest.put("share", share);
        JSONObject birthday = (JSONObject) level.getJSONObject("birthday").clone();
        birthday.put("showCouponButton", current);
        interest.put("birthday", birthday);
        interest.put("vipDay", level.getJSONObject("vipDay"));
        interest.put("effectTime", current ? member.getString("effectTime") : "--");
        interest.put("expireTime", current ? member.getString("expireTime") : "--");
        interest.put("economizeDesc", "预计年省" + level.getString("yearSave") + "元");
        return interest;
    }

    /** The levels whose cards the member may give: how many, and how many are left. */
    private List<JSONObject> deliveryHeads(JSONObject member) {
        List<JSONObject> heads = new ArrayList<>();
        for (int vipType = 1; vipType <= 3; vipType++) {
            int total = allowance(member, vipType);
            if (total == 0) continue;
            JSONObject head = new JSONObject(true);
            head.put("vipType", vipType);
            head.put("vipTypeDesc", level(vipType).getString("name"));
            head.put("totalNum", total);
            head.put("notDelivery", total - given(member, vipType));
            heads.add(head);
        }
        return heads;
    }

    /**
     * How many cards of the level the member may give: platinum members one red card, black members one of each,
     * and partners the cards of their partner level.
     */
    int allowance(JSONObject member, int vipType) {
        int own = member.getIntValue("vipType");
        int byLevel = vipType == 1 && own >= 2 || vipType == 2 && own == 3 ? 1 : 0;
        JSONObject partner = partnerLevel(member.getIntValue("partnerLevel"));
        return byLevel + (partner == null ? 0 : partner.getJSONObject("cards").getIntValue(String.valueOf(vipType)));
    }

    static int given(JSONObject member, int vipType) {
        int count = 0;
        for (Object delivery : array(member, "deliveries")) {
            JSONObject given = (JSONObject) delivery;
            if (given.getIntValue("vipType") == vipType && "赠送".equals(given.getString("kind"))) count++;
        }
        return count;
    }

    private Object share(Call call, String kind) {
        String friend = call.str("friendNickName");
        int vipType = call.integer("vipType", 0);
        if (friend == null || friend.trim().isEmpty()) return Shop.fail("1305", "请输入好友的称呼");
        if (vipType < 1 || vipType > 3) return Shop.fail("1306", "会员卡类型有误");
        if (kind.equals("赠送") && allowance(call.member, vipType) <= given(call.member, vipType)) {
            return Shop.fail("1307", "您没有可赠送的" + level(vipType).getString("name") + "卡");
        }
        if (kind.equals("借出") && call.member.getIntValue("vipType") != vipType) return Shop.fail("1308", "只能借出您当前的会员卡");
        JSONObject delivery = new JSONObject(true);
        delivery.put("vipType", vipType);
        delivery.put("vipTypeDesc", level(vipType).getString("name"));
        delivery.put("receiveAccount", friend.trim());
        delivery.put("shareTime", LocalDateTime.now().format(TIME));
        delivery.put("receiveTime", "");
        delivery.put("kind", kind);
        delivery.put("deliveryDesc", kind + level(vipType).getString("name") + "给" + friend.trim());
        delivery.put("status", 0);
        delivery.put("statusDesc", "待领取");
        array(call.member, "deliveries").add(delivery);
        String icon = call.member.getString("icon");
        return Shop.ok(icon == null ? Shop.image("9e9e9e") : icon);
    }

    /** Bank cards: the BIN table, registering a card, and the one-cent payment that verifies it at the bank. */
    private void bankCards(ShopServer server) {
        server.route("queryCardBin", call -> {
            JSONObject bin = cardBin(call.str("bankCardId"));
            return bin == null ? Shop.fail("1201", "暂不支持该银行卡") : Shop.ok(bin);
        });
        server.memberRoute("registerCard", call -> {
            String number = call.str("cardNumber") == null ? "" : call.str("cardNumber").replace(" ", "");
            if (call.str("realName") == null || call.str("realName").trim().isEmpty()) {
                return Shop.fail("1202", "请输入持卡人姓名");
            }
            if (call.str("idNumber") == null || !call.str("idNumber").matches("\\d{17}[\\dXx]")) {
                return Shop.fail("1203", "身份证号格式不正确");
            }
            if (!number.matches("\\d{16,19}")) return Shop.fail("1204", "银行卡号格式不正确");
            JSONObject bin = cardBin(number);
            if (bin == null) return Shop.fail("1201", "暂不支持该银行卡");
            JSONArray cards = array(call.member, "bankCards");
            for (Object card : cards) {
                if (number.equals(((JSONObject) card).getString("number"))) return Shop.fail("1205", "该银行卡已绑定");
            }
            JSONObject card = new JSONObject(true);
            card.putAll(bin);
            card.remove("bin");
            card.put("id", nextId++);
            card.put("number", number);
            card.put("cardNumber", "尾号" + number.substring(number.length() - 4));
            card.put("realName", call.str("realName").trim());
            card.put("idNumber", call.str("idNumber").substring(0, 3) + "***********" + call.str("idNumber").substring(14));
            card.put("memberId", call.member.getString("memberId"));
            card.put("payType", "Lianlianpay");
            card.put("status", 0);
            card.put("createTime", LocalDateTime.now().format(TIME));
            cards.add(card);
            return Shop.ok(card.getIntValue("id"));
        });
        server.memberRoute("queryMemberBankCardList", call -> Shop.ok(cardList(call.member, null)));
        server.memberRoute("queryMemberBankCard", call -> Shop.ok(cardList(call.member, call.str("memberId"))));
        // The one-cent payment goes to the bank's quick pay (com.garlevel), at the gateway its token URL names.
        server.memberRoute("queryOneCentTradeInfo", call -> {
            JSONObject card = card(call.member, call.integer("type", -1));
            if (card == null) return Shop.fail("1206", "银行卡不存在");
            return Shop.ok(bankTrade(server));
        });
    }

    private JSONObject cardBin(String number) {
        JSONObject found = null;
        for (JSONObject bin : shop.list("cardBins").toJavaList(JSONObject.class)) {
            if (number != null && number.replace(" ", "").startsWith(bin.getString("bin"))
                    && (found == null || bin.getString("bin").length() > found.getString("bin").length())) {
                found = bin;
            }
        }
        return found;
    }

    /** The member's cards as BankCardBean reads them (without the full number), of one pay type or all. */
    private static JSONArray cardList(JSONObject member, String payType) {
        JSONArray list = new JSONArray();
        for (Object card : array(member, "bankCards")) {
            JSONObject shown = new JSONObject(true);
            shown.putAll((JSONObject) card);
            shown.remove("number");
            if (payType == null || payType.equals(shown.getString("payType"))) list.add(shown);
        }
        return list;
    }

    static JSONObject card(JSONObject member, int id) {
        for (Object card : array(member, "bankCards")) {
            if (((JSONObject) card).getIntValue("id") == id) return (JSONObject) card;
        }
        return null;
    }

    /** TradeInfoBean.DataBean for the bank's quick pay: its token URL, on this server. */
    static JSONObject bankTrade(ShopServer server) {
        JSONObject trade = new JSONObject(true);
        trade.put("paymentChannel", "连连支付");
        trade.put("orderString", server.baseUrl() + "api/bankQuickPay?token=" + UUID.randomUUID().toString().replace("-", ""));
        return trade;
    }

    /** Whether the code is the one last sent to the phone; a right code is used up. */
    private boolean useCode(String phone, String code) {
        if (code == null || !code.equals(shop.smsCodes.get(phone))) return false;
        shop.smsCodes.remove(phone);
        return true;
    }

    /** The files of a multipart body, in order; its text fields go into the call's values. */
    static List<byte[]> files(Call call) {
        List<byte[]> files = new ArrayList<>();
        String type = call.contentType == null ? "" : call.contentType;
        if (!type.contains("boundary=")) return files;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String headers = part.substring(0, head);
            if (headers.contains("filename=")) {
                files.add(content.getBytes(StandardCharsets.ISO_8859_1));
            } else if (headers.contains("name=\"")) {
                int name = headers.indexOf("name=\"") + 6;
                call.params.put(headers.substring(name, headers.indexOf('"', name)),
                        new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return files;
    }

    /** "rrggbb" of the picture's mean colour, or null if it is no picture. */
    static String meanColour(byte[] picture) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
            if (image == null) return null;
            long r = 0, g = 0, b = 0;
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    r += rgb >> 16 & 0xff;
                    g += rgb >> 8 & 0xff;
                    b += rgb & 0xff;
                }
            }
            long n = (long) image.getWidth() * image.getHeight();
            return String.format("%02x%02x%02x", r / n, g / n, b / n);
        } catch (IOException e) {
            return null;
        }
    }

    static String daysAgo(int days) {
        return LocalDateTime.now().minusDays(days).format(TIME);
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
