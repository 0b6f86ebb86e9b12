/*
 * Follows the account-binding row from AccountSecurityActivity into AccBindFanActivity, checks
 * that the phone's two game accounts are loaded, and confirms the import through the popup opened
 * by the bottom button. After the import it waits for the user data's fan count, the list
 * container and the adapter. It then compares the screen's list, its count text and the server's
 * user info against two accounts.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccBindFanActivity;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSecurityActivity;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The account security screen's account-binding row opens the game ("fan") account screen; its button lists the
 * game accounts of the user's phone and authorizing imports them, which the stand-in keeps and the screen lists.
 */
@RunWith(RobolectricTestRunner.class)
public class FanAccountBindTest extends UserSession {

    @Test
    public void theAccountsOfThePhoneAreImported() {
        String phone = "13800138141";
        BackendServer server = BackendServer.shared();
        Companion.signIn(server, phone);
        AccountSecurityActivity security = AccountSecurityTest.open();
        // The row is clicked only after the user info has loaded.
        Companion.waitFor("user info", () -> security.userData);
        security.findViewById(R.id.rl_acc_bind).performClick();
        // The click only records an intent; the activity is built from it.
        Intent intent = shadowOf(security).getNextStartedActivity();
        AccBindFanActivity screen = Robolectric.buildActivity(AccBindFanActivity.class, intent).setup().get();
        Companion.waitFor("the phone's accounts", () -> screen.fanUserList);
        assertEquals(2, screen.fanUserList.getDataList().size());

        // Main-looper work left over from the load runs before the bottom button is clicked.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.bt_bottom).performClick();
        // The button opens a popup instead of importing directly, and bt_right inside it confirms.
        assertTrue(screen.popupWindow.isShowing());
        screen.popupWindow.getContentView().findViewById(R.id.bt_right).performClick();

        // Each wait returns null until its condition holds, so the polling continues until then.
        Companion.waitFor("import", () -> AppParamsUtils.getUserData().getFanUserNumber() == 2 ? true : null);
        Companion.waitFor("the list", () -> screen.findViewById(R.id.ll_list).getVisibility() == View.VISIBLE ? true : null);
        // the screen's list: the imported accounts, the phone's two
        Companion.waitFor("the imported accounts", () -> screen.adapter.getItemCount() == 2 ? true : null);
        // Comparing index 1 checks that the order is kept, not just the count.
        assertEquals(screen.fanUserList.getDataList().get(1).getFanUserName(), screen.adapter.fanUsers.get(1).getFanUserName());
        assertEquals("已授权导入游戏fan账号 （2）", ((TextView) screen.findViewById(R.id.tv_num)).getText().toString());
        String token = AppParamsUtils.getUserData().getToken();
        // The server's user info for the current token also reports two, so the count is held on
        // the server as well as in the local user data.
        assertEquals(2, server.state().userInfo(server.state().userByPhone(phone), token).get("fanUserNumber"));
    }
}
