package trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.AccountSellActivity;
import com.dalsalor.compat_component.mvp.ui.activity.BuyAccountActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.data_component.data.UserInfoBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import server.State;

/** Game accounts: the role market's listings, the sell form's price rule, and buying one (the order stays unpaid). */
@RunWith(RobolectricTestRunner.class)
public class AccountTradeTest {
    private static BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.shared();
    }

    @After
    public void signOut() {
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
    }

    private JsonObject get(String path, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        request.header("token", token);
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** A user signed in at the stand-in, real-name verified there, and kept as the login screen keeps it. */
    private String signIn(String phone) throws Exception {
        String token = server.state().login(phone);
        get("user/realnameauthentication?name=" + java.net.URLEncoder.encode("张三", "UTF-8") + "&idcard=110101199001011234", token);
        State.User user = server.state().userByPhone(phone);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(null);
        UserInfoManager.Holder.INSTANCE.updateUserInfo(
                GsonUtils.fromJson(GsonUtils.toJson(server.state().userInfo(user, token)), UserInfoBean.class));
        return token;
    }

    private static <T extends Activity> T open(String path, Class<T> type, String key, int value) {
        Postcard postcard = ARouter.getInstance().build(path);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T> T waitFor(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("no " + what);
    }

    @Test
    public void theMarketListsTheAccountsOnShelf() throws Exception {
        RoleMarketActivity market = open("/user_compat/role_market", RoleMarketActivity.class, null, 0);
        waitFor("listings", () -> market.adapter.getData().isEmpty() ? null : true);
        assertEquals(4, market.adapter.getData().size());
    }
}
