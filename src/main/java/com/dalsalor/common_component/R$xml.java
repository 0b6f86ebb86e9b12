/*
 * Holds one XML resource identifier as a constant; never instantiated.
 */
package com.dalsalor.common_component;

public final class R$xml {
    public static final int ps_file_paths = 2132082691;

    private R$xml() {
    }
}
