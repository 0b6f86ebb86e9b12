// Part of the backend stand-in (see BackendServer): gift codes. The catalogue's gifts each start with a stock
// of codes ("number"); receiving one (gamedetail/getGiftData) takes the next code for the user, or for the
// chosen game account when the app sends one (the main version asks for an account for normal gifts). A gift whose stock is gone, or that the user
// (with that account) has received already, is refused; so is one marked ischeck without the human check's values. Answers fit both the coroutine ApiService models
// (data_component.data) and CommonService's compat results.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GiftEndpoints implements Endpoints {
    /** Gift types received by game account (the app asks for the account first). */
    static boolean byAccount(Map<String, Object> gift) {
        return WelfareState.number(gift, "giftType") == 0;
    }

    @Override
    public void install(BackendServer server) {
        State state = server.state();
        Catalogue catalogue = server.catalogue();
        WelfareState welfare = WelfareState.of(server);

        server.on("gamedetail/giftList", call -> {
            State.User user = state.userOf(call.token());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> gift : catalogue.where("gifts", "classifygameId", call.integer("classifygameId", 0))) {
                list.add(listItem(gift, user, welfare));
            }
            return Reply.ok().with("dataList", list);
        });

        server.on("gamedetail/getgiftdetail", call -> {
            Map<String, Object> gift = catalogue.gift(call.integer("id", 0));
            if (gift == null) {
                return Reply.fail(1, "礼包不存在");
            }
            return Reply.ok().with("giftDetailVo", detail(gift, state.userOf(call.token()), welfare, catalogue));
        });

        // The game accounts of the user, each with whether it has received the gift (1) or may (2); also
        // fanuser/getfanuserlist with a gift's id (AccountEndpoints answers that path).
        server.on("gamedetail/getnormalgiftfanaccountlist", call -> accounts(call, state, catalogue, welfare));
        server.on("gamedetail/getgiftdetailList", call -> accounts(call, state, catalogue, welfare));

        server.onUser("gamedetail/getGiftData", (call, user) -> {
            Map<String, Object> gift = catalogue.gift(call.integer("giftId", 0));
            if (gift == null) {
                return Reply.fail(1, "礼包不存在");
            }
            // A gift marked ischeck is given only with the human check's values.
            if (WelfareState.number(gift, "ischeck") == 1
                    && (call.str("ncToken").isEmpty() || call.str("ncSig").isEmpty() || call.str("ncSessionId").isEmpty())) {
                return Reply.fail(1, "请先完成安全验证");
            }
            int giftId = WelfareState.number(gift, "id");
            String account = call.str("fanAccount");
            if (!account.isEmpty() && !welfare.fanAccounts(user, WelfareState.number(gift, "classifygameId")).contains(account)) {
                return Reply.fail(1, "游戏账号不存在");
            }
            if (welfare.receipt(user.id, giftId, account) != null) {
                return Reply.fail(1, account.isEmpty() ? "您已领取过该礼包" : "该账号已领取过该礼包");
            }
            WelfareState.Receipt receipt = welfare.take(user.id, giftId, account);
            if (receipt == null) {
                return Reply.fail(1, "礼包已领完");
            }
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("code", receipt.code);
            vo.put("number", welfare.stock(giftId));
            vo.put("status", status(gift, user, welfare));
            vo.put("expireTime", expiry(gift));
            vo.put("giftId", giftId);
            return Reply.ok().with("getGiftVo", vo).message("领取成功");
        });

        server.onUser("usercentral/getgiftlist", (call, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (WelfareState.Receipt r : welfare.receipts(user.id)) {
                Map<String, Object> gift = catalogue.gift(r.giftId);
                Map<String, Object> game = catalogue.game(WelfareState.number(gift, "classifygameId"));
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", r.id);
                item.put("giftId", r.giftId);
                item.put("giftname", gift.get("name"));
                item.put("classifygameId", gift.get("classifygameId"));
                item.put("code", r.code);
                item.put("endTime", r.time + 30L * 24 * 3600);
                item.put("gameicon", game.get("gameicon"));
                item.put("gamename", game.get("gamename"));
                item.put("realGamename", game.get("gamename"));
                item.put("suffixGamename", "");
                item.put("isvipGift", WelfareState.number(gift, "giftType") == 2 ? 1 : 0);
                item.put("isChargeGift", WelfareState.number(gift, "giftType") == 2 ? 1 : 0);
                item.put("fanAccount", r.fanAccount);
                list.add(item);
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // One received code: by the record id (the list's id) or by the gift id (the user's latest code of it).
        server.onUser("usercentral/getGiftDetail", (call, user) -> {
            WelfareState.Receipt receipt = welfare.receiptById(user.id, call.integer("id", 0));
            if (receipt == null) {
                for (WelfareState.Receipt r : welfare.receipts(user.id)) {
                    if (r.giftId == call.integer("giftId", 0)) {
                        receipt = r;
                        break;
                    }
                }
            }
            if (receipt == null) {
                return Reply.fail(1, "未领取该礼包");
            }
            Map<String, Object> gift = catalogue.gift(receipt.giftId);
            Map<String, Object> game = catalogue.game(WelfareState.number(gift, "classifygameId"));
            return Reply.ok()
                    .with("id", receipt.id)
                    .with("giftname", gift.get("name"))
                    .with("giftCode", receipt.code)
                    .with("content", gift.get("content"))
                    .with("method", method(game))
                    .with("validTime", expiry(gift))
                    .with("gameicon", game.get("gameicon"))
                    .with("gamename", game.get("gamename"))
                    .with("realGamename", game.get("gamename"))
                    .with("suffixGamename", "");
        });
    }

    /** 1: the user may receive it; 2: received (without an account; by account, each account may still). */
    private static int status(Map<String, Object> gift, State.User user, WelfareState welfare) {
        if (user != null && welfare.receipt(user.id, WelfareState.number(gift, "id"), "") != null) {
            return 2;
        }
        return 1;
    }

    private static Map<String, Object> listItem(Map<String, Object> gift, State.User user, WelfareState welfare) {
        int type = WelfareState.number(gift, "giftType");
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", gift.get("id"));
        item.put("name", gift.get("name"));
        item.put("content", gift.get("content"));
        item.put("number", welfare.stock(WelfareState.number(gift, "id")));
        item.put("endTime", 0);
        item.put("status", status(gift, user, welfare));
        item.put("isvipGift", type == 2 ? 1 : 0);
        item.put("vipRemark", type == 2 ? "VIP专属" : "");
        item.put("ischeck", WelfareState.number(gift, "ischeck"));
        item.put("giftType", type);
        item.put("giftName", type == 2 ? "充值礼包" : "普通礼包");
        item.put("giftTypeString", type == 2 ? "充值礼包" : "普通礼包");
        item.put("isFollow", 0);
        return item;
    }

    private static Map<String, Object> detail(Map<String, Object> gift, State.User user, WelfareState welfare,
                                              Catalogue catalogue) {
        int type = WelfareState.number(gift, "giftType");
        Map<String, Object> game = catalogue.game(WelfareState.number(gift, "classifygameId"));
        List<String> names = new ArrayList<>();
        List<String> icons = new ArrayList<>();
        for (Object p : (List<?>) game.get("platforms")) {
            Map<String, Object> platform = catalogue.platform(WelfareState.number(castMap(p), "platformId"));
            names.add(String.valueOf(platform.get("platformName")));
            icons.add(String.valueOf(platform.get("platformIcon")));
        }
        boolean received = user != null && welfare.receipt(user.id, WelfareState.number(gift, "id"), "") != null;
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", gift.get("id"));
        vo.put("name", gift.get("name"));
        vo.put("context", gift.get("content"));
        vo.put("method", method(game));
        vo.put("expiryDate", expiry(gift));
        vo.put("icon", game.get("gameicon"));
        vo.put("classifygameid", gift.get("classifygameId"));
        vo.put("status", received ? 3 : 4); // 3 received, 4 may be received
        vo.put("giftType", type);
        vo.put("chargeType", 0);
        vo.put("isAllPlatfrom", 0);
        vo.put("platformName", names);
        vo.put("platformIcon", icons);
        vo.put("isvipGift", type == 2 ? 1 : 0);
        vo.put("vipRemark", type == 2 ? "VIP专属" : "");
        vo.put("ischeck", WelfareState.number(gift, "ischeck"));
        vo.put("drawAskList", type == 2 ? List.of("单日充值满100元") : List.of());
        vo.put("requirement", type == 2 ? "单日充值满100元" : "");
        vo.put("money", type == 2 ? 100 : 0);
        vo.put("isFanAccount", byAccount(gift) || type == 2 ? 1 : 0);
        vo.put("realGamename", game.get("gamename"));
        vo.put("suffixGamename", "");
        return vo;
    }

    static Reply accounts(Call call, State state, Catalogue catalogue, WelfareState welfare) {
        State.User user = state.userOf(call.token());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        Map<String, Object> gift = catalogue.gift(call.integer("id", 0));
        if (gift == null) {
            return Reply.fail(1, "礼包不存在");
        }
        int gameId = WelfareState.number(gift, "classifygameId");
        int type = WelfareState.number(gift, "giftType");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String account : welfare.fanAccounts(user, gameId)) {
            boolean received = welfare.receipt(user.id, WelfareState.number(gift, "id"), account) != null;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("fanAccount", account);
            item.put("gameId", gameId);
            item.put("gameName", catalogue.game(gameId).get("gamename"));
            // a charge gift asks for 100 recharged in a day; nothing is recharged here, so it is not reached (0)
            item.put("status", received ? 1 : type == 2 ? 0 : 2);
            item.put("content", welfare.stock(WelfareState.number(gift, "id")) == 0 ? "礼包已领完" : "");
            item.put("chargeName", type == 2 ? "单日充值" : "");
            item.put("chargeMoney", 0);
            item.put("money", type == 2 ? 100 : 0);
            item.put("giftType", type);
            list.add(item);
        }
        return Reply.ok().with("dataList", list);
    }

    private static String method(Map<String, Object> game) {
        return "进入《" + game.get("gamename") + "》，在设置-兑换码中输入礼包码";
    }

    private static String expiry(Map<String, Object> gift) {
        return "领取后30天内有效";
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }
}
