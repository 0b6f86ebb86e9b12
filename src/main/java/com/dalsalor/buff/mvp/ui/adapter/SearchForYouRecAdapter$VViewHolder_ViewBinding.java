/*
 * Binds the views of one search-recommendation row to the fields of
 * SearchForYouRecAdapter.VViewHolder, and later releases them. The constructor looks up each view
 * by id inside the row's root view and stores it on the holder. unbind clears those same fields
 * and the stored holder, and it may run only once per binding.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;

public class SearchForYouRecAdapter$VViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; it is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private SearchForYouRecAdapter.VViewHolder target;

    @UiThread
    public SearchForYouRecAdapter$VViewHolder_ViewBinding(SearchForYouRecAdapter.VViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted field name only labels that error.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
        target.ivServer = Utils.findRequiredViewAsType(source, R.id.iv_server, "field 'ivServer'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field 'tvTag1'", TextView.class);
        target.tvNewServer = Utils.findRequiredViewAsType(source, R.id.tv_new_server, "field 'tvNewServer'", TextView.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
        target.olTag = Utils.findRequiredViewAsType(source, R.id.olTag, "field 'olTag'", OrderLayout.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field 'tvIntro'", TextView.class);
        // The divider is kept as a plain View, so no type check or cast is done for it.
        target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchForYouRecAdapter.VViewHolder target = this.target;
        // A second call finds target already null and fails here instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the holder is released even
        // though its fields are nulled through the local copy.
        this.target = null;

        target.ivImg = null;
        target.ivServer = null;
        target.tvName = null;
        target.tvDiscount = null;
        target.discount = null;
        target.llDiscount = null;
        target.tvTag1 = null;
        target.tvNewServer = null;
        target.btnDownload = null;
        target.olTag = null;
        target.tvIntro = null;
        target.v_line = null;
    }
}
