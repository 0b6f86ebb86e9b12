/*
 * Shows the user's account purchase records in a paged, pull-to-refresh list and lets the user pay
 * for or cancel a record. The presenter's results arrive in onRecordsLoaded, which replaces the
 * shared recordResult, and in appendRecords, which extends it, while the scroll listener advances
 * pageNumber until it reaches totalPages. A payment runs onPay, then the presenter's
 * loadPayOptions, then showPayMethodDialog, then popupClickListener, which either calls payOrder
 * at once or first goes through the password and balance dialogs. onPayOrderResult then branches
 * on payType to the Alipay SDK, a WeChat PayReq, a router page or a status check, and most
 * finished flows reset pageNumber to 1 and reload.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerFragmentComponent;
import com.dalsalor.buff.di.module.FragmentModule;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PayResult;
import com.dalsalor.buff.module.contract.AccountBuyRecordView;
import com.dalsalor.buff.mvp.presenter.AccountBuyRecourdPresenter;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity;
import com.dalsalor.buff.mvp.ui.adapter.AccountBuyRecordAdapter;
import com.dalsalor.buff.mvp.ui.view.ConfirmOrderPopup;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;
import com.dalsalor.buff.mvp.ui.view.PayTypeDialog;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.ArmsUtils;

/**
 * Serves as the presenter's view and as the adapter's row listener, so presenter results and row
 * taps read and write the same fields.
 */
public class AccountBuyRecourdFragment extends BaseFragment<AccountBuyRecourdPresenter> implements AccountBuyRecordView, AccountBuyRecordAdapter.OnBuyRecordListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Assigned in the setup method a(Bundle); reloadRecords is the only method here that checks it
     * for null before use.
     */
    AccountBuyRecordAdapter recordAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Refreshed from the layout manager on every onScrolled and read when scrolling goes idle, to
     * tell whether the last item is on screen.
     */
    private int lastVisiblePosition;
    /**
     * One-based page number of the last request; each full reload sets it back to 1 before calling
     * loadRecords, and the scroll listener raises it by one only while it is below totalPages.
     */
    int pageNumber = 1;
    /**
     * Taken from each result in onRecordsLoaded; it stays 0 before the first load, so the scroll
     * listener's pageNumber < totalPages check fails and no next page is requested.
     */
    int totalPages;

    private IWXAPI wxApi;

    private ActivityRouter pageNavigator;

    /**
     * Holds the accumulated list; appendRecords adds later items into this object, so
     * onRecordsLoaded must have set it before any append arrives.
     */
    AccountBuyRecordResult recordResult;
    private PayTypeDialog payMethodDialog;
    /**
     * Code chosen in popupClickListener and read again in onPayOrderResult to pick a branch, so it
     * must not change between payOrder and its result.
     */
    int payType;
    /**
     * Built by onPay from the tapped record; its amount, balance and order id feed the pay dialog,
     * the balance check, the password dialog and payOrder.
     */
    CreateOrderResult createOrderResult;
    /**
     * Each popup is created on its first show and reused afterwards; its content view in the next
     * field is inflated only once.
     */
    PopupWindow paymentPasswordPopup, balanceInsufficientPopup, setPasswordPopup, passwordErrorPopup;
    View paymentPasswordView,balanceInsufficientView,setPasswordView,passwordErrorView;
    private View cancelOrderView;
    ConfirmOrderPopup payReminderDialog;
    private PopupWindow cancelOrderPopup;

    public static AccountBuyRecourdFragment newInstance(){
        AccountBuyRecourdFragment fragment = new AccountBuyRecourdFragment();
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        recordAdapter.cancelAllTimers();
    }

    /**
     * Adapter callback; reloads from page 1 instead of updating one row.
     */
    @Override
    public void onFinish(){
        pageNumber = 1;
        mPresenter.loadRecords(pageNumber);
    }

    /**
     * Reloads page 1 each time the fragment resumes, so statuses are fresh after returning from a
     * payment, recharge or password screen; pages loaded by scrolling are dropped because
     * onRecordsLoaded replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNumber = 1;
        mPresenter.loadRecords(pageNumber);
    }

    /**
     * EventBus subscriber for the "pay_finish" tag, delivered on the main thread; the code
     * argument is not read, so any posted int triggers a reload.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "pay_finish")
    public void payFinish(int code){
        pageNumber = 1;
        mPresenter.loadRecords(pageNumber);
        recordAdapter.cancelAllTimers();
    }

    /**
     * Replaces the whole list with this result and sets load state 2 when it is empty or no pages
     * remain. For example, totalPages 1 and pageNumber 1 give state 2, the same state the scroll
     * listener sets at the end.
     */
    @Override
    public void onRecordsLoaded(AccountBuyRecordResult recordResult) {
        totalPages = recordResult.getDataPage().getTotalPages();
        // Checked because the bound view may not be available when the result arrives.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.recordResult = recordResult;
        // An empty page sets state 2 even if totalPages reports more pages.
        if (recordResult.getDataPage().getResult().size() == 0){
            recordAdapter.setLoadState(2);
        }

        if (pageNumber >= totalPages){
            recordAdapter.setLoadState(2);
        }


        recordAdapter.setRecordResult(recordResult);
    }

    /**
     * Only stops the spinner; the message is not shown, and pageNumber keeps any increment made by
     * the scroll listener.
     */
    @Override
    public void onLoadError(String errorMessage) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Posts a "login_out" event, clears the stored login via AppParamsUtils, shows a toast and
     * opens MainActivity through startIntent.
     */
    @Override
    public void onLoginInvalid() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * Public reload entry; the null checks let it be called before setup or injection without
     * effect.
     */
    public void reloadRecords() {
        if (recordAdapter != null && mPresenter != null) {
            recordAdapter.cancelAllTimers();
            pageNumber = 1;
            mPresenter.loadRecords(pageNumber);
        }
    }

    /**
     * A nonzero code is a failure and shows the server message; code 0 reloads page 1 so the
     * cancelled order's new state appears.
     */
    @Override
    public void onCancelResult(BaseResult result) {

        if (result.getCode() != 0) {
            ToastUtils.showToast(getActivity(), result.getMessage());
        } else {
            pageNumber = 1;
            mPresenter.loadRecords(pageNumber);
        }
    }

    /**
     * A nonzero top-level code only shows its message; otherwise the payType saved in
     * popupClickListener (or kept for the password flow) selects how the returned data is used.
     */
    @Override
    public void onPayOrderResult(OrderPayResult payResult) {
        if (payResult.getCode() != 0) {
            ToastUtils.showToast(getActivity(), payResult.getMessage());
        } else {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its
            // result map goes back to the main thread through payHandler as message what = 1.
            if (payType == 2) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(getActivity());
                        Map<String, String> result = alipay.payV2(payResult.getData().getParam(), true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } else if (payType == 4) {
                if (isWeChatInstalled(getActivity())) {
                    WXTextObject textObject = new WXTextObject();

                    PayReq request = new PayReq();

                    wxApi.registerApp(payResult.getData().getAppId());
                    request.appId = payResult.getData().getAppId();
                    request.sign = payResult.getData().getSign();
                    request.partnerId = payResult.getData().getMchId();
                    request.prepayId = payResult.getData().getPrepayId();
                    request.packageValue = payResult.getData().getPackageValue();
                    request.nonceStr = payResult.getData().getNonceStr();
                    request.timeStamp = payResult.getData().getTimestamp() + "";

                    wxApi.sendReq(request);
                } else {
                    ToastUtils.showToast(getActivity(), "未安装微信！");
                }
            }else if (payType == 5){
                if (payResult.getData().getStatus() == 3){
                    showPasswordErrorDialog();
                }else if (payResult.getData().getStatus() == 1){
                    recordAdapter.cancelAllTimers();
                    pageNumber =1;
                    mPresenter.loadRecords(pageNumber);
                }else if (payResult.getData().getStatus() == 2){
                    ToastUtils.showToast(getActivity(),payResult.getData().getMsg());
                }else {
                    ToastUtils.showToast(getActivity(), payResult.getMessage());
                }
            } else if (payType == 9) {
                if (payResult.getData().getPayModel() == 1) {//调起微信支付
                    if (isWeChatInstalled(requireActivity())) {
                        PayReq request = new PayReq();

                        wxApi.registerApp(payResult.getData().getAppId());
                        request.appId = payResult.getData().getAppId();
                        request.sign = payResult.getData().getSign();
                        request.partnerId = payResult.getData().getMchId();
                        request.prepayId = payResult.getData().getPrepayId();
                        request.packageValue = payResult.getData().getPackageValue();
                        request.nonceStr = payResult.getData().getNonceStr();
                        request.timeStamp = payResult.getData().getTimestamp() + "";

                        wxApi.sendReq(request);
                    } else {
                        ToastUtils.showToast(requireActivity(), "未安装微信！");
                    }
                } else if (payResult.getData().getPayModel() == 3) {
                    // Checked first because requireActivity throws when the fragment is not
                    // attached.
                    if (getActivity() != null) {
                        ActivityRouter.openPayWebPage(requireActivity(), payResult.getData(), payMethodDialog.getPayType(), "", ActivityRouter.WEB_PAY_TYPE, -1, "com.dalsalor.buff");
                    }
                } else if (payResult.getData().getPayModel() == 4) {
                    ActivityRouter.openPayDomainPage(requireActivity(), payResult.getData().getParam(),payResult.getData().getPayDomain(),2);
                } else {
                    ActivityRouter.openPayUrl(payResult.getData().getParam(), requireActivity(), 2);
                }
            } else if (payType == 10) {
                if (payResult.getData().getPayModel() == 1) {
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(requireActivity());
                        Map<String, String> result = alipay.payV2(payResult.getData().getParam(), true);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    if (ActivityRouter.isAlipayInstalled(requireActivity())) {
                        ActivityRouter.openPayUrl(payResult.getData().getParam(), requireActivity(), 2);
                    } else {
                        ToastUtils.showToast(requireContext(), "未安装支付宝！");
                    }
                }
            }
        }
    }

    /**
     * Builds a local CreateOrderResult from the row's buymoney, balance and buytradeno rather than
     * creating a new order, then asks the presenter for pay options, which return in
     * showPayMethodDialog.
     */
    @Override
    public void onPay(int position, AccountBuyRecordResult.DataPageBean.ResultBean record) {
        createOrderResult = new CreateOrderResult();

        CreateOrderResult.DataBean data = new CreateOrderResult.DataBean();
        data.setMoney(record.getBuymoney());
        data.setAppUserBalance(record.getBalance());
        data.setOrderId(record.getBuytradeno());

        createOrderResult.setData(data);

        mPresenter.loadPayOptions();
    }

    /**
     * Asks for confirmation first; the presenter is called only from the dialog's positive button.
     */
    @Override
    public void onCancelOrder(int orderId) {
        showCancelConfirmDialog(orderId);
    }

    /**
     * Adds the new items into the existing recordResult list and hands the same object back to the
     * adapter; totalPages and the load state are not updated here.
     */
    @Override
    public void appendRecords(AccountBuyRecordResult result) {
        List<AccountBuyRecordResult.DataPageBean.ResultBean> results = result.getDataPage().getResult();

        recordResult.getDataPage().getResult().addAll(results);
        recordAdapter.setRecordResult(recordResult);
    }

    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates the fragment, normally the main thread where toasts and loadRecords can run. Success
     * and failure both reload page 1; only failure shows a toast.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    recordAdapter.cancelAllTimers();
                    pageNumber = 1;
                    mPresenter.loadRecords(pageNumber);
                } else {
                    ToastUtils.showToast(getActivity(), "支付失败！");
                    recordAdapter.cancelAllTimers();
                    pageNumber = 1;
                    mPresenter.loadRecords(pageNumber);
                }
            }
        }
    };



    /**
     * Reuses the password_error_popup layout with new texts. The listeners are set again on every
     * call, so the buttons always act on the latest orderId. The background is dimmed to 0.5 while
     * shown and set back to 1.0 on dismiss.
     */
    public void showCancelConfirmDialog(int orderId) {
        // Final copy so the anonymous click listener can capture the id.
        final int orderId2 = orderId;
        if (cancelOrderView == null) {
            cancelOrderView = LayoutInflater.from(getActivity()).inflate(R.layout.password_error_popup, null);
        }

        TextView tvPos, tvCancle, tvContent;
        tvPos = (TextView) cancelOrderView.findViewById(R.id.tv_pos);
        tvCancle = (TextView) cancelOrderView.findViewById(R.id.tv_cancel);
        tvContent = (TextView) cancelOrderView.findViewById(R.id.tv_content);
        tvContent.setText("确认取消订单？");
        tvPos.setText("是");
        tvCancle.setText("否");

        tvPos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrderPopup.dismiss();
                mPresenter.cancelOrder(orderId2);
            }
        });
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelOrderPopup.dismiss();
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(getActivity(),0.5f);
        // On the first call the popup is created at 80% of the window width and made focusable;
        // later calls only show it again.
        if (cancelOrderPopup != null) {
            cancelOrderPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        } else {
            // 一个自定义的布局，作为显示的内容
            cancelOrderPopup = new PopupWindow(cancelOrderView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            cancelOrderPopup.setAnimationStyle(R.style.AnimTopFloatStyle);
            cancelOrderPopup.setTouchable(true);
            cancelOrderPopup.setOutsideTouchable(false);
            cancelOrderPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            cancelOrderPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
        }
        // The dismiss listener is reset after each show so dismissing by either button restores
        // full background alpha.
        cancelOrderPopup.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(),1.0f);
            }
        });
    }


    /**
     * Called by the presenter with the loaded options; a new PayTypeDialog is built each time from
     * the createOrderResult set in onPay and is anchored at the bottom.
     */
    @Override
    public void showPayMethodDialog(BaseIntResult baseIntResult) {
        payMethodDialog = new PayTypeDialog(getActivity(), createOrderResult, popupClickListener,baseIntResult.getData(),false);
        payMethodDialog.showAtLocation(rvList, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Scans every installed package (flags 0) for the name "com.tencent.mm" and returns true on
     * the first match; a null list gives false.
     */
    public static boolean isWeChatInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void startIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }



    /**
     * Builds the Dagger component from the app component and a FragmentModule wrapping this
     * fragment, then injects this fragment's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates fragment_account_buy without attaching it to the container; the bound rvList and
     * refreshLayout come from this layout.
     */
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_buy, container, false);
    }



    /**
     * Creates the router, the WeChat API, the adapter and the layout manager before the listeners
     * that use them, then styles the refresh layout; a pull to refresh reloads page 1.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {

        pageNavigator = new ActivityRouter(getActivity(), getActivity());
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        recordAdapter = new AccountBuyRecordAdapter(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The spinner's end offset is 24dp converted to pixels, for example 72px at density 3.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                mPresenter.loadRecords(pageNumber);
            }
        });

        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(recordAdapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the final adapter item visible; for example,
                // with 10 items and lastVisiblePosition 9, 9 + 1 == 10 passes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == recordAdapter.getItemCount()) {
                    // Sets load state 1 and requests the next page while pages remain; otherwise
                    // sets state 2.
                    if (pageNumber < totalPages) {
                        recordAdapter.setLoadState(1);
                        pageNumber += 1;
                        mPresenter.loadRecords(pageNumber);
                    } else {
                        recordAdapter.setLoadState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Shared by the PayTypeDialog and the ConfirmOrderPopup, so it dispatches on the clicked
     * view's id.
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_pay_now:
                    // Maps the dialog's pay type to the code sent to payOrder and read in
                    // onPayOrderResult: 1 becomes 2, 2 becomes 1, 5 becomes 4, 6 becomes 5, and
                    // other values pass through unchanged. For example, dialog type 6 becomes 5
                    // and enters the branch below.
                    payType = payMethodDialog.getPayType();

                    if (payType == 1){
                        payType = 2;
                    }else if (payType == 2){
                        payType = 1;
                    }else if (payType == 5){
                        payType = 4;
                    }else if (payType == 6){
                        payType = 5;
                    }
                    //判断如果是平台币支付
                    if (payType == 5){

                        //判断如果已经设置支付密码
                        if (AppParamsUtils.getUserData().getPaypwd() == 0){

                            showSetPasswordDialog();
                        }else {

                            // Compares the balance with the amount, so a balance of 50 against 30
                            // opens password entry, while 20 against 30 opens the
                            // insufficient-balance dialog.
                            if (createOrderResult.getData().getAppUserBalance() >= createOrderResult.getData().getMoney()) {

                                showPaymentPasswordDialog();
                            } else {

                                showBalanceInsufficientDialog();
                            }
                        }
                        // The pay method dialog closes whichever dialog follows; payOrder for this
                        // path is sent later from the password dialog's inputFinished.
                        payMethodDialog.dismiss();

                    }else {
                        // Other types are paid at once with an empty password, and a loading
                        // dialog is shown until a result arrives.
                        mPresenter.payOrder(createOrderResult.getData().getOrderId(), payType,"");
                        DialogLoader.showLoading(getActivity());
                        payMethodDialog.dismiss();
                    }

                    break;
                // Both dialogs are dismissed only when the reminder popup exists.
                case R.id.tv_cancel:
                    if (payReminderDialog != null){
                        payReminderDialog.dismiss();
                        payMethodDialog.dismiss();
                    }
                    break;
                // A click on iv_close opens the reminder popup.
                case R.id.iv_close:
                    showPayReminderDialog();
                    break;
            }
        }
    };

    /**
     * Created once with a fixed text and reused; its buttons report back to popupClickListener.
     */
    public void showPayReminderDialog(){
        if (payReminderDialog == null){
            payReminderDialog = new ConfirmOrderPopup(getActivity(), popupClickListener,"订单会保留一段时间，请尽快支付",null);
        }
        payReminderDialog.showAtLocation(refreshLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Positive opens VerifyPayPswCodeActivity with the stored phone and userId; the popup is shown
     * 100dp above center through the negative y offset.
     */
    public void showSetPasswordDialog(){

        if (setPasswordView == null) {
            setPasswordView = LayoutInflater.from(getActivity()).inflate(R.layout.password_error_popup, null);
        }

        TextView tvPos, tvCancle, tvContent;
        tvPos = (TextView) setPasswordView.findViewById(R.id.tv_pos);
        tvCancle = (TextView) setPasswordView.findViewById(R.id.tv_cancel);
        tvContent = (TextView) setPasswordView.findViewById(R.id.tv_content);
        tvContent.setText("请先设置安全密码");
        tvPos.setText("设置密码");
        tvCancle.setText("取消");

        tvPos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordPopup.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("phone", AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId", AppParamsUtils.getUserData().getUserid());
                pageNavigator.startActivity(VerifyPayPswCodeActivity.class, bundle);
            }
        });

        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPasswordPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        if (setPasswordPopup != null) {
            setPasswordPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
        } else {
            // 一个自定义的布局，作为显示的内容
            setPasswordPopup = new PopupWindow(setPasswordView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            setPasswordPopup.setAnimationStyle(R.style.AnimTopFloatStyle);
            setPasswordPopup.setTouchable(true);
            setPasswordPopup.setOutsideTouchable(false);
            setPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            setPasswordPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -100));
        }
        setPasswordPopup.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1.0f);
            }
        });
    }

    /**
     * Shown for status 3; retry reopens the password dialog with the same payType and
     * createOrderResult, and the other button opens the same verification screen as setting a
     * password. It sits 40dp above center.
     */
    public void showPasswordErrorDialog(){

        if (passwordErrorView == null) {
            passwordErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.password_error_popup, null);
        }

        TextView tvPos, tvCancle, tvContent;
        tvPos = (TextView) passwordErrorView.findViewById(R.id.tv_pos);
        tvCancle = (TextView) passwordErrorView.findViewById(R.id.tv_cancel);
        tvContent = (TextView) passwordErrorView.findViewById(R.id.tv_content);
        tvContent.setText("支付密码错误");
        tvPos.setText("重新输入");
        tvCancle.setText("忘记密码");

        tvPos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordErrorPopup.dismiss();
                showPaymentPasswordDialog();
            }
        });
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                passwordErrorPopup.dismiss();

                Bundle bundle = new Bundle();
                bundle.putString("phone",AppParamsUtils.getUserData().getPhone());
                bundle.putInt("userId",AppParamsUtils.getUserData().getUserid());
                pageNavigator.startActivity(VerifyPayPswCodeActivity.class,bundle);
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(getActivity(),0.5f);
        if (passwordErrorPopup != null) {
            passwordErrorPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        } else {

            passwordErrorPopup = new PopupWindow(passwordErrorView,(int)(ScreenTools.getWindowsWidth(getActivity()) * 0.8),ViewGroup.LayoutParams.WRAP_CONTENT,true);
            passwordErrorPopup.setAnimationStyle(R.style.AnimTopFloatStyle);
            passwordErrorPopup.setTouchable(true);
            passwordErrorPopup.setOutsideTouchable(false);
            passwordErrorPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
            passwordErrorPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }
        passwordErrorPopup.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(),1.0f);
            }
        });
    }

    /**
     * Positive opens RechargeBalanceActivity through startIntent; the other button only closes the
     * popup.
     */
    public void showBalanceInsufficientDialog(){

        if (balanceInsufficientView == null){
            balanceInsufficientView = LayoutInflater.from(getActivity()).inflate(R.layout.password_error_popup,null);
        }

        TextView tvPos,tvCancle,tvContent;
        tvPos = (TextView) balanceInsufficientView.findViewById(R.id.tv_pos);
        tvCancle = (TextView) balanceInsufficientView.findViewById(R.id.tv_cancel);
        tvContent = (TextView) balanceInsufficientView.findViewById(R.id.tv_content);
        tvContent.setText("账户平台币不足");
        tvPos.setText("充值平台币");
        tvCancle.setText("确定");

        tvPos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                balanceInsufficientPopup.dismiss();

                startIntent(new Intent(getActivity(), RechargeBalanceActivity.class));
            }
        });
        tvCancle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                balanceInsufficientPopup.dismiss();
            }
        });

        WindowAlphaUtils.setBackgroundAlpha(getActivity(),0.5f);
        if (balanceInsufficientPopup != null) {
            balanceInsufficientPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        } else {

            balanceInsufficientPopup = new PopupWindow(balanceInsufficientView,(int)(ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT,true);
            balanceInsufficientPopup.setAnimationStyle(R.style.AnimTopFloatStyle);
            balanceInsufficientPopup.setTouchable(true);
            balanceInsufficientPopup.setOutsideTouchable(false);
            balanceInsufficientPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
            balanceInsufficientPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }
        balanceInsufficientPopup.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(),1.0f);
            }
        });
    }

    /**
     * Shows the amount, toggles the soft keyboard and waits for the full password; inputFinished
     * sends payOrder with the saved payType and the entered password, and onPayOrderResult's
     * payType 5 branch handles the outcome.
     */
    public void showPaymentPasswordDialog(){
        if (paymentPasswordView == null){
            paymentPasswordView = LayoutInflater.from(getActivity()).inflate(R.layout.payment_password_popup,null);
        }

        ImageView ivClose = (ImageView) paymentPasswordView.findViewById(R.id.iv_clsoe);
        PayPsdInputView etPassword = (PayPsdInputView) paymentPasswordView.findViewById(R.id.et_password_input);
        TextView tvNum = (TextView) paymentPasswordView.findViewById(R.id.tv_num);
        KeyboardUtils.toggleSoftInput(getActivity());
        tvNum.setText(""+createOrderResult.getData().getMoney());
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentPasswordPopup.dismiss();
            }
        });
        // An empty first password is passed, and only inputFinished acts; the other two callbacks
        // just log.
        etPassword.setPasswordListener("", new PayPsdInputView.PayPsdInputListener() {
            @Override
            public void onEqual(String firstPassword) {
                LogUtils.e(TAG, "密碼想同");
            }

            @Override
            public void onDifference(String firstPassword, String secondPassword) {

                LogUtils.e(TAG, "兩次密碼輸入不同");
            }

            @Override
            public void inputFinished(String inputPsd) {

                LogUtils.e(TAG, "密碼输入完毕");
                mPresenter.payOrder(createOrderResult.getData().getOrderId(), payType, inputPsd);
                DialogLoader.showLoading(getActivity());
                payMethodDialog.dismiss();
                // Closes both the pay method dialog and this popup once the request is sent.
                paymentPasswordPopup.dismiss();
            }
        });
        WindowAlphaUtils.setBackgroundAlpha(getActivity(),0.5f);
        if (paymentPasswordPopup != null) {
            paymentPasswordPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        } else {

            paymentPasswordPopup = new PopupWindow(paymentPasswordView,(int)(ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT,true);
            paymentPasswordPopup.setAnimationStyle(R.style.AnimTopFloatStyle);
            paymentPasswordPopup.setTouchable(true);
            paymentPasswordPopup.setOutsideTouchable(false);
            paymentPasswordPopup.setBackgroundDrawable(new BitmapDrawable(getResources(),(Bitmap)null));
            paymentPasswordPopup.showAtLocation(rvList, Gravity.CENTER, 0, ScreenTools.dip2px(getActivity(), -40));
        }
        paymentPasswordPopup.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(),1.0f);

            }
        });
    }



}
