/*
 * Binds AccountRecordActivity's pager and two tab TextViews, and wires three views (the two tabs
 * and the title back image) to onViewClicked through debouncing listeners. Each tab is found once
 * as a View, cast to TextView for its field, and kept for listener removal. unbind clears the
 * fields first and then the listeners, in an order different from binding; the order has no effect
 * because each step touches only its own view.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.compat_component.R;

/**
 * Binds the views of AccountRecordActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class AccountRecordActivity_ViewBinding implements Unbinder {
  private AccountRecordActivity target;
  private View view_tv_my_earnings;
  private View view_tv_my_user;
  private View view_title_backImgV;

  public AccountRecordActivity_ViewBinding(final AccountRecordActivity target, View source) {
    this.target = target;
    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
    // The description string names both uses, so ButterKnife's error message points at the field
    // and the method if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_my_earnings, "field 'mEarningsTv' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view with this id is not a TextView.
    target.mEarningsTv = Utils.castView(view, R.id.tv_my_earnings, "field 'mEarningsTv'", TextView.class);
    view_tv_my_earnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_user, "field 'mUserTv' and method 'onViewClicked'");
    target.mUserTv = Utils.castView(view, R.id.tv_my_user, "field 'mUserTv'", TextView.class);
    view_tv_my_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field in the activity, so view_title_backImgV is the only reference
    // kept to it, and it exists for unbind.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "method 'onViewClicked'");
    view_title_backImgV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mViewpager = null;
    target.mEarningsTv = null;
    target.mUserTv = null;
    view_title_backImgV.setOnClickListener(null);
    view_title_backImgV = null;
    view_tv_my_earnings.setOnClickListener(null);
    view_tv_my_earnings = null;
    view_tv_my_user.setOnClickListener(null);
    view_tv_my_user = null;
  }
}
