/*
 * Plain JUnit checks, with no Robolectric, of StringUtil emptiness, ConvertUtils number formatting
 * and Che.ck index results.
 */
package com.dalsalor.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The emptiness, price and list-index rules that forms and lists rest on. */
public class TextRulesTest {

    @Test
    public void blankTextCountsAsEmpty() {
        assertTrue(StringUtil.isEmpty(null));
        // Text made only of spaces counts as empty, just as null does.
        assertTrue(StringUtil.isEmpty("  "));
        assertTrue(StringUtil.isNotEmpty("a"));
    }

    @Test
    public void pricesLoseATrailingZero() {
        // A whole value loses its fraction entirely ("50", not "50.0"), while a non-zero fraction
        // is kept.
        assertEquals("50", ConvertUtils.FloatToString(50.0f));
        assertEquals("8.5", ConvertUtils.FloatToString(0.85f * 10));
    }

    @Test
    public void listIndexChecks() {
        assertTrue(Che.ck(Arrays.asList("a"), 0).OK());
        // An empty list at index 0 gives NK() true, and a null list gives OK() false instead of
        // throwing.
        assertTrue(Che.ck(Collections.emptyList(), 0).NK());
        assertFalse(Che.ck(null, 0).OK());
    }
}
