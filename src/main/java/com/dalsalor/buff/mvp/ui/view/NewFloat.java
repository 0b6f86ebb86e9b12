/*
 * A FrameLayout the user can drag with a finger: onTouchEvent keeps the press point and on each
 * move shifts its own bounds by the finger's offset from it through layout(). The other overrides
 * add nothing to FrameLayout.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class NewFloat extends FrameLayout {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public NewFloat(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NewFloat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewFloat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private float downX;
    private float downY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
       switch (event.getAction()){
           case MotionEvent.ACTION_DOWN:
               downX = event.getX();
               downY = event.getY();
               break;
           case MotionEvent.ACTION_MOVE:
               float curX = event.getX();
               float curY = event.getY();
               // getX and getY are relative to this view, which moves with the finger, so the
               // delta is the drift from the press point since the last layout; e.g. pressed at x
               // 40 and now at x 55 moves the view 15 px right, bringing the finger back to x 40.
               float deltaX = curX - downX;
               float deltaY = curY - downY;
               left = (int) (getLeft()+deltaX);
               top = (int) (getTop()+deltaY);
               right = (int) (getRight()+deltaX);
               bottom = (int) (getBottom()+deltaY);

               this.layout(left,top,right,bottom);
               break;
           default:
               break;
       }

        // Returning true for every action keeps the gesture's move events coming to this view.
        return true;
    }
}
