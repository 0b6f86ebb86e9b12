/*
 * Fills eight view fields of PhoneVetifyActivity and attaches debounced listeners to five of them:
 * iv_del, bt_vetify, bt_summit, tv_service and tv_policy. Each listener forwards the clicked view
 * to target.onClick, so the activity's single onClick receives every one of these taps and the
 * view argument is what distinguishes them. The binding keeps its own reference to each clicked
 * view so unbind can remove exactly those five listeners. et_phone, et_vetify and titleLayout are
 * field-only.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of PhoneVetifyActivity's layout to its fields and routes the clicks of the listed views to onClick. unbind undoes it; one instance serves one bind.
 */
public class PhoneVetifyActivity_ViewBinding implements Unbinder {
  private PhoneVetifyActivity target;

  /**
   * There is one field per click binding, and unbind clears them in the order they were set.
   */
  private View view_iv_del;
  private View view_bt_vetify;
  private View view_bt_summit;
  private View view_tv_service;
  private View view_tv_policy;

  public PhoneVetifyActivity_ViewBinding(final PhoneVetifyActivity target, View source) {
    this.target = target;
    View view;
    // All typed lookups run first, so any missing or wrongly typed view throws
    // IllegalStateException before a single listener is attached.
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", android.widget.ImageView.class);
    target.bt_vetify = Utils.findRequiredViewAsType(source, R.id.bt_vetify, "field 'bt_vetify'", android.widget.Button.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", android.widget.EditText.class);
    target.et_vetify = Utils.findRequiredViewAsType(source, R.id.et_vetify, "field 'et_vetify'", android.widget.EditText.class);
    target.bt_summit = Utils.findRequiredViewAsType(source, R.id.bt_summit, "field 'bt_summit'", android.widget.Button.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", com.dalsalor.compat_component.app.view.TitleLayout.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", android.widget.TextView.class);
    target.tv_policy = Utils.findRequiredViewAsType(source, R.id.tv_policy, "field 'tv_policy'", android.widget.TextView.class);
    // Each click lookup repeats the view search without a type, since setOnClickListener only
    // needs a View, and it returns the same view object as the typed field.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view_iv_del = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_vetify, "method 'onClick'");
    view_bt_vetify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "method 'onClick'");
    view_bt_summit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    view_tv_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener. Adding a clickable view means a new field, a lookup here and
    // matching lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_policy, "method 'onClick'");
    view_tv_policy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVetifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind call throws at the check above.
    this.target = null;
    target.iv_del = null;
    target.bt_vetify = null;
    target.et_phone = null;
    target.et_vetify = null;
    target.bt_summit = null;
    target.titleLayout = null;
    target.tv_service = null;
    target.tv_policy = null;
    // Each listener captures target, so detaching them keeps the views from holding the activity.
    view_iv_del.setOnClickListener(null);
    view_iv_del = null;
    view_bt_vetify.setOnClickListener(null);
    view_bt_vetify = null;
    view_bt_summit.setOnClickListener(null);
    view_bt_summit = null;
    view_tv_service.setOnClickListener(null);
    view_tv_service = null;
    view_tv_policy.setOnClickListener(null);
    view_tv_policy = null;
  }
}
