/*
 * Shows a screen explaining how a recharge reaches the user, choosing one of several scroll panels
 * in its layout by an integer platform id taken from the launching Intent. The @BindView fields
 * are ButterKnife bindings to views in that layout. initData sets up the title bar and then runs a
 * single switch over the id. Each matched case makes one panel visible, passes that view and
 * View.VISIBLE to VdsAgent.onSetViewVisibility, and then either loads remote images into the panel
 * with Glide or colours an intro text with spans.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * Declares BasePresenter as its presenter type, but nothing in this class calls a presenter.
 */
public class ArriveExplainActivity extends BuffBaseActivity<BasePresenter> {

    /**
     * Title bar. Its text and its back-button handling are set in initData.
     */
    @BindView(R2.id.title_layout) TitleLayout titleLayout;
    @BindView(R2.id.iv_explain_bai_du) ImageView iv_explain_bai_du;
    @BindView(R2.id.iv_explain_tencent) ImageView iv_explain_tencent;
    @BindView(R2.id.iv_explain_lenovo) ImageView iv_explain_lenovo;
    @BindView(R2.id.iv_explain_dangle) ImageView iv_explain_dangle;
    @BindView(R2.id.iv_explain_ledou) ImageView iv_explain_ledou;
    /**
     * Gets the three-colour intro text built in the platform-19 case.
     */
    @BindView(R2.id.tv_tencent) TextView tv_tencent;
    @BindView(R2.id.iv_explain_kuaiyong) ImageView iv_explain_kuaiyong;
    @BindView(R2.id.iv_explain_kuaiyong_yes) ImageView iv_explain_kuaiyong_yes;
    @BindView(R2.id.iv_explain_guopan) ImageView iv_explain_guopan;
    @BindView(R2.id.iv_explain_guopan_yes) ImageView iv_explain_guopan_yes;
    @BindView(R2.id.iv_explain_yxf_pic2) ImageView iv_explain_yxf_pic2;
    @BindView(R2.id.iv_explain_yxf_pic4) ImageView iv_explain_yxf_pic4;
    /**
     * Gets the three-colour intro text built in the platform-6 case.
     */
    @BindView(R2.id.tv_bag_intro_yxf1) TextView tv_bag_intro_yxf1;

    @BindView(R2.id.iv_explain_youxij) ImageView iv_explain_youxij;
    @BindView(R2.id.iv_explain_youxij_yes) ImageView iv_explain_youxij_yes;
    /**
     * Cases 17 and 24 both use this view, each loading a different image into it inside the same
     * sv_out_tencent2 panel.
     */
    @BindView(R2.id.ivExplainXiYou) ImageView ivExplainXiYou;

    @BindView(R2.id.iv_explain_leyou) ImageView iv_explain_leyou;
    @BindView(R2.id.iv_explain_leyou_yes) ImageView iv_explain_leyou_yes;

    @BindView(R2.id.iv_explain_tt) ImageView iv_explain_tt;
    @BindView(R2.id.iv_explain_tt_yes) ImageView iv_explain_tt_yes;

    @BindView(R2.id.iv_explain_aiyingyong) ImageView iv_explain_aiyingyong;
    @BindView(R2.id.iv_explain_shuowan) ImageView iv_explain_shuowan;
    @BindView(R2.id.iv_explain_shuowan1) ImageView iv_explain_shuowan1;
    @BindView(R2.id.iv_explain_shuowan_yes) ImageView iv_explain_shuowan_yes;

    @BindView(R2.id.iv_explain_yxf) ImageView iv_explain_yxf;
    @BindView(R2.id.iv_explain_yxf1) ImageView iv_explain_yxf1;
    @BindView(R2.id.iv_explain_yxf_yes) ImageView iv_explain_yxf_yes;
    @BindView(R2.id.iv_explain_yxf_yes1) ImageView iv_explain_yxf_yes1;

    @BindView(R2.id.iv_explain_360) ImageView iv_explain_360;
    @BindView(R2.id.iv_explain_xiaomi) ImageView iv_explain_xiaomi;
    @BindView(R2.id.iv_explain_jiu_you) ImageView iv_explain_jiu_you;

    /**
     * Scroll panels, one per platform group. initData makes at most one of them visible and never
     * hides any, so every other panel keeps the visibility its layout gives it.
     */
    @BindView(R2.id.sv_out_kuaiyong) ScrollView sv_out_kuaiyong;
    @BindView(R2.id.sv_out_guopan) ScrollView sv_out_guopan;
    @BindView(R2.id.sv_out_yxf) ScrollView sv_out_yxf;
    @BindView(R2.id.sv_out_youxij) ScrollView sv_out_youxij;
    @BindView(R2.id.sv_out_lenovo) ScrollView sv_out_lenovo;
    @BindView(R2.id.sv_out_tencent) ScrollView sv_out_tencent;
    @BindView(R2.id.sv_out_leyou) ScrollView sv_out_leyou;
    @BindView(R2.id.sv_out_TT) ScrollView sv_out_TT;
    @BindView(R2.id.sv_out_dangle) ScrollView sv_out_dangle;
    @BindView(R2.id.sv_out_baidu) ScrollView sv_out_baidu;
    @BindView(R2.id.sv_out_aiyingyong) ScrollView sv_out_aiyingyong;
    @BindView(R2.id.sv_out_shuowan) ScrollView sv_out_shuowan;
    /**
     * Shown for both id 17 and id 24.
     */
    @BindView(R2.id.sv_out_tencent2) ScrollView sv_out_tencent2;
    @BindView(R2.id.sv_out_360) ScrollView sv_out_360;
    @BindView(R2.id.sv_out_jiuyou) ScrollView sv_out_jiuyou;
    @BindView(R2.id.sv_out_xiaomi) ScrollView sv_out_xiaomi;

    /**
     * Opaque grey (alpha FF) span for the leading range of the platform-6 intro. One span object
     * covers only one range in a given SpannableString, so the trailing grey range needs a second
     * span of the same colour.
     */
    public final ForegroundColorSpan greySpan = new ForegroundColorSpan(0xFF8A8A8F);
    /**
     * Opaque orange-red span for the three characters at indexes 12 to 14 of the platform-6 intro.
     */
    public final ForegroundColorSpan highlightSpan = new ForegroundColorSpan(0xFFFF5F1C);


    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_arrive_explain;
    }

    /**
     * Runs once, after the views are bound, and fills in only the panel that matches the incoming
     * platform id.
     */
    @Override
    public void initData() {
        ScreenTools.setCustomDensity(this, getApplication());

        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("到账说明");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
               // The back action closes this activity and returns to whichever screen launched it.
               finish();
            }

            // The right-hand actions do nothing on this screen.
            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {
            }
        });

        // Show the explanation panel that belongs to the recharge platform
        int platId = getIntent().getIntExtra("platformId", 0);
        // getIntExtra returns 0 when the launcher omits "platformId". No case matches 0, nor 2,
        // 10, 11, 20 or 23, so for those ids no panel is made visible.
        switch (platId) {

            case 1://小米
                sv_out_xiaomi.setVisibility(View.VISIBLE);
                // Each case calls VdsAgent.onSetViewVisibility right after setVisibility, with the
                // same view and the same value, so the two calls always stay paired.
                VdsAgent.onSetViewVisibility(sv_out_xiaomi, View.VISIBLE);
                // Glide.with(this) ties the request to this activity's lifecycle. The image
                // arrives asynchronously, after initData has returned.
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_xiaomi.png").into(iv_explain_xiaomi);
                break;
            case 15://乐游
                sv_out_leyou.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_leyou, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_leyou.png").into(iv_explain_leyou);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_leyou_yes.png").into(iv_explain_leyou_yes);
                break;
            // Ids 3 and 4 share one panel and the same two images.
            case 3://快用
            case 4:
                sv_out_kuaiyong.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_kuaiyong, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_kuaiyong.png").into(iv_explain_kuaiyong);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_kuaiyong_yes.png").into(iv_explain_kuaiyong_yes);
                break;
            case 5://果盘
                sv_out_guopan.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_guopan, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_guopan.png").into(iv_explain_guopan);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_guopan_yes.png").into(iv_explain_guopan_yes);
                break;
            case 6://游戏分
                sv_out_yxf.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_yxf, View.VISIBLE);
                String introYxf1 = getString(R.string.success_intro1);
                SpannableString spannableStringYxf1 = new SpannableString(introYxf1);
                // The span offsets are fixed numbers, so success_intro1 must be at least 15
                // characters long, or setSpan throws IndexOutOfBoundsException. For a 40-character
                // string the result is grey at 0–11, highlight at 12–14, and grey at 15–39.
                spannableStringYxf1.setSpan(greySpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringYxf1.setSpan(highlightSpan, 12, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A new span with greySpan's colour is needed here. Calling setSpan with an object
                // already attached to this SpannableString only moves that span, which would strip
                // the grey from 0–11.
                spannableStringYxf1.setSpan(new ForegroundColorSpan(greySpan.getForegroundColor()), 15, spannableStringYxf1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_bag_intro_yxf1.setText(spannableStringYxf1);
                // This panel shows the spanned text and two images, and loads nothing into its
                // other bound image views.
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_youxif_5.png").into(iv_explain_yxf_pic2);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_youxif_6.png").into(iv_explain_yxf_pic4);
                break;
            case 7:
                sv_out_youxij.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_youxij, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_youxij_1.png").into(iv_explain_youxij);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_youxij_2.png").into(iv_explain_youxij_yes);
                break;
            // Ids 8, 21, 13 and 18 fall through to one shared panel with a single image.
            case 8://联想
            case 21:
            case 13:
            case 18:
                sv_out_lenovo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_lenovo, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_lenovo.png").into(iv_explain_lenovo);
                break;
            case 19: //腾讯
                sv_out_tencent.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_tencent, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_tencent_1.png").into(iv_explain_tencent);
                String introTencent = getString(R.string.success_intro3);
                SpannableString spannableStringTencent = new SpannableString(introTencent);
                // This case builds its own local spans instead of using the fields. span uses the
                // same grey as greySpan, and span1 is an opaque yellow.
                ForegroundColorSpan span = new ForegroundColorSpan(0xFF8A8A8F);
                ForegroundColorSpan span1 = new ForegroundColorSpan(0xFFF9C63F);
                // success_intro3 must be at least 25 characters long. For example, 30 characters
                // gives grey at 0–21, yellow at 22–24, and grey at 25–29.
                spannableStringTencent.setSpan(span, 0, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringTencent.setSpan(span1, 22, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A fresh span with span's colour is used because span is already attached over
                // 0–22, and setSpan would only move it.
                spannableStringTencent.setSpan(new ForegroundColorSpan(span.getForegroundColor()), 25, spannableStringTencent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_tencent.setText(spannableStringTencent);
                break;
            case 14: //TT
                sv_out_TT.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_TT, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_tt.png").into(iv_explain_tt);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_tt_yes.png").into(iv_explain_tt_yes);
                break;
            case 12: //百度
                sv_out_baidu.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_baidu, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_bai_du.png").into(iv_explain_bai_du);
                break;
            // This panel loads two images, one into iv_explain_dangle and one into
            // iv_explain_ledou.
            case 9: //氹乐
                sv_out_dangle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_dangle, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_dangle.png").into(iv_explain_dangle);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_ledou.png").into(iv_explain_ledou);
                break;
            case 16: //爱应用
                sv_out_aiyingyong.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_aiyingyong, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_aiyingyong.png").into(iv_explain_aiyingyong);
                break;
            // This panel takes three images, loaded into iv_explain_shuowan, iv_explain_shuowan1
            // and iv_explain_shuowan_yes.
            case 22: //烁玩
                sv_out_shuowan.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_shuowan, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_shuowan_1.png").into(iv_explain_shuowan);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_shuowan_2.png").into(iv_explain_shuowan1);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/success_shuowan_3.png").into(iv_explain_shuowan_yes);
                break;
            // Shows sv_out_tencent2, not a panel of its own, and fills ivExplainXiYou.
            case 17: //西柚
                sv_out_tencent2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_tencent2, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_lingxi_v2.png").into(ivExplainXiYou);
                break;
            // Same panel and image view as case 17. Only the image URL differs, so a change to the
            // case-17 layout also changes this screen.
            case 24: //应用宝
                sv_out_tencent2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_tencent2, View.VISIBLE);
                Glide.with(this).load("http://cdn.dalsalor.cn/buff/recharge/explain_yyb.png").into(ivExplainXiYou);
                break;

        }



    }

    /**
     * Receives the AppComponent and does nothing with it.
     */
    @Override
    public void onResultEvent(AppComponent appComponent) {

    }
}
