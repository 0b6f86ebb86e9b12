/*
 * Signs a user in through UserSession, opens the account security screen and taps the real-name
 * row. The intent that tap starts must carry type 0 and is then used to build VerifiedActivity.
 * With only the name filled, the commit button stays disabled; filling the ID number enables it.
 * After the tap, the test waits for the screen to finish and then reads trueName and idCard from
 * the user's wallet in RechargeEndpoints.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity;
import com.dalsalor.compat_component.mvp.ui.activity.VerifiedActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.RechargeEndpoints;

/**
 * The account security screen's real-name row opens the real-name screen; the name and ID number sent are kept by the
 * stand-in, and the commit button stays off while a field is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest extends UserSession {

    @Test
    public void aSubmittedNameIsKeptAndAnEmptyFieldKeepsCommitOff() {
        String phone = "13800138121";
        BackendServer server = BackendServer.shared();
        Companion.signIn(server, phone);
        AccountSecurityActivity security = AccountSecurityTest.open();
        // Waits until userData has loaded before the row is tapped.
        Companion.waitFor("user info", () -> security.userData);
        security.findViewById(R.id.rl_verified).performClick();
        Intent intent = shadowOf(security).getNextStartedActivity();
        // The default of -1 makes a missing extra fail the check rather than pass as 0.
        assertEquals(0, intent.getIntExtra("type", -1));
        VerifiedActivity screen = Robolectric.buildActivity(VerifiedActivity.class, intent).setup().get();

        ((EditText) screen.findViewById(R.id.et_name)).setText("张三");
        // An empty ID field keeps commit off even though the name is filled.
        assertFalse(screen.findViewById(R.id.btn_commit).isEnabled());
        ((EditText) screen.findViewById(R.id.et_card)).setText("110101199001011234");
        assertTrue(screen.findViewById(R.id.btn_commit).isEnabled());
        screen.findViewById(R.id.btn_commit).performClick();

        // The screen finishing is taken to mean the reply has been handled, so the wallet is read
        // only after that.
        Companion.waitFor("finish", () -> screen.isFinishing() ? true : null);
        RechargeEndpoints.Wallet wallet = RechargeEndpoints.wallets(server).of(server.state().userByPhone(phone));
        assertEquals("张三", wallet.trueName);
        assertEquals("110101199001011234", wallet.idCard);
    }
}
