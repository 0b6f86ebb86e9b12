/*
 * Tab listener for RebateListActivity that styles each tab's custom title and reports selections
 * to GrowingIO. Selecting a tab makes its title bold in one color and sends a tracking event
 * carrying the common params and the tab text. Unselecting a tab removes the bold and sets another
 * color, and reselecting does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请记录页的tab事件监听
 */
public final class RebateListTabListener implements TabLayout.OnTabSelectedListener {

    public final RebateListActivity activity;

    public RebateListTabListener(RebateListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // A tab without a custom view skips both the restyle and the tracking event.
        if (customView == null) {
            return;
        }
        TextView titleView = (TextView) customView.findViewById(R.id.tv_tab_title);
        // The title is looked up by tv_tab_title. If it is missing, only the styling is skipped
        // and tracking still runs.
        if (titleView != null) {
            titleView.getPaint().setFakeBoldText(true);
            titleView.setTextColor(-15459296);
        }
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        // A JSONException from filling or putting fields is printed, and the event is not sent,
        // because track is called after the puts.
        try {
            TrackingParamsFiller.fillCommonParams(activity, object);
            object.put("Buff_TAB_name", tab.getText().toString());
            growingIO.track("apply_record_list_page_TAB_bar_clicks", object);
            LogUtils.d("GrowIO", "\u7533\u8bf7\u8bb0\u5f55\u5217\u8868\u9875-TAB\u680f-\u70b9\u51fb\u6570");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView titleView = (TextView) customView.findViewById(R.id.tv_tab_title);
        if (titleView != null) {
            titleView.getPaint().setFakeBoldText(false);
            titleView.setTextColor(-7697777);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
