/*
 * Draws a vertical strip of index letters (A to Z, then #) and turns touches into letter choices.
 * dispatchTouchEvent maps the finger's y position to an index in charLists. It stores the choice
 * in selectedIndex, tells the listener, and shows the letter in an optional TextView. onDraw then
 * reads the same charLists and selectedIndex to paint the strip, with a circle behind the chosen
 * letter.
 */
package com.dalsalor.compat_component.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.SelectGameSideBarListener;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {
    public List<String> charLists;
    /**
     * -1 means no letter is selected, so onDraw paints no circle.
     */
    public int selectedIndex = -1;
    public OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    public final Paint paint = new Paint();
    /**
     * An optional view that shows the letter under the finger; it is hidden on ACTION_UP.
     */
    public TextView textView;

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public SideBar(Context context) {
        super(context);
        charLists = new ArrayList<>();
        for (int i = 0; i < LETTERS.length; i++) {
            charLists.add(LETTERS[i]);
        }
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        charLists = new ArrayList<>();
        for (int i = 0; i < LETTERS.length; i++) {
            charLists.add(LETTERS[i]);
        }
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        charLists = new ArrayList<>();
        for (int i = 0; i < LETTERS.length; i++) {
            charLists.add(LETTERS[i]);
        }
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        int oldHeight = selectedIndex;
        OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Splits the view's height evenly among the letters; with a height of 540 and 27 letters,
        // y = 100 gives 100 / 540 * 27 = 5, which is "F".
        int c = (int) (y / getHeight() * charLists.size());

        switch (action) {
            // Lifting the finger clears the selection and hides the letter view; the listener is
            // not told.
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility(textView, View.INVISIBLE);
                }
                break;

            default:
                // Every other action, such as down or move, acts only when the finger enters a
                // different letter, so repeated moves within one letter call the listener once.
                if (oldHeight != c) {
                    // Touches above or below the view give indexes outside the list and are
                    // ignored.
                    if (c >= 0 && c < charLists.size()) {
                        if (listener != null) {
                            ((SelectGameSideBarListener) listener).onLetterSelected(charLists.get(c));
                        }
                        if (textView != null) {
                            textView.setText(charLists.get(c));
                            textView.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(textView, View.VISIBLE);
                        }

                        selectedIndex = c;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every touch, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();  // 获取对应高度
        int width = getWidth(); // 获取对应宽度
        // Returning early on an empty list also avoids dividing by zero below.
        if (charLists.isEmpty()) {
            return;
        }
        int singleHeight = height / charLists.size(); // 获取每一个字母的高度
        int singleWidth = width / charLists.size(); // 获取每一个字母的宽度

        Paint redPaint = new Paint();  // 选中字母的圆形背景
        redPaint.setColor(0xffffd43b);

        for (int i = 0; i < charLists.size(); i++) {
            paint.setColor(0xff35280b);
            paint.setTypeface(Typeface.DEFAULT_BOLD); // 设置字体
            paint.setAntiAlias(true); // 设置抗锯齿
            paint.setTextSize(getResources().getDimensionPixelOffset(R.dimen.txt_size_33)); // 设置字体大小
            float xPos = width / 2 - paint.measureText(charLists.get(i)) / 2; // 获取x坐标位置
            // Each letter's baseline sits at the bottom of its slot; with a slot height of 20,
            // letter 0 is drawn at 20 and letter 3 at 80.
            float yPos = singleHeight * i + singleHeight; // 获取y坐标位置
            if(i == selectedIndex){
                paint.setFakeBoldText(true);
                // The circle is raised by half the text size so it sits behind the glyph rather
                // than on its baseline, and it is 6 pixels smaller than half a slot.
                canvas.drawCircle(width/2, yPos - getResources().getDimensionPixelOffset(R.dimen.txt_size_33)/2, singleHeight/2 - 6, redPaint);
            }
            canvas.drawText(charLists.get(i), xPos, yPos, paint); // 绘制所有文字
            // Resetting clears the fake-bold flag set for the selected letter, which is why
            // colour, typeface and size are set again at the top of each pass.
            paint.reset();
        }
    }

    public void setCharLists(List<String> charLists) {
        // The new list is used for both hit-testing and drawing.
        this.charLists = charLists;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }


    public interface OnTouchingLetterChangedListener {
        void onLetterSelected(String s);
    }

}
