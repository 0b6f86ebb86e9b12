/*
 * Lets an EditText inside a scrolling parent keep vertical drags for itself until its own content
 * scrolls to an edge. On each ACTION_DOWN, dispatchTouchEvent resets three per-gesture flags.
 * After that, onTouchEvent keeps asking the parent not to intercept. The gesture is handed back to
 * the parent either by onScrollChanged at an edge or by a drag past the slop before any content
 * scroll.
 */
package com.dalsalor.buff.app.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText that scrolls its own content inside a scrolling parent and hands
 * the touch back to the parent once its content reaches the top or bottom.
 */
public class ScrollEditText extends AppCompatEditText {

    private int     scrollRange;

    private final int     touchSlop = 20;

    private boolean scrollAtEdge = false;

    private boolean hasScrolled = false;

    private float downRawY = 0;

    public ScrollEditText(Context context) {
        this(context, null);
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The largest vertical scroll offset: a layout 500 px tall with paddings 20 + 20 and a
        // measured height of 300 px gives 240.
        scrollRange = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN){
            scrollAtEdge = false;
            hasScrolled = false;
            // Zero means "not yet recorded", so the reference point is taken from the first
            // ACTION_MOVE rather than from the down event.
            downRawY = 0;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The result of the normal EditText handling is returned unchanged; the code below only
        // changes what the parent may intercept.
        boolean b = super.onTouchEvent(event);

        if (scrollAtEdge==false){
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        if(event.getAction() == MotionEvent.ACTION_MOVE){

            if(downRawY == 0){
                downRawY = event.getRawY();
            }

            float dy = Math.abs(downRawY - event.getRawY());

            // A drag of more than 20 px with no content scroll, as when the text fits, releases
            // the gesture to the parent.
            if (dy > touchSlop && hasScrolled == false){
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        return b;
    }

    @Override
    protected void onScrollChanged(int horiz, int vert, int oldHoriz, int oldVert) {
        super.onScrollChanged(horiz, vert, oldHoriz, oldVert);

        hasScrolled = true;
        // At either end the parent may intercept again, and scrollAtEdge stops onTouchEvent from
        // blocking it again for the rest of this gesture.
        if(vert == scrollRange || vert == 0) {

            getParent().requestDisallowInterceptTouchEvent(false);
            scrollAtEdge = true;
        }
    }
}
