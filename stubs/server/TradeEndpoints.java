// Part of the backend stand-in (see BackendServer): trading. Two markets, each kept in TradeEndpoints.Market:
// - game accounts (activitysale/*, activitytrade/*): a user puts an account on sale (insertsale; price at least
//   6 platform coins), which waits for review (status 0); listings on shelf (3) are what the role market shows.
//   A sale moves 0 -> 1 (withdrawn) and 3 -> 4 (off shelf) at the seller's request, 4/2/6 back to 0 when the
//   seller submits it again; 3 -> 5 (sold) only when its order is paid. Buying makes an order that stays unpaid
//   (payment answers unpaid; a test may call Market.markPaid); an unpaid order can be cancelled (paystatus 0 -> 2), and is
//   once PAY_SECONDS have passed.
// - in-game items (goods/*): goods per game and server; an order (status 0 to pay) moves 0 -> 1 (cancelled, or not paid
//   within PAY_SECONDS) or, once paid, 0 -> 2 (to deliver) -> 3 (to receive, when the seller delivers) -> 4 (received,
//   or not confirmed within RECEIVE_SECONDS). An arbitration
//   may be applied for on an order to deliver or to receive (status 0 pending), and cancelled while pending (2).
// Fields are named as the app's results read them (RoleSaleListResult, TransactionDetailsResult, CreateOrderResult,
// MarketPropListResult, GoodsDetailResult, PropTradeListResult, PropDetailsResult, ArbitrationDetailResult ...).
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps one Market per BackendServer in a weak, synchronized map, so each server instance has its
 * own sales, orders, goods and arbitrations in memory, seeded from the catalogue when the Market
 * is first asked for. install registers handlers that read and change those lists, mostly while
 * holding the Market's lock. Nothing runs on a timer in this stub: an overdue order keeps its
 * status until a handler calls Market.expire. Payment never succeeds here, so only Market.markPaid
 * moves an order past unpaid, and every balance and recharge amount is answered as 0.
 */
public final class TradeEndpoints implements Endpoints {
    /** The lowest price of an account, in platform coins (the sell form refuses less). */
    static final BigDecimal MIN_PRICE = new BigDecimal("6");
    /** The platform's share of an account sale. */
    static final BigDecimal FEE_RATE = new BigDecimal("0.05");
    /** How long an order waits for its payment, and a delivered item order for its receipt, in seconds. */
    static final int PAY_SECONDS = 15 * 60;
    static final int RECEIVE_SECONDS = 7 * 24 * 3600;

    private static final Map<BackendServer, Market> MARKETS = Collections.synchronizedMap(new WeakHashMap<>());

    public static Market market(BackendServer server) {
        return MARKETS.computeIfAbsent(server, s -> new Market(s.catalogue()));
    }

    /** What the stand-in keeps of both markets. */
    public static final class Market {
        final List<Map<String, Object>> sales = new ArrayList<>();
        final List<Map<String, Object>> tradeOrders = new ArrayList<>();
        final List<Map<String, Object>> goods = new ArrayList<>();
        final List<Map<String, Object>> goodsOrders = new ArrayList<>();
        final List<Map<String, Object>> arbitrations = new ArrayList<>();
        private final Catalogue catalogue;
        private int nextId = 1;

        Market(Catalogue catalogue) {
            this.catalogue = catalogue;
            // A few accounts other players put on sale, already reviewed (on shelf).
            int[][] seed = {{101, 1011, 120}, {101, 1012, 58}, {102, 1021, 300}, {103, 1032, 16}};
            String[] roles = {"星河旅人", "银翼", "青锋客", "牌王"};
            for (int i = 0; i < seed.length; i++) {
                Map<String, Object> game = catalogue.game(seed[i][0]);
                Map<String, Object> sale = new LinkedHashMap<>();
                sale.put("userid", 0);
                sale.put("classifygameid", seed[i][0]);
                sale.put("pfgameid", seed[i][1]);
                sale.put("saletradetitle", game.get("gamename") + " 满级账号");
                sale.put("saleaccount", "seller" + (i + 1));
                sale.put("salesubaccount", "role" + (i + 1));
                sale.put("salesubpassword", "");
                sale.put("salephone", "");
                sale.put("accountamount", 1000 * (i + 1));
                sale.put("accountzone", (i + 1) + "区");
                sale.put("accountrole", roles[i]);
                sale.put("recommendedreasons", "装备齐全");
                putSale(sale, new BigDecimal(seed[i][2]));
                sale.put("status", 3);
                sale.put("checktime", sale.get("createtime"));
            }
            // Goods on sale, by game and server.
            Object[][] items = {{101, "钻石x600", "60", 1, "一区"}, {101, "月卡", "25", 1, "二区"},
                    {102, "银两x10万", "30", 2, "一区"}, {103, "抽卡券x50", "45", 0, "一区"}};
            for (Object[] item : items) {
                int gameId = (Integer) item[0];
                Map<String, Object> game = catalogue.game(gameId);
                Map<String, Object> g = new LinkedHashMap<>();
                int id = nextId++;
                g.put("id", id);
                g.put("goodsNo", "G" + (100000 + id));
                g.put("goodsName", item[1]);
                g.put("salesPrice", new BigDecimal((String) item[2]));
                g.put("costPrice", new BigDecimal((String) item[2]).multiply(new BigDecimal("1.25")).setScale(0, RoundingMode.UP));
                g.put("goodsDevice", item[3]);
                g.put("classifygameid", gameId);
                g.put("classifygameName", game.get("gamename"));
                g.put("classifygameIcon", game.get("gameicon"));
                g.put("realGamename", game.get("gamename"));
                g.put("suffixGamename", "");
                g.put("changeName", "官方服");
                g.put("serverNameList", List.of(item[4]));
                g.put("stock", 10);
                g.put("goodsContent", item[1] + "，下单后24小时内发货");
                g.put("deliveryTime", "24小时");
                g.put("tranType", 1);
                g.put("type", 1);
                goods.add(g);
            }
        }

        /** Sets a sale's id, trade number, price and its game's names and icon (a new sale, or its resubmission). */
        synchronized Map<String, Object> putSale(Map<String, Object> sale, BigDecimal price) {
            if (!sale.containsKey("id")) {
                int id = nextId++;
                sale.put("id", id);
                sale.put("saletradeno", "S" + (100000 + id));
                sale.put("createtime", (int) (System.currentTimeMillis() / 1000));
                sale.put("updatenumber", 0);
                sales.add(sale);
            } else {
                sale.put("updatenumber", WelfareState.number(sale, "updatenumber") + 1);
            }
            Map<String, Object> game = catalogue.game(WelfareState.number(sale, "classifygameid"));
            BigDecimal fee = price.multiply(FEE_RATE).setScale(2, RoundingMode.HALF_UP);
            sale.put("salemoney", price);
            sale.put("poundage", fee);
            sale.put("actualmoney", price.subtract(fee));
            sale.put("gamename", game == null ? "" : game.get("gamename"));
            sale.put("pfgamename", game == null ? "" : game.get("gamename"));
            sale.put("realGamename", game == null ? "" : game.get("gamename"));
            sale.put("suffixGamename", "");
            sale.put("gameicon", game == null ? "" : game.get("gameicon"));
            sale.put("updatetime", (int) (System.currentTimeMillis() / 1000));
            sale.put("accountimg", new ArrayList<String>());
            sale.put("status", 0);
            return sale;
        }

        /** Whether accounts of the game are traded (some are on shelf): the game detail's istrade. */
        public synchronized boolean tradesRoles(int gameId) {
            for (Map<String, Object> sale : sales) {
                if (WelfareState.number(sale, "status") == 3 && WelfareState.number(sale, "classifygameid") == gameId) {
                    return true;
                }
            }
            return false;
        }

        synchronized Map<String, Object> sale(int id) {
            return find(sales, "id", id);
        }

        synchronized Map<String, Object> tradeOrder(String orderId) {
            return find(tradeOrders, "orderId", orderId);
        }

        synchronized Map<String, Object> goods(String goodsNo) {
            return find(goods, "goodsNo", goodsNo);
        }

        synchronized Map<String, Object> goodsOrder(String orderId) {
            return find(goodsOrders, "orderId", orderId);
        }

        synchronized Map<String, Object> arbitration(String arbitrateNo) {
            return find(arbitrations, "arbitrateno", arbitrateNo);
        }

        /** Marks an order paid, as the payment service would: only a test calls this (payment answers unpaid). */
        public synchronized void markPaid(String orderId) {
            Map<String, Object> trade = tradeOrder(orderId);
            if (trade != null && WelfareState.number(trade, "paystatus") == 0) {
                trade.put("paystatus", 1);
                trade.put("buystatus", 1);
                Map<String, Object> sale = sale(WelfareState.number(trade, "saleId"));
                sale.put("status", 5);
                sale.put("receiveuserid", trade.get("userId"));
            }
            Map<String, Object> order = goodsOrder(orderId);
            if (order != null && WelfareState.number(order, "status") == 0) {
                order.put("status", 2);
            }
        }

        /** The seller delivers an item order that is paid: 2 -> 3. */
        public synchronized boolean deliver(String orderId) {
            Map<String, Object> order = goodsOrder(orderId);
            if (order == null || WelfareState.number(order, "status") != 2) {
                return false;
            }
            order.put("status", 3);
            order.put("delivertime", System.currentTimeMillis() / 1000);
            return true;
        }

        synchronized int newId() {
            return nextId++;
        }

        /**
         * Closes what ran out of time: an order unpaid PAY_SECONDS after it was made is cancelled (an item order's number
         * goes back to stock), and an item order not confirmed RECEIVE_SECONDS after its delivery is received.
         */
        synchronized void expire() {
            long now = System.currentTimeMillis() / 1000;
            for (Map<String, Object> o : tradeOrders) {
                if (WelfareState.number(o, "paystatus") == 0 && WelfareState.number(o, "buystatus") == 0 && left(o, "createtime", PAY_SECONDS, now) == 0) {
                    o.put("paystatus", 2);
                }
            }
            for (Map<String, Object> o : goodsOrders) {
                int status = WelfareState.number(o, "status");
                if (status == 0 && left(o, "createtime", PAY_SECONDS, now) == 0) {
                    o.put("status", 1);
                    Map<String, Object> g = goods(String.valueOf(o.get("goodsno")));
                    g.put("stock", WelfareState.number(g, "stock") + WelfareState.number(o, "number"));
                } else if (status == 3 && left(o, "delivertime", RECEIVE_SECONDS, now) == 0) {
                    o.put("status", 4);
                    Map<String, Object> arbitration = arbitration(String.valueOf(o.get("arbitrateno")));
                    if (arbitration != null && WelfareState.number(arbitration, "status") == 0) {
                        arbitration.put("status", 2);
                    }
                    o.put("arbitrate", 0);
                }
            }
        }

        /** The seconds left of a span that started at an order's time field (epoch seconds), never below 0. */
        static long left(Map<String, Object> order, String since, int seconds, long now) {
            return Math.max(0, ((Number) order.get(since)).longValue() + seconds - now);
        }

        private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
            for (Map<String, Object> item : list) {
                if (String.valueOf(value).equals(String.valueOf(item.get(key)))) {
                    return item;
                }
            }
            return null;
        }
    }

    @Override
    public void install(BackendServer server) {
        State state = server.state();
        Market market = market(server);
        // Account trading is for adults only: the age comes from the ID card given at real-name verification.
        state.addUserInfoPart((user, info) -> info.put("isAdult", adult(RechargeEndpoints.wallets(server).of(user).idCard) ? 1 : 0));

        // ---- game accounts ----

        // The role market: listings on shelf, by game name, category (a game tag), price range and sort
        // (1 newest first, 2 price up, 3 price down).
        server.on("activitysale/getpagesalelist", call -> {
            String name = call.str("pfgameName");
            int category = call.integer("categoryid", 0);
            String start = call.str("priceStart");
            String end = call.str("priceEnd");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (market) {
                for (Map<String, Object> sale : market.sales) {
                    if (WelfareState.number(sale, "status") != 3) {
                        continue;
                    }
                    if (!name.isEmpty() && !String.valueOf(sale.get("gamename")).contains(name)) {
                        continue;
                    }
                    Map<String, Object> game = server.catalogue().game(WelfareState.number(sale, "classifygameid"));
                    if (category != 0 && (game == null || WelfareState.number(game, "bufftagId") != category)) {
                        continue;
                    }
                    BigDecimal price = (BigDecimal) sale.get("salemoney");
                    if (!start.isEmpty() && price.compareTo(new BigDecimal(start)) < 0) {
                        continue;
                    }
                    if (!end.isEmpty() && price.compareTo(new BigDecimal(end)) > 0) {
                        continue;
                    }
                    list.add(publicSale(sale));
                }
            }
            int sort = call.integer("sort", 0);
            if (sort == 1) {
                list.sort((a, b) -> WelfareState.number(b, "id") - WelfareState.number(a, "id"));
            } else if (sort == 2 || sort == 3) {
                list.sort((a, b) -> ((BigDecimal) a.get("salemoney")).compareTo((BigDecimal) b.get("salemoney")) * (sort == 2 ? 1 : -1));
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        // A game's accounts on shelf, newest first (the game detail's trades tab).
        server.on("activitysale/getsalegamedetails", call -> {
            int gameId = call.integer("classifygameid", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (market) {
                for (Map<String, Object> sale : market.sales) {
                    if (WelfareState.number(sale, "status") == 3 && WelfareState.number(sale, "classifygameid") == gameId) {
                        list.add(0, publicSale(sale));
                    }
                }
            }
            return Reply.ok(Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        // The market's categories: the catalogue's tags.
        server.on("activitysale/buffClassifygameCategoriePage", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> tag : server.catalogue().list("tags")) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("categoryid", tag.get("bufftagId"));
                item.put("categoryName", tag.get("tagName"));
                list.add(item);
            }
            return Reply.ok().with("dataList", list);
        });

        // One sale: to anyone while on shelf, to its seller always (with the sub-account's password).
        server.on("activitysale/gettradesale", call -> {
            State.User user = state.userOf(call.token());
            Map<String, Object> sale = market.sale(call.integer("id", 0));
            boolean own = sale != null && user != null && WelfareState.number(sale, "userid") == user.id;
            if (sale == null || (!own && WelfareState.number(sale, "status") != 3)) {
                return Reply.fail(1, "该商品已下架");
            }
            return Reply.ok().with("activityTradeSaleVo", own ? new LinkedHashMap<>(sale) : publicSale(sale));
        });

        // Whether the trade's rules changed since (status 1, with what changed): the stand-in's rules never change.
        server.on("activitysale/checkRoleTradePopup", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", 0);
            data.put("content", "");
            return Reply.ok(data);
        });

        server.on("activitysale/getRoleTradeExplain", call -> {
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("color", "#141C20");
            line.put("content", "平台担保交易：买家付款后账号由平台核验并交付，卖家到账扣除"
                    + FEE_RATE.movePointRight(2).intValue() + "%手续费。");
            return Reply.ok().with("dataList", List.of(line));
        });

        // Put an account on sale, or submit a withdrawn, refused, off-shelf or refunded one again (id).
        server.onUser("activitysale/insertsale", (call, user) -> {
            BigDecimal price;
            try {
                price = new BigDecimal(call.str("salemoney").trim());
            } catch (NumberFormatException e) {
                return Reply.fail(1, "请输入正确的价格");
            }
            if (price.compareTo(MIN_PRICE) < 0) {
                return Reply.fail(1, "定价不能低于6个平台币");
            }
            if (server.catalogue().game(call.integer("classifygameid", 0)) == null) {
                return Reply.fail(1, "请选择游戏");
            }
            if (call.str("saleaccount").isEmpty() || call.str("saletradetitle").isEmpty()) {
                return Reply.fail(1, "请填写完整的账号信息");
            }
            synchronized (market) {
                Map<String, Object> sale;
                if (call.integer("id", 0) != 0) {
                    sale = market.sale(call.integer("id", 0));
                    if (sale == null || WelfareState.number(sale, "userid") != user.id) {
                        return Reply.fail(1, "出售记录不存在");
                    }
                    int status = WelfareState.number(sale, "status");
                    if (status != 1 && status != 2 && status != 4 && status != 6) {
                        return Reply.fail(1, "当前状态不能重新提交");
                    }
                } else {
                    sale = new LinkedHashMap<>();
                    sale.put("userid", user.id);
                }
                for (String key : new String[]{"saletradetitle", "salephone", "saleaccount", "salesubaccount",
                        "salesubpassword", "accountzone", "accountrole", "recommendedreasons", "remark"}) {
                    sale.put(key, call.str(key));
                }
                sale.put("classifygameid", call.integer("classifygameid", 0));
                sale.put("pfgameid", call.integer("pfgameid", 0));
                sale.put("accountamount", call.integer("accountamount", 0));
                sale.put("imgType", call.integer("imgType", 2));
                market.putSale(sale, price);
                return Reply.ok().with("id", sale.get("id")).message("提交成功，等待审核");
            }
        });

        // The seller's own change of state: 1 withdraws a sale under review, 4 takes one off shelf.
        server.onUser("activitysale/updatestatus", (call, user) -> {
            synchronized (market) {
                Map<String, Object> sale = market.sale(call.integer("id", 0));
                if (sale == null || WelfareState.number(sale, "userid") != user.id) {
                    return Reply.fail(1, "出售记录不存在");
                }
                int from = WelfareState.number(sale, "status");
                int to = call.integer("status", -1);
                if (!(from == 0 && to == 1) && !(from == 3 && to == 4)) {
                    return Reply.fail(1, "当前状态不能修改");
                }
                sale.put("status", to);
                return Reply.ok().message("修改成功");
            }
        });

        // The sell form proves the seller holds the phone of the game accounts: a code to that phone, then with the
        // code the phone owner's game accounts of the game (each account a member, its sub-accounts its game users).
        server.on("activitysale/getsendsalecode", call -> {
            if (!UserEndpoints.isPhone(call.str("phone"))) {
                return Reply.fail(1, "请输入正确的手机号");
            }
            state.issueCode(call.str("phone"));
            return Reply.ok().message("验证码已发送");
        });
        server.onUser("activitysale/getsalecode", (call, user) -> {
            if (!state.useCode(call.str("phone"), call.str("code"))) {
                return Reply.fail(1, "验证码错误或已失效");
            }
            State.User owner = state.userByPhone(call.str("phone"));
            int gameId = call.integer("classifygameid", 0);
            List<Map<String, Object>> members = new ArrayList<>();
            int users = 0;
            if (owner != null) {
                for (String account : WelfareState.of(server).fanAccounts(owner, gameId)) {
                    List<Map<String, Object>> gameUsers = new ArrayList<>();
                    for (Map<String, Object> role : WelfareState.of(server).roles(account)) {
                        Map<String, Object> gameUser = new LinkedHashMap<>();
                        gameUser.put("gameUserName", role.get("roleId"));
                        gameUser.put("gameId", gameId * 10 + 1);
                        gameUser.put("gameUserId", market.newId());
                        gameUsers.add(gameUser);
                    }
                    Map<String, Object> member = new LinkedHashMap<>();
                    member.put("userName", account);
                    member.put("password", "");
                    member.put("memberId", members.size() + 1);
                    member.put("gameUserList", gameUsers);
                    members.add(member);
                    users += gameUsers.size();
                }
            }
            return Reply.ok().with("size", members.size()).with("totalGameUser", users).with("memberList", members);
        });
        // What the game account has recharged, shown to buyers with the sale.
        server.onUser("activitysale/getsaledetails", (call, user) -> Reply.ok().with("payAmount", 0));

        // A new price for the seller's sale; a listing on shelf goes back to review.
        server.onUser("activitysale/updatemoney", (call, user) -> {
            BigDecimal price;
            try {
                price = new BigDecimal(call.str("salemoney").trim());
            } catch (NumberFormatException e) {
                return Reply.fail(1, "请输入正确的价格");
            }
            if (price.compareTo(MIN_PRICE) < 0) {
                return Reply.fail(1, "定价不能低于6个平台币");
            }
            synchronized (market) {
                Map<String, Object> sale = market.sale(call.integer("id", 0));
                if (sale == null || WelfareState.number(sale, "userid") != user.id) {
                    return Reply.fail(1, "出售记录不存在");
                }
                int status = WelfareState.number(sale, "status");
                if (status == 1 || status == 5) {
                    return Reply.fail(1, "当前状态不能改价");
                }
                market.putSale(sale, price);
                return Reply.ok().message("改价成功，等待审核");
            }
        });

        server.onUser("activitysale/saleapplist", (call, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (market) {
                for (Map<String, Object> sale : market.sales) {
                    if (WelfareState.number(sale, "userid") == user.id) {
                        list.add(0, new LinkedHashMap<>(sale));
                    }
                }
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        // Buy a listing on shelf: an order for its price, unpaid. The seller can't buy their own.
        server.onUser("activitytrade/generateTradeOrder", (call, user) -> {
            market.expire();
            synchronized (market) {
                Map<String, Object> sale = null;
                for (Map<String, Object> s : market.sales) {
                    if (call.str("saleTradeNo").equals(s.get("saletradeno"))) {
                        sale = s;
                    }
                }
                if (sale == null || WelfareState.number(sale, "status") != 3) {
                    return Reply.fail(1, "该商品已下架");
                }
                if (WelfareState.number(sale, "userid") == user.id) {
                    return Reply.fail(1, "不能购买自己出售的账号");
                }
                // The buyer's screen sends the price it showed; a price changed since is refused.
                if (!call.str("saleMoney").isEmpty()
                        && new BigDecimal(call.str("saleMoney")).compareTo((BigDecimal) sale.get("salemoney")) != 0) {
                    return Reply.fail(1, "商品价格已变化，请刷新");
                }
                for (Map<String, Object> o : market.tradeOrders) {
                    if (WelfareState.number(o, "saleId") == WelfareState.number(sale, "id")
                            && WelfareState.number(o, "paystatus") == 0 && WelfareState.number(o, "buystatus") == 0) {
                        return Reply.fail(1, "该账号已被下单");
                    }
                }
                int id = market.newId();
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", id);
                order.put("orderId", "T" + (100000 + id));
                order.put("buytradeno", order.get("orderId"));
                order.put("userId", user.id);
                order.put("saleId", sale.get("id"));
                order.put("buymoney", sale.get("salemoney"));
                order.put("paystatus", 0);
                order.put("buystatus", 0);
                order.put("createtime", System.currentTimeMillis() / 1000);
                market.tradeOrders.add(order);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", id);
                data.put("orderId", order.get("orderId"));
                data.put("money", sale.get("salemoney"));
                data.put("appUserBalance", 0);
                data.put("accountBalance", 0);
                return Reply.ok(data);
            }
        });

        // Paying an account order: the payment service answers unpaid (status 0), the order stays as it is.
        server.onUser("activitytrade/tradePayOrder", (call, user) -> {
            market.expire();
            Map<String, Object> order = market.tradeOrder(call.str("orderId"));
            if (order == null || WelfareState.number(order, "userId") != user.id) {
                return Reply.fail(1, "订单不存在");
            }
            if (WelfareState.number(order, "paystatus") == 2) {
                return Reply.fail(1, "订单已取消");
            }
            return unpaid(order);
        });

        // Cancel an unpaid account order (paystatus 2, which the records read as cancelled); the listing stays on shelf.
        server.onUser("activitytrade/cancalOrder", (call, user) -> {
            market.expire();
            synchronized (market) {
                Map<String, Object> order = null;
                for (Map<String, Object> o : market.tradeOrders) {
                    if (WelfareState.number(o, "id") == call.integer("id", 0)) {
                        order = o;
                    }
                }
                if (order == null || WelfareState.number(order, "userId") != user.id) {
                    return Reply.fail(1, "订单不存在");
                }
                if (WelfareState.number(order, "paystatus") != 0 || WelfareState.number(order, "buystatus") != 0) {
                    return Reply.fail(1, "订单不能取消");
                }
                order.put("paystatus", 2);
                return Reply.ok().message("取消成功");
            }
        });

        server.onUser("activitysale/buyapplist", (call, user) -> {
            market.expire();
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (market) {
                for (Map<String, Object> order : market.tradeOrders) {
                    if (WelfareState.number(order, "userId") == user.id) {
                        list.add(0, buyRecord(order, market.sale(WelfareState.number(order, "saleId"))));
                    }
                }
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });

        // One purchase; the account's login is shown once it is paid.
        server.onUser("activitytrade/gettradebuydetails", (call, user) -> {
            market.expire();
            synchronized (market) {
                for (Map<String, Object> order : market.tradeOrders) {
                    if (WelfareState.number(order, "id") == call.integer("id", 0) && WelfareState.number(order, "userId") == user.id) {
                        Map<String, Object> sale = market.sale(WelfareState.number(order, "saleId"));
                        Map<String, Object> data = buyRecord(order, sale);
                        boolean paid = WelfareState.number(order, "paystatus") == 1;
                        data.put("buystatus", order.get("buystatus"));
                        data.put("buyaccount", paid ? sale.get("saleaccount") : "");
                        data.put("salesubaccount", paid ? sale.get("salesubaccount") : "");
                        data.put("buyaccountpwd", paid ? sale.get("salesubpassword") : "");
                        data.put("gameName", sale.get("gamename"));
                        data.put("pfgameid", sale.get("pfgameid"));
                        data.put("createtime", order.get("createtime"));
                        return Reply.ok(data);
                    }
                }
            }
            return Reply.fail(1, "订单不存在");
        });

        // ---- in-game items ----

        // The item market: goods by game, server, device (goodsDevice 0 universal, 1 Android, 2 iOS, 3 H5;
        // absent: any) and price order (1 up, 2 down).
        server.on("goods/getshoppinhomepage", call -> {
            int gameId = call.integer("classifygameid", 0);
            int device = call.integer("goodsDevice", -1);
            String serverName = serverName(call.integer("serverid", 0));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (market) {
                for (Map<String, Object> g : market.goods) {
                    if (gameId != 0 && WelfareState.number(g, "classifygameid") != gameId) {
                        continue;
                    }
                    if (device != -1 && WelfareState.number(g, "goodsDevice") != device) {
                        continue;
                    }
                    if (serverName != null && !((List<?>) g.get("serverNameList")).contains(serverName)) {
                        continue;
                    }
                    list.add(new LinkedHashMap<>(g));
                }
            }
            int order = call.integer("salesPriceState", 0);
            if (order == 1 || order == 2) {
                list.sort((a, b) -> ((BigDecimal) a.get("salesPrice")).compareTo((BigDecimal) b.get("salesPrice")) * (order == 1 ? 1 : -1));
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)))
                    .with("miniAmount", "1");
        });

        // The games that have goods (all of them, or the popular ones: those with goods sold), A-Z by letter.
        server.on("goods/getclassifygamechoice", call -> Reply.ok().with("dataList", gameChoice(market, false)));
        server.on("goods/getpopularclassifygamechoice", call -> Reply.ok().with("dataList", gameChoice(market, true)));

        // The servers goods are sold on (of one game, or all; names holding serverName): id n is the n-th server name.
        server.on("goods/getserverchoice", call -> {
            int gameId = call.integer("classifygameid", 0);
            String search = call.str("serverName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= SERVERS.length; i++) {
                if (!soldOn(market, gameId, SERVERS[i - 1]) || !SERVERS[i - 1].contains(search)) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("serverid", i);
                item.put("serverName", SERVERS[i - 1]);
                list.add(item);
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 20)));
        });

        server.on("goods/getgoodsdetails", call -> {
            Map<String, Object> g = market.goods(call.str("goodsNo"));
            if (g == null) {
                return Reply.fail(1, "商品不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(g);
            data.put("belongPlatform", g.get("changeName"));
            data.put("stockName", "库存" + g.get("stock"));
            data.put("goodsImagesList", new ArrayList<String>());
            return Reply.ok(data);
        });

        server.on("goods/checkgoodscansale", call -> {
            Map<String, Object> g = market.goods(call.str("goodsNo"));
            if (g == null || WelfareState.number(g, "stock") <= 0) {
                return Reply.fail(1, "商品已售罄");
            }
            return Reply.ok();
        });

        // Order goods: takes the number from stock; the order waits for payment (status 0).
        server.onUser("goods/generateGoodsOrder", (call, user) -> {
            int number = call.integer("number", 0);
            synchronized (market) {
                Map<String, Object> g = market.goods(call.str("goodsno"));
                if (g == null) {
                    return Reply.fail(1, "商品不存在");
                }
                if (number < 1) {
                    return Reply.fail(1, "请输入购买数量");
                }
                if (number > WelfareState.number(g, "stock")) {
                    return Reply.fail(1, "库存不足");
                }
                if (call.str("inputServer").isEmpty() || call.str("inputRolename").isEmpty()) {
                    return Reply.fail(1, "请填写区服和角色名");
                }
                g.put("stock", WelfareState.number(g, "stock") - number);
                int id = market.newId();
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("id", id);
                order.put("orderId", "P" + (100000 + id));
                order.put("userId", user.id);
                order.put("goodsno", g.get("goodsNo"));
                order.put("number", number);
                order.put("money", ((BigDecimal) g.get("salesPrice")).multiply(new BigDecimal(number)));
                order.put("status", 0);
                order.put("arbitrate", 0);
                order.put("arbitrateno", "");
                for (String key : new String[]{"inputServer", "inputRolename", "inputGoods", "inputPassword", "inputRemark"}) {
                    order.put(key, call.str(key));
                }
                order.put("createtime", System.currentTimeMillis() / 1000);
                order.put("creatTime", Reply.time((Long) order.get("createtime")));
                market.goodsOrders.add(order);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("id", id);
                data.put("orderId", order.get("orderId"));
                data.put("money", order.get("money"));
                data.put("appUserBalance", 0);
                data.put("accountBalance", 0);
                return Reply.ok(data);
            }
        });

        server.onUser("goods/goodsPayOrder", (call, user) -> {
            market.expire();
            Map<String, Object> order = market.goodsOrder(call.str("orderId"));
            if (order == null || WelfareState.number(order, "userId") != user.id) {
                return Reply.fail(1, "订单不存在");
            }
            if (WelfareState.number(order, "status") != 0) {
                return Reply.fail(1, "订单不是待付款状态");
            }
            return unpaid(order);
        });

        // Cancel an order still to pay: 0 -> 1, its number back to stock.
        server.on("goods/cancelgoodsorder", call -> goodsOrderStep(state, market, call, 0, 1));
        // Confirm receipt: 3 -> 4.
        server.on("goods/confirmgoodsorder", call -> goodsOrderStep(state, market, call, 3, 4));

        // The user's orders: status 0 all, 1 to pay, 2 to deliver, 3 to receive, 4 done.
        server.onUser("goods/getgoodsorderlist", (call, user) -> {
            market.expire();
            int filter = call.integer("status", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (market) {
                for (Map<String, Object> order : market.goodsOrders) {
                    int status = WelfareState.number(order, "status");
                    if (WelfareState.number(order, "userId") == user.id
                            && (filter == 0 || (filter == 1 ? status == 0 : status == filter))) {
                        list.add(0, orderView(order, market));
                    }
                }
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)))
                    .with("appUserBalance", 0);
        });

        // The server and role of the user's latest paid order for a game, which the order form fills in.
        server.onUser("goods/getsuccessorder", (call, user) -> {
            synchronized (market) {
                for (int i = market.goodsOrders.size() - 1; i >= 0; i--) {
                    Map<String, Object> order = market.goodsOrders.get(i);
                    Map<String, Object> g = market.goods(String.valueOf(order.get("goodsno")));
                    int status = WelfareState.number(order, "status");
                    if (WelfareState.number(order, "userId") == user.id && status >= 2
                            && WelfareState.number(g, "classifygameid") == call.integer("classifygameid", 0)) {
                        Map<String, Object> data = new LinkedHashMap<>();
                        data.put("inputServer", order.get("inputServer"));
                        data.put("inputRolename", order.get("inputRolename"));
                        return Reply.ok(data);
                    }
                }
            }
            return Reply.fail(1, "暂无成交记录");
        });

        server.onUser("goods/getgoodsorderbyorderid", (call, user) -> {
            market.expire();
            Map<String, Object> order = market.goodsOrder(call.str("orderId"));
            if (order == null || WelfareState.number(order, "userId") != user.id) {
                return Reply.fail(1, "订单不存在");
            }
            return Reply.ok(orderView(order, market));
        });

        // The counts the order tabs badge: orders to pay and to deliver.
        server.onUser("goods/getgoodsordernum", (call, user) -> {
            market.expire();
            int waitPay = 0;
            int waitSend = 0;
            synchronized (market) {
                for (Map<String, Object> order : market.goodsOrders) {
                    if (WelfareState.number(order, "userId") == user.id) {
                        waitPay += WelfareState.number(order, "status") == 0 ? 1 : 0;
                        waitSend += WelfareState.number(order, "status") == 2 ? 1 : 0;
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("waitPay", waitPay);
            data.put("waitSend", waitSend);
            return Reply.ok(data);
        });

        // Before a receipt is confirmed: whether the order has a refund pending (dataState 1), which the confirmation cancels.
        server.onUser("goods/getjudgerefundorder", (call, user) -> {
            Map<String, Object> order = market.goodsOrder(call.str("orderid"));
            if (order == null || WelfareState.number(order, "userId") != user.id) {
                return Reply.fail(1, "订单不存在");
            }
            return Reply.ok().with("dataState", WelfareState.number(order, "arbitrate") == 1 ? 1 : 0);
        });

        server.on("goods/arbitratereason", call -> Reply.ok(List.of("卖家未发货", "商品与描述不符", "其他原因")));

        // Apply for an arbitration on a paid order not yet received (2 or 3) that has none pending.
        server.onUser("goods/savearbitrate", (call, user) -> {
            synchronized (market) {
                Map<String, Object> order = market.goodsOrder(call.str("orderid"));
                if (order == null || WelfareState.number(order, "userId") != user.id) {
                    return Reply.fail(1, "订单不存在");
                }
                int status = WelfareState.number(order, "status");
                if (status != 2 && status != 3) {
                    return Reply.fail(1, "该订单不能申请仲裁");
                }
                if (WelfareState.number(order, "arbitrate") == 1) {
                    return Reply.fail(1, "该订单已有仲裁单");
                }
                if (call.str("appuserReason").isEmpty()) {
                    return Reply.fail(1, "请选择仲裁原因");
                }
                String no = "A" + (100000 + market.newId());
                Map<String, Object> arbitration = new LinkedHashMap<>();
                arbitration.put("arbitrateno", no);
                arbitration.put("orderId", order.get("orderId"));
                arbitration.put("userId", user.id);
                arbitration.put("status", 0);
                arbitration.put("payType", 1);
                arbitration.put("refundMoney", order.get("money"));
                arbitration.put("appuserReason", call.str("appuserReason"));
                arbitration.put("appuserImage", call.str("appuserImage").isEmpty()
                        ? new ArrayList<String>() : new ArrayList<>(List.of(call.str("appuserImage").split(","))));
                arbitration.put("refundRemark", "");
                arbitration.put("createTime", (int) (System.currentTimeMillis() / 1000));
                market.arbitrations.add(arbitration);
                order.put("arbitrate", 1);
                order.put("arbitrateno", no);
                return Reply.ok().with("arbitrateno", no).message("提交成功");
            }
        });

        // Cancel a pending arbitration (0 -> 2); the order may be arbitrated again.
        server.onUser("goods/cancelarbitrate", (call, user) -> {
            synchronized (market) {
                Map<String, Object> arbitration = market.arbitration(call.str("arbitrateno"));
                if (arbitration == null || WelfareState.number(arbitration, "userId") != user.id) {
                    return Reply.fail(1, "仲裁单不存在");
                }
                if (WelfareState.number(arbitration, "status") != 0) {
                    return Reply.fail(1, "仲裁单不能取消");
                }
                arbitration.put("status", 2);
                Map<String, Object> order = market.goodsOrder(String.valueOf(arbitration.get("orderId")));
                order.put("arbitrate", 0);
                return Reply.ok().message("取消成功");
            }
        });

        server.onUser("goods/getarbitrate", (call, user) -> {
            Map<String, Object> arbitration = market.arbitration(call.str("arbitrateno"));
            if (arbitration == null || WelfareState.number(arbitration, "userId") != user.id) {
                return Reply.fail(1, "仲裁单不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(arbitration);
            data.put("goodsData", goodsData(market.goodsOrder(String.valueOf(arbitration.get("orderId"))), market));
            return Reply.ok(data);
        });

        server.onUser("goods/getgoodsarbiratelist", (call, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (market) {
                for (Map<String, Object> arbitration : market.arbitrations) {
                    if (WelfareState.number(arbitration, "userId") == user.id) {
                        Map<String, Object> item = new LinkedHashMap<>(arbitration);
                        Map<String, Object> goodsData = goodsData(market.goodsOrder(String.valueOf(arbitration.get("orderId"))), market);
                        item.put("gameicon", goodsData.get("classifygameIcon"));
                        item.put("gamename", goodsData.get("classifygameName"));
                        item.put("goodsName", goodsData.get("goodsName"));
                        item.put("goodsDevice", goodsData.get("goodsDevice"));
                        item.put("serverList", goodsData.get("serverNameList"));
                        list.add(0, item);
                    }
                }
            }
            return Reply.ok().with("dataPage", Reply.page(list, call.integer("pageNo", 1), call.integer("pageSize", 10)));
        });
    }

    private static final String[] SERVERS = {"一区", "二区"};

    /** Whether goods of the game (0: any) are sold on the server. */
    private static boolean soldOn(Market market, int gameId, String serverName) {
        synchronized (market) {
            for (Map<String, Object> g : market.goods) {
                if ((gameId == 0 || WelfareState.number(g, "classifygameid") == gameId)
                        && ((List<?>) g.get("serverNameList")).contains(serverName)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String serverName(int id) {
        return id >= 1 && id <= SERVERS.length ? SERVERS[id - 1] : null;
    }

    /** Pinyin initials of the catalogue's game names, for the A-Z index of the game choice. */
    private static final Map<Integer, String> LETTERS = Map.of(101, "X", 102, "J", 103, "K", 104, "C");

    /** The games that have goods, each with how many kinds of goods are on sale (saleTotal); popular: those with goods sold. */
    private static List<Map<String, Object>> gameChoice(Market market, boolean popular) {
        Map<Integer, Map<String, Object>> games = new java.util.TreeMap<>();
        Map<Integer, Long> soldOf = new java.util.HashMap<>();
        synchronized (market) {
            for (Map<String, Object> g : market.goods) {
                int id = WelfareState.number(g, "classifygameid");
                Map<String, Object> item = games.computeIfAbsent(id, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("classifygameid", k);
                    m.put("classifygameName", g.get("classifygameName"));
                    m.put("classifygameIcon", g.get("classifygameIcon"));
                    m.put("letter", LETTERS.getOrDefault(k, "#"));
                    m.put("saleTotal", 0L);
                    return m;
                });
                long sold = 0;
                for (Map<String, Object> o : market.goodsOrders) {
                    int status = WelfareState.number(o, "status");
                    if (g.get("goodsNo").equals(o.get("goodsno")) && status >= 2) {
                        sold += WelfareState.number(o, "number");
                    }
                }
                soldOf.merge(id, sold, Long::sum);
                item.put("saleTotal", (Long) item.get("saleTotal") + (WelfareState.number(g, "stock") > 0 ? 1 : 0));
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> item : games.values()) {
            if (!popular || soldOf.get(WelfareState.number(item, "classifygameid")) > 0) {
                list.add(item);
            }
        }
        list.sort((a, b) -> String.valueOf(a.get("letter")).compareTo(String.valueOf(b.get("letter"))));
        return list;
    }

    /** Whether the holder of an 18-digit ID card (birth date at digits 7-14) is 18 or older today. */
    static boolean adult(String idCard) {
        if (idCard.length() != 18) {
            return false;
        }
        try {
            LocalDate born = LocalDate.parse(idCard.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            return !born.plusYears(18).isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** The payment service's answer: not paid (status 0); a test alone may mark an order paid. */
    private static Reply unpaid(Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.get("orderId"));
        data.put("id", order.get("id"));
        data.put("status", 0);
        data.put("msg", "支付未完成");
        data.put("param", "");
        data.put("payModel", 0);
        return Reply.ok(data);
    }

    private static Reply goodsOrderStep(State state, Market market, Call call, int from, int to) {
        State.User user = state.userOf(call.token());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        market.expire();
        synchronized (market) {
            Map<String, Object> order = market.goodsOrder(call.str("orderId"));
            if (order == null || WelfareState.number(order, "userId") != user.id) {
                return Reply.fail(1, "订单不存在");
            }
            if (WelfareState.number(order, "status") != from) {
                return Reply.fail(1, "订单状态已变化，请刷新");
            }
            order.put("status", to);
            if (to == 1) {
                Map<String, Object> g = market.goods(String.valueOf(order.get("goodsno")));
                g.put("stock", WelfareState.number(g, "stock") + WelfareState.number(order, "number"));
            }
            if (to == 4 && WelfareState.number(order, "arbitrate") == 1) {
                // Confirming receipt cancels the pending arbitration (the detail screen warns of it).
                Map<String, Object> arbitration = market.arbitration(String.valueOf(order.get("arbitrateno")));
                if (arbitration != null && WelfareState.number(arbitration, "status") == 0) {
                    arbitration.put("status", 2);
                }
                order.put("arbitrate", 0);
            }
            return Reply.ok().message("操作成功");
        }
    }

    /** A listing as buyers see it: without the seller's login details. */
    private static Map<String, Object> publicSale(Map<String, Object> sale) {
        Map<String, Object> item = new LinkedHashMap<>(sale);
        item.put("saleaccount", "");
        item.put("salesubpassword", "");
        item.put("salephone", "");
        item.remove("remark");
        return item;
    }

    private static Map<String, Object> buyRecord(Map<String, Object> order, Map<String, Object> sale) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", order.get("id"));
        item.put("buytradeno", order.get("buytradeno"));
        item.put("orderId", order.get("orderId"));
        item.put("buymoney", order.get("buymoney"));
        item.put("paystatus", order.get("paystatus"));
        item.put("buystatus", order.get("buystatus"));
        // the seconds left to pay an unpaid order
        item.put("time", WelfareState.number(order, "paystatus") == 0
                ? Market.left(order, "createtime", PAY_SECONDS, System.currentTimeMillis() / 1000) : 0);
        item.put("balance", 0);
        item.put("gameicon", sale.get("gameicon"));
        item.put("realGamename", sale.get("realGamename"));
        item.put("suffixGamename", sale.get("suffixGamename"));
        item.put("accountzone", sale.get("accountzone"));
        item.put("accountrole", sale.get("accountrole"));
        item.put("actualmoney", order.get("buymoney"));
        item.put("poundage", 0);
        item.put("platformid", 0);
        return item;
    }

    private static Map<String, Object> goodsData(Map<String, Object> order, Market market) {
        Map<String, Object> g = market.goods(String.valueOf(order.get("goodsno")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("classifygameName", g.get("classifygameName"));
        data.put("classifygameIcon", g.get("classifygameIcon"));
        data.put("goodsName", g.get("goodsName"));
        data.put("goodsDevice", g.get("goodsDevice"));
        data.put("inputServer", order.get("inputServer"));
        data.put("realGamename", g.get("realGamename"));
        data.put("suffixGamename", g.get("suffixGamename"));
        data.put("serverNameList", g.get("serverNameList"));
        return data;
    }

    private static Map<String, Object> orderView(Map<String, Object> order, Market market) {
        Map<String, Object> g = market.goods(String.valueOf(order.get("goodsno")));
        Map<String, Object> item = new LinkedHashMap<>(order);
        item.remove("userId");
        item.put("gameicon", g.get("classifygameIcon"));
        item.put("gamename", g.get("classifygameName"));
        item.put("realGamename", g.get("realGamename"));
        item.put("suffixGamename", g.get("suffixGamename"));
        item.put("classifygameId", g.get("classifygameid"));
        item.put("goodsName", g.get("goodsName"));
        item.put("goodsDevice", g.get("goodsDevice"));
        item.put("serverList", g.get("serverNameList"));
        item.put("salesPrice", g.get("salesPrice"));
        item.put("costPrice", g.get("costPrice"));
        item.put("deliveryTime", g.get("deliveryTime"));
        item.put("tranType", g.get("tranType"));
        item.put("type", g.get("type"));
        item.put("payType", 0);
        // the seconds left to pay an order, and to confirm the receipt of a delivered one
        long now = System.currentTimeMillis() / 1000;
        item.put("countPayTime", WelfareState.number(order, "status") == 0 ? Market.left(order, "createtime", PAY_SECONDS, now) : 0);
        item.put("countTakeTime", WelfareState.number(order, "status") == 3 ? Market.left(order, "delivertime", RECEIVE_SECONDS, now) : 0);
        item.put("appUserBalance", 0);
        return item;
    }
}
