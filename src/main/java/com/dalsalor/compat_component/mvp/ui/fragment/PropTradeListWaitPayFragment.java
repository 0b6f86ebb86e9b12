/*
 * Shows the user's unpaid prop trade orders in a paged, pull-to-refresh list and takes a chosen
 * order through payment. R0 builds the presenter d, R wires the list, adapter and refresh control,
 * and every load goes through d.loadWaitPayList with page and pageSize, answered through
 * showTradeList, showMoreTradeList, showIntResult, showOrderPay and showJudgeOrderResult. Tapping
 * pay on a row (onClick) stores a CreateOrderResult and asks for the pay channel; payClickListener
 * then maps the dialog's channel to payType and either calls payOrder at once or first checks the
 * platform coin password and balance. Each reload shown here first cancels the adapter's countdown
 * timers, and most also reset page to 1.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.DeferredTasks;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.OnClickIndexListener;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitPayPayChannelConsumer;
import com.dalsalor.compat_component.mvp.presenter.RechargeMsgErrorLogger;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebFullActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PropTradeListAdapter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.jess.arms.base.BaseFragment;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import app.inject.factory.ProvisionSwitchT;

import app.mvp.contract.PropTradeListWaitPayContract;
import app.mvp.contract.PropTradeListWaitPayView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import listeners.PropTradeSetPasswordClickListener;
import listeners.PropTradeSetPasswordCancelClickListener;
import app.ui.listeners.PropTradeWaitPayRechargeClickListener;
import app.ui.listeners.PropTradeWaitPayDismissClickListener;
import app.ui.listeners.PropTradeWaitPayPopupDismissListener;
import app.ui.listeners.PropTradeWaitPayConfirmClickListener;
import app.ui.listeners.PropTradeVerifyClickListener;
import app.ui.listeners.PropTradeDismissListener;
import app.ui.listeners.PropTradeScrollListener;
import app.ui.listeners.PropTradeRefreshListener;

import app.popup2.GiveUpPayPopup;
import app.popup2.PayMethodPopup;

import app.sdk.SdkHelper;

import com.jess.arms.utils.ArmsUtils;

import com.jess.arms.di.component.AppComponent;


import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.inject.factory.PropTradeListWaitPayModule;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * Serves as the list view, the row index click target and the adapter's order action listener at
 * once; R hands d to the adapter, so R0 must have set d before R runs.
 */
public class PropTradeListWaitPayFragment extends BaseFragment<PropTradeListWaitPayPresenter> implements PropTradeListWaitPayView, OnClickIndexListener, PropTradeListAdapter.OrderActionListener{

    /**
     * Page number sent with every reload. onCountdownFinished, a successful payment, payFinish,
     * onResume and fresh_prop_wait_pay reset it to 1; showLoading and confirmOrderSuccess reload
     * whatever page it holds. It advances when a further page arrives.
     */
    public int page = 1;
    /**
     * Items per request; showTradeList compares the returned count with it to choose the adapter's
     * load state.
     */
    public final int pageSize = 5;
    /**
     * Taken from the first-page answer in showTradeList and only read by showMoreTradeList, which
     * compares the advanced page number against it.
     */
    public int totalPages;
    public int lastVisiblePosition;

    /**
     * Recreated by each showIntResult; payClickListener reads its selectedChannel, and
     * showOrderPay passes that channel on for mini program payments.
     */
    public PayMethodPopup payDialog;
    /**
     * Each popup and its view are inflated on first need and then reused, so their texts and click
     * listeners are set again on every showing.
     */
    public View passwordInputView;
    public PopupWindow passwordPopup, balanceInsufficientPopup, setPasswordPopup, wrongPasswordPopup;
    public View setPasswordView, balanceView, wrongPasswordView;
    /**
     * The dialog channel after payClickListener's translation (dialog 1 gives 2, 2 gives 1, 5
     * gives 4, 6 gives 5, other values kept); showOrderPay branches on this translated value, and
     * 5 is the platform coin path.
     */
    public int payType;
    /**
     * Built by onClick from the tapped row; its money, balance and order id feed the balance
     * check, the password popup and every payOrder call.
     */
    public CreateOrderResult createOrderResult;
    /**
     * The last first-page answer with later pages appended in place; row indexes passed to onClick
     * and onConfirmReceipt are looked up in its result list.
     */
    public PropTradeListResult tradeListResult;
    public PropTradeListAdapter adapter;
    public HelperUtils payHelper;
    /**
     * Created in R; registered again with the answer's appId right before each WeChat pay request.
     */
    public IWXAPI wxApi;
    public GiveUpPayPopup orderHintPopup;
    public LinearLayoutManager layoutManager;
    /**
     * Recorded by onConfirmReceipt: the order id ReceiptCallback and RefundReceiptCallback send,
     * so a reload before the user confirms does not change the order.
     */
    public String selectedOrderId;

    /**
     * showTradeList returns early while any of the three bound list views is null, such as after
     * the view is gone.
     */
    @BindView(R2.id.srl_trade_list)
    SwipeRefreshLayout refreshLayout;
    /**
     * Also used by ReceiptConfirmHandler as the anchor for its confirmation popups.
     */
    @BindView(R2.id.rl_tag)
    RelativeLayout rl_father;
    @BindView(R2.id.rv_prop_list)
    RecyclerView rvList;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Runs on the main thread for any post tagged fresh_prop_wait_pay; the string itself is
     * ignored and the list restarts at page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_prop_wait_pay")
    private void fresh_prop_wait_pay(String msg){
        adapter.cancelAllTimers();
        page = 1;
        d.loadWaitPayList(page,pageSize);
    }

    @Override
    public View W0(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_prop_trade_list, container, false);
    }

    /**
     * Builds the presenter by hand: DoubleCheck wraps each factory so it builds at most once, the
     * market model factory feeds the model provider, ProvisionSwitchT takes the module, and
     * PresenterFactory joins them with the app-level providers; the result is stored in d, which
     * every load and payment call uses.
     */
    @Override
    public void R0(@NonNull AppComponent appComponent) {
        // getClass throws NullPointerException right here if appComponent is null, before any
        // provider is built.
        appComponent.getClass();
        PropTradeListWaitPayModule module = new PropTradeListWaitPayModule(this);
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelSourceProvider = DoubleCheck.provider(
                new MarketModelFactory(repositoryProvider, gsonProvider, applicationProvider, 9));
        Provider modelProvider = DoubleCheck.provider(new app.inject.factory.MarketModelFactory(module, modelSourceProvider, 13));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(14, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        d = (PropTradeListWaitPayPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 9)).get();
    }

    /**
     * Needs the bound views and d, since the adapter receives d and the rl_father anchor; the
     * refresh spinner sits 24dp down, converted to pixels through the display metrics.
     */
    @Override
    public void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        payHelper = new HelperUtils(getActivity(), getActivity());
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "WECHAT_APP_ID_PLACEHOLDER");
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new PropTradeListAdapter(getActivity(),getActivity(),rl_father,d,this,this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new PropTradeScrollListener(this));
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new PropTradeRefreshListener(this));
    }

    /**
     * Reloads the current page without resetting page, then posts cancelPropGoodsOrder under tag
     * fresh_red_prop for other subscribers.
     */
    @Override
    public void showLoading() {
        adapter.cancelAllTimers();
        d.loadWaitPayList(page,pageSize);
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
    }

    /**
     * Same reload as showLoading, but posts confirmPropGoodsOrder to fresh_red_prop.
     */
    @Override
    public void confirmOrderSuccess() {
        adapter.cancelAllTimers();
        d.loadWaitPayList(page,pageSize);
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
    }

    /**
     * Handles the call as an expired login: posts login_out, clears the stored login data, shows a
     * toast and opens MainActivity.
     */
    @Override
    public void hideLoading() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(Toast.LENGTH_SHORT,"您的登录信息已失效，请重新登录!",getActivity());
        Intent intent = new Intent(getActivity(), MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Stops the refresh spinner only while the view still exists, then shows the message as a
     * toast.
     */
    @Override
    public void showError(String errMsg){
        if (refreshLayout != null){
            refreshLayout.setRefreshing(false);
        }
        SdkHelper.showToast(Toast.LENGTH_SHORT,errMsg,getActivity());
    }

    /**
     * Only a non-null answer with code 0 acts; dataState 1 sends message 1 (refund warning prompt)
     * to confirmHandler, any other state sends 0 (plain receipt prompt).
     */
    @Override
    public void showJudgeOrderResult(PropJudgerOrderResult result) {
        if (result != null && result.getCode() == 0) {
            if (result.getDataState() == 1) {
                confirmHandler.sendEmptyMessage(1);
            } else {
                confirmHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Needs a loaded tradeListResult and an index inside its result list, or get throws; it copies
     * that row's money and order id plus the user balance into createOrderResult for the later
     * payment steps.
     */
    @Override
    public void onClick(int index) {
        DialogLoader.stopLoading();
        createOrderResult = new CreateOrderResult();
        CreateOrderResult.DataBean dataBean = new CreateOrderResult.DataBean();
        dataBean.setMoney(tradeListResult.getDataPage().getResult().get(index).getMoney());
        dataBean.setAppUserBalance(tradeListResult.getAppUserBalance());
        dataBean.setOrderId(tradeListResult.getDataPage().getResult().get(index).getOrderId());
        createOrderResult.setData(dataBean);
        PropTradeListWaitPayPresenter presenter = d;
        // The pay channel request carries type 4 and the common parameters, runs on the io
        // scheduler and is delivered on the main thread to PropTradeListWaitPayPayChannelConsumer
        // with the presenter.
        HashMap map = new HashMap<>();
        map.put("type", 4);
        PropTradeListWaitPayContract model = presenter.b;
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.getPayChannel(map).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PropTradeListWaitPayPayChannelConsumer(presenter), new RechargeMsgErrorLogger());
    }

    /**
     * Stops the adapter's timers after the base teardown so none keep running once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.cancelAllTimers();
    }

    /**
     * Each return to the fragment restarts at page 1, so pages appended by scrolling are replaced
     * by the first page.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter.cancelAllTimers();
        page = 1;
        d.loadWaitPayList(page, pageSize);
    }

    /**
     * A row's countdown has ended in the adapter; the whole list is reloaded from page 1.
     */
    @Override
    public void onCountdownFinished() {
        adapter.cancelAllTimers();
        page = 1;
        d.loadWaitPayList(page, pageSize);
    }

    /**
     * Replaces the stored list with a first-page answer and chooses between the list and the empty
     * view.
     */
    @Override
    public void showTradeList(PropTradeListResult propTradeListResult) {
        if (refreshLayout == null || rvList == null || ll_empty == null){
            return;
        }
        refreshLayout.setRefreshing(false);
        tradeListResult = propTradeListResult;
        // With no answer or no dataPage the empty view shows, while totalPages and the adapter's
        // data keep their old values.
        if (tradeListResult == null || tradeListResult.getDataPage() == null){
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }else{
            totalPages = tradeListResult.getDataPage().getTotalPages();
            // A count below pageSize selects load state 2, a full page 0; with pageSize 5, a
            // page of 5 items gives 0.
            if (tradeListResult.getDataPage().getResult().size() < pageSize){
                adapter.setLoadState(2);
            }else{
                adapter.setLoadState(0);
            }
            // An empty page still reaches setData after the empty view is shown.
            if (tradeListResult.getDataPage().getResult().size() == 0){
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }else{
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            adapter.setData(tradeListResult);
        }
    }

    /**
     * Appends the next page in place to tradeListResult's list, so earlier positions keep their
     * indexes. A null result or dataPage, or no stored list with a dataPage, adds nothing.
     */
    @Override
    public void showMoreTradeList(PropTradeListResult propTradeListResult){
        if (propTradeListResult != null && propTradeListResult.getDataPage() != null
                && tradeListResult != null && tradeListResult.getDataPage() != null){
            // page grows only when a further page arrives, so a request that fails leaves it
            // unchanged; with totalPages 3, the second page gives page 2 and load state 0, the
            // third gives page 3 and load state 2.
            page = page + 1;
            List<PropTradeListResult.DataPageBean.ResultBean> result = propTradeListResult.getDataPage().getResult();
            tradeListResult.getDataPage().getResult().addAll(result);
            adapter.setLoadState(page < totalPages ? 0 : 2);
            adapter.setData(tradeListResult);
        }
    }

    /**
     * Starts the payment the server prepared, branching on the translated payType; a non-zero code
     * only shows the message, and the loading spinner is stopped first in every case.
     */
    @Override
    public void showOrderPay(final OrderPayResult result) {
        DialogLoader.stopLoading();
        if (result.getCode() == 0) {
            // With payModel 1 the answer goes to DeferredTasks on a new thread; otherwise its
            // param is opened for result with request code 2, but only when Alipay is installed.
            if (payType == 10) {
                if (result.getData().getPayModel() == 1) {
                    new Thread(new DeferredTasks(this, 8, result)).start();
                } else {
                    if (HelperUtils.isAlipayInstalled(requireActivity())) {
                        String param = result.getData().getParam();
                        HelperUtils.openUrlForResult(requireActivity(), param, 2);
                    } else {
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "未安装支付宝！",requireContext());
                    }
                }
            }else if (payType == 9) {
                if (result.getData().getPayModel() == 1) {
                    if (ContainerAppChecker.isWeChatInstalled(requireActivity())) {

                        // Every PayReq field is copied from the answer; the numeric timestamp is
                        // turned into a string by concatenation.
                        PayReq request = new PayReq();
                        wxApi.registerApp(result.getData().getAppId());
                        request.appId = result.getData().getAppId();
                        request.sign = result.getData().getSign();
                        request.partnerId = result.getData().getMchId();
                        request.prepayId = result.getData().getPrepayId();
                        request.packageValue = result.getData().getPackageValue();
                        request.nonceStr = result.getData().getNonceStr();
                        request.timeStamp = result.getData().getTimestamp() + "";
                        wxApi.sendReq(request);

                    } else {
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "未安装微信！",requireActivity());
                    }
                } else {
                    if (result.getData().getPayModel() == 3) {
                        // Returning here keeps requireActivity from throwing when the fragment is
                        // detached.
                        if (getActivity() == null) {
                            return;
                        }
                        HelperUtils.launchMiniProgramPay(requireActivity(), result.getData(), payDialog.selectedChannel, "", 4, -1);
                    } else {
                        String param = result.getData().getParam();
                        HelperUtils.openUrlForResult(requireActivity(), param, 2);
                    }
                }
            }else if (payType == 5){//平台币支付
                // Status 3 shows the wrong password prompt, 1 reloads from page 1 and notifies the
                // other lists, 2 toasts the answer's data message, and any other status toasts the
                // top-level message.
                if (result.getData().getStatus() == 3) {//密码错误
                    if (wrongPasswordView == null)
                        wrongPasswordView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                    TextView pop_title = (TextView) wrongPasswordView.findViewById(R.id.tv_title);
                    TextView pop_cancel = (TextView) wrongPasswordView.findViewById(R.id.tv_cancel);
                    TextView pop_confirm = (TextView) wrongPasswordView.findViewById(R.id.tv_confirm);
                    pop_title.setText("支付密码错误");
                    pop_confirm.setText("重新输入");
                    pop_cancel.setText("忘记密码");
                    pop_confirm.setOnClickListener(new PropTradeWaitPayConfirmClickListener(this));
                    pop_cancel.setOnClickListener(new PropTradeVerifyClickListener(this));
                    // Dims the window to half before the prompt shows.
                    AppUtils.setWindowAlpha(getActivity(), 0.5f);

                    // The popup is built once at 80% of the window width and 40dp above centre;
                    // later failures only show it again.
                    if (wrongPasswordPopup == null) {
                        wrongPasswordPopup = new PopupWindow(wrongPasswordView,
                                (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                        wrongPasswordPopup.setAnimationStyle(R.style.Animation);
                        wrongPasswordPopup.setTouchable(true);
                        wrongPasswordPopup.setOutsideTouchable(false);
                        wrongPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                        wrongPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                    }else{
                        wrongPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                    }
                    // The dismiss listener is set again on every showing, for the first as well as
                    // reused popups.
                    wrongPasswordPopup.setOnDismissListener(new PropTradeDismissListener(this));
                } else if (result.getData().getStatus() == 1) {//1--支付成功
                    adapter.cancelAllTimers();
                    page = 1;
                    d.loadWaitPayList(page,pageSize);
                    //另外几个交易列表添加支付已完成
                    EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
                } else if (result.getData().getStatus() == 2) {//2--失败
                    SdkHelper.showToast(Toast.LENGTH_SHORT, result.getData().getMsg(),getActivity());
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(),getActivity());
                }
            }else if (payType == 1) {
                Intent intent = new Intent(getActivity(), WebFullActivity.class);
                intent.putExtra("url", result.getData().getParam());
                intent.putExtra("order_id",result.getData().getOrderId());
                startActivityForResult(intent,2);
            } else if (payType == 2) {
                // PayTask.payV2 blocks, so it runs on its own thread; the result map reaches
                // payResultHandler as SDK_PAY_FLAG and is handled on the thread whose looper that
                // handler was built on.
                Runnable payRunnable = () -> {
                    PayTask alipay = new PayTask(getActivity());
                    Map<String, String> result1 = alipay.payV2(result.getData().getParam(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result1;
                    payResultHandler.sendMessage(msg);
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payType == 4) {
                //微信
                if (ContainerAppChecker.isWeChatInstalled(getActivity())) {
                    new WXTextObject();
                    PayReq request = new PayReq();
                    wxApi.registerApp(result.getData().getAppId());
                    request.appId = result.getData().getAppId();
                    request.sign = result.getData().getSign();
                    request.partnerId = result.getData().getMchId();
                    request.prepayId = result.getData().getPrepayId();
                    request.packageValue = result.getData().getPackageValue();
                    request.nonceStr = result.getData().getNonceStr();
                    request.timeStamp = result.getData().getTimestamp() + "";
                    wxApi.sendReq(request);
                } else {
                    SdkHelper.showToast(Toast.LENGTH_SHORT, "未安装微信！",getActivity());
                }
            }
        }else{
            SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(),getActivity());
        }
    }

    /**
     * Opens the pay method dialog for the order built in onClick(index), with the channel the answer
     * names chosen; createOrderResult must be set by then.
     */
    @Override
    public void showIntResult(BaseIntResult basicResult) {
        // A fresh dialog for every answer, so payClickListener and showOrderPay always read the
        // latest choice.
        payDialog = new PayMethodPopup(getActivity(),createOrderResult, payClickListener, true);
        payDialog.selectChannel(basicResult.getData());
        payDialog.showAtLocation(refreshLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 支付点击监听
     */
    public final View.OnClickListener payClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Shared by the pay dialog and GiveUpPayPopup: btn_pay pays, pop_cancel asks whether
            // to give up, and tv_cancel gives up.
            if (view.getId() == R.id.btn_pay) {
                payType = payDialog.selectedChannel;
                // Example: dialog channel 6 becomes payType 5 and takes the platform coin path
                // below; channel 1 becomes 2 and goes to payOrder, reaching the Alipay SDK branch
                // of showOrderPay; 9 and 10 pass through unchanged.
                switch (payType){
                    case 2:
                        payType = 1;
                        break;
                    case 1:
                        payType = 2;
                        break;
                    case 5:
                        payType = 4;
                        break;
                    case 6:
                        payType = 5;
                        break;
                }
                if (payType == 5){

                    // A paypwd of 0 means no payment password is set, so a set-password prompt
                    // shows instead of any payment.
                    if (AppParamsUtils.getUserData().getPaypwd() == 0) {
                        if (setPasswordView == null)
                            setPasswordView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                        TextView pop_title = (TextView) setPasswordView.findViewById(R.id.tv_title);
                        TextView pop_cancel = (TextView) setPasswordView.findViewById(R.id.tv_cancel);
                        TextView pop_confirm = (TextView) setPasswordView.findViewById(R.id.tv_confirm);
                        pop_title.setText("请先设置安全密码");
                        pop_confirm.setText("设置密码");
                        pop_cancel.setText("取消");
                        pop_confirm.setOnClickListener(new PropTradeSetPasswordClickListener(PropTradeListWaitPayFragment.this));
                        pop_cancel.setOnClickListener(new PropTradeSetPasswordCancelClickListener(PropTradeListWaitPayFragment.this));
                        AppUtils.setWindowAlpha(getActivity(), 0.5f);

                        if (setPasswordPopup == null) {
                            setPasswordPopup = new PopupWindow(setPasswordView,
                                    (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                            setPasswordPopup.setAnimationStyle(R.style.Animation);
                            setPasswordPopup.setTouchable(true);
                            setPasswordPopup.setOutsideTouchable(false);
                            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                            setPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
                        }else{
                            setPasswordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
                        }
                        setPasswordPopup.setOnDismissListener(new PropTradeWaitPayPopupDismissListener(PropTradeListWaitPayFragment.this));
                    } else {
                        // Equal amounts pass: with a balance of 30 and money of 30 the password
                        // input opens, while money of 31 shows the recharge prompt instead.
                        if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {// 钱足够
                            showPasswordInput();
                        } else {
                            if (balanceView == null)
                                balanceView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
                            TextView pop_title = (TextView) balanceView.findViewById(R.id.tv_title);
                            TextView pop_cancel = (TextView) balanceView.findViewById(R.id.tv_cancel);
                            TextView pop_confirm = (TextView) balanceView.findViewById(R.id.tv_confirm);
                            pop_title.setText("账户平台币不足");
                            pop_confirm.setText("充值平台币");
                            pop_cancel.setText("确定");
                            pop_confirm.setOnClickListener(new PropTradeWaitPayRechargeClickListener(PropTradeListWaitPayFragment.this));
                            pop_cancel.setOnClickListener(new PropTradeWaitPayDismissClickListener(PropTradeListWaitPayFragment.this));

                            AppUtils.setWindowAlpha(getActivity(), 0.5f);
                            if (balanceInsufficientPopup == null) {
                                balanceInsufficientPopup = new PopupWindow(balanceView,
                                        (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
                                balanceInsufficientPopup.setAnimationStyle(R.style.Animation);
                                balanceInsufficientPopup.setTouchable(true);
                                balanceInsufficientPopup.setOutsideTouchable(false);
                                balanceInsufficientPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                                balanceInsufficientPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                            }else{
                                balanceInsufficientPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
                            }
                            balanceInsufficientPopup.setOnDismissListener(new PropTradeWaitPayPopupDismissListener(PropTradeListWaitPayFragment.this));
                        }
                    }
                    // The pay dialog closes in every platform coin case; payOrder is sent later,
                    // once the password is typed.
                    payDialog.dismiss();
                }else {
                    // Other channels pay at once with an empty password; the spinner shown here is
                    // stopped when showOrderPay receives the answer.
                    d.payOrder(payType,createOrderResult.getData().getOrderId(), "");
                    DialogLoader.showLoading(getActivity());
                    payDialog.dismiss();
                }
            } else if (view.getId() == R.id.pop_cancel) {  //支付取消
                // Built once with payClickListener, so its tv_cancel click comes back to this same
                // listener.
                if (orderHintPopup == null) {
                    orderHintPopup = new GiveUpPayPopup(getActivity(),payClickListener,"订单会保留一段时间，请尽快支付",null);
                }
                orderHintPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
            } else if (view.getId() == R.id.tv_cancel) { //放弃支付
                // Giving up closes both popups only when both exist.
                if (orderHintPopup != null && payDialog != null) {
                    orderHintPopup.dismiss();
                    payDialog.dismiss();
                }
            }
        }
    };

    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    public final Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。*/
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        adapter.cancelAllTimers();
                        page = 1;
                        d.loadWaitPayList(page,pageSize);
                        //另外几个交易列表添加支付已完成
                        EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
                    } else {
                        // 判断resultStatus 不等于9000则代表支付失败
                        SdkHelper.showToast(Toast.LENGTH_SHORT, "支付失败！",getActivity());
                        adapter.cancelAllTimers();
                        page = 1;
                        d.loadWaitPayList(page,pageSize);
                    }
                    break;
                }
            }
        }
    };


    /**
     * Only records the tapped row's order id; the receipt callbacks send it when the user
     * confirms.
     */
    @Override
    public void onConfirmReceipt(int position){
        // A missing list records null, which the receipt callbacks turn into a toast; position
        // must lie inside the result list.
        selectedOrderId = tradeListResult != null && tradeListResult.getDataPage() != null
                ? tradeListResult.getDataPage().getResult().get(position).getOrderId() : null;
    }

    /**
     * Any pay_finish post reloads from page 1 and notifies the other lists; the type value is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "pay_finish")
    public void payFinish(int type) {
        adapter.cancelAllTimers();
        page = 1;
        d.loadWaitPayList(page,pageSize);
        EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
    }

    /**
     * 平台币支付密码框
     */
    public void showPasswordInput() {
        // The view is inflated once and reused across orders, so the price and listeners below are
        // rebound each time.
        if (passwordInputView == null) {
            passwordInputView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_input_pay_psw, null);
        }
        ImageView iv_close = (ImageView) passwordInputView.findViewById(R.id.iv_input_pay_psw_close);
        PayPsdInputView pp = (PayPsdInputView) passwordInputView.findViewById(R.id.payview);
        TextView textPrice = (TextView) passwordInputView.findViewById(R.id.tv_input_pay_psw_money);
        // Toggles the soft keyboard on every showing.
        KeyboardUtils.toggleSoftInput(getActivity());
        textPrice.setText(createOrderResult.getData().getMoney() + "");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordPopup.dismiss();
            }
        });
        // Only inputFinished acts: it sends payOrder with the typed password for the current
        // payType and order, shows the spinner and closes both dialogs; the other callbacks only
        // log.
        PayPsdInputView.PasswordInputListener mPasswordInputListener = new PayPsdInputView.PasswordInputListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {
                LogUtils.e(TAG, "兩次密碼輸入不同");
            }

            @Override
            public void onEqual(String psd) {
                LogUtils.e(TAG, "密碼想同");
            }

            @Override
            public void inputFinished(String inputPsd) {//密码输入完毕
                LogUtils.e(TAG, "密碼输入完毕");
                d.payOrder(payType,createOrderResult.getData().getOrderId(), inputPsd);
                DialogLoader.showLoading(getActivity());
                payDialog.dismiss();
                passwordPopup.dismiss();
            }
        };
        // Clearing the preset password and replacing the listener keeps a reused view from
        // carrying input or a listener over from an earlier order.
        pp.presetPassword = "";
        pp.passwordInputListener = mPasswordInputListener;
        // Built once at 80% of the window width and 40dp above centre; later calls only show it
        // again.
        if (passwordPopup == null) {
            passwordPopup = new PopupWindow(passwordInputView,
                    (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
            passwordPopup.setAnimationStyle(R.style.Animation);
            passwordPopup.setTouchable(true);
            passwordPopup.setOutsideTouchable(false);
            passwordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            passwordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }else{
            passwordPopup.showAtLocation(refreshLayout, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }
        passwordPopup.setOnDismissListener(new PasswordPopupDismissListener());
    }

    /**
     * Part of the adapter's order actions; nothing happens here.
     */
    @Override
    public void onRebuy(int position) {

    }

    public static final int DEFAULT_INDEX = 0;

    /**
     * Receives 0 or 1 from showJudgeOrderResult and is given this fragment, so its prompts can
     * read selectedOrderId and call d.
     */
    public final Handler confirmHandler = new ReceiptConfirmHandler(this);
}
