/*
 * Drives the confirmation and payment of a prop trade order. initData reads the goods number and
 * quantity from the intent, records a page-view tracking event and requests the goods details.
 * showSeeProp fills the page and chains a request for the last-used server and role. The pay
 * button validates the inputs and creates the order, and showCreateOrder then chains a balance
 * query. showOrderInt opens the channel popup, whose listener picks a payType and either shows a
 * balance or password dialog or calls presenter.confirmTrade, and showOrderPay dispatches on
 * payType. Almost every ending funnels into jumpToTradeDetails, and because showOrderInt, the
 * listener and showPayPwdInput read orderResult, they only work after showCreateOrder has stored a
 * successful order.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.common_component.utils.FileUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmBalanceConsumer;
import com.dalsalor.compat_component.mvp.presenter.BalanceErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmOrderConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmOrderErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropLatelyConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmLatelyRoleErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmSeePropConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeConfirmErrorConsumer2;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import app.mvp.contract.PropTradeConfirmView;
import com.jess.arms.di.component.AppComponent;
import app.work.payment.DispatchRunnable;
import glide.ImageRequest;
import com.jess.arms.http.imageloader.ImageLoader;
import io.reactivex.schedulers.Schedulers;
import module.PropTradeConfirmModule;
import com.jess.arms.utils.ArmsUtils;
import pay.ServiceHolder;
import app.popup2.GiveUpPayPopup;
import app.popup2.PayMethodPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sdk.SdkHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.ModelProviderFactory;
import app.inject.factory.ProvisionSwitchQ;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

//道具交易订单确认页；业务逻辑：获取商品数据、余额查询、创建订单、支付（第三方支付、平台余额支付）
public class PropTradeConfirmActivity extends BuffBaseActivity<PropTradeConfirmPresenter> implements PropTradeConfirmView {

    @BindView(R2.id.mTitleLayout)
    TitleLayout mTitleLayout;

    @BindView(R2.id.iv_per_choose_icon)
    RoundImageView iv_icon;
    @BindView(R2.id.tv_pro_choose_name)
    TextView tv_goods_name;
    @BindView(R2.id.tv_per_choose_original_money)
    TextView tv_money_begin;
    @BindView(R2.id.tv_per_choose_immediate_money)
    TextView tv_money_final;
    @BindView(R2.id.tv_update_good_num)
    TextView tv_good_num;

    @BindView(R2.id.tv_goodsContent)
    TextView tv_goodsContent;

    @BindView(R2.id.tv_trade_method)
    TextView tv_trade_method;
    @BindView(R2.id.tv_delivery_time)
    TextView tv_delivery_time;//发货时间

    @BindView(R2.id.tv_classify_game)
    TextView tv_classify_game;
    @BindView(R2.id.tv_system)
    TextView tv_system;
    @BindView(R2.id.tv_server)
    TextView tv_server;
    @BindView(R2.id.tv_pay_money)
    TextView tv_pay_money;

    @BindView(R2.id.et_server)//所属区服
    EditText et_server;
    @BindView(R2.id.et_role)//角色名称
    EditText et_role;
    @BindView(R2.id.et_goods)//寄售物名称
    EditText et_goods;
    @BindView(R2.id.et_pwd)//交易密码
    EditText et_pwd;
    @BindView(R2.id.et_remark)//备注
    EditText et_remark;

    @BindView(R2.id.btn_pay)//支付按钮
    Button btn_pay;

    @BindView(R2.id.ll_et_goods)
    LinearLayout ll_et_goods;
    @BindView(R2.id.ll_et_pwd)
    LinearLayout ll_et_pwd;
    @BindView(R2.id.rl_delivery_time)
    RelativeLayout rl_delivery_time;
    @BindView(R2.id.rl_trade_method)
    RelativeLayout rl_trade_method;


    @BindView(R2.id.scrollView)
    ObservableScrollView scrollView;//PayMethodPopup在该scrollView底部
    @BindView(R2.id.v_line2)
    View v_line2;
    @BindView(R2.id.v_line3)
    View v_line3;

    public String goodsNo;//商品编号
    public SeePropResult seePropResult;//商品详情结果
    public CreateOrderResult orderResult;//订单创建成功结果
    public String orderId;//订单id
    /**
     * Quantity from the "num" extra, defaulting to 0 when absent. It is multiplied by the sales
     * price for the displayed total and sent as the string "number" when the order is created.
     */
    public int num = 0;//客户选择的商品数量

    /**
     * Holds the popup's channel after the remapping in payClickListener; showOrderPay branches on
     * it, with 1 opening a web page, 2 the Alipay SDK, 4 WeChat, 5 the balance flow, and 9 and 10
     * a payModel-dependent flow.
     */
    public int payType;//支付类型
    public IWXAPI wxApi;//微信api
    /**
     * Created in initData with this activity passed twice; it is not otherwise used in this class,
     * which calls HelperUtils' static methods directly.
     */
    public HelperUtils payHelper;

    /**
     * Recreated on every showOrderInt call; its selectedChannel is read both when pay is pressed
     * and again in the mini-program branch of showOrderPay.
     */
    public PayMethodPopup payChannelPopup;//支付通道弹框
    /**
     * Set to true by the popup's pay and cancel buttons; the channel popup's dismiss listener only
     * jumps to the details page while this is still false.
     */
    public boolean payClicked = false;//判断支付按钮是否点击
    /**
     * Reset to false each time showPayPwdInput runs and set to true before either closing path
     * dismisses the password popup, so its dismiss listener can tell a deliberate close from any
     * other dismissal.
     */
    public boolean pwdInputDone = false;//判断支付密码框是否已处理

    /**
     * Both arrows are loaded lazily in hideOrderLoading with their bounds set to their intrinsic
     * minimum size, which compound drawables need before they can be drawn.
     */
    public Drawable arrowUpDrawable;//向上的三角箭头
    public Drawable arrowDownDrawable;//向下的三角箭头

    /**
     * Created lazily on first use and then reused; its buttons report back through
     * payClickListener.
     */
    public GiveUpPayPopup orderTipPopup;//提示弹框

    /**
     * Built lazily in hideOrderLoading together with realNameView and dismissed again in
     * showOrderBase.
     */
    public PopupWindow realNamePopup;//实名验证弹框
    public View realNameView;

    /**
     * classifiedId and classifiedName come from the intent and are only put into the tracking
     * payloads.
     */
    public int classifiedId;
    public String classifiedName;

    /**
     * Assembles the presenter by hand instead of through a generated component. Each app-level
     * dependency is pulled from appComponent through a provider, and the model, view and presenter
     * factories are wrapped in DoubleCheck so each wrapped provider creates its instance once.
     * Because the presenter provider is built and queried right here, every call yields a fresh
     * presenter.
     */
    @Override
    public void injectDependencies(AppComponent appComponent) {
        PropTradeConfirmModule module = new PropTradeConfirmModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // The model factory is fed the repository, Gson and application providers; its result is
        // then handed to the module-based model provider below.
        Provider modelFactoryProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 7));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelFactoryProvider, 10));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(10, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The presenter receives the model, the view, the Rx error handler, the application, the
        // image loader and the app manager; the casted result is stored in the inherited presenter
        // field that every later request goes through.
        presenter = (PropTradeConfirmPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 7)).get();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_prop_trade_confirm;
    }

    @Override
    public void initData() {
        // Density is adjusted before the views are touched, so every later dp-based size on this
        // page uses the custom density.
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, -1);//设置状态栏颜色

        payHelper = new HelperUtils(this, this);
        // The API object is created here, but registerApp is called only in showOrderPay with the
        // appId the server returns for the order.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        goodsNo = getIntent().getStringExtra("goodsNo");//获取商品编号
        num = getIntent().getIntExtra("num", 0);//获取商品选中数量

        classifiedId = getIntent().getIntExtra("classified_id", 0);
        classifiedName = getIntent().getStringExtra("classified_name");

        // The common params are filled before the page-specific keys are added; a JSONException is
        // caught and printed, so a tracking failure never stops the page setup below.
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, object);
        try {
            object.put("Buff_prop_mall_goods_number", goodsNo);
            object.put("Buff_classified_id", classifiedId);
            object.put("Buff_classifed_name", classifiedName);
            growingIO.track("prop_order_confirm_page_view", object);
            LogUtils.d("GrowIO", "道具订单确认页-浏览数 " + classifiedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        mTitleLayout.setTitleText("订单确认");
        mTitleLayout.setOnTitleListener(new PropTradeConfirmTitleListener(this));

        //获取商品详情
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsNo", goodsNo);
        long timestamp = BasePresenter.getCurrentTimeSeconds();
        if (BuffFlavorChecker.isBtClient()) {
            map.put("client", "android-bt");
        }
        map.put("os", 1);
        map.put("timestamp", timestamp);
        map.put("versionCode", BuffApplication.versionCode);
        map.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        map.put("deviceVersion", Build.VERSION.RELEASE);
        if (AppParamsUtils.isLogin()) {
            map.put("userId", AppParamsUtils.getUserid());
            map.put("appUserId", AppParamsUtils.getAppUserId());
        }
        LogUtils.d("", "Buff GetMap:" + map);
        // The request runs on the io scheduler and is delivered on the main thread, so the
        // consumers can touch views. Success goes to PropTradeConfirmSeePropConsumer and errors go
        // to PropTradeConfirmErrorConsumer2, both bound to the presenter.
        android.support.v4.media.a_2.o(2, 0, presenter.model.getSeeProp(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PropTradeConfirmSeePropConsumer(presenter), new PropTradeConfirmErrorConsumer2(presenter));
    }

    @Override
    public void showSeeProp(SeePropResult seePropResult) {
        // A null result leaves the page unfilled and seePropResult null, which makes onViewClicked
        // return silently after the server and role checks.
        if (seePropResult != null) {
            this.seePropResult = seePropResult;
            //获取最近交易角色和区服
            HashMap<String, Object> map = new HashMap<>();
            // The latest server and role are requested before the view is filled and run in
            // parallel with it; showPropLately later prefills the two edit fields.
            map.put("classifygameid", seePropResult.getData().getClassifygameid());
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, presenter.model.getPropLatelySerRole(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropLatelyConsumer(presenter), new PropTradeConfirmLatelyRoleErrorConsumer(presenter));
            //寄售物品和交易密码框显示隐藏
            if (seePropResult.getData().getTranType() == 4) {
                v_line3.setVisibility(View.VISIBLE);
                ll_et_pwd.setVisibility(View.VISIBLE);
            } else {
                v_line3.setVisibility(View.GONE);
                ll_et_pwd.setVisibility(View.GONE);
            }

            if (seePropResult.getData().getTranType() == 3 || seePropResult.getData().getTranType() == 4) {
                v_line2.setVisibility(View.VISIBLE);
                ll_et_goods.setVisibility(View.VISIBLE);
            } else {
                v_line2.setVisibility(View.GONE);
                ll_et_goods.setVisibility(View.GONE);
            }

            // The icon is loaded only when a URL is present. The placeholder shows while loading
            // and the classify default shows on error, and with a blank URL the view keeps its
            // layout default.
            if (!StringUtil.isEmpty(seePropResult.getData().getClassifygameIcon())) {
                ImageLoader imageLoader = ((ServiceHolder) getApplicationContext()).getPayClient().getImageLoader();
                ImageRequest.ImageRequestBuilder2 builder = new ImageRequest.ImageRequestBuilder2();
                builder.url = seePropResult.getData().getClassifygameIcon();
                builder.placeholderResId = R.drawable.ic_game_loading;
                builder.errorResId = R.drawable.classify_list_default;
                builder.cacheStrategy = 0;
                builder.imageView = iv_icon;
                imageLoader.loadImage(PropTradeConfirmActivity.this, new ImageRequest(builder));
            }
            tv_goods_name.setText(seePropResult.getData().getGoodsName());
            tv_money_final.setText(seePropResult.getData().getSalesPrice() + "");
            // The original price is shown struck through only when it is higher than the sale
            // price: a sale price of 8 against a cost of 10 shows "¥10" crossed out. The strike
            // flag is ORed onto the paint and never cleared.
            if (seePropResult.getData().getSalesPrice() < seePropResult.getData().getCostPrice()) {
                tv_money_begin.setVisibility(View.VISIBLE);
                tv_money_begin.setText("¥" + seePropResult.getData().getCostPrice());
                tv_money_begin.getPaint().setFlags(tv_money_begin.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            } else {
                tv_money_begin.setVisibility(View.GONE);
            }
            tv_good_num.setText("x" + num);

            //商品内容不为空则显示
            if (StringUtil.isEmpty(seePropResult.getData().getGoodsContent())) {
                tv_goodsContent.setVisibility(View.GONE);
            } else {
                tv_goodsContent.setVisibility(View.VISIBLE);
                tv_goodsContent.setText(seePropResult.getData().getGoodsContent());
            }


            // Types 1 to 4 each show a trade-method text, with 3 and 4 sharing the same sentence.
            // Any other type hides the row.
            if (seePropResult.getData().getTranType() == 1) {//摆摊交易
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("摆摊交易(支付后将告知您摆摊地点)");
            } else if (seePropResult.getData().getTranType() == 2) {//游戏内转赠
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("游戏内转赠(支付后将告知您转赠地点)");
            } else if (seePropResult.getData().getTranType() == 3) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("支付后将购买您的寄售物品");
            } else if (seePropResult.getData().getTranType() == 4) {
                rl_trade_method.setVisibility(View.VISIBLE);
                tv_trade_method.setText("支付后将购买您的寄售物品");
            } else {
                rl_trade_method.setVisibility(View.GONE);
            }

            //发货时间为空 则该项隐藏
            if (StringUtil.isEmpty(seePropResult.getData().getDeliveryTime())) {
                rl_delivery_time.setVisibility(View.GONE);
            } else {
                rl_delivery_time.setVisibility(View.VISIBLE);
                tv_delivery_time.setText(seePropResult.getData().getDeliveryTime());//发货时间
            }

            tv_classify_game.setText(seePropResult.getData().getClassifygameName());//游戏名
            String system = "";
            // Device codes map as 1 Android, 2 Apple and 3 H5; every other value, including 0,
            // shows the general label.
            if (seePropResult.getData().getGoodsDevice() == 1) {//系统
                system = "安卓";
            } else if (seePropResult.getData().getGoodsDevice() == 2) {
                system = "苹果";
            } else if (seePropResult.getData().getGoodsDevice() == 3) {
                system = "H5";
            } else {
                system = "通用";
            }
            tv_system.setText(system);

            //区服处理
            String serverName = "";
            // Names are joined with "、" and the trailing separator is cut off: ["S1", "S2"] builds
            // "S1、S2、" and shows "S1、S2". An empty list leaves serverName empty, so the text is
            // cleared instead of substring being called on an empty string.
            List<String> serverNameList = seePropResult.getData().getServerNameList();
            for (int i = 0; i < serverNameList.size(); i++) {
                serverName = serverName + serverNameList.get(i) + "、";
            }
            if (StringUtil.isEmpty(serverName)) {
                tv_server.setText("");
            } else {
                tv_server.setText(serverName.substring(0, serverName.length() - 1));
            }

            // The total is the sale price times the quantity from the intent, e.g. a price of 5
            // with num 3 gives 15. Because num defaults to 0, a missing extra shows a total of
            // zero.
            tv_pay_money.setText(seePropResult.getData().getSalesPrice() * num + "");
        }
    }

    @Override
    public void showPropLately(PropLatelySerRoleResult propLatelySerRoleResult) {
        // Only a code-0 result fills the fields; on any other code the user's own input is left
        // untouched.
        if (propLatelySerRoleResult != null && propLatelySerRoleResult.getCode() == 0) {
            et_server.setText(propLatelySerRoleResult.getData().getInputServer());
            et_role.setText(propLatelySerRoleResult.getData().getInputRolename());
        }
    }


    //创建订单
    @OnClick(R2.id.btn_pay)
    public void onViewClicked(View view) {
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject object = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, object);
        try {
            object.put("Buff_prop_mall_goods_number", goodsNo);
            object.put("Buff_classified_id", classifiedId);
            object.put("Buff_classifed_name", classifiedName);
            growingIO.track("prop_order_confirm_page_payment_btn_clicks", object);
            LogUtils.d("GrowIO", "道具订单确认页-去支付按钮-点击数" + classifiedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //获取数据
        String inputServer = android.support.v4.media.a_2.d(et_server);//所属区服
        if (TextUtils.isEmpty(inputServer)) {
            SdkHelper.showToast(0, "请输入所属区服", this);
            et_server.requestFocus();
            return;
        }
        String inputRole = android.support.v4.media.a_2.d(et_role);//角色名称
        if (TextUtils.isEmpty(inputRole)) {
            SdkHelper.showToast(0, "请输入角色名称", this);
            et_role.requestFocus();
            return;
        }
        // Goods name and password default to empty strings, so both keys are always sent, even for
        // trade types that hide these rows.
        String inputGoods = "";//寄售物品
        if (seePropResult == null) {
            return;
        }
        if (seePropResult.getData().getTranType() == 3 || seePropResult.getData().getTranType() == 4) {
            inputGoods = android.support.v4.media.a_2.d(et_goods);
            if (TextUtils.isEmpty(inputGoods)) {
                SdkHelper.showToast(0, "请输入寄售物品名称", this);
                et_goods.requestFocus();
                return;
            }
        }
        String inputPwd = "";//交易密码
        if (seePropResult.getData().getTranType() == 4) {
            inputPwd = android.support.v4.media.a_2.d(et_pwd);
            if (TextUtils.isEmpty(inputPwd)) {
                SdkHelper.showToast(0, "请输入交易密码", this);
                et_pwd.requestFocus();
                return;
            }
        }
        // The remark is optional and is sent as typed without a check.
        String inputRemark = android.support.v4.media.a_2.d(et_remark);//备注
        //判断是否登录
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // Drops the tap when TimeUtils.isFastDoubleClick(1000) reports a repeat, so a quick second
        // tap cannot create a second order.
        if (TimeUtils.isFastDoubleClick(1000)) {
            return;
        }
        //创建订单
        String goodsNumber = seePropResult.getData().getGoodsNo();
        String number = num + "";
        HashMap<String, Object> map = android.support.v4.media.a_2.n("inputServer", inputServer, "inputRolename", inputRole);
        map.put("goodsno", goodsNumber);
        map.put("number", number);
        map.put("inputGoods", inputGoods);
        map.put("inputPassword", inputPwd);
        map.put("inputRemark", inputRemark);
        BasePresenter.addCommonParams(map);
        // The created order goes to PropTradeConfirmOrderConsumer on the main thread, and errors
        // go to PropTradeConfirmOrderErrorConsumer.
        android.support.v4.media.a_2.o(2, 0, presenter.model.createOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PropTradeConfirmOrderConsumer(presenter), new PropTradeConfirmOrderErrorConsumer(presenter));
    }

    //创建订单展示
    @Override
    public void showCreateOrder(CreateOrderResult createOrderResult) {
        DialogLoader.stopLoading();
        if (createOrderResult.getCode() != 0) {
            SdkHelper.showToast(0, createOrderResult.getMessage(), this);
        } else {//创建订单成功
            // orderId feeds jumpToTradeDetails, and orderResult supplies the balance, amount and
            // order id that the channel popup, the balance check and the password dialog read
            // later. Both must be set before the balance query result arrives.
            orderId = createOrderResult.getData().getOrderId();
            orderResult = createOrderResult;
            //查询余额接口
            HashMap<String, Object> map = new HashMap<>();
            // The balance query uses type 4, and its result is handled by
            // PropTradeConfirmBalanceConsumer.
            map.put("type", 4);
            BasePresenter.addCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, presenter.model.getAppUserBalance(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PropTradeConfirmBalanceConsumer(presenter), new BalanceErrorConsumer());
        }
    }

    //支付按钮点击事件
    public final View.OnClickListener payClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btn_pay) {//***支付按钮 确认支付*** 点击事件
                payClicked = true;
                // The popup's channel ids differ from the payType values showOrderPay expects.
                // Because this is an else-if chain, each value is remapped only once: channel 1
                // becomes 2 and stops there, while 2 becomes 1, 5 becomes 4 and 6 becomes 5. Other
                // channels such as 9 and 10 pass through unchanged.
                payType = payChannelPopup.selectedChannel;
                if (payType == 1) {//支付宝
                    payType = 2;
                } else if (payType == 2) {
                    payType = 1;
                } else if (payType == 5) {
                    payType = 4;
                } else if (payType == 6) {
                    payType = 5;
                }
                if (payType == 5) {//余额支付
                    // A paypwd of 0 in the user data means no trade password is set, so a dialog
                    // leading to the password setup is shown instead of the password input.
                    boolean needSetBalance = AppParamsUtils.getUserData().getPaypwd() == 0;
                    if (needSetBalance) {//判断是否需要设置平台交易密码
                        // Each dialog view is inflated once and reused. Its texts and click
                        // listeners are set again on every show, so the listeners always refer to
                        // the current state.
                        if (noPayPwdView == null) {
                            noPayPwdView = LayoutInflater.from(PropTradeConfirmActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tv_title = (TextView) noPayPwdView.findViewById(R.id.tv_title);//标题
                        TextView tv_cancel = (TextView) noPayPwdView.findViewById(R.id.tv_cancel);//取消
                        TextView tv_confirm = (TextView) noPayPwdView.findViewById(R.id.tv_confirm);//确认
                        tv_title.setText("请先设置安全密码");
                        tv_confirm.setText("设置密码");
                        tv_cancel.setText("取消");
                        tv_confirm.setOnClickListener(new PropTradeConfirmVerifyClickListener(PropTradeConfirmActivity.this));
                        tv_cancel.setOnClickListener(new PropTradeConfirmNoPasswordDismissClickListener(PropTradeConfirmActivity.this));
                        // The window is dimmed before the popup appears; the popup's dismiss
                        // listener is attached right after showing it.
                        AppUtils.setWindowAlpha(PropTradeConfirmActivity.this, 0.5f);
                        if (noPayPwdPopup != null) {
                            // On later taps the existing popup is shown again at the same place,
                            // 100 dp above the center of the pay button's window. On the first tap
                            // it is built at 80 percent of the window width and shown there.
                            noPayPwdPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeConfirmActivity.this, -100));
                        } else {
                            noPayPwdPopup = new PopupWindow(noPayPwdView, (int) (ScreenTools.getWindowsWidth(PropTradeConfirmActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            noPayPwdPopup.setAnimationStyle(R.style.Animation);
                            noPayPwdPopup.setTouchable(true);
                            noPayPwdPopup.setOutsideTouchable(false);
                            noPayPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            noPayPwdPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeConfirmActivity.this, -100));
                        }
                        noPayPwdPopup.setOnDismissListener(new PropTradeDismissListener(PropTradeConfirmActivity.this));
                    } else if (orderResult.getData().getAppUserBalance() >= orderResult.getData().getMoney()) {//判断余额是否足以支付
                        showPayPwdInput();// 展示支付密码输入框
                    } else {
                        if (balanceLackView == null) {
                            balanceLackView = LayoutInflater.from(PropTradeConfirmActivity.this).inflate(R.layout.pop_only_display_title, null);
                        }
                        TextView tv_title = (TextView) balanceLackView.findViewById(R.id.tv_title);//标题
                        TextView tv_cancel = (TextView) balanceLackView.findViewById(R.id.tv_cancel);//取消
                        TextView tv_confirm = (TextView) balanceLackView.findViewById(R.id.tv_confirm);//确认
                        tv_title.setText("账户平台币不足");
                        tv_confirm.setText("充值平台币");
                        tv_cancel.setText("确定");
                        tv_confirm.setOnClickListener(new PropTradeRechargeClickListener(PropTradeConfirmActivity.this));
                        tv_cancel.setOnClickListener(new PropTradeDismissClickListener(PropTradeConfirmActivity.this));
                        AppUtils.setWindowAlpha(PropTradeConfirmActivity.this, 0.5f);
                        if (balanceLackPopup != null) {
                            balanceLackPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeConfirmActivity.this, -40));
                        } else {
                            balanceLackPopup = new PopupWindow(balanceLackView, (int) (ScreenTools.getWindowsWidth(PropTradeConfirmActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                            balanceLackPopup.setAnimationStyle(R.style.Animation);
                            balanceLackPopup.setTouchable(true);
                            balanceLackPopup.setOutsideTouchable(false);
                            balanceLackPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            balanceLackPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeConfirmActivity.this, -40));
                        }
                        balanceLackPopup.setOnDismissListener(new PropTradeConfirmBalanceLackDismissListener(PropTradeConfirmActivity.this));
                    }
                    // The channel popup is dismissed after the follow-up dialog is shown.
                    // payClicked is already true, so its dismiss listener does not jump to the
                    // details page.
                    payChannelPopup.dismiss();
                } else {
                    //确认交易 调用接口
                    presenter.confirmTrade(payType, orderResult.getData().getOrderId(), "");
                    DialogLoader.showLoading(PropTradeConfirmActivity.this);
                    payChannelPopup.dismiss();
                }
            } else if (view.getId() == R.id.pop_cancel) {
                payClicked = true;
                showOrderTipPopup();//展示订单提示信息
            } else if (view.getId() == R.id.tv_cancel) {
                if (orderTipPopup != null) {
                    orderTipPopup.dismiss();
                    finish();
                }
            }
        }
    };

    //展示订单提示信息
    public void showOrderTipPopup() {
        if (orderTipPopup == null) {
            orderTipPopup = new GiveUpPayPopup(this, payClickListener, "订单会保留一段时间，请尽快支付", null);
        }
        orderTipPopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
    }

    //后台支付状态改变提示
    @Subscriber(tag = "pay_finish", mode = ThreadMode.MAIN)
    public void payFinish(int type) {
        if (!(Build.MODEL.contains("OPPO R9") && FileUtils.copyCount == 1)) {//oppo r9 特殊处理
            jumpToTradeDetails();
        }
    }

    /**
     * The password popup and its view are created once in showPayPwdInput and reused afterwards.
     */
    public PopupWindow inputPwdPopup;//密码输入弹框
    public View inputPwdView;

    //支付宝支付回调
    public final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {//阿里
                    Map<String, String> params = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(params);
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" is treated as success. Every other status shows a
                    // failure toast, and both outcomes still open the order details, where the
                    // final state is shown.
                    if ("9000".equals(resultStatus)) {//支付成功
                        jumpToTradeDetails();
                    } else {
                        SdkHelper.showToast(0, "支付失败！", PropTradeConfirmActivity.this);
                        jumpToTradeDetails();
                    }
                    break;
                }
            }
        }
    };

    //跳转到订单详情页
    public void jumpToTradeDetails() {
        Intent intent = new Intent(PropTradeConfirmActivity.this, PropTradeDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    //订单支付调用
    @Override
    public void showOrderPay(OrderPayResult orderPayResult) {
        DialogLoader.stopLoading();
        if (orderPayResult.getCode() == 0) {
            // The web page is started with request code 2, so onActivityResult opens the order
            // details once it returns, whatever its result.
            if (payType == 1) {
                Intent intent = new Intent(this, WebFullActivity.class);
                intent.putExtra("url", orderPayResult.getData().getParam());
                intent.putExtra("order_id", orderPayResult.getData().getOrderId());
                startActivityForResult(intent, 2);
            } else if (payType == 2) {//阿里支付
                // payV2 blocks until the payment finishes, so it runs on a new thread, and the
                // result map is posted to payHandler as message 1.
                Runnable payZfb = new Runnable() {
                    @Override
                    public void run() {
                        PayTask aliPay = new PayTask(PropTradeConfirmActivity.this);//构造PayTask 对象
                        Map<String, String> result = aliPay.payV2(orderPayResult.getData().getParam(), true);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                new Thread(payZfb).start();
            } else if (payType == 4) {//微信支付
                // registerApp is called with the appId returned for this order before sendReq. The
                // server's timestamp is converted to a string because PayReq holds it as one.
                if (ContainerAppChecker.isWeChatInstalled(PropTradeConfirmActivity.this)) {
                    WXTextObject textObject = new WXTextObject();
                    PayReq request = new PayReq();
                    wxApi.registerApp(orderPayResult.getData().getAppId());//注册APP
                    request.appId = orderPayResult.getData().getAppId();//获取appid
                    request.sign = orderPayResult.getData().getSign();//获取签名 sign
                    request.partnerId = orderPayResult.getData().getMchId();// 商家id；
                    request.prepayId = orderPayResult.getData().getPrepayId();//预支付id;
                    request.packageValue = orderPayResult.getData().getPackageValue();
                    request.nonceStr = orderPayResult.getData().getNonceStr();//随机串
                    request.timeStamp = orderPayResult.getData().getTimestamp() + "";//时间戳
                    wxApi.sendReq(request);
                } else {
                    SdkHelper.showToast(0, "未安装微信！", PropTradeConfirmActivity.this);
                }
            } else if (payType == 5) {//余额支付
                // A status of 3 shows the wrong-password dialog, whose buttons offer to retry or
                // to recover the password. Statuses 1 and 2 and any other status all end on the
                // details page, with 2 showing the detail message and other values showing the
                // top-level message.
                if (orderPayResult.getData().getStatus() == 3) {//密码错误
                    if (payPwdWrongView == null) {
                        payPwdWrongView = LayoutInflater.from(PropTradeConfirmActivity.this).inflate(R.layout.pop_only_display_title, null);
                    }
                    TextView tv_title = (TextView) payPwdWrongView.findViewById(R.id.tv_title);
                    TextView tv_cancel = (TextView) payPwdWrongView.findViewById(R.id.tv_cancel);
                    TextView tv_confirm = (TextView) payPwdWrongView.findViewById(R.id.tv_confirm);
                    tv_title.setText("支付密码错误");
                    tv_confirm.setText("重新输入");
                    tv_cancel.setText("忘记密码");
                    tv_confirm.setOnClickListener(new PropTradeConfirmPasswordRetryClickListener(PropTradeConfirmActivity.this));
                    tv_cancel.setOnClickListener(new PropTradeConfirmPasswordErrorVerifyClickListener(PropTradeConfirmActivity.this));
                    AppUtils.setWindowAlpha(PropTradeConfirmActivity.this, 0.5f);
                    if (payPwdWrongPopup != null) {
                        payPwdWrongPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeConfirmActivity.this, -40));
                    } else {
                        payPwdWrongPopup = new PopupWindow(payPwdWrongView, (int) (ScreenTools.getWindowsWidth(PropTradeConfirmActivity.this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        payPwdWrongPopup.setAnimationStyle(R.style.Animation);
                        payPwdWrongPopup.setTouchable(true);
                        payPwdWrongPopup.setOutsideTouchable(false);
                        payPwdWrongPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        payPwdWrongPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeConfirmActivity.this, -40));
                    }
                    payPwdWrongPopup.setOnDismissListener(new PropTradeConfirmDismissListener(PropTradeConfirmActivity.this));
                } else if (orderPayResult.getData().getStatus() == 1) {//余额交易成功
                    jumpToTradeDetails();
                } else if (orderPayResult.getData().getStatus() == 2) {//余额交易失败
                    SdkHelper.showToast(0, orderPayResult.getData().getMsg(), PropTradeConfirmActivity.this);
                    jumpToTradeDetails();
                } else {
                    SdkHelper.showToast(0, orderPayResult.getMessage(), PropTradeConfirmActivity.this);
                    jumpToTradeDetails();
                }
            } else if (payType == 9) {//启动微信支付
                // A payModel of 1 uses the WeChat app and 3 launches a mini program with the raw
                // popup channel rather than the remapped payType. Any other value opens the
                // returned URL with request code 2.
                if (orderPayResult.getData().getPayModel() == 1) { // 使用App支付
                    if (ContainerAppChecker.isWeChatInstalled(this)) {
                        PayReq request = new PayReq();
                        wxApi.registerApp(orderPayResult.getData().getAppId());//注册APP
                        request.appId = orderPayResult.getData().getAppId();//获取appid
                        request.sign = orderPayResult.getData().getSign();//获取签名 sign
                        request.partnerId = orderPayResult.getData().getMchId();// 商家id；
                        request.prepayId = orderPayResult.getData().getPrepayId();//预支付id;
                        request.packageValue = orderPayResult.getData().getPackageValue();
                        request.nonceStr = orderPayResult.getData().getNonceStr();//随机串
                        request.timeStamp = orderPayResult.getData().getTimestamp() + "";//时间戳
                        wxApi.sendReq(request);
                    } else {
                        SdkHelper.showToast(0, "未安装微信！", this);
                    }
                } else if (orderPayResult.getData().getPayModel() == 3) {
                    HelperUtils.launchMiniProgramPay(this, orderPayResult.getData(), payChannelPopup.selectedChannel, "", 4, -1);
                } else {
                    HelperUtils.openUrlForResult(this, orderPayResult.getData().getParam(), 2);
                }
            } else if (payType == 10) {//启动支付宝支付
                // A payModel of 1 runs DispatchRunnable on a new thread. Otherwise the URL is
                // opened with request code 2 if the Alipay app is present, and a toast is shown if
                // it is not.
                if (orderPayResult.getData().getPayModel() == 1) { // 使用App支付
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 3, orderPayResult);
                    new Thread(dispatchRunnable).start();
                } else if (HelperUtils.isAlipayInstalled(this)) {
                    HelperUtils.openUrlForResult(this, orderPayResult.getData().getParam(), 2);
                } else {
                    SdkHelper.showToast(0, "未安装支付宝！", this);
                }
            }
        } else {
            SdkHelper.showToast(0, orderPayResult.getMessage(), PropTradeConfirmActivity.this);
        }
    }

    @Override
    public void showOrderError(String msg) {
        SdkHelper.showToast(0, msg, PropTradeConfirmActivity.this);
    }

    @Override
    public void showOrderLoading() {
        //=================================登录状态失效============================================
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", PropTradeConfirmActivity.this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showOrderInt(BaseIntResult baseResult) {
        baseResult.getData();
        payChannelPopup = new PayMethodPopup(this, orderResult, payClickListener, true);
        payChannelPopup.setFocusable(false);
        payChannelPopup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
        // Any dismissal not caused by the popup's pay or cancel buttons, with a created order,
        // sends the user to the order details.
        payChannelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!payClicked && !TextUtils.isEmpty(orderResult.getData().getOrderId()))//订单未支付
                {
                    payClicked = false;
                    jumpToTradeDetails();
                }
            }
        });
    }

    @Override
    public void showOrderBase(BaseResult baseResult) {//实名制验证判断
        if (realNamePopup != null) {
            realNamePopup.dismiss();
        }
        SdkHelper.showToast(0, baseResult.getMessage(), this);
    }

    //实名制提示窗
    @Override
    public void hideOrderLoading() {
        DialogLoader.stopLoading();
        if (realNameView == null) {
            realNameView = LayoutInflater.from(this).inflate(R.layout.pop_verified_name, null);
        }
        if (arrowUpDrawable == null) {
            arrowUpDrawable = getResources().getDrawable(R.drawable.arrow_up_blue);
            arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        }
        if (arrowDownDrawable == null) {
            arrowDownDrawable = getResources().getDrawable(R.drawable.arrow_down_blue);
            arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        }

        EditText nameEt = (EditText) realNameView.findViewById(R.id.et_name);
        EditText cardEt = (EditText) realNameView.findViewById(R.id.et_card);
        Button cancelBtn = (Button) realNameView.findViewById(R.id.btn_cancel);
        Button saveBtn = (Button) realNameView.findViewById(R.id.btn_confirm);
        LinearLayout tipLL = (LinearLayout) realNameView.findViewById(R.id.ll_tip);
        TextView tipTv = (TextView) realNameView.findViewById(R.id.tv_tip_close);

        // The toggle listener receives the tip container and its label, so it can show or hide the
        // tip; the save listener receives the card and name fields to read on save.
        tipTv.setOnClickListener(new PropTradeDetailsToggleListener(PropTradeConfirmActivity.this, tipLL, tipTv));
        cancelBtn.setOnClickListener(new PropTradeConfirmDismissClickListener(PropTradeConfirmActivity.this));
        saveBtn.setOnClickListener(new PropTradeConfirmRealNameSaveClickListener(PropTradeConfirmActivity.this, cardEt, nameEt));

        AppUtils.setWindowAlpha(PropTradeConfirmActivity.this, 0.5f);
        if (realNamePopup != null) {
            realNamePopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        } else {
            // This popup is wider than the other dialogs, at 88 percent of the window width, and
            // is centered on the title bar.
            realNamePopup = new PopupWindow(realNameView, (int) (ScreenTools.getWindowsWidth(PropTradeConfirmActivity.this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            realNamePopup.setAnimationStyle(R.style.Animation);
            realNamePopup.setTouchable(true);
            realNamePopup.setOutsideTouchable(false);
            realNamePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            realNamePopup.showAtLocation(mTitleLayout, Gravity.CENTER, 0, 0);
        }
        AppUtils.setWindowAlpha(PropTradeConfirmActivity.this, 0.5f);
        realNamePopup.setOnDismissListener(new PropTradeConfirmRealNameDismissListener(this));
    }

    /**
     * Created lazily by the balance and wrong-password flows; each popup is paired with its
     * inflated view below and reused on later shows.
     */
    public PopupWindow payPwdWrongPopup;
    public PopupWindow balanceLackPopup;
    public PopupWindow noPayPwdPopup;
    public View noPayPwdView;
    public View payPwdWrongView;
    public View balanceLackView;

    /**
     * Request code 2 is used by every web-based payment launch. Any result, including a cancel,
     * leads to the order details page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            jumpToTradeDetails();
        }
    }

    /**
     * While the channel popup is showing, back opens the give-up prompt and consumes the event
     * instead of closing the page. In every other state back works normally.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (payChannelPopup != null && payChannelPopup.isShowing()) {
                showOrderTipPopup();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //oppo r9 特殊处理
    @Override
    public void onResume() {
        super.onResume();
        if (Build.MODEL.contains("OPPO R9") && FileUtils.copyCount == 1) {
            jumpToTradeDetails();
        }
        FileUtils.copyCount = 0;
    }

    //展示支付密码输入框
    public void showPayPwdInput() {
        pwdInputDone = false;
        if (inputPwdView == null) {
            inputPwdView = LayoutInflater.from(this).inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView iv_inputPayPsw_close = (ImageView) inputPwdView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView payview = (PayPsdInputView) inputPwdView.findViewById(R.id.payview);
        TextView tv_inputPayPsw_money = (TextView) inputPwdView.findViewById(R.id.tv_input_pay_psw_money);
        // Toggles the soft keyboard so it is up when the popup appears; both closing paths hide it
        // again.
        KeyboardUtils.toggleSoftInput(PropTradeConfirmActivity.this);//弹出键盘

        tv_inputPayPsw_money.setText(orderResult.getData().getMoney() + "");

        // Closing without a password sets the flag first so the dismiss listener does not jump a
        // second time, then opens the order details itself.
        iv_inputPayPsw_close.setOnClickListener(new View.OnClickListener() {//点击事件-关闭支付密码框
            @Override
            public void onClick(View view) {
                pwdInputDone = true;
                KeyboardUtils.hideSoftInput(PropTradeConfirmActivity.this);//关闭键盘
                jumpToTradeDetails();
                inputPwdPopup.dismiss();
            }
        });

        // The input is cleared on every show, so digits from an earlier wrong attempt do not carry
        // over.
        payview.clearInput();
        //输入完毕监听处理
        PayPsdInputView.OnPasswordInputListener inputFinishLinstner = new PayPsdInputView.OnPasswordInputListener() {
            @Override
            public void inputFinished(String inputPsw) {//输入密码完毕
                // The flag is set before the popups are dismissed, which keeps the dismiss
                // listener from jumping to the details page while the payment request is still
                // running.
                pwdInputDone = true;
                LogUtils.e(logTag, "密碼輸入完毕");
                // Sends the balance payment with the entered password. The wrong-password, success
                // and failure cases are then handled in the payType 5 branch of showOrderPay.
                presenter.confirmTrade(payType, orderResult.getData().getOrderId(), inputPsw);//交易支付
                DialogLoader.showLoading(PropTradeConfirmActivity.this);
                payChannelPopup.dismiss();
                inputPwdPopup.dismiss();
            }

            @Override
            public void onDifference(String oldPsw, String newPsw) {
                LogUtils.e(logTag, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psw) {
                LogUtils.e(logTag, "密碼想同");
            }
        };
        //注册监听
        payview.presetPassword = "";
        // The listener is set on the reused view every time, so it refers to the current popup
        // state.
        payview.inputListener = inputFinishLinstner;

        AppUtils.setWindowAlpha(PropTradeConfirmActivity.this, 0.5f);
        if (inputPwdPopup != null) {
            inputPwdPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(PropTradeConfirmActivity.this, -100));
        } else {
            inputPwdPopup = new PopupWindow(inputPwdView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            inputPwdPopup.setAnimationStyle(R.style.Animation);
            inputPwdPopup.setTouchable(true);
            inputPwdPopup.setOutsideTouchable(false);
            inputPwdPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            inputPwdPopup.showAtLocation(btn_pay, Gravity.CENTER, 0, ScreenTools.dip2px(this, -100));
        }
        // Restores the window brightness on every dismissal. An unfinished input with an existing
        // order falls back to the order details page.
        inputPwdPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppUtils.setWindowAlpha(PropTradeConfirmActivity.this, 1f);
                if (!pwdInputDone && !TextUtils.isEmpty(orderResult.getData().getOrderId()))//订单未支付
                {
                    pwdInputDone = false;
                    jumpToTradeDetails();
                }
            }
        });
    }

}
