package com.dalsalor.buff.app.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The flow layout of the tag rows: children wrap to new lines, the line count is reported as they are placed, and tags past the last line go. */
@RunWith(RobolectricTestRunner.class)
public class OrderLayoutTest {

    @Test
    public void threeTagsThatEachTakeALineAreReportedAsThreeLines() {
        Context context = RuntimeEnvironment.getApplication();
        OrderLayout layout = new OrderLayout(context);
        for (int i = 0; i < 3; i++) {
            View tag = new View(context);
            tag.setLayoutParams(new ViewGroup.LayoutParams(200, 40));
            layout.addView(tag);
        }
        List<Integer> lines = new ArrayList<>();
        layout.setOnLineChange(lines::add);

        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        assertEquals(Arrays.asList(2, 3), lines);
    }

    @Test
    public void everyTagPastTheLastLineIsRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        OrderLayout layout = new OrderLayout(context);
        layout.maxLine = 1;
        for (int i = 0; i < 5; i++) {
            View tag = new View(context);
            tag.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
            layout.addView(tag);
        }

        // two tags fit the one line (100 + 12 + 100 <= 250); the other three go
        layout.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        assertEquals(2, layout.getChildCount());
    }
}
