/*
 * Connects the views of a purchase-record detail screen to fields of a BuyRecordDetailActivity and
 * sends taps on six views to its single onViewClicked method. The constructor finds each view by
 * resource id in the source view and casts it to the field's declared type. For each clickable
 * view it stores a private reference and installs a debouncing listener. unbind reverses all of
 * this: it nulls the activity fields, removes every listener, and then forgets the private
 * references. It throws if called again.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.luck.picture.lib.R;

public class BuyRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the only marker that this binding has already been
   * cleared.
   */
  private BuyRecordDetailActivity target;

  /**
   * These six view references exist only so unbind can detach their listeners after the activity's
   * own fields have been cleared. Four of them also back activity fields, and two do not.
   */
  private View btn1View;

  private View btn2View;

  private View tvFanCopyView;

  private View btnDownloadView;

  private View clickView1;

  private View clickView2;

  /**
   * The views are bound in a fixed order. If one lookup throws, the fields before it are already
   * set and the later ones are not.
   */
  @UiThread
  public BuyRecordDetailActivity_ViewBinding(final BuyRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, 2131297827, "field 'titleLayout'", TitleLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, 2131298242, "field 'tvOrder'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, 2131298457, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, 2131298416, "field 'tvStatus'", TextView.class);
    target.tvFanAccount = Utils.findRequiredViewAsType(source, 2131298054, "field 'tvFanAccount'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, 2131296872, "field 'ivImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, 2131298213, "field 'tv_name'", GameNameTextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, 2131298393, "field 'tvServer'", TextView.class);
    target.tvFanPsw = Utils.findRequiredViewAsType(source, 2131298059, "field 'tvFanPsw'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, 2131298365, "field 'tvRole'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, 2131298260, "field 'tvPayPrice'", TextView.class);
    // btn1 and btn2 both go to the same onViewClicked handler, so the activity can tell them apart
    // only by the View argument.
    view = Utils.findRequiredView(source, 2131296408, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, 2131296408, "field 'btn1'", TextView.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296409, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, 2131296409, "field 'btn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id comes from the imported R class rather than a numeric literal. The lookup still
    // searches the same source view.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, 2131297764, "field 'sv'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, 2131298056, "field 'tv_fan_copy' and method 'onViewClicked'");
    target.tv_fan_copy = Utils.castView(view, 2131298056, "field 'tv_fan_copy'", TextView.class);
    tvFanCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_success = Utils.findRequiredViewAsType(source, 2131297200, "field 'll_success'", LinearLayout.class);
    target.ll_success2 = Utils.findRequiredViewAsType(source, 2131297201, "field 'll_success2'", LinearLayout.class);
    target.pay_status = Utils.findRequiredViewAsType(source, 2131297374, "field 'pay_status'", TextView.class);
    target.tv_game_status = Utils.findRequiredViewAsType(source, 2131298089, "field 'tv_game_status'", TextView.class);
    view = Utils.findRequiredView(source, 2131296427, "field 'btnDownload' and method 'onViewClicked'");
    target.btnDownload = Utils.castView(view, 2131296427, "field 'btnDownload'", DownloadProgressButton.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with the plain lookup and no cast, so the field receives whatever View type the layout
    // declares under this id.
    target.two_root = Utils.findRequiredView(source, 2131298542, "field 'two_root'");
    target.tv_two_psw = Utils.findRequiredViewAsType(source, 2131298493, "field 'tv_two_psw'", TextView.class);
    // Method-only binding: the view gets a click listener but is not stored in any activity field.
    // clickView1 is therefore the only way unbind can reach it.
    view = Utils.findRequiredView(source, 2131297990, "method 'onViewClicked'");
    clickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second method-only view. Its taps arrive in onViewClicked alongside those from the four
    // field-backed views.
    view = Utils.findRequiredView(source, 2131298478, "method 'onViewClicked'");
    clickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyRecordDetailActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.tvOrder = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvFanAccount = null;
    target.ivImg = null;
    target.tv_name = null;
    target.tvServer = null;
    target.tvFanPsw = null;
    target.tvRole = null;
    target.tvPayPrice = null;
    target.btn1 = null;
    target.btn2 = null;
    target.rlBottom = null;
    target.sv = null;
    target.tv_fan_copy = null;
    target.ll_success = null;
    target.ll_success2 = null;
    target.pay_status = null;
    target.tv_game_status = null;
    target.btnDownload = null;
    target.two_root = null;
    target.tv_two_psw = null;

    // Each listener is removed before its reference is dropped. Otherwise the listeners, which
    // capture the activity, would keep it reachable through the views.
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    tvFanCopyView.setOnClickListener(null);
    tvFanCopyView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    clickView1.setOnClickListener(null);
    clickView1 = null;
    clickView2.setOnClickListener(null);
    clickView2 = null;
  }
}
