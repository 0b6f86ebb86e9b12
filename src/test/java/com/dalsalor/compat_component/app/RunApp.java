/*
 * Runs the app from its launch intent for a set number of seconds and prints what each screen
 * shows; it makes no assertions. run starts the launcher activity and keeps advancing the main
 * looper. When an explicit activity start is queued, it prints the current screen and builds the
 * next one with start. When a new popup shows, it prints the popup's views and, if asked, taps its
 * confirm button. print and printViews walk the fragment list and view tree, with name and text
 * labelling each line.
 */
package com.dalsalor.compat_component.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/**
 * The README's start command: runs the app from its launcher activity, as a phone would, for
 * -Dapp.seconds=N seconds (default 10) and prints what each screen shows. -Dapp.agree=true taps
 * "agree" on the privacy popup; -Dapp.server=URL uses another server instead of the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @BeforeClass
    public static void startBackend() {
        // An empty or unset app.server uses the shared BackendServer. Any other value goes into
        // the buff.api.base property, which run prints as the server.
        String server = System.getProperty("app.server", "");
        if (server.isEmpty()) {
            BackendServer.shared();
        } else {
            System.setProperty("buff.api.base", server);
        }
    }

    @Test
    public void run() throws Exception {
        long seconds = Long.getLong("app.seconds", 10L);
        // Boolean.getBoolean is true only when the property holds "true", ignoring case, so any
        // other value leaves the popup untapped.
        boolean agree = Boolean.getBoolean("app.agree");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application " + app.getClass().getName() + ", server " + System.getProperty("buff.api.base"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = start(launch);
        if (current == null) {
            return;
        }
        // Holds the popup last handled. Without it the same popup would be printed and tapped
        // again on every pass.
        PopupWindow answered = null;
        long end = System.currentTimeMillis() + seconds * 1000;
        while (System.currentTimeMillis() < end) {
            // Each pass moves the main looper's clock 100 ms and then sleeps 20 ms of real time,
            // so work on other threads can post its results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // An intent without a component is taken off the queue and dropped, so only explicit
            // starts move the walk on.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The screen being left is printed before its successor is built, so its last
                // state is kept in the output.
                print(current);
                current = start(next);
                if (current == null) {
                    return;
                }
                // A newly started screen skips the popup check for this pass.
                continue;
            }
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            if (popup != null && popup.isShowing() && popup != answered) {
                print(current);
                System.out.println("   popup:");
                printViews(popup.getContentView(), "     ");
                // The confirm button is looked up by its resource name, confirm_bt, in the app's
                // package.
                int agreeId = app.getResources().getIdentifier("confirm_bt", "id", app.getPackageName());
                View button = popup.getContentView().findViewById(agreeId);
                if (agree && button != null) {
                    System.out.println("   -> tap " + text(button));
                    button.performClick();
                }
                // A popup is marked handled whether or not it was tapped.
                answered = popup;
            }
        }
        print(current);
    }

    /** Starts the activity of an intent; null when its class is not in the build. */
    private static Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            // A class missing from the classpath ends the walk by returning null.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== " + intent.getComponent().getClassName()
                    + " is not in the build yet (README: Files out of the build)");
            return null;
        }
        System.out.println("== start " + type.getSimpleName() + extras(intent));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        try {
            // An error during creation is printed instead of thrown. The activity is still
            // returned so the walk can print what it shows.
            controller.setup();
        } catch (RuntimeException e) {
            System.out.println("   " + type.getSimpleName() + " failed to start: " + e);
        }
        return controller.get();
    }

    private static String extras(Intent intent) {
        return intent.getExtras() == null ? "" : " " + intent.getExtras();
    }

    private static void print(Activity activity) {
        System.out.println("-- " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + " shows:");
        if (activity instanceof FragmentActivity) {
            List<String> pages = new ArrayList<>();
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                pages.add(f.getClass().getSimpleName() + (f.isHidden() ? " (hidden)" : ""));
            }
            if (!pages.isEmpty()) {
                System.out.println("   pages: " + pages);
            }
        }
        printViews(activity.getWindow().getDecorView(), "   ");
    }

    private static void printViews(View view, String indent) {
        // An invisible view is skipped together with its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + name(view) + ": " + text(view));
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            System.out.println(indent + name(view) + ": list of " + (adapter == null ? 0 : adapter.getItemCount()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only the direct children of a RecyclerView gain two spaces of indent, and deeper
                // views keep the indent they were given.
                printViews(group.getChildAt(i), indent + (view instanceof RecyclerView ? "  " : ""));
            }
        }
    }

    private static String name(View view) {
        if (view.getId() != View.NO_ID) {
            try {
                // Ids missing from the resource table throw here, and for those the view's class
                // name is used.
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
                // an id made at run time
            }
        }
        return view.getClass().getSimpleName();
    }

    private static String text(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        String s = text.toString().replace('\n', ' ');
        // Newlines become spaces and texts over 80 characters are cut, so a 100-character text
        // prints as its first 80 followed by an ellipsis.
        return s.length() > 80 ? s.substring(0, 80) + "…" : s;
    }
}
