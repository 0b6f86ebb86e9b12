/*
 * Gives ExpandableTextViewXjhui an expand-state listener whose callback is empty, so expanding or
 * collapsing the text triggers nothing else.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.TextView;

import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;

/**
 * 文件描述：展开状态监听 空实现
 */
public final class NoOpExpandStateListener2 implements ExpandableTextViewXjhui.OnExpandStateChangeListener {

    @Override
    public final void onExpandStateChanged(TextView textView, boolean isExpanded) {

    }

}
