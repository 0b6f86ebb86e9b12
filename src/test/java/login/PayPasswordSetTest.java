/*
 * Runs the pay password flows against the shared BackendServer, which sends the codes and also
 * stores each user's payPassword for the assertions. Each test sets up its user with the private
 * signIn, and logOut clears that user afterwards. A user with no password goes from the account
 * screen to VerifyPayPswCodeActivity. A user whose payPassword is already set goes to
 * ModifyPayPswActivity. Both paths end in enterNewPassword's set and confirm steps, while the
 * older flow goes through verify and PayPwdModifyActivity. settle and UserSession's waitFor cover
 * the gap between a network reply and its main-looper callback.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity;
import com.dalsalor.compat_component.mvp.ui.activity.ConfirmPayPswActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.ModifyPayPswActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PayPwdModifyActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PayPwdPhoneVertifyActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SetPayPswActivity;
import com.dalsalor.compat_component.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Setting the pay password: a code is sent to the user's own phone, the right code opens the password screen, and the
 * password typed twice is saved; a wrong code is refused. From the account screen's pay password row the same is done
 * with the six-box field (set step, then confirm step), and a password already set is changed after the old one is
 * checked; a wrong old one gets the stand-in's count of tries left.
 */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordSetTest {

    @BeforeClass
    public static void startBackend() {
        // Calls shared() once up front, so the server exists before any test makes its first
        // request.
        BackendServer.shared();
    }

    @After
    public void logOut() {
        // Signs the user out after each test, so the next test's signIn starts from no user.
        AppParamsUtils.loginOut(RuntimeEnvironment.getApplication());
    }

    /** The user signed in at the stand-in and kept as the login screen keeps it. */
    private static void signIn(String phone) {
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GuestIdManager.init(RuntimeEnvironment.getApplication());
        BackendServer server = BackendServer.shared();
        String token = server.state().login(phone);
        // userInfo builds the server's reply object for this token.
        Object info = server.state().userInfo(server.state().userByPhone(phone), token);
        // Converts that object into the app's UserInfoBean through a JSON round trip with Gson, so
        // only fields whose names match are carried over.
        UserInfoManager.Holder.INSTANCE.updateUserInfo(GsonUtils.fromJson(GsonUtils.toJson(info), UserInfoBean.class));
    }

    /**
     * Twenty rounds of a 100 ms sleep followed by a looper idle give about two seconds. In that
     * time background replies can arrive and their main-thread callbacks can run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String latestToast() {
        // Reads the message from the text view inside the most recent toast. Callers use it only
        // after an action that shows a toast.
        return ShadowToast.getLatestToast().getView().<TextView>findViewById(R.id.text).getText().toString();
    }

    /** Asks for the code on the verify screen and types the given one (null: the one sent). */
    private static PayPwdPhoneVertifyActivity verify(String phone, String code) throws Exception {
        PayPwdPhoneVertifyActivity screen = Robolectric.buildActivity(PayPwdPhoneVertifyActivity.class).setup().get();
        // Asks for a code; settle then gives the request time to reach the server before the code
        // is read.
        screen.findViewById(R.id.bt_vetify).performClick();
        settle();
        // lastCode is the code the server recorded for this phone. Passing null as code types
        // exactly this value.
        String sent = BackendServer.shared().state().lastCode(phone);
        ((EditText) screen.findViewById(R.id.et_vetify)).setText(code == null ? sent : code);
        // Idles the looper so the text-change handling runs before next is tapped.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.bt_next).performClick();
        settle();
        return screen;
    }

    /** Types the digits one key at a time into the six-box field, as the keyboard does. */
    private static void type(Activity screen, String digits) {
        EditText field = screen.findViewById(R.id.payview);
        for (char digit : digits.toCharArray()) {
            // Appends one digit at a time, so the field's change handling sees each digit as it
            // would from key presses; a single setText would deliver all six digits at once.
            field.append(String.valueOf(digit));
        }
        // Idles once after the last digit, so the listeners' queued work has run before the caller
        // taps submit.
        ShadowLooper.idleMainLooper();
    }

    /** The set step the given screen opened: the password typed there and again on the confirm step. */
    private static void enterNewPassword(Activity from, String password) {
        // waitFor keeps polling while the lambda returns null and stops once it returns true. Here
        // it stops when the previous screen is finishing, which means it has moved on to the set
        // step.
        UserSession.Companion.waitFor("the set step", () -> from.isFinishing() ? true : null);
        SetPayPswActivity set = UserSession.Companion.next(from, SetPayPswActivity.class);
        type(set, password);
        set.findViewById(R.id.bt_summit).performClick();
        // The confirm step is opened by the set step after submit, so it is looked up from set
        // rather than from the original screen.
        ConfirmPayPswActivity confirm = UserSession.Companion.next(set, ConfirmPayPswActivity.class);
        type(confirm, password);
        confirm.findViewById(R.id.bt_summit).performClick();
        // Waiting for the confirm step to finish means the server's reply has been handled before
        // the caller checks the toast and the stored password.
        UserSession.Companion.waitFor("the confirm step's answer", () -> confirm.isFinishing() ? true : null);
    }

    @Test
    public void theAccountScreenSetsThePasswordTypedTwice() {
        String phone = "13800138073";
        signIn(phone);
        AccountSecurityActivity security = AccountSecurityTest.open();
        // This user has no pay password, so the row opens the code screen.
        security.findViewById(R.id.rl_pay_psw).performClick();
        VerifyPayPswCodeActivity verify = UserSession.Companion.next(security, VerifyPayPswCodeActivity.class);
        verify.findViewById(R.id.bt_vetify).performClick();
        // Polls until the server has recorded a code for this phone, then types that code.
        String code = UserSession.Companion.waitFor("code", () -> BackendServer.shared().state().lastCode(phone));
        ((EditText) verify.findViewById(R.id.et_vetify)).setText(code);
        ShadowLooper.idleMainLooper();
        verify.findViewById(R.id.bt_summit).performClick();

        enterNewPassword(verify, "135790");
        assertEquals("设置密码成功", latestToast());
        // The password is checked where the server stores it, so it is not enough for a success
        // toast to appear.
        assertEquals("135790", BackendServer.shared().state().userByPhone(phone).payPassword);
    }

    @Test
    public void aWrongOldPasswordCountsATryAndTheRightOneLetsItBeChanged() {
        String phone = "13800138074";
        BackendServer.shared().state().login(phone);
        // The password is set on the server before signIn, so the user info copied in already
        // carries it and the row opens the modify screen.
        BackendServer.shared().state().userByPhone(phone).payPassword = "246810";
        signIn(phone);
        AccountSecurityActivity security = AccountSecurityTest.open();
        security.findViewById(R.id.rl_pay_psw).performClick();
        ModifyPayPswActivity modify = UserSession.Companion.next(security, ModifyPayPswActivity.class);

        type(modify, "111111");
        // Six typed digits are enough to enable submit.
        assertTrue(modify.findViewById(R.id.bt_summit).isEnabled());
        modify.findViewById(R.id.bt_summit).performClick();
        // popupWindow stays null until the wrong-password reply has been shown.
        UserSession.Companion.waitFor("the stand-in's answer", () -> modify.popupWindow);
        // After one wrong try, the popup reports four tries left.
        assertEquals("还有4输入机会", ((TextView) modify.popupContentView.findViewById(R.id.tv_content)).getText().toString());
        // Confirming dismisses the popup so the right password can be typed next.
        modify.popupContentView.findViewById(R.id.tv_confirm).performClick();
        type(modify, "246810");
        modify.findViewById(R.id.bt_summit).performClick();

        enterNewPassword(modify, "975310");
        assertEquals("重置密码成功", latestToast());
        assertEquals("975310", BackendServer.shared().state().userByPhone(phone).payPassword);
    }

    @Test
    public void forgotPasswordAfterAWrongOldOneOpensTheCodeScreen() {
        String phone = "13800138076";
        BackendServer.shared().state().login(phone);
        BackendServer.shared().state().userByPhone(phone).payPassword = "246810";
        signIn(phone);
        AccountSecurityActivity security = AccountSecurityTest.open();
        security.findViewById(R.id.rl_pay_psw).performClick();
        ModifyPayPswActivity modify = UserSession.Companion.next(security, ModifyPayPswActivity.class);

        type(modify, "111111");
        modify.findViewById(R.id.bt_summit).performClick();
        UserSession.Companion.waitFor("the stand-in's answer", () -> modify.popupWindow);
        // Cancel on the same popup takes the forgot-password path instead of a retry.
        modify.popupContentView.findViewById(R.id.tv_cancel).performClick();

        Intent next = shadowOf(modify).getNextStartedActivity();
        assertEquals(VerifyPayPswCodeActivity.class.getName(), next.getComponent().getClassName());
        // The code screen gets the phone inside an "args" bundle, not as a top-level extra.
        assertEquals(phone, next.getBundleExtra("args").getString("phone"));
    }

    @Test
    public void anOldPasswordSentAfterTheSessionRanOutOpensTheMainScreen() {
        String phone = "13800138075";
        BackendServer.shared().state().login(phone);
        BackendServer.shared().state().userByPhone(phone).payPassword = "246810";
        signIn(phone);
        AccountSecurityActivity security = AccountSecurityTest.open();
        security.findViewById(R.id.rl_pay_psw).performClick();
        ModifyPayPswActivity modify = UserSession.Companion.next(security, ModifyPayPswActivity.class);
        // Logs the token out on the server only, so the client still holds a token that the server
        // no longer accepts.
        BackendServer.shared().state().logout(UserInfoManager.Holder.INSTANCE.getUserInfo().getToken());

        type(modify, "246810");
        modify.findViewById(R.id.bt_summit).performClick();
        // The lambda guards against there being no toast yet, and returns true only once the
        // expired-login message is the latest toast.
        UserSession.Companion.waitFor("the expired login told", () -> ShadowToast.getLatestToast() != null && "您的登录信息已失效，请重新登录!".equals(latestToast()) ? true : null);
        // When the login has expired, the modify screen sends the user to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(modify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRightCodeOpensThePasswordScreenAndThePasswordIsSaved() throws Exception {
        String phone = "13800138071";
        signIn(phone);
        PayPwdPhoneVertifyActivity screen = verify(phone, null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayPwdModifyActivity.class.getName(), next.getComponent().getClassName());
        // The verify screen finishes once it has opened the password screen.
        assertTrue(screen.isFinishing());

        // Built from the captured intent so that the screen gets the extras the verify screen
        // sent.
        PayPwdModifyActivity modify = Robolectric.buildActivity(PayPwdModifyActivity.class, next).setup().get();
        ((EditText) modify.findViewById(R.id.et_pwd1)).setText("135790");
        ((EditText) modify.findViewById(R.id.et_pwd2)).setText("135790");
        ShadowLooper.idleMainLooper();
        modify.findViewById(R.id.bt_confirm).performClick();
        settle();

        assertEquals("安全密码已更新", latestToast());
        assertTrue(modify.isFinishing());
        // The new password is read back from the server's stored value.
        assertEquals("135790", BackendServer.shared().state().userByPhone(phone).payPassword);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String phone = "13800138072";
        signIn(phone);
        String wrong = "0000";
        PayPwdPhoneVertifyActivity screen = Robolectric.buildActivity(PayPwdPhoneVertifyActivity.class).setup().get();
        screen.findViewById(R.id.bt_vetify).performClick();
        settle();
        // If the code sent happens to be "0000", the guess switches to "1111", so the typed code
        // never matches the one sent.
        if (wrong.equals(BackendServer.shared().state().lastCode(phone))) {
            wrong = "1111";
        }
        ((EditText) screen.findViewById(R.id.et_vetify)).setText(wrong);
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.bt_next).performClick();
        settle();

        assertEquals("验证码填写有误", latestToast());
        // A refused code starts no next screen.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        // An empty string is the payPassword of a user who never set one, so nothing was saved.
        assertEquals("", BackendServer.shared().state().userByPhone(phone).payPassword);
    }
}
