/*
 * Shows the detail page of a purchasable item. It loads the item for the "goodsNo" intent extra
 * through presenter e and fills the views when the result arrives in showGoodsDetail. The user
 * picks a quantity and then opens the order confirmation screen. goodsDetail stays null until a
 * result is stored, and the share-button and buy handlers return early while it is null. The
 * quantity is held only as text in etNum. The +/- buttons and a text watcher keep it between 1 and
 * the stock and 50 caps, and switch the button icons and enabled states. Page views and buy clicks
 * are sent as analytics events carrying the goods number and category.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.GoodsDetailView;
import com.dalsalor.buff.di.component.ActivityComponent11;
import com.dalsalor.buff.di.module.ActivityModule;
import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.dalsalor.buff.mvp.presenter.GoodsDetailPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccountImageAdapter;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * 道具详情
 */
public class GoodsDetailActivity extends BuffBaseActivity<GoodsDetailPresenter> implements GoodsDetailView {
    @BindView(R.id.iv_img)
    RoundImageView ivImg;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.stock)
    TextView stock;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.ll_all_day)
    LinearLayout llAllDay;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @BindView(R.id.tv_pay_method)
    TextView tvPayMethod;
    @BindView(R.id.ll_pay_method)
    LinearLayout llPayMethod;
    @BindView(R.id.tv_ship_time)
    TextView tvShipTime;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.ll_ship_time)
    LinearLayout llShipTime;
    @BindView(R.id.ll_game_name)
    LinearLayout llGameName;
    @BindView(R.id.tv_game_name)
    GameNameTextView tvGameName;
    @BindView(R.id.tv_os)
    TextView tvOs;
    @BindView(R.id.ll_os)
    LinearLayout llOs;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(2131297827)
    TitleLayout titleLayout;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.ll_flash)
    LinearLayout llFlash;
    @BindView(R.id.rl_father)
    RelativeLayout rl_father;
    @BindView(2131298420)
    TextView tvStockNum;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_platform_info)
    TextView tv_platform_info;
    /**
     * The last result passed to showGoodsDetail. It stays null until that call.
     */
    GoodsDetailResult goodsDetail;
    /**
     * Item id read from the intent. It is sent to the presenter, the analytics events, the share
     * call and the confirm screen.
     */
    String goodsNo;
    /**
     * Working value for the +/- handlers only. The quantity itself is always re-read from etNum's
     * text.
     */
    int num;
    AccountImageAdapter imageAdapter;
    final ShareHelper shareUtils = new ShareHelper();
    /**
     * Shared instance, passed on to the image adapter.
     */
    private ActivityUtil activityUtil;

    /**
     * Builds the activity component from the app component and an ActivityModule for this
     * activity, then injects this activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        ActivityComponent11.ActivityComponentBuilder activityComponentBuilder = ActivityComponent11.builder();
        activityComponentBuilder.appComponent(appComponent);
        activityComponentBuilder.activityModule(new ActivityModule(this));
        activityComponentBuilder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492928;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        activityUtil = ActivityUtil.getActivityUtil();
        // initConstants runs only while the shared instance reports that it is not initialised
        // yet.
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(this);
        }
        goodsNo = getIntent().getStringExtra("goodsNo");
        // Starts the load. The views are filled later, when the result reaches showGoodsDetail.
        e.loadGoodsDetail(goodsNo);
        titleLayout.setTitleText("道具详情");
        titleLayout.setRight1Style(2131231326, "");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                GoodsDetailActivity.this.finish();
            }

            // The share button does nothing until the detail has loaded, because the report needs
            // its category id.
            @Override
            public void onClickRight1() {
                if (e == null) {
                    return;
                }
                if (goodsDetail == null) {
                    return;
                }
                if (goodsDetail.getData() == null) {
                    return;
                }
                e.reportShareState("0", "6", goodsDetail.getData().getClassifygameid(), goodsNo);

            }

            @Override
            public void onClickRight2() {

            }
        });
        // Sets the minus button's starting state from the quantity text: at 1 or below it gets the
        // other icon and is disabled.
        if (Integer.parseInt(etNum.getText().toString()) <= 1) {
            ivMinus.setImageResource(2131231410);
            ivMinus.setEnabled(false);
        } else {
            ivMinus.setImageResource(2131231409);
            ivMinus.setEnabled(true);
        }
    }

    /**
     * Used by the buy handler to open the confirm screen. The intent goes to Preconditions.a and
     * then to ArmsUtils.a.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void a() {

    }

    @Override
    public void b(String message) {

    }

    @Override
    public void showGoodsDetail(final GoodsDetailResult result) {
        // Stored first, so the share and buy handlers can use it once it is set.
        goodsDetail = result;
        // Page-view event. A JSONException from put only skips this event; the views are still
        // filled.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject mallGoodsGrow = new JSONObject();
        TrackUtils2.addCommonProperties(this, mallGoodsGrow);
        try {
            mallGoodsGrow.put("Buff_prop_mall_goods_number", goodsNo);
            mallGoodsGrow.put("Buff_classified_id", result.getData().getClassifygameid());
            mallGoodsGrow.put("Buff_classifed_name", result.getData().getClassifygameName());
            instance.track("prop_detail_page_views", mallGoodsGrow);
            LogUtils.d("GrowIO", "道具详情页-浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty icon URL falls back to a bundled drawable.
        if (StringUtil.isEmpty(result.getData().getClassifygameIcon())) {
            Glide.with(this).load(2131231138).into(ivImg);
        } else {
            Glide.with(this).load(result.getData().getClassifygameIcon()).into(ivImg);
        }
        tvTitle.setText(result.getData().getGoodsName());
        tv_platform_info.setText(result.getData().getBelongPlatform());
        tvPrice.setText("" + result.getData().getSalesPrice());
        // A cost price of 0 blanks the original-price text; for example, 12 shows "¥12".
        if (result.getData().getCostPrice() != 0) {
            tvOriginalPrice.setText("¥" + result.getData().getCostPrice());
        } else {
            tvOriginalPrice.setText("");
        }
        tvScale.setText(result.getData().getChangeName());
        // Stock from 1 to 50 shows the exact count followed by a unit, so 30 shows "30". A stock
        // of 0 or above 50 shows only the server's stock name.
        if (result.getData().getStock() <= 50 && result.getData().getStock()!=0) {
            tvStockNum.setText("" + result.getData().getStock());
            stock.setVisibility(View.VISIBLE);
            tvStockNum.setVisibility(View.VISIBLE);
            tvStock.setText("个");
        } else {

            tvStock.setText(result.getData().getStockName());
        }
        // Type 0 shows the all-day and flash rows. Other types leave them as the layout set them.
        if (result.getData().getType() == 0) {
            llAllDay.setVisibility(View.VISIBLE);
            llFlash.setVisibility(View.VISIBLE);
        }
        // Below 1 in stock, both +/- buttons are disabled and show their inactive icons.
        if (result.getData().getStock() < 1) {
            ivMinus.setImageResource(2131231410);
            ivMinus.setEnabled(false);
            ivAdd.setEnabled(false);
            ivAdd.setImageResource(2131231408);
        }
        if (StringUtil.isEmpty(result.getData().getGoodsContent())) {
            ll_recommend.setVisibility(View.GONE);
        } else {
            ll_recommend.setVisibility(View.VISIBLE);
            tvRecommend.setText(result.getData().getGoodsContent());
        }

        // tranType values 1 to 4 choose the payment text, and 3 and 4 share one text. Any other
        // value hides the payment row, and also hides the divider when there is no delivery time.
        if (result.getData().getTranType() == 1) {
            tvPayMethod.setText("摆摊交易(支付后将告知您摆摊地点)");
        } else if (result.getData().getTranType() == 2) {
            tvPayMethod.setText("游戏内转赠(支付后将告知您转赠地点)");
        } else if (result.getData().getTranType() == 3) {
            tvPayMethod.setText("支付后将购买您的寄售物品");
        } else if (result.getData().getTranType() == 4) {
            tvPayMethod.setText("支付后将购买您的寄售物品");
        } else {
            llPayMethod.setVisibility(View.GONE);
            if (StringUtil.isEmpty(result.getData().getDeliveryTime())) {
                line.setVisibility(View.GONE);
            }
        }
        if (StringUtil.isEmpty(result.getData().getDeliveryTime())) {
            llShipTime.setVisibility(View.GONE);
        } else {
            tvShipTime.setText(result.getData().getDeliveryTime());
        }
        tvGameName.setNameAndSuffix(result.getData().getRealGamename(), result.getData().getSuffixGamename());
        // goodsDevice values 0 to 3 map to general, Android, Apple and H5 labels. Any other value
        // leaves tvOs unchanged. shareGoods later reads this text.
        if (result.getData().getGoodsDevice() == 0) {
            tvOs.setText("通用");
        } else if (result.getData().getGoodsDevice() == 1) {
            tvOs.setText("安卓");
        } else if (result.getData().getGoodsDevice() == 2) {
            tvOs.setText("苹果");
        } else if (result.getData().getGoodsDevice() == 3) {
            tvOs.setText("H5");
        }
        // Joins the server names with commas and deletes the trailing one, so [A, B] gives "A,B".
        // A null or empty list leaves the text empty.
        StringBuffer stringBuffer = new StringBuffer();
        if (result.getData().getServerNameList() != null && result.getData().getServerNameList().size() > 0) {
            Iterator<String> it = result.getData().getServerNameList().iterator();
            while (it.hasNext()) {
                stringBuffer.append(it.next() + ",");
            }
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
        }
        tvServer.setText(stringBuffer);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(layoutManager);
        // With no images, the whole image section is hidden.
        if (result != null && result.getData().getGoodsImagesList() != null && result.getData().getGoodsImagesList().size() > 0) {
            LogUtils.d("", "mList==" + result.getData().getGoodsImagesList().size());
            imageAdapter = new AccountImageAdapter(this, 2131493165, result.getData().getGoodsImagesList(), activityUtil);
            rvImg.setAdapter(imageAdapter);
            // Opens the big-image viewer with the tapped position under "code" and the full list
            // under "imageuri".
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 2);
                    bundle.putInt("code", position);
                    bundle.putStringArrayList("imageuri", result.getData().getGoodsImagesList());
                    Intent intent = new Intent(GoodsDetailActivity.this, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            llImg.setVisibility(View.GONE);
        }

        // The caps come from this result's stock, captured by the watcher.
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field is allowed while typing. The buy handler catches it instead.
                if (StringUtil.isEmpty(s.toString())) {
                    return;
                }
                // Caps the quantity at 50 and at a stock of 1 or more, e.g. typing 120 becomes 50.
                // setText fires this watcher again with the capped value.
                if (Integer.parseInt(s.toString()) > 50) {
                    etNum.setText("50");
                } else if (result.getData().getStock() >= 1 && Integer.parseInt(s.toString()) > result.getData().getStock()) {
                    etNum.setText("" + result.getData().getStock());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The plus button is disabled exactly at the stock: with stock 5, text 5 disables
                // it and 3 enables it. Text above the stock leaves it unchanged.
                if (StringUtil.isEmpty(s.toString())) {
                    return;
                }
                if (Integer.parseInt(s.toString()) <= result.getData().getStock()) {
                    if (Integer.parseInt(s.toString()) == result.getData().getStock()) {
                        ivAdd.setImageResource(2131231408);
                        ivAdd.setEnabled(false);
                    } else {
                        ivAdd.setImageResource(2131231407);
                        ivAdd.setEnabled(true);
                    }
                }
                // At 1 or below, minus is disabled. A value of 0 is rewritten to "1", which runs
                // this watcher again with 1.
                if (Integer.parseInt(s.toString()) <= 1) {
                    ivMinus.setImageResource(2131231410);
                    ivMinus.setEnabled(false);
                    if (Integer.parseInt(s.toString()) < 1) {
                        etNum.setText("1");
                    }
                } else {
                    ivMinus.setImageResource(2131231409);
                    ivMinus.setEnabled(true);
                }
            }
        });
    }

    /**
     * Click handler for the buy, minus and plus buttons.
     */
    @OnClick({R.id.tv_buy, R.id.iv_minus, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Decrements by one. The watcher rewrites 0 back to 1, and the minus button is
            // disabled at 1.
            case R.id.iv_minus:
                if (StringUtil.isEmpty(etNum.getText().toString())) {
                    return;
                }
                num = Integer.parseInt(etNum.getText().toString());

                num--;
                etNum.setText("" + num);
                break;
            // An empty field counts as 0, so the first tap gives 1. The watcher then caps the
            // result at 50 and at the stock.
            case R.id.iv_add:
                if (StringUtil.isEmpty(etNum.getText().toString())) {
                    num = 0;
                } else {
                    num = Integer.parseInt(etNum.getText().toString());
                }
                num++;

                etNum.setText("" + num);
                break;
            case R.id.tv_buy:
                // With an empty quantity, the handler shows a toast, logs the click with the
                // order-page flag "false" and stops.
                if (StringUtil.isEmpty(etNum.getText().toString())) {
                    ToastUtils.show(this, "请选择数量！");
                    if (goodsDetail == null) {
                        return;
                    }
                    AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                    JSONObject mallGoodsGrow = new JSONObject();
                    TrackUtils2.addCommonProperties(this, mallGoodsGrow);
                    try {
                        mallGoodsGrow.put("Buff_prop_mall_goods_number", goodsNo);
                        mallGoodsGrow.put("Buff_is_enter_into_order_page", "false");
                        mallGoodsGrow.put("Buff_classified_id",goodsDetail.getData().getClassifygameid());
                        mallGoodsGrow.put("Buff_classifed_name",goodsDetail.getData().getClassifygameName());
                        instance.track("prop_detail_page_buyNow_btn_click", mallGoodsGrow);
                        LogUtils.d("GrowIO", "道具详情页-立即购买按钮-点击数");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Nothing is logged or opened until the detail has loaded, because both need its
                // category.
                if (goodsDetail == null) {
                    return;
                }
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject mallGoodsGrow = new JSONObject();
                TrackUtils2.addCommonProperties(this, mallGoodsGrow);
                try {
                    mallGoodsGrow.put("Buff_prop_mall_goods_number", goodsNo);
                    mallGoodsGrow.put("Buff_is_enter_into_order_page", "true");
                    mallGoodsGrow.put("Buff_classified_id",goodsDetail.getData().getClassifygameid());
                    mallGoodsGrow.put("Buff_classifed_name",goodsDetail.getData().getClassifygameName());
                    instance.track("prop_detail_page_buyNow_btn_click", mallGoodsGrow);
                    LogUtils.d("GrowIO", "道具详情页-立即购买按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Passes the goods number, the parsed quantity and the category id and name to the
                // confirm screen.
                Intent intent = new Intent(this, PropTradeConfirmActivity.class);
                intent.putExtra("goodsNo", goodsNo);
                intent.putExtra("num", Integer.parseInt(etNum.getText().toString()));
                intent.putExtra("classified_id",goodsDetail.getData().getClassifygameid());
                intent.putExtra("classified_name",goodsDetail.getData().getClassifygameName());
                // Launched through a(Intent) above.
                a(intent);
                break;
        }
    }


    /**
     * Shares the item with the given URL; a null or empty URL becomes "". The description is the
     * price, the OS label and the category: a price of 9.9 with tvOs "Android" and category X
     * gives "【¥9.9】Android-X".
     */
    @Override
    public void shareGoods(String url) {
        url = TextUtils.isEmpty(url) ? "" : url;
        shareUtils.share(this, rl_father, e,
                goodsDetail.getData().getGoodsName(),
                "【¥" + goodsDetail.getData().getSalesPrice() + "】" + tvOs.getText() + "-" + goodsDetail.getData().getClassifygameName(),
                goodsDetail.getData().getClassifygameIcon(), url
                , "6", goodsNo, goodsDetail.getData().getClassifygameid(), 0,0);

    }

}
