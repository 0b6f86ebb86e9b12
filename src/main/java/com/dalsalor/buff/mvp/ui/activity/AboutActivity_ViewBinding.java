/*
 * Butter Knife view binding for AboutActivity. The constructor finds the two required field views
 * and the five clickable views, and gives each clickable view a debouncing listener that calls the
 * activity's onClick. The clickable views are kept in fields so that unbind can remove their
 * listeners and drop every reference.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * These fields exist only so unbind can reach the clickable views again; their names come from
   * the views' resource ids.
   */
  private View view2131296379;

  private View view2131296838;

  private View view2131297455;

  private View view2131297479;

  private View view2131297845;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes these lookups throw, naming the field in
    // the message.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_update, "method 'onClick'");
    view2131296838 = view;
    // DebouncingOnClickListener lets through only one click at a time, so a rapid double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onClick'");
    view2131297455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_link, "method 'onClick'");
    view2131297479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_icon, "method 'onClick'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call to unbind throws, because the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tv_version = null;

    // Removing the listeners stops the views from keeping the activity reachable once unbind has
    // run.
    view2131296838.setOnClickListener(null);
    view2131296838 = null;
    view2131297455.setOnClickListener(null);
    view2131297455 = null;
    view2131297479.setOnClickListener(null);
    view2131297479 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
  }
}
