/*
 * Drives the main screen under Robolectric against the shared BackendServer and checks where taps
 * on home and Classify content lead. Each test opens MainActivity, polls with runUntil until a
 * text is found in the view tree, and empties the application's queue of started intents. It then
 * taps through tap(), which climbs to the nearest clickable ancestor, and reads the one intent
 * that the tap produced. The service-entry test signs a user in and signs out in a finally block,
 * so the next test starts without a session.
 */
package com.dalsalor.home_component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RechargeQQCoinActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebNeteaseActivity;
import com.dalsalor.user_component.ui.activities.UserSession;
import static com.dalsalor.compat_component.app.MainScreenSupport.find;
import static com.dalsalor.compat_component.app.MainScreenSupport.openMain;
import static com.dalsalor.compat_component.app.MainScreenSupport.runUntil;
import com.dalsalor.home_component.ui.fragment.classify.ClassifyFragment;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;

/** The main screen's Home and Classify tabs as a user taps them, on the backend stand-in (a tall screen shows the key game card without scrolling). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class HomeTabClickTest {

    /**
     * The returned server is discarded: the call only makes sure the shared BackendServer exists
     * before any test opens the main screen.
     */
    @BeforeClass
    public static void startBackend() {
        BackendServer.shared();
    }

    /** Taps a text as a finger would: the nearest view around it that answers clicks. */
    private static void tap(View view) {
        // A found text view often has no listener of its own. If no ancestor has one, the climb
        // reaches the view root, whose parent is not a View, and the cast fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The key game card (link type 2, the game's id) opens that game's detail page. */
    @Test
    public void tappingTheKeyGameCardOpensTheGameDetail() throws Exception {
        MainActivity main = openMain(null);
        // A one-element array lets the polling lambda hand the found view back out, since the
        // lambda may only capture effectively final locals.
        View[] card = new View[1];
        assertTrue(runUntil(30, () -> (card[0] = find(main.getWindow().getDecorView(), "剑影江湖")) != null));
        // Empties the queue of intents started while the screen loaded, so the poll after the tap
        // returns the tap's own intent.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        tap(card[0]);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        // The expected class is resolved through ARouter's route table: completion fills in the
        // destination for the "/game/detail" path. The check therefore follows whatever class that
        // route maps to.
        Postcard detail = ARouter.getInstance().build("/game/detail");
        LogisticsCenter.completion(detail);
        assertEquals(detail.getDestination().getName(), next.getComponent().getClassName());
        // A missing extra yields -1, which fails the comparison with 102.
        assertEquals(102, next.getIntExtra("gameId", -1));
    }

    /** The service entries (a quick entry, cards) open the QQ-coin recharge, the role and item markets and (signed in) the stand-in's partner page. */
    @Test
    public void theServiceEntriesOpenTheirScreens() throws Exception {
        // The partner entry is checked while signed in, so the user is signed in before the screen
        // opens.
        UserSession.Companion.signIn(BackendServer.shared(), "13800138091");
        try {
            MainActivity main = openMain(null);
            // Map.of gives no iteration order, which does not matter here: each entry is found,
            // the queue is drained and one tap is checked, independently of the others.
            Map<String, Class<?>> screens = Map.of("Q币充值", RechargeQQCoinActivity.class, "账号交易", RoleMarketActivity.class,
                    "道具交易", SelectGameActivity.class, "合作伙伴", WebNeteaseActivity.class);
            for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
                View[] entry = new View[1];
                // The entry's text is the assertion message, so a failure names the entry that
                // never appeared.
                assertTrue(screen.getKey(), runUntil(30, () -> (entry[0] = find(main.getWindow().getDecorView(), screen.getKey())) != null));
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

                tap(entry[0]);

                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(screen.getKey(), screen.getValue().getName(), next.getComponent().getClassName());
                if (screen.getValue() == WebNeteaseActivity.class) {
                    // The expected URL is derived from the server's base URL. A base ending in
                    // /api/ becomes one ending in /h5/partner.html, and the activity must receive
                    // exactly that string in its "url" extra.
                    assertEquals(BackendServer.shared().baseUrl().replace("/api/", "/h5/partner.html"), next.getStringExtra("url"));
                }
            }
        } finally {
            // Runs even when an assertion fails, so the signed-in user cannot leak into later
            // tests.
            AppParamsUtils.loginOut(RuntimeEnvironment.getApplication());
        }
    }

    /** The Classify tab shows the server's tags and the hottest game on line. */
    @Test
    public void theClassifyTabShowsTheServersTagsAndGames() throws Exception {
        MainActivity main = openMain(null);
        // tv_category is the Classify tab's label; tap() climbs from it to whichever view holds
        // the click listener.
        tap(main.findViewById(com.dalsalor.compat_component.R.id.tv_category));
        assertEquals(MainActivity.PAGE_CATEGORY, main.currentIndex);
        assertTrue(main.currentPage() instanceof ClassifyFragment);
        View page = main.currentPage().requireView();
        // The fragment loads its data after the switch, so both texts are polled for rather than
        // checked at once.
        assertTrue(runUntil(30, () -> find(page, "卡牌") != null && find(page, "星海远征") != null));
    }
}
