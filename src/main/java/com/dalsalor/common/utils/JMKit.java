package com.dalsalor.common.utils;

import cn.dalsalor.anjiukey.DataSign;

import com.google.gson.Gson;

/**
 * Signs data for a POST request and returns it JSON-encoded; returns an empty string on failure.
 */
public class JMKit {

    public static String jm(String jsonString) {
        try {
            DataSign encrypt = new DataSign();
            String encryptedData = encrypt.encodePost(jsonString);

            // Gson encodes the signed string as a quoted, escaped JSON string literal, not an
            // object.
            return new Gson().toJson(encryptedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
