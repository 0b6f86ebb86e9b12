/*
 * Connects ArriveExplainActivity's view fields to the views under source, and later clears them.
 * The constructor looks up each id with Utils.findRequiredViewAsType and writes the result
 * straight into the matching field of target, so those fields must be visible within the package,
 * as they are. unbind reverses this: it drops its own reference to target first, then sets the
 * same fields back to null. Construct it on the UI thread before the activity touches any bound
 * field, and call unbind at most once.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;

/**
 * Implements Butter Knife's Unbinder, so the owner can release all of these bindings through the
 * single unbind method.
 */
public class ArriveExplainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared and
   * makes any second unbind throw.
   */
  private ArriveExplainActivity target;

  @UiThread
  public ArriveExplainActivity_ViewBinding(ArriveExplainActivity target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so their order does not matter; the few fields
    // bound at the end behave like the rest.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.sv_out_jiuyou = Utils.findRequiredViewAsType(source, R.id.sv_out_jiuyou, "field 'sv_out_jiuyou'", ScrollView.class);
    target.sv_out_baidu = Utils.findRequiredViewAsType(source, R.id.sv_out_baidu, "field 'sv_out_baidu'", ScrollView.class);
    target.sv_out_xiaomi = Utils.findRequiredViewAsType(source, R.id.sv_out_xiaomi, "field 'sv_out_xiaomi'", ScrollView.class);
    target.sv_out_360 = Utils.findRequiredViewAsType(source, R.id.sv_out_360, "field 'sv_out_360'", ScrollView.class);
    target.sv_out_dangle = Utils.findRequiredViewAsType(source, R.id.sv_out_dangle, "field 'sv_out_dangle'", ScrollView.class);
    target.sv_out_yxf = Utils.findRequiredViewAsType(source, R.id.sv_out_yxf, "field 'sv_out_yxf'", ScrollView.class);
    target.sv_out_leyou = Utils.findRequiredViewAsType(source, R.id.sv_out_leyou, "field 'sv_out_leyou'", ScrollView.class);
    target.sv_out_kuaiyong = Utils.findRequiredViewAsType(source, R.id.sv_out_kuaiyong, "field 'sv_out_kuaiyong'", ScrollView.class);
    target.sv_out_guopan = Utils.findRequiredViewAsType(source, R.id.sv_out_guopan, "field 'sv_out_guopan'", ScrollView.class);
    target.sv_out_aiyingyong = Utils.findRequiredViewAsType(source, R.id.sv_out_aiyingyong, "field 'sv_out_aiyingyong'", ScrollView.class);
    target.sv_out_TT = Utils.findRequiredViewAsType(source, R.id.sv_out_TT, "field 'sv_out_TT'", ScrollView.class);
    target.sv_out_lenovo = Utils.findRequiredViewAsType(source, R.id.sv_out_lenovo, "field 'sv_out_lenovo'", ScrollView.class);
    target.sv_out_shuowan = Utils.findRequiredViewAsType(source, R.id.sv_out_shuowan, "field 'sv_out_shuowan'", ScrollView.class);
    target.sv_out_tencent = Utils.findRequiredViewAsType(source, R.id.sv_out_tencent, "field 'sv_out_tencent'", ScrollView.class);
    target.iv_explain_jiu_you = Utils.findRequiredViewAsType(source, R.id.iv_explain_jiu_you, "field 'iv_explain_jiu_you'", ImageView.class);
    target.iv_explain_bai_du = Utils.findRequiredViewAsType(source, R.id.iv_explain_bai_du, "field 'iv_explain_bai_du'", ImageView.class);
    target.iv_explain_xiaomi = Utils.findRequiredViewAsType(source, R.id.iv_explain_xiaomi, "field 'iv_explain_xiaomi'", ImageView.class);
    target.iv_explain_360 = Utils.findRequiredViewAsType(source, R.id.iv_explain_360, "field 'iv_explain_360'", ImageView.class);
    target.iv_explain_dangle = Utils.findRequiredViewAsType(source, R.id.iv_explain_dangle, "field 'iv_explain_dangle'", ImageView.class);
    target.iv_explain_ledou = Utils.findRequiredViewAsType(source, R.id.iv_explain_ledou, "field 'iv_explain_ledou'", ImageView.class);
    target.iv_explain_yxf = Utils.findRequiredViewAsType(source, R.id.iv_explain_yxf, "field 'iv_explain_yxf'", ImageView.class);
    target.tv_bag_intro_yxf1 = Utils.findRequiredViewAsType(source, R.id.tv_bag_intro_yxf1, "field 'tv_bag_intro_yxf1'", TextView.class);
    target.iv_explain_yxf1 = Utils.findRequiredViewAsType(source, R.id.iv_explain_yxf1, "field 'iv_explain_yxf1'", ImageView.class);
    target.iv_explain_yxf_yes = Utils.findRequiredViewAsType(source, R.id.iv_explain_yxf_yes, "field 'iv_explain_yxf_yes'", ImageView.class);
    target.iv_explain_yxf_yes1 = Utils.findRequiredViewAsType(source, R.id.iv_explain_yxf_yes1, "field 'iv_explain_yxf_yes1'", ImageView.class);
    target.iv_explain_yxf_pic2 = Utils.findRequiredViewAsType(source, R.id.iv_explain_yxf_pic2, "field 'iv_explain_yxf_pic2'", ImageView.class);
    target.iv_explain_yxf_pic4 = Utils.findRequiredViewAsType(source, R.id.iv_explain_yxf_pic4, "field 'iv_explain_yxf_pic4'", ImageView.class);
    target.iv_explain_leyou = Utils.findRequiredViewAsType(source, R.id.iv_explain_leyou, "field 'iv_explain_leyou'", ImageView.class);
    target.iv_explain_leyou_yes = Utils.findRequiredViewAsType(source, R.id.iv_explain_leyou_yes, "field 'iv_explain_leyou_yes'", ImageView.class);
    target.iv_explain_kuaiyong = Utils.findRequiredViewAsType(source, R.id.iv_explain_kuaiyong, "field 'iv_explain_kuaiyong'", ImageView.class);
    target.iv_explain_kuaiyong_yes = Utils.findRequiredViewAsType(source, R.id.iv_explain_kuaiyong_yes, "field 'iv_explain_kuaiyong_yes'", ImageView.class);
    target.iv_explain_guopan = Utils.findRequiredViewAsType(source, R.id.iv_explain_guopan, "field 'iv_explain_guopan'", ImageView.class);
    target.iv_explain_guopan_yes = Utils.findRequiredViewAsType(source, R.id.iv_explain_guopan_yes, "field 'iv_explain_guopan_yes'", ImageView.class);
    target.iv_explain_aiyingyong = Utils.findRequiredViewAsType(source, R.id.iv_explain_aiyingyong, "field 'iv_explain_aiyingyong'", ImageView.class);
    target.iv_explain_tt = Utils.findRequiredViewAsType(source, R.id.iv_explain_tt, "field 'iv_explain_tt'", ImageView.class);
    target.iv_explain_tt_yes = Utils.findRequiredViewAsType(source, R.id.iv_explain_tt_yes, "field 'iv_explain_tt_yes'", ImageView.class);
    target.iv_explain_lenovo = Utils.findRequiredViewAsType(source, R.id.iv_explain_lenovo, "field 'iv_explain_lenovo'", ImageView.class);
    target.iv_explain_shuowan = Utils.findRequiredViewAsType(source, R.id.iv_explain_shuowan, "field 'iv_explain_shuowan'", ImageView.class);
    target.iv_explain_shuowan1 = Utils.findRequiredViewAsType(source, R.id.iv_explain_shuowan1, "field 'iv_explain_shuowan1'", ImageView.class);
    target.iv_explain_shuowan_yes = Utils.findRequiredViewAsType(source, R.id.iv_explain_shuowan_yes, "field 'iv_explain_shuowan_yes'", ImageView.class);
    target.iv_explain_tencent = Utils.findRequiredViewAsType(source, R.id.iv_explain_tencent, "field 'iv_explain_tencent'", ImageView.class);
    target.tv_tencent = Utils.findRequiredViewAsType(source, R.id.tv_tencent, "field 'tv_tencent'", TextView.class);
    target.sv_out_youxij = Utils.findRequiredViewAsType(source, R.id.sv_out_youxij, "field 'sv_out_youxij'", ScrollView.class);
    target.iv_explain_youxij = Utils.findRequiredViewAsType(source, R.id.iv_explain_youxij, "field 'iv_explain_youxij'", ImageView.class);
    target.iv_explain_youxij_yes = Utils.findRequiredViewAsType(source, R.id.iv_explain_youxij_yes, "field 'iv_explain_youxij_yes'", ImageView.class);
    // Any new @BindView field needs a lookup line here and a matching null-out in unbind, or it
    // stays null or keeps its view.
    target.sv_out_tencent2 = Utils.findRequiredViewAsType(source, R.id.sv_out_tencent2, "field 'sv_out_tencent2'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArriveExplainActivity target = this.target;
    // Guards against a second call: the first call nulls this.target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on every later call.
    this.target = null;

    // Nulling each field leaves the activity holding no view references after unbinding; any later
    // use of these fields reads null.
    target.titleLayout = null;
    target.sv_out_jiuyou = null;
    target.sv_out_baidu = null;
    target.sv_out_xiaomi = null;
    target.sv_out_360 = null;
    target.sv_out_dangle = null;
    target.sv_out_yxf = null;
    target.sv_out_leyou = null;
    target.sv_out_kuaiyong = null;
    target.sv_out_guopan = null;
    target.sv_out_aiyingyong = null;
    target.sv_out_TT = null;
    target.sv_out_lenovo = null;
    target.sv_out_shuowan = null;
    target.sv_out_tencent = null;
    target.iv_explain_jiu_you = null;
    target.iv_explain_bai_du = null;
    target.iv_explain_xiaomi = null;
    target.iv_explain_360 = null;
    target.iv_explain_dangle = null;
    target.iv_explain_ledou = null;
    target.iv_explain_yxf = null;
    target.tv_bag_intro_yxf1 = null;
    target.iv_explain_yxf1 = null;
    target.iv_explain_yxf_yes = null;
    target.iv_explain_yxf_yes1 = null;
    target.iv_explain_yxf_pic2 = null;
    target.iv_explain_yxf_pic4 = null;
    target.iv_explain_leyou = null;
    target.iv_explain_leyou_yes = null;
    target.iv_explain_kuaiyong = null;
    target.iv_explain_kuaiyong_yes = null;
    target.iv_explain_guopan = null;
    target.iv_explain_guopan_yes = null;
    target.iv_explain_aiyingyong = null;
    target.iv_explain_tt = null;
    target.iv_explain_tt_yes = null;
    target.iv_explain_lenovo = null;
    target.iv_explain_shuowan = null;
    target.iv_explain_shuowan1 = null;
    target.iv_explain_shuowan_yes = null;
    target.iv_explain_tencent = null;
    target.tv_tencent = null;
    target.sv_out_youxij = null;
    target.iv_explain_youxij = null;
    target.iv_explain_youxij_yes = null;
    // Clears the field the constructor bound last, so unbind covers the same set of fields the
    // constructor set.
    target.sv_out_tencent2 = null;
  }
}
