/*
 * Lays out child views left to right in rows, wrapping to a new row when the next child would pass
 * the right padding, and caps the number of rows. onMeasure and onLayout each run the same
 * wrapping rule over the measured child sizes, so both agree on where rows break. The shared field
 * line holds the row count of the latest pass. Children that would start a row past the cap are
 * removed from the group for good, and onLayout reports the row count to an optional OnLineChange
 * listener.
 */
package com.dalsalor.buff.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalor.buff.R;

public class OrderLayout extends ViewGroup {
    /**
     * Both spacings are pixels; the defaults of 12 apply unless the XML attributes override them.
     */
    protected float horizontalSpace = 12; //item水平间距
    protected float verticalSpace = 12;   //item竖直间距
    protected int maxLine = 10;           //最大行数
    /**
     * Row count of the most recent measure or layout pass; each pass resets it to 1 at the first
     * child.
     */
    int line = 1;
    boolean isOver = false;

    public OrderLayout(Context context) {
        this(context, null);
    }

    public OrderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    //初始化item间距和最大行数
    private void initAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by raw index, so indexes 0, 1 and 2 must keep matching horizontal
        // space, max lines and vertical space in the OrderLayout styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.OrderLayout);
        try {
            horizontalSpace = a.getDimension(0, horizontalSpace);
            verticalSpace = a.getDimension(2, verticalSpace);
            maxLine = a.getInt(1, maxLine);
        } finally {
            a.recycle();
        }
    }

    /**
     * Only this one-argument overload is gated; the other addView overloads reach ViewGroup
     * directly.
     */
    @Override
    public void addView(View child) {
        if (isOver) {
            return;
        }
        super.addView(child);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int curL, curT, curR;
        int padingLeft = getPaddingLeft();
        int padingTop = getPaddingTop();
        int padingRight = getPaddingRight();
        curL = padingLeft;
        curT = padingTop;
        int maxHeight = 0;
        boolean over = false;
        int selfWidth = getMeasuredWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // Once the cap is hit, every later child is removed; i-- undoes the index shift from
            // removal so the next child is not skipped.
            if (over) {
                removeView(child);
                i--;
                continue;
            }
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            // The first child always sits at the top-left padding corner and starts row 1,
            // whatever its width.
            if (i == 0) {
                curR = curL + childW;
                child.layout(curL, curT, curR, curT + childH);
                line = 1;
                curL = curR;
                maxHeight = childH;
                continue;
            }

            // A child fits when the gap plus the child still ends inside the right padding: with
            // width 300, no padding, gap 12 and 100-wide children, the second ends at 212 and the
            // third would end at 324, so it wraps.
            if (curL + horizontalSpace + childW + padingRight <= selfWidth) {
                child.layout(curL + (int) horizontalSpace, curT, curL + (int) horizontalSpace + childW, curT + childH);
                curL += (horizontalSpace + childW);
                maxHeight = Math.max(maxHeight, childH);

            } else {

                // 换行
                if (line < maxLine) {
                    line++;
                    // The compound assignment truncates the float sum back to int, so a fractional
                    // vertical space is dropped on each row.
                    curT += maxHeight + verticalSpace;
                    // curL now marks the new child's right edge, which the next fit check starts
                    // from.
                    curL = padingLeft + childW;
                    maxHeight = childH;

                    // 布局
                    child.layout(padingLeft, curT, curL, curT + childH);
                } else {
                    // The first child that would need a row beyond maxLine is removed and sets
                    // over, so all remaining children go too.
                    removeView(child);
                    i--;
                    over = true;
                }
            }
            // Fires once per child after the first, including the removed one, so listeners can
            // see the same count repeatedly.
            if (mOnLineChange != null) {
                mOnLineChange.change(line);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured against this view's own specs before their sizes are read below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int measureWidth, measureHeight;
        int padingLeft = getPaddingLeft();
        int padingTop = getPaddingTop();
        int padingRight = getPaddingRight();
        int padingBott = getPaddingBottom();
        int curL = padingLeft;
        boolean over = false;

        // Width is the spec size in any mode; height is built up from padding plus rows and
        // ignores heightMeasureSpec.
        measureWidth = widthMeasureSpec;
        measureHeight = padingTop + padingBott;

        int selfWidth = MeasureSpec.getSize(measureWidth);
        int curLineH = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            //超过行数 移除
            if (over) {
                removeView(child);
                i--;
                continue;
            }
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            if (i == 0) {
                curL = padingLeft + childW;
                curLineH = childH;
                line = 1;
            } else if (curL + horizontalSpace + childW + padingRight <= selfWidth) {
                curL += (horizontalSpace + childW);
                curLineH = Math.max(curLineH, childH);
            } else {
                if (line < maxLine) {
                    line++;
                    curL = childW + padingLeft;
                    // Closing a row adds its tallest child plus the vertical gap; the last row is
                    // added after the loop without a trailing gap.
                    measureHeight += (curLineH + verticalSpace);
                    curLineH = childH;
                } else {
                    over = true;
                    removeView(child);
                    i--;
                    continue;
                }
            }
        }
        measureHeight += curLineH;
        setMeasuredDimension(selfWidth, measureHeight);

    }

    /**
     * Optional; only onLayout calls it.
     */
    OnLineChange mOnLineChange;

    public void setOnLineChange(OnLineChange onLineChange) {
        this.mOnLineChange = onLineChange;
    }

    public interface OnLineChange {
        void change(int line);
    }

}
