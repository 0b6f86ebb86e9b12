package com.dalsalor.buff.app.utils;

import android.text.TextUtils;

/**
 * The message the forum screens show for a failed forum answer: the server's own message, or the
 * code when the answer carries none.
 */
public class UtilsError {

    public static String getErrorMessage(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            return msg;
        }
        return "请求失败(" + code + ")";
    }

    public static String getErrorMsg(int code, String msg) {
        return getErrorMessage(code, msg);
    }
}
