/*
 * Connects GameInfoGiftFragment's three views to the inflated layout and later releases them. The
 * constructor stores the target and looks up each view by id with findRequiredViewAsType, which
 * fails when a view is missing or of the wrong type; unbind clears the target's fields and can
 * succeed only once.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.google.android.material.tabs.TabLayout;

public class GameInfoGiftFragment_ViewBinding implements Unbinder {
    public GameInfoGiftFragment target;

    public GameInfoGiftFragment_ViewBinding(GameInfoGiftFragment target, View source) {
        this.target = target;
        target.mGiftRcv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mGiftRcv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        GameInfoGiftFragment target = this.target;
        if (target != null) {
            // target is nulled first, so a second unbind throws IllegalStateException instead of
            // clearing again.
            this.target = null;
            target.mGiftRcv = null;
            target.llEmpty = null;
            target.tabLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
