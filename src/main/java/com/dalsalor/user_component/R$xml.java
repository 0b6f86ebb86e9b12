/*
 * Holds a single int key for an XML resource; uninstantiable.
 */
package com.dalsalor.user_component;

public final class R$xml {
    public static final int ps_file_paths = 2132082691;

    private R$xml() {
    }
}
