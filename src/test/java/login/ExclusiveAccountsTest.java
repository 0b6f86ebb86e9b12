/*
 * Opens UserRebateActivity through the EXCLUSIVE_ACCOUNT route for a signed-in phone. It checks
 * that the first account listed equals the first fan account WelfareState gives for that user and
 * the catalogue's first game. The check is made both on the adapter's parsed result and on a view
 * in the window that shows the account text.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.compat_component.app.MainScreenSupport;
import com.dalsalor.compat_component.mvp.ui.activity.UserRebateActivity;
import com.dalsalor.user_component.enums.UserCommonAction;
import com.dalsalor.user_component.ui.activities.UserSession;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import server.WelfareState;

/** The My tab's "专属账号" row opens the user's exclusive (discount) accounts, listed from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveAccountsTest extends UserSession {

    @Test
    public void theUsersDiscountAccountsAreListed() throws Exception {
        String phone = "13800138161";
        BackendServer server = BackendServer.shared();
        Companion.signIn(server, phone);
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(UserCommonAction.EXCLUSIVE_ACCOUNT.getRoute()).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup drives the activity to resumed with the intent the router recorded.
        UserRebateActivity screen = Robolectric.buildActivity(UserRebateActivity.class, intent).setup().get();

        Map<String, Object> game = server.catalogue().games().get(0);
        // The expected account comes from the server's own state for the first game's
        // classifygameId, which is read as a Number because the catalogue map holds untyped
        // values.
        String first = WelfareState.of(server).fanAccounts(server.state().userByPhone(phone),
                ((Number) game.get("classifygameId")).intValue()).get(0);
        Companion.waitFor("the accounts", () -> screen.rebateAdapter.rebateResult);
        assertEquals(first, screen.rebateAdapter.rebateResult.getDataPage().getResult().get(0).getAccount());
        // runUntil gets 5 and a condition that searches the decor view for the account text,
        // because the list is drawn after the data arrives.
        assertTrue(MainScreenSupport.runUntil(5, () -> MainScreenSupport.find(screen.getWindow().getDecorView(), first) != null));
    }
}
