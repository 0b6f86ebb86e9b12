/*
 * Gson type token so the stored search history parses as a List<String>.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
