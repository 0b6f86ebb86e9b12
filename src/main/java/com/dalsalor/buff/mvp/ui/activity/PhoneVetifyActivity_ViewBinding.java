/*
 * Connects PhoneVetifyActivity to its layout. The constructor finds each view by id under the
 * given root, casts it to the field's type and assigns it to the activity. For the five clickable
 * views it also installs a listener that forwards to the activity's onClick. unbind reverses all
 * of this by clearing the activity's fields and detaching every listener, and it may run only once
 * per instance.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class PhoneVetifyActivity_ViewBinding implements Unbinder {
  private PhoneVetifyActivity target;

  /**
   * The five clicked views are also kept here as plain View references, so unbind can still remove
   * their listeners after the activity's fields are cleared.
   */
  private View viewBtVetify;

  private View viewBtSummit;

  private View viewTvService;

  private View viewTvPolicy;

  private View viewIvDel;

  @UiThread
  public PhoneVetifyActivity_ViewBinding(final PhoneVetifyActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_vetify = Utils.findRequiredViewAsType(source, R.id.et_vetify, "field 'et_vetify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_vetify, "field 'bt_vetify' and method 'onClick'");
    target.bt_vetify = Utils.castView(view, R.id.bt_vetify, "field 'bt_vetify'", Button.class);
    viewBtVetify = view;
    // DebouncingOnClickListener collapses rapid repeated clicks across the bound views into one
    // call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_summit, "field 'bt_summit' and method 'onClick'");
    target.bt_summit = Utils.castView(view, R.id.bt_summit, "field 'bt_summit'", Button.class);
    viewBtSummit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy, "field 'tv_policy' and method 'onClick'");
    target.tv_policy = Utils.castView(view, R.id.tv_policy, "field 'tv_policy'", TextView.class);
    viewTvPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the activity's fields be cleared after the binding has already dropped
    // its own reference.
    PhoneVetifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.et_phone = null;
    target.et_vetify = null;
    target.bt_vetify = null;
    target.bt_summit = null;
    target.tv_service = null;
    target.tv_policy = null;
    target.iv_del = null;

    // Detaching the listeners means the views no longer hold the anonymous classes that capture
    // the activity.
    viewBtVetify.setOnClickListener(null);
    viewBtVetify = null;
    viewBtSummit.setOnClickListener(null);
    viewBtSummit = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvPolicy.setOnClickListener(null);
    viewTvPolicy = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
  }
}
