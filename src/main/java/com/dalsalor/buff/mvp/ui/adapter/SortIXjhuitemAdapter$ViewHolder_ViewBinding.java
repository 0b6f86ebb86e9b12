/*
 * Looks up a tile's name text, server text, round image and server container by id in the tile
 * view and stores them in the holder, then clears them on unbind. A missing id or wrong type makes
 * the lookup throw IllegalStateException naming the field, and a second unbind throws too.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.common.widget.RoundImageView;

/**
 * Binds the views of a game tile of SortIXjhuitemAdapter.
 */
public class SortIXjhuitemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SortIXjhuitemAdapter.ViewHolder target;

    @UiThread
    public SortIXjhuitemAdapter$ViewHolder_ViewBinding(SortIXjhuitemAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
        // iv_img must be a RoundImageView, not just any ImageView.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
        target.rl_server = Utils.findRequiredViewAsType(source, R.id.rl_server, "field 'rl_server'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SortIXjhuitemAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call is caught by the check above.
        this.target = null;

        target.tvName = null;
        target.tv_server = null;
        target.ivImg = null;
        target.rl_server = null;
    }
}
