/*
 * Fills the view fields of a RecommendFocusAdapter.ViewHolder from an inflated item view, and
 * later clears them. The constructor runs once per holder, when ButterKnife.bind is called from
 * the holder's constructor, and it keeps the holder as its target. unbind releases every view
 * reference and the target so the views can be collected. The two methods must run in that order,
 * and unbind succeeds only once.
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
import com.dalsalor.common.widget.AlwaysMarqueeTextView;
import com.dalsalor.common.widget.RoundImageView;

public class RecommendFocusAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    private RecommendFocusAdapter.ViewHolder target;

    /**
     * Each lookup searches the given view by resource id and casts the result to the requested
     * class. ButterKnife's findRequiredViewAsType throws IllegalStateException, with the quoted
     * field description in its message, when the view is absent or of another type. So a layout
     * missing any of these fourteen ids fails when the holder is created, not later during
     * binding.
     */
    @UiThread
    public RecommendFocusAdapter$ViewHolder_ViewBinding(RecommendFocusAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivBg = Utils.findRequiredViewAsType(view, R.id.iv_bg, "field 'ivBg'", RoundImageView.class);
        viewHolder.ivServer = Utils.findRequiredViewAsType(view, R.id.iv_server, "field 'ivServer'", ImageView.class);
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        viewHolder.tvIntro = Utils.findRequiredViewAsType(view, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        viewHolder.ivImg = Utils.findRequiredViewAsType(view, R.id.iv_img, "field 'ivImg'", RoundImageView.class);
        viewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", GameNameTextView.class);
        viewHolder.tvDiscount = Utils.findRequiredViewAsType(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        viewHolder.ll_discount = Utils.findRequiredViewAsType(view, R.id.ll_discount, "field 'll_discount'", LinearLayout.class);
        viewHolder.tvTag1 = Utils.findRequiredViewAsType(view, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        viewHolder.tvTag2 = Utils.findRequiredViewAsType(view, R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        viewHolder.tvNewServer = Utils.findRequiredViewAsType(view, R.id.tv_new_server, "field 'tvNewServer'", AlwaysMarqueeTextView.class);
        viewHolder.btnDownload = Utils.findRequiredViewAsType(view, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
        viewHolder.btnActive = Utils.findRequiredViewAsType(view, R.id.btn_active, "field 'btnActive'", LinearLayout.class);
        viewHolder.ol_tag = Utils.findRequiredViewAsType(view, R.id.ol_tag, "field 'ol_tag'", OrderLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFocusAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.ivBg = null;
            viewHolder.ivServer = null;
            viewHolder.tvTitle = null;
            viewHolder.tvIntro = null;
            viewHolder.ivImg = null;
            viewHolder.tvName = null;
            viewHolder.tvDiscount = null;
            viewHolder.ll_discount = null;
            viewHolder.tvTag1 = null;
            viewHolder.tvTag2 = null;
            viewHolder.tvNewServer = null;
            viewHolder.btnDownload = null;
            viewHolder.btnActive = null;
            viewHolder.ol_tag = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
