// Part of the backend stand-in (see BackendServer): the signed-in user's own account — profile edits, the SMS
// switch, the pay password (set, verify, change), the game-channel ("fan") accounts imported to the phone, the
// WeChat official account, and cancelling the account (a code sent to the phone, then the cancellation, which
// ends the session). Each user's state is added to the user info the app reads (paypwd, openSms, realname,
// realnameStatus, fanUserState, fanUserNumber, wechatOAuthStatus); the pay password is kept on State.User (the
// withdrawals of EarningsEndpoints check the same one), the real name is the one RechargeEndpoints' wallet keeps
// (user/realnameauthentication is answered there), and fanuser/getfanuserlist is answered here for both of its
// callers: with a gift's id, that gift's game accounts (GiftEndpoints), without one, the game accounts the user
// has imported.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class AccountEndpoints implements Endpoints {

    /** What the server keeps of one user's account. */
    static final class Account {
        int openSms = 1;
        boolean followsOfficialAccount;
        boolean officialAccountNotices = true;
        boolean cancelled;
        int payPasswordTries = PAY_PASSWORD_TRIES;
        final List<Map<String, Object>> fanAccounts = new ArrayList<>();
    }

    private final AtomicInteger uploads = new AtomicInteger();

    /** Wrong pay passwords allowed in a row before it is locked (setting a new one unlocks it). */
    static final int PAY_PASSWORD_TRIES = 5;

    /** How long after the application the account is cancelled (the app shows that date; seconds). */
    static final long LOGOFF_DELAY_S = 7 * 24 * 3600;

    private final Map<Integer, Account> accounts = new ConcurrentHashMap<>();

    private static final Map<BackendServer, AccountEndpoints> INSTALLED = new ConcurrentHashMap<>();

    /** The accounts of a server, for the main screen's popups, which bind game accounts too (MainPopupEndpoints). */
    static AccountEndpoints of(BackendServer server) {
        return INSTALLED.get(server);
    }

    Account of(State.User user) {
        return accounts.computeIfAbsent(user.id, id -> new Account());
    }

    @Override
    public void install(BackendServer server) {
        INSTALLED.put(server, this);
        State state = server.state();
        state.addUserInfoPart((user, info) -> {
            Account a = of(user);
            info.put("paypwd", user.payPassword.isEmpty() ? 0 : 1);
            info.put("openSms", a.openSms);
            info.put("realname", RechargeEndpoints.wallets(server).of(user).trueName);
            info.put("realnameStatus", RechargeEndpoints.wallets(server).of(user).trueName.isEmpty() ? 0 : 1);
            info.put("fanUserState", a.fanAccounts.isEmpty() ? 2 : 1);
            info.put("fanUserNumber", a.fanAccounts.size());
            info.put("wechatOAuthStatus", 0);
        });

        server.onUser("user/updateappuser", (call, user) -> {
            String nickname = call.str("nickname").trim();
            if (call.params().containsKey("nickname")) {
                if (nickname.isEmpty() || nickname.length() > 12) {
                    return Reply.fail(1, "昵称长度为1-12个字");
                }
                user.nickname = nickname;
            }
            if (!call.str("icon").isEmpty()) {
                user.icon = call.str("icon");
            }
            return Reply.ok().message("修改成功");
        });

        // The profile picture's upload: the picture's address on this server, which user/updateappuser then sets.
        server.onUser("user/filesupload", (call, user) ->
                Reply.ok().with("dataList", List.of(server.imageUrl("avatar-" + user.id + "-" + uploads.incrementAndGet() + ".png"))));

        // The code sent to the user's own phone, for the pay password and the account cancellation.
        server.on("user/checkcode", call -> {
            State.User user = state.userOf(call.token());
            String phone = call.str("phone").isEmpty() && user != null ? user.phone : call.str("phone");
            return state.useCode(phone, call.str("code")) ? Reply.ok() : Reply.fail(1, "验证码错误或已失效");
        });

        server.onUser("user/updateSmsOpen", (call, user) -> {
            of(user).openSms = call.integer("smsOpen", of(user).openSms) == 1 ? 1 : 0;
            return Reply.ok();
        });

        server.onUser("user/updatepaypass", (call, user) -> {
            String password = call.str("payPassword");
            if (!password.matches("\\d{6}")) {
                return Reply.fail(1, "支付密码为6位数字");
            }
            if (call.params().containsKey("confirPayPassword") && !password.equals(call.str("confirPayPassword"))) {
                return Reply.fail(1, "两次输入的密码不一致");
            }
            user.payPassword = password;
            of(user).payPasswordTries = PAY_PASSWORD_TRIES;
            return Reply.ok();
        });

        // data: the tries left, as text (0: locked, even for the right password).
        server.onUser("user/validatepaypass", (call, user) -> {
            String given = call.str("payPassWord").isEmpty() ? call.str("payPassword") : call.str("payPassWord");
            Account a = of(user);
            if (a.payPasswordTries > 0 && !user.payPassword.isEmpty() && user.payPassword.equals(given)) {
                a.payPasswordTries = PAY_PASSWORD_TRIES;
                return Reply.ok(String.valueOf(a.payPasswordTries));
            }
            a.payPasswordTries = Math.max(a.payPasswordTries - 1, 0);
            return Reply.fail(1, a.payPasswordTries > 0 ? "支付密码错误" : "支付密码已锁定").with("data", String.valueOf(a.payPasswordTries));
        });

        server.onUser("user/logoffCheckCode", (call, user) -> {
            state.issueCode(user.phone);
            return Reply.ok().message("验证码已发送");
        });

        server.onUser("user/accountLogoff", (call, user) -> {
            if (!state.useCode(user.phone, call.str("checkCode"))) {
                return Reply.fail(1, "验证码错误或已失效");
            }
            of(user).cancelled = true;
            state.logout(call.token());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("logoffTime", String.valueOf(System.currentTimeMillis() / 1000 + LOGOFF_DELAY_S));
            return Reply.ok(data);
        });

        // Game-channel accounts: the import popups list the game accounts registered with the user's phone
        // (fanuser/initialFanUserList) and import them all at once (fanuser/impBindSdk, which sends no account);
        // the account screen lists the imported ones (fanuser/getfanuserlist without a gift's id), which the user
        // info counts.
        server.on("fanuser/initialFanUserList", call -> phoneAccounts(server, call));
        server.on("fanuser/getfanuserlist", call -> call.params().containsKey("id")
                ? GiftEndpoints.accounts(call, state, server.catalogue(), WelfareState.of(server))
                : fanList(state, call));
        server.onUser("fanuser/impBindSdk", (call, user) -> {
            List<Map<String, Object>> found = phoneAccounts(server, user);
            if (found.isEmpty()) {
                return Reply.fail(1, "暂无可导入的游戏fan账号");
            }
            List<Map<String, Object>> list = of(user).fanAccounts;
            for (Map<String, Object> fan : found) {
                if (list.stream().noneMatch(bound -> fan.get("fanUserName").equals(bound.get("fanUserName")))) {
                    list.add(fan);
                }
            }
            return Reply.ok().message("导入成功");
        });

        // The WeChat official account: bindState 1 when the user follows it (2 not), and whether it sends the
        // user notices (data.noticeState 1 on, 2 off), which the user switches (updateWechatPublic, noticeState).
        server.onUser("wechatPublic/wechatPublic", (call, user) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("noticeState", of(user).officialAccountNotices ? 1 : 2);
            return Reply.ok(data).with("bindState", of(user).followsOfficialAccount ? 1 : 2);
        });
        server.onUser("wechatPublic/updateWechatPublic", (call, user) -> {
            if (!of(user).followsOfficialAccount) {
                return Reply.fail(1, "请先关注公众号");
            }
            of(user).officialAccountNotices = call.integer("noticeState", 1) == 1;
            return Reply.ok();
        });
    }

    /** The game accounts registered with the user's phone: the user's accounts in the catalogue's first game. */
    static List<Map<String, Object>> phoneAccounts(BackendServer server, State.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (server.catalogue().games().isEmpty()) {
            return list;
        }
        Map<String, Object> game = server.catalogue().games().get(0);
        for (String account : WelfareState.of(server).fanAccounts(user, WelfareState.number(game, "classifygameId"))) {
            Map<String, Object> fan = new LinkedHashMap<>();
            fan.put("fanUserName", account);
            fan.put("loginGameName", game.get("gamename"));
            fan.put("loginTime", (int) (user.createTime));
            list.add(fan);
        }
        return list;
    }

    private static Reply phoneAccounts(BackendServer server, Call call) {
        State.User user = server.state().userOf(call.token());
        return user == null ? Reply.notLoggedIn() : Reply.ok().with("dataList", phoneAccounts(server, user));
    }

    private Reply fanList(State state, Call call) {
        State.User user = state.userOf(call.token());
        if (user == null) {
            return Reply.notLoggedIn();
        }
        return Reply.ok().with("dataList", new ArrayList<>(of(user).fanAccounts));
    }
}
