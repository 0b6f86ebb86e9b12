/*
 * Binds the views of the ArriveExplainActivity layout to that activity's fields, and later
 * releases them. The constructor looks up each id under the given root view and writes the cast
 * result straight into a field of the activity. This means those fields must be visible to this
 * class, and the layout must contain every id. unbind reverses the work: it drops the stored
 * activity and sets each of the same fields back to null. It can succeed only once per binding.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;

/**
 * Implements Butterknife's Unbinder, so callers can release all of these bindings through that one
 * interface method.
 */
public class ArriveExplainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how unbind detects
   * a second call.
   */
  public ArriveExplainActivity activity;

  /**
   * Every lookup here is required. Butterknife's findRequiredViewAsType throws
   * IllegalStateException when an id is absent from view or the found view is not of the given
   * class. A layout change that drops or retypes any of these views therefore fails in this
   * constructor, before the activity ever reads the field. The quoted string names the field in
   * that error.
   */
  public ArriveExplainActivity_ViewBinding(ArriveExplainActivity activity, View view) {
    this.activity = activity;

    // The title bar is cast to the app's own TitleLayout class rather than a platform widget, so
    // the layout must declare that exact view type for this id.
    activity.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // Each sv_out_ id is bound as a ScrollView. If the layout declares one of them as another view
    // type, the cast check fails at this point.
    activity.sv_out_jiuyou = Utils.findRequiredViewAsType(view, R.id.sv_out_jiuyou, "field 'sv_out_jiuyou'", ScrollView.class);
    activity.sv_out_baidu = Utils.findRequiredViewAsType(view, R.id.sv_out_baidu, "field 'sv_out_baidu'", ScrollView.class);
    activity.sv_out_xiaomi = Utils.findRequiredViewAsType(view, R.id.sv_out_xiaomi, "field 'sv_out_xiaomi'", ScrollView.class);
    activity.sv_out_360 = Utils.findRequiredViewAsType(view, R.id.sv_out_360, "field 'sv_out_360'", ScrollView.class);
    activity.sv_out_dangle = Utils.findRequiredViewAsType(view, R.id.sv_out_dangle, "field 'sv_out_dangle'", ScrollView.class);
    activity.sv_out_yxf = Utils.findRequiredViewAsType(view, R.id.sv_out_yxf, "field 'sv_out_yxf'", ScrollView.class);
    activity.sv_out_leyou = Utils.findRequiredViewAsType(view, R.id.sv_out_leyou, "field 'sv_out_leyou'", ScrollView.class);
    activity.sv_out_kuaiyong = Utils.findRequiredViewAsType(view, R.id.sv_out_kuaiyong, "field 'sv_out_kuaiyong'", ScrollView.class);
    activity.sv_out_guopan = Utils.findRequiredViewAsType(view, R.id.sv_out_guopan, "field 'sv_out_guopan'", ScrollView.class);
    activity.sv_out_aiyingyong = Utils.findRequiredViewAsType(view, R.id.sv_out_aiyingyong, "field 'sv_out_aiyingyong'", ScrollView.class);
    activity.sv_out_TT = Utils.findRequiredViewAsType(view, R.id.sv_out_TT, "field 'sv_out_TT'", ScrollView.class);
    activity.sv_out_lenovo = Utils.findRequiredViewAsType(view, R.id.sv_out_lenovo, "field 'sv_out_lenovo'", ScrollView.class);
    activity.sv_out_shuowan = Utils.findRequiredViewAsType(view, R.id.sv_out_shuowan, "field 'sv_out_shuowan'", ScrollView.class);
    activity.sv_out_tencent = Utils.findRequiredViewAsType(view, R.id.sv_out_tencent, "field 'sv_out_tencent'", ScrollView.class);
    // The iv_explain_ ids are ImageViews. Several come in series, such as a base view plus _yes or
    // numbered variants. Each member of a series is its own required lookup, so removing one view
    // from the layout breaks binding even if its siblings remain.
    activity.iv_explain_jiu_you = Utils.findRequiredViewAsType(view, R.id.iv_explain_jiu_you, "field 'iv_explain_jiu_you'", ImageView.class);
    activity.iv_explain_bai_du = Utils.findRequiredViewAsType(view, R.id.iv_explain_bai_du, "field 'iv_explain_bai_du'", ImageView.class);
    activity.iv_explain_xiaomi = Utils.findRequiredViewAsType(view, R.id.iv_explain_xiaomi, "field 'iv_explain_xiaomi'", ImageView.class);
    activity.iv_explain_360 = Utils.findRequiredViewAsType(view, R.id.iv_explain_360, "field 'iv_explain_360'", ImageView.class);
    activity.iv_explain_dangle = Utils.findRequiredViewAsType(view, R.id.iv_explain_dangle, "field 'iv_explain_dangle'", ImageView.class);
    activity.iv_explain_ledou = Utils.findRequiredViewAsType(view, R.id.iv_explain_ledou, "field 'iv_explain_ledou'", ImageView.class);
    activity.iv_explain_yxf = Utils.findRequiredViewAsType(view, R.id.iv_explain_yxf, "field 'iv_explain_yxf'", ImageView.class);
    // One TextView sits among the images and is bound with TextView.class, so its cast differs
    // from the neighbouring lines.
    activity.tv_bag_intro_yxf1 = Utils.findRequiredViewAsType(view, R.id.tv_bag_intro_yxf1, "field 'tv_bag_intro_yxf1'", TextView.class);
    activity.iv_explain_yxf1 = Utils.findRequiredViewAsType(view, R.id.iv_explain_yxf1, "field 'iv_explain_yxf1'", ImageView.class);
    activity.iv_explain_yxf_yes = Utils.findRequiredViewAsType(view, R.id.iv_explain_yxf_yes, "field 'iv_explain_yxf_yes'", ImageView.class);
    activity.iv_explain_yxf_yes1 = Utils.findRequiredViewAsType(view, R.id.iv_explain_yxf_yes1, "field 'iv_explain_yxf_yes1'", ImageView.class);
    activity.iv_explain_yxf_pic2 = Utils.findRequiredViewAsType(view, R.id.iv_explain_yxf_pic2, "field 'iv_explain_yxf_pic2'", ImageView.class);
    activity.iv_explain_yxf_pic4 = Utils.findRequiredViewAsType(view, R.id.iv_explain_yxf_pic4, "field 'iv_explain_yxf_pic4'", ImageView.class);
    activity.iv_explain_leyou = Utils.findRequiredViewAsType(view, R.id.iv_explain_leyou, "field 'iv_explain_leyou'", ImageView.class);
    activity.iv_explain_leyou_yes = Utils.findRequiredViewAsType(view, R.id.iv_explain_leyou_yes, "field 'iv_explain_leyou_yes'", ImageView.class);
    activity.iv_explain_kuaiyong = Utils.findRequiredViewAsType(view, R.id.iv_explain_kuaiyong, "field 'iv_explain_kuaiyong'", ImageView.class);
    activity.iv_explain_kuaiyong_yes = Utils.findRequiredViewAsType(view, R.id.iv_explain_kuaiyong_yes, "field 'iv_explain_kuaiyong_yes'", ImageView.class);
    activity.iv_explain_guopan = Utils.findRequiredViewAsType(view, R.id.iv_explain_guopan, "field 'iv_explain_guopan'", ImageView.class);
    activity.iv_explain_guopan_yes = Utils.findRequiredViewAsType(view, R.id.iv_explain_guopan_yes, "field 'iv_explain_guopan_yes'", ImageView.class);
    activity.iv_explain_aiyingyong = Utils.findRequiredViewAsType(view, R.id.iv_explain_aiyingyong, "field 'iv_explain_aiyingyong'", ImageView.class);
    activity.iv_explain_tt = Utils.findRequiredViewAsType(view, R.id.iv_explain_tt, "field 'iv_explain_tt'", ImageView.class);
    activity.iv_explain_tt_yes = Utils.findRequiredViewAsType(view, R.id.iv_explain_tt_yes, "field 'iv_explain_tt_yes'", ImageView.class);
    activity.iv_explain_lenovo = Utils.findRequiredViewAsType(view, R.id.iv_explain_lenovo, "field 'iv_explain_lenovo'", ImageView.class);
    activity.iv_explain_shuowan = Utils.findRequiredViewAsType(view, R.id.iv_explain_shuowan, "field 'iv_explain_shuowan'", ImageView.class);
    activity.iv_explain_shuowan1 = Utils.findRequiredViewAsType(view, R.id.iv_explain_shuowan1, "field 'iv_explain_shuowan1'", ImageView.class);
    activity.iv_explain_shuowan_yes = Utils.findRequiredViewAsType(view, R.id.iv_explain_shuowan_yes, "field 'iv_explain_shuowan_yes'", ImageView.class);
    activity.iv_explain_tencent = Utils.findRequiredViewAsType(view, R.id.iv_explain_tencent, "field 'iv_explain_tencent'", ImageView.class);
    activity.tv_tencent = Utils.findRequiredViewAsType(view, R.id.tv_tencent, "field 'tv_tencent'", TextView.class);
    // These later bindings follow the same rules. Each lookup writes a distinct field, so the
    // order of lookups does not change the result.
    activity.sv_out_youxij = Utils.findRequiredViewAsType(view, R.id.sv_out_youxij, "field 'sv_out_youxij'", ScrollView.class);
    activity.iv_explain_youxij = Utils.findRequiredViewAsType(view, R.id.iv_explain_youxij, "field 'iv_explain_youxij'", ImageView.class);
    activity.iv_explain_youxij_yes = Utils.findRequiredViewAsType(view, R.id.iv_explain_youxij_yes, "field 'iv_explain_youxij_yes'", ImageView.class);
    activity.sv_out_tencent2 = Utils.findRequiredViewAsType(view, R.id.sv_out_tencent2, "field 'sv_out_tencent2'", ScrollView.class);
    // Here the field name differs from its id: the id is iv_explain_xi_you, while the field and
    // the error text use ivExplainXiYou. Renaming either side means editing this line and the
    // matching line in unbind.
    activity.ivExplainXiYou = Utils.findRequiredViewAsType(view, R.id.iv_explain_xi_you, "field 'ivExplainXiYou'", ImageView.class);
  }

  @Override
  public final void unbind() {
    // Copies the field into a local first, so the null check and the field clearing both work on
    // the same value.
    ArriveExplainActivity activity = this.activity;
    // A second unbind call finds null here and throws, so each binding can be released only once.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clears the back-reference before the view fields, so this binding object no longer holds the
    // activity.
    this.activity = null;

    // Sets each field bound in the constructor back to null, one for one and in the same order. A
    // field added to the constructor must also be cleared here, or the activity keeps that view
    // reference after unbind.
    activity.titleLayout = null;
    activity.sv_out_jiuyou = null;
    activity.sv_out_baidu = null;
    activity.sv_out_xiaomi = null;
    activity.sv_out_360 = null;
    activity.sv_out_dangle = null;
    activity.sv_out_yxf = null;
    activity.sv_out_leyou = null;
    activity.sv_out_kuaiyong = null;
    activity.sv_out_guopan = null;
    activity.sv_out_aiyingyong = null;
    activity.sv_out_TT = null;
    activity.sv_out_lenovo = null;
    activity.sv_out_shuowan = null;
    activity.sv_out_tencent = null;
    activity.iv_explain_jiu_you = null;
    activity.iv_explain_bai_du = null;
    activity.iv_explain_xiaomi = null;
    activity.iv_explain_360 = null;
    activity.iv_explain_dangle = null;
    activity.iv_explain_ledou = null;
    activity.iv_explain_yxf = null;
    activity.tv_bag_intro_yxf1 = null;
    activity.iv_explain_yxf1 = null;
    activity.iv_explain_yxf_yes = null;
    activity.iv_explain_yxf_yes1 = null;
    activity.iv_explain_yxf_pic2 = null;
    activity.iv_explain_yxf_pic4 = null;
    activity.iv_explain_leyou = null;
    activity.iv_explain_leyou_yes = null;
    activity.iv_explain_kuaiyong = null;
    activity.iv_explain_kuaiyong_yes = null;
    activity.iv_explain_guopan = null;
    activity.iv_explain_guopan_yes = null;
    activity.iv_explain_aiyingyong = null;
    activity.iv_explain_tt = null;
    activity.iv_explain_tt_yes = null;
    activity.iv_explain_lenovo = null;
    activity.iv_explain_shuowan = null;
    activity.iv_explain_shuowan1 = null;
    activity.iv_explain_shuowan_yes = null;
    activity.iv_explain_tencent = null;
    activity.tv_tencent = null;
    activity.sv_out_youxij = null;
    activity.iv_explain_youxij = null;
    activity.iv_explain_youxij_yes = null;
    activity.sv_out_tencent2 = null;
    activity.ivExplainXiYou = null;
  }
}
