// Part of the backend stand-in (see BackendServer): the month card (月卡). A card is bought on a web page and paid
// outside the app; every payment of the stand-in answers unpaid, so a paid card order is recorded only by a test's
// own call (buy). voucher/monthcard/bufforders lists the user's card orders, newest first, a page at a time (the
// app calls it at a fixed address of its own, which buff.sdkapi.base points here); while a card is in force the
// user info carries fanBuyMonth 1.
package server;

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

    @Override
    public void install(BackendServer server) {
        Cards cards = of(server);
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
