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
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import static com.dalsalor.compat_component.app.MainScreenSupport.find;
import static com.dalsalor.compat_component.app.MainScreenSupport.openMain;
import static com.dalsalor.compat_component.app.MainScreenSupport.runUntil;
import com.dalsalor.home_component.ui.fragment.classify.ClassifyFragment;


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

    @BeforeClass
    public static void startBackend() {
        BackendServer.shared();
    }

    /** Taps a text as a finger would: the nearest view around it that answers clicks. */
    private static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The key game card (link type 2, the game's id) opens that game's detail page. */
    @Test
    public void tappingTheKeyGameCardOpensTheGameDetail() throws Exception {
        MainActivity main = openMain(null);
        View[] card = new View[1];
        assertTrue(runUntil(30, () -> (card[0] = find(main.getWindow().getDecorView(), "剑影江湖")) != null));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        tap(card[0]);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        Postcard detail = ARouter.getInstance().build("/game/detail");
        LogisticsCenter.completion(detail);
        assertEquals(detail.getDestination().getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("gameId", -1));
    }

    /** The Classify tab shows the server's tags and the hottest game on line. */
    @Test
    public void theClassifyTabShowsTheServersTagsAndGames() throws Exception {
        MainActivity main = openMain(null);
        tap(main.findViewById(com.dalsalor.compat_component.R.id.tv_category));
        assertEquals(MainActivity.PAGE_CATEGORY, main.currentIndex);
        assertTrue(main.currentPage() instanceof ClassifyFragment);
        View page = main.currentPage().requireView();
        assertTrue(runUntil(30, () -> find(page, "卡牌") != null && find(page, "星海远征") != null));
    }
}
