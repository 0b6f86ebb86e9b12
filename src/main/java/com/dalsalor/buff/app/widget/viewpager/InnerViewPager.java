/*
 * Coordinates touch handling for a ViewPager placed inside a ListView whose adapter auto-scrolls
 * as a PagerScrollAdapter. Nothing changes until setParentView supplies the list; until then both
 * touch overrides defer straight to ViewPager. On a press, onInterceptTouchEvent pauses
 * auto-scroll and saves the adapter position; on release, cancel or any other action it restores
 * that position and resumes auto-scroll. onTouchEvent asks the list to stop intercepting once the
 * finger moves sideways, and keeps pagingEnabled false from press to release so the one-argument
 * setCurrentItem is ignored in between.
 */
package com.dalsalor.buff.app.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class InnerViewPager extends ViewPager {

    public ListView parentListView;

    public InnerViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Touch X in whole pixels, set on press in onInterceptTouchEvent and advanced on each move in
     * onTouchEvent.
     */
    int lastTouchX;
    private boolean pagingEnabled = true;
    private PagerScrollAdapter scrollAdapter;
    /**
     * Adapter position captured at press time and written back to the adapter when the gesture
     * ends, so auto-scroll resumes from there.
     */
    private int savedItem = 0;

    private void setParentScrollAble(boolean flag) {
        // Passing false disallows interception, so the list stops taking the gesture from the
        // pager.
        parentListView.requestDisallowInterceptTouchEvent(!flag);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (parentListView == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) event.getX();
                // The adapter is read again on every event rather than cached, and it must be null
                // or a PagerScrollAdapter for this cast to pass.
                scrollAdapter = (PagerScrollAdapter) getAdapter();
                if (scrollAdapter != null) {
                    savedItem = scrollAdapter.getPosition();
                    scrollAdapter.setAutoScroll(false, false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are left to ViewPager here; the sideways check is made in onTouchEvent.
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollAdapter = (PagerScrollAdapter) getAdapter();
                if (scrollAdapter != null) {
                    scrollAdapter.setPosition(savedItem);
                    scrollAdapter.setAutoScroll(true, false);
                }
                break;
            case MotionEvent.ACTION_UP:
                scrollAdapter = (PagerScrollAdapter) getAdapter();
                if (scrollAdapter != null) {
                    scrollAdapter.setPosition(savedItem);
                    scrollAdapter.setAutoScroll(true, false);
                }
                break;
            // Other action codes, such as those getAction() reports for extra pointers, also
            // restore the saved position and resume auto-scroll.
            default:
                scrollAdapter = (PagerScrollAdapter) getAdapter();
                if (scrollAdapter != null) {
                    scrollAdapter.setPosition(savedItem);
                    scrollAdapter.setAutoScroll(true, false);
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (parentListView != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    pagingEnabled = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int currentX = (int) event.getX();
                    // Only a change in X counts: last X 120 and now 121 tells the list not to
                    // intercept, while a purely vertical drag keeps X equal and leaves the list
                    // free to scroll.
                    if (lastTouchX != currentX) {
                        setParentScrollAble(false);
                    }
                    lastTouchX = currentX;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pagingEnabled = true;
                    break;
                case MotionEvent.ACTION_UP:
                    pagingEnabled = true;
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        // Only this overload is gated; calls made while a finger is down are dropped, not queued.
        if (pagingEnabled) {
            super.setCurrentItem(item);
        }
    }

    public void setParentView(ListView parentListView) {
        this.parentListView = parentListView;
    }
}
