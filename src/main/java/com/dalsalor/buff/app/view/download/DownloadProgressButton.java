/*
 * A compound view that inflates a layout holding a ProgressBar and a status TextView, and redraws
 * both from an integer state, a progress value and a label. Every redraw goes through drawing(),
 * which setState (only when the state changes), setCurrentText, refresh and onDraw all call. By
 * default drawBackground picks the bar's drawable and fill and drawTextAbove picks the text
 * colour. An OnCustomStyle replaces both, while an OnCustomStyleSomething runs after them. Text
 * size and colour come from XML attributes and are applied once at construction.
 */
package com.dalsalor.buff.app.view.download;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.common.widget.IProgress;
import com.dalsalor.common_component.R;
import com.dalsalor.common_component.extension.MiscExtensionsKt;

public class DownloadProgressButton extends RelativeLayout implements IProgress {
    /**
     * Because inflate is called with this as root and attachToRoot true, it returns the root, so
     * this field refers to the button itself.
     */
    View view;

    /**
     * Starts at 0 via init(). A state missing from a switch (4, 11 or 12, for example) leaves the
     * bar, or the text, exactly as the previous drawing left it.
     */
    private int mState;

    private int mTextColor;
    private float mTextSize;

    /**
     * Passed to the ProgressBar unscaled, and only in states 1 and 7. State 2 and state 10 force
     * 100, and the other handled states force 0.
     */
    private int mProgress = 0;
    private int mMinProgress;
    private int mMaxProgress = 100;

    private OnCustomStyle mOnCustomStyle;
    private OnCustomStyleSomething mOnCustomStyleSomething;
    private float mToProgress;
    ProgressBar progressBar;
    private CharSequence mCurrentText = "下载";
    TextView tv_status;
    public DownloadProgressButton(Context context) {
        this(context, null);
    }


    /**
     * Scales by screen density and truncates, so 10 dp at density 2.75 gives 27.5, which becomes
     * 27 px.
     */
    private int dp2px(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }


    /**
     * State 14 empties the bar but is absent from drawTextAbove, so its label and colour stay
     * whatever was last set.
     */
    private void drawBackground() {
        switch (mState) {
            case 0:
            case 5:
            case 6:
            case 9:
            case 13:
            case 14:
            case 15: {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_backgorond));
                progressBar.setProgress(0);
                break;
            }
            case 10: {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_ordered_backgorond));
                progressBar.setProgress(100);
                break;
            }
            case 3:
            case 8: {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_finish_backgorond3));
                progressBar.setProgress(0);
                break;
            }
            case 1:
            case 7: {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_backgorond));
                progressBar.setProgress(mProgress);
                break;
            }
            case 2: {
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_backgorond));
                progressBar.setProgress(100);
                break;
            }
        }
    }

    /**
     * Every branch sets the same mCurrentText and differs only in colour. States not listed keep
     * both the old text and the old colour.
     */
    private void drawTextAbove() {
        switch (mState) {
            case 0:
            case 9: {
                tv_status.setText(mCurrentText);
                tv_status.setTextColor(0xFFF4B400);
                break;
            }
            case 1:
            case 2:
            case 6:
            case 7:
            case 10:
            case 13: {
                tv_status.setText(mCurrentText);
                tv_status.setTextColor(0xFF35280B);
                break;
            }
            case 3:
            case 8: {
                tv_status.setText(mCurrentText);
                tv_status.setTextColor(0xFF66CE35);
                break;
            }
            case 5:
            case 15: {
                tv_status.setText(mCurrentText);
                tv_status.setTextColor(0xFFFF5F1C);
                break;

            }
        }
    }

    /**
     * Paint.setTextSize takes pixels, which matches the getDimension value from initAttrs. The
     * label itself is not written here; it appears on the first drawing() call.
     */
    private void init() {
        tv_status.setTextColor(mTextColor);
        tv_status.getPaint().setTextSize(mTextSize);
        mState = 0;
        invalidate();
    }

    /**
     * When the attribute is absent, getDimension falls back to the 14sp-in-pixels value that the
     * constructor set beforehand, and the colour falls back to white.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DownloadProgressButton);
        try {
            mTextSize = a.getDimension(R.styleable.DownloadProgressButton_progress_btn_text_size, mTextSize);
            mTextColor = a.getColor(R.styleable.DownloadProgressButton_progress_btn_text_color, Color.WHITE);
        } finally {
            // 获取TypedArray实例后，需要调用recycle方法
            a.recycle();
        }
    }


    /**
     * With an OnCustomStyle set, the default background and text steps are skipped entirely, and
     * so is OnCustomStyleSomething.
     */
    private void drawing() {

        // 简单自定义接口
        if (null != mOnCustomStyle) {
            mOnCustomStyle.custom(mState, mProgress, progressBar, tv_status, mCurrentText);
        } else {
            drawBackground();
            drawTextAbove();
            if (null != this.mOnCustomStyleSomething) {
                this.mOnCustomStyleSomething.custom(mState, mProgress, progressBar, tv_status, mCurrentText);
            }

        }
        invalidate();
    }

    /************************
     * public 方法
     ***********************/

    public int getMaxProgress() {
        return mMaxProgress;
    }

    public int getMinProgress() {
        return mMinProgress;
    }

    public int getProgress() {
        return mProgress;
    }

    public int getState() {
        return mState;
    }

    public int getTextColor() {
        return mTextColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawing();
    }

    /**
     * Needed after setProgress, which stores the value without redrawing.
     */
    public void refresh() {
        drawing();
    }


    @Override
    public void setCurrentText(CharSequence currentText) {
        this.mCurrentText = currentText;
        drawing();
    }

    public void setMaxProgress(int maxProgress) {
        this.mMaxProgress = maxProgress;
    }


    public void setMinProgress(int minProgress) {
        this.mMinProgress = minProgress;
    }


    public void setOnCustomStyle(OnCustomStyle onCustomStyle) {
        this.mOnCustomStyle = onCustomStyle;
    }

    public void setOnCustomStyleSomething(OnCustomStyleSomething onCustomStyleSomething) {
        this.mOnCustomStyleSomething = onCustomStyleSomething;
    }


    /**
     * The float is truncated rather than rounded: 42.9 becomes 42. It shows only on the next
     * drawing().
     */
    @Override
    public void setProgress(float progress) {
        this.mProgress = (int) progress;
    }



    /**
     * Setting the current state again does nothing, so a progress change in state 1 needs
     * refresh() to appear.
     */
    @Override
    public void setState(int state) {
        if (mState != state) {
            this.mState = state;
            drawing();
        }
    }


    /**
     * Only stored for getTextColor. drawTextAbove sets its own colours on tv_status.
     */
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
    }


    public interface OnCustomStyleSomething {
        void custom(int state, int progress, ProgressBar progressBar, TextView tvStatus, CharSequence
                text);
    }

    public interface OnCustomStyle {
        void custom(int state, int progress, ProgressBar progressBar, TextView tvStatus, CharSequence
                text);
    }


    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters: the default text size must exist before initAttrs reads it as a fallback, and
     * the views must be found before init() touches tv_status.
     */
    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = MiscExtensionsKt.spToPx(14);
        view = LayoutInflater.from(context).inflate(R.layout.layout_download_button, this, true);
        progressBar = (ProgressBar) findViewById(R.id.download_progress_bar);
        tv_status = (TextView) findViewById(R.id.download_status_text);
        initAttrs(context, attrs);
        init();
    }
}
