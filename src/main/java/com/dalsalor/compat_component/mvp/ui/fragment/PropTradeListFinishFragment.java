/*
 * Shows a paged list of finished prop trade orders in a pull-to-refresh RecyclerView and handles
 * the actions its rows raise. R0 builds the presenter, W0 inflates the layout and R wires the
 * list, the scroll listener and the refresh listener, and every onResume reloads page 1 through
 * loadFinishedList. Pages arrive in showTradeList, which replaces the stored result, and in
 * showMoreTradeList, which appends to it; pageNum, totalPages and loadingMore track paging, and
 * showError rolls them back. Receipt confirmation runs in separate steps: onConfirmReceipt records
 * an order id, showJudgerOrder posts a message to MessageHandler, and MessageHandler opens one of
 * two popups whose callbacks send the recorded id to loadOrderStatus.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.c_2;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListFinishPresenter;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListFinishResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListFinishCheckGoodsErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PropTradeListAdapter;
import com.jess.arms.base.BaseFragment;

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

import java.util.HashMap;
import java.util.List;

import app.inject.factory.ModelProviderFactory;
import modules.PropTradeListFinishModule;

import app.mvp.contract.PropTradeListFinishContract;
import app.mvp.contract.PropTradeListFinishView;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.ui.listeners.PropTradeFinishScrollListener;
import app.ui.listeners.PropTradeFinishRefreshListener;

import app.sdk.SdkHelper;
import app.inject.factory.ProvisionSwitchQ;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import dagger.internal.DoubleCheck;

/**
 * Serves both as the view the presenter reports to and as the adapter's OrderActionListener; R
 * hands this instance to the adapter, so row taps come back to onRebuy, onConfirmReceipt and the
 * other listener methods.
 */
public class PropTradeListFinishFragment extends BaseFragment<PropTradeListFinishPresenter> implements PropTradeListFinishView, PropTradeListAdapter.OrderActionListener {


    /**
     * The anchor view for every confirmation popup, and it is also passed to the adapter.
     */
    @BindView(R2.id.rl_father)
    RelativeLayout rl_father;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Shown in place of rvList when a full load has no rows or no data page.
     */
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;

    public PropTradeListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * The 1-based page last requested. Every full reload resets it to 1, and showError steps it
     * back after a failed load-more.
     */
    public int pageNum = 1;
    /**
     * Marks a next-page request in flight; both showMoreTradeList and showError clear it.
     */
    public boolean loadingMore;
    public final int  pageSize = 5;
    public int currentPage;
    /**
     * Taken from the last full load's data page. A response without a data page leaves the earlier
     * value in place.
     */
    public int totalPages;
    /**
     * Holds the last full load. showMoreTradeList appends into its row list, and onRebuy and
     * onConfirmReceipt look up rows in it by adapter position.
     */
    public PropTradeListResult result;
    public final MessageHandler handler = new MessageHandler(this);

    /**
     * Set by onRebuy and read by showResult, so showResult opens whichever goods number onRebuy
     * stored last.
     */
    public String goodsNo;
    /**
     * Set by onConfirmReceipt: the order id the confirmation sends. Before any receipt tap there
     * is no order id and the confirmation only shows a toast.
     */
    public String selectedOrderId;

    /**
     * Builds the presenter by hand. Each app-level dependency comes from appComponent through its
     * own provider, and DoubleCheck wraps the model, view and presenter providers so each creates
     * its object at most once. The presenter provider is read once with get(), and the result is
     * cast and stored in d.
     */
    @Override
    public void R0(AppComponent appComponent) {
        PropTradeListFinishModule module = new PropTradeListFinishModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelFactoryProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 9));
        Provider modelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelFactoryProvider, 12));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(12, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        d = (PropTradeListFinishPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 9)).get();
    }

    /**
     * Inflates fragment_prop_trade_list without attaching it and leaves attachment to the caller.
     */
    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_prop_trade_list, container, false);
    }

    @Override
    public void R() {
        // The custom screen density is applied before the 24 dp offset below is converted and
        // before any list setup.
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new PropTradeListAdapter(getActivity(), getActivity(), rl_father, (BasePresenter) d, PropTradeListFinishFragment.this);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new PropTradeFinishScrollListener(this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // applyDimension turns 24 dp into pixels for the end of the spinner's pull; at a density
        // of 3.0 that gives 72.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new PropTradeFinishRefreshListener(this));
    }

    /**
     * Stops the spinner and replaces the stored result with a full load. With totalPages 3 and
     * pageNum 1, 5 rows give load state 0 and 3 rows give 2. Zero rows also give state 2 and show
     * the empty view. A null result or data page shows the empty view and leaves the adapter and
     * totalPages untouched.
     */
    @Override
    public void showTradeList(PropTradeListResult result) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.result = result;
        if (this.result != null && this.result.getDataPage() != null) {
            totalPages = this.result.getDataPage().getTotalPages();
            // Pages hold pageSize (5) items. A short response or the last page sets load state 2;
            // a full page with more pages to come sets state 0.
            if (this.result.getDataPage().getResult().size() < pageSize || pageNum >= totalPages) {
                adapter.setLoadState(2);
            } else {
                adapter.setLoadState(0);
            }
            if (this.result.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            adapter.setData(this.result);
        } else {
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts only on a non-null result with code 0. A dataState of 1 posts message 1 for the
     * refund-warning popup, and any other dataState posts 0 for the plain confirmation. Posting
     * through handler means the popup is shown later from the message queue, not inside this call.
     */
    @Override
    public void showJudgerOrder(PropJudgerOrderResult result) {
        if (result != null) {
            if (result.getCode() == 0) {
                if(result.getDataState() == 1){
                    handler.sendEmptyMessage(1);
                }else{
                    handler.sendEmptyMessage(0);
                }
            }
        }
    }

    // Shows the receipt confirmation popup; message 1 means the order still has an open refund
    public static final class MessageHandler extends Handler{
        private final PropTradeListFinishFragment fragment;

        MessageHandler(PropTradeListFinishFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any popup already showing is dismissed first, so only one confirmation is open at a
            // time.
            switch (msg.what) {
                case 0:
                    if (ConfirmPopupUtils.isPopupShowing()) {
                        ConfirmPopupUtils.dismissPopup();
                    }
                    ConfirmPopupUtils.showConfirmPopup(fragment.getActivity(), R.layout.pop_no_yes_title, "是否确认已收货？", fragment.rl_father, new ReceiptConfirmCallback(this));
                    break;
                case 1:
                    if (ConfirmPopupUtils.isPopupShowing()) {
                        ConfirmPopupUtils.dismissPopup();
                    }
                    // Html.fromHtml splits the warning into segments in two colours, and the
                    // second and fourth segments get the second colour.
                    ConfirmPopupUtils.showSpannedPopup(fragment.getActivity(), R.layout.pop_no_yes_prop_title,
                            Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"), fragment.rl_father, new RefundReceiptCallback(this));
                    break;
            }
        }
    }

    /**
     * Runs after the plain confirmation popup reports success and reaches the fragment through the
     * handler's fragment field.
     */
    public static final class ReceiptConfirmCallback implements ServiceCallback {
        private final MessageHandler messageHandler;

        public ReceiptConfirmCallback(MessageHandler messageHandler) {
            this.messageHandler = messageHandler;
        }

        @Override
        public void onSuccess() {
            // The order is the one recorded by onConfirmReceipt, so a reload since the tap does
            // not change it. If none was recorded, the user is asked to refresh instead.
            if (messageHandler.fragment.selectedOrderId != null) {
                messageHandler.fragment.d.loadOrderStatus(messageHandler.fragment.selectedOrderId);
            } else {
                SdkHelper.showToast(0, "确认收货失败，请刷新再试", messageHandler.fragment.getActivity());
            }
        }

        /**
         * Does nothing, so selectedOrderId keeps its value until the next onConfirmReceipt.
         */
        @Override
        public void onFailure() {}
    }

    /**
     * Does the same as ReceiptConfirmCallback after the refund-warning popup. Only the order id
     * goes to loadOrderStatus, and nothing about the refund is sent from here.
     */
    public static final class RefundReceiptCallback implements ServiceCallback {
        private final MessageHandler messageHandler;

        public RefundReceiptCallback(MessageHandler messageHandler) {
            this.messageHandler = messageHandler;
        }

        @Override
        public void onSuccess() {
            if (messageHandler.fragment.selectedOrderId != null) {
                messageHandler.fragment.d.loadOrderStatus(messageHandler.fragment.selectedOrderId);
            } else {
                SdkHelper.showToast(0, "确认收货失败，请刷新再试", messageHandler.fragment.getActivity());
            }
        }

        @Override
        public void onFailure() {
        }
    }

    /**
     * Ends the session. It posts the login_out event under the login_out tag, clears the login
     * through AppParamsUtils, shows a toast and starts MainActivity.
     */
    @Override
    public void hideLoading() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        Intent intent = new Intent(getActivity(), MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Always stops the spinner and shows the message as a toast. If a load-more was in flight,
     * pageNum goes back one, for example from 3 to 2, and the load state returns to 0, the state
     * showTradeList uses while more pages remain.
     */
    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (loadingMore) {
            loadingMore = false;
            pageNum--;
            adapter.setLoadState(0);
        }
        SdkHelper.showToast(0, message, getActivity());
    }

    @Override
    public void onOrderCancelled() {
        // The list is reloaded from page 1, and the other order lists are told to refresh through
        // their event tags.
        pageNum = 1;
        d.loadFinishedList(pageNum, pageSize);
        // In this EventBus, post takes the event first and the tag second, and subscribers match
        // on the tag.
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListFinishFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
    }

    /**
     * Mirrors onOrderCancelled with confirm events instead: it reloads page 1 and posts under
     * fresh_red_prop and fresh_prop_wait_rece.
     */
    @Override
    public void dismissDialog() {
        pageNum = 1;
        d.loadFinishedList(pageNum, pageSize);
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListFinishFragment confirmPropGoodsOrder", "fresh_prop_wait_rece");
    }

    /**
     * Left empty, so a finished countdown triggers no reload in this list.
     */
    @Override
    public void onCountdownFinished() {

    }

    /**
     * Checks whether the goods in the tapped row can still be bought. goodsNo is stored before the
     * request because showResult needs it after the asynchronous reply. The map carries goodsno
     * plus the common parameters. checkGoods runs on the io scheduler and is observed on the main
     * thread, where the result and error consumers receive the outcome.
     */
    @Override
    public void onRebuy(int position) {
        goodsNo = ((PropTradeListResult.DataPageBean.ResultBean) c_2.i(result, position)).getGoodsno();
        PropTradeListFinishPresenter presenter = d;
        HashMap map = new HashMap();
        map.put("goodsno", goodsNo);
        PropTradeListFinishContract model = presenter.model;
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.checkGoods(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PropTradeListFinishResultConsumer(presenter), new PropTradeListFinishCheckGoodsErrorConsumer(presenter));
    }

    /**
     * Code 0 opens GoodsDetailActivity with the goodsNo that onRebuy recorded. Any other code
     * shows a toast saying the goods cannot be bought for now.
     */
    @Override
    public void showResult(BaseResult result) {
        if (result.getCode() == 0) {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsNo", goodsNo);
            getActivity().startActivity(intent);
        } else {
            SdkHelper.showToast(0, "该商品暂时不能购买，请联系客服处理", getActivity());
        }
    }

    @Override
    public void onConfirmReceipt(int position) {
        // This only records the tapped row's order id. The confirmation popup sends it later.
        selectedOrderId = result != null && result.getDataPage() != null
                ? result.getDataPage().getResult().get(position).getOrderId() : null;
    }

    /**
     * Clears loadingMore even when the page is dropped. Unlike showTradeList, the load state
     * depends only on pageNum against totalPages: with totalPages 3, pageNum 2 gives 0 and pageNum
     * 3 gives 2, whatever the row count.
     */
    @Override
    public void showMoreTradeList(PropTradeListResult result) {
        loadingMore = false;
        if (result != null && result.getDataPage() != null
                && this.result != null && this.result.getDataPage() != null) {
            List<PropTradeListResult.DataPageBean.ResultBean> list = result.getDataPage().getResult();
            // This appends to the list inside the result stored by showTradeList; without a full
            // load with a data page it is skipped. The adapter then gets that same merged object
            // again.
            this.result.getDataPage().getResult().addAll(list);
            adapter.setLoadState(pageNum < totalPages ? 0 : 2);
            adapter.setData(this.result);
        }
    }

    @Override
    public void onResume() {
        // Fragment requires the super call before the reload.
        super.onResume();
        // The list reloads from page 1 on every resume, so it reflects changes made on other screens.
        pageNum = 1;
        d.loadFinishedList(pageNum, pageSize);
    }
}
