/*
 * Drives GameDetailViewModel directly against the backend server, with no screen involved. Each
 * test sets the game id and calls loadGameData. It then pumps the main looper with await until the
 * state holders are filled or the time runs out. A known id, 101, must fill the detail, its three
 * open servers, two download entries and two gifts. An unknown id, 999, must leave them all empty.
 */
package com.dalsalor.game_component.ui.activities.game_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.data_component.data.GameDetailBean;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** The game detail's view model loads the game from the backend stand-in, as the detail screen asks it to. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailViewModelTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.shared();
    }

    /**
     * Runs posted main-thread work every 20 ms until done is true or millis have passed. It
     * returns quietly on timeout, so the assertions that follow are what report missing data.
     */
    private static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @Test
    public void loadGameDataShowsTheGameItsWelfareAndItsOpenServers() throws Exception {
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GameDetailViewModel viewModel = new GameDetailViewModel();
        viewModel.setGameId(101);
        viewModel.loadGameData();
        // Both values are 0 before loading, so both must be non-zero before the detail can be
        // checked.
        await(() -> viewModel.getDetailState().getValue().getClassifygameId() != 0
                && viewModel.getWelfareNumState().getValue().getGiftNum() != 0, 10_000);

        GameDetailBean detail = viewModel.getDetailState().getValue();
        assertEquals(101, detail.getClassifygameId());
        assertEquals("星海远征", detail.getName());
        assertTrue(detail.getHasDownloadPlatform());
        assertEquals(3, detail.getOpenServerInfoList().size());
        assertEquals(2, viewModel.getDownloadList().size());
        assertEquals(2, viewModel.getWelfareNumState().getValue().getGiftNum());
    }

    @Test
    public void anUnknownGameLeavesTheDetailEmpty() throws Exception {
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GameDetailViewModel viewModel = new GameDetailViewModel();
        viewModel.setGameId(999);
        viewModel.loadGameData();
        // The condition never becomes true, so this simply lets loading run for the full 2 seconds
        // before checking that nothing was filled in.
        await(() -> false, 2_000);
        assertEquals(0, viewModel.getDetailState().getValue().getClassifygameId());
        assertFalse(viewModel.getDownloadList().iterator().hasNext());
    }
}
