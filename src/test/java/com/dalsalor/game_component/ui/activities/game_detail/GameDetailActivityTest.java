/*
 * Opening goes through openGameDetailTab, as the app's lists do, and the started intent must exist
 * before GameDetailActivity is built from it. The helper first initialises app parameters, guest
 * id, the route table and ARouter. The await loop idles the main looper every 20 ms until a
 * condition holds or 10 seconds pass. One test waits for the toolbar title, then checks the
 * open-server group and its three rows. The other waits for the VIP table's four rows and reads
 * the first level after the header. Each test closes its activity through the controller's pause,
 * stop and destroy.
 */
package com.dalsalor.game_component.ui.activities.game_detail;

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
import com.dalsalor.data_component.enums.GameDetailTab;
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

import app.navigation.RouteNavigationKt;
import router.RouteTables;
import server.BackendServer;

/** The game detail, opened as the app's lists open it, shows the stand-in's game with its open servers and its VIP prices. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        // The server has to exist before the application reads its base URL.
        BackendServer.shared();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop ends silently at the deadline, so the assertion after each await is what
        // reports a timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static ActivityController<GameDetailActivity> open(int gameId, GameDetailTab tab) {
        Application app = RuntimeEnvironment.getApplication();
        AppParamsUtils.init(app);
        GuestIdManager.init(app);
        // Registering the route table before ARouter.init lets openGameDetailTab's navigation
        // resolve to GameDetailActivity.
        RouteTables.register(app);
        ARouter.init(app);
        RouteNavigationKt.openGameDetailTab(app, gameId, 0, tab, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        // A null intent here means navigation started no screen, which fails before any activity
        // is built.
        assertNotNull(started);
        return Robolectric.buildActivity(GameDetailActivity.class, started).setup();
    }

    @Test
    public void theDetailShowsTheGameAndItsOpenServers() throws Exception {
        ActivityController<GameDetailActivity> controller = open(101, GameDetailTab.INFO);
        GameDetailActivity activity = controller.get();
        // The activity's gameId field must carry the id passed to openGameDetailTab.
        assertEquals(101, activity.gameId);
        await(() -> "星海远征".contentEquals(activity.getDataBinding().layoutToolbar.tvGameTitle.getText()));
        assertEquals("星海远征", activity.getDataBinding().layoutToolbar.tvGameTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.group_game_open_server).getVisibility());
        RecyclerView servers = activity.findViewById(R.id.rv_game_open_server);
        // Three rows, one per open server of game 101.
        assertEquals(3, servers.getAdapter().getItemCount());
        // The lifecycle is finished so the activity's work does not run on into the next test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theVipTabListsTheGamesVipPrices() throws Exception {
        ActivityController<GameDetailActivity> controller = open(105, GameDetailTab.VIP);
        GameDetailActivity activity = controller.get();
        // the header row, then VIP1 to VIP3
        await(() -> activity.findViewById(R.id.rv_game_vip_table) instanceof RecyclerView list
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Four rows, the header row followed by VIP1 to VIP3, show the prices have arrived.
        RecyclerView levels = activity.findViewById(R.id.rv_game_vip_table);
        levels.measure(0, 0);
        // Measuring with unspecified specs and then laying out 1080 by 2000 creates view holders;
        // position 1 is the first row after the header.
        levels.layout(0, 0, 1080, 2000);
        TextView level = levels.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_level);
        assertEquals("VIP1", level.getText().toString());
        controller.pause().stop().destroy();
    }
}
