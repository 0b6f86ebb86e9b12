/*
 * Shows a paged list of orders awaiting receipt in a RecyclerView, with swipe-to-refresh and an
 * empty view, and drives receipt confirmation for a row. R0 builds the presenter, W0 inflates the
 * layout, R wires the list and its listeners, and onResume asks the presenter for page 1. Results
 * come back through showTradeList, which replaces the held tradeListResult, and through
 * showMoreTradeList, which appends to it and advances currentPage. Confirming a row stores its
 * order id in selectedOrderId, showJudgerOrder posts code 0 or 1 to deliveryHandler for the popup,
 * and the popup callbacks send that id to the presenter.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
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

import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

import app.inject.factory.FragmentViewModule;
import app.inject.factory.ModelProviderFactory;
import app.inject.factory.ProvisionSwitchQ;

import app.mvp.contract.PropTradeListWaitDeliveryView;

import app.ui.listeners.PropTradeWaitDeliveryRefreshListener;
import app.ui.listeners.PropTradeWaitDeliveryScrollListener;

import com.jess.arms.utils.ArmsUtils;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PropTradeListAdapter;
import com.jess.arms.base.BaseFragment;

import java.util.List;

import app.sdk.SdkHelper;

import org.simple.eventbus.EventBus;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public class PropTradeListWaitDeliveryFragment extends BaseFragment<PropTradeListWaitDeliveryPresenter> implements PropTradeListWaitDeliveryView, PropTradeListAdapter.OrderActionListener {
    @BindView(R2.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.rvList)
    RecyclerView rvList;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Besides holding the list, it is handed to the adapter and is the view DeliveryHandler
     * anchors its confirmation popups on.
     */
    @BindView(R2.id.rl_father)
    RelativeLayout rl_father;
    public PropTradeListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Page most recently loaded; onResume resets it to 1 and only showMoreTradeList advances it.
     */
    public int currentPage = 1;
    public int pendingState;
    /**
     * Copied from each full reload; showMoreTradeList compares currentPage with it to choose the
     * load state.
     */
    public int totalPages;
    public final int pageSize = 5;
    /**
     * Shared list behind the adapter: showTradeList replaces it, even with null, and
     * showMoreTradeList appends to its result list in place.
     */
    public PropTradeListResult tradeListResult;
    /**
     * Order id of the row last asked to confirm, read by both popup callbacks; null when the held
     * list had no data page.
     */
    public String selectedOrderId;

    /**
     * Builds the presenter by hand: providers over the app component feed a cached model factory,
     * the module supplies model and view providers, and the presenter factory's first get() result
     * is stored in d.
     */
    @Override
    public final void R0(AppComponent appComponent) {
        // fails early on a missing component
        appComponent.getClass();
        FragmentViewModule module = new FragmentViewModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider caches the first instance it creates, so later get() calls on these
        // providers return the same object.
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 10));
        Provider moduleModelProvider = DoubleCheck.provider(new ModelProviderFactory(module, modelProvider, 13));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(13, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        d = (PropTradeListWaitDeliveryPresenter) DoubleCheck.provider(new PresenterFactory2(moduleModelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 10)).get();
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to the
     * container itself.
     */
    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_prop_trade_list, container, false);
    }

    /**
     * Sets up the list with a vertical LinearLayoutManager, gives the adapter the presenter d, and
     * hooks the scroll and refresh listeners, both built around this fragment.
     */
    @Override
    public final void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new PropTradeListAdapter(getActivity(), getActivity(), rl_father, d);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new PropTradeWaitDeliveryScrollListener(this));
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels, e.g. 72 px on a screen with
        // density 3.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new PropTradeWaitDeliveryRefreshListener(this));
    }

    // lets the popup callbacks in this package reach the presenter
    PropTradeListWaitDeliveryPresenter getPresenter() {
        return d;
    }

    /**
     * Stops the refresh spinner only when the view is bound, then shows the message as a toast.
     */
    @Override
    public final void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        SdkHelper.showToast(0, message, getActivity());
    }

    /**
     * Posts the logout event first, clears login data, warns the user, then opens MainActivity.
     */
    @Override
    public final void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public final void onRebuy(int position) {

    }

    /**
     * A null result or a non-zero code shows no popup; otherwise the data state picks handler
     * message 1 or 0.
     */
    @Override
    public final void showJudgerOrder(PropJudgerOrderResult result) {
        if (result != null && result.getCode() == 0) {
            // state 1: the order still has an open refund
            if (result.getDataState() == 1) {
                // sendEmptyMessage only queues the code, so the popup opens when the handler's
                // looper reaches it, not inside this call.
                deliveryHandler.sendEmptyMessage(1);
            } else {
                deliveryHandler.sendEmptyMessage(0);
            }

        }

    }

    /**
     * Reloads with the current page number and page size, then posts an event tagged
     * fresh_red_prop.
     */
    @Override
    public final void onCancelOrderSuccess() {
        d.loadWaitDeliveryList(currentPage, pageSize);
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
    }

    /**
     * Only records the id; the popup itself comes from showJudgerOrder. The position must index
     * the held result list, or get throws.
     */
    @Override
    public final void onConfirmReceipt(int position) {
        // The row's order id is remembered so the popup callback confirms this order even if the
        // list is reloaded before the user confirms.
        selectedOrderId = tradeListResult != null && tradeListResult.getDataPage() != null
                ? tradeListResult.getDataPage().getResult().get(position).getOrderId() : null;
    }

    @Override
    public final void dismissDialog() {
        d.loadWaitDeliveryList(currentPage, pageSize);
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
    }

    @Override
    public final void showTradeList(PropTradeListResult result) {
        // Returns before any change when a view is not bound, so tradeListResult keeps its old
        // value in that case.
        if (refreshLayout == null || rvList == null || ll_empty == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
        // Stored before the checks, so a null result clears the list that showMoreTradeList and
        // onConfirmReceipt read.
        this.tradeListResult = result;
        if (tradeListResult != null && tradeListResult.getDataPage() != null) {
            totalPages = tradeListResult.getDataPage().getTotalPages();
            // A page with fewer than pageSize (5) items counts as the last page and gets load
            // state 2; a full page keeps state 0.
            if (tradeListResult.getDataPage().getResult().size() < pageSize) {//此时已为最后一页
                adapter.setLoadState(2);

            } else {//其余正常显示
                adapter.setLoadState(0);
            }
            // An empty page has already been given load state 2 above, since 0 is below 5, and
            // here it swaps the list for the empty view.
            if (tradeListResult.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            adapter.setData(tradeListResult);
        } else {
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a further page only when both the new result and the held list have a data page;
     * otherwise currentPage and the adapter stay as they were.
     */
    @Override
    public final void showMoreTradeList(PropTradeListResult result) {
        if (result != null && result.getDataPage() != null
                && tradeListResult != null && tradeListResult.getDataPage() != null) {
            currentPage = currentPage + 1;
            List<PropTradeListResult.DataPageBean.ResultBean> moreResults = result.getDataPage().getResult();
            // Appends to the list already held; skipped when showTradeList stored no result with a
            // data page.
            tradeListResult.getDataPage().getResult().addAll(moreResults);
            // E.g. with totalPages 3, going from page 1 to 2 keeps state 0 and going to 3 sets
            // state 2.
            adapter.setLoadState(currentPage < totalPages ? 0 : 2);
            adapter.setData(tradeListResult);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, including the first display, so orders changed
        // elsewhere show up.
        currentPage = 1;
        d.loadWaitDeliveryList(currentPage, pageSize);
    }

    /**
     * Created with the fragment; Handler's no-argument constructor binds it to the Looper of the
     * constructing thread, and it keeps this fragment for the popups.
     */
    public final DeliveryHandler deliveryHandler = new DeliveryHandler(this);

    @Override
    public final void onCountdownFinished() {

    }
}
