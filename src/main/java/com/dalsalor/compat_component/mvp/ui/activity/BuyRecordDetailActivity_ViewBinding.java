/*
 * Binds twenty-three view fields of BuyRecordDetailActivity and sets six click handlers, all of
 * which call onViewClicked. btn1, btn2, tv_fan_copy and btn_download are both fields and click
 * targets. tv_copy and tv_to_qa are click targets only, with no field. The view_ fields are the
 * state shared between the constructor and unbind: they are the only way unbind can reach the
 * clickable views once the activity's fields are nulled. Lookups use third-party and app view
 * classes, such as DownloadProgressButton, GameNameTextView and ObservableScrollView, and each
 * must match exactly or the bind throws.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of BuyRecordDetailActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class BuyRecordDetailActivity_ViewBinding implements Unbinder {
  private BuyRecordDetailActivity target;
  /**
   * One field per clickable view, set in the constructor and cleared in unbind. The activity-side
   * fields for these views are nulled first, so unbind relies on these fields.
   */
  private View view_btn1;
  private View view_btn2;
  private View view_tv_fan_copy;
  private View view_btn_download;
  private View view_tv_copy;
  private View view_tv_to_qa;

  /**
   * target is final because every anonymous listener below captures it. A single local, view, is
   * reused for each clickable lookup before being copied into its view_ field.
   */
  public BuyRecordDetailActivity_ViewBinding(final BuyRecordDetailActivity target, View source) {
    this.target = target;
    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    // For a view that is both field and click target, the description names both. If the lookup
    // fails, the error message then points at the field and at onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    // castView checks the found view against TextView. A view of another class throws here, after
    // the lookups above have already been assigned.
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    view_btn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    view_btn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field lookups resume here between the clickable views. The order follows the
    // declarations and does not affect the result, since each lookup is independent.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.pay_status = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'pay_status'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvFanAccount = Utils.findRequiredViewAsType(source, R.id.tv_fan_account, "field 'tvFanAccount'", TextView.class);
    target.tvFanPsw = Utils.findRequiredViewAsType(source, R.id.tv_fan_psw, "field 'tvFanPsw'", TextView.class);
    // The resource id tv_fan_copy and the field tv_fan_copy share a name here, unlike most fields
    // in this binding, which are camelCase.
    view = Utils.findRequiredView(source, R.id.tv_fan_copy, "field 'tv_fan_copy' and method 'onViewClicked'");
    target.tv_fan_copy = Utils.castView(view, R.id.tv_fan_copy, "field 'tv_fan_copy'", TextView.class);
    view_tv_fan_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    // btn_download maps to the field btnDownload. The cast requires the view to be exactly a
    // DownloadProgressButton or a subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onViewClicked'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", DownloadProgressButton.class);
    view_btn_download = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_success2 = Utils.findRequiredViewAsType(source, R.id.ll_success2, "field 'll_success2'", LinearLayout.class);
    target.tv_game_status = Utils.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tv_game_status'", TextView.class);
    // tv_name must be a GameNameTextView, so a plain TextView under this id fails the bind.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", GameNameTextView.class);
    target.tv_two_psw = Utils.findRequiredViewAsType(source, R.id.tv_two_psw, "field 'tv_two_psw'", TextView.class);
    target.two_root = Utils.findRequiredViewAsType(source, R.id.two_root, "field 'two_root'", View.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ObservableScrollView.class);
    // tv_copy has no field on the activity, so view_tv_copy is the only reference unbind will have
    // to it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    view_tv_copy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click target, again with no field. Its clicks reach the same onViewClicked, which
    // has to tell the views apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.tv_to_qa, "method 'onViewClicked'");
    view_tv_to_qa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all twenty-three fields, then removes the six listeners. Each listener holds the
   * activity through target, so any view still carrying one would keep the activity reachable.
   */
  @Override
  public void unbind() {
    BuyRecordDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind throws at the check above.
    this.target = null;
    target.titleLayout = null;
    target.ivImg = null;
    target.tvRole = null;
    target.tvServer = null;
    target.btn1 = null;
    target.btn2 = null;
    target.rlBottom = null;
    target.tvTime = null;
    target.tvOrder = null;
    target.tvStatus = null;
    target.pay_status = null;
    target.tvPayPrice = null;
    target.tvFanAccount = null;
    target.tvFanPsw = null;
    target.tv_fan_copy = null;
    target.ll_success = null;
    target.btnDownload = null;
    target.ll_success2 = null;
    target.tv_game_status = null;
    target.tv_name = null;
    target.tv_two_psw = null;
    target.two_root = null;
    target.sv = null;
    // Listeners are removed in a different order from binding. Each removal is independent, so the
    // order does not change the result.
    view_tv_copy.setOnClickListener(null);
    view_tv_copy = null;
    view_btn1.setOnClickListener(null);
    view_btn1 = null;
    view_btn2.setOnClickListener(null);
    view_btn2 = null;
    view_tv_to_qa.setOnClickListener(null);
    view_tv_to_qa = null;
    view_tv_fan_copy.setOnClickListener(null);
    view_tv_fan_copy = null;
    view_btn_download.setOnClickListener(null);
    view_btn_download = null;
  }
}
