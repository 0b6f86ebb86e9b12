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
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.game_component.R;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import router.RouteTables;
import server.BackendServer;

/** The open-server list, opened by its route as the game detail's "more" opens it, shows the stand-in's servers. */
@RunWith(RobolectricTestRunner.class)
public class GameOpenServerActivityTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.shared();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void theRouteOpensTheListOfTheGamesOpenServers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppParamsUtils.init(app);
        RouteTables.register(app);
        ARouter.init(app);
        ARouter.getInstance().build("/game/open_server")
                .withInt("gameId", 101)
                .withString("gameName", "星海远征")
                .navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);

        ActivityController<GameOpenServerActivity> controller =
                Robolectric.buildActivity(GameOpenServerActivity.class, started).setup();
        GameOpenServerActivity activity = controller.get();
        assertEquals(101, activity.gameId);
        RecyclerView list = activity.findViewById(R.id.rv_game_open_server);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("S1服", ((TextView) first.findViewById(R.id.tv_server)).getText().toString());
        // the game opened its first server today: it can no longer be booked
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("预约", ((TextView) second.findViewById(R.id.tv_reservation)).getText().toString());
        controller.pause().stop().destroy();
    }
}
