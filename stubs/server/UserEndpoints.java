// Part of the backend stand-in (see BackendServer): users, sessions, guests and devices. Login is by phone
// with an SMS code that user/getcode issues (State logs it, as the SMS) and user/login checks; the token it
// answers is what the app sends back in the `token` header. While State.invitationRequired is on, a new phone's
// right code is answered with code 2 (the invite code is asked for; LoginEndpoints' user/regist takes both).
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class UserEndpoints implements Endpoints {

    @Override
    public void install(BackendServer server) {
        State state = server.state();

        server.on("user/getcode", call -> sendCode(state, call));
        server.on("user/getVoiceCode", call -> sendCode(state, call));

        server.on("user/login", call -> {
            String phone = call.str("phone");
            if (!isPhone(phone)) {
                return Reply.fail(1, "请输入正确的手机号");
            }
            if (state.invitationRequired && state.userByPhone(phone) == null
                    && call.str("checkCode").equals(state.lastCode(phone))) {
                return Reply.fail(2, "请填写邀请码");
            }
            if (!state.useCode(phone, call.str("checkCode"))) {
                return Reply.fail(1, "验证码错误或已失效");
            }
            String token = state.login(phone);
            return Reply.ok(state.userInfo(state.userOf(token), token)).message("登录成功");
        });

        server.on("user/getuserinfo", call -> {
            State.User user = state.userOf(call.token());
            return user == null ? Reply.notLoggedIn() : Reply.ok(state.userInfo(user, call.token()));
        });

        server.on("user/userLoginout", call -> {
            if (state.userOf(call.token()) == null) {
                return Reply.notLoggedIn();
            }
            state.logout(call.token());
            return Reply.ok();
        });

        // The guest id of this device (by its android id and oaid): the same device keeps its id.
        server.on("user/appdevice", call -> {
            String guestId = state.guestIdFor(call.str("androidId") + "|" + call.str("oaid"));
            state.saveDevice(guestId, call.params());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("guestid", guestId);
            return Reply.ok(data);
        });

        // The device report of the start; answers the start-up switches (one-key login is not offered here,
        // the open-screen ad is shown when the catalogue has one).
        server.on("minegame/savedevicemsg", call -> {
            String guestId = call.str("guestId");
            if (!guestId.isEmpty()) {
                state.saveDevice(guestId, call.params());
            }
            return Reply.ok()
                    .with("appuserIp", call.remoteIp())
                    .with("fanchannel", call.str("spreadChannel"))
                    .with("onekeyLogin", 0)
                    .with("openScreen", server.catalogue().list("openScreenAds").isEmpty() ? 0 : 1);
        });
    }

    private static Reply sendCode(State state, Call call) {
        String phone = call.str("phone");
        if (!isPhone(phone)) {
            return Reply.fail(1, "请输入正确的手机号");
        }
        state.issueCode(phone);
        return Reply.ok(new LinkedHashMap<>()).message("验证码已发送");
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }
}
