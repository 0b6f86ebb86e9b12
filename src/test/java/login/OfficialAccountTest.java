/*
 * Signs a user in through UserSession and opens the account security screen. It taps the
 * official-account row and builds the bind screen from the intent that tap started. It then checks
 * the bottom button's label, the toast shown when the notice row is tapped, and that notifyEnabled
 * stays false.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity;
import com.dalsalor.compat_component.mvp.ui.activity.PublicAccountBindActActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * The account security screen's official-account row opens the follow guide: a user who has not authorized WeChat
 * is offered the quick authorization, and notices can't be switched on before following.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialAccountTest extends UserSession {

    @Test
    public void anUnauthorizedUserIsOfferedAuthorizationAndNoNoticesBeforeFollowing() {
        Companion.signIn(BackendServer.shared(), "13800138151");
        AccountSecurityActivity security = AccountSecurityTest.open();
        // Waits until userData is non-null, so the row is tapped only after the user info has
        // loaded; the isAuth extra checked below comes after that point.
        Companion.waitFor("user info", () -> security.userData);
        security.findViewById(R.id.bind_publicaccount).performClick();
        Intent intent = shadowOf(security).getNextStartedActivity();
        // The default here is true, so a false result shows the extra was actually sent as false.
        assertFalse(intent.getBooleanExtra("isAuth", true));
        // Robolectric only records the started intent; building the screen from that same intent
        // gives it the same extras.
        PublicAccountBindActActivity screen = Robolectric.buildActivity(PublicAccountBindActActivity.class, intent).setup().get();
        Companion.waitFor("user info", () -> screen.userInfo);

        assertEquals("快速授权", ((TextView) screen.findViewById(R.id.bottom_bt_round)).getText().toString());
        // Tapping the notice row before following should show the toast and leave notifyEnabled
        // false.
        screen.findViewById(R.id.kqtz_view).performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals("关注公众号后自动开启通知", toast.getText().toString());
        assertFalse(screen.notifyEnabled);
    }
}
