/*
 * Round-trips a string, a boolean and an int through PreferencesUtils on the Robolectric
 * application context. Each key is first read while unset, which fixes the defaults, and is then
 * written and read back.
 */
package com.dalsalor.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings that the app keeps between runs (login data, switches, flags). */
@RunWith(RobolectricTestRunner.class)
public class PreferencesUtilsTest {

    @Test
    public void storedValuesAreReadBackAndMissingOnesGiveTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // Unset keys give null for a string and false from the one-argument getBoolean; getInt
        // returns the default it is given, here 0.
        assertNull(PreferencesUtils.getString(context, "login_data"));
        assertFalse(PreferencesUtils.getBoolean(context, "coupon_red"));
        assertEquals(0, PreferencesUtils.getInt(context, "one_key_login_switch", 0));

        PreferencesUtils.putString(context, "login_data", "{\"id\":1}");
        PreferencesUtils.putBoolean(context, "coupon_red", true);
        PreferencesUtils.putInt(context, "one_key_login_switch", 1);

        // The defaults passed on these reads (false, 0) differ from the stored values, so a
        // passing read proves the value came from storage.
        assertEquals("{\"id\":1}", PreferencesUtils.getString(context, "login_data"));
        assertTrue(PreferencesUtils.getBoolean(context, "coupon_red", false));
        assertEquals(1, PreferencesUtils.getInt(context, "one_key_login_switch", 0));
    }
}
