// Part of the backend stand-in (see BackendServer): rebate (welfare) activities and the players' applications.
// Each game offers the activities below (WELFARES). A player applies with a game account, a server and a role;
// the application reaches the highest tier that the account's recharge (WelfareState.recharged) meets, and a
// tier with prizes to choose from waits for the player's choice (activity/choiceAwardV2). An account that
// reaches no tier is refused, and so is an account that has applied to the activity already, unless it
// applies again (isApplyAgain). Applications are listed by state (activity/userApplyPage) and in detail
// (activity/applyDetail); the accounts, servers and roles applied with are the player's records
// (activity/getActivityWelfareRecordList), which the form compares with what it sends. A refused application may be
// applied for again (activity/applyAgain), one still recharging recharged for (activity/continueRecharge), one
// waiting for information completed (activity/changeActivityModelTitle), and a given gift code marked copied
// (activity/copeGiftCodeReceive).
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RebateEndpoints implements Endpoints {
    private static final String WELFARES = """
            [
              {"welfareId": 801, "classifygameId": 101, "title": "单日充值返利", "activityType": 1, "activityTypeName": "充值返利",
               "activityTimeType": 0, "activityTime": "2024-01-01", "activityEndTime": "2099-12-31", "activityTemplate": 1,
               "activityModel": 1, "autoSend": 0, "sendType": 1, "sendTime": "审核通过后3个工作日内发放",
               "specialRemark": "每个角色每天限申请一次", "playerRemark": 0,
               "tiers": [{"chargeLimit": 100, "award": "钻石x100", "choiceAward": [], "choiceNum": 0},
                         {"chargeLimit": 300, "award": "钻石x400", "choiceAward": ["坐骑·赤焰", "翅膀·星辉", "时装·霜华"], "choiceNum": 1}]},
              {"welfareId": 802, "classifygameId": 101, "title": "开服冲级礼", "activityType": 3, "activityTypeName": "开服活动",
               "activityTimeType": 0, "activityTime": "2024-01-01", "activityEndTime": "2099-12-31", "activityTemplate": 1,
               "activityModel": 1, "autoSend": 1, "sendType": 2, "sendTime": "申请后即时发放",
               "specialRemark": "", "playerRemark": 1,
               "tiers": [{"chargeLimit": 50, "award": "礼包码：新服冲级礼", "choiceAward": [], "choiceNum": 0}]},
              {"welfareId": 803, "classifygameId": 102, "title": "累计充值返利", "activityType": 2, "activityTypeName": "累充返利",
               "activityTimeType": 1, "activityTime": "2024-01-01", "activityEndTime": "2099-12-31", "activityTemplate": 1,
               "activityModel": 1, "autoSend": 0, "sendType": 3, "sendTime": "活动结束后7天内发放",
               "specialRemark": "", "playerRemark": 0,
               "tiers": [{"chargeLimit": 200, "award": "银两x20000", "choiceAward": [], "choiceNum": 0}]}
            ]
            """;

    private final List<Map<String, Object>> welfares = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
            .fromJson(WELFARES, new TypeToken<List<Map<String, Object>>>() {
            }.getType());

    @Override
    public void install(BackendServer server) {
        State state = server.state();
        Catalogue catalogue = server.catalogue();
        WelfareState welfare = WelfareState.of(server);

        // The welfare activities of a game (the game's welfare list).
        server.on("activity/welfare", call -> {
            State.User user = state.userOf(call.token());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> w : welfares) {
                if (num(w, "classifygameId") == call.integer("classifygameId", -1)) {
                    Map<String, Object> game = catalogue.game(num(w, "classifygameId"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("welfareId", w.get("welfareId"));
                    item.put("activityName", w.get("title"));
                    item.put("welfareContent", tiersText(w));
                    item.put("autoSend", w.get("autoSend"));
                    item.put("join", user != null && !applied(welfare, user, num(w, "welfareId")).isEmpty() ? 1 : 0);
                    item.put("gamename", game.get("gamename"));
                    item.put("pfgameId", String.valueOf(pfgameId(game)));
                    item.put("pfgamename", game.get("gamename"));
                    item.put("platformId", platformId(game));
                    item.put("activityType", w.get("activityType"));
                    item.put("activityTypeName", w.get("activityTypeName"));
                    item.put("canJoin", 1);
                    list.add(item);
                }
            }
            // "dataList" for the game detail, "data" for the game's welfare list screen
            return Reply.ok().with("dataList", list).with("data", list);
        });

        // One activity's rules (both the welfare detail screen and the application form read it).
        server.on("activity/checkWelfareMsg", call -> {
            Map<String, Object> w = welfare(call.integer("welfareId", 0));
            if (w == null) {
                return Reply.fail(1, "活动不存在");
            }
            State.User user = state.userOf(call.token());
            return Reply.ok(detail(w, user, welfare, catalogue));
        });

        server.onUser("activity/getFanAccount", (call, user) -> {
            int gameId = gameOfPfgame(catalogue, call.integer("gameId", 0));
            List<Map<String, Object>> list = new ArrayList<>();
            int memberId = 1;
            for (String account : welfare.fanAccounts(user, gameId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("fanAccount", account);
                item.put("memberId", memberId++);
                list.add(item);
            }
            return Reply.ok(list);
        });

        server.onUser("activity/getFanAccountRole", (call, user) -> {
            return Reply.ok(welfare.roles(call.str("fanAccount")));
        });

        // Whether the account reaches a tier: the account's recharge against the tiers' thresholds.
        server.onUser("activity/validateAmount", (call, user) -> {
            Map<String, Object> w = welfare(call.integer("welfareId", 0));
            if (w == null) {
                return Reply.fail(1, "活动不存在");
            }
            String account = call.str("account");
            int money = welfare.recharged(account);
            Map<String, Object> tier = reachedTier(w, money);
            List<WelfareState.Application> before = applied(welfare, user, num(w, "welfareId"), account);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("reach", tier != null);
            data.put("activityDateApply", false);
            data.put("activityModelStatus", false);
            data.put("amountMsg", tier != null ? "点击申请" : "充值金额未达到申请门槛");
            data.put("warnMsgList", List.of());
            data.put("warnMsgListStr", "");
            data.put("warnType", 0);
            data.put("warnMsg", "");
            data.put("hasApplay", !before.isEmpty());
            data.put("applayId", before.isEmpty() ? 0 : before.get(0).id);
            data.put("joinTime", call.str("joinTime").isEmpty() ? w.get("activityTime") : call.str("joinTime"));
            data.put("rebatePoint", 0);
            data.put("reachWelfareContentMsg", tier != null ? "已充值" + money + "元，可申请以下奖励" : "");
            List<Map<String, Object>> reached = new ArrayList<>();
            for (Map<String, Object> t : tiers(w)) {
                if (num(t, "chargeLimit") <= money) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("chargeLimit", t.get("chargeLimit"));
                    r.put("award", t.get("award"));
                    r.put("activityModel", w.get("activityModel"));
                    reached.add(r);
                }
            }
            data.put("reachWelfareContentList", reached);
            return Reply.ok(data);
        });

        // Whether the account (with that role) has applied to the activity before.
        server.onUser("activity/judge", (call, user) -> {
            List<WelfareState.Application> before = applied(welfare, user, call.integer("welfareId", 0),
                    call.str("account"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("haveApplied", !before.isEmpty());
            data.put("todayApplied", !before.isEmpty());
            data.put("applyResultId", before.isEmpty() ? 0 : before.get(0).id);
            data.put("applyMsg", before.isEmpty() ? "" : "该账号已申请过此活动，可在申请记录中查看");
            return Reply.ok(data);
        });

        server.on("activity/yxfapplystatis", call -> Reply.ok());

        server.on("activity/checkOpenserverTime", call -> Reply.ok()
                .with("canChoiceBeginTime", 0)
                .with("canChoiceEndTime", System.currentTimeMillis() / 1000));

        server.onUser("activity/applyWelfare", (call, user) -> {
            Map<String, Object> w = welfare(call.integer("welfareId", 0));
            if (w == null) {
                return Reply.fail(1, "活动不存在");
            }
            String account = call.str("account");
            if (!welfare.fanAccounts(user, num(w, "classifygameId")).contains(account)) {
                return Reply.fail(1, "请选择游戏账号");
            }
            if (call.str("roleName").isBlank() || call.str("server").isBlank()) {
                return Reply.fail(1, "请填写区服和角色名");
            }
            if (num(w, "playerRemark") == 1 && call.str("playerRemark").isBlank()) {
                return Reply.fail(1, "请填写备注");
            }
            int money = welfare.recharged(account);
            Map<String, Object> tier = reachedTier(w, money);
            if (tier == null) {
                return Reply.fail(1, "充值金额未达到申请门槛");
            }
            boolean again = call.integer("isApplyAgain", 0) == 1;
            List<WelfareState.Application> before = applied(welfare, user, num(w, "welfareId"), account);
            if (!before.isEmpty() && !again) {
                return Reply.fail(1, "该账号已申请过此活动");
            }
            WelfareState.Application a = welfare.apply(user.id, num(w, "welfareId"), account, call.str("server"),
                    call.str("roleName"), call.str("roleId"), call.str("playerRemark"), money, call.str("joinActivity"));
            a.applyTimes = before.size() + 1;
            a.award = String.valueOf(tier.get("award"));
            // a tier with prizes to choose from waits for the choice; one that sends a gift code is given at once
            a.status = !choices(tier).isEmpty() ? 7 : num(w, "autoSend") == 1 ? 4 : 2;
            if (a.status == 4) {
                a.giftCode = "RB" + a.welfareId + "X" + a.id;
            }
            return Reply.ok(String.valueOf(a.id)).message(again ? "补充申请已提交" : "申请已提交");
        });

        server.onUser("activity/getActivityWelfareRecordList", (call, user) -> {
            Set<String> seen = new LinkedHashSet<>();
            List<Map<String, Object>> list = new ArrayList<>();
            for (WelfareState.Application a : welfare.applications(user.id)) {
                if (seen.add(a.fanAccount + "|" + a.server + "|" + a.roleName)) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("id", a.id);
                    r.put("fanAccount", a.fanAccount);
                    r.put("server", a.server);
                    r.put("roleName", a.roleName);
                    list.add(r);
                }
            }
            return Reply.ok(list);
        });

        server.on("activity/recordWelfareUseTime", call -> Reply.ok());

        server.onUser("activity/userApplyPage", (call, user) -> {
            int status = call.integer("status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (WelfareState.Application a : welfare.applications(user.id)) {
                if (status == 0 || a.status == LIST_OF_STATUS.getOrDefault(status, -1)) {
                    list.add(listItem(a, welfare(a.welfareId), catalogue));
                }
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        server.onUser("activity/applyDetail", (call, user) -> {
            WelfareState.Application a = welfare.application(user.id, call.integer("id", call.integer("applyResultId", 0)));
            if (a == null) {
                return Reply.fail(1, "申请记录不存在");
            }
            return Reply.ok(applyDetail(a, welfare(a.welfareId), catalogue));
        });

        // The player's choice of prize (choiceAwards: [{awardId, awardName, numbers, ...}]): the application then
        // waits to be given.
        server.on("activity/choiceAwardV2", call -> choosePrize(call, state, welfare));
        server.on("activity/choiceAwardV3", call -> choosePrize(call, state, welfare));

        // Applying again (the form opens after this check): only a refused application may.
        server.onUser("activity/applyAgain", (call, user) -> {
            WelfareState.Application a = welfare.application(user.id, call.integer("orderId", 0));
            if (a == null) {
                return Reply.fail(1, "申请记录不存在");
            }
            return a.status == 5 ? Reply.ok() : Reply.fail(1, "该申请不能重新申请");
        });
        // Recharging more for an application that has not reached its tier yet (the recharge screen opens after).
        server.onUser("activity/continueRecharge", (call, user) -> {
            WelfareState.Application a = welfare.application(user.id, call.integer("applyResultId", 0));
            if (a == null) {
                return Reply.fail(1, "申请记录不存在");
            }
            return a.status == 1 ? Reply.ok() : Reply.fail(1, "该申请无需继续充值");
        });
        // The information an application waits for (changeTitles: [{applayId, title, contentId}]): then it is reviewed.
        server.onUser("activity/changeActivityModelTitle", (call, user) -> {
            Object titles = call.params().get("changeTitles");
            if (!(titles instanceof List) || ((List<?>) titles).isEmpty()) {
                return Reply.fail(1, "请填写内容");
            }
            for (Object t : (List<?>) titles) {
                Map<?, ?> change = t instanceof Map ? (Map<?, ?>) t : Map.of();
                WelfareState.Application a = change.get("applayId") instanceof Number
                        ? welfare.application(user.id, ((Number) change.get("applayId")).intValue()) : null;
                String title = change.get("title") == null ? "" : String.valueOf(change.get("title")).trim();
                if (a == null || a.status != 9) {
                    return Reply.fail(1, "该申请无需补充信息");
                }
                if (title.isEmpty()) {
                    return Reply.fail(1, "请填写内容");
                }
                a.title = title;
                a.status = 2;
            }
            return Reply.ok().message("提交成功");
        });
        // The player copied the gift codes of given applications (receiveList: the codes' receive ids).
        server.onUser("activity/copeGiftCodeReceive", (call, user) -> {
            WelfareState.Application a = welfare.application(user.id, call.integer("applyResultId", 0));
            Object ids = call.params().get("receiveList");
            if (a == null || a.giftCode.isEmpty() || !(ids instanceof List)
                    || ((List<?>) ids).stream().noneMatch(x -> x instanceof Number && ((Number) x).intValue() == a.id)) {
                return Reply.fail(1, "礼包码不存在");
            }
            a.codeCopied = true;
            return Reply.ok();
        });

        // The exclusive rebate (discount) accounts of the user: one per game account made so far. With type 1 (sent
        // when a game of a discount platform is downloaded), the discount account set aside for the user on that
        // platform game, received.
        server.onUser("usercentral/getdiscountaccount", (call, user) -> {
            if (call.integer("type", 0) == 1) {
                return RechargeEndpoints.receiveRebateAccount(RechargeEndpoints.wallets(server).of(user), call.integer("pfgameId", 0));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> game : catalogue.games()) {
                for (String account : welfare.fanAccounts(user, num(game, "classifygameId"))) {
                    Map<String, Object> platform = catalogue.platform(platformId(game));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("account", account);
                    item.put("password", "");
                    item.put("gamename", game.get("gamename"));
                    item.put("realGamename", game.get("gamename"));
                    item.put("suffixGamename", "");
                    item.put("gameicon", game.get("gameicon"));
                    item.put("platformname", platform.get("platformName"));
                    item.put("platformicon", platform.get("platformIcon"));
                    item.put("platformId", platformId(game));
                    item.put("pfgameid", pfgameId(game));
                    item.put("channelid", String.valueOf(platformId(game)));
                    item.put("fristDiscount", game.get("discount"));
                    item.put("refillDiscount", game.get("discount"));
                    list.add(item);
                }
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });
    }

    private Reply choosePrize(Call call, State state, WelfareState welfare) {
        State.User user = state.userOf(call.token());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        WelfareState.Application a = welfare.application(user.id,
                call.integer("applyResultId", call.integer("id", 0)));
        if (a == null) {
            return Reply.fail(1, "申请记录不存在");
        }
        if (a.status != 7) {
            return Reply.fail(1, "该申请无需选择奖品");
        }
        Map<String, Object> tier = reachedTier(welfare(a.welfareId), a.chargeMoney);
        String choice = "";
        Object chosen = call.params().get("choiceAwards");
        if (chosen instanceof List && !((List<?>) chosen).isEmpty() && ((List<?>) chosen).get(0) instanceof Map) {
            choice = String.valueOf(((Map<?, ?>) ((List<?>) chosen).get(0)).get("awardName"));
        }
        if (!choices(tier).contains(choice)) {
            return Reply.fail(1, "请选择奖品");
        }
        a.award = a.award + "，" + choice;
        a.status = 3;
        return Reply.ok().message("选择成功");
    }

    private Map<String, Object> welfare(int welfareId) {
        for (Map<String, Object> w : welfares) {
            if (num(w, "welfareId") == welfareId) {
                return w;
            }
        }
        return null;
    }

    private static int num(Map<String, Object> m, String key) {
        return WelfareState.number(m, key);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> tiers(Map<String, Object> w) {
        return (List<Map<String, Object>>) w.get("tiers");
    }

    @SuppressWarnings("unchecked")
    private static List<String> choices(Map<String, Object> tier) {
        return tier == null ? List.of() : (List<String>) tier.get("choiceAward");
    }

    /** The highest tier whose threshold the recharge meets, or null. */
    private static Map<String, Object> reachedTier(Map<String, Object> w, int money) {
        Map<String, Object> best = null;
        for (Map<String, Object> t : tiers(w)) {
            if (num(t, "chargeLimit") <= money) {
                best = t;
            }
        }
        return best;
    }

    private static String tiersText(Map<String, Object> w) {
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> t : tiers(w)) {
            sb.append(sb.length() == 0 ? "" : "；").append("充值").append(num(t, "chargeLimit")).append("元送")
                    .append(t.get("award"));
        }
        return sb.toString();
    }

    private static List<WelfareState.Application> applied(WelfareState welfare, State.User user, int welfareId) {
        return applied(welfare, user, welfareId, null);
    }

    /** The user's applications to an activity (with that account when given), newest first. */
    private static List<WelfareState.Application> applied(WelfareState welfare, State.User user, int welfareId,
                                                          String account) {
        List<WelfareState.Application> found = new ArrayList<>();
        for (WelfareState.Application a : welfare.applications(user.id)) {
            if (a.welfareId == welfareId && (account == null || a.fanAccount.equals(account))) {
                found.add(a);
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static int pfgameId(Map<String, Object> game) {
        return num(((List<Map<String, Object>>) game.get("platforms")).get(0), "pfgameId");
    }

    @SuppressWarnings("unchecked")
    private static int platformId(Map<String, Object> game) {
        return num(((List<Map<String, Object>>) game.get("platforms")).get(0), "platformId");
    }

    /** The game of a platform game id (or the game itself when given its own id). */
    @SuppressWarnings("unchecked")
    private static int gameOfPfgame(Catalogue catalogue, int id) {
        for (Map<String, Object> game : catalogue.games()) {
            if (num(game, "classifygameId") == id) {
                return id;
            }
            for (Map<String, Object> p : (List<Map<String, Object>>) game.get("platforms")) {
                if (num(p, "pfgameId") == id) {
                    return num(game, "classifygameId");
                }
            }
        }
        return id;
    }

    /** The app's list filters (userApplyPage status) and the application status each lists. */
    private static final Map<Integer, Integer> LIST_OF_STATUS = Map.of(2, 7, 3, 2, 5, 3, 4, 4, 9, 9);

    private static String statusText(int status) {
        switch (status) {
            case 1:
                return "充值中";
            case 7:
                return "待选奖品";
            case 3:
                return "待发放";
            case 4:
                return "已发放";
            case 5:
                return "未通过";
            case 9:
                return "待补充";
            default:
                return "审核中";
        }
    }

    private Map<String, Object> detail(Map<String, Object> w, State.User user, WelfareState welfare, Catalogue catalogue) {
        Map<String, Object> game = catalogue.game(num(w, "classifygameId"));
        List<Map<String, Object>> contents = new ArrayList<>();
        for (Map<String, Object> t : tiers(w)) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("chargeLimit", String.valueOf(num(t, "chargeLimit")));
            c.put("award", t.get("award"));
            c.put("awardTitle", "充值" + num(t, "chargeLimit") + "元");
            c.put("choiceAward", t.get("choiceAward"));
            c.put("choiceNum", t.get("choiceNum"));
            c.put("rebateAwardList", List.of());
            contents.add(c);
        }
        List<WelfareState.Application> mine = user == null ? List.of() : applied(welfare, user, num(w, "welfareId"));
        int waiting = 0;
        for (WelfareState.Application a : mine) {
            if (a.status == 7) {
                waiting++;
            }
        }
        Map<String, Object> applayList = new LinkedHashMap<>();
        applayList.put("appUserId", user == null ? 0 : user.id);
        applayList.put("applyResultId", mine.isEmpty() ? 0 : mine.get(0).id);
        applayList.put("listSize", mine.size());
        applayList.put("waitChoiceAwardSize", waiting);
        applayList.put("classifygameId", w.get("classifygameId"));
        Map<String, Object> d = new LinkedHashMap<>();
        for (String key : new String[]{"title", "activityType", "activityTimeType", "activityTime", "activityEndTime",
                "activityTemplate", "activityModel", "autoSend", "sendType", "sendTime", "specialRemark", "playerRemark"}) {
            d.put(key, w.get(key));
        }
        d.put("ortherSendType", "");
        d.put("gameName", game.get("gamename"));
        d.put("realGamename", game.get("gamename"));
        d.put("suffixGamename", "");
        d.put("gameNamePrefix", game.get("gamename"));
        d.put("gameNameSuffix", "");
        d.put("gameIcon", game.get("gameicon"));
        d.put("pfgameId", pfgameId(game));
        d.put("platformid", platformId(game));
        d.put("screenshot", 0);
        d.put("openserverType", 0);
        d.put("openserverMsg", "");
        d.put("activityPicList", List.of());
        d.put("activityPic", "");
        d.put("activityPicDes", "");
        boolean byWeb = user != null && welfare.contactsServiceByWeb(user.id, num(w, "welfareId"));
        d.put("serviceType", byWeb ? 1 : 0);
        d.put("serviceUrl", byWeb ? ServiceEndpoints.WORK_ORDER_URL + "?kind=welfare" : "");
        d.put("activityModelName", "");
        d.put("activityModelTips", "");
        d.put("activityModelTitleLimit", 0);
        d.put("overDate", 0);
        d.put("payType", 1);
        d.put("canJoin", byWeb ? 2 : 1);
        d.put("applyDimension", 0);
        d.put("rebateType", 0);
        d.put("rebateValidDay", 0);
        d.put("rebateRatio", 0.0);
        d.put("activityApplyStatus", mine.isEmpty() ? 0 : 1);
        d.put("applayList", applayList);
        d.put("welfareContentList", contents);
        Map<String, Object> empty = new LinkedHashMap<>();
        empty.put("activityContentId", 0);
        empty.put("content", "");
        empty.put("money", "0");
        empty.put("moneyDescription", "");
        d.put("emptyActivityContent", empty);
        return d;
    }

    private static Map<String, Object> listItem(WelfareState.Application a, Map<String, Object> w, Catalogue catalogue) {
        Map<String, Object> game = catalogue.game(num(w, "classifygameId"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("applyResultId", a.id);
        item.put("orderId", String.valueOf(a.id));
        item.put("welfareId", a.welfareId);
        item.put("title", w.get("title"));
        item.put("activityTime", w.get("activityTime"));
        item.put("activityEndTime", w.get("activityEndTime"));
        item.put("activityTemplate", w.get("activityTemplate"));
        item.put("activityType", w.get("activityType"));
        item.put("activityTimeType", w.get("activityTimeType"));
        item.put("autoSend", w.get("autoSend"));
        item.put("playerRemark", w.get("playerRemark"));
        item.put("classifyGameId", w.get("classifygameId"));
        item.put("gameName", game.get("gamename"));
        item.put("realGamename", game.get("gamename"));
        item.put("suffixGamename", "");
        item.put("gameIcon", game.get("gameicon"));
        item.put("pfgameid", pfgameId(game));
        item.put("payType", 1);
        item.put("account", a.fanAccount);
        item.put("appLyTime", String.valueOf(a.time));
        item.put("description", a.award);
        item.put("handleStatus", a.status);
        item.put("hStatusText", statusText(a.status));
        item.put("showRecharge", a.status == 1);
        item.put("showApplyAgain", a.status == 5);
        item.put("contactCustomerService", false);
        return item;
    }

    private static Map<String, Object> applyDetail(WelfareState.Application a, Map<String, Object> w, Catalogue catalogue) {
        Map<String, Object> game = catalogue.game(num(w, "classifygameId"));
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("applyResultId", a.id);
        base.put("orderId", String.valueOf(a.id));
        base.put("classifygameId", w.get("classifygameId"));
        base.put("pfgameId", pfgameId(game));
        base.put("platformId", platformId(game));
        base.put("gameName", game.get("gamename"));
        base.put("realGamename", game.get("gamename"));
        base.put("suffixGamename", "");
        base.put("gameIcon", game.get("gameicon"));
        base.put("fanAccount", a.fanAccount);
        base.put("server", a.server);
        base.put("role", a.roleName);
        base.put("chargeMoney", a.chargeMoney);
        base.put("chargeTime", a.joinTime);
        base.put("joinActivityTime", a.joinTime);
        base.put("commitTime", Reply.time(a.time));
        base.put("handleStatus", a.status);
        base.put("resultStatus", a.status);
        base.put("orderStatusMsg", statusText(a.status));
        base.put("playerMsg", a.remark);
        base.put("playerRemark", w.get("playerRemark"));
        base.put("payType", 1);
        base.put("receiveType", 0);
        base.put("activityModel", w.get("activityModel"));
        base.put("activityModelStatus", 0);
        base.put("activityModelStatusNew", 0);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("activityModelName", "定制称号");
        model.put("activityModelTips", "请输入游戏内展示的称号");
        model.put("activityModelTitle", a.title);
        model.put("activityModelTitleLimit", 8);
        model.put("extraName", "");
        model.put("extraContent", "");
        model.put("status", a.status == 9 ? 1 : 0);
        model.put("welfareContentId", a.welfareId * 10);
        base.put("activityModelList", a.status == 9 || !a.title.isEmpty() ? List.of(model) : List.of());
        base.put("activityModelFillNumber", a.status == 9 ? 1 : 0);
        base.put("activityModelRemark", a.status == 9 ? "请补充以下信息，补充后进入审核" : "");
        base.put("screenshotUrls", List.of());
        base.put("openserverTime", "");
        List<Map<String, Object>> contents = new ArrayList<>();
        Map<String, Object> tier = reachedTier(w, a.chargeMoney);
        if (tier != null) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("chargeLimit", String.valueOf(num(tier, "chargeLimit")));
            c.put("award", a.award);
            c.put("awardTitle", "充值" + num(tier, "chargeLimit") + "元");
            c.put("welfareContentId", a.welfareId * 10 + tiers(w).indexOf(tier));
            c.put("choiceAward", a.status == 7 ? tier.get("choiceAward") : List.of());
            c.put("choiceNum", a.status == 7 ? tier.get("choiceNum") : 0);
            List<Map<String, Object>> awards = new ArrayList<>();
            for (String name : a.status == 7 ? choices(tier) : List.<String>of()) {
                awards.add(Map.of("awardId", awards.size() + 1, "awardName", name, "selectLimit", 1));
            }
            c.put("choiceAwardList", awards);
            contents.add(c);
        }
        List<Map<String, Object>> statuses = new ArrayList<>();
        int[] steps = {2, 7, 3, 4};
        for (int step : steps) {
            if (step == 7 && (tier == null || choices(tier).isEmpty())) {
                continue;
            }
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("status", step);
            s.put("statusMsg", statusText(step));
            statuses.add(s);
        }
        Map<String, Object> send = new LinkedHashMap<>();
        send.put("sendStatus", a.status == 4 && a.giftCode.isEmpty() ? 1 : 0);
        send.put("money", a.chargeMoney);
        send.put("codeMsg", "");
        send.put("errorMsg", "");
        send.put("showCopy", 0);
        List<Map<String, Object>> codes = new ArrayList<>();
        if (a.status == 4 && !a.giftCode.isEmpty()) {
            Map<String, Object> code = new LinkedHashMap<>();
            code.put("receiveId", a.id);
            code.put("giftCode", a.giftCode);
            code.put("giftDescription", a.award);
            code.put("applayMoney", (double) a.chargeMoney);
            code.put("iscopy", a.codeCopied ? 1 : 0);
            code.put("newissue", a.codeCopied ? 0 : 1);
            code.put("status", 0);
            codes.add(code);
        }
        send.put("giftCodes", codes);
        Map<String, Object> wd = new LinkedHashMap<>();
        for (String key : new String[]{"title", "activityType", "activityTimeType", "activityTime", "activityEndTime",
                "activityTemplate", "autoSend", "sendType", "sendTime"}) {
            wd.put(key, w.get(key));
        }
        wd.put("ortherSendType", "");
        wd.put("connectActivityId", 0);
        wd.put("activityPicList", List.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("baseData", base);
        data.put("contentDataList", contents);
        data.put("statusData", statuses);
        data.put("sendMsgData", send);
        data.put("welfareData", wd);
        return data;
    }
}
