/*
 * Exercises the SMS login screen's other paths against BackendServer, reusing LoginScreenTest's
 * helpers to open the screen, request a code and type it. After a phone's third code, the next
 * request shows a HumanVerifyDialog; the test answers it through the WebView's jsClient bridge,
 * first with an error and then with a success, and checks that only the success yields a new code.
 * Other tests cover the voice-code popup, the WeChat button when WeChat is not installed, and
 * invitation-only registration through FamilyCodeActivity, including its empty-code and
 * unknown-code messages and the result handed back to the code screen. Each test logs out and
 * clears invitationRequired afterwards, since both are shared state.
 */
package login;

import static login.LoginScreenTest.askForCode;
import static login.LoginScreenTest.openCodeLogin;
import static login.LoginScreenTest.settle;
import static login.LoginScreenTest.typeCode;
import static login.LoginScreenTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.dialog.HumanVerifyDialog;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.FamilyCodeActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.State;

import java.util.concurrent.TimeUnit;

/**
 * The code login's other ways in: the slider captcha the server asks for after a phone's third code, the voice code,
 * WeChat login (not installed here, so the screen says so), and the invite ("family") code a new phone is asked for
 * while registration is by invitation (the login then binds the push platform).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOptionsTest {

    @BeforeClass
    public static void startBackend() {
        // Creates the shared server once before any test; the returned instance is not kept.
        BackendServer.shared();
    }

    @After
    public void logOut() {
        // Login state is static and invitationRequired lives on the shared server state, so both
        // are reset or the next test would start signed in or invitation-only.
        AppParamsUtils.loginOut(RuntimeEnvironment.getApplication());
        BackendServer.shared().state().invitationRequired = false;
    }

    private static State state() {
        return BackendServer.shared().state();
    }

    private static String toast() {
        // Reads the text of the R.id.text view inside the latest toast's view.
        return ShadowToast.getLatestToast().getView().<TextView>findViewById(R.id.text).getText().toString();
    }

    /** The captcha page's answer, as its script hands it to the dialog's bridge. */
    public static void captchaPage(HumanVerifyDialog dialog, String event) throws Exception {
        WebView web = dialog.findViewById(R.id.webView);
        // Fetches the object the dialog registered as jsClient on the WebView's inner view, the
        // same object the page's script calls.
        HumanVerifyDialog.JsApi bridge = (HumanVerifyDialog.JsApi) shadowOf(web.getView()).getJavascriptInterface("jsClient");
        // event takes the JSON string the page would send.
        bridge.event(event);
        // the dialog hands the result on 500 ms after the page's answer
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        settle();
    }

    @Test
    public void afterThreeCodesTheSliderIsSolvedBeforeTheNextCode() throws Exception {
        String phone = "13800138021";
        RegisterLoginActivity screen = openCodeLogin();
        askForCode(screen, phone);
        // Two re-requests after the first give three codes, and the third code is kept before the
        // fourth request.
        for (int i = 0; i < 2; i++) {
            view(screen, R.id.tv_reget_code).performClick();
            settle();
        }
        String third = state().lastCode(phone);
        view(screen, R.id.tv_reget_code).performClick();
        settle();

        // The fourth request waits for the captcha: the dialog shows and the latest code is still
        // the third.
        HumanVerifyDialog dialog = (HumanVerifyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(third, state().lastCode(phone));

        // A failed slide shows a toast and keeps the dialog open for another try.
        captchaPage(dialog, "{\"action\":\"humanVerification_error\"}");
        assertEquals("验证失败,请重新验证", toast());
        assertTrue(dialog.isShowing());

        // The success payload carries nc_token, csessionid, sig and ncScene; after it the dialog
        // closes and the server records a new code.
        captchaPage(dialog, "{\"action\":\"humanVerification_success\",\"nc_token\":\"t1\",\"csessionid\":\"s1\","
                + "\"sig\":\"g1\",\"ncScene\":\"login\"}");
        assertFalse(dialog.isShowing());
        assertNotEquals(third, state().lastCode(phone));
        // Logging in with the new code shows that the request made after the captcha produced a
        // valid code.
        typeCode(screen, state().lastCode(phone));
        assertEquals(phone, UserInfoManager.Holder.INSTANCE.getUserInfo().getPhone());
    }

    @Test
    public void theVoiceCodeIsCalledInAndLogsTheUserIn() throws Exception {
        String phone = "13800138022";
        RegisterLoginActivity screen = openCodeLogin();
        askForCode(screen, phone);
        // The SMS code is kept to show that the voice call issues a different one.
        String sms = state().lastCode(phone);

        view(screen, R.id.tv_voice).performClick();
        settle();
        assertTrue(screen.voicePopup.isShowing());
        // tv_confirm in the popup confirms the call.
        screen.voicePopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        settle();

        assertFalse(screen.voicePopup.isShowing());
        assertEquals("正在拨打，请稍后...", toast());
        assertNotEquals(sms, state().lastCode(phone));
        typeCode(screen, state().lastCode(phone));
        assertTrue(screen.isFinishing());
        assertEquals(phone, UserInfoManager.Holder.INSTANCE.getUserInfo().getPhone());
    }

    @Test
    public void withoutWeChatTheScreenSaysSoAndStays() throws Exception {
        RegisterLoginActivity screen = openCodeLogin();
        // The agreement is ticked before the WeChat button is pressed, so the message shown
        // concerns WeChat rather than the agreement.
        view(screen, R.id.iv_protocol).performClick();
        settle();
        view(screen, R.id.do_wechat_view).performClick();
        settle();
        assertEquals("未安装微信", toast());
        assertFalse(screen.isFinishing());
        assertFalse(AppParamsUtils.isLogin());
    }

    @Test
    public void aNewPhoneRegistersWithAnInviteCode() throws Exception {
        // Logs in an existing phone directly on the server state to get a valid invite code,
        // before invitations are required.
        String inviter = state().userOf(state().login("13800138023")).inviteCode;
        // This is set after the inviter exists, so only the new phone is asked for a code.
        state().invitationRequired = true;
        String phone = "13800138024";
        RegisterLoginActivity screen = openCodeLogin();
        askForCode(screen, phone);
        typeCode(screen, state().lastCode(phone));

        // The code screen starts FamilyCodeActivity instead of logging in, and isLogin stays false
        // until an invite code is accepted.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FamilyCodeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppParamsUtils.isLogin());
        FamilyCodeActivity family = Robolectric.buildActivity(FamilyCodeActivity.class, next).setup().get();
        EditText code = family.findViewById(R.id.et_fam_code);
        // Input made only of spaces is refused with the empty-code message.
        code.setText("  ");
        family.findViewById(R.id.bt_confirm).performClick();
        settle();
        assertEquals("家族码不能为空，请重新输入", toast());

        // An unknown code gets the not-found message and the screen stays open.
        code.setText("NOSUCH");
        family.findViewById(R.id.bt_confirm).performClick();
        settle();
        assertEquals("邀请码不存在", toast());
        assertFalse(family.isFinishing());

        code.setText(inviter);
        settle();
        family.findViewById(R.id.bt_confirm).performClick();
        settle();

        assertTrue(family.isFinishing());
        assertEquals(phone, UserInfoManager.Holder.INSTANCE.getUserInfo().getPhone());
        // the signed-in phone is bound to the push platform
        assertEquals("1", state().pushPlatforms.get(state().userByPhone(phone).id));
    }

    @Test
    public void theCodeScreenWaitsForTheInviteCodeAndThenClosesSignedIn() throws Exception {
        String inviter = state().userOf(state().login("13800138025")).inviteCode;
        state().invitationRequired = true;
        String phone = "13800138026";
        RegisterLoginActivity screen = openCodeLogin();
        askForCode(screen, phone);
        typeCode(screen, state().lastCode(phone));

        Intent next = shadowOf(screen).getNextStartedActivity();
        // The code screen stays open while the invite code is pending.
        assertFalse(screen.isFinishing());
        FamilyCodeActivity family = Robolectric.buildActivity(FamilyCodeActivity.class, next).setup().get();
        family.<EditText>findViewById(R.id.et_fam_code).setText(inviter);
        family.findViewById(R.id.bt_confirm).performClick();
        settle();
        // Robolectric does not pass results between separately built activities, so
        // FamilyCodeActivity's result code and intent are handed to the code screen by hand, after
        // which it finishes with RESULT_OK.
        shadowOf(screen).receiveResult(next, shadowOf(family).getResultCode(), shadowOf(family).getResultIntent());

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
