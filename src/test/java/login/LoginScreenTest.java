/*
 * Provides helpers, reused by LoginOptionsTest, that open the login route, follow LoginActivity's
 * redirect to RegisterLoginActivity, enter a phone, tick the agreement, request a code and type it
 * into the PhoneCode view, with settle pumping the main looper between steps. The tests check four
 * cases. A correct code read from the server's state finishes the screen and stores the user. A
 * wrong code shows the server's message and leaves the user unset. An unticked agreement shows
 * ProtocolAskDialog and sends nothing. The keyboard is shown once, and only after the code field
 * has focus.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.compat_component.mvp.ui.dialog.ProtocolAskDialog;
import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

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

/**
 * Logging in by phone and SMS code, from the login route the app opens: one-key login is not available, so
 * the code's own fallback opens the SMS code screen; the code is asked for, typed in, and the user is kept. A wrong
 * code is refused with the server's message, and without the agreement ticked the screen asks for it first.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @BeforeClass
    public static void startBackend() {
        // Creates the shared server once before any test.
        BackendServer.shared();
    }

    /** The logged-in user is static: log out as the app does, so later tests start logged out. */
    @After
    public void logOut() {
        AppParamsUtils.loginOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Sleeps 100 ms and idles the main looper 20 times, about 2 s in all, so replies produced on
     * other threads are posted and then run; a single idle could happen before a reply arrives.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the login route and follows the one-key fallback to the SMS code screen. */
    static RegisterLoginActivity openCodeLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the application is given, so the started intent is read from the application's
        // shadow.
        ARouter.getInstance().build("/user_compat/login").navigation(app);
        Intent login = shadowOf(app).getNextStartedActivity();
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // LoginActivity starts the code screen during setup and finishes itself, and the
        // assertions fail if it opened anything else.
        Intent fallback = shadowOf(loginActivity).getNextStartedActivity();
        assertEquals(RegisterLoginActivity.class.getName(), fallback.getComponent().getClassName());
        assertTrue(loginActivity.isFinishing());
        return Robolectric.buildActivity(RegisterLoginActivity.class, fallback).setup().get();
    }

    static <T extends View> T view(RegisterLoginActivity screen, int id) {
        return screen.findViewById(id);
    }

    static void askForCode(RegisterLoginActivity screen, String phone) throws Exception {
        LoginScreenTest.<EditText>view(screen, R.id.et_phone).setText(phone);
        view(screen, R.id.iv_protocol).performClick();
        // the bound clicks are debounced until the main looper runs again
        ShadowLooper.idleMainLooper();
        // bt_summit requests the code, and settle waits for the server's reply.
        view(screen, R.id.bt_summit).performClick();
        settle();
    }

    static void typeCode(RegisterLoginActivity screen, String code) throws Exception {
        PhoneCode entry = view(screen, R.id.pc_1);
        // Typing the whole code into the input field is what triggers the login; no separate
        // submit button is clicked.
        entry.inputField.setText(code);
        settle();
    }

    @Test
    public void theRightCodeLogsTheUserIn() throws Exception {
        String phone = "13800138011";
        RegisterLoginActivity screen = openCodeLogin();
        askForCode(screen, phone);
        assertEquals("验证码已发送至" + phone, LoginScreenTest.<TextView>view(screen, R.id.tv_title).getText().toString());

        // The code is read from the server's state for this phone, so it is the latest one sent.
        typeCode(screen, BackendServer.shared().state().lastCode(phone));

        assertTrue(screen.isFinishing());
        assertTrue(AppParamsUtils.isLogin());
        assertEquals(phone, UserInfoManager.Holder.INSTANCE.getUserInfo().getPhone());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        String phone = "13800138012";
        RegisterLoginActivity screen = openCodeLogin();
        askForCode(screen, phone);
        String right = BackendServer.shared().state().lastCode(phone);
        // Uses 0000 unless the right code is 0000, in which case it uses 1111, so the typed code
        // always differs from the right one.
        String wrong = right.equals("0000") ? "1111" : "0000";

        typeCode(screen, wrong);

        assertFalse(screen.isFinishing());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("验证码错误或已失效", toast.getText().toString());
        // getUserInfo is null when nobody is logged in, so the comparison guards against that.
        assertFalse(phone.equals(UserInfoManager.Holder.INSTANCE.getUserInfo() == null ? null
                : UserInfoManager.Holder.INSTANCE.getUserInfo().getPhone()));
    }

    @Test
    public void withoutTheAgreementTickedNoCodeIsSent() throws Exception {
        String phone = "13800138013";
        RegisterLoginActivity screen = openCodeLogin();
        LoginScreenTest.<EditText>view(screen, R.id.et_phone).setText(phone);
        // Submits without clicking iv_protocol first.
        view(screen, R.id.bt_summit).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProtocolAskDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // lastCode is null for a phone the server never sent a code to.
        assertEquals(null, BackendServer.shared().state().lastCode(phone));
    }

    @Test
    public void theKeyboardIsAskedForOnceTheCodeFieldHasFocus() throws Exception {
        RegisterLoginActivity screen = openCodeLogin();
        PhoneCode entry = view(screen, R.id.pc_1);
        List<Boolean> focusedWhenShown = new ArrayList<>();
        // Records, each time the keyboard is shown, whether the code input had focus at that
        // moment.
        shadowOf(screen.getSystemService(InputMethodManager.class)).setSoftInputVisibilityHandler(visible -> {
            if (visible) {
                focusedWhenShown.add(entry.inputField.isFocused());
            }
        });
        askForCode(screen, "13800138014");
        // the code view's focus task is posted 200 ms after the code is sent
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // Requires exactly one show, with focus already on the input; a show before focus or a
        // second show fails.
        assertEquals(Collections.singletonList(true), focusedWhenShown);
    }
}
