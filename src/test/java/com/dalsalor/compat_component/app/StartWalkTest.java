/*
 * Walks from the launcher through the privacy popup and each bottom tab on a 360 by 740 dp screen
 * with native graphics. Each step is entered by touch events dispatched through the window, not by
 * performClick. touch sends a down and an up at a view's centre and first checks with reaches that
 * the point lands on the view. assertUsable runs collect over the tree and records each shown
 * control that has no size, lies outside the window without a scrolling ancestor, or whose centre
 * another view takes. hit performs the hit test, trying the top of the drawing order first.
 */
package com.dalsalor.compat_component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.dalsalor.compat_component.app.MainScreenSupport.find;
import static com.dalsalor.compat_component.app.MainScreenSupport.runUntil;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.SplashActivity;

import server.BackendServer;

/**
 * The way in from the launcher on a phone of 360 by 740 dp, drawn natively: the privacy popup, then each
 * bottom tab, each reached by a finger's touch, and on each the controls the code uses have a size, lie
 * within the window and take a touch at their centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.shared();
    }

    @Test
    public void fromTheLauncherEachTabAndItsControlsAreOnScreenAndTakeATouch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The walk starts only if the launcher's activity is the splash.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        PopupWindow[] privacy = new PopupWindow[1];
        // The popup is shown after setup returns, so this polls for up to 5 seconds.
        assertTrue(runUntil(5, () -> (privacy[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null));
        // Uses the root of the popup's own window, so the checks and the touch use that window's
        // coordinates.
        View popup = privacy[0].getContentView().getRootView();
        assertUsable("privacy popup", popup);
        assertTrue(touch(popup.findViewById(R.id.confirm_bt)));

        Intent[] next = new Intent[1];
        assertTrue(runUntil(40, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        View window = main.getWindow().getDecorView();
        // The home tab is checked once a game name from the server is shown.
        assertTrue(runUntil(40, () -> find(window, "星海远征") != null));

        // Each pair is a tab's view id and the page index it should select. The last pair returns
        // to home, so home too is checked after a touch.
        int[][] tabs = {{R.id.ll_category, MainActivity.PAGE_CATEGORY}, {R.id.ll_income_center, MainActivity.PAGE_INCOME_CENTER},
                {R.id.ll_me, MainActivity.PAGE_MY}, {R.id.ll_home, MainActivity.PAGE_HOME}};
        for (int[] tab : tabs) {
            assertTrue(touch(main.findViewById(tab[0])));
            assertEquals(tab[1], main.currentIndex);
            // The condition never holds, so runUntil runs the full 2 seconds and the new page has
            // time to load before it is checked.
            runUntil(2, () -> false);
            assertUsable(main.currentPage().getClass().getSimpleName(), window);
        }
    }

    /**
     * Fails naming each shown control (a clickable view with an id that shows something: not a bare View, which
     * only spans views that may be hidden) that is 0 px, outside the window or covered.
     */
    private static void assertUsable(String screen, View root) {
        List<String> faults = new ArrayList<>();
        collect(root, root, faults);
        assertTrue(screen + ": " + faults, faults.isEmpty());
    }

    private static void collect(View view, View root, List<String> faults) {
        // An invisible view hides its subtree, which is skipped with it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id and bare View instances are left out, and each remaining control is
        // reported by its resource name.
        if (view.isClickable() && view.getId() != View.NO_ID && view.getClass() != View.class) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String name = view.getResources().getResourceEntryName(view.getId());
            // Inside means the whole rectangle lies within the root. A 100 px wide view at x 300
            // in a root 360 px wide ends at 400 and is outside.
            boolean inside = at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth()
                    && at[1] + view.getHeight() <= root.getHeight();
            // Each control gets at most one fault. A size of 0 is checked first. Being off the
            // window counts only without a scrolling ancestor, and cover is tested only on
            // controls fully inside.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!inside && !scrolled(view)) {
                faults.add(name + " is off the window");
            } else if (inside && !reaches(root, view, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f)) {
                faults.add(name + " is covered");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), root, faults);
            }
        }
    }

    /** True when the view lies in a list, pager or scroll view, which brings it on screen. */
    private static boolean scrolled(View view) {
        // Checks every ancestor up to the window root, so a list, pager or scroll view anywhere
        // above the view counts.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof AbsListView || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof HorizontalScrollView || p instanceof ViewPager || p instanceof androidx.viewpager2.widget.ViewPager2) {
                return true;
            }
        }
        return false;
    }

    /** Whether a touch at (x, y) goes to the view (or a view inside it), as a window hands it on: top-most clickable first. */
    private static boolean reaches(View root, View view, float x, float y) {
        View hit = hit(root, x, y);
        // Walking up from the view that was hit accepts the control itself or any of its
        // descendants.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    private static View hit(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Bounds are half-open, so a point on the right or bottom edge lies outside: a 100 px view
        // at 0 takes x from 0 up to but not including 100. An invisible view takes nothing, and
        // neither does its subtree.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are added in reverse, last drawn first. The stable sort by descending Z
                // keeps that order among equal Z, so the view drawn on top is tried first.
                children.add(0, ((ViewGroup) view).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ).reversed());
            for (View child : children) {
                View hit = hit(child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // Only a clickable or long-clickable view takes the point. Otherwise null goes back to the
        // caller, which tries the views below, so a view that takes no clicks does not hide what
        // lies under it.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** A finger's tap at the view's centre, through its window; true when the touch reaches the view. */
    private static boolean touch(View view) {
        assertNotNull(view);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // Computed before the events are sent, so the result tells where the touch lands, not what
        // the click did. The events are sent even when it is false.
        boolean reached = view.getWidth() > 0 && view.getHeight() > 0 && reaches(root, view, x, y);
        long now = SystemClock.uptimeMillis();
        // The up follows the down 50 ms later with the same down time, making a single tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // View runs the click of an up event by posting it, so the looper is idled for the click
        // to run.
        shadowOf(Looper.getMainLooper()).idle();
        return reached;
    }
}
