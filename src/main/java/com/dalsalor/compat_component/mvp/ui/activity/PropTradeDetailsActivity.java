/*
 * Shows one prop trade order, identified by orderId, and runs the buyer's actions on it. onResume,
 * timer expiry, the pay_finish event, payment callbacks and activity result 2 all call
 * presenter.loadPropDetail. showPropDetails then redraws the screen from the returned status and
 * restarts at most one countdown. Clicks dispatch by view id, and the gray button also dispatches
 * on its current label. Paying runs from the yellow button through a balance request, the pay
 * method popup and popClickListener to presenter.payOrder, whose answer showPayResult routes by
 * payType, with detailsResult and createOrderResult carrying state between these steps.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pay.ServiceHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.ActivityAlphaResetListener;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.DismissDialogClickListener;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.PopupHolder;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.presenter.PropTradeDetailsResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.BalanceErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeDetailsCancelOrderConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeDetailsErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeDetailsJudgeOrderConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeDetailsJudgeOrderErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.PropTradeDetailsPresenter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.jess.arms.di.component.AppComponent;

import app.mvp.contract.PropTradeDetailsContract;
import app.mvp.contract.PropTradeDetailsView;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

import app.sdk.SdkHelper;

import glide.ImageRequest;

import com.jess.arms.http.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import module.PropTradeDetailsModule;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.popup2.GiveUpPayPopup;
import app.popup2.PayMethodPopup;


import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

@Route(path = "/user_compat/prop_record_detail")
public class PropTradeDetailsActivity extends BuffBaseActivity<PropTradeDetailsPresenter> implements PropTradeDetailsView {
    /**
     * Read from the "orderId" extra twice in initData, first through ARouter injection and then
     * directly from the intent. An intent without that extra therefore leaves it null, and every
     * loadPropDetail call in this class passes it.
     */
    @Autowired
    public String orderId;
    @BindView(7875)
    TitleLayout mTitleLayout;
    @BindView(7093)
    LinearLayout ll_top_tip;
    @BindView(7023)
    LinearLayout ll_margin;
    @BindView(8310)
    TextView tv_opera_method;
    @BindView(7568)
    RelativeLayout rl_opera_method;
    @BindView(8541)
    TextView tv_tip_content;
    @BindView(6739)
    RoundImageView iv_icon;
    @BindView(7542)
    RelativeLayout rl_goods;
    @BindView(7586)
    RelativeLayout rl_pwd;
    @BindView(7608)
    RelativeLayout rl_trade_method;
    @BindView(7590)
    RelativeLayout rl_remark;
    @BindView(7543)
    RelativeLayout rl_hand;
    @BindView(7534)
    RelativeLayout rl_delivery_time;
    @BindView(8339)
    TextView tv_pay_type;
    @BindView(8155)
    GameNameTextView tv_game_name;
    @BindView(8434)
    TextView tv_remark;
    @BindView(8392)
    TextView tv_pwd;
    @BindView(8181)
    TextView tv_goods;
    @BindView(8570)
    TextView tv_trade_method;
    @BindView(8313)
    TextView tv_order_id;
    @BindView(8315)
    TextView tv_order_state;
    @BindView(8317)
    TextView tv_order_time;
    @BindView(8179)
    TextView tv_good_state;
    @BindView(8178)
    TextView tv_good_num;
    @BindView(8183)
    TextView tv_goods_name;
    @BindView(8267)
    TextView tv_money_begin;
    @BindView(8268)
    TextView tv_money_final;
    @BindView(8160)
    TextView tv_game_server;
    @BindView(8512)
    TextView tv_system;
    @BindView(8453)
    TextView tv_role_name;
    @BindView(8474)
    TextView tv_server;
    @BindView(8330)
    TextView tv_pay_money;
    @BindView(8005)
    TextView tv_bottom_tip;
    @BindView(8075)
    TextView tv_delivery_time;
    @BindView(8340)
    TextView tv_pay_type_text;
    /**
     * While the order is unpaid this label is rewritten on each tick of payCountDownTimer. In
     * every other status its text is set but the button ends GONE.
     */
    @BindView(6169)
    Button bt_pay_yellow; // 支付按钮
    @BindView(6167)
    Button bt_pay_blue; // 联系客服
    /**
     * Its label, set by showPropDetails to "取消订单", "申请退款" or "查看退款单", is what onViewClicked reads
     * to pick the action. Changing a label string in one place changes behaviour in the other.
     */
    @BindView(6168)
    Button bt_pay_gray;
    /**
     * Clicking it sends the propJudgerOrder request for the current order; showJudgerOrder turns
     * such a result into a receipt confirmation popup.
     */
    @BindView(6162)
    Button bt_hand_yellow;
    @BindView(8053)
    TextView tv_copy;
    public PopupWindow pwdErrorPopup;
    public View pwdErrorView;
    public PopupWindow balanceLackPopup;
    public PopupWindow setPwdPopup;
    public View balanceLackView;
    public View setPwdView;
    /**
     * Pay type sent to payOrder and read back by showPayResult. popClickListener maps
     * payDialog.selectedChannel 1 to 2, 2 to 1, 5 to 4 and 6 to 5, and any other channel passes
     * through unchanged, for example 9 stays 9. showPayResult reads the field when the response
     * arrives, so it must not change between request and response.
     */
    public int payType;
    public View payPwdView;
    public PopupWindow payPwdPopup;
    /**
     * Built in onViewClicked from detailsResult when an unpaid order's pay button is pressed,
     * holding money, balance and order id. showIntResult, popClickListener and showPayPsdInput
     * read it, and it stays null until that click.
     */
    public CreateOrderResult createOrderResult;
    public GiveUpPayPopup reminderPopup;
    public PayMethodPopup payDialog;
    /**
     * Latest non-null result given to showPropDetails. It stays null until the first one arrives
     * and is never cleared afterwards, so while a reload is in flight click handlers see the
     * previous order data.
     */
    public PropDetailsResult detailsResult;
    /**
     * Counts down the payment deadline while the order is unpaid. At most one instance exists
     * because startCountDown and showPropDetails cancel the old one first.
     */
    public CountDownTimer payCountDownTimer;
    /**
     * Counts down to automatic receipt while the status is 3. It is managed like payCountDownTimer
     * and cancelled again in onDestroy.
     */
    public CountDownTimer autoReceiveTimer;
    public static final int EMPTY_CODE = 0;
    /**
     * Lets the status 2 tip popup appear at most once per activity instance: it starts true, is
     * set false after the first attempt and is never set back.
     */
    public boolean tipPending = true;
    /**
     * Created in initData; showPayResult registers the app id from each pay response on it before
     * sending a WeChat PayReq.
     */
    public IWXAPI wxApi;
    public HelperUtils payHelper;

    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.activity_prop_trade_details;
    }

    @Override
    public final void initData() {
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        payHelper = new HelperUtils(this, this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Overwrites the injected value. getStringExtra returns null when the extra is missing,
        // whereas the injector would have kept the previous value.
        orderId = getIntent().getStringExtra("orderId");
        mTitleLayout.setTitleText("道具交易详情");
        mTitleLayout.setOnTitleListener(new PropTradeTitleListener(this));
        KeyboardUtils.hideSoftKeyboard(PropTradeDetailsActivity.this);
    }

    @Override
    public final void showToast(String msg) {
        SdkHelper.showToast(0, msg, this);
    }

    @Override
    public final void hideProgress() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void showPropDetails(PropDetailsResult propDetailsResult) {
        if (autoReceiveTimer != null) {
            autoReceiveTimer.cancel();
            autoReceiveTimer = null;
        }
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }
        if (propDetailsResult != null) {
            detailsResult = propDetailsResult;
            // Unpaid: the gray button offers cancellation, the yellow button pays, and the pay
            // countdown restarts from getCountPayTime seconds. For example, 900 gives a 900000 ms
            // timer that rewrites the yellow label each second.
            if (propDetailsResult.getData().getStatus() == 0) {
                tv_good_state.setText("待付款");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.GONE);
                tv_pay_type_text.setText("需付");
                tv_bottom_tip.setText("");
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.GONE);
                bt_pay_yellow.setVisibility(View.VISIBLE);
                bt_pay_gray.setText("取消订单");
                startCountDown(propDetailsResult.getData().getCountPayTime(), 2);
                tv_pay_type.setVisibility(View.GONE);
            } else if (propDetailsResult.getData().getStatus() == 1) {
                tv_good_state.setText("已取消");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.GONE);
                tv_pay_type_text.setText("需付");
                tv_bottom_tip.setText("");
                bt_pay_blue.setVisibility(View.GONE);
                bt_pay_yellow.setVisibility(View.VISIBLE);
                if (propDetailsResult.getData().getArbitrate() == 0) {
                    bt_pay_gray.setVisibility(View.GONE);
                } else {
                    bt_pay_gray.setVisibility(View.VISIBLE);
                    bt_pay_gray.setText("查看退款单");
                }
                bt_pay_yellow.setText("再次购买");
                bt_pay_yellow.setVisibility(View.GONE);
                tv_pay_type.setVisibility(View.GONE);
            } else if (propDetailsResult.getData().getStatus() == 2) {
                tv_good_state.setText("待发货");
                if (StringUtil.isEmpty(propDetailsResult.getData().getExplain())) {
                    ll_top_tip.setVisibility(View.GONE);
                    ll_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_top_tip.setVisibility(View.VISIBLE);
                    ll_margin.setVisibility(View.GONE);
                    tv_tip_content.setText(propDetailsResult.getData().getExplain());
                }
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.GONE);
                tv_pay_type_text.setText("实付");
                tv_bottom_tip.setText("若出现长时间未发货/拍错等情况，请联系客服/申请退款");
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.VISIBLE);
                bt_pay_yellow.setVisibility(View.GONE);
                if (propDetailsResult.getData().getArbitrate() == 0) {
                    bt_pay_gray.setText("申请退款");
                } else {
                    tv_bottom_tip.setText("");
                    bt_pay_gray.setText("查看退款单");
                }
                tv_pay_type.setVisibility(View.VISIBLE);
                if (tipPending) {
                    // Shown once: how to complete the trade
                    int layoutId = R.layout.pop_yel_yes_title;
                    TitleLayout anchor = mTitleLayout;
                    String explain = propDetailsResult.getData().getExplain();
                    TipConfirmListener tipListener = new TipConfirmListener();
                    // The title is a non-empty literal, so this check never logs and the popup
                    // below is always built.
                    if (TextUtils.isEmpty("请按此操作方式完成交易")) {
                        LogUtils.e("ShowNoYesPopUtils", "title不能为空");
                    } else {
                        View popView = LayoutInflater.from(this).inflate(layoutId, null);
                        ((TextView) popView.findViewById(R.id.tv_title)).setText("请按此操作方式完成交易");
                        TextView tvContent = (TextView) popView.findViewById(R.id.tv_content);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(explain);
                        TextView tvConfirm = (TextView) popView.findViewById(R.id.tv_confirm);
                        tvConfirm.setText("我知道了");
                        tvConfirm.setOnClickListener(new DismissDialogClickListener(tipListener));
                        // Width is eight ninths of the window width in integer math, for example
                        // 1080 * 8 / 9 = 960 px; the last argument makes the popup focusable.
                        android.support.v4.media.c_2.t(PopupHolder.popupWindow = new PopupWindow(popView,
                                ScreenTools.getWindowsWidth(this) * 8 / 9, ViewGroup.LayoutParams.WRAP_CONTENT, true));
                        PopupHolder.popupWindow.setTouchable(true);
                        PopupHolder.popupWindow.setOutsideTouchable(true);
                        // The window is dimmed to half alpha just before the popup is shown
                        // centred on the title layout, and the dismiss listener is given this
                        // activity.
                        PopupHolder.popupWindow.setOnDismissListener(new ActivityAlphaResetListener(this));
                        AppUtils.setWindowAlpha(this, 0.5f);
                        PopupHolder.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
                    }
                    // Cleared after the popup attempt, so a later status 2 refresh will not show
                    // the tip again.
                    tipPending = false;
                }
            } else if (propDetailsResult.getData().getStatus() == 3) {
                tv_good_state.setText("待确收");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.VISIBLE);
                startCountDown(propDetailsResult.getData().getCountTakeTime(), 1);
                rl_opera_method.setVisibility(View.VISIBLE);
                tv_opera_method.setText(propDetailsResult.getData().getExplain());
                tv_pay_type_text.setText("实付");
                tv_bottom_tip.setText("若未收到道具，请联系客服/申请退款");
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.VISIBLE);
                bt_pay_yellow.setVisibility(View.GONE);
                if (propDetailsResult.getData().getArbitrate() == 0) {
                    bt_pay_gray.setText("申请退款");
                } else {
                    bt_pay_gray.setText("查看退款单");
                    tv_bottom_tip.setText("");

                }
                tv_pay_type.setVisibility(View.VISIBLE);
            } else if (propDetailsResult.getData().getStatus() == 4) {
                tv_good_state.setText("已完成");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.VISIBLE);
                tv_opera_method.setText(propDetailsResult.getData().getExplain());
                tv_pay_type_text.setText("实付");
                tv_bottom_tip.setText("");
                bt_pay_yellow.setVisibility(View.VISIBLE);
                if (propDetailsResult.getData().getArbitrate() == 0) {
                    bt_pay_gray.setVisibility(View.GONE);
                    bt_pay_blue.setVisibility(View.VISIBLE);
                } else {
                    bt_pay_gray.setVisibility(View.VISIBLE);
                    bt_pay_blue.setVisibility(View.GONE);
                    bt_pay_gray.setText("查看退款单");
                }

                bt_pay_yellow.setText("再次购买");
                bt_pay_yellow.setVisibility(View.GONE);
                tv_pay_type.setVisibility(View.VISIBLE);
            } else {
                tv_good_state.setText("交易关闭");
                ll_top_tip.setVisibility(View.GONE);
                ll_margin.setVisibility(View.VISIBLE);
                rl_hand.setVisibility(View.GONE);
                rl_opera_method.setVisibility(View.VISIBLE);
                tv_opera_method.setText(propDetailsResult.getData().getExplain());
                tv_pay_type_text.setText("实付");
                tv_bottom_tip.setText("");
                bt_pay_yellow.setVisibility(View.VISIBLE);
                bt_pay_gray.setVisibility(View.VISIBLE);
                bt_pay_blue.setVisibility(View.GONE);
                bt_pay_gray.setText("查看退款单");
                bt_pay_yellow.setText("再次购买");
                bt_pay_yellow.setVisibility(View.GONE);
                tv_pay_type.setVisibility(View.VISIBLE);
            }
            // Fields from here on are filled for every status.
            tv_order_id.setText(propDetailsResult.getData().getOrderId());
            tv_order_time.setText(propDetailsResult.getData().getCreatTime());
            tv_game_server.setText(propDetailsResult.getData().getInputServer());
            tv_role_name.setText(propDetailsResult.getData().getInputRolename());

            if (!StringUtil.isEmpty(propDetailsResult.getData().getGameicon())) {
                // Requires the application object to be a ServiceHolder; any other Application
                // class fails this cast.
                ImageLoader loader = ((ServiceHolder) getApplicationContext()).getPayClient().getImageLoader();
                // The builder fields set the URL, the two fallback drawables, cacheStrategy 0 and
                // the target view iv_icon.
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = propDetailsResult.getData().getGameicon();
                builder.placeholderResId = R.drawable.ic_game_loading;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = iv_icon;
                loader.load(this, new ImageRequest(builder));
            }
            tv_goods_name.setText(propDetailsResult.getData().getGoodsName());
            tv_money_final.setText(propDetailsResult.getData().getSalesPrice() + "");
            // The struck-through original price shows only when the sale price is lower. For
            // example, cost 100 and sale 80 show "¥100" struck through, while equal prices hide
            // it. The strike flag is OR'd into the paint and never removed.
            if (propDetailsResult.getData().getSalesPrice() < propDetailsResult.getData().getCostPrice()) {
                tv_money_begin.setVisibility(View.VISIBLE);
                tv_money_begin.setText("¥" + propDetailsResult.getData().getCostPrice());
                tv_money_begin.getPaint().setFlags(tv_money_begin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            } else {
                tv_money_begin.setVisibility(View.GONE);
            }
            tv_good_num.setText("x" + propDetailsResult.getData().getNumber());
            // Trade method codes 1 and 2 get their own hints, 3 and 4 share one, and any other
            // code hides the row.
            if (propDetailsResult.getData().getTranType() == 1) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("摆摊交易(支付后将告知您摆摊地点)");
            } else if (propDetailsResult.getData().getTranType() == 2) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("游戏内转赠(支付后将告知您转赠地点)");
            } else if (propDetailsResult.getData().getTranType() == 3) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("支付后将购买您的寄售物品");
            } else if (propDetailsResult.getData().getTranType() == 4) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("支付后将购买您的寄售物品");
            } else {
                rl_trade_method.setVisibility(View.GONE);
            }


            if (StringUtil.isEmpty(propDetailsResult.getData().getDeliveryTime())) {
                rl_delivery_time.setVisibility(View.GONE);
            } else {
                tv_delivery_time.setText(propDetailsResult.getData().getDeliveryTime());
                rl_delivery_time.setVisibility(View.VISIBLE);
            }
            tv_game_name.setGameNameAndSuffix(propDetailsResult.getData().getRealGamename(), propDetailsResult.getData().getSuffixGamename());
            String system = "";
            // Device codes 1, 2 and 3 map to the Android, Apple and H5 labels; any other value,
            // including 0, shows the generic label.
            if (propDetailsResult.getData().getGoodsDevice() == 1) {
                system = "安卓";
            } else if (propDetailsResult.getData().getGoodsDevice() == 2) {
                system = "苹果";
            } else if (propDetailsResult.getData().getGoodsDevice() == 3) {
                system = "H5";
            } else {
                system = "通用";
            }

            tv_system.setText(system);

            // getServerList must be non-null, since size() is called on it. The loop passes
            // serverText, each entry and the "、" separator to helper calls and keeps the returned
            // string, and the final character is cut off before display.
            List<String> list = propDetailsResult.getData().getServerList();
            String serverText = "";
            for (int i = 0; i < list.size(); i++) {
                serverText = android.support.v4.media.c_2.n(android.support.v4.media.b_2.p(serverText),
                        list.get(i),
                        "、");
            }
            if (StringUtil.isEmpty(serverText)) {
                tv_server.setText("");
            } else {
                tv_server.setText(serverText.substring(0, serverText.length() - 1));
            }

            // These are the detail's own pay type codes: 1 Alipay, 2 WeChat, anything else
            // platform coin. They differ from the payType field, where showPayResult treats 2 as
            // Alipay and 4 as WeChat.
            tv_pay_money.setText("¥" + propDetailsResult.getData().getMoney());
            if (propDetailsResult.getData().getPayType() == 1) {
                tv_pay_type.setText("(支付宝支付)");
            } else if (propDetailsResult.getData().getPayType() == 2) {
                tv_pay_type.setText("(微信支付)");
            } else {
                tv_pay_type.setText("(平台币支付)");
            }
            // The goods, password and remark rows each show only when StringUtil.isEmpty reports
            // their value as non-empty.
            if (!StringUtil.isEmpty(propDetailsResult.getData().getInputGoods())) {
                rl_goods.setVisibility(View.VISIBLE);
                tv_goods.setText(propDetailsResult.getData().getInputGoods());
            } else {
                rl_goods.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(propDetailsResult.getData().getInputPassword())) {
                rl_pwd.setVisibility(View.VISIBLE);
                tv_pwd.setText(propDetailsResult.getData().getInputPassword());
            } else {
                rl_pwd.setVisibility(View.GONE);
            }
            if (!StringUtil.isEmpty(propDetailsResult.getData().getInputRemark())) {
                rl_remark.setVisibility(View.VISIBLE);
                tv_remark.setText(propDetailsResult.getData().getInputRemark());
            } else {
                rl_remark.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public final void showResult(BaseResult baseResult) {
        if (baseResult.getCode() == 0) {

            Intent intent1 = new Intent(PropTradeDetailsActivity.this, GoodsDetailActivity.class);
            intent1.putExtra("goodsNo", detailsResult.getData().getGoodsno());
            startActivity(intent1);
        } else {
            SdkHelper.showToast(0, "该商品暂时不能购买，请联系客服处理", this);
        }
    }

    @OnClick({7555, 6168, 6167, 6169, 6162, 8053})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Logo row: asks the presenter to load the goods detail for this order's goods number, but
        // only once details are loaded.
        if (id == R.id.rl_logo) {
            if (detailsResult != null) {
                mPresenter.loadGoodsDetail(detailsResult.getData().getGoodsno());
            }

        } else if (id == R.id.bt_pay_gray) {
            // The action follows the label showPropDetails gave the button. Cancel opens a
            // confirmation popup, refund opens ApplyArbitrationActivity, and the only other label,
            // the refund record one, opens ArbitrationDetailActivityActivity. The last two read
            // detailsResult unchecked, so they rely on details having been shown.
            String text = bt_pay_gray.getText().toString();
            if ("取消订单".equals(text)) {
                ConfirmPopupUtils.showConfirmPopup(PropTradeDetailsActivity.this, R.layout.pop_no_yes_title, "是否确认取消订单？", mTitleLayout, new ServiceCallback() {
                    @Override
                    public void onSuccess() {
                        if (detailsResult != null) {
                            PropTradeDetailsPresenter presenter = mPresenter;
                            String cancelOrderId = detailsResult.getData().getOrderId();
                            HashMap map = android.support.v4.media.b_2.s("orderId", cancelOrderId);
                            PropTradeDetailsContract model = presenter.mModel;
                            BasePresenter.addCommonParams(map);
                            // Sends the cancel request on the io scheduler and handles it on the
                            // main thread. Success goes to PropTradeDetailsCancelOrderConsumer and
                            // errors to PropTradeDetailsErrorConsumer, both built with the
                            // presenter.
                            android.support.v4.media.a_2.o(2, 0, model.cancelPropGoodsOrder(map)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                    .subscribe(new PropTradeDetailsCancelOrderConsumer(presenter), new PropTradeDetailsErrorConsumer(presenter));
                        } else {
                            SdkHelper.showToast(0, "取消订单失败，请刷新再试", PropTradeDetailsActivity.this);
                        }

                    }

                    @Override
                    public void onFailure() {

                    }
                });

            } else if ("申请退款".equals(text)) {
                Intent intent = new Intent(PropTradeDetailsActivity.this, ApplyArbitrationActivity.class);
                // Passes status, icon, names, server list, device and order id. The server list
                // cast needs getServerList to return an ArrayList, otherwise a ClassCastException
                // is thrown.
                intent.putExtra("status", detailsResult.getData().getStatus());
                intent.putExtra("gameicon", detailsResult.getData().getGameicon());
                intent.putExtra("goodsName", detailsResult.getData().getGoodsName());
                intent.putExtra("gamename", detailsResult.getData().getGamename());
                intent.putStringArrayListExtra("serverList", (ArrayList<String>) detailsResult.getData().getServerList());
                intent.putExtra("goodsDevice", detailsResult.getData().getGoodsDevice());
                intent.putExtra("orderId", detailsResult.getData().getOrderId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(PropTradeDetailsActivity.this, ArbitrationDetailActivityActivity.class);
                intent.putExtra("arbitrateno", detailsResult.getData().getArbitrateno());
                startActivity(intent);
            }
        } else if (id == R.id.bt_pay_blue) {
            if (detailsResult != null) {
                // Opens customer service through HelperUtils with the order type and order id.
                HelperUtils.openHelperByType(detailsResult.getData().getType(), this, detailsResult.getData().getOrderId());
            } else {
                SdkHelper.showToast(0, "联系客服失败，请刷新再试", this);
            }
        } else if (id == R.id.bt_pay_yellow) {
            if (detailsResult != null) {
                // Only an unpaid order starts payment. Cancelled orders and any status other than
                // 2 and 3 load the goods detail, while statuses 2 and 3 do nothing here.
                if (detailsResult.getData().getStatus() == 0) {
                    // Returns early when TimeUtils.isFastDoubleClick(1000) reports a repeat,
                    // keeping a double tap from sending two balance requests.
                    if (TimeUtils.isFastDoubleClick(1000)) {
                        return;
                    }

                    if (AppParamsUtils.isLogin()) {
                        DialogLoader.stopLoading();
                        // Rebuilt from detailsResult on each press, so the pay popup, balance
                        // check and payOrder use the money, balance and order id of the latest
                        // details.
                        createOrderResult = new CreateOrderResult();
                        CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
                        dataBean.setMoney(detailsResult.getData().getMoney());
                        dataBean.setAppUserBalance(detailsResult.getData().getAppUserBalance());
                        dataBean.setOrderId(detailsResult.getData().getOrderId());
                        createOrderResult.setData(dataBean);

                        PropTradeDetailsPresenter presenter = mPresenter;
                        HashMap map = new HashMap<>();
                        // The balance request with type 4 goes out on the io scheduler.
                        // showIntResult, which opens the pay method popup, depends on the
                        // createOrderResult set just above.
                        map.put("type", 4);
                        PropTradeDetailsContract model = presenter.mModel;
                        BasePresenter.addCommonParams(map);
                        android.support.v4.media.a_2.o(2, 0, model.getBalance(map)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(new PropTradeDetailsResultConsumer(presenter), new BalanceErrorConsumer());
                    } else {
                        // Not logged in: opens LoginActivity instead, and onResume reloads the
                        // order when this screen comes back.
                        startActivity(new Intent(this, LoginActivity.class));
                    }
                } else if (detailsResult.getData().getStatus() == 1) {
                    mPresenter.loadGoodsDetail(detailsResult.getData().getGoodsno());

                } else if (detailsResult.getData().getStatus() != 2 && detailsResult.getData().getStatus() != 3) {
                    mPresenter.loadGoodsDetail(detailsResult.getData().getGoodsno());
                }

            }
        } else if (id == R.id.bt_hand_yellow) {
            // Sends propJudgerOrder for this order on the io scheduler, observed on the main
            // thread. Results go to PropTradeDetailsJudgeOrderConsumer and errors to
            // PropTradeDetailsJudgeOrderErrorConsumer.
            if (detailsResult != null) {
                PropTradeDetailsPresenter presenter = mPresenter;
                String judgeOrderId = detailsResult.getData().getOrderId();
                HashMap map = android.support.v4.media.b_2.s("orderid", judgeOrderId);
                PropTradeDetailsContract model = presenter.mModel;
                BasePresenter.addCommonParams(map);
                android.support.v4.media.a_2.o(2, 0, model.propJudgerOrder(map)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new PropTradeDetailsJudgeOrderConsumer(presenter), new PropTradeDetailsJudgeOrderErrorConsumer(presenter));
            }
        } else if (id == R.id.tv_copy) {
            // Copies the order id to the system clipboard; without loaded details it only shows a
            // failure toast.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (detailsResult != null) {
                cmb.setText(detailsResult.getData().getOrderId());
                SdkHelper.showToast(0, "已复制", PropTradeDetailsActivity.this);
            } else {
                SdkHelper.showToast(0, "复制失败，请刷新再试", PropTradeDetailsActivity.this);
            }

        }
    }

    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * runs on the main looper. Message 0 shows a plain receipt confirmation, and message 1 a
     * warning that confirming cancels the open refund record. Both first dismiss any
     * ConfirmPopupUtils popup that is showing and call confirmPropGoodsOrder on confirm; other
     * what values are ignored.
     */
    public final Handler confirmHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (ConfirmPopupUtils.isPopupShowing()) {
                        ConfirmPopupUtils.dismissPopup();
                    }
                    ConfirmPopupUtils.showConfirmPopup(PropTradeDetailsActivity.this, R.layout.pop_no_yes_title, "是否确认已收货？", mTitleLayout, new ServiceCallback() {
                        @Override
                        public void onSuccess() {
                            if (detailsResult != null) {
                                mPresenter.confirmPropGoodsOrder(detailsResult.getData().getOrderId());
                            } else {
                                SdkHelper.showToast(0, "确认收货失败，请刷新再试", PropTradeDetailsActivity.this);
                            }
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                    break;
                case 1:
                    if (ConfirmPopupUtils.isPopupShowing()) {
                        ConfirmPopupUtils.dismissPopup();
                    }
                    ConfirmPopupUtils.showSpannedPopup(PropTradeDetailsActivity.this, R.layout.pop_no_yes_prop_title, Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"), mTitleLayout, new ServiceCallback() {
                        @Override
                        public void onSuccess() {
                            if (detailsResult != null) {
                                mPresenter.confirmPropGoodsOrder(detailsResult.getData().getOrderId());
                            } else {
                                SdkHelper.showToast(0, "确认收货失败，请刷新再试", PropTradeDetailsActivity.this);
                            }
                        }

                        @Override
                        public void onFailure() {
                        }
                    });
                    break;
            }
        }
    };

    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int  a){
        mPresenter.loadPropDetail(orderId);
    }

    /**
     * Type 1 restarts autoReceiveTimer, which writes the remaining time into tv_order_state; any
     * other type restarts payCountDownTimer, which writes into the yellow button. Both tick every
     * 1000 ms and reload the details on finish, so the server decides the next status. countDown
     * is in seconds and countDown * 1000 is int arithmetic, so values above 2147483 overflow
     * before reaching the timer.
     */
    public final void startCountDown(int countDown, int type) {
        if (type == 1) {
            if (autoReceiveTimer != null) {
                autoReceiveTimer.cancel();
                autoReceiveTimer = null;
            }
            autoReceiveTimer = new CountDownTimer(countDown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are truncated to whole seconds, for example 59999 ms
                    // becomes 59.
                    tv_order_state.setText("剩余 " + HelperUtils.formatDuration((int) (millisUntilFinished / 1000)) + " 自动确收");
                }

                @Override
                public void onFinish() {
                    mPresenter.loadPropDetail(orderId);
                }
            };

            autoReceiveTimer.start();
        } else {
            if (payCountDownTimer != null) {
                payCountDownTimer.cancel();
                payCountDownTimer = null;
            }
            payCountDownTimer = new CountDownTimer(countDown * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    bt_pay_yellow.setText("支付 " + HelperUtils.formatDuration((int) (millisUntilFinished / 1000)));
                }

                @Override
                public void onFinish() {
                    mPresenter.loadPropDetail(orderId);
                }
            };

            payCountDownTimer.start();
        }


    }

    @Override
    public final void showJudgerOrder(PropJudgerOrderResult model) {
        if (model != null) {
            if (model.getCode() == 0) {
                if (model.getDataState() == 1) {
                    confirmHandler.sendEmptyMessage(1);
                } else {
                    confirmHandler.sendEmptyMessage(0);
                }
            }
        }
    }

    /**
     * Handles clicks from the pay method popup and the reminder popup, told apart by view id.
     * btn_pay pays, pop_cancel shows the reminder, and tv_cancel dismisses the reminder and
     * finishes the activity.
     */
    public final View.OnClickListener popClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_pay) {//支付
                // Starts from the raw channel and remaps four values. For example, channel 2
                // becomes payType 1, which showPayResult sends to WebFullActivity, and channel 6
                // becomes 5, the platform coin path.
                payType = payDialog.selectedChannel;
                if (payDialog.selectedChannel == 1) {
                    payType = 2;
                } else if (payDialog.selectedChannel == 2) {
                    payType = 1;
                } else if (payDialog.selectedChannel == 5) {
                    payType = 4;
                } else if (payDialog.selectedChannel == 6) {
                    payType = 5;
                }
                // Platform coin pays only after checks. With no payment password set, the
                // set-password popup opens; a balance covering the amount opens the password
                // input, and a short balance opens the recharge popup. Example: balance 50 and
                // amount 80 takes the recharge branch.
                if (payType == 5) {
                    if (AppParamsUtils.getUserData().getPaypwd()==0){//没有设置支付密码
                        // The view is inflated once and reused; its labels and click listeners are
                        // reapplied on every show.
                        if (setPwdView == null) {
                            setPwdView = LayoutInflater.from(PropTradeDetailsActivity.this)
                                    .inflate(R.layout.pop_only_display_title, null);
                        }

                        TextView tvTitle = (TextView) setPwdView.findViewById(R.id.tv_title);
                        TextView tvCancel = (TextView) setPwdView.findViewById(R.id.tv_cancel);
                        TextView tvConfirm = (TextView) setPwdView.findViewById(R.id.tv_confirm);
                        tvTitle.setText("请先设置安全密码");
                        tvConfirm.setText("设置密码");
                        tvCancel.setText("取消");


                        tvConfirm.setOnClickListener(new PropTradeDetailsSetPasswordVerifyClickListener(PropTradeDetailsActivity.this));
                        tvCancel.setOnClickListener(new PropTradeDetailsSetPasswordDismissClickListener(PropTradeDetailsActivity.this));
                        AppUtils.setWindowAlpha(PropTradeDetailsActivity.this, 0.5f);

                        // The popup is created once at 0.8 of the window width, for example 864 px
                        // on a 1080 px window. It cannot be dismissed by outside touches, shows
                        // 100 dp above centre, and later shows reuse it.
                        if (setPwdPopup != null) {
                            setPwdPopup.showAtLocation(mTitleLayout,
                                    Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -100f));
                        } else {
                            setPwdPopup = new PopupWindow(setPwdView, (int) (ScreenTools.getWindowsWidth(PropTradeDetailsActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            setPwdPopup.setAnimationStyle(R.style.Animation);
                            setPwdPopup.setTouchable(true);
                            setPwdPopup.setOutsideTouchable(false);
                            setPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            setPwdPopup.showAtLocation(mTitleLayout,
                                    Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -100f));
                        }
                        // The dismiss listener is set again on every show.
                        setPwdPopup.setOnDismissListener(new PropTradeDetailsSetPasswordDismissListener(PropTradeDetailsActivity.this));
                    }else {
                        if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {  //余额满足
                            showPayPsdInput();
                        } else {     //账户平台币不足
                            if (balanceLackView == null) {
                                balanceLackView = LayoutInflater.from(PropTradeDetailsActivity.this)
                                        .inflate(R.layout.pop_only_display_title, null);
                            }

                            TextView tvTitle = (TextView) balanceLackView.findViewById(R.id.tv_title);
                            TextView tvCancel = (TextView) balanceLackView.findViewById(R.id.tv_cancel);
                            TextView tvConfirm = (TextView) balanceLackView.findViewById(R.id.tv_confirm);
                            tvTitle.setText("账户平台币不足");
                            tvConfirm.setText("充值平台币");
                            tvCancel.setText("确定");


                            tvConfirm.setOnClickListener(new PropTradeDetailsRechargeClickListener(PropTradeDetailsActivity.this));
                            tvCancel.setOnClickListener(new PropTradeDetailsDismissClickListener(PropTradeDetailsActivity.this));
                            AppUtils.setWindowAlpha(PropTradeDetailsActivity.this, 0.5f);

                            // Same create-once pattern as the set-password popup, shown 40 dp
                            // above centre.
                            if (balanceLackPopup != null) {
                                balanceLackPopup.showAtLocation(mTitleLayout,
                                        Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -40f));
                            } else {
                                balanceLackPopup = new PopupWindow(balanceLackView, (int) (ScreenTools.getWindowsWidth(PropTradeDetailsActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                                balanceLackPopup.setAnimationStyle(R.style.Animation);
                                balanceLackPopup.setTouchable(true);
                                balanceLackPopup.setOutsideTouchable(false);
                                balanceLackPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                                balanceLackPopup.showAtLocation(mTitleLayout,
                                        Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -40f));
                            }
                            balanceLackPopup.setOnDismissListener(new PropTradeDetailsDismissListener(PropTradeDetailsActivity.this));

                        }
                    }


                    // The pay method popup is closed in every platform coin branch, including the
                    // set-password and recharge ones.
                    payDialog.dismiss();
                } else {
                    // Other channels pay at once with an empty password and show the loading
                    // dialog, which showPayResult stops.
                    mPresenter.payOrder(payType, createOrderResult.getData().getOrderId(), "");
                    DialogLoader.showLoading(PropTradeDetailsActivity.this);
                    payDialog.dismiss();
                }

            } else if (v.getId() == R.id.pop_cancel) {//取消
                // Created once and given this same listener.
                if (reminderPopup == null) {
                    reminderPopup = new GiveUpPayPopup(PropTradeDetailsActivity.this, this, "订单会保留一段时间，请尽快支付", null);
                }
                reminderPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
            } else if (v.getId() == R.id.tv_cancel) {
                // Does nothing before the reminder popup exists; otherwise it closes the reminder
                // and leaves the screen.
                if (reminderPopup != null) {
                    reminderPopup.dismiss();
                    finish();
                }
            }

        }
    };

    @Override
    public final void showPayResult(OrderPayResult model) {

        DialogLoader.stopLoading();
        if (model.getCode() == 0) {
            // The web pay page returns through onActivityResult with request code 2, which reloads
            // the details.
            if (payType == 1) {
                Intent intent = new Intent(this, WebFullActivity.class);
                intent.putExtra("url", model.getData().getParam());
                intent.putExtra("order_id", model.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 2) {//支付宝
                // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and
                // hands the result map to payResultHandler as message 1.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PropTradeDetailsActivity.this);
                        Map<String, String> result = alipay.payV2(model.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payResultHandler.sendMessage(msg);
                    }
                }).start();


            } else if (payType == 5) {//平台币
                // Platform coin outcome by data status. 3 opens the wrong password popup, and 1
                // hides the keyboard and reloads the details. 2 shows the data message, and
                // anything else the top-level message.
                if (model.getData().getStatus() == 3) { //密码错误
                    if (pwdErrorView == null) {
                        pwdErrorView = LayoutInflater.from(PropTradeDetailsActivity.this)
                                .inflate(R.layout.pop_only_display_title, null);
                    }

                    TextView tvTitle = (TextView) pwdErrorView.findViewById(R.id.tv_title);
                    TextView tvCancel = (TextView) pwdErrorView.findViewById(R.id.tv_cancel);
                    TextView tvConfirm = (TextView) pwdErrorView.findViewById(R.id.tv_confirm);
                    tvTitle.setText("支付密码错误");
                    tvConfirm.setText("重新输入");
                    tvCancel.setText("忘记密码");


                    tvConfirm.setOnClickListener(new PropTradeConfirmClickListener(PropTradeDetailsActivity.this));
                    tvCancel.setOnClickListener(new PropTradeVerifyClickListener(PropTradeDetailsActivity.this));
                    AppUtils.setWindowAlpha(PropTradeDetailsActivity.this, 1.0f);

                    if (pwdErrorPopup != null) {
                        pwdErrorPopup.showAtLocation(mTitleLayout,
                                Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -40f));
                    } else {
                        pwdErrorPopup = new PopupWindow(pwdErrorView, (int) (ScreenTools.getWindowsWidth(PropTradeDetailsActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        pwdErrorPopup.setAnimationStyle(R.style.Animation);
                        pwdErrorPopup.setTouchable(true);
                        pwdErrorPopup.setOutsideTouchable(false);
                        pwdErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        pwdErrorPopup.showAtLocation(mTitleLayout,
                                Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -40f));
                    }
                    pwdErrorPopup.setOnDismissListener(new PropTradeDetailsPasswordErrorDismissListener(PropTradeDetailsActivity.this));

                } else if (model.getData().getStatus() == 1) {
                    KeyboardUtils.hideSoftKeyboard(PropTradeDetailsActivity.this);
                    mPresenter.loadPropDetail(orderId);
                } else if (model.getData().getStatus() == 2) {
                    SdkHelper.showToast(0, model.getData().getMsg(), this);
                } else {
                    SdkHelper.showToast(0, model.getMessage(), this);
                }

            } else if (payType == 4) {//微信
                // Builds the PayReq from the response after registering the response's app id; the
                // timestamp becomes a string by appending an empty string.
                if (ContainerAppChecker.isWeChatInstalled(this)) {
                    WXTextObject textObj = new WXTextObject();
                    PayReq req = new PayReq();
                    wxApi.registerApp(model.getData().getAppId());
                    req.appId = model.getData().getAppId();
                    req.sign = model.getData().getSign();
                    req.partnerId = model.getData().getMchId();
                    req.prepayId = model.getData().getPrepayId();
                    req.packageValue = model.getData().getPackageValue();
                    req.nonceStr = model.getData().getNonceStr();
                    req.timeStamp = model.getData().getTimestamp() + "";
                    wxApi.sendReq(req);
                } else {
                    SdkHelper.showToast(0, "未安装微信！", this);
                }
            }
            else if (payType == 9) {
                // payModel 1 pays through the WeChat app as above, and 3 launches a mini program
                // pay with the selected channel. Anything else opens the param URL with request
                // code 2.
                if (model.getData().getPayModel() == 1) {
                    if (ContainerAppChecker.isWeChatInstalled(this)) {
                        PayReq req = new PayReq();
                        wxApi.registerApp(model.getData().getAppId());
                        req.appId = model.getData().getAppId();
                        req.sign = model.getData().getSign();
                        req.partnerId = model.getData().getMchId();
                        req.prepayId = model.getData().getPrepayId();
                        req.packageValue = model.getData().getPackageValue();
                        req.nonceStr = model.getData().getNonceStr();
                        req.timeStamp = model.getData().getTimestamp() + "";
                        wxApi.sendReq(req);
                    } else {
                        SdkHelper.showToast(0, "未安装微信！", this);
                    }
                } else if (model.getData().getPayModel() == 3) {
                    HelperUtils.launchMiniProgramPay(PropTradeDetailsActivity.this, model.getData(), payDialog.selectedChannel, "", 4, -1);
                } else {
                    HelperUtils.openUrlForResult(PropTradeDetailsActivity.this, model.getData().getParam(), 2);
                }
            }
            else if (payType == 10) {

                // payModel 1 starts a new thread with a Runnable built from this activity, 7 and
                // the response. Otherwise the param URL opens with request code 2 only when Alipay
                // is installed.
                if (model.getData().getPayModel() == 1) {
                    new Thread(new androidx.room.o_2(PropTradeDetailsActivity.this, 7, model)).start();

                } else {
                    if (HelperUtils.isAlipayInstalled(PropTradeDetailsActivity.this)) {
                        HelperUtils.openUrlForResult(PropTradeDetailsActivity.this, model.getData().getParam(), 2);
                    } else {
                        SdkHelper.showToast(0, "未安装支付宝！", this);
                    }
                }
            }

        } else {
            SdkHelper.showToast(0, model.getMessage(), this);
        }

    }

    /**
     * Also on the main looper; the Alipay result map arrives as message 1 from the pay thread.
     * Both outcomes reload the details, so the shown status comes from the server either way, and
     * a non-success status also shows a failure toast.
     */
    public final Handler payResultHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        mPresenter.loadPropDetail(orderId);

                    } else {

                        SdkHelper.showToast(0, "支付失败！", PropTradeDetailsActivity.this);
                        mPresenter.loadPropDetail(orderId);
                    }
                    break;
            }
        }
    };

    @Override
    public final void onPayStart() {
        mPresenter.loadPropDetail(orderId);
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeDetailsActivity cancelPropGoodsOrder", "fresh_prop_wait_pay");
    }

    @Override
    public final void onPayEnd() {
        mPresenter.loadPropDetail(orderId);
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeDetailsActivity confirmPropGoodsOrder", "fresh_prop_wait_rece");
    }


    @Override
    public final void showIntResult(BaseIntResult model) {
        model.getData();
        payDialog = new PayMethodPopup(PropTradeDetailsActivity.this, createOrderResult, popClickListener, true);
        payDialog.showAtLocation(mTitleLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the password popup for platform coin payment; the view and popup are created once and
     * reused, and the amount comes from createOrderResult. A completed password calls payOrder
     * with the current payType and the typed password, then closes both popups.
     */
    public final void showPayPsdInput() {

        if (payPwdView == null) {
            payPwdView = LayoutInflater.from(PropTradeDetailsActivity.this)
                    .inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView ivClose = (ImageView) payPwdView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView isv = (PayPsdInputView) payPwdView.findViewById(R.id.payview);
        TextView tvPrice = (TextView) payPwdView.findViewById(R.id.tv_input_pay_psw_money);

        // Called on each show, before the amount and listeners are set.
        KeyboardUtils.toggleSoftInput(PropTradeDetailsActivity.this);
        tvPrice.setText(createOrderResult.getData().getMoney() + "");
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payPwdPopup.dismiss();
            }
        });

        PayPsdInputView.PasswordInputListener inputListener = new PayPsdInputView.PasswordInputListener() {

            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(TAG, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(TAG, "密碼想同");

            }

            @Override
            public void inputFinished(String inputPsd) {
                LogUtils.e(TAG, "密碼输入完毕");
                mPresenter.payOrder(payType, createOrderResult.getData().getOrderId(), inputPsd);
                DialogLoader.showLoading(PropTradeDetailsActivity.this);
                payDialog.dismiss();
                payPwdPopup.dismiss();
            }
        };
        // The input view's fields are assigned directly before showing: the preset password and
        // the listener above.
        isv.presetPassword = "";
        isv.passwordInputListener = inputListener;
        AppUtils.setWindowAlpha(PropTradeDetailsActivity.this, 0.5f);

        if (payPwdPopup != null) {
            payPwdPopup.showAtLocation(mTitleLayout,
                    Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -100f));
        } else {
            payPwdPopup = new PopupWindow(payPwdView, (int) (ScreenTools.getWindowsWidth(PropTradeDetailsActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            payPwdPopup.setAnimationStyle(R.style.Animation);
            payPwdPopup.setTouchable(true);
            payPwdPopup.setOutsideTouchable(false);
            payPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            payPwdPopup.showAtLocation(mTitleLayout,
                    Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeDetailsActivity.this, -100f));
        }
        // Window alpha, dimmed to 0.5 before showing, is restored to 1.0 on any dismissal.
        payPwdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(PropTradeDetailsActivity.this, 1.0f);
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            mPresenter.loadPropDetail(orderId);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (autoReceiveTimer != null) {
            autoReceiveTimer.cancel();
            autoReceiveTimer = null;
        }
        if (payCountDownTimer != null) {
            payCountDownTimer.cancel();
            payCountDownTimer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        mPresenter.loadPropDetail(orderId);
    }

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        PropTradeDetailsModule module = new PropTradeDetailsModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 6));
        Provider contractModelProvider = DoubleCheck.provider(new app.inject.factory.MarketModelFactory(module, modelProvider, 10));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(11, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (PropTradeDetailsPresenter) DoubleCheck.provider(new PresenterFactory(contractModelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 6)).get();
    }
}
