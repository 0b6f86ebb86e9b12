// Part of the backend stand-in (see BackendServer): vouchers (coupons). Each game offers the coupons below
// (COUPONS); a player receives each once (buffcoupon/appreceivecoupon), which puts a voucher in the player's
// list (buffcoupon/receivelist, counted by buffcoupon/getcouponcount). Used and expired vouchers are the
// history (buffcoupon/receivehistory). A game's coupon list (gamedetail/getclassifygamecouponlist) tells
// which the player holds already; at a recharge buffcoupon/choicecoupon offers the ones usable for the game.
package server;

import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VoucherEndpoints implements Endpoints {
    private static final String COUPONS = """
            [
              {"couponId": 901, "classifygameId": 101, "couponName": "满100减10", "couponType": 1, "fullAmount": 100,
               "reduceAmount": 10, "isThreshold": 1, "termDay": 7, "rechargeExplain": "充值满100元可用"},
              {"couponId": 902, "classifygameId": 101, "couponName": "无门槛5元", "couponType": 2, "fullAmount": 0,
               "reduceAmount": 5, "isThreshold": 0, "termDay": 3, "rechargeExplain": "充值任意金额可用"},
              {"couponId": 903, "classifygameId": 102, "couponName": "满50减5", "couponType": 1, "fullAmount": 50,
               "reduceAmount": 5, "isThreshold": 1, "termDay": 7, "rechargeExplain": "充值满50元可用"}
            ]
            """;

    private static final List<Map<String, Object>> coupons = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
            .fromJson(COUPONS, new TypeToken<List<Map<String, Object>>>() {
            }.getType());

    @Override
    public void install(BackendServer server) {
        State state = server.state();
        Catalogue catalogue = server.catalogue();
        WelfareState welfare = WelfareState.of(server);

        // A game's coupons; status 1 = the player may receive it, 0 = holds it already (the list shows "已领取"). One to
        // receive is valid termDay days from then (termType 1); one held ends on its day (endTime, in seconds).
        server.on("gamedetail/getclassifygamecouponlist", call -> {
            State.User user = state.userOf(call.token());
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : coupons) {
                if (num(c, "classifygameId") == call.integer("classifygameId", -1)) {
                    Map<String, Object> item = new LinkedHashMap<>(c);
                    WelfareState.Voucher held = user == null ? null : held(welfare, user, num(c, "couponId"));
                    item.put("status", held != null ? 0 : 1);
                    item.put("termType", held != null ? 2 : 1);
                    item.put("endTime", held != null ? endTime(held, c) : 0);
                    list.add(item);
                }
            }
            return Reply.ok().with("dataList", list);
        });

        server.onUser("buffcoupon/appreceivecoupon", (call, user) -> {
            Map<String, Object> c = coupon(call.integer("couponId", 0));
            if (c == null) {
                return Reply.fail(1, "代金券不存在");
            }
            if (held(welfare, user, num(c, "couponId")) != null) {
                return Reply.fail(1, "您已领取过该代金券");
            }
            welfare.grant(user.id, num(c, "couponId"), call.str("fanAccount"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", 1);
            data.put("fanAccountList", List.of());
            return Reply.ok(data).message("领取成功");
        });

        server.onUser("buffcoupon/getcouponcount", (call, user) -> {
            return Reply.ok(mine(welfare, user, true).size());
        });

        server.onUser("buffcoupon/receivelist", (call, user) -> {
            return Reply.ok(items(mine(welfare, user, true), catalogue));
        });

        server.onUser("buffcoupon/receivehistory", (call, user) -> {
            return Reply.ok(items(mine(welfare, user, false), catalogue));
        });

        // Whether the player holds a voucher usable for the platform game: 1 yes, 0 no.
        server.onUser("vip/filterisrecharge", (call, user) -> {
            int gameId = call.integer("pfgameId", 0);
            for (WelfareState.Voucher v : mine(welfare, user, true)) {
                Map<String, Object> c = coupon(v.couponId);
                if (c != null && forGame(catalogue, num(c, "classifygameId"), gameId)) {
                    return Reply.ok(1);
                }
            }
            return Reply.ok(0);
        });

        // The vouchers to choose from at a recharge of the platform game gameid (the app spells platfromid): the
        // player's usable vouchers of that game, split by whether money reaches their threshold. type 3: some
        // suit (size of them); 2: none suits yet, the lowest threshold is money; 1: none for the game.
        server.onUser("buffcoupon/choicecoupon", (call, user) -> {
            int gameId = call.integer("gameid", 0);
            int money = call.integer("money", 0);
            List<Map<String, Object>> suit = new ArrayList<>();
            List<Map<String, Object>> noSuit = new ArrayList<>();
            int lowest = Integer.MAX_VALUE;
            for (WelfareState.Voucher v : mine(welfare, user, true)) {
                Map<String, Object> c = coupon(v.couponId);
                if (c == null || !forGame(catalogue, num(c, "classifygameId"), gameId)) {
                    continue;
                }
                Map<String, Object> item = items(List.of(v), catalogue).get(0);
                item.put("couponId", v.couponId);
                if (num(c, "isThreshold") == 0 || money >= num(c, "fullAmount")) {
                    suit.add(item);
                } else {
                    item.put("reason", "充值满" + num(c, "fullAmount") + "元可用");
                    noSuit.add(item);
                    lowest = Math.min(lowest, num(c, "fullAmount"));
                }
            }
            int type = !suit.isEmpty() ? 3 : noSuit.isEmpty() ? 1 : 2;
            return Reply.ok().with("type", type).with("size", suit.size()).with("money", type == 2 ? lowest : 0)
                    .with("dataSuitList", suit).with("dataNoSuitList", noSuit);
        });
    }

    /** One of the coupons (the main screen's coupon activity gives some of them too), or null. */
    static Map<String, Object> coupon(int couponId) {
        for (Map<String, Object> c : coupons) {
            if (num(c, "couponId") == couponId) {
                return c;
            }
        }
        return null;
    }

    /** The player's voucher of this coupon, or null. */
    private static WelfareState.Voucher held(WelfareState welfare, State.User user, int couponId) {
        for (WelfareState.Voucher v : welfare.vouchers(user.id)) {
            if (v.couponId == couponId) {
                return v;
            }
        }
        return null;
    }

    /** When a voucher ends (epoch seconds): termDay days after it was received. */
    private static long endTime(WelfareState.Voucher v, Map<String, Object> coupon) {
        return v.receiveTime + num(coupon, "termDay") * 24L * 3600;
    }

    /** The player's usable vouchers (status 0), or the used and expired ones. */
    private static List<WelfareState.Voucher> mine(WelfareState welfare, State.User user, boolean usable) {
        List<WelfareState.Voucher> list = new ArrayList<>();
        for (WelfareState.Voucher v : welfare.vouchers(user.id)) {
            if ((v.status == 0) == usable) {
                list.add(v);
            }
        }
        return list;
    }

    private List<Map<String, Object>> items(List<WelfareState.Voucher> vouchers, Catalogue catalogue) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (WelfareState.Voucher v : vouchers) {
            Map<String, Object> c = coupon(v.couponId);
            if (c == null) {
                continue;
            }
            Map<String, Object> game = catalogue.game(num(c, "classifygameId"));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", v.id);
            item.put("classifygameId", c.get("classifygameId"));
            item.put("couponDetails", c.get("couponName"));
            item.put("couponType", c.get("couponType"));
            item.put("fullAmount", c.get("fullAmount"));
            item.put("reduceAmout", c.get("reduceAmount"));
            item.put("isThreshold", c.get("isThreshold"));
            item.put("status", v.status);
            item.put("period", Reply.time(endTime(v, c)).substring(0, 10));
            item.put("rechargeExplain", c.get("rechargeExplain"));
            item.put("useRange", game == null ? "" : game.get("gamename"));
            item.put("pfgamename", game == null ? "" : game.get("gamename"));
            list.add(item);
        }
        return list;
    }

    /** Whether a platform game id (or the game's own id) belongs to the game. */
    @SuppressWarnings("unchecked")
    private static boolean forGame(Catalogue catalogue, int classifygameId, int id) {
        if (classifygameId == id) {
            return true;
        }
        Map<String, Object> game = catalogue.game(classifygameId);
        if (game == null || !(game.get("platforms") instanceof List)) {
            return false;
        }
        for (Map<String, Object> p : (List<Map<String, Object>>) game.get("platforms")) {
            if (num(p, "pfgameId") == id) {
                return true;
            }
        }
        return false;
    }

    private static int num(Map<String, Object> m, String key) {
        return WelfareState.number(m, key);
    }
}
