/*
 * Wires PlatformBalanceBindUserSuccessActivity to eight views of its layout by looking each one up
 * by id in the constructor: five TextViews, two EditTexts and one ImageView. unbind nulls the same
 * eight fields, and no listeners are attached here.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PlatformBalanceBindUserSuccessActivity's layout to its fields. unbind undoes it; one instance serves one bind.
 */
public class PlatformBalanceBindUserSuccessActivity_ViewBinding implements Unbinder {
  private PlatformBalanceBindUserSuccessActivity target;

  public PlatformBalanceBindUserSuccessActivity_ViewBinding(final PlatformBalanceBindUserSuccessActivity target, View source) {
    this.target = target;
    View view;
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvSelectJob = Utils.findRequiredViewAsType(source, R.id.tv_select_job, "field 'tvSelectJob'", TextView.class);
    // The type argument decides the cast. etCompanyInfo and etDetailAddress must be EditTexts in
    // the layout, otherwise the lookup throws rather than returning the wrong type.
    target.etCompanyInfo = Utils.findRequiredViewAsType(source, R.id.et_company_info, "field 'etCompanyInfo'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'tvIdCardNum'", TextView.class);
    target.ivProtocol = Utils.findRequiredViewAsType(source, R.id.iv_protocol, "field 'ivProtocol'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlatformBalanceBindUserSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields leaves the activity with no view references once unbound, and reading any
    // of them afterwards yields null.
    this.target = null;
    target.tvSubmit = null;
    target.tvSelectJob = null;
    target.etCompanyInfo = null;
    target.etDetailAddress = null;
    target.tvSelectAddress = null;
    target.tvName = null;
    target.tvIdCardNum = null;
    target.ivProtocol = null;
  }
}
