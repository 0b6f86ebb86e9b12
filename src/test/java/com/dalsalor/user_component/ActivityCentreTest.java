/*
 * Signs up for a platform activity through ActiveCenterPlatformViewModel and checks the result
 * over raw HTTP against the shared BackendServer. logIn requests an SMS code, reads that code back
 * from the server's state and posts it to user/login. It then stores the returned token in
 * UserInfoManager, where the view model's requests can pick it up. stateOf reads an activity's
 * activityState from the first page of the platform list. signUp runs the view model's suspend
 * call on the main dispatcher and pumps the Robolectric main looper until the job completes.
 */
package com.dalsalor.user_component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.data_component.data.PlatformActiveBean;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.user_component.ui.fragment.active_center_platform.ActiveCenterPlatformViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The activity centre's platform tab: signing up for an activity that has not started, through its view model. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCentreTest {
    private static BackendServer server;
    private final HttpClient http = HttpClient.newHttpClient();

    @BeforeClass
    public static void startServer() {
        // One stand-in per class loader: the app keeps the first base URL it reads.
        server = BackendServer.shared();
    }

    @Before
    public void application() {
        // What the Application's start does for these classes (BuffApplication is not in the build yet).
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GuestIdManager.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Paths are appended without a separator, so the base URL has to end with one. A body that is
     * not a JSON object makes the parse throw.
     */
    private JsonObject get(String path, String token) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.baseUrl() + path));
        if (token != null) request.header("token", token);
        return JsonParser.parseString(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** Logs in at the stand-in by SMS code and keeps the user as the login screen does. */
    private String logIn(String phone) throws Exception {
        get("user/getcode?phone=" + phone, null);
        // The code posted is whatever the server recorded for this phone, so the getcode request
        // above has to come first.
        HttpRequest login = HttpRequest.newBuilder(URI.create(server.baseUrl() + "user/login"))
                .header("Content-Type", "application/json;charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString("{\"phone\":\"" + phone + "\",\"checkCode\":\"" + server.state().lastCode(phone) + "\"}"))
                .build();
        // Reads data.token; a response without data or token throws, which fails the test.
        String token = JsonParser.parseString(http.send(login, HttpResponse.BodyHandlers.ofString()).body())
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        UserInfoBean user = new UserInfoBean();
        user.setToken(token);
        user.setPhone(phone);
        // A user left by an earlier test would keep its token (updateUserInfo keeps the older one).
        UserInfoManager.Companion.getInstance().updateUserInfo(null);
        UserInfoManager.Companion.getInstance().updateUserInfo(user);
        return token;
    }

    /**
     * Only the first page of 20 is scanned, so an activity further down raises the AssertionError
     * below just as an unknown id does.
     */
    private int stateOf(int id, String token) throws Exception {
        for (JsonElement item : get("activitycenter/getplatformactivepage?pageNo=1&pageSize=20", token)
                .getAsJsonObject("data").getAsJsonArray("result")) {
            if (item.getAsJsonObject().get("id").getAsInt() == id) {
                return item.getAsJsonObject().get("activityState").getAsInt();
            }
        }
        throw new AssertionError("no activity " + id);
    }

    private static void signUp(ActiveCenterPlatformViewModel viewModel, PlatformActiveBean bean) throws Exception {
        // The Java lambda is the coroutine body: appointActive is a suspend function, so it
        // receives the continuation explicitly.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> viewModel.appointActive(bean, continuation));
        // Dispatchers.getMain runs on the paused Robolectric main looper, so the coroutine only
        // advances while the loop idles the looper. The loop gives up after 10 s of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!job.isCompleted() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(job.isCompleted());
    }

    @Test
    public void aLoggedInUserSignsUpForAnActivityThatHasNotStarted() throws Exception {
        String token = logIn("13800138011");
        int id = 301;
        // The server must report state 1 before the sign-up and 2 after it, so a state that was
        // already 2 would not pass for a sign-up.
        assertEquals(1, stateOf(id, token));

        ActiveCenterPlatformViewModel viewModel = new ActiveCenterPlatformViewModel();
        // Only the id, in the second argument, ties the bean to the server's activity 301; the
        // sign-up is then verified on the server by that id.
        PlatformActiveBean bean = new PlatformActiveBean(1, id, "", 3, "", "", "");
        signUp(viewModel, bean);

        assertEquals(2, stateOf(id, token));
    }
}
