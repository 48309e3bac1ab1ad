package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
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
    private int nextId = 1;

    MineApi(ShopServer server) {
        shop = server.shop;
        bankCards(server);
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
        // Unregistering: ApiClient.updatePayInfo sends the phone as "fqSwitch" and the SMS code as "flag".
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

    /** The files of a multipart body, in order. */
    static List<byte[]> files(Call call) {
        List<byte[]> files = new ArrayList<>();
        String type = call.contentType == null ? "" : call.contentType;
        if (!type.contains("boundary=")) return files;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) continue;
            String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            files.add(content.getBytes(StandardCharsets.ISO_8859_1));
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
