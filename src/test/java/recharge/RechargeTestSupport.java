package recharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.user_component.ui.activities.UserSession;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.RechargeEndpoints;
import server.State;

/** Signs a phone in on the backend stand-in and keeps the session as the login screen does (UserSession). */
final class RechargeTestSupport {
    private RechargeTestSupport() {
    }

    static RechargeEndpoints.Wallet login(String phone) {
        BackendServer server = BackendServer.shared();
        UserSession.Companion.signIn(server, phone);
        State.User user = server.state().userByPhone(phone);
        return RechargeEndpoints.wallets(server).of(user);
    }

    /** Signs in a user who has set the pay password (kept in the user info the app holds). */
    static RechargeEndpoints.Wallet loginWithPayPassword(String phone, String password) {
        BackendServer server = BackendServer.shared();
        server.state().login(phone);
        server.state().userByPhone(phone).payPassword = password;
        return login(phone);
    }

    /** Lets the requests in flight come back and their answers reach the screen. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The screen a route opens, as the app's ARouter starts it. */
    static Intent route(String path) {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(path).navigation(app);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The text of the app's toast shown last (its own centred layout). */
    static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(com.dalsalor.common_component.R.id.text)).getText().toString();
    }

    /** The view of the window shown last (a popup the app does not keep). */
    static android.view.View latestWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object windows = global.getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getMethod("getViewRootNames").invoke(windows);
        return (android.view.View) global.getMethod("getRootView", String.class).invoke(windows, names[names.length - 1]);
    }

    /** Lays a dialog's list out and taps the row at a position (its view with this id, or the row itself for 0). */
    static void tapRow(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }
}
