/*
 * Decides for each gesture whether the pull-to-refresh layout may take the drag. The down event
 * records where the finger started, and each move compares the distance travelled on both axes.
 * Once a drag is judged sideways, every later move of that gesture is refused until up or cancel
 * resets the flag.
 */
package com.dalsalor.buff.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout of the older version's lists that only takes vertical drags: a drag that
 * moves further sideways than down is left to its children (banners and horizontal lists).
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * The system's scaled distance a finger must move before the motion counts as a drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean dragSideways;

    public VerticalSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                dragSideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is sideways it stays so even if it turns downward, so a banner
                // swipe is not taken over halfway.
                if (dragSideways) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // With a slop of 24 and a start at (100,100), a move to (130,110) gives dx 30 over
                // the slop and over dy 10, so the drag is sideways. A move to (110,150) goes on to
                // the layout's own check.
                if (dx > touchSlop && dx > dy) {
                    dragSideways = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragSideways = false;
                break;
        }
        // Anything not refused above goes to the layout's own interception, which handles the
        // vertical pull.
        return super.onInterceptTouchEvent(ev);
    }
}
