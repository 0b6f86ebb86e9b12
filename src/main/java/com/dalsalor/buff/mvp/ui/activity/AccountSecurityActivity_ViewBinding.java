/*
 * Connects an AccountSecurityActivity to the views of a given layout tree through ButterKnife's
 * Unbinder contract. The constructor looks up each required view in source and assigns the typed
 * ones to the activity's fields. It attaches a debouncing click listener to ten views, and every
 * one of them forwards to the activity's single onViewClicked method. Each clickable view is also
 * kept in a private field of this binder, so that unbind can later detach its listener. unbind
 * nulls the activity fields, removes the listeners and drops the stored views, and it may run only
 * once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

/**
 * Holds the activity between binding and unbinding; the constructor and unbind are both annotated
 * for the UI thread.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private AccountSecurityActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can clear its listener; they are only
   * assigned in the constructor and are reset to null in unbind.
   */
  private View view2131296360;

  private View view2131297199;

  private View view2131297508;

  private View view2131297585;

  private View view2131297587;

  private View view2131297592;

  private View view2131297616;

  private View view2131297625;

  private View view2131297630;

  private View view2131297949;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception whose message includes the quoted description
    // if the id is missing from source or the view has the wrong type, so a layout change surfaces
    // here rather than as a later null field.
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297830, "field 'titleLayout'", TitleLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvBindNum = Utils.findRequiredViewAsType(source, R.id.tv_bind_num, "field 'tvBindNum'", TextView.class);
    target.tvWeChatStatus = Utils.findRequiredViewAsType(source, R.id.tv_we_chat_status, "field 'tvWeChatStatus'", TextView.class);
    target.tvVerifiedStatus = Utils.findRequiredViewAsType(source, R.id.tv_verified_status, "field 'tvVerifiedStatus'", TextView.class);
    target.tvPayPswState = Utils.findRequiredViewAsType(source, R.id.tv_pay_psw_state, "field 'tvPayPswState'", TextView.class);
    target.swSMS = Utils.findRequiredViewAsType(source, R.id.sw_SMS, "field 'swSMS'", Switch.class);
    target.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", ImageView.class);
    // This view is both an activity field and a click target, so it is stored twice: the field
    // gives the activity access to it, and the private copy lets unbind remove its listener.
    view = Utils.findRequiredView(source, R.id.bind_public_account, "field 'bindPublicAccount' and method 'onViewClicked'");
    target.bindPublicAccount = view;
    view2131296360 = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so the activity must tell
        // the rows apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views that have only a click binding are not exposed on the activity; this binder's field is
    // their only stored reference.
    view = Utils.findRequiredView(source, 2131297508, "method 'onViewClicked'");
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297630, "method 'onViewClicked'");
    view2131297630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297625, "method 'onViewClicked'");
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297585, "method 'onViewClicked'");
    view2131297585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297199, "method 'onViewClicked'");
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297949, "method 'onViewClicked'");
    view2131297949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297592, "method 'onViewClicked'");
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297587, "method 'onViewClicked'");
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297616, "method 'onViewClicked'");
    view2131297616 = view;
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
    // Copying the field to a local and then clearing it makes the null check below fire on any
    // repeated call.
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvAccount = null;
    target.tvBindNum = null;
    target.tvWeChatStatus = null;
    target.tvVerifiedStatus = null;
    target.tvPayPswState = null;
    target.swSMS = null;
    target.ivArrow5 = null;
    target.bindPublicAccount = null;

    // Removing each listener drops the anonymous class that captures the activity, so a view that
    // outlives the binding no longer holds a reference to it.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297630.setOnClickListener(null);
    view2131297630 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297585.setOnClickListener(null);
    view2131297585 = null;
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
  }
}
