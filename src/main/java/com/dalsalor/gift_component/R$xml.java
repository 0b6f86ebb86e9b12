/*
 * Holds one int constant, ps_file_paths, in a final, non-instantiable class.
 */
package com.dalsalor.gift_component;

public final class R$xml {
    public static final int ps_file_paths = 2132082691;

    private R$xml() {
    }
}
