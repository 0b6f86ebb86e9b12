package com.dalsalor.buff.app.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import java.lang.reflect.Field;

/**
 * The older version's tab bar (its home screens' layouts name it): material's TabLayout with the
 * animation times and the after-layout call the older home screen sets on it.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Duration of the bar's scroll to a newly selected tab; material's TabLayout scrolls on its
     * indicator's duration.
     */
    public void setAnimaTime(int time) {
        set_indicator_animation_duration(time);
    }

    /**
     * Duration of the indicator's slide to a newly selected tab (material's tabIndicatorAnimationDuration,
     * which it otherwise takes only from the layout's attributes).
     */
    public void set_indicator_animation_duration(int duration) {
        try {
            Field field = com.google.android.material.tabs.TabLayout.class.getDeclaredField("tabIndicatorAnimationDuration");
            field.setAccessible(true);
            field.setInt(this, duration);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once the bar is laid out with its tabs' custom views (textId is their text): the
     * indicator and the scroll are put back under the selected tab, now that the tabs have their
     * widths.
     */
    public void onGlobalLayout(int textId) {
        setScrollPosition(getSelectedTabPosition(), 0f, true);
    }
}
