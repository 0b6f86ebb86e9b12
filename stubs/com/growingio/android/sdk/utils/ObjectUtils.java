// Stand-in for GrowingIO's ObjectUtils: the app uses only its null-safe equals.
package com.growingio.android.sdk.utils;

import java.util.Objects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
