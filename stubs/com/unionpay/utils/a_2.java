// Stand-in for a UnionPay SDK internal (obfuscated; kept under the name the app's code uses): c(stream) reads an
// HTTP response body whole into a string (UTF-8).
package com.unionpay.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class a_2 {
    private a_2() {
    }

    public static String c(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
