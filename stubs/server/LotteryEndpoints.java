// Part of the backend stand-in (see BackendServer): the blind-box lottery (CommonService's blindbox/* paths).
// Activity "1" has a popular box (level 1) and a treasure box (level 2); each has a prize pool with a stock per
// prize. A user starts with 3 popular and 1 treasure prop; opening a box takes one prop of its level and draws a
// prize from the pool's remaining stock (weighted by stock), and the draw is kept as the user's prize record
// (status 0 = not received, 1 = received).
// Props are also earned by the activity's tasks (blindbox/task/*): a daily sign-in, a daily real payment of at least
// 6 yuan (paid game-recharge orders of the day; every payment answers unpaid, so only a test's own payOrder makes one)
// and a limited task done while a month card is in force. A task's status is 0 receivable, 1 received, 2 not done;
// a daily task can be received once a day, a limited one once. Receiving adds its props (award type 0 popular,
// 1 treasure). checkCardTaskStatus asks the home screen to guide a user to a receivable task once a day.
// blindbox/activity tells the activity's rules (its boxes, prizes left and tasks).
// A rebate-gold prize (relationType 1) is paid into one of the user's game accounts: points/goods/incomeGamerole
// lists the user's accounts with their roles in the catalogue's first game, and receiving it names one of them.
package server;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

public final class LotteryEndpoints implements Endpoints {
    private static final Map<BackendServer, LotteryEndpoints> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String ACT_ID = "1";

    private final Random random = new Random();
    /** Prize id -> stock left. */
    private final Map<Integer, Integer> stock = new LinkedHashMap<>();
    /** User id -> [popular props, treasure props]. */
    private final Map<Integer, int[]> props = new LinkedHashMap<>();
    /** User id -> prize records, newest first. */
    private final Map<Integer, List<Map<String, Object>>> records = new LinkedHashMap<>();
    private int nextRecordId = 1;
    /** User id -> task id -> the day it was last received. */
    private final Map<Integer, Map<Integer, LocalDate>> received = new LinkedHashMap<>();
    /** User id -> the day the home screen last guided the user to the tasks. */
    private final Map<Integer, LocalDate> guided = new LinkedHashMap<>();

    /** task id, condition (1 sign-in, 11 daily real payment, 7 month card), name, profile, award type, num, daily. */
    private static final Object[][] TASKS = {
            {1, 1, "每日签到", "每天签到领取人气盒道具", 0, 1, true},
            {2, 11, "每日实付满6元", "当日实付满6元领取如意盒道具", 1, 1, true},
            {3, 7, "开通超值月卡", "月卡生效期间领取如意盒道具", 1, 2, false},
    };
    private static final BigDecimal DAILY_PAY = new BigDecimal(6);

    /** The lottery state of this server. */
    public static LotteryEndpoints of(BackendServer server) {
        return STATES.get(server);
    }

    /** box id, level, name; then its prizes: id, name, type (2 voucher, 3 platform coin), type name, stock. */
    private static final Object[][] BOXES = {
            {11, 1, "人气盒", new Object[][]{{101, "5元代金券", 2, "代金券", 30}, {102, "10元代金券", 2, "代金券", 10},
                    {103, "50平台币", 3, "平台币", 5}}},
            {12, 2, "如意盒", new Object[][]{{201, "30元代金券", 2, "代金券", 10}, {202, "500平台币", 3, "平台币", 2},
                    {203, "20元返点金", 2, "返点金", 3}}},
    };
    /** The prizes paid into a game account (relationType 1); the others go to the user (2). */
    private static final List<Integer> GAME_ACCOUNT_PRIZES = List.of(203);

    @Override
    public void install(BackendServer server) {
        STATES.put(server, this);
        for (Object[] box : BOXES) {
            for (Object[] prize : (Object[][]) box[3]) {
                stock.put((Integer) prize[0], (Integer) prize[4]);
            }
        }
        installTasks(server);

        server.on("blindbox/blindboxDetail", call -> {
            if (!ACT_ID.equals(call.str("actId"))) {
                return Reply.fail(1, "活动不存在");
            }
            List<Map<String, Object>> boxes = new ArrayList<>();
            for (Object[] box : BOXES) {
                boxes.add(box(box));
            }
            return Reply.ok(boxes);
        });

        // The activity's rules page: its boxes with the prop each takes and the prizes left, then its tasks.
        server.on("blindbox/activity", call -> {
            if (!ACT_ID.equals(call.str("actId"))) {
                return Reply.fail(1, "活动不存在");
            }
            StringBuilder explain = new StringBuilder();
            for (Object[] box : BOXES) {
                explain.append("<p><b>").append(box[2]).append("</b>：每次开启消耗1个").append(box[2]).append("道具，奖品：");
                for (Object[] prize : (Object[][]) box[3]) {
                    explain.append(prize[1]).append("（剩余").append(stock((Integer) prize[0])).append("）");
                }
                explain.append("</p>");
            }
            for (Object[] task : TASKS) {
                explain.append("<p>").append(task[2]).append("：").append(task[3]).append("，奖励").append(task[5])
                        .append("个").append(BOXES[(Integer) task[4]][2]).append("道具</p>");
            }
            return Reply.ok(Collections.singletonMap("explain", explain.toString()));
        });

        server.onUser("blindbox/blindboxMember", (call, user) -> {
            int[] own = props(user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lowerPropNum", own[0]);
            data.put("highPropNum", own[1]);
            return Reply.ok(data);
        });

        server.on("blindbox/barrageList", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (this) {
                for (List<Map<String, Object>> mine : records.values()) {
                    for (Map<String, Object> record : mine) {
                        list.add(Collections.singletonMap("content", "恭喜玩家抽中" + record.get("prizeName")));
                    }
                }
            }
            return Reply.ok(list);
        });

        server.onUser("blindbox/checkOpenBlindbox", (call, user) -> {
            Object[] box = boxOf(call);
            if (box == null) {
                return Reply.fail(1, "盲盒不存在");
            }
            return props(user)[(Integer) box[1] - 1] > 0 ? Reply.ok() : Reply.fail(1, "道具不足");
        });

        server.onUser("blindbox/openBlindbox", (call, user) -> {
            Object[] box = boxOf(call);
            if (box == null) {
                return Reply.fail(1, "盲盒不存在");
            }
            synchronized (this) {
                int[] own = props(user);
                int level = (Integer) box[1];
                if (own[level - 1] <= 0) {
                    return Reply.fail(1, "道具不足");
                }
                Object[] prize = draw((Object[][]) box[3]);
                if (prize == null) {
                    return Reply.fail(1, "奖品已抽完");
                }
                own[level - 1]--;
                Map<String, Object> record = win(user, prize);

                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", record.get("id"));
                data.put("prizeName", prize[1]);
                data.put("prizeType", prize[2]);
                data.put("prizeTypeName", prize[3]);
                data.put("prizeNum", 1);
                data.put("prizeIcon", "");
                data.put("prizeTopIcon", "");
                return Reply.ok(data);
            }
        });

        server.onUser("blindbox/prizeRecord", (call, user) -> {
            synchronized (this) {
                List<Map<String, Object>> mine = new ArrayList<>(records.getOrDefault(user.id, new ArrayList<>()));
                return Reply.ok(Reply.page(mine, call.integer("pageNo", 1), call.integer("pageSize", 25)));
            }
        });

        server.onUser("blindbox/receivePrize", (call, user) -> {
            synchronized (this) {
                for (Map<String, Object> record : records.getOrDefault(user.id, new ArrayList<>())) {
                    if (record.get("id").equals(call.str("id"))) {
                        if (Integer.valueOf(1).equals(record.get("status"))) {
                            return Reply.fail(1, "奖品已领取");
                        }
                        if (Integer.valueOf(1).equals(record.get("relationType"))) {
                            if (gameAccounts(server, user).stream().noneMatch(a -> a.get("fanAccount").equals(call.str("fanAccount")))) {
                                return Reply.fail(1, "请选择领取的游戏账号");
                            }
                            record.put("fanAccount", call.str("fanAccount"));
                        }
                        record.put("status", 1);
                        return Reply.ok(Collections.singletonMap("realCode", record.get("realCode")));
                    }
                }
            }
            return Reply.fail(1, "记录不存在");
        });

        server.onUser("points/goods/incomeGamerole", (call, user) -> Reply.ok(gameAccounts(server, user)));
    }

    /** The user's game accounts in the catalogue's first game, one row per role. */
    private static List<Map<String, Object>> gameAccounts(BackendServer server, State.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> game = server.catalogue().games().get(0);
        WelfareState welfare = WelfareState.of(server);
        for (String account : welfare.fanAccounts(user, WelfareState.number(game, "classifygameId"))) {
            for (Map<String, Object> role : welfare.roles(account)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("fanAccount", account);
                row.put("roleName", role.get("roleName"));
                row.put("serverName", role.get("serverName"));
                row.put("loginTime", user.createTime);
                row.put("loginGameName", game.get("gamename"));
                list.add(row);
            }
        }
        return list;
    }

    /** Gives the user a prize as a draw does (from its stock) and keeps it as the user's newest prize record. */
    public synchronized Map<String, Object> win(State.User user, Object[] prize) {
        stock.merge((Integer) prize[0], -1, Integer::sum);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", String.valueOf(nextRecordId++));
        record.put("actId", ACT_ID);
        record.put("memberid", String.valueOf(user.id));
        record.put("prizeName", prize[1]);
        record.put("prizeType", prize[2]);
        record.put("prizeTypeName", prize[3]);
        record.put("relationType", GAME_ACCOUNT_PRIZES.contains(prize[0]) ? 1 : 2);
        record.put("prizeId", String.valueOf(prize[0]));
        record.put("status", 0);
        record.put("prizeIcon", "");
        record.put("createTime", System.currentTimeMillis() / 1000);
        record.put("realCode", "");
        records.computeIfAbsent(user.id, k -> new ArrayList<>()).add(0, record);
        return record;
    }

    /** Gives the user the prize of this id (see win). */
    public Map<String, Object> win(State.User user, int prizeId) {
        for (Object[] box : BOXES) {
            for (Object[] prize : (Object[][]) box[3]) {
                if (prizeId == (Integer) prize[0]) {
                    return win(user, prize);
                }
            }
        }
        throw new IllegalArgumentException("no prize " + prizeId);
    }

    private void installTasks(BackendServer server) {
        server.onUser("blindbox/task/getList", (call, user) -> {
            if (!ACT_ID.equals(call.str("actId"))) {
                return Reply.fail(1, "活动不存在");
            }
            List<Map<String, Object>> daily = new ArrayList<>();
            List<Map<String, Object>> limited = new ArrayList<>();
            for (Object[] task : TASKS) {
                ((Boolean) task[6] ? daily : limited).add(task(server, user, task));
            }
            LocalDate today = LocalDate.now();
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            List<Map<String, Object>> days = new ArrayList<>();
            String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            for (int i = 0; i < 7; i++) {
                Map<String, Object> day = new LinkedHashMap<>();
                day.put("dayName", names[i]);
                day.put("dayNum", i + 1);
                day.put("isToday", monday.plusDays(i).equals(today) ? 1 : 0);
                day.put("num", TASKS[0][5]);
                day.put("status", monday.plusDays(i).equals(today) && status(server, user, TASKS[0]) == 1 ? 1 : 0);
                days.add(day);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dayList", days);
            data.put("dayTaskList", daily);
            data.put("limitTimeTaskList", limited);
            data.put("signInStatus", status(server, user, TASKS[0]) == 1 ? 1 : 0);
            data.put("taskId", TASKS[0][0]);
            data.put("dayTaskPropIcon", "");
            return Reply.ok(data);
        });

        server.onUser("blindbox/task/receive", (call, user) -> {
            for (Object[] task : TASKS) {
                if (String.valueOf(task[0]).equals(call.str("taskId"))) {
                    synchronized (this) {
                        int status = status(server, user, task);
                        if (status != 0) {
                            return Reply.fail(1, status == 1 ? "奖励已领取" : "任务未完成");
                        }
                        received.computeIfAbsent(user.id, k -> new LinkedHashMap<>()).put((Integer) task[0], LocalDate.now());
                        props(user)[(Integer) task[4]] += (Integer) task[5];
                    }
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("propIcon", "");
                    data.put("awardType", task[4]);
                    data.put("num", task[5]);
                    data.put("isVip", 0);
                    data.put("vipNum", 0);
                    return Reply.ok(data);
                }
            }
            return Reply.fail(1, "任务不存在");
        });

        server.onUser("blindbox/task/getRealPayMoney", (call, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("dayRealMoney", paid(server, user, LocalDate.now()).setScale(2).toPlainString());
            data.put("totalRealMoney", paid(server, user, LocalDate.now().with(DayOfWeek.MONDAY)).setScale(2).toPlainString());
            return Reply.ok(data);
        });

        server.onUser("blindbox/task/checkCardTaskStatus", (call, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            boolean receivable = false;
            for (Object[] task : TASKS) {
                receivable |= status(server, user, task) == 0;
            }
            synchronized (this) {
                boolean show = receivable && !LocalDate.now().equals(guided.get(user.id));
                if (show) {
                    guided.put(user.id, LocalDate.now());
                }
                data.put("showStatus", show ? 1 : 0);
            }
            data.put("actId", Integer.parseInt(ACT_ID));
            data.put("icon", "");
            data.put("title", "完成任务领取盲盒道具");
            return Reply.ok(data);
        });
    }

    private Map<String, Object> task(BackendServer server, State.User user, Object[] task) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("taskId", task[0]);
        vo.put("condition", task[1]);
        vo.put("name", task[2]);
        vo.put("profile", task[3]);
        vo.put("remark", task[3]);
        vo.put("awardType", task[4]);
        vo.put("num", task[5]);
        vo.put("isVip", 0);
        vo.put("vipNum", 0);
        vo.put("status", status(server, user, task));
        vo.put("requirement", (Integer) task[1] == 11 ? DAILY_PAY.toPlainString() : "");
        return vo;
    }

    /** 0 receivable, 1 received (today for a daily task), 2 not done. */
    private synchronized int status(BackendServer server, State.User user, Object[] task) {
        LocalDate last = received.getOrDefault(user.id, Collections.emptyMap()).get((Integer) task[0]);
        if (last != null && (!(Boolean) task[6] || last.equals(LocalDate.now()))) {
            return 1;
        }
        switch ((Integer) task[1]) {
            case 11:
                return paid(server, user, LocalDate.now()).compareTo(DAILY_PAY) >= 0 ? 0 : 2;
            case 7:
                return MonthCardEndpoints.of(server).expiry(user.id) > System.currentTimeMillis() / 1000 ? 0 : 2;
            default:
                return 0;
        }
    }

    /** What the user paid for game recharges since the start of this day (paid orders only). */
    static BigDecimal paid(BackendServer server, State.User user, LocalDate since) {
        long from = since.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        BigDecimal sum = BigDecimal.ZERO;
        RechargeEndpoints.Wallet wallet = RechargeEndpoints.wallets(server).of(user);
        synchronized (wallet) {
            for (Map<String, Object> order : wallet.orders) {
                if (Integer.valueOf(2).equals(order.get("payStatus")) && Long.parseLong((String) order.get("createDate")) >= from) {
                    sum = sum.add(BigDecimal.valueOf(((Number) order.get("money")).doubleValue()));
                }
            }
        }
        return sum;
    }

    /** The stock left of a prize. */
    public synchronized int stock(int prizeId) {
        return stock.getOrDefault(prizeId, 0);
    }

    private synchronized int[] props(State.User user) {
        return props.computeIfAbsent(user.id, k -> new int[]{3, 1});
    }

    private static Object[] boxOf(Call call) {
        if (!ACT_ID.equals(call.str("actId"))) {
            return null;
        }
        for (Object[] box : BOXES) {
            if (String.valueOf(box[0]).equals(call.str("boxId"))) {
                return box;
            }
        }
        return null;
    }

    /** A prize of the pool, weighted by its stock left; null when the pool is empty. */
    private Object[] draw(Object[][] prizes) {
        int total = 0;
        for (Object[] prize : prizes) {
            total += stock((Integer) prize[0]);
        }
        if (total <= 0) {
            return null;
        }
        int pick = random.nextInt(total);
        for (Object[] prize : prizes) {
            pick -= stock((Integer) prize[0]);
            if (pick < 0) {
                return prize;
            }
        }
        return null;
    }

    private Map<String, Object> box(Object[] box) {
        List<Map<String, Object>> prizes = new ArrayList<>();
        List<Map<String, Object>> probabilities = new ArrayList<>();
        for (Object[] prize : (Object[][]) box[3]) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", prize[0]);
            vo.put("name", prize[1]);
            vo.put("type", prize[2]);
            vo.put("typeName", prize[3]);
            vo.put("num", stock((Integer) prize[0]));
            vo.put("icon", "");
            prizes.add(vo);
        }
        // The chance of each prize type is its share of the box's stock left (the draw weighs prizes by stock).
        int total = 0;
        Map<Integer, Integer> byType = new LinkedHashMap<>();
        Map<Integer, Object> typeNames = new LinkedHashMap<>();
        for (Object[] prize : (Object[][]) box[3]) {
            total += stock((Integer) prize[0]);
            byType.merge((Integer) prize[2], stock((Integer) prize[0]), Integer::sum);
            typeNames.putIfAbsent((Integer) prize[2], prize[3]);
        }
        for (Map.Entry<Integer, Integer> type : byType.entrySet()) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("showProbability", String.format("%.1f%%", total == 0 ? 0.0 : 100.0 * type.getValue() / total));
            vo.put("type", type.getKey());
            vo.put("typeName", typeNames.get(type.getKey()));
            probabilities.add(vo);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("actId", Integer.parseInt(ACT_ID));
        data.put("id", box[0]);
        data.put("level", box[1]);
        data.put("name", box[2]);
        data.put("price", 1.0);
        data.put("icon", "");
        data.put("propIcon", "");
        data.put("prizesVos", prizes);
        data.put("probabilityVos", probabilities);
        return data;
    }
}
