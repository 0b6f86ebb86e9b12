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

    private static void trackHome(Context context, String eventId, String description, int tabId, String tabName, Object... keyValues) {
        JSONObject properties = commonParams(context);
        try {
            properties.put("Buff_homePage_TAB_id", tabId);
            properties.put("Buff_homePage_TAB_name", tabName);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                properties.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent(eventId, description, properties);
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
