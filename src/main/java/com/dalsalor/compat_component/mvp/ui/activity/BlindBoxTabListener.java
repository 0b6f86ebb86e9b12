/*
 * Keeps the blind box task details tab strip and view pager in step when a tab is picked, and
 * swaps tab icons between their selected and unselected forms. The first time a position is
 * selected, as recorded in the activity's selectedItems set, positions 0 and 1 send a task-view
 * event with tasktype 1 or 2. Later positions are recorded in that set but never tracked.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;

import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.google.android.material.tabs.TabLayout;

import app.sdk.EventTracker;

import java.util.HashSet;

import org.json.JSONObject;

public final class BlindBoxTabListener implements TabLayout.OnTabSelectedListener {
    public final BlindBoxTaskDetailsActivity activity;

    public BlindBoxTabListener(BlindBoxTaskDetailsActivity blindBoxTaskDetailsActivity) {
        this.activity = blindBoxTaskDetailsActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        BlindBoxTaskDetailsActivity blindBoxTaskDetailsActivity = this.activity;
        // This tab is already the selected one, so TabLayout sends this select() to
        // onTabReselected, which is empty, instead of re-entering this method.
        blindBoxTaskDetailsActivity.tabLayout.getTabAt(position).select();
        blindBoxTaskDetailsActivity.mViewpager.setCurrentItem(position, true);
        BlindBoxTaskDetailsActivity.updateTabIcon(tab, true);
        // Track each tab's first view only
        HashSet hashSet = blindBoxTaskDetailsActivity.selectedItems;
        if (hashSet.contains(position)) {
            return;
        }
        // The position is recorded before any tracking call, so an event that throws is not
        // retried on a later selection of the same tab.
        hashSet.add(position);
        // Position 0 gives tasktype 1 and position 1 gives tasktype 2; position 2 or higher
        // returns without an event.
        if (position != 0) {
            if (position == 1) {
                Context baseContext = blindBoxTaskDetailsActivity.getBaseContext();
                JSONObject jSONObject = new JSONObject();
                try {
                    // Common params go in first so tasktype joins the same object; any exception,
                    // including JSON errors, is only printed.
                    TrackingParamsFiller.fillCommonParams(baseContext, jSONObject);
                    jSONObject.put("tasktype", 2);
                    EventTracker.track("bilndbox_task_views", "盲盒-任务浏览次数", jSONObject);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            return;
        }
        Context baseContext2 = blindBoxTaskDetailsActivity.getBaseContext();
        JSONObject jSONObject2 = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(baseContext2, jSONObject2);
            jSONObject2.put("tasktype", 1);
            EventTracker.track("bilndbox_task_views", "盲盒-任务浏览次数", jSONObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        int pageType = BlindBoxTaskDetailsActivity.defaultPageType;
        // Resets the icon of the tab losing selection to its unselected form.
        BlindBoxTaskDetailsActivity.updateTabIcon(tab, false);
    }
}
