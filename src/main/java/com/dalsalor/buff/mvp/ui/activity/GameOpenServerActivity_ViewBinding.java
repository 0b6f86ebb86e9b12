/*
 * Binds GameOpenServerActivity's back image, its two mode buttons, its tab strip and its pager by
 * id. Clicks on the three buttons are routed to target.onClick, which picks an action by view id.
 * The three View fields keep the clickable views so that unbind can remove their listeners after
 * nulling the activity's fields. unbind throws if it is called a second time.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class GameOpenServerActivity_ViewBinding implements Unbinder {
  private GameOpenServerActivity target;

  private View backImgView;

  private View testButtonView;

  private View serverButtonView;

  @UiThread
  public GameOpenServerActivity_ViewBinding(final GameOpenServerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_backImgV, "field 'title_backImgV' and method 'onClick'");
    target.title_backImgV = Utils.castView(view, R.id.title_backImgV, "field 'title_backImgV'", ImageView.class);
    backImgView = view;
    // Each of the three clickable views gets its own debouncing listener, and all three call the
    // same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test, "field 'bt_test' and method 'onClick'");
    target.bt_test = Utils.castView(view, R.id.bt_test, "field 'bt_test'", Button.class);
    testButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_server, "field 'bt_server' and method 'onClick'");
    target.bt_server = Utils.castView(view, R.id.bt_server, "field 'bt_server'", Button.class);
    serverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tabLayout and viewpager get no listener, so they need no View field here.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before anything else, so a second call fails at the null
    // check.
    GameOpenServerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_backImgV = null;
    target.bt_test = null;
    target.bt_server = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Listeners are removed after the activity's fields are nulled, using the View references kept
    // for this purpose.
    backImgView.setOnClickListener(null);
    backImgView = null;
    testButtonView.setOnClickListener(null);
    testButtonView = null;
    serverButtonView.setOnClickListener(null);
    serverButtonView = null;
  }
}
