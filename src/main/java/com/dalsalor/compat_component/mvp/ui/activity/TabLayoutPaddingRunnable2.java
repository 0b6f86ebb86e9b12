/*
 * Runnable that resizes the tabs of a TabLayout so each tab is as wide as its label plus a fixed
 * extra chosen by position, with equal side margins. It reaches each tab's label through the
 * private mTextView field by reflection. A missing field or an access error is caught outside the
 * loop, its stack trace is printed, and any tabs not yet handled keep their old size.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public final class TabLayoutPaddingRunnable2 implements Runnable {
    public final TabLayout layout;

    public TabLayoutPaddingRunnable2(TabLayout tabLayout) {
        this.layout = tabLayout;
    }

    @Override
    public final void run() {
        TabLayout layout = this.layout;
        try {
            // The first child of the TabLayout is taken as the strip holding one view per tab.
            ViewGroup tabStrip = (LinearLayout) layout.getChildAt(0);
            // unit is the value DensityUtils.dp2px returns for 2. If that is 6, for example, tab 0
            // gets 42px beyond its text.
            int unit = DensityUtils.dp2px(layout.getContext(), 2);
            // Sizes each tab to its text width plus a per-position extra, read via reflection.
            for (int index = 0; index < tabStrip.getChildCount(); index++) {
                View tabView = tabStrip.getChildAt(index);
                // getDeclaredField looks only at the tab view's own class, so a field declared
                // elsewhere raises NoSuchFieldException.
                Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                textViewField.setAccessible(true);
                TextView textView = (TextView) textViewField.get(tabView);
                // Padding is cleared so the width set below holds only the text and the extra.
                tabView.setPadding(0, 0, 0, 0);
                int width = textView.getWidth();
                // Before layout the label can report width 0. It is then measured with an
                // unspecified spec and its measured width is used instead.
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // Extras by index are 7, 12, 15, 9, 9 and 9 units. Tabs from index 6 on keep their
                // existing width but still get the margins.
                if (index == 0) {
                    params.width = unit * 7 + width;
                }

                if (index == 1) {
                    params.width = unit * 12 + width;
                }

                if (index == 2) {
                    params.width = unit * 15 + width;
                }

                if (index == 3) {
                    params.width = unit * 9 + width;
                }

                if (index == 4) {
                    params.width = unit * 9 + width;
                }

                if (index == 5) {
                    params.width = unit * 9 + width;
                }

                params.leftMargin = unit;
                params.rightMargin = unit;
                tabView.setLayoutParams(params);
                tabView.invalidate();
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
