/*
 * Builds a screen that explains, for one platform id, where a payment shows up. initData reads the
 * int extra "platformId" from the launching intent and stores it in a field. showPlatformExplain
 * then switches on that id: it makes one ScrollView section visible and fills that section's image
 * views with Glide loads. Two cases also color parts of a string resource with foreground-color
 * spans before putting it into a TextView. Every step runs once, from initData, and uses the
 * Butter Knife fields without null checks, so they must already be bound.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.presenter.BasePresenter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;

/**
 * The three overrides below are the hooks this class supplies to BuffBaseActivity, with
 * BasePresenter as its presenter type.
 */
public class ArriveExplainActivity extends BuffBaseActivity<BasePresenter> {

    /**
     * Title bar; initData sets its text and its back-button handler.
     */
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    /**
     * One ScrollView per explanation section; each switch case in showPlatformExplain makes
     * exactly one of them visible, chosen by platformId.
     */
    @BindView(R.id.sv_out_jiuyou)
    ScrollView sv_out_jiuyou;
    @BindView(R.id.sv_out_baidu)
    ScrollView sv_out_baidu;
    @BindView(R.id.sv_out_xiaomi)
    ScrollView sv_out_xiaomi;
    @BindView(R.id.sv_out_360)
    ScrollView sv_out_360;
    @BindView(R.id.sv_out_dangle)
    ScrollView sv_out_dangle;
    @BindView(R.id.sv_out_yxf)
    ScrollView sv_out_yxf;
    @BindView(R.id.sv_out_leyou)
    ScrollView sv_out_leyou;
    @BindView(R.id.sv_out_kuaiyong)
    ScrollView sv_out_kuaiyong;
    @BindView(R.id.sv_out_guopan)
    ScrollView sv_out_guopan;
    @BindView(R.id.sv_out_aiyingyong)
    ScrollView sv_out_aiyingyong;
    @BindView(R.id.sv_out_TT)
    ScrollView sv_out_TT;
    @BindView(R.id.sv_out_lenovo)
    ScrollView sv_out_lenovo;
    @BindView(R.id.sv_out_shuowan)
    ScrollView sv_out_shuowan;
    @BindView(R.id.sv_out_tencent)
    ScrollView sv_out_tencent;
    @BindView(R.id.sv_out_tencent2)
    ScrollView sv_out_tencent2;
    @BindView(R.id.sv_out_youxij)
    ScrollView sv_out_youxij;

    /**
     * Image views filled by Glide inside the matching section; a case loads one, two or three of
     * them, and case 22 loads the most.
     */
    @BindView(R.id.iv_explain_jiu_you)
    ImageView iv_explain_jiu_you;
    @BindView(R.id.iv_explain_bai_du)
    ImageView iv_explain_bai_du;
    @BindView(R.id.iv_explain_xiaomi)
    ImageView iv_explain_xiaomi;
    @BindView(R.id.iv_explain_360)
    ImageView iv_explain_360;
    @BindView(R.id.iv_explain_dangle)
    ImageView iv_explain_dangle;
    @BindView(R.id.iv_explain_ledou)
    ImageView iv_explain_ledou;
    @BindView(R.id.iv_explain_yxf)
    ImageView iv_explain_yxf;
    /**
     * Receives the span-colored text built in case 6.
     */
    @BindView(R.id.tv_bag_intro_yxf1)
    TextView tv_bag_intro_yxf1;
    @BindView(R.id.iv_explain_yxf1)
    ImageView iv_explain_yxf1;
    @BindView(R.id.iv_explain_yxf_yes)
    ImageView iv_explain_yxf_yes;
    @BindView(R.id.iv_explain_yxf_yes1)
    ImageView iv_explain_yxf_yes1;
    @BindView(R.id.iv_explain_yxf_pic2)
    ImageView iv_explain_yxf_pic2;
    @BindView(R.id.iv_explain_yxf_pic4)
    ImageView iv_explain_yxf_pic4;
    @BindView(R.id.iv_explain_leyou)
    ImageView iv_explain_leyou;
    @BindView(R.id.iv_explain_leyou_yes)
    ImageView iv_explain_leyou_yes;
    @BindView(R.id.iv_explain_kuaiyong)
    ImageView iv_explain_kuaiyong;
    @BindView(R.id.iv_explain_kuaiyong_yes)
    ImageView iv_explain_kuaiyong_yes;
    @BindView(R.id.iv_explain_guopan)
    ImageView iv_explain_guopan;
    @BindView(R.id.iv_explain_guopan_yes)
    ImageView iv_explain_guopan_yes;
    @BindView(R.id.iv_explain_aiyingyong)
    ImageView iv_explain_aiyingyong;
    @BindView(R.id.iv_explain_tt)
    ImageView iv_explain_tt;
    @BindView(R.id.iv_explain_tt_yes)
    ImageView iv_explain_tt_yes;
    @BindView(R.id.iv_explain_lenovo)
    ImageView iv_explain_lenovo;
    @BindView(R.id.iv_explain_shuowan)
    ImageView iv_explain_shuowan;
    @BindView(R.id.iv_explain_shuowan1)
    ImageView iv_explain_shuowan1;
    @BindView(R.id.iv_explain_shuowan_yes)
    ImageView iv_explain_shuowan_yes;
    @BindView(R.id.iv_explain_tencent)
    ImageView iv_explain_tencent;
    @BindView(R.id.iv_explain_youxij)
    ImageView iv_explain_youxij;
    @BindView(R.id.iv_explain_youxij_yes)
    ImageView iv_explain_youxij_yes;
    /**
     * Receives the span-colored text built in case 19.
     */
    @BindView(R.id.tv_tencent)
    TextView tv_tencent;


    /**
     * Platform id taken from the intent extra; it stays 0 when the extra is absent, and 0 matches
     * no switch case.
     */
    private int platformId = 0;
    /**
     * Opaque grey span (alpha byte 0xff), attached to the first 12 characters in case 6; a second
     * span copies its color for the tail of that text.
     */
    ForegroundColorSpan greyColorSpan = new ForegroundColorSpan(0xff8a8a8f);
    /**
     * Opaque highlight span for the three characters at positions 12 to 14 of the case 6 text.
     */
    ForegroundColorSpan redColorSpan = new ForegroundColorSpan(0xffff5f1c);

    /**
     * Left empty, so this activity uses nothing from appComponent.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Returns the layout resource id for this screen rather than a view; every id bound in
     * ArriveExplainActivity_ViewBinding must exist in that layout, or binding throws.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_success_explain;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Screen density is adjusted and a white light-mode status bar is requested before the
        // title and content are filled in.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The title comes from an escaped string literal, not from a string resource.
        titleLayout.setTitleText("\u5230\u8d26\u8bf4\u660e");
        // Only the back action does anything: it closes this activity. Both right-side actions are
        // no-ops.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        // Reads the id with a default of 0, so a missing extra gives 0 and showPlatformExplain
        // shows no section.
        platformId = getIntent().getIntExtra("platformId", 0);
        // Must follow the read above, because the switch reads the field.
        showPlatformExplain();
    }

    /**
     * Shows the explanation section and its images for the current platform.
     */
    private void showPlatformExplain() {

        // Each case makes one section visible, reports that change to VdsAgent and starts its
        // image loads. Ids with no case, such as 0, 2, 10 or 17, do nothing. Several ids share a
        // body: 3 and 4 show the same section and images, and so do 8, 13, 18 and 21.
        switch (platformId) {
            case 1:
                sv_out_xiaomi.setVisibility(View.VISIBLE);
                // Every setVisibility call in this switch is followed by this call with the same
                // view and value, so a new case follows the same pair.
                VdsAgent.onSetViewVisibility(sv_out_xiaomi, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_xiaomi.png").into(iv_explain_xiaomi);
                break;
            case 3:
                sv_out_kuaiyong.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_kuaiyong, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_kuaiyong.png").into(iv_explain_kuaiyong);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_kuaiyong_yes.png").into(iv_explain_kuaiyong_yes);
                break;
            // Same body as case 3, so both ids show one section with the same two images.
            case 4:
                sv_out_kuaiyong.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_kuaiyong, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_kuaiyong.png").into(iv_explain_kuaiyong);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_kuaiyong_yes.png").into(iv_explain_kuaiyong_yes);
                break;
            case 5:
                sv_out_guopan.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_guopan, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_guopan.png").into(iv_explain_guopan);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_guopan_yes.png").into(iv_explain_guopan_yes);
                break;
            case 6:
                sv_out_yxf.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_yxf, View.VISIBLE);
                // Colors the string bag_intro_yxf1 in three ranges: grey [0,12), highlight
                // [12,15), grey [15,length). For a 20-character string, the highlight covers
                // characters 12, 13 and 14, and grey covers 0 to 11 and 15 to 19. The string must
                // have at least 15 characters, or setSpan throws IndexOutOfBoundsException.
                SpannableString textString = new SpannableString(getString(R.string.bag_intro_yxf1));
                textString.setSpan(greyColorSpan, 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textString.setSpan(redColorSpan, 12, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A new span is needed because one span object can sit at only one range in a
                // Spannable; passing greyColorSpan again would move it off the first 12
                // characters.
                textString.setSpan(new ForegroundColorSpan(greyColorSpan.getForegroundColor()), 15, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_bag_intro_yxf1.setText(textString);
                // Only two of this section's image views get images in this case.
                Glide.with(this).load("http://cdn.example/buff/recharge/success_youxif_5.png").into(iv_explain_yxf_pic2);
                Glide.with(this).load("http://cdn.example/buff/recharge/success_youxif_6.png").into(iv_explain_yxf_pic4);
                break;
            case 7:
                sv_out_youxij.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_youxij, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/success_youxij_1.png").into(iv_explain_youxij);
                Glide.with(this).load("http://cdn.example/buff/recharge/success_youxij_2.png").into(iv_explain_youxij_yes);
                break;
            // Ids 8, 13, 18 and 21 all show this same section with the same single image.
            case 8:
                sv_out_lenovo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_lenovo, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_lenovo.png").into(iv_explain_lenovo);
                break;
            case 9:
                sv_out_dangle.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_dangle, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_dangle.png").into(iv_explain_dangle);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_ledou.png").into(iv_explain_ledou);
                break;
            case 12:
                sv_out_baidu.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_baidu, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_bai_du.png").into(iv_explain_bai_du);
                break;
            case 13:
                sv_out_lenovo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_lenovo, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_lenovo.png").into(iv_explain_lenovo);
                break;
            case 14:
                sv_out_TT.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_TT, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_tt.png").into(iv_explain_tt);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_tt_yes.png").into(iv_explain_tt_yes);
                break;
            case 15:
                sv_out_leyou.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_leyou, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_leyou.png").into(iv_explain_leyou);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_leyou_yes.png").into(iv_explain_leyou_yes);
                break;
            case 16:
                sv_out_aiyingyong.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_aiyingyong, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_aiyingyong.png").into(iv_explain_aiyingyong);
                break;
            case 18:
                sv_out_lenovo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_lenovo, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_lenovo.png").into(iv_explain_lenovo);
                break;
            case 19:
                sv_out_tencent.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_tencent, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/success_tencent_1.png").into(iv_explain_tencent);
                // Same three-range pattern as case 6, split at 22 and 25 instead, with local spans
                // and a different highlight color. The string needs at least 25 characters; for
                // example, the highlight covers characters 22, 23 and 24.
                SpannableString textStringTencent = new SpannableString(getString(R.string.bag_intro_tencent1));
                ForegroundColorSpan tencentGrey = new ForegroundColorSpan(0xff8a8a8f);
                ForegroundColorSpan tencentRed = new ForegroundColorSpan(0xfff9c63f);
                textStringTencent.setSpan(tencentGrey, 0, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textStringTencent.setSpan(tencentRed, 22, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // As in case 6, a fresh span copies the grey color, because the first grey span is
                // already attached to [0,22).
                textStringTencent.setSpan(new ForegroundColorSpan(tencentGrey.getForegroundColor()), 25, textStringTencent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_tencent.setText(textStringTencent);
                break;
            case 21:
                sv_out_lenovo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_lenovo, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/explain_lenovo.png").into(iv_explain_lenovo);
                break;
            // Three images are loaded here into three separate views of one section.
            case 22:
                sv_out_shuowan.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(sv_out_shuowan, View.VISIBLE);
                Glide.with(this).load("http://cdn.example/buff/recharge/success_shuowan_1.png").into(iv_explain_shuowan);
                Glide.with(this).load("http://cdn.example/buff/recharge/success_shuowan_2.png").into(iv_explain_shuowan1);
                Glide.with(this).load("http://cdn.example/buff/recharge/success_shuowan_3.png").into(iv_explain_shuowan_yes);
                break;

        }
    }
}
