// Part of the backend stand-in (see BackendServer): the login screen's own calls around UserEndpoints' code
// and login. The screen first asks how the code is to be sent (user/getCodeSmsType): a plain SMS at first, a
// slider captcha once a phone has had LIMIT codes; then it asks for the code with the phone signed
// (user/getCodeSignData) or with the solved captcha (user/getCodeSlideData). After login it binds the push
// platform (user/savepushtoken). A new phone asked for an invite code registers with it (user/regist).
// One-key and WeChat login are not offered here (their SDK stand-ins say so).
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class LoginEndpoints implements Endpoints {
    /** Codes a phone may have before the captcha is asked for. */
    static final int LIMIT = 3;
    /** getCodeLoginType answers: 1 a plain SMS, 2 the slider captcha first. */
    static final int TYPE_SMS = 1;
    static final int TYPE_SLIDER = 2;

    private final Map<String, Integer> codesSent = new ConcurrentHashMap<>();

    @Override
    public void install(BackendServer server) {
        State state = server.state();

        server.on("user/getCodeSmsType", call -> {
            String phone = call.str("phone");
            if (!UserEndpoints.isPhone(phone)) {
                return Reply.fail(1, "请输入正确的手机号");
            }
            int type = codesSent.getOrDefault(phone, 0) >= LIMIT ? TYPE_SLIDER : TYPE_SMS;
            return Reply.ok().with("getCodeLoginType", type);
        });

        server.on("user/getCodeSignData", call -> {
            String phone = call.str("phone");
            if (codesSent.getOrDefault(phone, 0) >= LIMIT) {
                return Reply.fail(1, "请先完成安全验证");
            }
            return sendCode(state, phone);
        });

        server.on("user/getCodeSlideData", call -> {
            if (call.str("ncToken").isEmpty() || call.str("ncSig").isEmpty() || call.str("ncSessionId").isEmpty()) {
                return Reply.fail(1, "安全验证未通过");
            }
            return sendCode(state, call.str("phone"));
        });

        // Registering with an invite code (another user's) and the phone's SMS code; the code is kept for a retry
        // while the invite code is wrong.
        server.on("user/regist", call -> {
            String phone = call.str("phone");
            if (!UserEndpoints.isPhone(phone)) {
                return Reply.fail(1, "请输入正确的手机号");
            }
            State.User inviter = state.userByInviteCode(call.str("invitedCode").trim());
            if (inviter == null) {
                return Reply.fail(1, "邀请码不存在");
            }
            if (!state.useCode(phone, call.str("checkCode"))) {
                return Reply.fail(1, "验证码错误或已失效");
            }
            invitedBy.putIfAbsent(phone, inviter.id);
            String token = state.login(phone);
            return Reply.ok(state.userInfo(state.userOf(token), token)).message("登录成功");
        });

        server.onUser("user/savepushtoken", (call, user) -> {
            state.pushPlatforms.put(user.id, call.str("pushPlatform"));
            return Reply.ok();
        });
    }

    /** Who invited each phone that registered with an invite code (phone -> inviter's user id). */
    final Map<String, Integer> invitedBy = new ConcurrentHashMap<>();

    private Reply sendCode(State state, String phone) {
        if (!UserEndpoints.isPhone(phone)) {
            return Reply.fail(1, "请输入正确的手机号");
        }
        codesSent.merge(phone, 1, Integer::sum);
        state.issueCode(phone);
        return Reply.ok(new LinkedHashMap<>()).message("验证码已发送");
    }
}
