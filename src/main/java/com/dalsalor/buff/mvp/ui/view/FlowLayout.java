/*
 * Places children left to right, starting a new row when the next one would pass the width limit.
 * onMeasure measures the children and calls layoutChildren, which computes each child's rectangle,
 * stores it as that child's tag and returns the content size that onMeasure turns into this view's
 * size. onLayout only replays the stored rectangles, so each layout needs a measure pass before
 * it.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 测量最终宽高，记录每个子View位置
     *
     * @return 返回子View所占的总宽度和总高度，因为有换行，所以当父控件Measure显示size设置时，高度就是当前返回的高度
     *
     */
    private Map<String, Integer> layoutChildren(int widthSize) {
        //获取本view布局边界
        int rowWidth = getPaddingLeft();  //当前行宽
        // paddingTop is the running top edge of the current row: the top padding plus the heights
        // of finished rows.
        int paddingTop = getPaddingTop();
        boolean widthPerfect = true; //另一个维度用于区分实际宽度是否超过maxWidth
        int rowMaxHeight = 0;  //当前行最大高度

        //遍历子view
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childPureWidth = child.getMeasuredWidth();
            int childPureHeight = child.getMeasuredHeight();
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Children without margin params count as having zero margins.
            MarginLayoutParams margin = lp instanceof MarginLayoutParams ? (MarginLayoutParams) child.getLayoutParams() : new MarginLayoutParams(lp);
            final int childWidth = childPureWidth + margin.leftMargin + margin.rightMargin; //显示控件时实际宽度
            final int childHeight = childPureHeight + margin.topMargin + margin.bottomMargin; //显示控件时实际高度
            // A child that would cross widthSize opens a row below the tallest child of the
            // finished row; a first child wider than widthSize also lands here, staying at the top
            // but clearing widthPerfect.
            if (rowWidth + childWidth > widthSize) { //换行情况下
                rowWidth = getPaddingLeft();
                paddingTop += rowMaxHeight;
                rowMaxHeight = childHeight;
                widthPerfect = false;
            }
            rowMaxHeight = Math.max(rowMaxHeight, childHeight);
            // Example: paddingLeft 10, widthSize 300 and 100-wide children without margins give
            // left edges 10 and 110, then 210 + 100 > 300 puts the third at left 10 on a new row.
            rowWidth += childWidth;

            //保存view位置信息用于onLayout重放
            child.setTag(new Rect(rowWidth - childWidth + margin.leftMargin, paddingTop + margin.topMargin,
                    rowWidth - margin.rightMargin, paddingTop + childHeight - margin.bottomMargin));
        }
        Map<String, Integer> map = new HashMap<>();
        // widthPerfect stays true only when everything fits on one row; then the used row width is
        // reported, otherwise the full widthSize, each plus the right padding.
        if (widthPerfect) {
            map.put("allChildWidth", rowWidth + getPaddingRight());
        } else {
            map.put("allChildWidth", widthSize + getPaddingRight());
        }
        // Height is the last row's top plus its tallest child plus the bottom padding.
        rowMaxHeight+=paddingTop+getPaddingBottom();
        map.put("allChildHeight", rowMaxHeight);
        return map;
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The tag was set by layoutChildren, in this view's coordinates with padding and
            // margins applied; any other tag a child held is overwritten there.
            Rect rect = (Rect) getChildAt(i).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Rows may reach the spec width minus the right padding; the left padding is counted by
        // starting each row at it.
        int w = width - getPaddingRight();
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeH = MeasureSpec.getSize(heightMeasureSpec);
        Map<String, Integer> map = layoutChildren(w);
        switch (modeWidth) {
            case MeasureSpec.EXACTLY:
                // 精确模式直接使用测量规格中的宽度
                break;
            case MeasureSpec.AT_MOST:
                // The content width reported by layoutChildren is never more than the spec width.
                width = map.get("allChildWidth");
                break;
            default:
                // With unspecified width, the content width is used.
                width = map.get("allChildWidth");
                break;
        }
        switch (modeHeight) {
            case MeasureSpec.EXACTLY:
                height = sizeH;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = map.get("allChildHeight");
                break;
        }
        setMeasuredDimension(width, height);
    }
}
