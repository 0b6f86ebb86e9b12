package com.dalsalor.common_component.utils.image_reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsalor.compat_component.app.MainScreenSupport;
import com.dalsalor.data_component.enums.GameDetailTab;
import com.dalsalor.game_component.R;
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.navigation.RouteNavigationKt;
import server.BackendServer;

/** Tapping a game's second screenshot on its detail opens the image viewer on that screenshot. */
@RunWith(RobolectricTestRunner.class)
public class ImageReaderTest {

    @BeforeClass
    public static void startServer() {
        BackendServer.shared();
    }

    @Test
    public void theSecondScreenshotOpensTheViewerOnIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RouteNavigationKt.openGameDetailTab(app, 105, 0, GameDetailTab.INFO, null);
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView banners = detail.findViewById(R.id.rv_banner);
        MainScreenSupport.runUntil(10, () -> banners.getAdapter() != null && banners.getAdapter().getItemCount() == 2 && banners.getChildCount() > 0);

        banners.scrollToPosition(1);
        MainScreenSupport.runUntil(10, () -> banners.getLayoutManager().findViewByPosition(1) != null);
        banners.getLayoutManager().findViewByPosition(1).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        ImageReaderActivity viewer = Robolectric.buildActivity(ImageReaderActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.tv_pages_tip)).getText().toString());
        assertEquals(1, ((ViewPager2) viewer.findViewById(R.id.vp_image_reader)).getCurrentItem());
    }
}
