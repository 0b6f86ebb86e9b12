/*
 * A vertical letter index: the labels are split into equal-height slots, onDraw paints each one
 * centred in its slot with a circle behind the selected one, and touches are mapped to a slot by
 * their y position. While a finger is down each new slot goes to the listener and the optional
 * hint TextView; lifting it clears the selection and hides the hint. selectedIndex links touch
 * handling and drawing.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边栏(右侧A-Z) 如果需要修改右侧栏内容，修改LETTERS的值或调用setCharLists
 *
 */
public class SideBar extends View {
    /**
     * 默认侧边栏内容
     */
    public static String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * 当前选中index
     */
    private int selectedIndex = -1;

    /**
     * 画笔
     */
    private Paint paint = new Paint();

    /**
     * 侧边栏内容的集合
     */
    private List<String> letterList = new ArrayList<String>();

    /**
     * 触摸监听
     */
    private OnTouchingLetterChangedListener touchListener;

    /**
     * 显示当前选中字母的TextView
     */
    private TextView hintView;

    /**
     * Each constructor copies LETTERS as it is then, so changing the static array afterwards
     * affects only bars created later.
     */
    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < LETTERS.length; i++) {
            letterList.add(LETTERS[i]);
        }
    }

    public SideBar(Context context) {
        super(context);
        for (int i = 0; i < LETTERS.length; i++) {
            letterList.add(LETTERS[i]);
        }
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < LETTERS.length; i++) {
            letterList.add(LETTERS[i]);
        }
    }

    /**
     * 触屏传递事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 事件类型
        int action = event.getAction();
        // 点击Y坐标
        float y = event.getY();
        // 上次选中的item
        int oldSelelctIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = touchListener;
        // 点击y坐标所占总高度的比例*总长度是当前选中的item索引
        final int index = (int) (y / getHeight() * letterList.size());

        // Example: height 540 with 27 labels gives 20 px slots, so y = 105 maps to 105 / 540 * 27
        // = 5.25, truncated to index 5, F.
        switch (action) {
            case MotionEvent.ACTION_UP:
                // 重置索引
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(hintView, View.INVISIBLE);
                }
                break;
            // Every action other than ACTION_UP, down and move included, selects; listener and
            // hint update only when the slot changes and lies within the list, so a finger above
            // or below the bar changes nothing.
            default:
                if (oldSelelctIndex != index) {
                    // 移动进行边界值过滤
                    if (index >= 0 && index < letterList.size()) {
                        // 通知监听器选中的字母
                        if (listener != null) {
                            listener.onLetterSelected(letterList.get(index));
                        }
                        if (hintView != null) {
                            hintView.setText(letterList.get(index));
                            hintView.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(hintView, View.VISIBLE);
                        }
                        selectedIndex = index;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    /**
     * 绘制侧边栏
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取view的高度
        int height = getHeight();
        // 获取view的宽度
        int width = getWidth();
        // An empty list draws nothing, which also keeps the slot division below from dividing by
        // zero.
        if (letterList.isEmpty()) {
            return;
        }
        // 获取单个字母的高度
        int singleHeight = height / letterList.size();
        // 获取单个字母的宽度
        int itemWidth = width / letterList.size();

        // 选中字母背景圆的画笔
        Paint choosePaint = new Paint();
        // paint is reset after each label, which is why its colour, typeface, antialiasing and
        // size are set again inside the loop, and why a selected label's fake bold doesn't carry
        // over.
        choosePaint.setColor(0xffffd43b);
        // 遍历画出所有侧边栏字母
        for (int i = 0; i < letterList.size(); i++) {
            // 画布画笔的颜色
            paint.setColor(0xff35280b);
            // 设置字体
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // 设置抗锯齿
            paint.setAntiAlias(true);
            // 设置字体大小
            paint.setTextSize(getResources().getDimensionPixelOffset(2131165426));
            // 获取绘制字母的x坐标点
            int dwidth = width / 2;
            // Each label is centred on width / 2 by subtracting half its measured width; its
            // baseline is the bottom of its slot, singleHeight * (i + 1), and integer slot heights
            // leave leftover pixels below the last label.
            float xPos = dwidth - (paint.measureText(letterList.get(i)) / 2);
            // 获取绘制字母的y坐标
            float yPos = singleHeight * i + singleHeight;

            // 如果当前的索引和集合索引相同，画圆并设置粗体
            if (i == selectedIndex) {
                // The circle is centred half a text size above the baseline, with radius half the
                // slot height minus 6 px.
                paint.setFakeBoldText(true);
                canvas.drawCircle(dwidth, yPos-getResources().getDimensionPixelOffset(2131165426)/2, singleHeight / 2-6,choosePaint);
            }
            // 画出内容
            canvas.drawText(letterList.get(i), xPos, yPos, paint);
            // 重置画笔
            paint.reset();

        }
    }

    /**
     * 字母选中监听
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * 当前选中的字母发生变化时回调
         *
         * @param s 选中的字母
         */
        void onLetterSelected(String s);
    }

    /**
     * 设置侧边栏内容
     *
     * @param charLists
     */
    public void setCharLists(List<String> charLists) {
        // Stores the caller's list itself rather than a copy, so later changes to it show on the
        // next draw or touch.
        this.letterList = charLists;
        invalidate();
    }

    /**
     * 设置触摸事件监听器
     *
     * @param touchListener
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 设置显示文字
     *
     * @param textView
     */
    public void setTextView(TextView textView) {
        this.hintView = textView;
    }
}
