/*
 * Fills the twelve view fields of a UserRebateAdapter.ItemViewHolder from its inflated entry row,
 * then nulls them again on unbind. The constructor runs on the UI thread and looks each view up by
 * id in source, so every field is set before the adapter binds data into the row. unbind clears
 * the stored target first, so it works once and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class UserRebateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private UserRebateAdapter.ItemViewHolder target;

    @UiThread
    public UserRebateAdapter$ItemViewHolder_ViewBinding(UserRebateAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row has no view with that id or it is not of the named class;
        // the message names the holder field.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
        target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btn_copy, "field 'btnCopy'", TextView.class);
        target.btnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'btnRecharge'", TextView.class);
        target.tvGameNamePrefix = Utils.findRequiredViewAsType(source, R.id.tv_gamename_prefix, "field 'tvGameNamePrefix'", TextView.class);
        target.tvGameNameSuffix = Utils.findRequiredViewAsType(source, R.id.tv_gamename_suffix, "field 'tvGameNameSuffix'", TextView.class);
        target.ivPlatform = Utils.findRequiredViewAsType(source, R.id.iv_platform, "field 'ivPlatform'", ImageView.class);
        target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
        // tv_id holds the channel id value and id holds its label; the adapter shows or hides the
        // two together.
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.id = Utils.findRequiredViewAsType(source, R.id.id, "field 'id'", TextView.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserRebateAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound, so a view added to the constructor
        // needs its own line here too.
        target.ivImg = null;
        target.btnCopy = null;
        target.btnRecharge = null;
        target.tvGameNamePrefix = null;
        target.tvGameNameSuffix = null;
        target.ivPlatform = null;
        target.tvPlatform = null;
        target.tvAccount = null;
        target.tvPassword = null;
        target.tv_id = null;
        target.id = null;
        target.account = null;
    }
}
