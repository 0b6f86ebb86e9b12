/*
 * Binds the activity's five views from the inflated layout and routes clicks on the back image and
 * both tab buttons to the activity's onClick through debouncing listeners. The clickable views are
 * kept in their own fields so unbind can remove their listeners. unbind clears the activity's
 * fields and may run only once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;

public class BbsMallActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BbsMallActivity target;

  private View titleBackImgVView;
  private View btCoinView;
  private View btHornorView;

  @UiThread
  public BbsMallActivity_ViewBinding(final BbsMallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so a layout change that drops a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.title_backImgV, "field 'titleBackImgV' and method 'onClick'");
    target.titleBackImgV = Utils.castView(view, R.id.title_backImgV, "field 'titleBackImgV'", ImageView.class);
    titleBackImgVView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // cannot call onClick twice, e.g. finish() twice from the back image.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_coin, "field 'btCoin' and method 'onClick'");
    target.btCoin = Utils.castView(view, R.id.bt_coin, "field 'btCoin'", Button.class);
    btCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_hornor, "field 'btHornor' and method 'onClick'");
    target.btHornor = Utils.castView(view, R.id.bt_hornor, "field 'btHornor'", Button.class);
    btHornorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsMallActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImgV = null;
    target.btCoin = null;
    target.btHornor = null;
    target.titleLayout = null;
    target.viewpager = null;

    // Removing the listeners drops their references to the old target, so the views no longer
    // reach the activity.
    titleBackImgVView.setOnClickListener(null);
    titleBackImgVView = null;
    btCoinView.setOnClickListener(null);
    btCoinView = null;
    btHornorView.setOnClickListener(null);
    btHornorView = null;
  }
}
