package com.dalsalor.compat_component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The start: the application, and the main screen that the splash opens after its countdown. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.shared();
    }

    private static MainActivity openMain(String routeUrl) {
        // The route the app opens the main screen by (/main_compat/main, extra routeUrl).
        Postcard postcard = ARouter.getInstance().build("/main_compat/main").withString("routeUrl", routeUrl);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theMainScreenShowsTheFourBottomTabsWithHomeSelected() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BuffApplication);
        MainActivity main = openMain(null);

        assertEquals("Home", text(main, R.id.tv_home));
        assertEquals("Classify", text(main, R.id.tv_category));
        assertEquals("Revenue centre", text(main, R.id.tv_income_center));
        assertEquals("My", text(main, R.id.tv_me));
        assertEquals(MainActivity.PAGE_HOME, main.currentIndex);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertFalse(main.findViewById(R.id.tv_me).isSelected());
    }

    @Test
    public void aRouteUrlOpensItsTab() {
        MainActivity main = openMain("/main_tab/my");

        assertEquals(MainActivity.PAGE_MY, main.currentIndex);
        assertTrue(main.findViewById(R.id.tv_me).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
    }
}
