/*
 * Shows one paged list of prop trade orders in a RecyclerView, with pull-to-refresh, scroll-to-end
 * paging and a confirm-receipt flow. Every load calls d.loadPropTradeList with pageSize 5. Results
 * come back through getPropTradeListRefreshSuccess, which replaces result and totalPages, or
 * through getPropTradeListLoadMoreSuccess, which appends to result and advances pageNum. For a
 * confirm, onConfirmReceive records the tapped order, judgePropOrderSuccess posts a message to the
 * Handler, and the Handler's dialog sends the recorded id to d.confirmOrder. Refresh, confirm and
 * cancel successes each post an EventBus event with the tag fresh_red_prop.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.core.contract.PropTradeListWaitDeliveryView;
import com.dalsalor.buff.di.component.DaggerPropTradeListWaitDeliveryComponent;
import com.dalsalor.buff.di.module.PropTradeListWaitDeliveryModule;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitDeliveryPresenter;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.ArmsUtils;

/**
 * One object serves both the view contract and the adapter's row actions, so both kinds of
 * callback read and write the same paging and selection fields.
 */
public class PropTradeListWaitDeliveryFragment extends BaseFragment<PropTradeListWaitDeliveryPresenter> implements PropTradeListWaitDeliveryView, PropTradeListAdapter.OrderActionListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rl_father)
    RelativeLayout rl_father;

    /**
     * One-based page index. Pull-to-refresh and resume reset it to 1, and it advances when a
     * further page arrives.
     */
    int pageNum = 1;
    /**
     * Rows requested per page, and also the threshold that updateFooterState compares a refresh's
     * row count against.
     */
    int pageSize = 5;
    PropTradeListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Updated on every scroll from the layout manager. It is read when scrolling stops, to tell
     * whether the last adapter item is on screen.
     */
    private int lastVisiblePosition;
    /**
     * Page count from the latest refresh that had a page; load-more does not change it. While it
     * is 0, no further page is ever requested, because pageNum 1 is never below it.
     */
    int totalPages;
    /**
     * Holds the refresh response. Load-more appends into its list, so it is the full list shown
     * and the list onConfirmReceive takes order ids from.
     */
    PropTradeListResult result;
    /**
     * Index into result's list, recorded by onConfirmReceive with selectedOrderId, the order id the
     * confirm dialog's callback sends, so a reload before the user confirms does not change it.
     */
    int selectedPosition = 0;
    String selectedOrderId;

    public static PropTradeListWaitDeliveryFragment newInstance() {
        PropTradeListWaitDeliveryFragment fragment = new PropTradeListWaitDeliveryFragment();
        return fragment;
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493111, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // The layout manager and the adapter must exist before initScrollListener runs, because
        // its callbacks read both.
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new PropTradeListAdapter(getActivity(), getActivity(), rl_father, d);
        rvList.setAdapter(adapter);
        initScrollListener();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, from page 1.
        pageNum = 1;
        d.loadPropTradeList(pageNum, pageSize, 2);
    }

    @Override
    public void onConfirmReceive(View v, int position) {
        // Only the row and its order id are recorded here. The dialog opens from
        // judgePropOrderSuccess, so they must be set before that callback arrives.
        selectedPosition = position;
        // Cleared first, so a tap with no loaded result leaves the id null, and the dialog
        // callbacks turn that into a failure toast.
        selectedOrderId = null;
        if (result != null && result.getDataPage() != null) {
            selectedOrderId = result.getDataPage().getResult().get(position).getOrderId();
        }
    }

    @Override
    public void onBuyAgain(View v, int position) {

    }

    private void initScrollListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Paging starts only when scrolling comes to rest with the last adapter item
                // visible: with 6 items, lastVisiblePosition must be 5.
                super.onScrollStateChanged(recyclerView, newState);
                //newState 0 滚动整体停止  1 手指做了拖的动作  2 惯性滚动
                if (newState == 0 && (lastVisiblePosition + 1) == adapter.getItemCount())
                    if (pageNum < totalPages) {
                        // Example: with pageNum 1 and totalPages 3, page 2 is requested, but
                        // pageNum only moves to 2 when getPropTradeListLoadMoreSuccess accepts the
                        // response.
                        adapter.setLoadState(1);
                        d.loadPropTradeList(pageNum + 1, pageSize, 2);
                    } else {
                        // No pages are left, so the footer goes to state 2 and nothing is
                        // requested.
                        adapter.setLoadState(2);
                    }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerPropTradeListWaitDeliveryComponent.builder()
                .appComponent(appComponent)
                .propTradeListWaitDeliveryModule(new PropTradeListWaitDeliveryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Stops the refresh spinner before the toast. refreshLayout is null while the views are
        // unbound.
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        ToastUtils.show(getActivity(), message);
    }

    @Override
    public void loginInvalid() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.show(getActivity(), "您的登录信息已失效，请重新登录!");
        startActivityWith(new Intent(getActivity(), MainActivity.class));
    }

    public void startActivityWith(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void getPropTradeListRefreshSuccess(PropTradeListResult result) {
        // Returns without storing the result when any bound view is null, as after unbind.
        if (refreshLayout == null || rvList == null || ll_empty == null)
            return;
        refreshLayout.setRefreshing(false);
        // Posted on every refresh response that reaches this point, including a null or empty one.
        EventBus.getDefault().post("PropTradeListWaitDeliveryFragment getPropTradeListRefreshSuccess", "fresh_red_prop");
        this.result = result;
        if (this.result != null && this.result.getDataPage() != null) {
            // Replaced only when a page is present; a null page leaves the previous value.
            totalPages = this.result.getDataPage().getTotalPages();
            // Receives the row count, not a state. Fewer than pageSize rows sets state 2, a full
            // page sets 0: 3 rows gives 2, 5 rows gives 0.
            updateFooterState(this.result.getDataPage().getResult().size());
            // An empty list hides the RecyclerView and shows ll_empty, and setData still runs, so
            // the adapter receives the empty result.
            if (this.result.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            adapter.setData(this.result);
        } else {
            // A null result or page shows the empty view without calling setData, so the adapter
            // is not updated.
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void getPropTradeListLoadMoreSuccess(PropTradeListResult result) {
        if (result != null && result.getDataPage() != null
                && this.result != null && this.result.getDataPage() != null) {
            // pageNum advances only here, on an accepted load-more. A dropped response leaves it
            // unchanged, so the next scroll asks for the same page again.
            pageNum++;
            List<PropTradeListResult.DataPageBean.ResultBean> list = result.getDataPage().getResult();
            // A null response or page, or no refresh result with a page, is ignored. Otherwise
            // rows join the refresh result's list and the whole result is handed to the adapter
            // again.
            this.result.getDataPage().getResult().addAll(list);
            // Example: after page 2 of 3, pageNum is 2 and the footer goes to 0; after page 3,
            // pageNum is 3 and the footer goes to 2.
            adapter.setLoadState(pageNum < totalPages ? 0 : 2);
            adapter.setData(this.result);
        }
    }

    @Override
    public void confirmPropGoodsOrderSuccess(BaseResult result) {
        // Reloads pageNum as it now stands. After paging, that is the last loaded page rather than
        // 1.
        d.loadPropTradeList(pageNum, pageSize, 2);
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
    }

    @Override
    public void cancelPropGoodsOrderSuccess(BaseResult result) {
        // Same reload as after a confirm, with its own event message.
        d.loadPropTradeList(pageNum, pageSize, 2);
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
    }

    @Override
    public void judgePropOrderSuccess(PropJudgerOrderResult result) {
        // A null result or a non-zero code shows no dialog. Any dataState other than 1 gets the
        // plain dialog.
        if (result != null && result.getCode() == 0) {
            if (result.getDataState() == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
            }
        }
    }

    // 0: plain confirm dialog, 1: confirm dialog warning about a pending refund
    private Handler handler = new Handler() {
        // Built with the no-argument Handler constructor, so messages run on the Looper of the
        // thread that created the fragment.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A dialog that DialogUtils reports as showing is dismissed first, so the new
                    // confirm dialog does not stack on top of it.
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }
                    DialogUtils.showConfirm(getActivity(),
                            R.layout.pop_no_yes_title,
                            "是否确认已收货？",
                            rl_father, new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // The order id was recorded at the tap, so a reload before
                                    // the user confirms does not change it.
                                    if (selectedOrderId != null) {
                                        d.confirmOrder(selectedOrderId);
                                    } else {
                                        ToastUtils.show(getActivity(), "确认收货失败，请刷新再试");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, false, "");
                    break;

                case 1:
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }
                    // Same flow as case 0, with another layout and styled text: Html.fromHtml
                    // colours the two warning phrases #FF5F1C and the rest #141C20.
                    DialogUtils.showConfirm(getActivity(),
                            R.layout.pop_no_yes_prop_title,
                            Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font>" +
                                    "<font color=\"#FF5F1C\">退款单</font>" +
                                    "<font color=\"#141C20\">，手动确收成功将</font>" +
                                    "<font color=\"#FF5F1C\">自动取消</font>" +
                                    "<font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"),
                            rl_father, new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    if (selectedOrderId != null) {
                                        d.confirmOrder(selectedOrderId);
                                    } else {
                                        ToastUtils.show(getActivity(), "确认收货失败，请刷新再试");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, false, "");
                    break;

                default:
                    break;
            }
        }
    };


    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner ends 24dp from the top, converted to pixels and cut to an int: at density
        // 3.0 that is 72 pixels, at 2.75 it is 66.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                d.loadPropTradeList(pageNum, pageSize, 2);
            }
        });

    }

    /**
     * After a refresh, only this threshold sets the footer; totalPages is not consulted, so a
     * final page of exactly 5 rows still sets state 0.
     */
    private void updateFooterState(int state) {
        if (state < pageSize) {
            adapter.setLoadState(2);
        } else {
            adapter.setLoadState(0);
        }
    }
}
