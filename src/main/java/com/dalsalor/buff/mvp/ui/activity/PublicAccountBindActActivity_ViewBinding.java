/*
 * Binds the activity's view fields for Butter Knife. The constructor looks up each field's view in
 * source by id and assigns it, failing with the field's name if the view is missing or of the
 * wrong type. unbind nulls the same fields and can run only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.R;

public class PublicAccountBindActActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, where null marks the bindings as cleared.
   */
  private PublicAccountBindActActivity target;

  @UiThread
  public PublicAccountBindActActivity_ViewBinding(PublicAccountBindActActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType also checks the cast, and the description string names the field in
    // its error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // Fields typed as plain View need no cast, so findRequiredView is enough.
    target.top_view_white = Utils.findRequiredView(source, R.id.top_view_white, "field 'top_view_white'");
    target.pab_cb1 = Utils.findRequiredViewAsType(source, R.id.pab_cb1, "field 'pab_cb1'", CheckBox.class);
    target.pab_cb2 = Utils.findRequiredViewAsType(source, R.id.pab_cb2, "field 'pab_cb2'", CheckBox.class);
    target.pab_cb3 = Utils.findRequiredViewAsType(source, R.id.pab_cb3, "field 'pab_cb3'", CheckBox.class);
    target.pab_tv1 = Utils.findRequiredViewAsType(source, R.id.pab_tv1, "field 'pab_tv1'", TextView.class);
    target.pab_tv2 = Utils.findRequiredViewAsType(source, R.id.pab_tv2, "field 'pab_tv2'", TextView.class);
    target.pab_tv3 = Utils.findRequiredViewAsType(source, R.id.pab_tv3, "field 'pab_tv3'", TextView.class);
    target.bottom_bt_round = Utils.findRequiredViewAsType(source, R.id.bottom_bt_round, "field 'bottom_bt_round'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.vp_root = Utils.findRequiredViewAsType(source, R.id.vp_root, "field 'vp_root'", RelativeLayout.class);
    target.sw_sms = Utils.findRequiredViewAsType(source, R.id.sw_sms, "field 'sw_sms'", Switch.class);
    target.bottom_sw_root = Utils.findRequiredView(source, R.id.bottom_sw_root, "field 'bottom_sw_root'");
    target.kqtz_view = Utils.findRequiredView(source, R.id.kqtz_view, "field 'kqtz_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicAccountBindActActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds the views.
    target.titleLayout = null;
    target.top_view_white = null;
    target.pab_cb1 = null;
    target.pab_cb2 = null;
    target.pab_cb3 = null;
    target.pab_tv1 = null;
    target.pab_tv2 = null;
    target.pab_tv3 = null;
    target.bottom_bt_round = null;
    target.mViewPager = null;
    target.vp_root = null;
    target.sw_sms = null;
    target.bottom_sw_root = null;
    target.kqtz_view = null;
  }
}
