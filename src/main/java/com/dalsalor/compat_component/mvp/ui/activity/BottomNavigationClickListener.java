/*
 * Handles a tap on a bottom-navigation tab in MainActivity. Each tap first sends a
 * "bottom_navigation_click" analytics event with the tab's position and resumes Glide requests for
 * the activity. It then branches on the tab type: HOME, ME, INCOME_CENTER and CATEGORY switch to
 * pages 0, 1, 2 and 3, and the last two also send their own tracking event. SPECIAL only selects
 * the tab in homeTabs, and any other type gets the click event and nothing more.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.data_component.enums.HomeTabsType;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import homedialog.HomeDialogManager;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;

/**
 * Called as a Kotlin two-argument function. The first argument is ignored, and the second must be
 * a HomeTabsType or null, otherwise the cast throws ClassCastException.
 */
public final class BottomNavigationClickListener implements Function2 {
    public final MainActivity activity;
    public BottomNavigationClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object v, Object obj) {
        HomeTabsType type = (HomeTabsType) obj;
        // tab ids are 1-based positions in HomeTabsType
        Integer tabId = Arrays.asList(HomeTabsType.values()).indexOf(type) + 1;
        Map map = MapsKt.mapOf(new Pair<>("bottom_navigation_tabID", tabId));
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject params = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            try {
                // A failing put is printed and skipped, so the event still goes out with whatever
                // entries succeeded.
                params.put((String) entry.getKey(), entry.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        growingIO.track("bottom_navigation_click", params);
        Glide.with(activity).resumeRequests();
        if (type == HomeTabsType.HOME) {
            // This is read before switchPage(0), so the lottery guide is requested only when
            // arriving from another page, not on a repeat tap of HOME.
            if (activity.currentIndex != 0) {
                HomeDialogManager.Holder.INSTANCE.requestLotteryGuide(false);
            }
            activity.switchPage(0);
        } else if (type == HomeTabsType.ME) {
            activity.switchPage(1);
        } else if (type == HomeTabsType.CATEGORY) {
            activity.switchPage(3);
            AbstractGrowingIO categoryGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject categoryParams = new JSONObject();
            // Unlike the income branch, nothing catches a failure here, so it would propagate out
            // of invoke after the page switch.
            TrackingParamsFiller.fillCommonParams(activity, categoryParams);
            categoryGrowingIO.track("classify_page_views", categoryParams);
            LogUtils.d("GrowIO", "分类页-浏览数");
        } else if (type == HomeTabsType.INCOME_CENTER) {
            activity.switchPage(2);
            AbstractGrowingIO incomeGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject incomeParams = new JSONObject();
            try {
                TrackingParamsFiller.fillCommonParams(activity, incomeParams);
                incomeGrowingIO.track("profit_TAB_bar_clicks", incomeParams);
                LogUtils.d("GrowIO", "收益中心-入口");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == HomeTabsType.SPECIAL) {
            activity.homeTabs.selectTab(type);
        }
        return null;
    }
}
