package com.dalsalor.compat_component.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports its scrolling to a listener: every position change, and when the
 * scrolling stops (the position has not changed for 100 ms).
 */
public class ObservableScrollView extends NestedScrollView {

    private static final long STOP_DELAY_MS = 100L;

    public interface ScrollViewListener {

        void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldy);

        /** true once the scrolling has stopped, false when it starts again. */
        default void onScrollStop(boolean stopped) {
        }
    }

    private ScrollViewListener scrollViewListener;
    private boolean scrolling;
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            scrolling = false;
            if (scrollViewListener != null) {
                scrollViewListener.onScrollStop(true);
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            if (!scrolling) {
                scrolling = true;
                scrollViewListener.onScrollStop(false);
            }
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
        removeCallbacks(stopCheck);
        postDelayed(stopCheck, STOP_DELAY_MS);
    }

    /** True when scrollView is scrolled to the bottom of its content child. */
    public boolean getScrollChecked(View scrollView, View child) {
        return child != null && child.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight();
    }
}
