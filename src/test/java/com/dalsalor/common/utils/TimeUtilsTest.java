/*
 * Plain JUnit checks of the TimeUtils conversions between date text, seconds and countdown
 * strings, and of its double-click guard.
 */
package com.dalsalor.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The time texts that the order, countdown and rebate screens show. */
public class TimeUtilsTest {

    @Test
    public void aPickedDateGoesToSecondsAndBackUnchanged() {
        // The millis are divided by 1000 because second4String takes seconds.
        long seconds = TimeUtils.string2Millis3("2023-11-15") / 1000L;
        assertEquals("2023-11-15", TimeUtils.second4String(seconds));
    }

    @Test
    public void aTextThatIsNoDateGivesMinusOne() {
        assertEquals(-1L, TimeUtils.string2Millis3("明天"));
    }

    @Test
    public void thePaymentCountdownShowsMinutesAndSeconds() {
        // 125000 ms is 2 min 5 s, giving "02:05"; zero gives an empty string, not "00:00".
        assertEquals("02:05", TimeUtils.getMmSs(125000L));
        assertEquals("", TimeUtils.getMmSs(0L));
    }

    @Test
    public void aDiscountCountdownSplitsIntoDaysHoursMinutesSeconds() {
        // 3661000 ms is 0 days, 1 h, 1 min and 1 s, and true pads each part to two digits;
        // 86405000 ms is 1 day and 5 s, and false leaves the parts unpadded.
        assertArrayEquals(new String[]{"00", "01", "01", "01"}, TimeUtils.mili2Time(3661000L, true));
        assertArrayEquals(new String[]{"1", "0", "0", "5"}, TimeUtils.mili2Time(86405000L, false));
    }

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        // The first call is not counted as fast; the second comes straight after it, inside its 10
        // s interval, so it is.
        assertFalse(TimeUtils.isFastDoubleClick(50));
        assertTrue(TimeUtils.isFastDoubleClick(10_000));
    }
}
