/*
 * Opens AccountSecurityActivity the way the My tab does, through the ARouter route of
 * UserOtherAction.SECURITY, and checks the texts it shows for a signed-in user whose server record
 * has a pay password. The second test posts two WeChat auth responses under the EventBus tag
 * "wechat_login", first with a foreign state and then with the screen's own authState. It checks
 * that the server's bind endpoint received only the second code. open is also used by the
 * cancellation and fan-account tests.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity;
import com.dalsalor.user_component.enums.UserOtherAction;
import com.dalsalor.user_component.ui.activities.UserSession;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.BackendServer;
import server.Reply;

/** The My tab's "账号与安全" row opens the account security screen, which shows the account's state at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends UserSession {

    /** The screen as the My tab's row opens it (its route). */
    static AccountSecurityActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application only records the started intent under Robolectric, so
        // the intent is read back and the activity is built from it and driven to resumed by
        // setup.
        ARouter.getInstance().build(UserOtherAction.SECURITY.getRoute()).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup().get();
    }

    private static String text(AccountSecurityActivity screen, int id) {
        // The id must name a TextView; any other view type throws ClassCastException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theScreenShowsPhoneWechatAndPayPasswordState() {
        String phone = "13800138101";
        Companion.signIn(BackendServer.shared(), phone);
        // The pay password is set on the server's user record directly, so the screen shows the
        // set state, "修改".
        BackendServer.shared().state().userByPhone(phone).payPassword = "246810";

        AccountSecurityActivity screen = open();
        // userData is filled once the server answers, and the text assertions below need it.
        Companion.waitFor("user info", () -> screen.userData);

        assertEquals(phone, text(screen, R.id.tv_account));
        assertEquals("修改", text(screen, R.id.tv_pay_psw_state));
        assertEquals("去授权", text(screen, R.id.tv_wechat_status));
        assertEquals("未绑定", text(screen, R.id.tv_bind_num));
        assertEquals("未实名", text(screen, R.id.tv_verified_status));
    }

    @Test
    public void theWechatRowBindsOnlyTheAnswerToItsOwnAuthorization() {
        Companion.signIn(BackendServer.shared(), "13800138102");
        List<String> bound = new CopyOnWriteArrayList<>();
        // Replaces the server's handler for the bind path, recording each wechatOAuthOpenid and
        // answering ok; the list is a CopyOnWriteArrayList because the handler may run on a thread
        // other than the test's.
        BackendServer.shared().on("user/wechatBindAppuser", call -> {
            bound.add(call.str("wechatOAuthOpenid"));
            return Reply.ok();
        });
        AccountSecurityActivity screen = open();
        Companion.waitFor("user info", () -> screen.userData);

        // Clicking the row starts an authorization and sets screen.authState, which the matching
        // answer must carry.
        screen.findViewById(R.id.rl_wechat).performClick();
        // Another screen's authorization is answered first, then this screen's.
        EventBus.getDefault().post(answer("another-request", "code-1"), "wechat_login");
        // Each post is followed by one simulated second of main-looper time, so any bind it
        // triggers is sent before the next post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        EventBus.getDefault().post(answer(screen.authState, "code-2"), "wechat_login");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Waits for the matching bind and then requires it to be the only one, since a bind for
        // code-1 would make the list longer.
        Companion.waitFor("the bind", () -> bound.contains("code-2") ? bound : null);
        assertEquals(List.of("code-2"), bound);
    }

    /**
     * Builds a WeChat SDK auth response carrying only state and code.
     */
    private static SendAuth.Resp answer(String state, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.state = state;
        resp.code = code;
        return resp;
    }
}
