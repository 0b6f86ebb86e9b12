/*
 * Fills the fragment's three view fields by id from the given root view and clears them again on
 * unbind. A second unbind throws IllegalStateException.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.google.android.material.tabs.TabLayout;

public class GameInfoGiftFragment_ViewBinding implements Unbinder {
    private GameInfoGiftFragment target;

    @UiThread
    public GameInfoGiftFragment_ViewBinding(GameInfoGiftFragment target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing or the view has another type, and
        // the quoted field name appears in that error.
        target.mGiftRcv = Utils.findRequiredViewAsType(source, R.id.rv_gift_list, "field 'mGiftRcv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameInfoGiftFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGiftRcv = null;
        target.llEmpty = null;
        target.tabLayout = null;
    }
}
