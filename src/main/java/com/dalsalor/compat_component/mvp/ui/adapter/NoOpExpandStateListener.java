/*
 * Expand-state listener for ExpandableTextViewXjhui that ignores every change, for places that
 * need a listener but no reaction.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.widget.TextView;

import com.dalsalor.compat_component.app.view.ExpandableTextViewXjhui;

public class NoOpExpandStateListener implements ExpandableTextViewXjhui.OnExpandStateChangeListener {

    @Override
    public void onExpandStateChanged(TextView textView, boolean isExpanded) {
    }

}
