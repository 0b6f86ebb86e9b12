/*
 * Comparator that casts both arguments to String and orders them with String.compareTo; non-String
 * arguments throw ClassCastException.
 */
package com.dalsalor.compat_component.mvp.presenter;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    public StringComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((String) obj).compareTo((String) obj2);
    }
}
