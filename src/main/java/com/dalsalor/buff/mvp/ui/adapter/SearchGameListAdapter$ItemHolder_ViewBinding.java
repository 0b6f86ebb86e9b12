/*
 * Looks up the nineteen views of a SearchGameListAdapter.ItemHolder game row by resource id and
 * stores each on the holder, then nulls the same nineteen fields in unbind. The constructor and
 * unbind must stay in step with the @BindView fields of ItemHolder, since each field is assigned
 * in one and cleared in the other. The kept target is the only state, and a null target marks the
 * bindings as cleared.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.widget.RoundImageView;

public class SearchGameListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private SearchGameListAdapter.ItemHolder target;

    @UiThread
    public SearchGameListAdapter$ItemHolder_ViewBinding(SearchGameListAdapter.ItemHolder target,
            View source) {
        // The holder is kept so unbind can reach the same fields later.
        this.target = target;

        // Every lookup here is required: an id absent from source, or a view not of the requested
        // class or a subclass, throws with the quoted field name, so the row layout must contain
        // all nineteen ids.
        target.rl_role = Utils.findRequiredViewAsType(source, R.id.rl_role, "field \'rl_role\'", RelativeLayout.class);
        target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field \'tv_role\'", TextView.class);
        target.tv_role_arrow = Utils.findRequiredViewAsType(source, R.id.tv_role_arrow, "field \'tv_role_arrow\'", TextView.class);
        target.rl_prop = Utils.findRequiredViewAsType(source, R.id.rl_prop, "field \'rl_prop\'", RelativeLayout.class);
        target.tv_prop = Utils.findRequiredViewAsType(source, R.id.tv_prop, "field \'tv_prop\'", TextView.class);
        target.tv_prop_arrow = Utils.findRequiredViewAsType(source, R.id.tv_prop_arrow, "field \'tv_prop_arrow\'", TextView.class);
        // v_list_line is fetched as a plain View, so only its presence is checked, not its class.
        target.v_list_line = Utils.findRequiredView(source, R.id.v_list_line, "field \'v_list_line\'");
        target.rl_small = Utils.findRequiredViewAsType(source, R.id.rl_small, "field \'rl_small\'", RelativeLayout.class);
        // The requested classes include project widgets such as RoundImageView, GameNameTextView,
        // DownloadProgressButton and OrderLayout, so the layout must declare those exact widget
        // classes or subclasses for these ids.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field \'ivImg\'", RoundImageView.class);
        target.ivServer = Utils.findRequiredViewAsType(source, R.id.ivServer, "field \'ivServer\'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field \'tvName\'", GameNameTextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field \'tvDiscount\'", TextView.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field \'discount\'", TextView.class);
        target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field \'llDiscount\'", LinearLayout.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tvTag1, "field \'tvTag1\'", TextView.class);
        target.tvNewServer = Utils.findRequiredViewAsType(source, R.id.tvNewServer, "field \'tvNewServer\'", TextView.class);
        target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field \'btnDownload\'", DownloadProgressButton.class);
        target.olTag = Utils.findRequiredViewAsType(source, R.id.olTag, "field \'olTag\'", OrderLayout.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tvIntro, "field \'tvIntro\'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field nulled first, so a repeated unbind call
        // finds null and throws IllegalStateException instead of clearing twice.
        SearchGameListAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views; a new field added
        // to ItemHolder needs a matching line here and in the constructor.
        target.rl_role = null;
        target.tv_role = null;
        target.tv_role_arrow = null;
        target.rl_prop = null;
        target.tv_prop = null;
        target.tv_prop_arrow = null;
        target.v_list_line = null;
        target.rl_small = null;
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
    }
}
