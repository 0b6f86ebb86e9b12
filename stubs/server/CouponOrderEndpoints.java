// Part of the backend stand-in (see BackendServer): buying discounted vouchers (couponorder/*). The coupons on sale
// are below (SALE); an order (generateCouponOrder) takes some of a coupon's stock and waits for payment. Payment
// (couponPayOrder) answers unpaid, as every payment of the stand-in does: the order stays "paying" (status 0)
// unless the user gives it up (cancelCouponOrder, status 1).
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CouponOrderEndpoints implements Endpoints {
    /** couponId, name, sales price, face value (cost price), amount off, threshold, stock. */
    private static final Object[][] SALE = {
            {911, "全场通用10元券", "8.50", "10", 10, 50, 100},
            {912, "全场通用30元券", "25.00", "30", 30, 200, 2},
    };

    private static final Map<BackendServer, Orders> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());

    /** The voucher orders and the stock of one server. */
    public static Orders of(BackendServer server) {
        return BY_SERVER.computeIfAbsent(server, s -> new Orders());
    }

    /** What the voucher sale remembers: the stock left of each coupon and each user's orders. */
    public static final class Orders {
        private final AtomicInteger nextOrder = new AtomicInteger(1);
        private final Map<Integer, Integer> stock = new ConcurrentHashMap<>();
        private final Map<Integer, List<Map<String, Object>>> byUser = new ConcurrentHashMap<>();

        Orders() {
            for (Object[] c : SALE) {
                stock.put((Integer) c[0], (Integer) c[6]);
            }
        }

        /** The user's orders, oldest first. */
        public List<Map<String, Object>> orders(int userId) {
            return byUser.computeIfAbsent(userId, id -> Collections.synchronizedList(new ArrayList<>()));
        }
    }

    @Override
    public void install(BackendServer server) {
        Orders sale = of(server);
        Map<Integer, Integer> stock = sale.stock;
        AtomicInteger nextOrder = sale.nextOrder;

        server.on("couponorder/getSaleCouponDetail", call -> {
            Object[] c = sale(call.integer("couponId", 0));
            return c == null ? Reply.fail(1, "该券已下架") : Reply.ok(detail(c, stock));
        });

        // number over the stock: code 1023 with the count still on sale (the app puts it in the field)
        server.onUser("couponorder/generateCouponOrder", (call, user) -> {
            Object[] c = sale(call.integer("couponId", 0));
            if (c == null) {
                return Reply.fail(1, "该券已下架");
            }
            int number = call.integer("number", 0);
            if (number <= 0) {
                return Reply.fail(1, "请输入购买数量");
            }
            int left = stock.get((Integer) c[0]);
            if (number > left) {
                return Reply.fail(1023, "库存不足").with("number", left);
            }
            stock.put((Integer) c[0], left - number);
            BigDecimal money = new BigDecimal((String) c[2]).multiply(new BigDecimal(number));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", nextOrder.get());
            o.put("orderId", "CP" + System.currentTimeMillis() % 100000000L + String.format("%04d", nextOrder.getAndIncrement()));
            o.put("couponId", c[0]);
            o.put("couponName", c[1]);
            o.put("number", number);
            o.put("money", money.doubleValue());
            o.put("status", 0);
            o.put("payType", 0);
            o.put("createTime", System.currentTimeMillis());
            o.put("pfgameId", 0);
            o.put("platformId", 0);
            o.putAll(terms(c));
            sale.orders(user.id).add(o);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.get("orderId"));
            d.put("id", o.get("id"));
            d.put("money", o.get("money"));
            d.put("appUserBalance", RechargeEndpoints.wallets(server).of(user).coin.doubleValue());
            d.put("accountBalance", 0.0);
            return Reply.ok(d);
        });

        server.onUser("couponorder/couponPayOrder", (call, user) -> {
            Map<String, Object> o = own(sale, user, call.str("orderId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            o.put("payType", call.integer("payType", 0));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.get("orderId"));
            // unpaid: the payment platform never answers here, and the balance (5) never covers it
            d.put("status", call.integer("payType", 0) == 5 ? 2 : 0);
            d.put("msg", "支付未完成");
            d.put("param", "alipay_sdk=stand-in&out_trade_no=" + o.get("orderId") + "&total_amount=" + o.get("money"));
            return Reply.ok(d);
        });

        server.onUser("couponorder/getCouponOrderByOrderId", (call, user) -> {
            Map<String, Object> o = own(sale, user, call.str("orderId"));
            return o == null ? Reply.fail(1, "订单不存在") : Reply.ok(o);
        });

        server.onUser("couponorder/cancelCouponOrder", (call, user) -> {
            Map<String, Object> o = own(sale, user, call.str("orderId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            if (((Number) o.get("status")).intValue() == 0) {
                o.put("status", 1);
                stock.merge(((Number) o.get("couponId")).intValue(), ((Number) o.get("number")).intValue(), Integer::sum);
            }
            return Reply.ok();
        });

        server.onUser("couponorder/getCouponOrderList", (call, user) -> {
            List<Map<String, Object>> list = new ArrayList<>(sale.orders(user.id));
            Collections.reverse(list);
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });
    }

    private static Object[] sale(int couponId) {
        for (Object[] c : SALE) {
            if ((Integer) c[0] == couponId) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> detail(Object[] c, Map<Integer, Integer> stock) {
        Map<String, Object> d = new LinkedHashMap<>(terms(c));
        d.put("couponName", c[1]);
        d.put("salesPrice", Double.parseDouble((String) c[2]));
        d.put("costPrice", Double.parseDouble((String) c[3]));
        d.put("number", stock.get((Integer) c[0]));
        return d;
    }

    private static Map<String, Object> terms(Object[] c) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("reduceAmout", c[4]);
        d.put("couponType", 1);
        d.put("isThreshold", 1);
        d.put("fullAmount", c[5]);
        d.put("period", "2099-12-31");
        d.put("couponDetails", "充值满" + c[5] + "元可用，全场游戏通用");
        return d;
    }

    private static Map<String, Object> own(Orders sale, State.User user, String orderId) {
        for (Map<String, Object> o : sale.orders(user.id)) {
            if (o.get("orderId").equals(orderId)) {
                return o;
            }
        }
        return null;
    }
}
