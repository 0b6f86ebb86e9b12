/*
 * Shows a page-by-page list of finished prop trade orders, loaded by the presenter through
 * getPropTradeList3 with page size 5 and the same third argument 4 each time. A load on resume, on
 * pull-to-refresh, or after a cancel or confirm restarts at page 1 and arrives in showTradeList.
 * Stopping at the bottom of the list asks for the next page, which arrives in appendPage or, on
 * failure, in showError. Confirming receipt takes three steps: onConfirmReceive records the order
 * id, onJudgeResult picks one of two dialogs, and messageHandler shows it and sends the confirm
 * request. Buying again checks the goods first and then opens its detail screen.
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
import com.dalsalor.buff.di.component.DaggerPropTradeListFinishComponent;
import com.dalsalor.buff.di.module.PropTradeListFinishModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.app.contract.PropTradeListFinishView;
import com.dalsalor.buff.mvp.presenter.PropTradeListFinishPresenter;
import com.dalsalor.buff.mvp.ui.activity.GoodsDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @Description 饰品交易 -> 已完成
 */
public class PropTradeListFinishFragment extends BaseFragment<PropTradeListFinishPresenter> implements PropTradeListFinishView,
        PropTradeListAdapter.OrderActionListener {

    /**
     * Built in initData with this fragment as its action listener; the paging methods push load
     * state and data into it.
     */
    PropTradeListAdapter adapter;

    /**
     * Shared with the scroll listener, which reads the last visible position from it on every
     * scroll.
     */
    LinearLayoutManager layoutManager;

    @BindView(R.id.rl_father)
    RelativeLayout rl_father;

    @BindView(R.id.rvList)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;//swipe

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;//空视图

    /**
     * Written in onScrolled and read when scrolling stops, to tell whether the bottom row is in
     * view.
     */
    private int lastVisiblePosition;//可见的最后一个item

    /**
     * Set only in showTradeList; appendPage, updateFooter and the scroll listener compare
     * currentPage against it.
     */
    int totalPages;//总页数
    int currentPage = 1;//当前页
    int pageSize = 5;//每页个数
    String goodsNo;//商品编号
    /**
     * The list from the last showTradeList. appendPage grows its result list in place, and the row
     * callbacks index into it by adapter position.
     */
    PropTradeListResult tradeListResult;
    int selectedPosition = 0;//选中项
    String selectedOrderId;
    /**
     * True from a load-more request until appendPage or showError, so that showError knows to undo
     * the page increment.
     */
    private boolean loadingMore;//正在加载下一页

    /**
     * Opens the receipt confirmation dialog chosen by onJudgeResult. Message 0 asks a plain yes/no
     * question. Message 1 warns that the order has an unfinished refund, which a manual
     * confirmation will cancel automatically. Both send the same confirm request for
     * selectedOrderId.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Any dialog already open through DialogUtils is closed before the new one is
                    // shown.
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }

                    DialogUtils.showDialog(getActivity(), R.layout.pop_no_yes_title,"是否确认已收货？", rl_father, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if(selectedOrderId != null){
                                // Runs when the user confirms. The order id was recorded by
                                // onConfirmReceive, so a reload since does not change it. None
                                // is recorded when no list had been loaded.
                                mPresenter.confirmPropGoodsOrder3(selectedOrderId);
                            }else{
                                ToastUtils.showToast(getActivity(), "确认收货失败，请刷新再试");
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    },false,"");
                    break;
                case 1:
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }

                    // Html.fromHtml colours the refund and automatic-cancel phrases differently
                    // from the rest of the question.
                    DialogUtils.showDialog(getActivity(),R.layout.pop_no_yes_prop_title, Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font>" +
                            "<font color=\"#FF5F1C\">退款单</font>" +
                            "<font color=\"#141C20\">，手动确收成功将</font>" +
                            "<font color=\"#FF5F1C\">自动取消</font>" +
                            "<font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"), rl_father, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            if(selectedOrderId != null){
                                mPresenter.confirmPropGoodsOrder3(selectedOrderId);
                            }else{
                                ToastUtils.showToast(getActivity(), "确认收货失败，请刷新再试");
                            }

                        }

                        @Override
                        public void onCancel() {

                        }
                    },false,"");
                    break;
            }
        }
    };


    /**
     * 控制下拉刷新
     */
    private void initRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.dalsalor.buff.R.color.white));
        refreshLayout.setColorSchemeResources(com.dalsalor.buff.R.color.common_redprimary);
        float dp = 24;
        // The spinner's end offset is 24 dp converted to pixels; at a density of 2.0 that is 48
        // px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //下拉刷新后，返回第一页
                currentPage = 1;
                mPresenter.getPropTradeList3(currentPage, pageSize, 4);
            }
        });
    }

    /**
     * Takes no arguments; the list is loaded in onResume.
     */
    public static PropTradeListFinishFragment newInstance() {
        PropTradeListFinishFragment fragment = new PropTradeListFinishFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that is given this
        // fragment as its view, then injects into this fragment.
        DaggerPropTradeListFinishComponent.builder()
                .appComponent(appComponent)
                .propTradeListFinishModule(new PropTradeListFinishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_prop_trade_list, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(getActivity(), this.getActivity().getApplication());

        // The layout manager must be set before the scroll listener is added, because onScrolled
        // reads from it.
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        // Passing this as the last argument lets the adapter call this fragment's
        // OrderActionListener methods.
        adapter = new PropTradeListAdapter(getActivity(), getActivity(), rl_father, mPresenter, this);
        rvList.setAdapter(adapter);

        initScrollListener();
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes.
        currentPage = 1;
        mPresenter.getPropTradeList3(currentPage, pageSize, 4);
    }

    /**
     * 监听滑动事件
     */
    private void initScrollListener() {

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动到底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // Example: with 5 items, lastVisiblePosition 4 gives 4 + 1 == 5 and the check
                    // passes. With currentPage 1 and totalPages 3, page 2 is requested. With
                    // currentPage 3, only state 2 is set.
                    if (currentPage < totalPages) {
                        adapter.setLoadState(1);
                        // The page number is incremented before the request. This increment is
                        // undone in showError if the request fails.
                        currentPage++;
                        loadingMore = true;
                        mPresenter.getPropTradeList3(currentPage, pageSize, 4);
                    } else {
                        adapter.setLoadState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll so that the idle check above sees where scrolling
                // stopped.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void showTradeList(PropTradeListResult list) {
        // Stops a pull-to-refresh spinner. refreshLayout is null once the view binding has been
        // unbound.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        // Replaces any list built up through appendPage, so paging starts again from this result.
        tradeListResult = list;

        if (tradeListResult != null && tradeListResult.getDataPage() != null) {
            // totalPages must be set before updateFooter runs, because updateFooter compares
            // currentPage against it.
            totalPages = tradeListResult.getDataPage().getTotalPages();
            // Example with pageSize 5, currentPage 1 and totalPages 3: a full page of 5 gives
            // state 0, while 3 items, or totalPages 1, give state 2.
            updateFooter(tradeListResult.getDataPage().getResult().size());

            if(tradeListResult.getDataPage().getResult().size() == 0){
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }else{
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

            adapter.setData(tradeListResult);

        } else {
            // A null result or data page shows the empty view and leaves the adapter and
            // totalPages unchanged.
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendPage(PropTradeListResult list) {
        // Cleared first, so the load-more state ends even when the checks below drop the result.
        loadingMore = false;
        if (list != null && list.getDataPage() != null
                && tradeListResult != null && tradeListResult.getDataPage() != null) {
            List<PropTradeListResult.DataPageBean.ResultBean> tempList = list.getDataPage().getResult();
            // Adds the new page to the list held from the last showTradeList; skipped when that
            // call delivered no data page. The adapter then receives the whole accumulated list.
            tradeListResult.getDataPage().getResult().addAll(tempList);
            // When page 3 of 3 arrives, 3 < 3 is false and state 2 is set.
            adapter.setLoadState(currentPage < totalPages ? 0 : 2);
            adapter.setData(tradeListResult);
        }
    }

    private void updateFooter(int itemNum) {
        // A short page or the last page sets state 2; otherwise state 0.
        if (itemNum < pageSize || currentPage >= totalPages) {
            adapter.setLoadState(2);
        } else {
            adapter.setLoadState(0);
        }
    }

    @Override
    public void showError(String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Only a failed load-more is rolled back. currentPage goes back, for example from 3 to 2,
        // and state 0 is set, so stopping at the bottom again retries that page. A failed page-1
        // load leaves currentPage at 1.
        if (loadingMore) {
            loadingMore = false;
            currentPage--;
            adapter.setLoadState(0);
        }

        ToastUtils.showToast(getActivity(), errorMsg);
    }


    @Override
    public void onFinish() {

    }

    public void launchActivity(@NonNull Intent intent) {
        // Used by onLoginExpired to open MainActivity.
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void onLoginExpired() {
        // Posts the logout on EventBus before AppParamsUtils clears the stored login. It then
        // shows a toast and opens MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(),"您的登录信息已失效，请重新登录!");
        Intent intent2 = new Intent(getActivity(), MainActivity.class);
        launchActivity(intent2);
    }

    @Override
    public void onBuyAgain(View v, int position) {
        // goodsNo is kept in a field because onGoodsCheck receives only the check result but needs
        // the number for the detail intent, so onBuyAgain must run first.
        goodsNo =  tradeListResult.getDataPage().getResult().get(position).getGoodsno();

        mPresenter.checkPropGoodsSale(goodsNo);
    }

    @Override
    public void onCancelSuccess(BaseResult baseResult) {
        // Reloads from page 1, then tells other screens to refresh their badges and lists.
        currentPage = 1;
        mPresenter.getPropTradeList3(currentPage, pageSize, 4);
        //刷新红点
        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListFinishFragment cancelPropGoodsOrder", "fresh_prop_wait_pay");
    }

    @Override
    public void onConfirmSuccess(BaseResult baseResult) {
        // Same reload as onCancelSuccess, but the second event goes to the fresh_prop_wait_rece
        // tag instead of fresh_prop_wait_pay.
        currentPage = 1;
        mPresenter.getPropTradeList3(currentPage, pageSize, 4);
        //刷新红点
        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
        EventBus.getDefault().post("PropTradeListFinishFragment confirmPropGoodsOrder", "fresh_prop_wait_rece");
    }

    @Override
    public void onGoodsCheck(BaseResult baseResult) {
        // Code 0 opens GoodsDetailActivity for the goodsNo saved by onBuyAgain; any other code
        // only shows a toast.
        if (baseResult.getCode() == 0) {
            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
            intent.putExtra("goodsNo", goodsNo);
            getActivity().startActivity(intent);
        } else {
            ToastUtils.showToast(getActivity(), "该商品暂时不能购买，请联系客服处理");
        }
    }

    @Override
    public void onConfirmReceive(View v, int position) {
        // Only records the row and its order id. The dialog opens later, from onJudgeResult, and
        // sends that order id.
        selectedPosition = position;
        // Cleared first, so a failed lookup does not leave an order id from an earlier row.
        selectedOrderId = null;
        if (tradeListResult != null && tradeListResult.getDataPage() != null) {
            selectedOrderId = tradeListResult.getDataPage().getResult().get(position).getOrderId();
        }
    }

    @Override
    public void onJudgeResult(PropJudgerOrderResult judgerOrderResult) {
        // A null result or a non-zero code opens no dialog. Sending the choice through
        // messageHandler queues the dialog rather than opening it inside this callback.
        if (judgerOrderResult != null && judgerOrderResult.getCode() == 0) {
            if (judgerOrderResult.getDataState() == 1) {
                //存在退款单
                messageHandler.sendEmptyMessage(1);
            } else {
                messageHandler.sendEmptyMessage(0);
            }
        }
    }
}
