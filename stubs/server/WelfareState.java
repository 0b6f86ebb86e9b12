// Part of the backend stand-in (see BackendServer): what it remembers for gift codes, rebate (welfare)
// applications and vouchers, in memory only. Each server has one (WelfareState.of(server)); the gift,
// rebate and voucher endpoint modules read and change it. Users are the State's users (by the session
// token); their game accounts (fan accounts) and roles are made on first use, the same for every module.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class WelfareState {
    private static final Map<BackendServer, WelfareState> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    public static WelfareState of(BackendServer server) {
        return STATES.computeIfAbsent(server, s -> new WelfareState(s.catalogue()));
    }

    /** A gift code given out: to whom, for which account, when. */
    public static final class Receipt {
        public final int id;
        public final int userId;
        public final int giftId;
        public final String fanAccount;
        public final String code;
        public final long time;

        Receipt(int id, int userId, int giftId, String fanAccount, String code) {
            this.id = id;
            this.userId = userId;
            this.giftId = giftId;
            this.fanAccount = fanAccount;
            this.code = code;
            this.time = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * A rebate (welfare) application. Its status is the one the app's detail reads (handleStatus): 1 still
     * recharging, 2 under review, 3 waiting to be given, 4 given, 5 refused, 7 waiting for the player to choose
     * a prize, 9 waiting for more information (the title the player wants in the game). A rebate given as a
     * gift code keeps the code and whether the player has copied it.
     */
    public static final class Application {
        public final int id;
        public final int userId;
        public final int welfareId;
        public final String fanAccount;
        public String server;
        public String roleName;
        public String roleId;
        public final String remark;
        public final long time;
        public final int chargeMoney;
        public final String joinTime;
        public int status = 3;
        public String award = "";
        public int applyTimes = 1;
        public String giftCode = "";
        public boolean codeCopied;
        public String title = "";

        Application(int id, int userId, int welfareId, String fanAccount, String server, String roleName, String roleId,
                    String remark, int chargeMoney, String joinTime) {
            this.id = id;
            this.userId = userId;
            this.welfareId = welfareId;
            this.fanAccount = fanAccount;
            this.server = server;
            this.roleName = roleName;
            this.roleId = roleId;
            this.remark = remark;
            this.chargeMoney = chargeMoney;
            this.joinTime = joinTime;
            this.time = System.currentTimeMillis() / 1000;
        }
    }

    /** A voucher a user holds. Status: 0 usable, 1 used, 2 expired. */
    public static final class Voucher {
        public final int id;
        public final int userId;
        public final int couponId;
        public final String fanAccount;
        public final long receiveTime;
        public int status;

        Voucher(int id, int userId, int couponId, String fanAccount) {
            this.id = id;
            this.userId = userId;
            this.couponId = couponId;
            this.fanAccount = fanAccount;
            this.receiveTime = System.currentTimeMillis() / 1000;
        }
    }

    /** An order for discounted vouchers. Status: 0 unpaid, 1 paid, 2 cancelled. */
    public static final class Order {
        public final String orderId;
        public final int userId;
        public final int couponId;
        public final int num;
        public final double price;
        public final long createTime;
        public int status;

        Order(String orderId, int userId, int couponId, int num, double price) {
            this.orderId = orderId;
            this.userId = userId;
            this.couponId = couponId;
            this.num = num;
            this.price = price;
            this.createTime = System.currentTimeMillis() / 1000;
        }
    }

    private final Catalogue catalogue;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, Integer> stock = new ConcurrentHashMap<>();
    private final List<Receipt> receipts = Collections.synchronizedList(new ArrayList<>());
    private final List<Application> applications = Collections.synchronizedList(new ArrayList<>());
    private final List<Voucher> vouchers = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final Map<String, Integer> recharged = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> serviceByWeb = new ConcurrentHashMap<>();

    private WelfareState(Catalogue catalogue) {
        this.catalogue = catalogue;
        for (Map<String, Object> gift : catalogue.list("gifts")) {
            stock.put(number(gift, "id"), number(gift, "number"));
        }
    }

    /**
     * The operator's switch per user and activity (off unless turned on): the activity's detail sends this user to
     * customer service's web page (canJoin 2, serviceType 1) instead of the apply form.
     */
    public void contactServiceByWeb(int userId, int welfareId) {
        serviceByWeb.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet()).add(welfareId);
    }

    public boolean contactsServiceByWeb(int userId, int welfareId) {
        return serviceByWeb.getOrDefault(userId, Set.of()).contains(welfareId);
    }

    static int number(Map<String, Object> item, String key) {
        Object v = item.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public int nextId() {
        return nextId.getAndIncrement();
    }

    // ---------- game accounts ----------

    /** The game accounts of a user in a game: two, named after the user and the game. */
    public List<String> fanAccounts(State.User user, int gameId) {
        List<String> accounts = new ArrayList<>();
        if (catalogue.game(gameId) != null) {
            accounts.add("bf" + user.id + "g" + gameId + "a");
            accounts.add("bf" + user.id + "g" + gameId + "b");
        }
        return accounts;
    }

    /** The roles of a game account: one on server S1 and, for the first account, one on S2. */
    public List<Map<String, Object>> roles(String fanAccount) {
        List<Map<String, Object>> roles = new ArrayList<>();
        roles.add(role(fanAccount, 1));
        if (fanAccount.endsWith("a")) {
            roles.add(role(fanAccount, 2));
        }
        return roles;
    }

    private static Map<String, Object> role(String fanAccount, int server) {
        Map<String, Object> role = new LinkedHashMap<>();
        role.put("roleId", fanAccount + "-r" + server);
        role.put("roleName", "角色" + fanAccount.substring(fanAccount.length() - 1).toUpperCase() + server);
        role.put("serverId", "S" + server);
        role.put("serverName", server + "区");
        return role;
    }

    /**
     * What a game account has recharged in the games, in yuan: the accounts the stand-in makes start with
     * 300 for the first account of a game and nothing for the second.
     */
    public int recharged(String fanAccount) {
        return recharged.getOrDefault(fanAccount, fanAccount.endsWith("a") ? 300 : 0);
    }

    /** Sets what an account has recharged (for a test). */
    public void setRecharged(String fanAccount, int yuan) {
        recharged.put(fanAccount, yuan);
    }

    // ---------- gift codes ----------

    /** Codes left of a gift. */
    public int stock(int giftId) {
        return stock.getOrDefault(giftId, 0);
    }

    /** Sets the codes left of a gift (for a test that needs a gift run out). */
    public void setStock(int giftId, int left) {
        stock.put(giftId, left);
    }

    public Receipt receipt(int userId, int giftId, String fanAccount) {
        synchronized (receipts) {
            for (Receipt r : receipts) {
                if (r.userId == userId && r.giftId == giftId && r.fanAccount.equals(fanAccount)) {
                    return r;
                }
            }
        }
        return null;
    }

    public Receipt receiptById(int userId, int id) {
        synchronized (receipts) {
            for (Receipt r : receipts) {
                if (r.userId == userId && r.id == id) {
                    return r;
                }
            }
        }
        return null;
    }

    /** A user's codes, newest first. */
    public List<Receipt> receipts(int userId) {
        List<Receipt> mine = new ArrayList<>();
        synchronized (receipts) {
            for (Receipt r : receipts) {
                if (r.userId == userId) {
                    mine.add(0, r);
                }
            }
        }
        return mine;
    }

    /** Takes the next code of a gift's stock for a user (and account); null when none is left. */
    public synchronized Receipt take(int userId, int giftId, String fanAccount) {
        int left = stock(giftId);
        if (left <= 0) {
            return null;
        }
        stock.put(giftId, left - 1);
        String code = String.format("GF%d%s%04d", giftId, Integer.toString(userId % 1296, 36).toUpperCase(), left);
        Receipt receipt = new Receipt(nextId(), userId, giftId, fanAccount, code);
        receipts.add(receipt);
        return receipt;
    }

    // ---------- rebate applications ----------

    public Application apply(int userId, int welfareId, String fanAccount, String server, String roleName, String roleId,
                             String remark, int chargeMoney, String joinTime) {
        Application a = new Application(nextId(), userId, welfareId, fanAccount, server, roleName, roleId, remark,
                chargeMoney, joinTime);
        applications.add(a);
        return a;
    }

    public Application application(int userId, int id) {
        synchronized (applications) {
            for (Application a : applications) {
                if (a.userId == userId && a.id == id) {
                    return a;
                }
            }
        }
        return null;
    }

    /** A user's applications, newest first. */
    public List<Application> applications(int userId) {
        List<Application> mine = new ArrayList<>();
        synchronized (applications) {
            for (Application a : applications) {
                if (a.userId == userId) {
                    mine.add(0, a);
                }
            }
        }
        return mine;
    }

    // ---------- vouchers and orders ----------

    public Voucher grant(int userId, int couponId, String fanAccount) {
        Voucher v = new Voucher(nextId(), userId, couponId, fanAccount);
        vouchers.add(v);
        return v;
    }

    /** A user's vouchers, newest first. */
    public List<Voucher> vouchers(int userId) {
        List<Voucher> mine = new ArrayList<>();
        synchronized (vouchers) {
            for (Voucher v : vouchers) {
                if (v.userId == userId) {
                    mine.add(0, v);
                }
            }
        }
        return mine;
    }

    public Order order(int userId, int couponId, int num, double price) {
        Order o = new Order("CO" + System.currentTimeMillis() + nextId(), userId, couponId, num, price);
        orders.put(o.orderId, o);
        return o;
    }

    public Order order(String orderId) {
        return orderId == null ? null : orders.get(orderId);
    }

    /** A user's orders, newest first. */
    public List<Order> orders(int userId) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId == userId) {
                mine.add(o);
            }
        }
        mine.sort((a, b) -> Long.compare(b.createTime, a.createTime) != 0 ? Long.compare(b.createTime, a.createTime)
                : b.orderId.compareTo(a.orderId));
        return mine;
    }

    /** Marks an order paid: only a test's own call does this (payment here always answers unpaid). */
    public void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o != null && o.status == 0) {
            o.status = 1;
            for (int i = 0; i < o.num; i++) {
                grant(o.userId, o.couponId, "");
            }
        }
    }
}
