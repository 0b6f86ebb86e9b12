/*
 * Shows the confirmation screen for buying a prop item, collects the buyer's server, role and
 * optional consignment fields, and drives order creation and payment. Setup reads the goods number
 * and quantity from the intent and calls e.loadProp. showPropDetail renders the item and asks for
 * recent server and role data, which fillRoleInfo pre-fills. The pay button validates input and
 * calls e.generateOrder; onCreateOrder keeps the order and calls e.loadPayChannel, then
 * showPayMethodPopup offers channels and onPayOrderResult dispatches on payType. Every finished or
 * abandoned payment path ends in openOrderDetail, while paySubmitted and payHandled keep popup
 * dismissals from opening it when the user already chose an action.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.PropTradeComponent;
import com.dalsalor.buff.di.module.PropTradeModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.buff.module.contract.PropTradeConfirmView;
import com.dalsalor.buff.mvp.presenter.PropTradeConfirmPresenter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.buff.mvp.ui.view.RebateSelector;
import com.dalsalor.buff.mvp.ui.view.ConfirmOrderPopup;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * Each e.* request is answered through one of the PropTradeConfirmView callbacks below. Fields set
 * by one callback, such as propDetail, orderId, createOrderResult and payType, are read by later
 * steps, so the callbacks depend on arriving in that order.
 */
public class PropTradeConfirmActivity extends BuffBaseActivity<PropTradeConfirmPresenter> implements PropTradeConfirmView{

    @BindView(R.id.title_layout)
    TitleLayout mTitleLayout;

    @BindView(R.id.iv_icon)
    RoundImageView iv_icon;
    @BindView(R.id.btn_pay)
    Button btn_pay;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_money_final)
    TextView tv_money_final;
    @BindView(R.id.tv_money_begin)
    TextView tv_money_begin;
    @BindView(R.id.tv_good_num)
    TextView tv_good_num;
    @BindView(R.id.tv_goodsContent)
    TextView tv_goodsContent;
    @BindView(R.id.tv_classify_game)
    TextView tv_classify_game;
    @BindView(R.id.tv_system)
    TextView tv_system;
    @BindView(R.id.tv_server)
    TextView tv_server;
    @BindView(R.id.tv_delivery_time)
    TextView tv_delivery_time;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_trade_method)
    TextView tv_trade_method;

    @BindView(R.id.et_server)
    EditText et_server;
    @BindView(R.id.et_role)
    EditText et_role;
    @BindView(R.id.et_goods)
    EditText et_goods;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.rl_trade_method)
    RelativeLayout rl_trade_method;
    @BindView(R.id.rl_delivery_time)
    RelativeLayout rl_delivery_time;
    @BindView(R.id.ll_et_goods)
    LinearLayout ll_et_goods;
    @BindView(R.id.ll_et_pwd)
    LinearLayout ll_et_pwd;

    @BindView(R.id.v_line2)
    View v_line2;
    @BindView(R.id.v_line3)
    View v_line3;

    @BindView(com.mobile.auth.R.id.scrollView)
    ObservableScrollView scrollView;

    /**
     * Each popup and its content view is created lazily on first show and reused afterwards. Its
     * click and dismiss listeners are set again on every show.
     */
    PayTypeDialog payMethodPopup;
    RebateSelector weixinGuidePopup;
    ConfirmOrderPopup orderTipPopup;
    PopupWindow passwordPopup;
    PopupWindow setPaypwdPopup;
    PopupWindow paypwdErrorPopup;
    PopupWindow balanceInsufficientPopup;
    PopupWindow realNamePopup;
    View passwordInputView;
    View setPaypwdView;
    View paypwdErrorView;
    View realNameView;
    View balanceInsufficientView;

    /**
     * Stays null until showPropDetail gets a non-null result. While it is null, the pay button
     * does nothing after the server and role checks.
     */
    SeePropResult propDetail;

    /**
     * Holds the server-side pay type after popupClickListener has remapped the dialog's choice.
     * onPayOrderResult and the password popup read it, so it must be set before e.payOrder is
     * called.
     */
    int payType;
    String goodsNo;
    /**
     * Quantity from the "num" extra. It defaults to 0, which makes the shown count "x0" and the
     * total 0.
     */
    int num = 0;
    /**
     * Null until onCreateOrder succeeds. openOrderDetail passes it on as the "orderId" extra.
     */
    String orderId;

    ActivityRouter payHelper;

    /**
     * Set to true by every choice in the pay dialog before the dialog is dismissed. Its dismiss
     * listener opens order details only while this is still false, which is the case when the user
     * leaves without choosing.
     */
    private boolean paySubmitted = false;

    // set once the password popup was handled, so its dismiss does not open the order again
    private boolean payHandled = false;

    /**
     * Created once during setup. registerApp is called again for each WeChat payment, using the
     * appId the server returns, before the request is sent.
     */
    private IWXAPI wxApi;

    /**
     * Supplies the layout resource for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_prop_order_confirm;
    }

    /**
     * Setup: reads the intent extras, records a page-view tracking event, wires the title bar and
     * requests the prop details. Rendering happens later in showPropDetail, not here.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this,0xFFFFFFFF);
        payHelper = new ActivityRouter(this,this);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        goodsNo = getIntent().getStringExtra("goodsNo");
        num = getIntent().getIntExtra("num", 0);
        // classifiedId falls back to 0 when the extra is missing. classifiedName can be null, and
        // org.json's put with a null value drops the key instead of storing it.
        classifiedId = getIntent().getIntExtra("classified_id",0);
        classifiedName = getIntent().getStringExtra("classified_name");

        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject json = new JSONObject();
        TrackUtils2.putCommonProperties(this, json);
        // Tracking runs inside try/catch, so a JSONException from building the event is only
        // printed and never stops setup.
        try {
            json.put("Buff_prop_mall_goods_number", goodsNo);
            json.put("Buff_classified_id", classifiedId);
            json.put("Buff_classifed_name", classifiedName);
            growingIO.track("prop_order_confirm_page_view", json);
            LogUtils.d("GrowIO", "\u9053\u5177\u8ba2\u5355\u786e\u8ba4\u9875-\u6d4f\u89c8\u6570 " + classifiedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mTitleLayout.setTitleText("\u8ba2\u5355\u786e\u8ba4");
        // Only the back action is used, and it simply finishes the screen. The two right-hand
        // actions are left empty.
        mTitleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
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

        // Requests the item for the goods number from the intent. The screen fills in once
        // showPropDetail receives the result.
        e.loadProp(goodsNo);
        prepareLayout();
    }

    private void prepareLayout(){

    }

    /**
     * Builds PropTradeComponent from the app component and a PropTradeModule that wraps this
     * activity as the view, then injects this activity's fields.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        PropTradeComponent.Builder builder = PropTradeComponent.builder();
        builder.appComponent(appComponent);
        builder.propTradeModule(new PropTradeModule(this));
        builder.build().inject(this);
    }

    /**
     * Shows the given text as a toast.
     */
    @Override
    public void b(String content) {
        ToastUtils.show(this, content);
    }

    /**
     * Passes the intent first to Preconditions.a and then to ArmsUtils.a. onLoginExpired and the
     * recharge button send their intents through here rather than calling startActivity.
     */
    public void a(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * Posts the "login_out" event on the EventBus, calls AppParamsUtils.loginOut and shows a
     * toast. It then routes to MainActivity through a(Intent) and does not finish this screen.
     */
    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "\u60a8\u7684\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55!");
        Intent intent = new Intent(this, MainActivity.class);
        a(intent);
    }

    /**
     * Renders the loaded item and makes the form match its tranType. A null result changes nothing
     * and leaves propDetail null.
     */
    @Override
    public void showPropDetail(SeePropResult seePropResult) {
        if (seePropResult != null) {
            propDetail = seePropResult;
            // Asks for the user's recent server and role for this game. fillRoleInfo consumes the
            // answer.
            e.loadLatelySerRole(seePropResult.getData().getClassifygameid());

           // Optional rows follow tranType: 4 shows both the goods-name and password rows, 3 shows
           // only the goods-name row, and any other value hides both. onViewClicked applies the
           // same rules when it decides which fields are required.
           if (seePropResult.getData().getTranType() == 4) {
               v_line3.setVisibility(View.VISIBLE);
               ll_et_pwd.setVisibility(View.VISIBLE);
           }else {
               v_line3.setVisibility(View.GONE);
               ll_et_pwd.setVisibility(View.GONE);
           }
            if (seePropResult.getData().getTranType() == 3 || seePropResult.getData().getTranType() == 4) {
                v_line2.setVisibility(View.VISIBLE);
                ll_et_goods.setVisibility(View.VISIBLE);
            }else {
                v_line2.setVisibility(View.GONE);
                ll_et_goods.setVisibility(View.GONE);
            }

            // The icon is requested only when a URL is present; otherwise iv_icon keeps whatever
            // the layout gives it. The image config passes raw resource ids and targets iv_icon.
            if (!StringUtil.isEmpty(seePropResult.getData().getClassifygameIcon())) {
                ImageLoader mImageLoader = ((App)this.getApplicationContext()).a().d();
                ImageConfigImpl.Builder configBuilder = ImageConfigImpl.o();
                configBuilder.a(seePropResult.getData().getClassifygameIcon());
                configBuilder.c(2131231274);
                configBuilder.b(2131231138);
                configBuilder.a(0);
                configBuilder.a(iv_icon);
                mImageLoader.a(this, configBuilder.a());
            }

            tv_goods_name.setText(seePropResult.getData().getGoodsName());
            tv_money_final.setText(seePropResult.getData().getSalesPrice()+"");
            // The cost price appears, with a currency prefix and struck through, only when the
            // sale price is lower. For example, sale 8 and cost 10 shows the struck cost, while
            // sale 10 and cost 10 hides it. OR-ing the flag keeps the paint flags already set.
            if (seePropResult.getData().getSalesPrice() < seePropResult.getData().getCostPrice()){
                tv_money_begin.setVisibility(View.VISIBLE);
                tv_money_begin.setText("\u00a5"+seePropResult.getData().getCostPrice());
                tv_money_begin.getPaint().setFlags(tv_money_begin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                tv_money_begin.setVisibility(View.GONE);
            }

            tv_good_num.setText("x"+num);

            if (StringUtil.isEmpty(seePropResult.getData().getGoodsContent())) {
                tv_goodsContent.setVisibility(View.GONE);
            }else{
                tv_goodsContent.setVisibility(View.VISIBLE);
                tv_goodsContent.setText(seePropResult.getData().getGoodsContent());
            }

            // tranType 1 to 4 each show the trade-method row, and 3 and 4 share the same text. Any
            // other value hides the row.
            if (seePropResult.getData().getTranType() == 1){
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("\u6446\u644a\u4ea4\u6613(\u652f\u4ed8\u540e\u5c06\u544a\u77e5\u60a8\u6446\u644a\u5730\u70b9)");
            }else if (seePropResult.getData().getTranType() == 2){
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("\u6e38\u620f\u5185\u8f6c\u8d60(\u652f\u4ed8\u540e\u5c06\u544a\u77e5\u60a8\u8f6c\u8d60\u5730\u70b9)");
            }else if (seePropResult.getData().getTranType() == 3){
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("\u652f\u4ed8\u540e\u5c06\u8d2d\u4e70\u60a8\u7684\u5bc4\u552e\u7269\u54c1");
            }else if (seePropResult.getData().getTranType() == 4){
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("\u652f\u4ed8\u540e\u5c06\u8d2d\u4e70\u60a8\u7684\u5bc4\u552e\u7269\u54c1");
            }else {
                rl_trade_method.setVisibility(View.GONE);
            }

            if (StringUtil.isEmpty(seePropResult.getData().getDeliveryTime())){
                rl_delivery_time.setVisibility(View.GONE);
            }else {
                rl_delivery_time.setVisibility(View.VISIBLE);
                tv_delivery_time.setText(seePropResult.getData().getDeliveryTime());
            }

            tv_classify_game.setText(seePropResult.getData().getClassifygameName());

            // goodsDevice values 1, 2 and 3 map to fixed labels, and any other value maps to a
            // generic label.
            String plateform = "";
            if (seePropResult.getData().getGoodsDevice() == 1) {
                plateform = "\u5b89\u5353";
            } else if (seePropResult.getData().getGoodsDevice() == 2) {
                plateform = "\u82f9\u679c";
            } else if (seePropResult.getData().getGoodsDevice() == 3) {
                plateform = "H5";
            } else {
                plateform = "\u901a\u7528";
            }
            tv_system.setText(plateform);
            // Joins the server names with a one-character separator and then cuts the trailing
            // separator. For example, [S1, S2] builds "S1·S2·" and ends as "S1·S2". An empty list
            // leaves the string empty, so the label is cleared.
            List<String> serverNameList = seePropResult.getData().getServerNameList();
            String serverName = "";
            for (int i = 0; i < serverNameList.size(); i++) {
                serverName = serverName + serverNameList.get(i) + "\u3001";
            }
            if (StringUtil.isEmpty(serverName)) {
                tv_server.setText("");
            } else {
                tv_server.setText(serverName.substring(0, serverName.length() - 1));
            }

            // The total is the unit sale price times num, for example 5 × 3 shows 15. It uses the
            // num from the intent, not a value from the server.
            tv_pay_money.setText(""+seePropResult.getData().getSalesPrice() * num);
        }
    }

    /**
     * Opens the channel dialog for the order just created. It reads createOrderResult, so it
     * depends on onCreateOrder having stored a successful result first.
     */
    @Override
    public void showPayMethodPopup(BaseIntResult result) {
        payMethodPopup = new PayTypeDialog(this, createOrderResult,popupClickListener,result.getData());
        // The dialog is not focusable, so the back key reaches onKeyDown. There it shows the order
        // tip instead of closing the screen.
        payMethodPopup.setFocusable(false);
        payMethodPopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        // If the dialog closes without a choice, meaning paySubmitted is still false, and an order
        // id exists, the user is taken to that order's details.
        payMethodPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!paySubmitted && !TextUtils.isEmpty(createOrderResult.getData().getOrderId())){
                    paySubmitted = false;
                    openOrderDetail();
                }
            }
        });

        // The WeChat guide appears only the first time, because the preference defaults to true
        // and is set to false right after.
        if (PreferencesUtils.getBoolean(this, "first_weixin_pay", true)) {
            showWeixinGuidePopup();
            PreferencesUtils.putBoolean(this, "first_weixin_pay", false);
        }
    }

    /**
     * Null until onCreateOrder succeeds. The pay dialog, the balance check, the password popup and
     * the guide popup all read it.
     */
    CreateOrderResult createOrderResult;

    /**
     * Both values come from the intent and are used only in the tracking events.
     */
    int classifiedId;
    String classifiedName;
    @OnClick({R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // The click is tracked before any validation, so a tap counts even when the form
                // is then rejected.
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject json = new JSONObject();
                TrackUtils2.putCommonProperties(this, json);
                try {
                    json.put("Buff_prop_mall_goods_number", goodsNo);
                    json.put("Buff_classified_id", classifiedId);
                    json.put("Buff_classifed_name", classifiedName);
                    growingIO.track("prop_order_confirm_page_payment_btn_clicks", json);
                    LogUtils.d("GrowIO", "\u9053\u5177\u8ba2\u5355\u786e\u8ba4\u9875-\u53bb\u652f\u4ed8\u6309\u94ae-\u70b9\u51fb\u6570" + classifiedId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Server, role, goods name (tranType 3 or 4) and password (tranType 4) are checked
                // in that order on trimmed text. The first empty field shows a toast, gets focus
                // and stops the click; the remark may be empty.
                String server = et_server.getText().toString().trim();
                if (TextUtils.isEmpty(server)) {
                    ToastUtils.show(this, "\u8bf7\u8f93\u5165\u6240\u5c5e\u533a\u670d");
                    et_server.requestFocus();
                    return;
                }
                String role = et_role.getText().toString().trim();
                if (TextUtils.isEmpty(role)) {
                    ToastUtils.show(this, "\u8bf7\u8f93\u5165\u89d2\u8272\u540d\u79f0");
                    et_role.requestFocus();
                    return;
                }
                String goods = "";
                if (propDetail == null) {
                    return;
                }
                if (propDetail.getData().getTranType() == 3 || propDetail.getData().getTranType() == 4) {
                    goods = et_goods.getText().toString().trim();
                    if (TextUtils.isEmpty(goods)) {
                        ToastUtils.show(this, "\u8bf7\u8f93\u5165\u5bc4\u552e\u7269\u54c1\u540d\u79f0");
                        et_goods.requestFocus();
                        return;
                    }
                }
                String pwd = "";
                if (propDetail.getData().getTranType() == 4) {
                    pwd = et_pwd.getText().toString().trim();
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtils.show(this, "\u8bf7\u8f93\u5165\u4ea4\u6613\u5bc6\u7801");
                        et_pwd.requestFocus();
                        return;
                    }
                }
                String remark = et_remark.getText().toString().trim();
                // A logged-out user is sent to LoginActivity and no order is made. Taps that
                // TimeUtils.isFastDoubleClick(1000) rejects are dropped before e.generateOrder.
                // The goods number sent comes from the loaded detail, and the quantity is sent as
                // a string.
                if (AppParamsUtils.isLogin()) {
                    if (TimeUtils.isFastDoubleClick(1000)) {
                        return;
                    }
                    e.generateOrder(server,role,propDetail.getData().getGoodsNo(),num+"",goods,pwd,remark);
                } else {
                    startActivity(new Intent(this,LoginActivity.class));
                }
                break;
        }
    }

    /**
     * A non-zero code only shows the server message. On success the order id and result are stored
     * before e.loadPayChannel, so any later path to openOrderDetail carries the id.
     */
    @Override
    public void onCreateOrder(CreateOrderResult createOrderResult) {
        DialogLoader.stopLoading();
        if (createOrderResult.getCode()!=0){
            ToastUtils.show(this, createOrderResult.getMessage());
        }else {
            orderId = createOrderResult.getData().getOrderId();
            this.createOrderResult = createOrderResult;
            e.loadPayChannel();
        }
    }

    /**
     * Stops the loading dialog and asks for real-name details. The submission goes through
     * e.verifyName.
     */
    @Override
    public void onRealNameRequired() {
        DialogLoader.stopLoading();
        showRealNamePopup();
    }

    /**
     * Closes the real-name popup if it was ever created, then shows the server message.
     */
    @Override
    public void onPayFailed(BaseResult baseResult) {
        if (realNamePopup!=null){
            realNamePopup.dismiss();
        }
        ToastUtils.show(this, baseResult.getMessage());
    }

    /**
     * On code 0, dispatches on the remapped payType. Type 1 opens a web page, 2 runs Alipay, 4
     * uses the WeChat SDK, 5 handles a balance-payment status, and 9 and 10 pick a sub-path by
     * payModel; any other type does nothing. A non-zero code only shows a toast.
     */
    @Override
    public void onPayOrderResult(OrderPayResult orderPayResult) {
        DialogLoader.stopLoading();
        if (orderPayResult.getCode() == 0) {
            if (payType == 1) {
                // The web page is opened with request code 2. onActivityResult turns any return
                // with that code into the order-detail screen.
                Intent intent = new Intent(this, WebFullActivity.class);
                intent.putExtra("url", orderPayResult.getData().getParam());
                intent.putExtra("order_id", orderPayResult.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 2) {
                // PayTask.payV2 blocks until Alipay returns, so it runs on a new thread. Its
                // result map goes to payHandler as what = 1, which then does the UI work.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> result = new PayTask(PropTradeConfirmActivity.this)
                                .payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                }).start();
            } else if (payType == 4) {
                if (ActivityRouter.isWeixinInstalled(this)) {
                    new WXTextObject();
                    // The request fields are copied one-to-one from the server response. The
                    // timestamp is converted to a string, and the SDK is registered with the
                    // returned appId first.
                    PayReq req = new PayReq();
                    wxApi.registerApp(orderPayResult.getData().getAppId());
                    req.appId = orderPayResult.getData().getAppId();
                    req.sign = orderPayResult.getData().getSign();
                    req.partnerId = orderPayResult.getData().getMchId();
                    req.prepayId = orderPayResult.getData().getPrepayId();
                    req.packageValue = orderPayResult.getData().getPackageValue();
                    req.nonceStr = orderPayResult.getData().getNonceStr();
                    req.timeStamp = "" + orderPayResult.getData().getTimestamp();
                    wxApi.sendReq(req);
                } else {
                    ToastUtils.show(this, "\u672a\u5b89\u88c5\u5fae\u4fe1\uff01");
                }
            } else if (payType == 5) {
                // For balance payment, status 3 opens the wrong-password popup and lets the user
                // stay to retry. Status 1 goes straight to details, 2 shows the response's own
                // message first, and any other status shows the outer message before going to
                // details.
                if (orderPayResult.getData().getStatus() == 3) {
                    showPaypwdErrorPopup();
                } else if (orderPayResult.getData().getStatus() == 1) {
                    openOrderDetail();
                } else if (orderPayResult.getData().getStatus() == 2) {
                    ToastUtils.show(this, orderPayResult.getData().getMsg());
                    openOrderDetail();
                } else {
                    ToastUtils.show(this, orderPayResult.getMessage());
                    openOrderDetail();
                }
            } else if (payType == 9) {
                if (orderPayResult.getData().getPayModel() == 1) {
                    if (ActivityRouter.isWeixinInstalled(this)) {
                        PayReq req = new PayReq();
                        wxApi.registerApp(orderPayResult.getData().getAppId());
                        req.appId = orderPayResult.getData().getAppId();
                        req.sign = orderPayResult.getData().getSign();
                        req.partnerId = orderPayResult.getData().getMchId();
                        req.prepayId = orderPayResult.getData().getPrepayId();
                        req.packageValue = orderPayResult.getData().getPackageValue();
                        req.nonceStr = orderPayResult.getData().getNonceStr();
                        req.timeStamp = "" + orderPayResult.getData().getTimestamp();
                        wxApi.sendReq(req);
                    } else {
                        ToastUtils.show(this, "\u672a\u5b89\u88c5\u5fae\u4fe1\uff01");
                    }
                } else if (orderPayResult.getData().getPayModel() == 3) {
                    // This passes payMethodPopup.getPayType(), the dialog's raw selection, not the
                    // remapped payType. The popup is non-null here because payType is only set
                    // from its listener.
                    ActivityRouter.launchPay(this, orderPayResult.getData(), payMethodPopup.getPayType(), "", ActivityRouter.PAY_SOURCE, -1, "com.dalsalor.buff");
                } else {
                    // Uses request code 2, the same one onActivityResult checks.
                    ActivityRouter.openPayPage(orderPayResult.getData().getParam(), this, 2);
                }
            } else if (payType == 10) {
                // payModel 1 pays through the Alipay SDK in the same way as type 2. Otherwise a
                // pay page is opened, but only when Alipay is installed.
                if (orderPayResult.getData().getPayModel() == 1) {
                    new Thread(() -> {
                        Map<String, String> result = new PayTask(this).payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }).start();
                } else if (ActivityRouter.isAlipayInstalled(this)) {
                    ActivityRouter.openPayPage(orderPayResult.getData().getParam(), this, 2);
                } else {
                    ToastUtils.show(this, "\u672a\u5b89\u88c5\u652f\u4ed8\u5b9d\uff01");
                }
            }
        } else {
            ToastUtils.show(this, orderPayResult.getMessage());
        }
    }

    /**
     * Shared by PayTypeDialog and ConfirmOrderPopup, and dispatches on the clicked view's id. The
     * pay button confirms the chosen channel, the other two ids belong to the order-tip flow.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {

        @Override
        @Instrumented
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_pay:
                    paySubmitted = true;
                    // The mapping is a single if/else chain, so each value is changed at most
                    // once: 1 and 2 swap, 5 becomes 4, 6 becomes 5, and any other value, such as 9
                    // or 10, passes through unchanged.
                    payType = payMethodPopup.getPayType();
                    // map the dialog's selection to the pay type sent to the server
                    if (payType == 1) {
                        payType = 2;
                    } else if (payType == 2) {
                        payType = 1;
                    } else if (payType == 5) {
                        payType = 4;
                    }
                    else if (payType == 6) {
                        payType = 5;
                    }
                    if (payType==5){ // balance payment, needs the pay password
                        if (AppParamsUtils.getUserData().getPaypwd()==0){
                            showSetPaypwdPopup();
                        }else {
                            // Balance payment needs a payment password and enough balance. For
                            // example, a balance of 20 against an amount of 25 shows the
                            // insufficient-balance popup instead of asking for the password.
                            if (createOrderResult.getData().getAppUserBalance()>=createOrderResult.getData().getMoney()){
                                showPasswordInput();
                            }else {
                                showBalanceInsufficientPopup();
                            }
                        }
                        payMethodPopup.dismiss();
                    }else{
                        // Every channel except balance is requested immediately with an empty
                        // password. The loading dialog shown here is stopped in onPayOrderResult.
                        e.payOrder(createOrderResult.getData().getOrderId(),payType,"");
                        DialogLoader.showLoading(PropTradeConfirmActivity.this);
                        payMethodPopup.dismiss();
                    }
                    break;
                case 2131297434:
                    // Marks the choice as made so the pay dialog's dismissal will not jump to
                    // order details, then shows the order-retention tip.
                    paySubmitted = true;
                    showOrderTip();
                    break;
                case R.id.txt_close:
                    // Closes the tip and finishes this screen without opening details. This
                    // happens only if the tip popup exists.
                    if (orderTipPopup!=null){
                        orderTipPopup.dismiss();
                        finish();
                    }
                    break;
            }
        }
    };
    /**
     * The Handler is built when the activity is constructed, so it is tied to that thread's Looper
     * and handleMessage runs there. This is how the worker-thread Alipay results get back to the
     * UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Both outcomes open order details. Any status other than the one compared
                    // here also shows a failure toast first.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        openOrderDetail();
                    } else {
                        ToastUtils.show(PropTradeConfirmActivity.this,"\u652f\u4ed8\u5931\u8d25\uff01");
                        openOrderDetail();
                    }
                    break;
                }

            }
        }
    };

    /**
     * Arrow drawables for the real-name popup's expand/collapse toggle, loaded lazily in
     * showRealNamePopup.
     */
    Drawable expandIcon;
    Drawable collapseIcon;
    /**
     * Receives the "pay_finish" EventBus event on the main thread. The int argument is not used.
     * On the matched device model with appState 1 it does nothing and leaves the navigation to
     * onResume.
     */
    @Subscriber(mode= ThreadMode.MAIN, tag="pay_finish")
    public void payFinish(int chuantiParam){
        if (Build.MODEL.contains("OPPO R9") && BuffApplication.appState==1){ // on this model the order detail is opened from onResume
        }else{
            openOrderDetail();
        }
    }

    /**
     * Opens the order-detail screen and finishes this one, so the user does not come back here.
     * The extra is whatever orderId holds at that moment.
     */
    private void openOrderDetail() {
        Intent intent = new Intent(this, PropTradeDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }


    /**
     * Shown when the balance is below the order amount. Confirm closes the popup and opens
     * RechargeBalanceActivity through a(Intent); the other button only closes it.
     */
    public void showBalanceInsufficientPopup(){
        if (balanceInsufficientView==null){
            balanceInsufficientView = LayoutInflater.from(this).inflate(R.layout.layout_prop_eidt_table, null);
        }
        TextView title = (TextView) balanceInsufficientView.findViewById(R.id.tv_title);
        TextView cancel = (TextView) balanceInsufficientView.findViewById(R.id.txt_close);
        TextView confirm = (TextView) balanceInsufficientView.findViewById(2131297985);

        title.setText("\u8d26\u6237\u5e73\u53f0\u5e01\u4e0d\u8db3");
        confirm.setText("\u5145\u503c\u5e73\u53f0\u5e01");
        cancel.setText("\u786e\u5b9a");

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                balanceInsufficientPopup.dismiss();
                a(new Intent(PropTradeConfirmActivity.this,RechargeBalanceActivity.class));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                balanceInsufficientPopup.dismiss();
            }
        });
        // The window is dimmed to 0.5 while the popup shows, and its dismiss listener restores 1.
        WindowAlphaUtils.setAlpha(this, 0.5f);
        if (balanceInsufficientPopup != null) {
            balanceInsufficientPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            // 80% of the window width and focusable. Touches outside are not used to dismiss it,
            // and it sits 40 dp above the centre of the pay button's window.
            balanceInsufficientPopup = new PopupWindow(balanceInsufficientView, (int)(ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            balanceInsufficientPopup.setAnimationStyle(R.style.popwindow_anim_style_fragment);
            balanceInsufficientPopup.setTouchable(true);
            balanceInsufficientPopup.setOutsideTouchable(false);
            balanceInsufficientPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            balanceInsufficientPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }
        balanceInsufficientPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(PropTradeConfirmActivity.this, 1);
            }
        });
    }

    /**
     * The tip popup is created once with popupClickListener, so its buttons reach the txt_close
     * case there, which finishes the screen.
     */
    public void showOrderTip(){
        if (orderTipPopup==null){
            orderTipPopup = new ConfirmOrderPopup(this,popupClickListener,"\u8ba2\u5355\u4f1a\u4fdd\u7559\u4e00\u6bb5\u65f6\u95f4\uff0c\u8bf7\u5c3d\u5feb\u652f\u4ed8",null);
        }
        orderTipPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Asks for the payment password for a balance payment. The close button, the finished input
     * and any other dismissal all end in details or a payOrder call.
     */
    public void showPasswordInput(){
        // Reset on every show so a retry from the wrong-password popup starts unhandled again.
        payHandled = false;
        if (passwordInputView==null){
            passwordInputView = LayoutInflater.from(this).inflate(R.layout.layout_pic_password_input, null);
        }
        ImageView iv_close = (ImageView) passwordInputView.findViewById(2131296881);
        PayPsdInputView password = (PayPsdInputView) passwordInputView.findViewById(R.id.password);
        TextView tv_money = (TextView) passwordInputView.findViewById(R.id.tv_money);
        KeyboardUtils.toggleSoftInput(this);
        // Shows the order amount from createOrderResult, the same value the balance check used.
        tv_money.setText(createOrderResult.getData().getMoney()+"");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // payHandled is set before dismiss, so the dismiss listener does not open details
                // a second time after this handler already did.
                payHandled = true;
                KeyboardUtils.hideSoftInput(PropTradeConfirmActivity.this);
                openOrderDetail();
                passwordPopup.dismiss();
            }
        });
        // Clears digits left from an earlier attempt, such as the one before a wrong-password
        // retry.
        password.clearInput();
        password.setComparePassword("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(a, "\u5169\u6b21\u5bc6\u78bc\u8f38\u5165\u4e0d\u540c");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(a, "\u5bc6\u78bc\u60f3\u540c");
            }

            // The only callback here that pays. It sends the typed password with the current
            // payType, which is 5 on this path, shows the loading dialog and closes the popups.
            // The other two callbacks only log.
            @Override
            public void inputFinished(String inputPsd) {
                payHandled = true;
                LogUtils.e(a, "\u5bc6\u78bc\u8f93\u5165\u5b8c\u6bd5");
                e.payOrder(createOrderResult.getData().getOrderId(),payType,inputPsd);
                DialogLoader.showLoading(PropTradeConfirmActivity.this);
                payMethodPopup.dismiss();
                passwordPopup.dismiss();
            }
        });
        WindowAlphaUtils.setAlpha(this, 0.5f);
        if (passwordPopup != null) {
            passwordPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            passwordPopup = new PopupWindow(passwordInputView, (int)(ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.popwindow_anim_style_fragment);
            passwordPopup.setTouchable(true);
            passwordPopup.setOutsideTouchable(false);
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            passwordPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }
        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(PropTradeConfirmActivity.this, 1);
                // Any dismissal that was neither the close button nor a finished input, such as
                // the back key on this focusable popup, sends the user to the order's details.
                if (!payHandled && !TextUtils.isEmpty(createOrderResult.getData().getOrderId())){
                    payHandled = false;
                    openOrderDetail();
                }
            }
        });
    }

    /**
     * Shown for balance-payment status 3. Retry reopens the password popup, and the other button
     * opens VerifyPayPswCodeActivity with the user's phone and id.
     */
    public void showPaypwdErrorPopup(){
        if (paypwdErrorView==null){
            paypwdErrorView = LayoutInflater.from(this).inflate(R.layout.layout_prop_eidt_table, null);
        }
        TextView title = (TextView) paypwdErrorView.findViewById(R.id.tv_title);
        TextView cancel = (TextView) paypwdErrorView.findViewById(R.id.txt_close);
        TextView confirm = (TextView) paypwdErrorView.findViewById(2131297985);

        title.setText("\u652f\u4ed8\u5bc6\u7801\u9519\u8bef");
        confirm.setText("\u91cd\u65b0\u8f93\u5165");
        cancel.setText("\u5fd8\u8bb0\u5bc6\u7801");

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                paypwdErrorPopup.dismiss();
                showPasswordInput();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                paypwdErrorPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                payHelper.launch(VerifyPayPswCodeActivity.class, bundle);
            }
        });
        WindowAlphaUtils.setAlpha(this, 0.5f);
        if (paypwdErrorPopup != null) {
            paypwdErrorPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        } else {
            paypwdErrorPopup = new PopupWindow(paypwdErrorView, (int)(ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            paypwdErrorPopup.setAnimationStyle(R.style.popwindow_anim_style_fragment);
            paypwdErrorPopup.setTouchable(true);
            paypwdErrorPopup.setOutsideTouchable(false);
            paypwdErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            paypwdErrorPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -40));
        }
        paypwdErrorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(PropTradeConfirmActivity.this, 1);
            }
        });
    }

    /**
     * Shown when the user's paypwd flag is 0. Confirm opens VerifyPayPswCodeActivity with phone
     * and user id; cancel only closes the popup, and the created order stays.
     */
    public void showSetPaypwdPopup(){
        if (setPaypwdView==null){
            setPaypwdView = LayoutInflater.from(this).inflate(R.layout.layout_prop_eidt_table, null);
        }
        TextView title = (TextView) setPaypwdView.findViewById(R.id.tv_title);
        TextView cancel = (TextView) setPaypwdView.findViewById(R.id.txt_close);
        TextView confirm = (TextView) setPaypwdView.findViewById(2131297985);

        title.setText("\u8bf7\u5148\u8bbe\u7f6e\u5b89\u5168\u5bc6\u7801");
        confirm.setText("\u8bbe\u7f6e\u5bc6\u7801");
        cancel.setText("\u53d6\u6d88");

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                setPaypwdPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                payHelper.launch(VerifyPayPswCodeActivity.class, bundle);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                setPaypwdPopup.dismiss();
            }
        });
        WindowAlphaUtils.setAlpha(this, 0.5f);
        if (setPaypwdPopup != null) {
            setPaypwdPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        } else {
            setPaypwdPopup = new PopupWindow(setPaypwdView, (int)(ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            setPaypwdPopup.setAnimationStyle(R.style.popwindow_anim_style_fragment);
            setPaypwdPopup.setTouchable(true);
            setPaypwdPopup.setOutsideTouchable(false);
            setPaypwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            setPaypwdPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }
        setPaypwdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(PropTradeConfirmActivity.this, 1);
            }
        });
    }

    /**
     * Collects name and ID number after onRealNameRequired. The popup stays open after submission
     * until onPayFailed or a button closes it.
     */
    public void showRealNamePopup(){
        if (realNameView==null){
            realNameView = LayoutInflater.from(this).inflate(R.layout.layout_realname_verify, null);
        }
        if (expandIcon==null){
            // setCompoundDrawables draws using each drawable's bounds, so the bounds are set once
            // to the intrinsic minimum size.
            expandIcon = getResources().getDrawable(R.drawable.icon_selector_up);
            expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());
        }
        if (collapseIcon==null){
            collapseIcon = getResources().getDrawable(R.drawable.icon_selector_down);
            collapseIcon.setBounds(0, 0, collapseIcon.getMinimumWidth(), collapseIcon.getMinimumHeight());
        }

        EditText et_name = (EditText) realNameView.findViewById(R.id.et_name);
        EditText et_id = (EditText) realNameView.findViewById(R.id.et_id);
        Button btn_cancel = (Button) realNameView.findViewById(R.id.btn_cancel);
        Button btn_realname = (Button) realNameView.findViewById(R.id.btn_realname);
        LinearLayout ll_detail = (LinearLayout) realNameView.findViewById(R.id.ll_detail);
        TextView tv_show_detail = (TextView) realNameView.findViewById(R.id.tv_show_detail);
        tv_show_detail.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                // The details block toggles only between VISIBLE and GONE. If it were INVISIBLE,
                // neither branch would run.
                if (ll_detail.getVisibility() == View.VISIBLE) {
                    ll_detail.setVisibility(View.GONE);
                    tv_show_detail.setText("\u67e5\u770b\u8be6\u60c5");
                    tv_show_detail.setCompoundDrawables(null, null, collapseIcon, null);
                } else if (ll_detail.getVisibility() == View.GONE) {
                    ll_detail.setVisibility(View.VISIBLE);
                    tv_show_detail.setText("\u70b9\u51fb\u6536\u8d77");
                    tv_show_detail.setCompoundDrawables(null, null, expandIcon, null);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                realNamePopup.dismiss(); //Cancel
            }
        });
        btn_realname.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Both fields must be non-empty, the name at least 2 characters and the ID at
                // least 18. For example, a 17-character ID is rejected, while an 18-character one
                // goes to e.verifyName.
                if (StringUtil.isEmpty(et_id.getText().toString()) || StringUtil.isEmpty(et_name.getText().toString())){
                    ToastUtils.show(PropTradeConfirmActivity.this,"\u8bf7\u8f93\u5165\u59d3\u540d\u548c\u8eab\u4efd\u8bc1\u53f7");
                    return;
                }
                if (et_name.getText().toString().length()<2){
                    ToastUtils.show(PropTradeConfirmActivity.this,"\u8bf7\u8f93\u5165\u60a8\u7684\u771f\u5b9e\u59d3\u540d");
                    return;
                }
                if (et_id.getText().toString().length()<18){
                    ToastUtils.show(PropTradeConfirmActivity.this,"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7");
                    return;
                }
                e.verifyName(et_name.getText().toString(),et_id.getText().toString());
            }
        });
        WindowAlphaUtils.setAlpha(this, 0.5f);
        if (realNamePopup != null) {
            realNamePopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        } else {
            // This popup is 88% of the window width and centred on the title bar, not on the pay
            // button.
            realNamePopup = new PopupWindow(realNameView, (int)(ScreenTools.getWindowsWidth(this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            realNamePopup.setAnimationStyle(R.style.popwindow_anim_style_fragment);
            realNamePopup.setTouchable(true);
            realNamePopup.setOutsideTouchable(false);
            realNamePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            realNamePopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        }
        WindowAlphaUtils.setAlpha(this, 0.5f);
        realNamePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(PropTradeConfirmActivity.this, 1);
            }
        });
    }

    /**
     * The guide is created once with the createOrderResult present at that first call and is
     * reused afterwards.
     */
    public void showWeixinGuidePopup(){
        if (weixinGuidePopup == null) {
            weixinGuidePopup = new RebateSelector(this,createOrderResult);
        }
        weixinGuidePopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Request code 2 always leads to order details, whatever the result code, including a
     * cancelled return.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2){
            openOrderDetail();
        }
    }

    /**
     * While the channel dialog is showing, back shows the order tip and consumes the key.
     * Otherwise the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payMethodPopup != null) {
                if (payMethodPopup.isShowing()) {
                    showOrderTip();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with payFinish: on the matched device model with appState 1, details are opened here.
     * appState is then reset to 0 on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.MODEL.contains("OPPO R9") && BuffApplication.appState==1){
            openOrderDetail();
        }
        BuffApplication.appState = 0;
    }

    /**
     * On code 0 the recent server and role overwrite whatever is already in those fields. Any
     * other result leaves the fields alone.
     */
    @Override
    public void fillRoleInfo(PropLatelySerRoleResult result) {
        if (result!=null&&result.getCode()==0){
            et_server.setText(result.getData().getInputServer());
            et_role.setText(result.getData().getInputRolename());
        }
    }
}
