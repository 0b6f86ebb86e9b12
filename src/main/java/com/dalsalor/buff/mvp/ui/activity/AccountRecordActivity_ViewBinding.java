/*
 * Binds AccountRecordActivity. The earnings and user labels become both fields and click targets,
 * the pager is only a field, and the back button only forwards clicks. All three clicks reach
 * onViewClicked through debouncing listeners, and unbind clears the fields and listeners once,
 * throwing on a second call.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class AccountRecordActivity_ViewBinding implements Unbinder {
  private AccountRecordActivity target;

  /**
   * The earnings label's view, kept for unbind.
   */
  private View view2131298210;

  private View view2131298212;

  private View view2131297828;

  @UiThread
  public AccountRecordActivity_ViewBinding(final AccountRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_earnings, "field 'mEarningsTv' and method 'onViewClicked'");
    target.mEarningsTv = Utils.castView(view, R.id.tv_earnings, "field 'mEarningsTv'", TextView.class);
    view2131298210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'mUserTv' and method 'onViewClicked'");
    target.mUserTv = Utils.castView(view, R.id.tv_user, "field 'mUserTv'", TextView.class);
    view2131298212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager has no click handler, so it is only assigned.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    // The back button has no field; its view is kept only so its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131297828 = view;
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
    AccountRecordActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEarningsTv = null;
    target.mUserTv = null;
    target.mViewpager = null;

    // Detaching the listeners stops these views from calling into the activity after unbind.
    view2131298210.setOnClickListener(null);
    view2131298210 = null;
    view2131298212.setOnClickListener(null);
    view2131298212 = null;
    view2131297828.setOnClickListener(null);
    view2131297828 = null;
  }
}
