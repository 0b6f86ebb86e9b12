/*
 * Drives account cancellation end to end against BackendServer. It goes from
 * AccountSecurityActivity through the apply, remind and code screens, enters the code the server
 * recorded for the phone, and confirms in the latest dialog. It then checks that the server no
 * longer maps the old token to a user, that the app is logged out, and that the result screen
 * shows its success panel with a future release time written into its description. A second test
 * replaces the presenter's b field with a dynamic proxy to capture the map passed to
 * getVerifyCode, and checks that the map carries the app's package name.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccountCancelActivity;
import com.dalsalor.compat_component.mvp.ui.activity.AccountCancelApplyActivity;
import com.dalsalor.compat_component.mvp.ui.activity.AccountCancelRemindActivity;
import com.dalsalor.compat_component.mvp.ui.activity.AccountCancelResultActivity;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import java.lang.reflect.Proxy;
import java.util.Map;

import app.mvp.contract.AccountCancelModel;
import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * Cancelling the account from the account security screen: apply, accept the notice, confirm with the code sent to
 * the phone; the stand-in ends the session, the result screen shows success and the app is logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCancelFlowTest extends UserSession {

    @Test
    public void aConfirmedCancellationIsKeptAndLogsOut() {
        String phone = "13800138131";
        BackendServer server = BackendServer.shared();
        Companion.signIn(server, phone);
        // The token is read before cancelling so the server can be asked afterwards whether it
        // still maps to a user.
        String token = AppParamsUtils.getUserData().getToken();
        AccountSecurityActivity security = AccountSecurityTest.open();
        security.findViewById(R.id.tv_cancel_account).performClick();
        AccountCancelApplyActivity apply = Companion.next(security, AccountCancelApplyActivity.class);
        apply.findViewById(R.id.tv_apply_cancel).performClick();
        AccountCancelRemindActivity remind = Companion.next(apply, AccountCancelRemindActivity.class);
        remind.findViewById(R.id.iv_accept_cancel).performClick();
        // The looper is idled between accepting and confirming so the accept click is handled
        // before confirm is pressed.
        ShadowLooper.idleMainLooper();
        remind.findViewById(R.id.tv_confirm_cancel).performClick();
        AccountCancelActivity cancel = Companion.next(remind, AccountCancelActivity.class);

        cancel.findViewById(R.id.tv_count_down).performClick();
        // Clicking the countdown view asks for a code; the lambda returns null until the server
        // has recorded one for the phone.
        String code = Companion.waitFor("code", () -> server.state().lastCode(phone));
        ((EditText) cancel.findViewById(R.id.et_verify_code)).setText(code);
        cancel.findViewById(R.id.tv_next_step).performClick();
        // Confirmation happens in a dialog, reached as the most recent dialog Robolectric saw.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_cancel).performClick();

        // Returns null while still logged in, so the wait lasts until logout.
        Companion.waitFor("logout", () -> AppParamsUtils.isLogin() ? null : true);
        // The server no longer resolves the token taken before cancellation.
        assertEquals(null, server.state().userOf(token));
        AccountCancelResultActivity result = Companion.next(cancel, AccountCancelResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_success).getVisibility());
        assertFalse(result.findViewById(R.id.cl_failed).getVisibility() == View.VISIBLE);
        // release_time is in seconds: it is compared with currentTimeMillis / 1000 and multiplied
        // by 1000 before formatting, and the default of 0 would fail the future check.
        long release = result.getIntent().getLongExtra("release_time", 0);
        assertTrue(release > System.currentTimeMillis() / 1000);
        String describe = ((TextView) result.findViewById(R.id.tv_success_describe)).getText().toString();
        // The description must contain the release day formatted with YEAR_MONTH_DAY_FORMAT; the
        // message argument prints the actual text if it fails.
        assertTrue(describe, describe.contains(TimeUtils.millis2String(release * 1000, TimeUtils.YEAR_MONTH_DAY_FORMAT)));
    }

    @Test
    public void theCodeRequestNamesTheAppsPackage() {
        Companion.signIn(BackendServer.shared(), "13800138132");
        // The screen is built directly, without the security screen, since only the outgoing
        // request is checked.
        AccountCancelActivity cancel = Robolectric.buildActivity(AccountCancelActivity.class).setup().get();
        // A one-element array lets the lambda record the argument, because locals it captures must
        // be effectively final.
        Map<?, ?>[] sent = new Map<?, ?>[1];
        // The proxy returns Observable.never() for every Observable-returning method, so no
        // request completes, and null for the others; it keeps only the first argument of
        // getVerifyCode.
        cancel.mPresenter.b = (AccountCancelModel) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AccountCancelModel.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getVerifyCode")) {
                        sent[0] = (Map<?, ?>) args[0];
                    }
                    return method.getReturnType() == Observable.class ? Observable.never() : null;
                });

        cancel.findViewById(R.id.tv_count_down).performClick();

        // If getVerifyCode was never called, sent[0] is null and this line throws.
        assertEquals(cancel.getPackageName(), sent[0].get("packageName"));
    }
}
