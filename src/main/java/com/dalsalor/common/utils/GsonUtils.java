/*
 * Converts between JSON text and objects through one Gson instance created on first use and reused
 * afterwards; fromJson gives null for empty input and for text Gson rejects with a
 * JsonSyntaxException, rather than throwing.
 */
package com.dalsalor.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * 类描述:Gson Util类
 */

public class GsonUtils {

    private static Gson mGson;


    /**
     * json 转 实体，解析失败返回 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {

        if (TextUtils.isEmpty(json)) {
            return null;
        }
        T bean = null;


        try {

            bean = getGson().fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 得到 gson对象
     *
     * @return
     */
    public static Gson getGson() {
        if (mGson == null) {
            mGson = new Gson();
        }
        return mGson;
    }


    /**
     * 对象 转 json
     *
     * @param src Object
     * @return json
     */
    public static String toJson(Object src) {

        // Returns "" for null, where Gson itself would write the text "null".
        if (src == null) {
            return "";
        }

        return getGson().toJson(src);
    }


}
