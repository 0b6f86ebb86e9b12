package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;

/**
 * Fills VViewHolder's fields by view id. Each lookup is required, so a layout missing any id fails
 * here with an exception instead of leaving a field null.
 */
public class SearchForYouRecAdapter$VViewHolder_ViewBinding implements Unbinder {
    private SearchForYouRecAdapter.VViewHolder target;

    @UiThread
    public SearchForYouRecAdapter$VViewHolder_ViewBinding(SearchForYouRecAdapter.VViewHolder target, View source) {
        this.target = target;

        target.ivImg = Utils.findRequiredViewAsType(source, 2131296872, "field 'ivImg'", RoundImageView.class);
        target.ivServer = Utils.findRequiredViewAsType(source, 2131296949, "field 'ivServer'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, 2131298213, "field 'tvName'", GameNameTextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, 2131298013, "field 'tvDiscount'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, 2131296564, "field 'discount'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, 2131297081, "field 'llDiscount'", LinearLayout.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, 2131298440, "field 'tvTag1'", TextView.class);
        target.tvNewServer = Utils.findRequiredViewAsType(source, 2131298220, "field 'tvNewServer'", TextView.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, 2131296427, "field 'btnDownload'", DownloadProgressButton.class);
        target.olTag = Utils.findRequiredViewAsType(source, 2131297347, "field 'olTag'", OrderLayout.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, 2131298144, "field 'tvIntro'", TextView.class);
        // v_line is looked up as a plain View, so any view type can carry this id.
        target.v_line = Utils.findRequiredView(source, 2131298580, "field 'v_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchForYouRecAdapter.VViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
