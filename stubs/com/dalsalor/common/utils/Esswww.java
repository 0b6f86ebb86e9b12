// Stand-in for the maker's JNI request signer com.dalsalor.common.utils.Esswww, whose native library is absent.
// stringFromJNI(context, timestamp) signs a timestamp string (seconds for API headers, milliseconds in pay links)
// the way the backend stand-in checks it:
//   sign = lowercase hex of HMAC-SHA256(key = UTF-8 bytes of SIGN_KEY, message = UTF-8 bytes of timestamp)
//   SIGN_KEY = "buff-standin-sign-key"
// e.g. stringFromJNI(ctx, "1700000000") is 64 hex digits; the same timestamp always gives the same sign.
package com.dalsalor.common.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Esswww {
    public static final String SIGN_KEY = "buff-standin-sign-key";

    private Esswww() {
    }

    public static String stringFromJNI(Context context, String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] digest = mac.doFinal(timestamp.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
