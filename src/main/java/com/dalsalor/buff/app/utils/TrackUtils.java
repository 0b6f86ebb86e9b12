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
}
