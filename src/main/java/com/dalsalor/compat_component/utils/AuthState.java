/*
 * Holds one Gson instance in a static field, shared by every caller.
 */
package com.dalsalor.compat_component.utils;

import com.google.gson.Gson;

public final class AuthState {
    public static final Gson gson = new Gson();

    public AuthState() {
    }
}
