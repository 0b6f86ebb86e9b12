// Part of the backend stand-in (see BackendServer): the month card (月卡). A card is bought on a web page and paid
// outside the app; every payment of the stand-in answers unpaid, so a paid card order is recorded only by a test's
// own call (buy). voucher/monthcard/bufforders lists the user's card orders, newest first, a page at a time (the
// app calls it at a fixed address of its own, which buff.sdkapi.base points here); while a card is in force the
// user info carries fanBuyMonth 1.
// The member (VIP) level follows what the user has paid in all, game recharges and month cards (LEVELS); the home screen's
// buffMemberLevel/getMemberLevelAlert shows a level the user has newly reached once, and answers no data after.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MonthCardEndpoints implements Endpoints {
    /** How long one card runs, in seconds. */
    static final long TERM = 30L * 24 * 3600;

    private static final Map<BackendServer, Cards> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    public static Cards of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new Cards());
    }

    /** The month card orders of one server, per user id, oldest first. */
    public static final class Cards {
        private final AtomicInteger nextOrder = new AtomicInteger(1);
        private final Map<Integer, List<Map<String, Object>>> byUser = new ConcurrentHashMap<>();

        /**
         * Records a paid card order (a test's own call: payment answers unpaid). The card runs from the end of the
         * user's last card, or from now.
         */
        public Map<String, Object> buy(State.User user, double amount, String payTypeName) {
            long now = System.currentTimeMillis() / 1000;
            long from = Math.max(now, expiry(user.id));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderId", "MC" + now % 100000000L + String.format("%04d", nextOrder.getAndIncrement()));
            o.put("amount", amount);
            o.put("createTime", String.valueOf(now));
            o.put("effectiveTime", String.valueOf(from));
            o.put("expireTime", String.valueOf(from + TERM));
            o.put("payTypeName", payTypeName);
            o.put("status", 1);
            o.put("updateTime", (int) now);
            o.put("username", user.phone);
            orders(user.id).add(o);
            return o;
        }

        public List<Map<String, Object>> orders(int userId) {
            return byUser.computeIfAbsent(userId, id -> Collections.synchronizedList(new ArrayList<>()));
        }

        /** When the user's last card ends (seconds), 0 without one. */
        long expiry(int userId) {
            long end = 0;
            for (Map<String, Object> o : orders(userId)) {
                end = Math.max(end, Long.parseLong((String) o.get("expireTime")));
            }
            return end;
        }
    }

    /** Member levels: name and the total paid (yuan) that reaches it; the interests of each level. */
    private static final Object[][] LEVELS = {{"VIP1", 6, new String[]{"专属客服", "生日礼包"}},
            {"VIP2", 100, new String[]{"专属客服", "生日礼包", "充值折扣", "月度礼包", "专属活动"}}};
    /** User id -> the highest level index already shown. */
    private final Map<Integer, Integer> alerted = new ConcurrentHashMap<>();

    @Override
    public void install(BackendServer server) {
        Cards cards = of(server);
        server.onUser("buffMemberLevel/getMemberLevelAlert", (call, user) -> {
            double paid = LotteryEndpoints.paid(server, user, LocalDate.EPOCH).doubleValue();
            for (Map<String, Object> card : cards.orders(user.id)) {
                paid += ((Number) card.get("amount")).doubleValue();
            }
            int level = -1;
            for (int i = 0; i < LEVELS.length; i++) {
                level = paid >= ((Number) LEVELS[i][1]).doubleValue() ? i : level;
            }
            if (level < 0 || level <= alerted.getOrDefault(user.id, -1)) {
                return Reply.ok();
            }
            alerted.put(user.id, level);
            List<Map<String, Object>> interests = new ArrayList<>();
            for (String name : (String[]) LEVELS[level][2]) {
                interests.add(Map.of("image", "", "name", name));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("title", "恭喜升级");
            data.put("levelTitle", "当前会员等级");
            data.put("levelName", LEVELS[level][0]);
            data.put("interestsTitle", "尊享" + interests.size() + "项特权");
            data.put("interestsList", interests);
            data.put("type", 1);
            return Reply.ok(data);
        });
        server.state().addUserInfoPart((user, info) ->
                info.put("fanBuyMonth", cards.expiry(user.id) > System.currentTimeMillis() / 1000 ? 1 : 0));

        server.onUser("voucher/monthcard/bufforders", (call, user) -> {
            List<Map<String, Object>> list = new ArrayList<>(cards.orders(user.id));
            Collections.reverse(list);
            Map<String, Object> page = Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 20));
            page.put("firstResult", (call.integer("pageNo", 1) - 1) * ((Number) page.get("pageSize")).intValue());
            return Reply.ok(page);
        });
    }
}
