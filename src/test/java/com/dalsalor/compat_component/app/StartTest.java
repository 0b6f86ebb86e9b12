/*
 * Checks the app's start: the splash's privacy popup, what agreeing and refusing lead to, and the
 * main screen's tabs. openSplash builds the launcher activity and runs the looper until the popup
 * is up. The agree test waits for the start of MainActivity and builds it from that intent. The
 * other tests open the main screen directly through openMain, with or without a route.
 */
package com.dalsalor.compat_component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalsalor.compat_component.app.MainScreenSupport.find;
import static com.dalsalor.compat_component.app.MainScreenSupport.openMain;
import static com.dalsalor.compat_component.app.MainScreenSupport.runUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity;
import com.dalsalor.home_component.ui.fragment.home.HomeFragment;
import com.dalsalor.home_component.ui.fragment.revenue_center.RevenueCenterFragment;
import com.dalsalor.user_component.ui.fragment.my.MyFragment;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import app.init.AppInitializer;
import com.dalsalor.common.utils.PreferencesUtils;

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

    /**
     * Casts the found view to TextView, so an id of another view type fails here.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The splash of the launcher, with its privacy popup up. */
    private static SplashActivity openSplash() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // One second of looper time lets the splash show its privacy popup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    @Test
    public void agreeingToThePrivacyPopupLeadsToTheHomeTabWithTheServersGames() throws Exception {
        openSplash();
        // The application's shadow keeps the latest popup shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("不同意", ((TextView) popup.getContentView().findViewById(R.id.cancel_bt)).getText().toString());
        TextView agree = popup.getContentView().findViewById(R.id.confirm_bt);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();

        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] next = new Intent[1];
        // Polls up to 40 seconds for the next start. getNextStartedActivity removes each intent
        // from the queue as it returns it.
        assertTrue(runUntil(40, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(AppInitializer.INSTANCE.getInitialized().get());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Without a route, the first page shown is home.
        assertTrue(main.currentPage() instanceof HomeFragment);
        // A game of the stand-in's catalogue, in the home feed's ranking card.
        assertTrue(runUntil(40, () -> find(main.getWindow().getDecorView(), "星海远征") != null));
    }

    @Test
    public void refusingThePrivacyPopupClosesTheSplashAndAsksAgainNextTime() {
        SplashActivity splash = openSplash();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.cancel_bt).performClick();
        // The looper runs five seconds ahead so that work posted by the refusal has run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The consent is not recorded, so the next start asks again.
        assertTrue(PreferencesUtils.getBoolean(splash, "first_open_private_1", true));
    }

    @Test
    public void theMainScreenShowsTheFourBottomTabsWithHomeSelected() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BuffApplication);
        // A null routeUrl leaves the default tab.
        MainActivity main = openMain(null);

        assertEquals("首页", text(main, R.id.tv_home));
        assertEquals("分类", text(main, R.id.tv_category));
        assertEquals("收益中心", text(main, R.id.tv_income_center));
        assertEquals("我的", text(main, R.id.tv_me));
        // The home page's search and recharge icons have art of their own, told apart at a glance.
        android.graphics.drawable.Drawable search = ((android.widget.ImageView) main.findViewById(R.id.iv_search)).getDrawable();
        android.graphics.drawable.Drawable recharge = ((android.widget.ImageView) main.findViewById(R.id.iv_recharge)).getDrawable();
        assertTrue(search != null && recharge != null);
        assertFalse(search.getConstantState().equals(recharge.getConstantState()));
        assertEquals(MainActivity.PAGE_HOME, main.currentIndex);
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
        assertFalse(main.findViewById(R.id.tv_me).isSelected());
    }

    @Test
    public void aRouteUrlOpensItsTab() {
        // The route /main_tab/my selects the My page.
        MainActivity main = openMain("/main_tab/my");

        assertEquals(MainActivity.PAGE_MY, main.currentIndex);
        assertTrue(main.currentPage() instanceof MyFragment);
        assertTrue(main.findViewById(R.id.tv_me).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
    }

    @Test
    public void theRevenueCentreTabLoadsItsWebPage() {
        MainActivity main = openMain(null);
        main.findViewById(R.id.ll_income_center).performClick();
        // Runs the looper a second so the page switch, and the load it starts, take effect before
        // the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(MainActivity.PAGE_INCOME_CENTER, main.currentIndex);
        RevenueCenterFragment page = (RevenueCenterFragment) main.currentPage();
        BuffX5WebView web = page.requireView().findViewById(R.id.web_view);
        // The page's web view must have loaded a URL ending in the #/integral/new route.
        assertTrue(shadowOf(web.getView()).getLastLoadedUrl().endsWith("#/integral/new"));
    }
}
