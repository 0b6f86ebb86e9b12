/*
 * Shows a paged list of prop trade orders from the presenter's loadPropTradeList, always called
 * with a page size of 5 and a type argument of 3. The list reloads from page 1 on resume, on
 * pull-to-refresh or on the "fresh_prop_wait_rece" event, and asks for the next page when
 * scrolling stops on the last item. Results come back through showData, which replaces the list,
 * and appendResult, which adds a page. The page counter only advances in appendResult.
 * onConfirmReceive records an order id; handleJudgerResult then posts message 0 or 1 to the
 * handler, which opens a confirm dialog that sends the recorded id to confirmOrder.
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
import com.dalsalor.buff.core.contract.PropTradeListWaitReceiveView;
import com.dalsalor.buff.di.component.DaggerPropTradeListWaitReceiveComponent;
import com.dalsalor.buff.di.module.PropTradeListWaitReceiveModule;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.dalsalor.buff.mvp.presenter.PropTradeListWaitReceivePresenter;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.PropTradeListAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PropTradeListWaitReceiveFragment extends BaseFragment<PropTradeListWaitReceivePresenter> implements PropTradeListWaitReceiveView, PropTradeListAdapter.OrderActionListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.rl_father)
    RelativeLayout rl_father;

    PropTradeListAdapter adapter;

    /**
     * The list currently shown. appendResult adds each later page into its result list in place,
     * so it grows until the next showData replaces it.
     */
    PropTradeListResult propTradeListResult;

    /**
     * Set from the last showData that had a data page. The scroll listener and appendResult
     * compare page against it.
     */
    int totalPages;

    /**
     * Refreshed on every onScrolled and read when scrolling goes idle.
     */
    private int lastVisiblePosition;

    LinearLayoutManager layoutManager;

    /**
     * Page numbers start at 1. onResume and the refresh event reset it to 1 before reloading.
     */
    int page = 1;
    /**
     * Items asked for per request, and also the threshold updateFooterState compares a page's size
     * against.
     */
    int pageSize = 5;
    /**
     * Index into the result list held at the tap, with selectedOrderId, the order id the confirm
     * dialogs send, so a reload before the user confirms does not change the order.
     */
    int selectedPosition = 0;
    String selectedOrderId;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prop_trade_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(),getActivity().getApplication());
        layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        adapter = new PropTradeListAdapter(getActivity(),getActivity(), rl_father, mPresenter);
        rvList.setAdapter(adapter);
        initScrollListener();
        initRefreshLayout();
    }

    private void initScrollListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //滑动停止且最后可见项为列表末尾时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisiblePosition + 1 == adapter.getItemCount()) {

                    //正在加载更多
                    if (page < totalPages){
                        adapter.setLoadState(1);
                        // The counter advances only once the next page arrives in appendResult.
                        mPresenter.loadPropTradeList(page + 1,pageSize,3);
                    }else {
                        // Reached once page equals or passes totalPages; nothing is requested.
                        adapter.setLoadState(2);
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
     * 初始化SwipeRefreshLayout
     */
    private void initRefreshLayout() {
        //设置下拉进度的背景颜色
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        //设置下拉进度的主题颜色
        refreshLayout.setColorSchemeResources(R.color.tab_orange_color_n);

        // The spinner rests 24dp below the top, converted to pixels for the screen density: at
        // density 2 that is 48 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that later appendResult calls count on from page 1.
                page = 1;
                mPresenter.loadPropTradeList(page,pageSize,3);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads from the first page.
        page = 1;
        mPresenter.loadPropTradeList(page,pageSize,3);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPropTradeListWaitReceiveComponent
                .builder()
                .appComponent(appComponent)
                .propTradeListWaitReceiveModule(new PropTradeListWaitReceiveModule(this))
                .build()
                .inject(this);
    }

    public void startIntent(@NonNull Intent intent) {
        // Throws on a null intent before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoginInvalid() {
        // Clears the stored login, posts "login_out" on the "login_out" tag, shows a toast, then
        // opens MainActivity.
        AppParamsUtils.loginOut(getActivity());
        EventBus.getDefault().post("login_out","login_out");
        ToastUtils.showToast(getActivity(),"您的登录信息已失效，请重新登录!");
        startIntent(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void showError(String msg) {
        // The bound views are set to null on unbind, so an error that arrives after that only
        // shows the toast.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        ToastUtils.showToast(getActivity(), msg);
    }

    @Override
    public void showData(PropTradeListResult propBagListResult) {

        // A result that arrives after unbind is dropped without being stored.
        if (refreshLayout == null || rvList == null || ll_empty == null) {
            return;
        }
        refreshLayout.setRefreshing(false);

        // Stored even when null; a tap then records no order id and the confirm callbacks show a
        // toast.
        this.propTradeListResult = propBagListResult;
        if (null != this.propTradeListResult && propBagListResult.getDataPage() != null) {
            totalPages = this.propTradeListResult.getDataPage().getTotalPages();
            // With pageSize 5, a size below 5 sets state 2 and a full page of 5 sets state 0.
            updateFooterState(this.propTradeListResult.getDataPage().getResult().size());

            // An empty page hides the list and shows ll_empty instead.
            if (this.propTradeListResult.getDataPage().getResult().size() == 0) {
                rvList.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                rvList.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

            adapter.setData(propTradeListResult);
        } else {
            //显示空的页面
            rvList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void appendResult(PropTradeListResult moreResult) {
        // A page that arrives before any showData has stored a data page is dropped, and page is
        // not advanced.
        if (null == moreResult || moreResult.getDataPage() == null
                || null == propTradeListResult || propTradeListResult.getDataPage() == null) {
            return;
        }
        // With totalPages 3: page 1 becomes 2 and the state is set to 0; the next page makes it 3
        // and the state is set to 2.
        page = page + 1;
        List<PropTradeListResult.DataPageBean.ResultBean> result = moreResult.getDataPage().getResult();
        // Appends in place to the result with a data page stored by an earlier showData.
        propTradeListResult.getDataPage().getResult().addAll(result);
        adapter.setLoadState(page < totalPages ? 0 : 2);
        adapter.setData(propTradeListResult);
    }


    /**
     * 收到刷新事件后重新加载列表
     */
    @Subscriber(tag = "fresh_prop_wait_rece", mode = ThreadMode.MAIN)
    private void fresh_prop_wait_rece(String defaultRefresh) {
        // The string payload is ignored; any post on this tag reloads from page 1.
        page = 1;
        mPresenter.loadPropTradeList(page, pageSize,3);
    }

    /**
     * Sets state 2 when the page holds fewer than pageSize items, otherwise state 0.
     */
    private void updateFooterState(int size) {

        // A page of 3 items sets state 2. A page of 5 sets state 0.
        if (size < pageSize) {
            adapter.setLoadState(2);
        } else {
            adapter.setLoadState(0);
        }
    }

    @Override
    public void onBuyAgain(View view, int position) {

    }

    @Override
    public void onConfirmReceive(View view, int position) {
        // Only records the index and its order id. The dialog that uses it opens from
        // handleJudgerResult.
        selectedPosition = position;
        // Cleared first, so a missing result cannot leave behind the id from an earlier call.
        selectedOrderId = null;
        if (propTradeListResult != null && propTradeListResult.getDataPage() != null) {
            selectedOrderId = propTradeListResult.getDataPage().getResult().get(position).getOrderId();
        }
    }

    @Override
    public void onFinish() {

    }


    /**
     * Created with the fragment and bound to the looper of the thread that builds it.
     * handleJudgerResult is its only sender: message 0 opens the plain dialog, message 1 opens the
     * refund warning.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://正常情况弹出是否确认收货
                    // Dismisses any dialog DialogUtils is already showing, so only the new one
                    // stays open.
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }
                    DialogUtils.showConfirmDialog(getActivity(), R.layout.pop_no_yes_title, "是否确认已收货？", rl_father,
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    if (selectedOrderId != null) {
                                        // The order id recorded at the tap, unchanged by a reload.
                                        mPresenter.confirmOrder(selectedOrderId);
                                    } else {
                                        ToastUtils.showToast(getActivity(), "确认收货失败，请刷新再试");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, false, "");
                    break;
                case 1://若该订单对应有未完成的退款单，弹出以下
                    if (DialogUtils.isShowing()) {
                        DialogUtils.dismiss();
                    }

                    // The prompt is styled text built from HTML font tags, using two colours.
                    DialogUtils.showConfirmDialog(getActivity(), R.layout.pop_no_yes_prop_title,
                            Html.fromHtml("<font color=\"#141C20\">该订单对应未完成的</font><font color=\"#FF5F1C\">退款单</font><font color=\"#141C20\">，手动确收成功将</font><font color=\"#FF5F1C\">自动取消</font><font color=\"#141C20\">对应的退款单，是否确认手动确收？</font>"), rl_father,
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // Same check as in message 0: without a recorded id, only the
                                    // failure toast is shown.
                                    if (selectedOrderId != null) {
                                        mPresenter.confirmOrder(selectedOrderId);
                                    } else {
                                        ToastUtils.showToast(getActivity(), "确认收货失败，请刷新再试");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, false, "");
                    break;
            }
        }
    };


    @Override
    public void onCancelOrderSuccess(BaseResult message) {
        //取消订单后刷新列表并发送刷新事件
        mPresenter.loadPropTradeList(page,pageSize,3);

        EventBus.getDefault().post("cancelPropGoodsOrder", "fresh_red_prop");
    }

    @Override
    public void onConfirmOrderSuccess(BaseResult result) {
        //确认收货后刷新列表并发送刷新事件
        mPresenter.loadPropTradeList(page,pageSize,3);

        EventBus.getDefault().post("confirmPropGoodsOrder", "fresh_red_prop");
    }

    @Override
    public void handleJudgerResult(PropJudgerOrderResult message) {
        // A null message or a nonzero code opens no dialog. A data state of 1 selects message 1,
        // and any other value selects message 0.
        if (message != null && message.getCode() == 0) {
            if (message.getDataState() == 1) {//有未完成的退款单
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(0);
            }
        }
    }
}
