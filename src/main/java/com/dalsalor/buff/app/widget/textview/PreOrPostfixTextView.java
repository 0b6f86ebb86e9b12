/*
 * A TextView that shows its text with an optional prefix, suffix or both, and each one can be
 * drawn in its own color. The prefix, suffix and colors come from XML attributes in the
 * three-argument constructor or from the setters. They are kept in fields that each setTextWith*
 * method reads when it builds the displayed string. A color of 0 leaves that part unstyled and the
 * text is set as a plain String; otherwise a ForegroundColorSpan covers exactly the prefix or
 * suffix characters. The getTextNo* methods strip the current prefix or suffix from whatever text
 * is shown.
 */
package com.dalsalor.buff.app.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.dalsalor.buff.R;

/**
 * 可以添加前缀、后缀的TextView
 */
public class PreOrPostfixTextView extends AppCompatTextView {

    /**
     * Never null after construction or the setters; an empty string adds nothing to the shown
     * text.
     */
    private String prefixText;   //前缀文字
    /**
     * 0 means no color span is applied to the prefix.
     */
    private int prefixTextColor; //前缀文字色

    private String postfixText;   //后缀文字
    private int postfixTextColor; //后缀文字色

    /**
     * The colors stay 0 here, so text set through this constructor is uncolored until a color
     * setter is called.
     */
    public PreOrPostfixTextView(Context context) {
        super(context);
        prefixText = "";
        postfixText = "";
    }

    public PreOrPostfixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreOrPostfixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The reads below use raw indices into this styleable array, so they depend on the order
        // of its attributes: 2 and 3 feed the prefix and its color, and 0 and 1 feed the suffix
        // and its color.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.PreOrPostfixTextView, defStyleAttr, 0);

        prefixText = t.getString(2);
        if (prefixText == null) {
            prefixText = "";
        }
        // Defaults to 0 when the attribute is absent, which the setters treat as no color.
        prefixTextColor = t.getColor(3, 0);

        postfixText = t.getString(0);
        if (postfixText == null) {
            postfixText = "";
        }
        postfixTextColor = t.getColor(1, 0);

        t.recycle();
    }

    /**
     * 带前缀
     */
    public void setTextWithPrefix(@StringRes int textId) {
        setTextWithPrefix(getContext().getResources().getString(textId));
    }

    /**
     * Null becomes empty text, so the view then shows the prefix alone. Concatenation yields a
     * plain String, so any spans already on text are dropped. With prefix "¥", text "12" and a
     * nonzero color, the result is "¥12" with the span over [0, 1).
     */
    public void setTextWithPrefix(CharSequence text) {
        if (text == null) {
            text = "";
        }

        if (prefixTextColor == 0) {
            super.setText(prefixText + text);
        } else {
            String newStr = prefixText + text;
            Spannable s = new SpannableStringBuilder(newStr);
            s.setSpan(new ForegroundColorSpan(prefixTextColor), 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(s);
        }
    }

    /**
     * 带后缀
     */
    public void setTextWithPostfix(@StringRes int textId) {
        setTextWithPostfix(getContext().getResources().getString(textId));
    }

    /**
     * Mirrors setTextWithPrefix but appends. The span starts at text.length(), so with text "3"
     * and suffix " pcs" it covers [1, 5).
     */
    public void setTextWithPostfix(CharSequence text) {
        if (text == null) {
            text = "";
        }

        if (postfixTextColor == 0) {
            super.setText(text + postfixText);
        } else {
            String newStr = text + postfixText;
            Spannable s = new SpannableStringBuilder(newStr);
            s.setSpan(new ForegroundColorSpan(postfixTextColor), text.length(), newStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(s);
        }
    }

    public void setTextWithPreAndPostfix(@StringRes int textId) {
        setTextWithPreAndPostfix(getContext().getResources().getString(textId));
    }

    /**
     * Builds prefix + text + suffix once, then picks one of four branches by which colors are
     * nonzero. With prefix "A", text "bc" and suffix "D", newStr is "AbcD". The prefix span covers
     * [0, 1) and the suffix span covers [3, 4), because preAndText "Abc" has length 3.
     */
    public void setTextWithPreAndPostfix(CharSequence text) {
        if (text == null) {
            text = "";
        }
        String preAndText = prefixText + text;
        String newStr = preAndText + postfixText;
        Spannable s = new SpannableStringBuilder(newStr);
        if (prefixTextColor == 0 && postfixTextColor == 0) {
            // The builder goes unused here; the plain String is set.
            super.setText(newStr);
        } else if (prefixTextColor != 0 && postfixTextColor == 0) {
            s.setSpan(new ForegroundColorSpan(prefixTextColor), 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(s);
        } else if (prefixTextColor == 0 && postfixTextColor != 0) {
            s.setSpan(new ForegroundColorSpan(postfixTextColor), preAndText.length(), newStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(s);
        } else {
            s.setSpan(new ForegroundColorSpan(prefixTextColor), 0, prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(postfixTextColor), preAndText.length(), newStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(s);
        }
    }

    /**
     * 获取无前缀文字
     */
    public String getTextNoPrefix() {
        // Strips only when the shown text still starts with the current prefix, so changing the
        // prefix after setting the text leaves the old prefix in the result.
        String str = getText().toString();
        if (prefixText == null || prefixText.length() == 0) {
            return str;
        }

        if (str.startsWith(prefixText)) {
            return str.substring(prefixText.length());
        }
        return str;
    }

    /*
     * 获取无后缀文字
     * */
    public String getTextNoPostfix() {
        // Same rule as getTextNoPrefix, matched against the end of the shown text.
        String str = getText().toString();
        if (postfixText == null || postfixText.length() == 0) {
            return str;
        }
        if (str.endsWith(postfixText)) {
            return str.substring(0, str.length() - postfixText.length());
        }
        return str;
    }


    /**
     * 获取无前后缀文字
     */
    public String getTextNoPreAndPostfix() {
        // Removes the prefix first, then the suffix from what is left: "AbcD" with prefix "A" and
        // suffix "D" gives "bcD", then "bc".
        String str = getTextNoPrefix();
        if (postfixText == null || postfixText.length() == 0) {
            return str;
        }
        if (str.endsWith(postfixText)) {
            return str.substring(0, str.length() - postfixText.length());
        }
        return str;
    }

    /**
     * 前缀文字
     */
    public String getPrefixText() {
        return prefixText;
    }

    /**
     * Null is stored as an empty string. The displayed text is not rebuilt; the new prefix applies
     * from the next setTextWith* call.
     */
    public void setPrefixText(String prefixText) {
        this.prefixText = prefixText == null ? "" : prefixText;
    }

    /**
     * 后缀文字
     */
    public String getPostfixText() {
        return postfixText;
    }

    public void setPostfixText(String postfixText) {
        this.postfixText = postfixText == null ? "" : postfixText;
    }

    /**
     * Takes effect on the next setTextWith* call; passing 0 stops coloring the prefix.
     */
    public void setPrefixTextColor(@ColorInt int prefixTextColor) {
        this.prefixTextColor = prefixTextColor;
    }

    public void setPostfixTextColor(@ColorInt int postfixTextColor) {
        this.postfixTextColor = postfixTextColor;
    }
}
