// Part of the backend stand-in (see BackendServer): recharging game accounts at a discount, QQ coin and
// virtual cards, the platform coin and the platform balance ("class II" bank account). What a user owns
// (coin, income, balance, orders, ledgers, real name, bound card) lives in Wallets, one per server. Every
// external payment answers unpaid: an order becomes paid only through payOrder(), which a test may call.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Registers every endpoint in install(); nearly every handler resolves the call's token through
 * withUser to the caller's Wallet, kept per server in a weak map, and otherwise replies
 * not-logged-in. Two-step operations (income to coin, card binding, unlocking, balance top-up and
 * withdrawal) first record in the wallet's otp map what a code will confirm, under an id returned
 * to the app. The second call must bring that id and a valid phone code before the recorded amount
 * or card is applied. Order prices come from the platform's discount field, and the refill rate is
 * derived from it.
 */
public final class RechargeEndpoints implements Endpoints {

    /** The first recharge of an account in a game must be at least this much (yuan). */
    static final int FIRST_RECHARGE_MIN = 6;

    private static final Map<BackendServer, Wallets> WALLETS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The wallets of one server. */
    public static Wallets wallets(BackendServer server) {
        return WALLETS.computeIfAbsent(server, s -> new Wallets());
    }

    /** Everything the recharge and wallet endpoints remember, per user id. */
    public static final class Wallets {
        private final AtomicInteger nextOrder = new AtomicInteger(1);
        private final Map<Integer, Wallet> byUser = new ConcurrentHashMap<>();
        private final Map<Integer, Integer> tencentTips = new ConcurrentHashMap<>();

        /** The operator's notice for a game's recharge page (txTipType; 0, none, unless a test sets it). */
        public void setTencentTip(int pfgameId, int tipType) {
            tencentTips.put(pfgameId, tipType);
        }

        public Wallet of(State.User user) {
            return byUser.computeIfAbsent(user.id, id -> new Wallet(user));
        }

        String nextOrderId(String prefix) {
            return prefix + System.currentTimeMillis() % 100000000L + String.format("%04d", nextOrder.getAndIncrement());
        }
    }

    /** One user's money and orders. */
    public static final class Wallet {
        final State.User user;
        public BigDecimal coin = BigDecimal.ZERO;          // platform coin (平台币)
        public BigDecimal income = BigDecimal.ZERO;        // earnings that can become coin
        public BigDecimal balance = BigDecimal.ZERO;       // class II account balance
        public String trueName = "";
        public String idCard = "";
        public boolean accountOpened;                      // class II account opened
        public boolean locked;
        public int payChannel;                             // the operator's pay channel for this user (0: none, the one asked for; 2: web payment)
        public boolean accountGuides;                      // the operator's switch per user (off unless turned on): the recharge message gives the account guides' animations
        public String idPhotoRefusal = "";                 // why the bank refuses the ID photos (none: approved)
        public Map<String, Object> card;                   // the bound bank card
        final List<Map<String, Object>> orders = new ArrayList<>();       // game recharge and QQ coin orders
        final List<Map<String, Object>> coinLedger = new ArrayList<>();   // platform coin water
        final List<Map<String, Object>> balanceLedger = new ArrayList<>();
        final Map<String, Map<String, Object>> turnovers = new LinkedHashMap<>();
        final Map<String, String> otp = new ConcurrentHashMap<>();       // otpId -> what it confirms
        final Map<Integer, String> approvals = new ConcurrentHashMap<>();
        final Map<String, Map<String, Object>> recentAccounts = new LinkedHashMap<>();
        // pfgameId -> {account, password, received} of a discount account the operator set aside (setRebateAccount)
        final Map<Integer, String[]> rebateAccounts = new ConcurrentHashMap<>();

        // account -> the other platforms (pfgameIds) of its game where the user also holds it (addGameAccount)
        final Map<String, List<Integer>> otherPlatforms = new ConcurrentHashMap<>();

        /** Records that the user's account also exists on another platform of its game. */
        public void addGameAccount(String account, int pfgameId) {
            otherPlatforms.computeIfAbsent(account, a -> new ArrayList<>()).add(pfgameId);
        }

        /** Sets aside a discount account of a game for this user, to be received from the recharge page. */
        public void setRebateAccount(int pfgameId, String account, String password) {
            rebateAccounts.put(pfgameId, new String[]{account, password, ""});
        }

        Wallet(State.User user) {
            this.user = user;
        }

        public Map<String, Object> order(String orderId) {
            for (Map<String, Object> o : orders) {
                if (o.get("orderId").equals(orderId)) {
                    return o;
                }
            }
            return null;
        }

        /** Marks an order paid, as the payment platform's notice would (the payment SDKs never do). */
        public void payOrder(String orderId) {
            Map<String, Object> o = order(orderId);
            if (o != null) {
                o.put("payStatus", 2);
                o.put("rechargeStatus", 2);
            }
        }

        void addLedger(List<Map<String, Object>> ledger, String typeName, BigDecimal amount, BigDecimal after) {
            Map<String, Object> w = new LinkedHashMap<>();
            w.put("id", ledger.size() + 1);
            w.put("typeName", typeName);
            w.put("name", typeName);
            w.put("type", amount.signum() < 0 ? 2 : 1);
            w.put("symbol", amount.signum() < 0 ? "-" : "+");
            w.put("amount", amount.abs().doubleValue());
            w.put("money", money(amount.abs()));
            w.put("balance", after.doubleValue());
            w.put("createtime", System.currentTimeMillis());
            w.put("createTime", String.valueOf(System.currentTimeMillis()));
            ledger.add(0, w);
        }
    }

    @Override
    public void install(BackendServer server) {
        State state = server.state();
        Catalogue catalogue = server.catalogue();
        Wallets wallets = wallets(server);
        // the user info carries the platform coin (balance), the income that can become coin and the platform
        // balance (accountBalance)
        state.addUserInfoPart((user, info) -> {
            Wallet w = wallets.of(user);
            info.put("balance", money(w.coin));
            info.put("income", w.income.doubleValue());
            info.put("accountBalance", money(w.balance));
        });

        // ---- recharging a game account at a discount ----
        server.on("recharge/rechargesetting", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> pf = platformOf(catalogue, call.integer("pfgameId", 0), call.integer("platformId", 0));
            if (pf == null) {
                // no game given: the game of the user's last order, else the first game
                pf = w.orders.isEmpty() ? firstPlatform(catalogue)
                        : platformOf(catalogue, num(w.orders.get(w.orders.size() - 1).get("pfgameid")), num(w.orders.get(w.orders.size() - 1).get("platformId")));
            }
            Map<String, Object> d = initData(catalogue, pf);
            d.put("txTipType", wallets.tencentTips.getOrDefault(num(pf.get("pfgameId")), 0));
            return Reply.ok(d);
        }));
        server.on("recharge/getRechargeMsg", call -> {
            State.User user = state.userOf(call.token());
            boolean guides = user != null && wallets.of(user).accountGuides;
            return Reply.ok(rechargeMsg(guides ? server.baseUrl().replace("/api/", "/files/") + GUIDE_FILE : ""));
        });
        server.on("recharge/addRechargeEventlog", call -> Reply.ok());
        server.on("recharge/checkUser", call -> withUser(state, wallets, call, w -> {
            String account = call.str("account").trim();
            Map<String, Object> pf = platformOf(catalogue, call.integer("pfgameId", 0), call.integer("platformId", 0));
            if (pf == null) {
                return Reply.fail(1, "请先选择游戏");
            }
            List<Map<String, Object>> found = new ArrayList<>();
            // the stand-in's games know every account of 4 or more characters, also on the other platforms recorded for it
            List<Map<String, Object>> platforms = new ArrayList<>(List.of(pf));
            for (int other : w.otherPlatforms.getOrDefault(account, List.of())) {
                Map<String, Object> o = platformOf(catalogue, other, 0);
                if (o != null && num(o.get("classifygameId")) == num(pf.get("classifygameId")) && num(o.get("pfgameId")) != num(pf.get("pfgameId"))) {
                    platforms.add(o);
                }
            }
            for (Map<String, Object> p : account.length() >= 4 ? platforms : List.<Map<String, Object>>of()) {
                Map<String, Object> game = gameOf(catalogue, p);
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("account", account);
                a.put("channel", "ch" + p.get("pfgameId"));
                a.put("channelname", platformName(catalogue, p));
                a.put("otherAccount", "");
                a.put("pfgameId", num(p.get("pfgameId")));
                a.put("platformId", num(p.get("platformId")));
                a.put("pfgamename", game.get("gamename"));
                a.put("realGamename", game.get("gamename"));
                a.put("suffixGamename", "");
                a.put("platformName", platformName(catalogue, p));
                a.put("rolename", "");
                a.put("server", "");
                a.put("phone", "");
                found.add(a);
            }
            return Reply.ok().with("dataList", found);
        }));
        // a discount account of the game: 1 one is set aside to receive, 2 received (shown again), 0 none (download the game)
        server.on("recharge/checkGetaccount", call -> withUser(state, wallets, call, w -> {
            String[] set = w.rebateAccounts.get(call.integer("pfgameId", 0));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", set == null ? 0 : set[2].isEmpty() ? 1 : 2);
            d.put("gamedownloadUrl", DetailEndpoints.files(call) + call.integer("pfgameId", 0) + ".apk");
            d.put("account", set == null ? "" : set[0]);
            d.put("password", set == null || set[2].isEmpty() ? "" : set[1]);
            return Reply.ok(d);
        }));
        server.on("recharge/receiveGetaccount", call -> withUser(state, wallets, call, w ->
                receiveRebateAccount(w, call.integer("pfgameId", 0))));
        server.on("recharge/getRechargeAccount", call -> withUser(state, wallets, call, w ->
                Reply.ok().with("dataList", new ArrayList<>(w.recentAccounts.values()))));
        // the discount of an account: first recharge or refill, from the game's platform
        server.on("recharge/remoteFirstPay", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> pf = platformOf(catalogue, call.integer("pfgameId", 0), call.integer("platformId", 0));
            if (pf == null) {
                return Reply.fail(1, "游戏不存在");
            }
            boolean first = !hasPaidOrder(w, call.str("account"), num(pf.get("pfgameId")));
            BigDecimal rate = first ? firstDiscount(pf) : refillDiscount(pf);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("isFirst", first ? 1 : 2);
            d.put("fristDiscount", firstDiscount(pf).floatValue());
            d.put("refillDiscount", refillDiscount(pf).floatValue());
            d.put("isVip", 0);
            d.put("isWhitelist", 0);
            d.put("isSpecialGame", 0);
            d.put("tipMoney", first ? FIRST_RECHARGE_MIN : 0);
            d.put("firstSurplusMoney", 0.0);
            d.put("payMoney", discounted(new BigDecimal(call.integer("amount", 0)), rate).floatValue());
            return Reply.ok(d);
        }));
        server.on("recharge/checkFirstPayLimit", call -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", 0);
            d.put("content", "");
            return Reply.ok(d);
        });
        server.on("recharge/recahrgemoeny", call -> Reply.ok().with("dataList", List.of(6, 30, 68, 98, 198, 328, 648)));
        server.on("recharge/generateOrder", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> pf = platformOf(catalogue, call.integer("pfgameId", 0), call.integer("platformId", 0));
            if (pf == null) {
                return Reply.fail(1, "游戏不存在");
            }
            String account = call.str("account");
            if (account.isEmpty() && call.str("inputAccount").isEmpty()) {
                return Reply.fail(1, "请输入游戏账号");
            }
            BigDecimal amount = decimal(call.str("amount"));
            if (amount == null || amount.signum() <= 0) {
                return Reply.fail(1, "请输入充值金额");
            }
            boolean first = !hasPaidOrder(w, account, num(pf.get("pfgameId")));
            if (first && amount.compareTo(new BigDecimal(FIRST_RECHARGE_MIN)) < 0) {
                return Reply.fail(1, "首充不得低于 ¥" + FIRST_RECHARGE_MIN);
            }
            BigDecimal rate = first ? firstDiscount(pf) : refillDiscount(pf);
            BigDecimal money = discounted(amount, rate);
            Map<String, Object> game = gameOf(catalogue, pf);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderId", wallets.nextOrderId("R"));
            o.put("id", w.orders.size() + 1);
            o.put("orderType", 1);
            o.put("account", account);
            o.put("inputAccount", call.str("inputAccount"));
            o.put("inputPassword", call.str("inputPassword"));
            o.put("inputServer", call.str("inputServer"));
            o.put("inputRolename", call.str("inputRolename"));
            o.put("inputRemark", call.str("inputRemark"));
            o.put("inputQq", call.str("inputQq"));
            o.put("amount", amount.doubleValue());
            o.put("money", money.doubleValue());
            o.put("totalHYMoney", money.doubleValue());
            o.put("discounMoney", amount.subtract(money).floatValue());
            o.put("couponMoney", 0.0);
            o.put("payStatus", 1);
            o.put("rechargeStatus", 1);
            o.put("remark", "");
            o.put("pfgameid", num(pf.get("pfgameId")));
            o.put("platformId", num(pf.get("platformId")));
            o.put("classifygameId", num(game.get("classifygameId")));
            o.put("gamename", game.get("gamename"));
            o.put("realGamename", game.get("gamename"));
            o.put("suffixGamename", "");
            o.put("gameicon", game.get("gameicon"));
            o.put("platformname", platformName(catalogue, pf));
            o.put("createDate", String.valueOf(System.currentTimeMillis()));
            w.orders.add(o);
            Map<String, Object> recent = new LinkedHashMap<>();
            recent.put("account", account);
            recent.put("inputServer", call.str("inputServer"));
            recent.put("inputRolename", call.str("inputRolename"));
            recent.put("isCurrent", false);
            w.recentAccounts.put(account, recent);
            return Reply.ok(createOrderData(o, w));
        }));
        server.on("recharge/payChannelQuota", call -> Reply.ok().with("aliDayMoney", 50000).with("aliMoney", 20000)
                .with("wxDayMoney", 50000).with("wxMoney", 20000));
        // the platform coin's top-up (type 2, and 0 asked again once the user is loaded) may also be paid by online banking
        server.on("recharge/getPayChannel", call -> Reply.ok(call.integer("type", 1) == 2 || call.integer("type", 1) == 0
                ? List.of(channel("支付宝", 1), channel("微信", 2), channel("网银", 4))
                : List.of(channel("支付宝", 1), channel("微信", 2))));
        server.on("recharge/payOrder", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> o = w.order(call.str("orderId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            return payAnswer(w, o, call.integer("payType", 0), call.str("paypwd"));
        }));
        server.on("recharge/accountPayGetCode", call -> Reply.fail(1, "平台余额暂不可用于此订单"));
        // the platforms a game can be recharged on, with their discounts
        server.on("recharge/pfGameRecharge", call -> {
            Map<String, Object> game = catalogue.game(call.integer("classifygameId", 0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object p : game == null ? List.of() : (List<?>) game.get("platforms")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> pf = platformOf(catalogue, num(((Map<String, Object>) p).get("pfgameId")), num(((Map<String, Object>) p).get("platformId")));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("classifygameId", num(game.get("classifygameId")));
                d.put("pfgameId", num(pf.get("pfgameId")));
                d.put("platformId", num(pf.get("platformId")));
                d.put("platformname", platformName(catalogue, pf));
                d.put("platformicon", "");
                d.put("fristDiscount", firstDiscount(pf).floatValue());
                d.put("refillDiscount", refillDiscount(pf).floatValue());
                d.put("isLad", 0);
                d.put("ladText", "");
                d.put("isVipDis", 0);
                d.put("platformpush", 0);
                list.add(d);
            }
            return Reply.ok().with("dataList", list);
        });
        server.on("order/getOrder", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> o = w.order(call.str("orderId"));
            return o == null ? Reply.fail(1, "订单不存在") : Reply.ok(o);
        }));
        server.on("order/getOrderList", call -> withUser(state, wallets, call, w -> {
            List<Map<String, Object>> list = new ArrayList<>(w.orders);
            Collections.reverse(list);
            Map<String, Object> page = Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 20));
            return Reply.ok().with("dataPage", page);
        }));
        server.on("order/txaccountlist", call -> Reply.ok().with("dataList", new ArrayList<>()));
        server.on("order/txorderaddaccount", call -> Reply.fail(1025, "暂无可分配的QQ号"));
        // the server, role and remark a Tencent order's player adds from the records
        server.on("order/txorderadddetail", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> o = w.order(call.str("orderId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            o.put("inputServer", call.str("inputServer"));
            o.put("inputRolename", call.str("inputRolename"));
            o.put("inputRemark", call.str("inputRemark"));
            return Reply.ok();
        }));
        server.on("fanuser/fanAccountAppVip", call -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", 0);
            d.put("rechargeScore", 0);
            return Reply.ok(d);
        });
        server.on("search/latedownrecgamelist", call -> Reply.ok().with("dataList", new ArrayList<>()));
        server.on("search/getClassifygame", call -> {
            String key = !call.str("keyword").isEmpty() ? call.str("keyword") : call.str("searchName").isEmpty() ? call.str("key") : call.str("searchName");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> g : catalogue.games()) {
                if (key.isEmpty() || String.valueOf(g.get("gamename")).contains(key)) {
                    Map<String, Object> r = new LinkedHashMap<>(g);
                    r.put("realGamename", g.get("gamename"));
                    r.put("suffixGamename", "");
                    r.put("tagnamelist", g.get("tagList"));
                    r.put("isVipDis", 0);
                    found.add(r);
                }
            }
            return Reply.ok().with("dataPage", Reply.page(found, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        // ---- QQ coin and virtual cards ----
        server.on("recharge/appVirtualDiscount", call -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("discount", 0.95);
            return Reply.ok(d);
        });
        server.on("recharge/virtualOrder", call -> withUser(state, wallets, call, w -> {
            // the number of QQ coins bought
            BigDecimal amount = decimal(call.str("number"));
            if (amount == null || amount.signum() <= 0) {
                return Reply.fail(1, "请输入充值金额");
            }
            if (call.str("account").isEmpty()) {
                return Reply.fail(1, "请输入QQ号");
            }
            BigDecimal money = discounted(amount, new BigDecimal("0.95"));
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderId", wallets.nextOrderId("V"));
            o.put("id", w.orders.size() + 1);
            o.put("orderType", 3);
            o.put("account", call.str("account"));
            o.put("amount", amount.doubleValue());
            o.put("money", money.doubleValue());
            o.put("payStatus", 1);
            o.put("rechargeStatus", 1);
            o.put("gamename", "QQ币");
            o.put("createDate", String.valueOf(System.currentTimeMillis()));
            w.orders.add(o);
            return Reply.ok(createOrderData(o, w));
        }));
        server.on("recharge/virtualPayOrder", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> o = w.order(call.str("orderId"));
            return o == null ? Reply.fail(1, "订单不存在") : payAnswer(w, o, call.integer("payType", 0), call.str("paypwd"));
        }));
        // the channel the app asked for, unless the operator set one for this user (Wallet.payChannel)
        server.on("recharge/choosePayChannel", call -> {
            State.User user = state.userOf(call.token());
            int chosen = user == null ? 0 : wallets.of(user).payChannel;
            return Reply.ok(chosen != 0 ? chosen : call.integer("payType", 1));
        });

        // ---- platform coin ----
        server.on("recharge/appCurrency", call -> withUser(state, wallets, call, w -> {
            BigDecimal amount = decimal(call.str("amount"));
            if (amount == null || amount.signum() <= 0) {
                return Reply.fail(1, "请输入充值金额");
            }
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderId", wallets.nextOrderId("C"));
            o.put("orderType", 4);
            o.put("amount", amount.doubleValue());
            o.put("money", amount.doubleValue());
            o.put("payStatus", 1);
            o.put("rechargeStatus", 1);
            w.orders.add(o);
            return payAnswer(w, o, call.integer("payType", 1), "");
        }));
        server.on("recharge/checkAppCurrencyRechageStatus", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> o = w.order(call.str("orderId"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.get("orderId"));
            d.put("payStatus", o.get("payStatus"));
            d.put("param", "");
            d.put("expireTime", 0);
            return Reply.ok(d);
        }));
        server.on("recharge/queryAppCurrencyRechagePayOrder", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> o = w.order(call.str("orderid"));
            if (o == null) {
                return Reply.fail(1, "订单不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderId", o.get("orderId"));
            d.put("payStatus", o.get("payStatus"));
            return Reply.ok(d);
        }));
        server.on("recharge/findAppCurrencyRechageBankList", call -> Reply.ok(List.of(bank("工商银行", "ICBC"), bank("建设银行", "CCB"))));
        server.on("userwater/pageappuserwater", call -> withUser(state, wallets, call, w ->
                Reply.ok().with("dataPage", Reply.page(w.coinLedger, call.integer("pageNo", 1), call.integer("pageSize", 20)))));
        // income to coin: refused when empty or above the income
        server.on("user/conversionbalance", call -> withUser(state, wallets, call, w -> {
            BigDecimal money = decimal(call.str("money"));
            if (money == null || money.signum() <= 0) {
                return Reply.fail(1, "请输入转入金额");
            }
            if (money.compareTo(w.income) > 0) {
                return Reply.fail(1, "可转入收益不足");
            }
            if (w.user.payPassword.isEmpty() || !w.user.payPassword.equals(call.str("paypassword"))) {
                return Reply.fail(1, "支付密码错误");
            }
            w.income = w.income.subtract(money);
            w.coin = w.coin.add(money);
            w.addLedger(w.coinLedger, "收益转入", money, w.coin);
            return Reply.ok();
        }));
        server.on("userwater/generateincometobalanceorder", call -> withUser(state, wallets, call, w -> {
            BigDecimal money = decimal(call.str("money"));
            if (money == null || money.signum() <= 0) {
                return Reply.fail(1, "请输入转入金额");
            }
            if (money.compareTo(w.income) > 0) {
                return Reply.fail(1, "可转入收益不足");
            }
            String orderId = wallets.nextOrderId("T");
            w.otp.put(orderId, "income:" + money.toPlainString());
            state.issueCode(w.user.phone, 6);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("orderid", orderId);
            d.put("phone", w.user.phone);
            return Reply.ok(d);
        }));
        server.on("userwater/executeincometobalance", call -> withUser(state, wallets, call, w -> {
            String what = w.otp.get(call.str("orderid"));
            if (what == null || !what.startsWith("income:")) {
                return Reply.fail(1, "订单不存在");
            }
            if (!state.useCode(w.user.phone, call.str("phoneCode"))) {
                return Reply.fail(1, "验证码错误或已失效");
            }
            w.otp.remove(call.str("orderid"));
            BigDecimal money = new BigDecimal(what.substring("income:".length()));
            w.income = w.income.subtract(money);
            w.coin = w.coin.add(money);
            w.addLedger(w.coinLedger, "收益转入", money, w.coin);
            return Reply.ok().with("allprofit", w.income.doubleValue());
        }));

        // real name: kept in the wallet (the account module reads it into realnameStatus)
        server.on("user/realnameauthentication", call -> withUser(state, wallets, call, w -> {
            String name = call.str("name").trim();
            String idCard = call.str("idcard").trim();
            if (name.length() < 2 || idCard.length() != 18) {
                return Reply.fail(1, "请输入正确的姓名和身份证号");
            }
            w.trueName = name;
            w.idCard = idCard;
            return Reply.ok().message("实名认证成功");
        }));

        // ---- the platform balance (class II account) ----
        server.on("classiiAcount/checkRecharge", call -> withUser(state, wallets, call, w -> Reply.ok(userStatus(w))));
        server.on("classiiAcount/uploadWefile", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("batchId", call.str("batchId").isEmpty() ? "B" + w.user.id + System.currentTimeMillis() : call.str("batchId"));
            return Reply.ok(d);
        }));
        server.on("classiiAcount/approveWefile", call -> withUser(state, wallets, call, w -> {
            if (w.trueName.isEmpty()) {
                return Reply.fail(1, "请先完成实名认证");
            }
            int approveId = w.approvals.size() + 1;
            w.approvals.put(approveId, call.str("batchId"));
            return Reply.ok(approval(w, approveId, 3));
        }));
        // the ID photos are approved (or refused, with the bank's reason) when the status is first asked for
        server.on("classiiAcount/checkStatus", call -> withUser(state, wallets, call, w ->
                w.approvals.containsKey(call.integer("approveId", 0)) ? Reply.ok(approval(w, call.integer("approveId", 0), w.idPhotoRefusal.isEmpty() ? 1 : 2))
                        : Reply.fail(1, "审核不存在")));
        server.on("classiiAcount/choiceAddress", call -> Reply.ok(addresses()));
        server.on("classiiAcount/getOccupationList", call -> Reply.ok(List.of(job("1", "公司职员"), job("2", "自由职业"), job("3", "学生"))));
        server.on("classiiAcount/checkAddress", call -> withUser(state, wallets, call, w -> {
            if (w.trueName.isEmpty()) {
                return Reply.fail(1, "请先完成实名认证");
            }
            w.accountOpened = true;
            return Reply.ok(new LinkedHashMap<>());
        }));
        server.on("userwater/getbankcardrouterlist", call -> Reply.ok(BANK_TYPES));
        server.on("classiiAcount/bindCardGetCode", call -> withUser(state, wallets, call, w -> {
            String cardNo = call.str("bindCardNo");
            String phone = call.str("mobileNo");
            if (cardNo.length() < 16 || !UserEndpoints.isPhone(phone)) {
                return Reply.fail(1, "请输入正确的银行卡号和手机号");
            }
            int otpId = otp(w, "bind:" + cardNo + ":" + call.str("bankCode"));
            state.issueCode(phone);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("otpId", otpId);
            d.put("mobileNo", phone);
            d.put("bankCode", call.str("bankCode"));
            d.put("cardNo", cardNo);
            d.put("cardPhone", phone);
            return Reply.ok(d);
        }));
        server.on("classiiAcount/open/bindCard", call -> withUser(state, wallets, call, w -> bindCard(state, w, call)));
        server.on("classiiAcount/change/bindCard", call -> withUser(state, wallets, call, w -> bindCard(state, w, call)));
        server.on("classiiAcount/open/bindCard/checkStatus", call -> withUser(state, wallets, call, w -> Reply.ok(bindResult(w))));
        server.on("classiiAcount/change/bindCard/checkStatus", call -> withUser(state, wallets, call, w -> Reply.ok(bindResult(w))));
        // a card is changed only at a zero balance (2), with the pay password (1; 0: none set yet)
        server.on("classiiAcount/checkBindCard", call -> withUser(state, wallets, call, w ->
                Reply.ok(w.balance.signum() > 0 ? 2 : w.user.payPassword.isEmpty() ? 0 : 1)));
        server.on("classiiAcount/getAccountBindCard", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", w.card == null ? 0 : 1);
            if (w.card != null) {
                d.putAll(w.card);
                d.put("dailyLimit", "50000");
                d.put("yearlyLimit", "200000");
                d.put("dailyLimitAmount", "50000");
                d.put("oneLimitAmount", "10000");
            }
            return Reply.ok(d);
        }));
        server.on("classiiAcount/unlockGetCode", call -> withUser(state, wallets, call, w -> {
            int otpId = otp(w, "unlock");
            state.issueCode(w.user.phone);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("otpId", otpId);
            d.put("mobileNo", w.user.phone);
            return Reply.ok(d);
        }));
        server.on("classiiAcount/unlock", call -> withUser(state, wallets, call, w -> {
            if (!"unlock".equals(w.otp.get(call.str("otpId"))) || !state.useCode(w.user.phone, call.str("code"))) {
                return Reply.fail(1, "验证码错误或已失效");
            }
            w.locked = false;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", 1);
            d.put("remark", "已解锁");
            return Reply.ok(d);
        }));
        server.on("appUserBalance/queryBalanceDetail", call -> withUser(state, wallets, call, w -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("balance", money(w.balance));
            d.put("dailyLimit", "50000");
            d.put("yearlyLimit", "200000");
            return Reply.ok(d);
        }));
        // type 1 income, 2 expense; none: all
        server.on("appUserBalance/queryBalanceWater", call -> withUser(state, wallets, call, w -> {
            int type = call.integer("type", 0);
            List<Map<String, Object>> water = w.balanceLedger.stream().filter(e -> type == 0 || num(e.get("type")) == type).toList();
            return Reply.ok(Reply.page(water, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        }));
        server.on("acountTran/getAvailBalance", call -> withUser(state, wallets, call, w -> Reply.ok(money(w.balance))));
        // a top-up or a withdrawal asks for a code first; an empty amount, or a withdrawal above the
        // balance, is refused here
        server.on("acountTran/getCode", call -> withUser(state, wallets, call, w -> {
            if (w.card == null) {
                return Reply.fail(1, "请先绑定银行卡");
            }
            BigDecimal money = decimal(call.str("money"));
            if (money == null || money.signum() <= 0) {
                return Reply.fail(1, "请输入金额");
            }
            boolean withdraw = call.integer("type", 1) != 1;
            if (withdraw && money.compareTo(w.balance) > 0) {
                return Reply.fail(1, "提现金额不能大于可提现余额");
            }
            int otpId = otp(w, (withdraw ? "withdraw:" : "recharge:") + money.toPlainString());
            state.issueCode(w.user.phone);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("otpId", otpId);
            d.put("mobileNo", w.user.phone);
            d.put("money", money.toPlainString());
            return Reply.ok(d);
        }));
        server.on("acountTran/rechargeBalance", call -> withUser(state, wallets, call, w -> turnover(state, wallets, w, call, false)));
        server.on("acountTran/balanceWithdraw", call -> withUser(state, wallets, call, w -> turnover(state, wallets, w, call, true)));
        server.on("acountTran/checkRechargeStatus", call -> withUser(state, wallets, call, w -> turnoverStatus(w, call)));
        server.on("acountTran/checkWithdrawStatus", call -> withUser(state, wallets, call, w -> turnoverStatus(w, call)));
    }

    // ---- helpers ----

    private interface WalletCall {
        Reply apply(Wallet wallet);
    }

    /** Receives the discount account set aside for the user on a platform game (also on its download, RebateEndpoints). */
    static Reply receiveRebateAccount(Wallet w, int pfgameId) {
        String[] set = w.rebateAccounts.get(pfgameId);
        if (set == null) {
            return Reply.fail(1, "暂无可领取的账号");
        }
        set[2] = "received";
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("account", set[0]);
        d.put("password", set[1]);
        d.put("channelid", "ch" + pfgameId);
        return Reply.ok(d);
    }

    private static Reply withUser(State state, Wallets wallets, Call call, WalletCall body) {
        State.User user = state.userOf(call.token());
        return user == null ? Reply.notLoggedIn() : body.apply(wallets.of(user));
    }

    private static Reply payAnswer(Wallet w, Map<String, Object> o, int payType, String paypwd) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        if (payType == 6) {
            // platform coin: paid from the coin balance when it covers the order
            BigDecimal money = new BigDecimal(String.valueOf(o.get("money")));
            if (w.user.payPassword.isEmpty() || !w.user.payPassword.equals(paypwd)) {
                d.put("status", 3);
                d.put("msg", "支付密码错误");
            } else if (w.coin.compareTo(money) < 0) {
                d.put("status", 2);
                d.put("msg", "平台币余额不足");
            } else {
                w.coin = w.coin.subtract(money);
                w.addLedger(w.coinLedger, "充值消费", money.negate(), w.coin);
                w.payOrder(String.valueOf(o.get("orderId")));
                d.put("status", 1);
                d.put("msg", "支付成功");
            }
            return Reply.ok(d);
        }
        // an external payment: the order waits for the payment platform, which never answers here
        d.put("status", 0);
        if (payType == 12) {
            // online banking: the transfer's details are shown in the app while the bank is waited for
            d.put("payModel", 5);
            d.put("param", "请通过网银转账" + money(new BigDecimal(String.valueOf(o.get("money")))) + "元，订单号" + o.get("orderId"));
            return Reply.ok(d);
        }
        d.put("payModel", 1);
        d.put("param", "alipay_sdk=stand-in&out_trade_no=" + o.get("orderId") + "&total_amount=" + o.get("money"));
        d.put("payDomain", "");
        return Reply.ok(d);
    }

    private static Map<String, Object> createOrderData(Map<String, Object> o, Wallet w) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderId", o.get("orderId"));
        d.put("id", o.get("id"));
        d.put("money", o.get("money"));
        d.put("number", o.get("amount"));
        d.put("appUserBalance", w.coin.doubleValue());
        d.put("accountBalance", w.balance.doubleValue());
        return d;
    }

    private static Reply bindCard(State state, Wallet w, Call call) {
        String what = w.otp.get(call.str("otpId"));
        if (what == null || !what.startsWith("bind:")) {
            return Reply.fail(1, "请先获取验证码");
        }
        String phone = call.str("mobileNo");
        if (!state.useCode(phone, call.str("code"))) {
            return Reply.fail(1, "验证码错误或已失效");
        }
        String[] parts = what.split(":");
        // the card's bank: the one picked on the form (its code comes with the bind, or with the code's request)
        String bankCode = !call.str("bankCode").isEmpty() ? call.str("bankCode") : parts.length > 2 ? parts[2] : "";
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("bindCardNo", parts[1]);
        card.put("bindCardName", BANK_TYPES.stream().filter(b -> b.get("bankCode").equals(bankCode))
                .map(b -> b.get("bankName")).findFirst().orElse(""));
        card.put("bindCardIcon", "");
        card.put("accountNo", "6230" + String.format("%012d", w.user.id));
        card.put("accountName", "二类户");
        card.put("accountIcon", "");
        card.put("accountBranchName", "直销银行");
        card.put("cardStarColor", "#3A7BD5");
        card.put("cardEndColor", "#00D2FF");
        w.card = card;
        w.accountOpened = true;
        return Reply.ok(bindResult(w));
    }

    private static Map<String, Object> bindResult(Wallet w) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("status", w.card == null ? 2 : 1);
        d.put("remark", w.card == null ? "未绑定银行卡" : "绑定成功");
        d.put("changeId", "");
        if (w.card != null) {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("accountNo", w.card.get("accountNo"));
            account.put("accountName", w.card.get("accountName"));
            account.put("accountIcon", "");
            account.put("accountBranchName", w.card.get("accountBranchName"));
            account.put("classiiAcountName", w.trueName);
            d.put("account", account);
        }
        return d;
    }

    private static Reply turnover(State state, Wallets wallets, Wallet w, Call call, boolean withdraw) {
        String what = w.otp.get(call.str("otpId"));
        String prefix = withdraw ? "withdraw:" : "recharge:";
        if (what == null || !what.startsWith(prefix)) {
            return Reply.fail(1, "请先获取验证码");
        }
        if (!state.useCode(w.user.phone, call.str("code"))) {
            return Reply.fail(1, "验证码错误或已失效");
        }
        w.otp.remove(call.str("otpId"));
        BigDecimal money = new BigDecimal(what.substring(prefix.length()));
        String orderId = wallets.nextOrderId(withdraw ? "W" : "B");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("orderId", orderId);
        t.put("money", money(money));
        t.put("failMsg", "");
        if (withdraw) {
            if (money.compareTo(w.balance) > 0) {
                t.put("status", 2);
                t.put("failMsg", "提现金额不能大于可提现余额");
            } else {
                w.balance = w.balance.subtract(money);
                w.addLedger(w.balanceLedger, "提现", money.negate(), w.balance);
                t.put("status", 1);
            }
        } else {
            // the card is charged by the bank, which never confirms here: the top-up stays in process
            t.put("status", 3);
        }
        w.turnovers.put(orderId, t);
        return Reply.ok(orderId);
    }

    private static Reply turnoverStatus(Wallet w, Call call) {
        Map<String, Object> t = w.turnovers.get(call.str("orderid"));
        return t == null ? Reply.fail(1, "订单不存在") : Reply.ok(t);
    }

    private static Map<String, Object> userStatus(Wallet w) {
        Map<String, Object> d = new LinkedHashMap<>();
        int status;
        String remark = "";
        if (w.trueName.isEmpty()) {
            status = 1;          // real name first
        } else if (!w.accountOpened) {
            status = 3;          // open the account with the ID photos
        } else if (w.locked) {
            status = 4;
        } else if (w.card == null) {
            status = 2;
            remark = "请先绑定银行卡";
        } else {
            status = 0;
        }
        d.put("status", status);
        d.put("remark", remark);
        d.put("trueName", w.trueName);
        d.put("mobileNo", w.user.phone);
        d.put("bindCardNo", w.card == null ? "" : w.card.get("bindCardNo"));
        d.put("bankName", w.card == null ? "" : w.card.get("bindCardName"));
        d.put("bindCardIcon", "");
        return d;
    }

    private static Map<String, Object> approval(Wallet w, int approveId, int status) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("status", status);
        d.put("approveId", approveId);
        d.put("remark", status == 1 ? "审核通过" : status == 2 ? w.idPhotoRefusal : "审核中");
        d.put("trueName", w.trueName);
        d.put("idNo", w.idCard);
        return d;
    }

    private static final AtomicInteger NEXT_OTP = new AtomicInteger(1);

    /** A new code request confirming what; its id is a number, as the app reads it. */
    private static int otp(Wallet w, String what) {
        int otpId = NEXT_OTP.getAndIncrement();
        w.otp.put(String.valueOf(otpId), what);
        return otpId;
    }

    private static boolean hasPaidOrder(Wallet w, String account, int pfgameId) {
        for (Map<String, Object> o : w.orders) {
            if (account.equals(o.get("account")) && num(o.get("pfgameid")) == pfgameId && num(o.get("payStatus")) == 2) {
                return true;
            }
        }
        return false;
    }

    /** The amount to pay: the rate applied and rounded up to the fen, as the page shows it (amountType 1). */
    static BigDecimal discounted(BigDecimal amount, BigDecimal rate) {
        return amount.multiply(rate).setScale(2, RoundingMode.CEILING);
    }

    private static BigDecimal firstDiscount(Map<String, Object> pf) {
        return new BigDecimal(String.valueOf(pf.get("discount")));
    }

    /** A refill costs a tenth more of the price than the first recharge, never more than the price. */
    static BigDecimal refillDiscount(Map<String, Object> pf) {
        return firstDiscount(pf).add(new BigDecimal("0.1")).min(BigDecimal.ONE);
    }

    private static Map<String, Object> initData(Catalogue catalogue, Map<String, Object> pf) {
        Map<String, Object> game = gameOf(catalogue, pf);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gamename", game.get("gamename"));
        d.put("realGamename", game.get("gamename"));
        d.put("suffixGamename", "");
        d.put("gameicon", game.get("gameicon"));
        d.put("classifygameId", num(game.get("classifygameId")));
        d.put("pfgameId", num(pf.get("pfgameId")));
        d.put("platformId", num(pf.get("platformId")));
        d.put("platformname", platformName(catalogue, pf));
        d.put("platformicon", "");
        d.put("discountType", 1);
        // 1: any amount typed in; 2: one of the fixed amounts (recharge/recahrgemoeny)
        d.put("rechargeType", num(pf.getOrDefault("rechargeType", 1)));
        d.put("amountType", 1);
        d.put("plural", 1);
        d.put("phoneType", 0);
        d.put("fristDiscount", firstDiscount(pf).floatValue());
        d.put("refillDiscount", refillDiscount(pf).floatValue());
        d.put("isFristRechargeGame", 0);
        d.put("firstPayLimit", "");
        d.put("ladText", "");
        d.put("firstchargeRestrict", FIRST_RECHARGE_MIN);
        d.put("refillchargeRestrict", 1);
        d.put("account", "");
        d.put("txTipType", 0);
        d.put("btTagInfoList", new ArrayList<>());
        return d;
    }

    /** The account guides' animation file, served under /files/. */
    static final String GUIDE_FILE = "recharge-guide.json";

    /** A small Lottie animation for the account guides: a square growing over one second. */
    static byte[] guideAnimation() {
        String square = "{\"ty\":\"rc\",\"d\":1,\"p\":{\"a\":0,\"k\":[32,32]},\"r\":{\"a\":0,\"k\":4},"
                + "\"s\":{\"a\":1,\"k\":[{\"t\":0,\"s\":[8,8],\"i\":{\"x\":[1],\"y\":[1]},\"o\":{\"x\":[0],\"y\":[0]}},{\"t\":30,\"s\":[48,48]}]}}";
        String fill = "{\"ty\":\"fl\",\"c\":{\"a\":0,\"k\":[0.2,0.4,0.8,1]},\"o\":{\"a\":0,\"k\":100},\"r\":1}";
        String layer = "{\"ty\":4,\"ind\":1,\"nm\":\"square\",\"ip\":0,\"op\":30,\"st\":0,\"sr\":1,\"ks\":{},\"shapes\":[" + square + "," + fill + "]}";
        return ("{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":64,\"h\":64,\"nm\":\"guide\",\"ddd\":0,\"assets\":[],\"layers\":[" + layer + "]}")
                .getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, Object> rechargeMsg(String guide) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("lxRechargeMsg", "请在备注中写明需要充值的道具");
        d.put("jyRechargeMsg", "请在备注中写明需要充值的道具");
        d.put("xiRechargeMsg", "请在备注中写明需要充值的道具");
        d.put("yybRechargeMsg", "请填写应用宝的openID");
        d.put("xiRechargeGuideCdn", guide);
        d.put("xiRechargePostMsg", guide);
        d.put("xiRechargeAfterGuideCdn", guide);
        d.put("yybRechargeGuideCdn", guide);
        return d;
    }

    private static Map<String, Object> platformOf(Catalogue catalogue, int pfgameId, int platformId) {
        for (Map<String, Object> game : catalogue.games()) {
            for (Object p : (List<?>) game.get("platforms")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> pf = (Map<String, Object>) p;
                if (num(pf.get("pfgameId")) == pfgameId && (platformId == 0 || num(pf.get("platformId")) == platformId)) {
                    Map<String, Object> found = new LinkedHashMap<>(pf);
                    found.put("classifygameId", game.get("classifygameId"));
                    return found;
                }
            }
        }
        return null;
    }

    private static Map<String, Object> firstPlatform(Catalogue catalogue) {
        Map<String, Object> game = catalogue.games().get(0);
        @SuppressWarnings("unchecked")
        Map<String, Object> pf = (Map<String, Object>) ((List<?>) game.get("platforms")).get(0);
        return platformOf(catalogue, num(pf.get("pfgameId")), num(pf.get("platformId")));
    }

    private static Map<String, Object> gameOf(Catalogue catalogue, Map<String, Object> pf) {
        return catalogue.game(num(pf.get("classifygameId")));
    }

    private static String platformName(Catalogue catalogue, Map<String, Object> pf) {
        Map<String, Object> p = catalogue.platform(num(pf.get("platformId")));
        return p == null ? "" : String.valueOf(p.get("platformName"));
    }

    private static Map<String, Object> channel(String name, int type) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", name);
        c.put("type", type);
        return c;
    }

    private static Map<String, Object> bank(String name, String code) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("name", name);
        b.put("code", code);
        return b;
    }

    /** The banks a card of the platform balance's account may be of. */
    private static final List<Map<String, Object>> BANK_TYPES = List.of(bankType("工商银行", "ICBC"), bankType("建设银行", "CCB"), bankType("招商银行", "CMB"));

    private static Map<String, Object> bankType(String name, String code) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("bankName", name);
        b.put("bankCode", code);
        b.put("icon", "");
        return b;
    }

    private static Map<String, Object> job(String code, String name) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("occupationCode", code);
        j.put("occupationName", name);
        return j;
    }

    private static List<Map<String, Object>> addresses() {
        Map<String, Object> district = area("天河区", 440106, List.of());
        Map<String, Object> city = area("广州市", 440100, List.of(district));
        return List.of(area("广东省", 440000, List.of(city)));
    }

    private static Map<String, Object> area(String name, int code, List<Map<String, Object>> children) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("areaName", name);
        a.put("areaCode", code);
        a.put("childrenList", children);
        return a;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int num(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
