/*
 * Resizes each tab of a TabLayout to fit its title. For each tab view it reads the private
 * mTextView field by reflection, clears the padding, and sets a width and side margins. A missing
 * field or blocked access stops the loop at that tab, and the error is only printed.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public final class TabLayoutPaddingRunnable implements Runnable {
    public final TabLayout layout;

    public TabLayoutPaddingRunnable(TabLayout tabLayout) {
        this.layout = tabLayout;
    }

    @Override
    public final void run() {
        TabLayout tabLayout = this.layout;
        try {
            // Child 0 of the TabLayout must be the LinearLayout holding the tab views. Any other
            // type throws ClassCastException, which is not caught here.
            ViewGroup viewGroup = (LinearLayout) tabLayout.getChildAt(0);
            int dpToPx = DensityUtils.dpToPx(tabLayout.getContext(), 5);
            // Size each tab view to its title width plus spacing, read via reflection.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                Field declaredField = childAt.getClass().getDeclaredField("mTextView");
                declaredField.setAccessible(true);
                TextView textView = (TextView) declaredField.get(childAt);
                childAt.setPadding(0, 0, 0, 0);
                // A width of 0 means the title has not been laid out yet. In that case it is
                // measured with unspecified specs, and the measured width is used instead.
                int width = textView.getWidth();
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                // Width is the title width plus 8 units for tabs 1 and 2, and plus 3 units for
                // tabs 0, 3 and 4. For example, with dpToPx = 10, a 100px title gets 180px in tab
                // 1 and 130px in tab 0. Tabs past index 4 keep their existing width.
                if (i == 1 || i == 2) {
                    layoutParams.width = dpToPx * 8 + width;
                }
                if (i == 0) {
                    layoutParams.width = dpToPx * 3 + width;
                }
                if (i == 3) {
                    layoutParams.width = dpToPx * 3 + width;
                }
                if (i == 4) {
                    layoutParams.width = dpToPx * 3 + width;
                }
                // Every tab gets one unit of margin on each side, whatever its index.
                layoutParams.leftMargin = dpToPx;
                layoutParams.rightMargin = dpToPx;
                childAt.setLayoutParams(layoutParams);
                childAt.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }
}
