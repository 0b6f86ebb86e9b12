/*
 * Wires ServiceActivity's layout into the activity's view fields and its single click handler
 * through ButterKnife. The constructor looks up each required view in source and casts it to the
 * field's type. It keeps the three clickable views so unbind can detach their listeners later. All
 * three clicks go to onViewClicked, which must tell them apart by the view it receives. unbind
 * clears the fields and listeners and works once per instance.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.R;

public class ServiceActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind and checked there, so a second unbind is detected.
   */
  private ServiceActivity target;
  /**
   * Kept only so unbind can remove the listener set on this view; view8479 and view7033 serve the
   * same purpose.
   */
  private View view8481;
  private View view8479;
  private View view7033;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    target.arrow_tv = Utils.findRequiredViewAsType(source, R.id.arrow_tv, "field 'arrow_tv'", TextView.class);
    target.all_com_item = Utils.findRequiredViewAsType(source, R.id.all_com_item, "field 'all_com_item'", LinearLayout.class);
    target.mGroupLayout = Utils.findRequiredViewAsType(source, R.id.mGroupLayout, "field 'mGroupLayout'", RelativeLayout.class);
    target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.mPhoneLayout, "field 'mPhoneLayout'", RelativeLayout.class);
    target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.mGroupTv, "field 'mGroupTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.mPhoneTv, "field 'mPhoneTv'", TextView.class);
    target.llOtherContact = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOtherContact'", LinearLayout.class);
    target.all_com_item_top = Utils.findRequiredViewAsType(source, R.id.all_com_item_top, "field 'all_com_item_top'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_service_phone, "method 'onViewClicked'");
    view8481 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, letting onViewClicked branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_group, "method 'onViewClicked'");
    view8479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the same view already bound to llOtherContact; it is looked up again only to attach
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'onViewClicked'");
    view7033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // this.target is cleared before the fields, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow = null;
    target.arrow_tv = null;
    target.all_com_item = null;
    target.mGroupLayout = null;
    target.mPhoneLayout = null;
    target.mGroupTv = null;
    target.mPhoneTv = null;
    target.llOtherContact = null;
    target.all_com_item_top = null;
    target.titleLayout = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views stop
    // referencing the activity.
    view8481.setOnClickListener(null);
    view8481 = null;
    view8479.setOnClickListener(null);
    view8479 = null;
    view7033.setOnClickListener(null);
    view7033 = null;
  }
}
