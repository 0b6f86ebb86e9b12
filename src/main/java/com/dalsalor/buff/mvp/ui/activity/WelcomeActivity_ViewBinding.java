/*
 * Connects WelcomeActivity's three bound fields to views inside source and routes clicks on the
 * start text to its onClick. The constructor looks up each required view by id, casts it to the
 * field's type and keeps the clicked view in startView; unbind reverses this, nulling the fields
 * and detaching the listener.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View startView;

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.guide_ll = Utils.findRequiredViewAsType(source, R.id.guide_ll, "field 'guide_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mStartTv, "field 'mStartTv' and method 'onClick'");
    target.mStartTv = Utils.castView(view, R.id.mStartTv, "field 'mStartTv'", TextView.class);
    startView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding one to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.guide_viewpager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'guide_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // target is nulled first, so a second unbind finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guide_ll = null;
    target.mStartTv = null;
    target.guide_viewpager = null;

    // startView is kept so the listener can still be removed after target's own field is cleared.
    startView.setOnClickListener(null);
    startView = null;
  }
}
