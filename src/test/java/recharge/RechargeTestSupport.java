package recharge;

import com.dalsalor.user_component.ui.activities.UserSession;

import org.robolectric.shadows.ShadowLooper;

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

    /** Lets the requests in flight come back and their answers reach the screen. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }
}
