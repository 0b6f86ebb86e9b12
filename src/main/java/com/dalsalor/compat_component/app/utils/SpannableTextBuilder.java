/*
 * SpannableStringBuilder subclass that adds only a mode constant equal to 0.
 */
package com.dalsalor.compat_component.app.utils;

import android.text.SpannableStringBuilder;

public final class SpannableTextBuilder extends SpannableStringBuilder {


    public static final int MODE_DEFAULT = 0;

}
