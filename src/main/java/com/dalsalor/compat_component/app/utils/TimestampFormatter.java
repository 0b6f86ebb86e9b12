/*
 * Turns a time given as text in whole seconds into a string laid out by a SimpleDateFormat
 * pattern.
 */
package com.dalsalor.compat_component.app.utils;

import android.text.TextUtils;

import com.dalsalor.common.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimestampFormatter {

    public static String formatTimestamp(String pattern, String seconds) {
        String result = "";
        try {
            // An empty or null pattern or seconds string yields "".
            if (!TextUtils.isEmpty(pattern) && !TextUtils.isEmpty(seconds)) {
                long secondsValue = Long.parseLong(seconds);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                // Seconds are scaled to milliseconds: "90" becomes 90000 ms after the epoch,
                // formatted in the default time zone.
                result = simpleDateFormat.format(new Date(secondsValue * 1000));
                return result;
            }
            return "";
        } catch (NumberFormatException e) {
            e.printStackTrace();
            LogUtils.e(TimestampFormatter.class.getSimpleName(), " error:" + e.getMessage());
            return result;
        }
    }
}
