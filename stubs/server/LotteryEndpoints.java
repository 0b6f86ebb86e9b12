// Part of the backend stand-in (see BackendServer): the blind-box lottery (CommonService's blindbox/* paths).
// Activity "1" has a popular box (level 1) and a treasure box (level 2); each has a prize pool with a stock per
// prize. A user starts with 3 popular and 1 treasure prop; opening a box takes one prop of its level and draws a
// prize from the pool's remaining stock (weighted by stock), and the draw is kept as the user's prize record
// (status 0 = not received, 1 = received).
package server;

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

    /** The lottery state of this server. */
    public static LotteryEndpoints of(BackendServer server) {
        return STATES.get(server);
    }

    /** box id, level, name; then its prizes: id, name, type (2 voucher, 3 platform coin), type name, stock. */
    private static final Object[][] BOXES = {
            {11, 1, "人气盒", new Object[][]{{101, "5元代金券", 2, "代金券", 30}, {102, "10元代金券", 2, "代金券", 10},
                    {103, "50平台币", 3, "平台币", 5}}},
            {12, 2, "如意盒", new Object[][]{{201, "30元代金券", 2, "代金券", 10}, {202, "500平台币", 3, "平台币", 2}}},
    };

    @Override
    public void install(BackendServer server) {
        STATES.put(server, this);
        for (Object[] box : BOXES) {
            for (Object[] prize : (Object[][]) box[3]) {
                stock.put((Integer) prize[0], (Integer) prize[4]);
            }
        }
        State state = server.state();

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
                stock.merge((Integer) prize[0], -1, Integer::sum);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("id", String.valueOf(nextRecordId++));
                record.put("actId", ACT_ID);
                record.put("memberid", String.valueOf(user.id));
                record.put("prizeName", prize[1]);
                record.put("prizeType", prize[2]);
                record.put("prizeTypeName", prize[3]);
                record.put("relationType", 2);
                record.put("prizeId", String.valueOf(prize[0]));
                record.put("status", 0);
                record.put("prizeIcon", "");
                record.put("createTime", System.currentTimeMillis());
                record.put("realCode", "");
                records.computeIfAbsent(user.id, k -> new ArrayList<>()).add(0, record);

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
                        record.put("status", 1);
                        return Reply.ok(Collections.singletonMap("realCode", record.get("realCode")));
                    }
                }
            }
            return Reply.fail(1, "记录不存在");
        });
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
