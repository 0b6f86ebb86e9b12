/*
 * Connects an AccountSellActivity's fields to views in a layout tree, and sends clicks on six
 * views to the activity's onViewClicked. Four of the clickable views (btnCommit, tvTip,
 * tvFanAccount and tvFanChange) are also fields: each is found once, cast to the field's type and
 * then given a listener. The other two clickable views are kept only inside this binder. The
 * remaining views are plain typed field lookups. unbind clears all 25 activity fields, detaches
 * the six listeners and drops the stored views, and a second call throws.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;

/**
 * Binds on construction and releases in unbind; the activity must not use its view fields after
 * unbind, because they are null from then on.
 */
public class AccountSellActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind; that null value is what makes a repeated unbind throw
   * IllegalStateException.
   */
  private AccountSellActivity target;

  /**
   * The six private view fields hold the clickable views for the sole purpose of detaching their
   * listeners in unbind.
   */
  private View view2131296421;

  private View view2131296988;

  private View view2131298054;

  private View view2131298055;

  private View view2131298458;

  private View view2131299036;

  @UiThread
  public AccountSellActivity_ViewBinding(final AccountSellActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // The description names both the field and the method, so a missing view reports both uses.
    // The view is fetched as a plain View first because the listener needs it, and only then is it
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the view is not a Button, so a wrong
    // widget type in the layout is caught at bind time.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // The uncast view is stored, since unbind only needs setOnClickListener from it.
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as btnCommit: found once, cast to TextView for the field, kept raw for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view2131298458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    // The field type is the app's own GameNameTextView, so the layout must use that class at this
    // id for the cast to succeed.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", GameNameTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fan_account, "field 'tvFanAccount' and method 'onViewClicked'");
    target.tvFanAccount = Utils.castView(view, R.id.tv_fan_account, "field 'tvFanAccount'", TextView.class);
    view2131298054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGameService = Utils.findRequiredViewAsType(source, R.id.et_game_service, "field 'etGameService'", EditText.class);
    target.etGameRoleName = Utils.findRequiredViewAsType(source, R.id.et_game_role_name, "field 'etGameRoleName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvPriceDirections = Utils.findRequiredViewAsType(source, R.id.tv_price_directions, "field 'tvPriceDirections'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.rlPriceRefer = Utils.findRequiredViewAsType(source, R.id.rl_price_refer, "field 'rlPriceRefer'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fan_change, "field 'tvFanChange' and method 'onViewClicked'");
    target.tvFanChange = Utils.castView(view, R.id.tv_fan_change, "field 'tvFanChange'", TextView.class);
    view2131298055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHasConsume = Utils.findRequiredViewAsType(source, R.id.tv_has_consume, "field 'tvHasConsume'", TextView.class);
    // Fields with underscore names are bound exactly like the others; the quoted name must match
    // the activity field for the error message to point at the right member.
    target.et_two_pwd = Utils.findRequiredViewAsType(source, R.id.et_two_pwd, "field 'et_two_pwd'", EditText.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.zjsc_img = Utils.findRequiredViewAsType(source, R.id.zjsc_img, "field 'zjsc_img'", ImageView.class);
    target.kfdc_img = Utils.findRequiredViewAsType(source, R.id.kfdc_img, "field 'kfdc_img'", ImageView.class);
    target.kfdc_tv = Utils.findRequiredViewAsType(source, R.id.kfdc_tv, "field 'kfdc_tv'", TextView.class);
    target.zjsc_tv = Utils.findRequiredViewAsType(source, R.id.zjsc_tv, "field 'zjsc_tv'", TextView.class);
    target.rv_upload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rv_upload'", RecyclerView.class);
    target.bottom_tv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottom_tv'", TextView.class);
    // A click-only binding: the activity has no field for this view, and this binder holds its
    // only reference.
    view = Utils.findRequiredView(source, 2131299036, "method 'onViewClicked'");
    view2131299036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second click-only view, also routed to the shared onViewClicked, which must tell the six
    // click sources apart by view id.
    view = Utils.findRequiredView(source, 2131296988, "method 'onViewClicked'");
    view2131296988 = view;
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
    AccountSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so that even if a later line throws, another unbind
    // call is still rejected.
    this.target = null;

    target.titleLayout = null;
    target.btnCommit = null;
    target.tvTip = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvFanAccount = null;
    target.etGameService = null;
    target.etGameRoleName = null;
    target.etPrice = null;
    target.tvPriceDirections = null;
    target.etTitle = null;
    target.etRecommend = null;
    target.rlPhone = null;
    target.rlPriceRefer = null;
    target.tvPhone = null;
    target.tvFanChange = null;
    target.tvHasConsume = null;
    target.et_two_pwd = null;
    target.et_beizhu = null;
    target.zjsc_img = null;
    target.kfdc_img = null;
    target.kfdc_tv = null;
    target.zjsc_tv = null;
    target.rv_upload = null;
    target.bottom_tv = null;

    // Each stored view loses its listener before the reference is dropped, which releases the
    // anonymous listener that captured the activity.
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131298458.setOnClickListener(null);
    view2131298458 = null;
    view2131298054.setOnClickListener(null);
    view2131298054 = null;
    view2131298055.setOnClickListener(null);
    view2131298055 = null;
    view2131299036.setOnClickListener(null);
    view2131299036 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
  }
}
