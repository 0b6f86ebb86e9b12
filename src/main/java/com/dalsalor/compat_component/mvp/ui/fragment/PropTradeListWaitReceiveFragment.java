/*
 * Shows a paged order list, five rows per page, and runs the confirm-receipt popup for a tapped
 * row. R0 builds the presenter and R wires the list, adapter, scroll listener and refresh
 * listener. onResume and the fresh_prop_wait_rece event reload from page 1. The presenter answers
 * through showTradeList for a full load and through showMoreTrades for each further page, which is
 * appended to the stored result. A tap only records the order id; showJudgerOrder turns the
 * presenter's check into message 0 or 1 on ReceiveHandler, whose popup sends the recorded id to
 * fetchOrderStatus on confirm.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PropTradeListAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;

import app.mvp.contract.PropTradeListWaitReceiveView;


import java.util.List;

import app.ui.listeners.PropTradeWaitReceiveRefresh;
import listeners.PropTradeWaitReceiveScrollListener;

import app.inject.factory.ModelProviderFactory;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import app.sdk.SdkHelper;
import app.inject.factory.PropTradeListWaitReceiveModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * Serves both as the view the presenter calls back and as the adapter's row-action listener, so
 * list state and popup state live in the same instance.
 */
public class PropTradeListWaitReceiveFragment extends BaseFragment<PropTradeListWaitReceivePresenter> implements PropTradeListWaitReceiveView, PropTradeListAdapter.OrderActionListener {

    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R2.id.rl_father)
    RelativeLayout rl_father;

    public LinearLayoutManager layoutManager;

    /**
     * Reset to 1 before each full reload and raised by one only when showMoreTrades appends a
     * page, so it is the number of the last page received.
     */
    public int page = 1;//页码
    /**
     * Also the short-page threshold: a first page with fewer rows than this sets the foot state
     * that means nothing more to load.
     */
    public final int pageSize = 5;//每页数据数

    public PropTradeListAdapter adapter;
    /**
     * Written by onConfirmReceipt. The popup callbacks read the order id, so a reload after the
     * tap does not change which order is confirmed.
     */
    public String selectedOrderId;//选中item的订单号,点击确认收货时用的到
    /**
     * Holds every row loaded since the last full reload, because showMoreTrades appends into its
     * list instead of replacing it.
     */
    public PropTradeListResult result;//数据
    /**
     * Set only from a full load in showTradeList; showMoreTrades compares page against it to
     * choose the foot state.
     */
    public int totalPages;//总页数
    public int lastVisibleItem;

    /**
     * showJudgerOrder posts to this handler instead of opening a popup itself; the handler keeps
     * the fragment so its callbacks can reach selectedOrderId and the presenter.
     */
    public final ReceiveHandler handler=new ReceiveHandler(this);//检测是否为退款单后弹出确认框的handler


    /**
     * The adapter is given d, so R0 must have assigned it before this runs. No data is requested
     * here; the first load comes from onResume.
     */
    @Override
    public final void R() {
        ScreenTools.setCustomDensity(getActivity(),getActivity().getApplication());
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new PropTradeListAdapter(getActivity(),getActivity(),rl_father,d);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new PropTradeWaitReceiveScrollListener(this));
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The refresh spinner starts at the top and comes to rest 24 dp lower, converted to pixels
        // with the current display metrics.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new PropTradeWaitReceiveRefresh(this));
    }

    //注入presenter
    @Override
    public final void R0(AppComponent appComponent) {
        // Builds the dependency graph by hand. Each DoubleCheck wrapper caches the object from its
        // first get(), so repeated requests from the presenter factory receive one shared model
        // and one view instance.
        PropTradeListWaitReceiveModule module = new PropTradeListWaitReceiveModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 11));
        Provider moduleModelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelProvider, 14));
        Provider moduleViewProvider = DoubleCheck.provider(new ProvisionSwitchQ(14, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The outer provider is read straight away, so only the single presenter built here is
        // used; it is cast to the concrete type and stored in d.
        d = (PropTradeListWaitReceivePresenter) DoubleCheck.provider(new PresenterFactory2(moduleModelProvider,
                moduleViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 11)).get();
    }


    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the container only supplies layout parameters and the
        // fragment manager attaches the view.
        return inflater.inflate(R.layout.fragment_prop_trade_list, container, false);
    }


    /**
     * Runs on the main thread for events posted with this tag. The string payload is ignored and
     * the list is reloaded from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "fresh_prop_wait_rece")
    private void fresh_prop_wait_rece(String str){
        // Resetting page first makes later showMoreTrades calls count up from 1 again.
        page = 1;
        d.loadWaitReceiveList(page,pageSize);
    }



    /**
     * 请求数据失败的回调
     */
    @Override
    public final void showError(String message) {
        // Stops the spinner only while the layout field is still set; the toast is shown either
        // way.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        SdkHelper.showToast(0, message,getActivity());
    }

    @Override
    public final void onCountdownFinished() {

    }

    @Override
    public final void onRequestComplete() {
        // Clears local login state, posts the login_out event under the login_out tag, warns the
        // user and opens MainActivity.
        AppParamsUtils.loginOut(getActivity());
        EventBus.getDefault().post("login_out", "login_out");
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!",getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }


    /**
     * position is used as an index into result's accumulated list; with two pages of five loaded,
     * position 7 is the third row of the second page.
     */
    @Override
    public final void onConfirmReceipt(int position) {
        // Only records the row's order id. The popup appears when showJudgerOrder receives the
        // presenter's check result.
        selectedOrderId = result != null && result.getDataPage() != null
                ? result.getDataPage().getResult().get(position).getOrderId() : null;
    }

    @Override
    public final void onRebuy(int position) {

    }


    /**
     * 请求检测订单是否为退款单的结果的回调
     */
    @Override
    public final void showJudgerOrder(PropJudgerOrderResult propJudgerOrderResult) {
        // A null result or a nonzero code does nothing at all: no popup and no toast.
        if(null!=propJudgerOrderResult&&propJudgerOrderResult.getCode()==0){
            // dataState 1 posts message 1, the popup with the highlighted warning; any other
            // value, such as 0 or 2, posts message 0, the plain confirm popup.
            if(propJudgerOrderResult.getDataState()==1){
                handler.sendEmptyMessage(1);
            }else {
                handler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    public final void onTradeSubmitted() {
        //刷新请求数据
        d.loadWaitReceiveList(page,pageSize);
        // Both trade callbacks post to the fresh_red_prop tag and differ only in the payload
        // string.
        EventBus.getDefault().post("cancelPropGoodsOrder","fresh_red_prop");
    }

    @Override
    public final void onTradeCancelled() {
        //刷新请求数据
        d.loadWaitReceiveList(page,pageSize);
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
    }



    /**
     * 请求数据
     */
    @Override
    public final void showTradeList(PropTradeListResult result) {
        // When any view field is null the response is dropped entirely, and result keeps its
        // previous value.
        if (refreshLayout == null || rvList == null || ll_empty == null)
            return;
        refreshLayout.setRefreshing(false);
        // Stored even when null. A tap then records no order id, and the popup callbacks show a
        // toast instead of confirming.
        this.result = result;
        if (result != null&&result.getDataPage()!=null) {
            totalPages=this.result.getDataPage().getTotalPages();
            //判断是否还有更多
            if (this.result.getDataPage().getResult().size() < pageSize) {
                adapter.setLoadState(2);
            } else {
                adapter.setLoadState(0);
            }
          //判断是否有数据
            if (this.result.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rvList, View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rvList, View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            }
            adapter.setData(this.result);
        }else {
            // With no result or no data page only the empty view is shown; the adapter keeps
            // whatever data it had.
            rvList.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rvList, View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public final void showMoreTrades(PropTradeListResult result) {
        if(null!=result&&result.getDataPage()!=null&&null!=this.result&&this.result.getDataPage()!=null){
            // page advances only here, once the next page has arrived.
            page = page + 1;
            List<PropTradeListResult.DataPageBean.ResultBean> beanList = result.getDataPage().getResult();
            // Appends in place to the list from the last showTradeList. Skipped when this.result
            // or its data page is not set.
            this.result.getDataPage().getResult().addAll(beanList);
            // The foot state follows the page count here: with totalPages 3, reaching page 2 gives
            // 0 and reaching page 3 gives 2.
            adapter.setLoadState(page < totalPages ? 0 : 2);
            // The adapter receives the same result object, now longer, not a copy.
            adapter.setData(this.result);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        //刷新请求数据
        page = 1;
        d.loadWaitReceiveList(page,pageSize);
    }


    /**
     * 依据是否为退款单弹出对应的确认收货弹窗
     */
    static class ReceiveHandler extends Handler {
        /**
         * Read by both popup callbacks for the recorded order id, the presenter and the activity.
         */
        PropTradeListWaitReceiveFragment fragment;

        ReceiveHandler(PropTradeListWaitReceiveFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 comes from any dataState other than 1 and message 1 from dataState 1; any
            // other what value shows nothing.
            switch (msg.what) {
                case 0:
                    // Any popup still open is closed first, so only one confirm popup is on screen
                    // at a time.
                    if (ConfirmPopupUtils.isPopupShowing()) {
                        ConfirmPopupUtils.dismissPopup();
                    }
                    // Anchored on rl_father; pressing confirm runs ConfirmReceiveCallback.
                    ConfirmPopupUtils.showConfirmPopup(fragment.getActivity(), R.layout.pop_no_yes_title, "是否确认已收货？", fragment.rl_father, new ConfirmReceiveCallback(this));
                    break;
                case 1:
                    if (ConfirmPopupUtils.isPopupShowing()) {
                        ConfirmPopupUtils.dismissPopup();
                    }
                    // The prompt is built from HTML font tags, so parts of the text are drawn in a
                    // different colour from the rest.
                    android.text.Spanned stringBuffer = Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>");
                    // Uses the popup variant that accepts styled text; pressing confirm runs
                    // ManualReceiveCallback.
                    ConfirmPopupUtils.showSpannedPopup(fragment.getActivity(), R.layout.pop_no_yes_prop_title, stringBuffer,fragment.rl_father, new ManualReceiveCallback(this));
                    break;
            }
        }
    }

    /**
     * On confirm, takes the order id recorded at the tap and asks the presenter for its status.
     * Shows a toast when no order id was recorded.
     */
    private static class ConfirmReceiveCallback implements ServiceCallback {
        private final ReceiveHandler handler;

        ConfirmReceiveCallback(ReceiveHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onSuccess() {
            if (handler.fragment.selectedOrderId != null) {
                String orderId = handler.fragment.selectedOrderId;
                handler.fragment.d.fetchOrderStatus(orderId);
            } else {
                SdkHelper.showToast(0, "确认收货失败，请刷新再试",handler.fragment.getActivity());
            }
        }

        @Override
        public void onFailure() {

        }
    }

    /**
     * Same steps as ConfirmReceiveCallback, used by the popup opened for message 1.
     */
    private static class ManualReceiveCallback implements ServiceCallback {
        private final ReceiveHandler handler;

        ManualReceiveCallback(ReceiveHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onSuccess() {
            // A null id means the row was tapped while result had no data page.
            if (handler.fragment.selectedOrderId != null) {
                String orderId = handler.fragment.selectedOrderId;
                handler.fragment.d.fetchOrderStatus(orderId);
            } else {
                SdkHelper.showToast(0, "确认收货失败，请刷新再试",handler.fragment.getActivity());
            }
        }

        @Override
        public void onFailure() {

        }
    }



}
