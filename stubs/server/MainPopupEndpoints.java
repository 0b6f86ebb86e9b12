// Part of the backend stand-in (see BackendServer): what the main screen asks at its start for its popups.
// The game (fan) accounts of the user's phone (fanuser/getfirstfanuserlist) say which popup shows, by what changed
// since the screen last asked: state 1 the bind menu (accounts to bind, none bound), 2 the accounts bound before
// it first asked, 3 the accounts bound and let go since, 4 how many more can be imported; 0 nothing new. A game
// account is bound with its name and password (fanuser/getfanuserbinding; the password is the last six digits of
// the phone that registered it): one of the user's phone at once (isBindingFlag 1), one tied to another phone after
// that phone's SMS code (3, the code is sent), which fanuser/vfanuserchangeties checks before tying the account to
// the user. The bound accounts are the account screen's (AccountEndpoints). The coupon activity
// (buffcoupon/receiveCouponActivityDetailsNew, no data once the user has claimed it) gives its vouchers (coupons of
// VoucherEndpoints) to an account that has held none yet (buffcoupon/getcouponbyactivityid; any other gets 1022),
// and buffcoupon/getbuffspreadgrantlist lists the vouchers granted that way once.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MainPopupEndpoints implements Endpoints {

    /** The coupon activity: its id, name and the coupons it gives. */
    static final int ACTIVITY_ID = 31;
    static final String ACTIVITY_NAME = "BUFF新人福利";
    static final int[] ACTIVITY_COUPONS = {901, 902};

    /** A game account's name as WelfareState makes it: the registering user's id and the game's. */
    private static final Pattern FAN_ACCOUNT = Pattern.compile("bf(\\d+)g(\\d+)[ab]");

    /** What the main screen was last told of a user's game accounts. */
    private static final class Told {
        Set<String> bound;
        int importable;
    }

    private final Map<Integer, Told> told = new ConcurrentHashMap<>();
    /** Game accounts tied to another user than the one whose phone registered them (account -> user id). */
    private final Map<String, Integer> ties = new ConcurrentHashMap<>();
    /** The users who claimed the coupon activity, and whether its vouchers are still to be listed as a grant. */
    private final Map<Integer, Boolean> claimed = new ConcurrentHashMap<>();

    @Override
    public void install(BackendServer server) {
        State state = server.state();
        WelfareState welfare = WelfareState.of(server);

        server.onUser("fanuser/getfirstfanuserlist", (call, user) -> {
            Set<String> bound = bound(server, user);
            List<String> importable = phoneAccounts(server, user);
            importable.removeAll(bound);
            Map<String, Object> changes = new LinkedHashMap<>();
            changes.put("saveFanUserList", List.of());
            changes.put("deleteFanUserList", List.of());
            int fanState = 0;
            Told last = told.get(user.id);
            if (last == null) {
                last = new Told();
                last.bound = bound;
                last.importable = importable.size();
                told.put(user.id, last);
                fanState = !bound.isEmpty() ? 2 : importable.isEmpty() ? 0 : 1;
            } else if (!bound.equals(last.bound)) {
                Set<String> saved = new LinkedHashSet<>(bound);
                saved.removeAll(last.bound);
                Set<String> deleted = new LinkedHashSet<>(last.bound);
                deleted.removeAll(bound);
                changes.put("saveFanUserList", rows(server, saved));
                changes.put("deleteFanUserList", rows(server, deleted));
                last.bound = bound;
                fanState = 3;
            } else if (!importable.isEmpty() && importable.size() != last.importable) {
                last.importable = importable.size();
                fanState = 4;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("state", fanState);
            data.put("bindAccountNumber", importable.size());
            data.put("fanUserList", rows(server, bound));
            data.put("changeData", changes);
            return Reply.ok(data);
        });

        server.onUser("fanuser/getfanuserbinding", (call, user) -> {
            String account = call.str("fanUserName").trim();
            State.User holder = holder(server, account);
            if (holder == null || !password(server, account).equals(call.str("fanPassword"))) {
                return Reply.fail(1, "账号或密码错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (holder.id != user.id) {
                state.issueCode(holder.phone);
                data.put("isBindingFlag", 3);
                data.put("oldPhone", holder.phone.substring(0, 3) + "****" + holder.phone.substring(7));
                return Reply.ok(data).message("该账号已绑定其他手机，请输入原手机收到的验证码");
            }
            if (bound(server, user).contains(account)) {
                data.put("isBindingFlag", 2);
                return Reply.ok(data).message("该账号已绑定");
            }
            bind(server, user, account);
            data.put("isBindingFlag", 1);
            return Reply.ok(data).message("绑定成功");
        });

        server.onUser("fanuser/vfanuserchangeties", (call, user) -> {
            String account = call.str("fanUserName").trim();
            State.User holder = holder(server, account);
            if (holder == null || !password(server, account).equals(call.str("fanPassword"))) {
                return Reply.fail(1, "账号或密码错误");
            }
            if (holder.id == user.id) {
                return Reply.fail(1, "该账号已绑定当前手机");
            }
            if (!state.useCode(holder.phone, call.str("code"))) {
                return Reply.fail(1, "验证码错误或已失效");
            }
            List<Map<String, Object>> held = AccountEndpoints.of(server).of(holder).fanAccounts;
            synchronized (held) {
                held.removeIf(fan -> account.equals(fan.get("fanUserName")));
            }
            ties.put(account, user.id);
            bind(server, user, account);
            return Reply.ok().message("换绑成功");
        });

        server.on("buffcoupon/receiveCouponActivityDetailsNew", call -> {
            State.User user = state.userOf(call.token());
            if (user != null && claimed.containsKey(user.id)) {
                return Reply.ok();
            }
            double money = 0;
            for (int couponId : ACTIVITY_COUPONS) {
                money += ((Number) VoucherEndpoints.coupon(couponId).get("reduceAmount")).doubleValue();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", ACTIVITY_ID);
            data.put("activityName", ACTIVITY_NAME);
            data.put("couponTmoney", money);
            return Reply.ok(data);
        });

        server.onUser("buffcoupon/getcouponbyactivityid", (call, user) -> {
            if (call.integer("activityId", 0) != ACTIVITY_ID) {
                return Reply.fail(1, "活动不存在");
            }
            if (claimed.containsKey(user.id)) {
                return Reply.fail(1, "您已领取过该活动的代金券").with("activityName", ACTIVITY_NAME);
            }
            if (!welfare.vouchers(user.id).isEmpty()) {
                return Reply.fail(1022, "该活动仅限新用户参与，您的账号已领取过代金券").with("activityName", ACTIVITY_NAME);
            }
            for (int couponId : ACTIVITY_COUPONS) {
                welfare.grant(user.id, couponId, "");
            }
            claimed.put(user.id, true);
            return Reply.ok().message("领取成功，代金券已放入您的账户").with("activityName", ACTIVITY_NAME);
        });

        // The coupon activity's vouchers, listed once after the claim: each with its game, amounts and end.
        server.onUser("buffcoupon/getbuffspreadgrantlist", (call, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if (claimed.replace(user.id, true, false)) {
                for (WelfareState.Voucher v : welfare.vouchers(user.id)) {
                    Map<String, Object> c = VoucherEndpoints.coupon(v.couponId);
                    if (c == null || !isActivityCoupon(v.couponId)) {
                        continue;
                    }
                    Map<String, Object> game = server.catalogue().game(WelfareState.number(c, "classifygameId"));
                    @SuppressWarnings("unchecked")
                    Map<String, Object> platform = ((List<Map<String, Object>>) game.get("platforms")).get(0);
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("platformid", platform.get("platformId"));
                    item.put("pfgameid", platform.get("pfgameId"));
                    item.put("classifygameid", c.get("classifygameId"));
                    item.put("reduceAmount", c.get("reduceAmount"));
                    item.put("isThreshold", c.get("isThreshold"));
                    item.put("fullAmount", c.get("fullAmount"));
                    item.put("endTime", v.receiveTime + WelfareState.number(c, "termDay") * 24L * 3600);
                    item.put("couponType", c.get("couponType"));
                    list.add(item);
                }
            }
            return Reply.ok().with("activityName", list.isEmpty() ? "" : ACTIVITY_NAME).with("dataList", list);
        });
    }

    private static boolean isActivityCoupon(int couponId) {
        for (int id : ACTIVITY_COUPONS) {
            if (id == couponId) {
                return true;
            }
        }
        return false;
    }

    /** The user whose phone registered a game account (WelfareState's accounts), or null for no such account. */
    private static State.User registeredBy(BackendServer server, String account) {
        Matcher m = FAN_ACCOUNT.matcher(account);
        if (!m.matches()) {
            return null;
        }
        State.User user = server.state().userById(Integer.parseInt(m.group(1)));
        return user != null && WelfareState.of(server).fanAccounts(user, Integer.parseInt(m.group(2))).contains(account)
                ? user : null;
    }

    /** The user a game account is tied to now: the one it was tied to last, else the one whose phone registered it. */
    private State.User holder(BackendServer server, String account) {
        State.User owner = registeredBy(server, account);
        Integer tied = ties.get(account);
        return owner == null || tied == null ? owner : server.state().userById(tied);
    }

    private static String password(BackendServer server, String account) {
        String phone = registeredBy(server, account).phone;
        return phone.substring(phone.length() - 6);
    }

    /** The game accounts tied to the user's phone: those registered with it (AccountEndpoints) that stayed, and those tied to it. */
    private List<String> phoneAccounts(BackendServer server, State.User user) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> fan : AccountEndpoints.phoneAccounts(server, user)) {
            String account = (String) fan.get("fanUserName");
            if (ties.getOrDefault(account, user.id) == user.id) {
                list.add(account);
            }
        }
        ties.forEach((account, id) -> {
            if (id == user.id && !list.contains(account)) {
                list.add(account);
            }
        });
        return list;
    }

    /** The names of the user's bound game accounts (the account screen's list). */
    private static Set<String> bound(BackendServer server, State.User user) {
        Set<String> names = new LinkedHashSet<>();
        List<Map<String, Object>> list = AccountEndpoints.of(server).of(user).fanAccounts;
        synchronized (list) {
            for (Map<String, Object> fan : list) {
                names.add(String.valueOf(fan.get("fanUserName")));
            }
        }
        return names;
    }

    private static void bind(BackendServer server, State.User user, String account) {
        List<Map<String, Object>> list = AccountEndpoints.of(server).of(user).fanAccounts;
        synchronized (list) {
            list.add(row(server, account));
        }
    }

    /** A game account as the lists show it: its name, its game and when it last logged in (the registering user's start). */
    private static Map<String, Object> row(BackendServer server, String account) {
        Map<String, Object> fan = new LinkedHashMap<>();
        fan.put("fanUserName", account);
        State.User owner = registeredBy(server, account);
        if (owner != null) {
            Matcher m = FAN_ACCOUNT.matcher(account);
            m.matches();
            fan.put("loginGameName", server.catalogue().game(Integer.parseInt(m.group(2))).get("gamename"));
            fan.put("loginTime", (int) owner.createTime);
        }
        return fan;
    }

    private static List<Map<String, Object>> rows(BackendServer server, Set<String> accounts) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String account : accounts) {
            list.add(row(server, account));
        }
        return list;
    }
}
