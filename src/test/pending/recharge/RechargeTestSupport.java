package recharge;

import com.dalsalor.common.manager.UserInfoManager;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.bean.UserInfoBean;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;
import server.RechargeEndpoints;
import server.State;

/** Logs a phone in on the backend stand-in and hands the session to the app, as the login screen does. */
final class RechargeTestSupport {
    private RechargeTestSupport() {
    }

    static RechargeEndpoints.Wallet login(String phone) throws Exception {
        BackendServer server = BackendServer.shared();
        HttpClient http = HttpClient.newHttpClient();
        http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/getcode?phone=" + phone)).build(),
                HttpResponse.BodyHandlers.ofString());
        String body = http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/login"))
                .header("Content-Type", "application/json;charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString("{\"phone\":\"" + phone + "\",\"checkCode\":\""
                        + server.state().lastCode(phone) + "\"}")).build(), HttpResponse.BodyHandlers.ofString()).body();
        String data = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data").toString();
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(GsonUtils.fromJson(data, UserInfoBean.class));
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
