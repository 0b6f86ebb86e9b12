/*
 * Shows one sale record of a game account and lets the seller act on it according to the record's
 * status. The record id comes from the launching intent and is replaced when the edit screen
 * returns a new one. Each onResume, each return from the edit screen and each server reply asks
 * the presenter to load the detail again; the presenter answers through showDetail, which stores
 * the result and rewrites every text and the bottom bar. The bottom buttons branch on the stored
 * status: 0 opens a revoke confirmation, 3 opens a price dialog or an off-shelf confirmation, and
 * 1, 2, 4 and 6 open AccountSellActivity prefilled with the record. Each of the three popups
 * inflates its view once and reuses it, dims the window to half alpha while shown and restores
 * full alpha on dismiss.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.SellRecordComponent;
import com.dalsalor.buff.di.module.SellRecordDetailModule;
import com.dalsalor.buff.app.utils.NumberUtil;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.module.contract.SellRecordDetailView;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.dalsalor.buff.mvp.presenter.SellRecordDetailPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccountImageAdapter;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.dalsalor.buff.R;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * The presenter type parameter is filled in by setupComponent, and the presenter reports back
 * through the SellRecordDetailView callbacks below (showDetail, onSubmitResult, onActionResult,
 * onLoginInvalid).
 */
public class SellRecordDetailActivity extends BuffBaseActivity<SellRecordDetailPresenter>implements SellRecordDetailView {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    GameNameTextView tvName;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_role)
    TextView tvRole;
    /**
     * Last record passed to showDetail. It stays null until the first load completes, which is why
     * the click handlers return early on null instead of acting on a missing record.
     */
    SellRecordDetailResult detailResult;
    @BindView(R.id.ll_screenshot)
    LinearLayout llScreenshot;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.sv)
    ObservableScrollView sv;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    AccountImageAdapter imageAdapter;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    RequestOptions glideOptions;
    /**
     * Id sent with every load and status or price call. It is 0 when the launching intent has no
     * "id" extra, and onActivityResult overwrites it with a nonzero id returned from the edit
     * screen.
     */
    int recordId;
    @BindView(R.id.btn_status)
    TextView btnStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_fee)
    TextView tvPriceFee;
    @BindView(R.id.tv_price_tip)
    TextView tvPriceTip;
    @BindView(R.id.tv_price_get)
    TextView tvPriceGet;
    @BindView(R.id.tv_hasConsume)
    TextView tvHasConsume;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.ll_bottom_tip)
    LinearLayout ll_bottom_tip;
    @BindView(R.id.btn_down)
    TextView btn_down;
    /**
     * Popup views and windows are created on first show and kept for the activity's lifetime.
     * Because the price view is reused, its input field still holds the last typed text the next
     * time the dialog opens.
     */
    View priceView;
    PopupWindow pricePopup;
    private View revokeView;
    private PopupWindow revokePopup;
    private View offShelfView;
    private PopupWindow offShelfPopup;
    boolean refreshFlag = false;
    private ActivityUtil activityUtil;

    /**
     * Opens the price dialog used while a record is on shelf (status 3). Click listeners are
     * attached again on every call, which is harmless because each setOnClickListener replaces the
     * previous one.
     */
    public void showPricePopup() {
        if (priceView == null) {
            priceView = LayoutInflater.from(this).inflate(R.layout.pop_set_price, null);
        }
        EditText amountInput = priceView.findViewById(R.id.amount_input);
        TextView close = priceView.findViewById(R.id.pop_close);
        TextView confirm = priceView.findViewById(R.id.confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, so the parse in the third check only runs on text already
                // known to parse. For example, "" and "abc" fail the first two checks, "5.5"
                // parses but is below 6 and is rejected, and "6" passes and is sent.
                if (StringUtil.isEmpty(amountInput.getText().toString())) {
                    ToastUtils.show(SellRecordDetailActivity.this, "请输入金额!");
                } else if (!isNumber(amountInput.getText().toString())) {
                    ToastUtils.show(SellRecordDetailActivity.this, "请输入金额!");
                } else if (Double.parseDouble(amountInput.getText().toString()) < 6) {
                    ToastUtils.show(SellRecordDetailActivity.this, "定价不能低于6个平台币");
                } else {
                    // The dialog is dismissed before the request starts, so its dismiss listener
                    // restores window alpha at once. The refreshed price then arrives through the
                    // presenter callbacks.
                    pricePopup.dismiss();
                    presenter.modifyPrice2(recordId, Double.parseDouble(amountInput.getText().toString()));

                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pricePopup.dismiss();
            }
        });
        // The window is dimmed before the popup shows. Only the dismiss listener sets alpha back
        // to 1.
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (pricePopup != null) {
            pricePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        } else {
            // Width is 80% of the window, e.g. a 1080 px window gives an 864 px popup. The last
            // argument makes the popup focusable so the amount field can take keyboard input.
            // Outside touches are turned off, so the close and confirm buttons are the intended
            // ways to dismiss.
            pricePopup = new PopupWindow(priceView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            pricePopup.setAnimationStyle(R.style.popWindow_anim_style);
            pricePopup.setTouchable(true);
            pricePopup.setOutsideTouchable(false);
            pricePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            pricePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        }
        // This listener is set after the popup is shown, on every call. It restores full alpha
        // whichever way the popup is dismissed.
        pricePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(SellRecordDetailActivity.this, 1f);
            }
        });
    }

    /**
     * Accepts anything Double.parseDouble accepts, which includes forms such as "1e2" and "NaN".
     * It only reports whether parsing fails with NumberFormatException.
     */
    private boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The revoke and off-shelf dialogs share the pop_delete layout through separate inflated
     * views. The title and button texts are therefore set on every show rather than relying on the
     * layout defaults.
     */
    public void showRevokePopup() {
        if (revokeView == null) {
            revokeView = LayoutInflater.from(this).inflate(R.layout.pop_delete, null);
        }
        TextView tv_title = revokeView.findViewById(R.id.title);
        TextView cancel = revokeView.findViewById(R.id.pop_close);
        TextView confirm = revokeView.findViewById(R.id.confirm);
        tv_title.setText("确认撤销审核？");
        confirm.setText("确认");
        cancel.setText("取消");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revokePopup.dismiss();
                // Status 1 is requested here, which the status table in showDetail displays as
                // revoked.
                presenter.modifyStatus2(recordId, 1);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                revokePopup.dismiss();
            }
        });
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (revokePopup != null) {
            revokePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        } else {
            revokePopup = new PopupWindow(revokeView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            revokePopup.setAnimationStyle(R.style.popWindow_anim_style);
            revokePopup.setTouchable(true);
            revokePopup.setOutsideTouchable(false);
            revokePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            revokePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        }
        revokePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(SellRecordDetailActivity.this, 1f);
            }
        });
    }

    /**
     * Confirmation for taking an on-shelf record down. It mirrors showRevokePopup but requests
     * status 4.
     */
    public void showOffShelfPopup() {
        if (offShelfView == null) {
            offShelfView = LayoutInflater.from(this).inflate(R.layout.pop_delete, null);
        }
        TextView tv_title = offShelfView.findViewById(R.id.title);
        TextView cancel = offShelfView.findViewById(R.id.pop_close);
        TextView confirm = offShelfView.findViewById(R.id.confirm);
        tv_title.setText("确认下架？");
        confirm.setText("确认");
        cancel.setText("取消");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offShelfPopup.dismiss();
                // Status 4 is shown by showDetail as off shelf, with a resubmit button.
                presenter.modifyStatus2(recordId, 4);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                offShelfPopup.dismiss();
            }
        });
        WindowAlphaUtils.setWindowAlpha(this, 0.5f);
        if (offShelfPopup != null) {
            offShelfPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        } else {
            offShelfPopup = new PopupWindow(offShelfView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            offShelfPopup.setAnimationStyle(R.style.popWindow_anim_style);
            offShelfPopup.setTouchable(true);
            offShelfPopup.setOutsideTouchable(false);
            offShelfPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            offShelfPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        }
        offShelfPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(SellRecordDetailActivity.this, 1f);
            }
        });
    }


    /**
     * Builds the Dagger component with this activity as the view passed to SellRecordDetailModule,
     * then injects the presenter that every other method here calls.
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        SellRecordComponent
                .builder()
                .appComponent(appComponent)
                .sellRecordDetailModule(new SellRecordDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout id is returned for the base class to inflate, so the views bound with
        // BindView exist before initData runs.
        return R.layout.activity_sell_record_detial;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Density and status bar are adjusted here, before the views are filled.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        activityUtil = ActivityUtil.getActivityUtil();
        // The shared ActivityUtil constants are initialised only once. The same instance is handed
        // to AccountImageAdapter in showDetail.
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(this);
        }
        // A single options object is reused for every icon load in showDetail. It applies
        // ImageTransformation, with a placeholder while loading and a default icon on error.
        glideOptions = new RequestOptions();
        glideOptions
                .transform(new ImageTransformation(this))
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.default_icon);
        // Only the record id is read here. The detail itself is fetched on onResume.
        recordId = getIntent().getIntExtra("id", 0);
        titleLayout.setTitleText("交易记录");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                close();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });
        // The screenshot list scrolls horizontally. The layout manager is set once here, and
        // showDetail only swaps the adapter.
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(ll);
    }

    public void handleIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * Fills the whole screen from one result and caches it in detailResult for the click handlers.
     * It expects getActivityTradeSaleVo() to be non-null, since every line dereferences it.
     */
    @Override
    public void showDetail(SellRecordDetailResult result) {
        this.detailResult = result;
        tvOrder.setText(result.getActivityTradeSaleVo().getSaletradeno());
        tvTime.setText(TimeUtils.second5String(result.getActivityTradeSaleVo().getCreatetime()));
        Glide.with(this).load(result.getActivityTradeSaleVo().getGameicon())
                .apply(glideOptions)
                .into(ivImg);
        tvName.setNameAndSuffix(result.getActivityTradeSaleVo().getRealGamename(),result.getActivityTradeSaleVo().getSuffixGamename());
        tvGameName.setText(result.getActivityTradeSaleVo().getSaletradetitle());
        tvHasConsume.setText("¥" + result.getActivityTradeSaleVo().getAccountamount());
        tvPrice.setText(result.getActivityTradeSaleVo().getSalemoney() + "个平台币");
        tvPriceFee.setText(result.getActivityTradeSaleVo().getPoundage() + "个平台币（服务费5%，最低6个平台币）");
        // Net proceeds are the sale money minus the service fee. For example, a sale of 100 with a
        // fee of 6 shows 94 after NumberUtil formatting.
        double priceGet = result.getActivityTradeSaleVo().getSalemoney() - result.getActivityTradeSaleVo().getPoundage();
        tvPriceGet.setText(NumberUtil.format(priceGet) + "个平台币");
        tvServer.setText(result.getActivityTradeSaleVo().getAccountzone());
        tvRecommend.setText(result.getActivityTradeSaleVo().getRecommendedreasons());
        tvRole.setText(result.getActivityTradeSaleVo().getAccountrole());
        //bottom 按钮 0待审核，1已撤销，2审核未通过，3上架，4下架，5交易成功，6已退款
        if (result.getActivityTradeSaleVo().getStatus() == 0) {
            tvStatus.setText("审核中");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("撤销审核");
            tv_msg.setVisibility(View.GONE);
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (result.getActivityTradeSaleVo().getStatus() == 1) {
            tvStatus.setText("已撤销");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            tv_msg.setVisibility(View.GONE);
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (result.getActivityTradeSaleVo().getStatus() == 2) {
            tvStatus.setText("审核未通过");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(result.getActivityTradeSaleVo().getRefusereason());
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (result.getActivityTradeSaleVo().getStatus() == 3) {
            tvStatus.setText("上架");
            rlBottom.setVisibility(View.VISIBLE);
            ll_bottom_tip.setVisibility(View.VISIBLE);
            btn_down.setVisibility(View.VISIBLE);
            btnStatus.setText("修改价格");
            tv_msg.setVisibility(View.GONE);
        } else if (result.getActivityTradeSaleVo().getStatus() == 4) {
            tvStatus.setText("已下架");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            tv_msg.setVisibility(View.GONE);
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (result.getActivityTradeSaleVo().getStatus() == 5) {
            // A completed trade only hides rlBottom and tv_msg. The other bottom views keep their
            // earlier state.
            tvStatus.setText("交易成功");
            rlBottom.setVisibility(View.GONE);
            tv_msg.setVisibility(View.GONE);
        } else if (result.getActivityTradeSaleVo().getStatus() == 6) {
            tvStatus.setText("已退款");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(result.getActivityTradeSaleVo().getRefusereason());
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        }
        // A new adapter is built on every load, so the list always matches the latest screenshot
        // URLs. A null or empty list hides the whole screenshot section.
        if (result.getActivityTradeSaleVo().getAccountimg() != null && result.getActivityTradeSaleVo().getAccountimg().size() > 0) {
            llScreenshot.setVisibility(View.VISIBLE);
            imageAdapter = new AccountImageAdapter(this,R.layout.single_image_layout, result.getActivityTradeSaleVo().getAccountimg(),activityUtil);
            rvList.setAdapter(imageAdapter);
            // Tapping a screenshot opens ViewBigImageActivity with the tapped position under
            // "code" and the full URL list under "imageuri". The "selet" value is passed as the
            // fixed 2.
            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putInt("selet", 2);
                bundle.putInt("code", position);
                bundle.putStringArrayList("imageuri", result.getActivityTradeSaleVo().getAccountimg());
                Intent intent = new Intent(this, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            llScreenshot.setVisibility(View.GONE);
        }
        // Posting the scroll defers it until after the new content is laid out, so the page
        // returns to the top after each reload.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
    }

    /**
     * One handler serves the copy, status and take-down buttons. Each branch returns early if no
     * detail has loaded yet.
     */
    @OnClick({R.id.tv_copy, R.id.btn_status, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copy:
                if (detailResult == null) return;
                // Both branches copy the sale order number and are followed by the same toast. The
                // branch is chosen by comparing the SDK level against HONEYCOMB.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(detailResult.getActivityTradeSaleVo().getSaletradeno());
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
                    android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText(null, detailResult.getActivityTradeSaleVo().getSaletradeno());
                    cmb.setPrimaryClip(clip);
                }
                ToastUtils.show(getApplicationContext(), "已复制");
                break;
            case R.id.btn_status:
                if (detailResult == null) return;
                // The status button also guards against a missing VO, which the copy and take-down
                // branches do not.
                if (detailResult.getActivityTradeSaleVo() == null) return;
                if (detailResult.getActivityTradeSaleVo().getStatus() == 0) {
                    //    0待审核，1已撤销，2审核未通过，3上架，4下架，5交易成功，6已退款
                    showRevokePopup();    //弹窗撤销审核
                } else if (detailResult.getActivityTradeSaleVo().getStatus() == 1) {
                    // Statuses 1, 2/6 and 4 each build this same intent with the same extras. Any
                    // change to the extras sent to AccountSellActivity must be made in all three
                    // copies. Request code 0 is the one onActivityResult checks.
                    Intent intent = new Intent(this, AccountSellActivity.class);
                    intent.putExtra("id", detailResult.getActivityTradeSaleVo().getId());
                    intent.putExtra("gameId", detailResult.getActivityTradeSaleVo().getClassifygameid());
                    intent.putExtra("gameIcon", detailResult.getActivityTradeSaleVo().getGameicon());
                    intent.putExtra("gameName", detailResult.getActivityTradeSaleVo().getPfgamename());
                    intent.putExtra("phone", detailResult.getActivityTradeSaleVo().getSalephone());
                    intent.putExtra("title", detailResult.getActivityTradeSaleVo().getSaletradetitle());
                    intent.putExtra("account", detailResult.getActivityTradeSaleVo().getSaleaccount());
                    intent.putExtra("small_account", detailResult.getActivityTradeSaleVo().getSalesubaccount());
                    intent.putExtra("pswd", detailResult.getActivityTradeSaleVo().getSalesubpassword());
                    intent.putExtra("accountamount", detailResult.getActivityTradeSaleVo().getAccountamount());
                    intent.putExtra("accountzone", detailResult.getActivityTradeSaleVo().getAccountzone());
                    intent.putExtra("accountrole", detailResult.getActivityTradeSaleVo().getAccountrole());
                    intent.putExtra("salemoney", detailResult.getActivityTradeSaleVo().getSalemoney());
                    intent.putExtra("recommendedreasons", detailResult.getActivityTradeSaleVo().getRecommendedreasons());
                    intent.putExtra("pfgameid", detailResult.getActivityTradeSaleVo().getPfgameid() );
                    intent.putExtra("isForResult", true);
                    intent.putExtra("realGameName", detailResult.getActivityTradeSaleVo().getRealGamename());
                    intent.putExtra("suffixGameName", detailResult.getActivityTradeSaleVo().getSuffixGamename());
                    // Request code 0 links this launch to the reload logic in onActivityResult.
                    startActivityForResult(intent, 0);
                } else if (detailResult.getActivityTradeSaleVo().getStatus() == 2
                        || detailResult.getActivityTradeSaleVo().getStatus() == 6) {
                    //重新提交   跳转到 修改数据页面
                    Intent intent = new Intent(this, AccountSellActivity.class);
                    intent.putExtra("id", detailResult.getActivityTradeSaleVo().getId());
                    intent.putExtra("gameId", detailResult.getActivityTradeSaleVo().getClassifygameid());
                    intent.putExtra("gameIcon", detailResult.getActivityTradeSaleVo().getGameicon());
                    intent.putExtra("gameName", detailResult.getActivityTradeSaleVo().getPfgamename());
                    intent.putExtra("phone", detailResult.getActivityTradeSaleVo().getSalephone());
                    intent.putExtra("title", detailResult.getActivityTradeSaleVo().getSaletradetitle());
                    intent.putExtra("account", detailResult.getActivityTradeSaleVo().getSaleaccount());
                    intent.putExtra("small_account", detailResult.getActivityTradeSaleVo().getSalesubaccount());
                    intent.putExtra("pswd", detailResult.getActivityTradeSaleVo().getSalesubpassword());
                    intent.putExtra("accountamount", detailResult.getActivityTradeSaleVo().getAccountamount());
                    intent.putExtra("accountzone", detailResult.getActivityTradeSaleVo().getAccountzone());
                    intent.putExtra("accountrole", detailResult.getActivityTradeSaleVo().getAccountrole());
                    intent.putExtra("salemoney", detailResult.getActivityTradeSaleVo().getSalemoney());
                    intent.putExtra("recommendedreasons", detailResult.getActivityTradeSaleVo().getRecommendedreasons());
                    intent.putExtra("pfgameid", detailResult.getActivityTradeSaleVo().getPfgameid());
                    intent.putExtra("isForResult", true);
                    intent.putExtra("realGameName", detailResult.getActivityTradeSaleVo().getRealGamename());
                    intent.putExtra("suffixGameName", detailResult.getActivityTradeSaleVo().getSuffixGamename());
                    startActivityForResult(intent, 0);
                } else if (detailResult.getActivityTradeSaleVo().getStatus() == 3) {
                    //修改价格    弹窗修改价格
                    showPricePopup();  //弹窗修改价格
                } else if (detailResult.getActivityTradeSaleVo().getStatus() == 4) {
                    //重新提交  跳转到 修改数据页面
                    Intent intent = new Intent(this, AccountSellActivity.class);
                    intent.putExtra("id", detailResult.getActivityTradeSaleVo().getId());
                    intent.putExtra("gameId", detailResult.getActivityTradeSaleVo().getClassifygameid());
                    intent.putExtra("gameIcon", detailResult.getActivityTradeSaleVo().getGameicon());
                    intent.putExtra("gameName", detailResult.getActivityTradeSaleVo().getPfgamename());
                    intent.putExtra("phone", detailResult.getActivityTradeSaleVo().getSalephone());
                    intent.putExtra("title", detailResult.getActivityTradeSaleVo().getSaletradetitle());
                    intent.putExtra("account", detailResult.getActivityTradeSaleVo().getSaleaccount());
                    intent.putExtra("small_account", detailResult.getActivityTradeSaleVo().getSalesubaccount());
                    intent.putExtra("pswd", detailResult.getActivityTradeSaleVo().getSalesubpassword());
                    intent.putExtra("accountamount", detailResult.getActivityTradeSaleVo().getAccountamount());
                    intent.putExtra("accountzone", detailResult.getActivityTradeSaleVo().getAccountzone());
                    intent.putExtra("accountrole", detailResult.getActivityTradeSaleVo().getAccountrole());
                    intent.putExtra("salemoney", detailResult.getActivityTradeSaleVo().getSalemoney());
                    intent.putExtra("recommendedreasons", detailResult.getActivityTradeSaleVo().getRecommendedreasons());
                    intent.putExtra("pfgameid", detailResult.getActivityTradeSaleVo().getPfgameid());
                    intent.putExtra("isForResult", true);
                    intent.putExtra("realGameName", detailResult.getActivityTradeSaleVo().getRealGamename());
                    intent.putExtra("suffixGameName", detailResult.getActivityTradeSaleVo().getSuffixGamename());
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.btn_down:
                if (detailResult == null) return;
                // Taking a record down is only possible while it is on shelf. The button is also
                // only made visible for that status in showDetail.
                if (detailResult.getActivityTradeSaleVo().getStatus() == 3) {
                    //弹窗下架操作
                    showOffShelfPopup();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Request code 0 is the code used by all three edit launches.
        if (resultCode == -1 && requestCode == 0) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                int id = bundle.getInt("id", 0);
                LogUtils.d(tag, " onActivityResult OnResumeId == " + id);
                // An id of 0 means the edit screen returned none, so the current recordId is kept.
                if (id != 0) {
                    recordId = id;
                }
            }
            // The reload happens on any OK result, including one with no data. The framework calls
            // onActivityResult before onResume, so the onResume load that follows uses the updated
            // id as well.
            presenter.loadDetail(recordId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the screen current after returning from the edit screen,
        // the image viewer or the background.
        presenter.loadDetail(recordId);
    }

    public void close() {
        finish();
    }

    @Override
    public void onSubmitResult(BaseResult result) {
        ToastUtils.show(this, result.getMessage());
        // A code of 0 counts as success and triggers a reload. Any other code only shows the
        // server message.
        if (result.getCode() == 0) {
            refreshFlag = !refreshFlag;
            presenter.loadDetail(recordId);
        }
    }

    @Override
    public void onActionResult(BaseResult result) {
        ToastUtils.show(this, result.getMessage());
        // Unlike onSubmitResult, this reloads whatever the result code is, after showing the
        // message.
        presenter.loadDetail(recordId);
    }

    @Override
    public void onLoginInvalid() {
        // Posts "login_out" under the "login_out" tag, clears the stored login through
        // AppParamsUtils and tells the user to sign in again. It then passes an intent for
        // MainActivity to handleIntent.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        handleIntent(new Intent(this, MainActivity.class));
    }
}
