/*
 * Binds AccountSellActivity's form to its layout. Seven EditTexts, plus image, text, layout and
 * list views, are stored in activity fields. Six views get debouncing listeners that call
 * onViewClicked with the clicked view. Four of those six (btn_commit, tv_tip, tv_fan_account and
 * tv_fan_change) are both fields and click sources, found once and cast; zjsc_root and kfdc_root
 * are click sources only. Every lookup is required, so a missing id or wrong view class throws
 * IllegalStateException during construction. unbind nulls all twenty-five fields and detaches the
 * six listeners.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Binds the views of AccountSellActivity's layout to its fields and routes the clicks of the listed views to onViewClicked. unbind undoes it; one instance serves one bind.
 */
public class AccountSellActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. The listeners capture the constructor's final parameter rather than this
   * field, so nulling it does not detach them, which is why unbind also removes each listener.
   */
  private AccountSellActivity target;
  /**
   * References kept only for listener removal in unbind; for btn_commit, tv_tip, tv_fan_account
   * and tv_fan_change they are the same objects as the activity's fields.
   */
  private View view_btn_commit;
  private View view_tv_tip;
  private View view_tv_fan_account;
  private View view_tv_fan_change;
  private View view_zjsc_root;
  private View view_kfdc_root;

  public AccountSellActivity_ViewBinding(final AccountSellActivity target, View source) {
    this.target = target;
    View view;
    // Each typed lookup throws if the id is missing or the view is not an instance of the given
    // class; for example, a layout that declares et_price as a plain TextView fails on the
    // EditText check.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etGameService = Utils.findRequiredViewAsType(source, R.id.et_game_service, "field 'etGameService'", EditText.class);
    target.etGameRoleName = Utils.findRequiredViewAsType(source, R.id.et_game_role_name, "field 'etGameRoleName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etRecommend = Utils.findRequiredViewAsType(source, R.id.et_recommend, "field 'etRecommend'", EditText.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", ImageView.class);
    target.rlPriceRefer = Utils.findRequiredViewAsType(source, R.id.rl_price_refer, "field 'rlPriceRefer'", RelativeLayout.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.et_two_pwd = Utils.findRequiredViewAsType(source, R.id.et_two_pwd, "field 'et_two_pwd'", EditText.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    // One lookup serves both roles: the view is found as a View, cast to Button for btnCommit, and
    // the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view is not a Button, and the message uses the
    // field description.
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view_btn_commit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view_tv_tip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fan_account, "field 'tvFanAccount' and method 'onViewClicked'");
    target.tvFanAccount = Utils.castView(view, R.id.tv_fan_account, "field 'tvFanAccount'", TextView.class);
    view_tv_fan_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fan_change, "field 'tvFanChange' and method 'onViewClicked'");
    target.tvFanChange = Utils.castView(view, R.id.tv_fan_change, "field 'tvFanChange'", TextView.class);
    view_tv_fan_change = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound after the four field-and-click views; lookup order does not matter,
    // because each call searches source independently.
    target.tvHasConsume = Utils.findRequiredViewAsType(source, R.id.tv_has_consume, "field 'tvHasConsume'", TextView.class);
    target.tvPriceDirections = Utils.findRequiredViewAsType(source, R.id.tv_price_directions, "field 'tvPriceDirections'", TextView.class);
    target.bottom_tv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottom_tv'", TextView.class);
    // GameNameTextView comes from the common_component package; the cast fails if the layout uses
    // an unrelated class for tv_game_name.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", GameNameTextView.class);
    target.zjsc_img = Utils.findRequiredViewAsType(source, R.id.zjsc_img, "field 'zjsc_img'", ImageView.class);
    target.zjsc_tv = Utils.findRequiredViewAsType(source, R.id.zjsc_tv, "field 'zjsc_tv'", TextView.class);
    target.kfdc_img = Utils.findRequiredViewAsType(source, R.id.kfdc_img, "field 'kfdc_img'", ImageView.class);
    target.rv_upload = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'rv_upload'", RecyclerView.class);
    target.kfdc_tv = Utils.findRequiredViewAsType(source, R.id.kfdc_tv, "field 'kfdc_tv'", TextView.class);
    // The two root views are clickable but not kept in the activity; clicks reach onViewClicked
    // with the root view itself, the one the listener sits on.
    view = Utils.findRequiredView(source, R.id.zjsc_root, "method 'onViewClicked'");
    view_zjsc_root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kfdc_root, "method 'onViewClicked'");
    view_kfdc_root = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before being nulled so the fields below can still be cleared; a
    // second unbind finds null and throws.
    AccountSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.titleLayout = null;
    target.etTitle = null;
    target.etGameService = null;
    target.etGameRoleName = null;
    target.etPrice = null;
    target.etRecommend = null;
    target.ivGameIcon = null;
    target.rlPriceRefer = null;
    target.rlPhone = null;
    target.tvPhone = null;
    target.et_two_pwd = null;
    target.et_beizhu = null;
    target.btnCommit = null;
    target.tvTip = null;
    target.tvFanAccount = null;
    target.tvFanChange = null;
    target.tvHasConsume = null;
    target.tvPriceDirections = null;
    target.bottom_tv = null;
    target.tvGameName = null;
    target.zjsc_img = null;
    target.zjsc_tv = null;
    target.kfdc_img = null;
    target.rv_upload = null;
    target.kfdc_tv = null;
    // Listeners are removed in a different order than they were set; each removal touches only its
    // own view, so the order does not matter.
    view_btn_commit.setOnClickListener(null);
    view_btn_commit = null;
    view_tv_fan_account.setOnClickListener(null);
    view_tv_fan_account = null;
    view_tv_tip.setOnClickListener(null);
    view_tv_tip = null;
    view_tv_fan_change.setOnClickListener(null);
    view_tv_fan_change = null;
    view_zjsc_root.setOnClickListener(null);
    view_zjsc_root = null;
    view_kfdc_root.setOnClickListener(null);
    view_kfdc_root = null;
  }
}
