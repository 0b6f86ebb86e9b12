/*
 * Tests GameOpenServerActivity opened by its ARouter path with game id and name extras, backed by
 * the backend server. open prepares the application, navigates, builds the activity from the
 * recorded intent and polls until the list holds three servers. row forces a fixed layout so that
 * row views exist. reservation and toast read the texts the assertions compare. The tests cover
 * the list's content, a signed-in user booking a server reminder that is still shown after
 * reopening, and the loading view when data arrives while the activity is stopped. signOut runs
 * after each test to clear the signed-in user.
 */
package com.dalsalor.game_component.ui.activities.game_open_server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.game_component.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import router.RouteTables;
import server.BackendServer;

/** The open-server list, opened by its route as the game detail's "more" opens it, shows the stand-in's servers. */
@RunWith(RobolectricTestRunner.class)
public class GameOpenServerActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.shared();
    }

    /**
     * Pumps the main looper every 20 ms for up to 10 seconds. A timeout ends silently, so the next
     * assertion is what reports it.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @After
    public void signOut() {
        // UserInfoManager is a shared instance, so clearing it keeps one test's sign-in from
        // carrying into the next.
        UserInfoManager.getInstance().updateUserInfo(null);
    }

    /** Lays the list out as the screen would, so its rows are there to read. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView creates row views only during layout, so measure and layout run before
        // findViewByPosition. A position outside the 1080 by 1920 area would yield null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String reservation(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_reservation)).getText().toString();
    }

    /** Opens game 101's open-server list by its route and waits for the stand-in's three servers. */
    private static ActivityController<GameOpenServerActivity> open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppParamsUtils.init(app);
        GuestIdManager.init(app);
        RouteTables.register(app);
        ARouter.init(app);
        // navigation only records the started intent here, and assertNotNull checks that the path
        // resolved to an activity.
        ARouter.getInstance().build("/game/open_server")
                .withInt("gameId", 101)
                .withString("gameName", "星海远征")
                .navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);

        ActivityController<GameOpenServerActivity> controller =
                Robolectric.buildActivity(GameOpenServerActivity.class, started).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_game_open_server);
        // The adapter may still be unset at first, hence the null check before counting.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return controller;
    }

    @Test
    public void theRouteOpensTheListOfTheGamesOpenServers() throws Exception {
        ActivityController<GameOpenServerActivity> controller = open();
        GameOpenServerActivity activity = controller.get();
        // The public field is read directly to confirm that the route's gameId extra reached the
        // activity.
        assertEquals(101, activity.gameId);
        RecyclerView list = activity.findViewById(R.id.rv_game_open_server);
        assertEquals(3, list.getAdapter().getItemCount());

        assertEquals("S1服", ((TextView) row(list, 0).findViewById(R.id.tv_server)).getText().toString());
        assertEquals("预约", reservation(list, 1));
        controller.pause().stop().destroy();
    }

    @Test
    public void aSignedInUserBooksTheReminderOfAServerYetToOpen() throws Exception {
        BackendServer server = BackendServer.shared();
        // Signs in on the server side, then round-trips the user's info through JSON into the
        // UserInfoBean that UserInfoManager keeps, so the screen sees a signed-in user.
        String token = server.state().login("13900139031");
        Object info = server.state().userInfo(server.state().userByPhone("13900139031"), token);
        UserInfoManager.getInstance().updateUserInfo(GsonUtils.fromJson(GsonUtils.toJson(info), UserInfoBean.class));

        ActivityController<GameOpenServerActivity> controller = open();
        RecyclerView list = controller.get().findViewById(R.id.rv_game_open_server);
        // the first server opened today: it can no longer be booked
        row(list, 0).findViewById(R.id.tv_reservation).performClick();
        // A single looper pass is enough for this toast to appear, unlike the booking below, whose
        // label is polled.
        ShadowLooper.idleMainLooper();
        assertEquals("暂时无法设置", toast());

        row(list, 1).findViewById(R.id.tv_reservation).performClick();
        // The label changes only after the booking request has been answered, so it is polled.
        await(() -> "已预约".equals(reservation(list, 1)));
        assertEquals("已预约", reservation(list, 1));
        assertEquals("预约成功，将会在开服10分钟前提醒您！", toast());
        controller.pause().stop().destroy();

        // the stand-in kept the booking: the list opened again shows it
        ActivityController<GameOpenServerActivity> again = open();
        RecyclerView reopened = again.get().findViewById(R.id.rv_game_open_server);
        assertEquals("已预约", reservation(reopened, 1));
        assertEquals("预约", reservation(reopened, 2));
        again.pause().stop().destroy();
    }

    /** The list arrives while the screen is in the background: coming back, the loading view has gone. */
    @Test
    public void aListArrivedInTheBackgroundEndsTheLoadingOnReturn() throws Exception {
        // A first full open is torn down before the activity is launched again from an explicit
        // intent with the same extras.
        open().pause().stop().destroy();
        Intent started = new Intent(RuntimeEnvironment.getApplication(), GameOpenServerActivity.class)
                .putExtra("gameId", 101).putExtra("gameName", "星海远征");
        ActivityController<GameOpenServerActivity> controller =
                Robolectric.buildActivity(GameOpenServerActivity.class, started).create().start().resume();
        // Stopping straight after resume means the list arrives while the activity is in the
        // background.
        controller.pause().stop();
        GameOpenServerActivity activity = controller.get();
        // The view model's list is polled rather than the adapter, since the stopped screen is not
        // expected to update its views yet.
        await(() -> activity.getViewModel().getGameOpenList().getValue().size() == 3);
        // Restarting and one looper pass let the screen handle the list that has already arrived,
        // after which the loading view must be gone.
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        controller.pause().stop().destroy();
    }

    /**
     * Reads the latest toast's text from common_component's text id inside its custom view; it
     * throws if no toast with a view was shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(com.dalsalor.common_component.R.id.text)).getText().toString();
    }
}
