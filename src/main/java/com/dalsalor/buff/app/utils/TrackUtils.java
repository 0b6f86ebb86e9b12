package com.dalsalor.buff.app.utils;

import android.content.Context;

import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;

import app.sdk.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The older version's page and click events, recorded to GrowingIO through the main version's
 * EventTracker with the common params that TrackingParamsFiller fills.
 */
public final class TrackUtils {

    private TrackUtils() {
    }

    private static JSONObject commonParams(Context context) {
        JSONObject properties = new JSONObject();
        TrackingParamsFiller.fillCommonParams(context, properties);
        return properties;
    }

    private static void track(Context context, String eventId, String description, String key, Object value) {
        JSONObject properties = commonParams(context);
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent(eventId, description, properties);
    }

    /** A tap on a day of the test page; day 1 is yesterday, 2 today, 3 tomorrow. */
    public static void trackTestDateClick(Context context, int day) {
        track(context, "classify_test_date_click", "新游开测-日期-点击数", "date_type", day);
    }

    /** A tap on a day of the open-server page; day 1 is yesterday, 2 today, 3 tomorrow. */
    public static void trackOpenDateClick(Context context, int day) {
        track(context, "classify_open_date_click", "新游开服-日期-点击数", "date_type", day);
    }

    private static void track(Context context, String eventId, String description, Object... keysAndValues) {
        JSONObject properties = commonParams(context);
        try {
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                properties.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent(eventId, description, properties);
    }

    /** A tap on the classify screen's hot ranking tag (the first in its tag bar). */
    public static void trackHotRankClick(Context context) {
        track(context, "classify_hot_ranking_clicks", "分类页-热门排行-点击数");
    }

    /** A tap on a game of the hot ranking; rank 1 is the first game. */
    public static void trackHotRankingGameClick(Context context, int gameId, String gameName, int rank) {
        track(context, "classify_hot_ranking_game_clicks", "分类页-热门排行-游戏-点击数",
                "Buff_classified_id", gameId, "Buff_classifed_name", gameName, "rank", rank);
    }

    /** A tap on a game of a category's list. */
    public static void trackClassifyGameClick(Context context, int gameId, String gameName, int categoryId, String categoryName) {
        track(context, "classify_list_game_clicks", "分类页-标签列表-游戏-点击数",
                "Buff_label_id", categoryId, "Buff_label_name", categoryName,
                "Buff_classified_id", gameId, "Buff_classifed_name", gameName);
    }

    /** The classify tab's pages shown: tab 1 classify, 2 test, 3 open server, 4 reserve. */
    public static void trackClassifyPageSelected(Context context) {
        track(context, "classify_tab_page_views", "分类页-分类-浏览数", "tab_type", 1);
    }

    public static void trackTestPageSelected(Context context) {
        track(context, "classify_tab_page_views", "分类页-开测-浏览数", "tab_type", 2);
    }

    public static void trackOpenPageSelected(Context context) {
        track(context, "classify_tab_page_views", "分类页-开服-浏览数", "tab_type", 3);
    }

    public static void trackYYPageSelected(Context context) {
        track(context, "classify_tab_page_views", "分类页-预约-浏览数", "tab_type", 4);
    }

    /** A tap on a tab of the classify screen, numbered as its pages above. */
    public static void trackClassifyTabClick(Context context, int tab) {
        track(context, "classify_tab_clicks", "分类页-TAB-点击数", "tab_type", tab);
    }

    private static void trackHome(Context context, String eventId, String description, int tabId, String tabName, Object... keyValues) {
        Object[] all = new Object[keyValues.length + 4];
        all[0] = "Buff_homePage_TAB_id";
        all[1] = tabId;
        all[2] = "Buff_homePage_TAB_name";
        all[3] = tabName;
        System.arraycopy(keyValues, 0, all, 4, keyValues.length);
        track(context, eventId, description, all);
    }

    /** A tap on "more" of a game-list card of the home list. */
    public static void trackCardClick(Context context, int cardId, int tabId, String tabName) {
        trackHome(context, "home_page_card_list_more_clicks", "首页-卡片列表区-更多-点击数", tabId, tabName, "Buff_card_id", cardId);
    }

    /** A tap on the focus game's activity button at the head of the home list. */
    public static void trackActiveClick(Context context, int gameId, String gameName, int tabId, String tabName) {
        trackHome(context, "home_focus_game_active_clicks", "首页-重点游戏区-活动按钮-点击数", tabId, tabName, "Buff_classified_id", gameId, "Buff_classifed_name", gameName);
    }

    /** A tap on the focus game at the head of the home list; templateType is its isBtGame. */
    public static void trackGameClick(Context context, int gameId, String gameName, int tabId, int templateType, String tabName) {
        trackHome(context, "home_focus_game_clicks", "首页-重点游戏区-点击数", tabId, tabName, "Buff_classified_id", gameId, "Buff_classifed_name", gameName, "Buff_detail_page_template_type", templateType);
    }

    /** A tap on a game of the limit-time discount card of the home list. */
    public static void trackGameClick(Context context, int gameId, int cardId, int tabId, String tabName, int cardKeyId, String gameName) {
        trackHome(context, "home_page_limit_time_game_clicks", "首页-限时折扣-游戏-点击数", tabId, tabName, "Buff_classified_id", gameId, "Buff_card_id", cardId, "Buff_classifed_name", gameName);
    }

    /** A tap on "more" of the limit-time discount card, which opens the discount activity. */
    public static void trackActivityClick(Context context, int activityId, int cardId, int tabId, String tabName) {
        trackHome(context, "home_page_limit_time_activity_clicks", "首页-限时折扣-活动-点击数", tabId, tabName, "Buff_activity_id", activityId, "Buff_card_id", cardId);
    }

    /** A tap on the newbie-welfare card at the head of the home list. */
    public static void trackNewbieWelfare(Context context, int tabId, String tabName) {
        trackHome(context, "home_page_newbie_welfare_clicks", "首页-新手福利-点击数", tabId, tabName);
    }
}
