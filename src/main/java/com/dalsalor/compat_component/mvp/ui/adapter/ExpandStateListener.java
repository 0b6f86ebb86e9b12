/*
 * Expand-state listener for the expandable text view that ignores every state change, for callers
 * that need a listener but no reaction.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.TextView;

import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;

public final class ExpandStateListener implements ExpandableTextViewXjhui.OnExpandStateChangeListener {
    @Override
    public final void onExpandStateChanged(TextView textView, boolean isExpanded) {
        // 展开状态变化时无需处理
    }
}
