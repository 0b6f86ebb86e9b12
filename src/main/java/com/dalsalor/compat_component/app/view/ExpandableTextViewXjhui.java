/*
 * Shows a text that collapses to a line limit, with a toggle underneath. Two child TextViews are
 * stacked vertically. applyState keeps the text's line limit, the toggle label and the toggle's
 * visibility in step with the expanded flag and with a measured line count of the full text.
 * Measuring needs a laid-out width, so setText applies the state immediately and again after
 * layout.
 */
package com.dalsalor.compat_component.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.compat_component.R;

/**
 * A text that shows at most maxCollapsedLines lines (3 unless set) with a "展开" (expand) toggle
 * under it when it is longer; the toggle switches to "收起" (collapse) and back. Attribute:
 * maxCollapsedLines.
 */
public class ExpandableTextViewXjhui extends LinearLayout implements View.OnClickListener {

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private final TextView textView;
    private final TextView toggleView;
    private int maxCollapsedLines = 3;
    /**
     * Cleared by every setText, so new text starts collapsed.
     */
    private boolean expanded;
    private OnExpandStateChangeListener listener;

    public ExpandableTextViewXjhui(Context context) {
        this(context, null);
    }

    public ExpandableTextViewXjhui(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextViewXjhui);
            maxCollapsedLines = a.getInt(R.styleable.ExpandableTextViewXjhui_maxCollapsedLines, maxCollapsedLines);
            a.recycle();
        }
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setGravity(Gravity.END);
        toggleView.setOnClickListener(this);
        addView(toggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyState();
    }

    public void setText(CharSequence text) {
        expanded = false;
        textView.setText(text);
        // Before layout the width is 0, so this first pass hides the toggle.
        applyState();
        // Whether the toggle is needed is known once the text is laid out.
        textView.post(this::applyState);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        applyState();
        // The listener hears the new state after the views have been updated.
        if (listener != null) {
            listener.onExpandStateChanged(textView, expanded);
        }
    }

    private void applyState() {
        textView.setMaxLines(expanded ? Integer.MAX_VALUE : maxCollapsedLines);
        toggleView.setText(expanded ? "收起" : "展开");
        boolean longer = false;
        CharSequence text = textView.getText();
        // This is the width available to text, excluding compound padding and drawables. It is 0
        // before layout, and then measuring is skipped.
        int width = textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight();
        if (width > 0 && text != null && text.length() > 0) {
            // Lays out the whole text at that width without maxLines, so the count covers the full
            // text. For example, with maxCollapsedLines 3, a five-line text sets longer to true
            // and shows the toggle.
            StaticLayout full = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width).build();
            longer = full.getLineCount() > maxCollapsedLines;
        }
        // An expanded view keeps its toggle so that it can be collapsed again.
        toggleView.setVisibility(expanded || longer ? VISIBLE : GONE);
    }
}
