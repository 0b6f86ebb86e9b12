/*
 * Binds PlatformQuickAdapter.ViewHolder through ButterKnife. The constructor finds fourteen views
 * inside the source view and assigns each one to the matching holder field, including the custom
 * DownloadProgressButton and GameNameTextView types. unbind nulls the same fourteen fields and
 * drops the target. PlatformQuickAdapter wraps both of its row layouts in this one holder, so each
 * layout must contain all fourteen views with the right classes.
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

import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

public class PlatformQuickAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlatformQuickAdapter.ViewHolder target;

    @UiThread
    public PlatformQuickAdapter$ViewHolder_ViewBinding(PlatformQuickAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: an absent id, or a view of a different class, makes binding
        // fail with an error that names the field.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, 2131296853, "field 'ivGameIcon'", ImageView.class);
        target.tvPlatformName = Utils.findRequiredViewAsType(source, 2131298282, "field 'tvPlatformName'", TextView.class);
        // The download button and the name view are cast to the app's own view classes, so the
        // layouts must declare those exact classes at these ids.
        target.progressBarDownloadItem = Utils.findRequiredViewAsType(source, 2131297461, "field 'progressBarDownloadItem'", DownloadProgressButton.class);
        target.llTag = Utils.findRequiredViewAsType(source, 2131297205, "field 'llTag'", LinearLayout.class);
        target.tvDownloadName = Utils.findRequiredViewAsType(source, 2131298027, "field 'tvDownloadName'", GameNameTextView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, 2131298515, "field 'tvVip'", TextView.class);
        target.llVipRebate = Utils.findRequiredViewAsType(source, 2131297225, "field 'llVipRebate'", LinearLayout.class);
        target.tvGameFristRebate = Utils.findRequiredViewAsType(source, 2131298075, "field 'tvGameFristRebate'", TextView.class);
        target.llGameFristRebate = Utils.findRequiredViewAsType(source, 2131297111, "field 'llGameFristRebate'", LinearLayout.class);
        target.tvGameRebate = Utils.findRequiredViewAsType(source, 2131298084, "field 'tvGameRebate'", TextView.class);
        target.llGameRebate = Utils.findRequiredViewAsType(source, 2131297115, "field 'llGameRebate'", LinearLayout.class);
        target.tvLadTips = Utils.findRequiredViewAsType(source, 2131298162, "field 'tvLadTips'", TextView.class);
        target.tvLadFirst = Utils.findRequiredViewAsType(source, 2131298161, "field 'tvLadFirst'", TextView.class);
        target.llGameLad = Utils.findRequiredViewAsType(source, 2131297113, "field 'llGameLad'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformQuickAdapter.ViewHolder target = this.target;
        // A null target means bindings were already cleared, so a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's fields are cleared; the views themselves stay in the row's hierarchy.
        target.ivGameIcon = null;
        target.tvPlatformName = null;
        target.progressBarDownloadItem = null;
        target.llTag = null;
        target.tvDownloadName = null;
        target.tvVip = null;
        target.llVipRebate = null;
        target.tvGameFristRebate = null;
        target.llGameFristRebate = null;
        target.tvGameRebate = null;
        target.llGameRebate = null;
        target.tvLadTips = null;
        target.tvLadFirst = null;
        target.llGameLad = null;
    }
}
