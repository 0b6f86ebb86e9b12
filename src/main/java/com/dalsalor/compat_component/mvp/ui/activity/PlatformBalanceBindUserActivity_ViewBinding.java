/*
 * Wires PlatformBalanceBindUserActivity to seven views of its layout: the constructor finds each
 * view by id inside source and stores it in the matching field of the target, and unbind later
 * nulls those same seven fields. The two lists must stay in step, so a field added to one has to
 * be added to the other.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PlatformBalanceBindUserActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceBindUserActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindUserActivity target;

  public PlatformBalanceBindUserActivity_ViewBinding(final PlatformBalanceBindUserActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not an
    // ImageView, and the quoted text names the field in that error. Fields assigned before the
    // failure stay set.
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    target.ivIdCardFrontContainer = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_container, "field 'ivIdCardFrontContainer'", ImageView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    target.ivIdCardBackContainer = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_container, "field 'ivIdCardBackContainer'", ImageView.class);
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    target.tvUploadTitle = Utils.findRequiredViewAsType(source, R.id.tv_upload_title, "field 'tvUploadTitle'", TextView.class);
    target.tvReviewingTips = Utils.findRequiredViewAsType(source, R.id.tv_reviewing_tips, "field 'tvReviewingTips'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceBindUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.ivIdCardFront = null;
    target.ivIdCardFrontContainer = null;
    target.ivIdCardBack = null;
    target.ivIdCardBackContainer = null;
    target.tvUpload = null;
    target.tvUploadTitle = null;
    target.tvReviewingTips = null;
  }
}
