/*
 * Shows a paged, pull-to-refresh list of rebate application records and opens a record's detail
 * screen when a row is tapped. The list is requested from mPresenter on resume, on a refresh
 * gesture and when the adapter asks for more. The presenter's callbacks feed it back:
 * showRebateList replaces the rows and stores the page count, appendPrizeList adds rows, and
 * stopRefreshing handles a request that produced no list. currentPage and totalPages are shared
 * across these paths and decide whether another page is asked for. An expired login logs the user
 * out and sends them to the main screen.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.FragmentComponent6;
import com.dalsalor.buff.di.module.FragmentModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.buff.module.contract.RebateWaitSelectPrizeView;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateWaitSelectPrizePresenter;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.RebateAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Acts both as the presenter's view callbacks and as the adapter's load-more listener, so the
 * presenter and the adapter drive all paging through the methods below.
 */
public class RebateWaitSelectPrizeFragment extends BaseFragment<RebateWaitSelectPrizePresenter> implements RebateWaitSelectPrizeView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    RebateAdapter adapter;

    /**
     * Passed to the adapter when it is created, but later responses go through the adapter's
     * setNewData and addData, so item clicks read rows from the adapter's getData() instead.
     */
    List<RebateListResult.DataPageBean.ResultBean> prizeList;
    /**
     * Set only from showRebateList, so it always holds the page count from the latest full reload.
     */
    int totalPages;
    /**
     * Holds the last page requested. Refresh and onResume reset it to 1, load-more raises it, and
     * stopRefreshing lowers it after a failed later page.
     */
    int currentPage = 1;

    /**
     * Handed to the adapter in initData, so it must be set before the view is built; newInstance
     * sets it straight after construction.
     */
    RebateAdapter.AdapterListener listener;

    public static RebateWaitSelectPrizeFragment newInstance(RebateAdapter.AdapterListener listener) {
        RebateWaitSelectPrizeFragment fragment = new RebateWaitSelectPrizeFragment();
        fragment.setListener(listener);
        return fragment;
    }

    public void setListener(RebateAdapter.AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FragmentComponent6.FragmentComponentBuilder builder = FragmentComponent6.builder();
        builder.appComponent(appComponent);
        builder.fragmentModule(new FragmentModule(this));
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The layout is not attached to the container because the fragment host adds the returned
        // view itself.
        return layoutInflater.inflate(R.layout.fragment_rebate_record, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ScreenTools.setCustomDensity(getActivity(),getActivity().getApplication());
        prizeList = new ArrayList<>();

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.tab);
        // The spinner starts at 0 and comes to rest 24dp down, converted to pixels; at a density
        // of 3.0 this is 72 px.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 means the reply goes through showRebateList and replaces the
                // rows, and load-more starts again from page 2.
                currentPage = 1;
                mPresenter.loadRebateList(2, currentPage);
            }
        });
        adapter = new RebateAdapter(getActivity(), prizeList, listener);
        // Binding the listener to rvList lets the adapter call onLoadMoreRequested once the list
        // is scrolled to its end.
        adapter.setOnLoadMoreListener(this, rvList);

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends a click event carrying the common parameters plus the tapped row's order
                // id and status text. A JSONException is only printed, so the navigation below
                // still runs.
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject map = new JSONObject();
                try {
                    TrackUtils2.addCommonParams(getActivity(), map);

                    map.put("Buff_apply_number", RebateWaitSelectPrizeFragment.this.adapter.getData().get(position).getOrderId());
                    map.put("Buff_benifit_apply_status", RebateWaitSelectPrizeFragment.this.adapter.getData().get(position).getHStatusText());
                    growingIO.track("apply_record_list_page_welfare_apply_record_clicks", map);
                    LogUtils.d("GrowIO", "申请记录列表页-福利申请记录按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // position indexes the adapter's current data, and the detail screen gets that
                // row's applyResultId as "id" together with its classifyGameId.
                Intent intent = new Intent(getActivity(), JoinRebateInfoActivity.class);
                intent.putExtra("id", RebateWaitSelectPrizeFragment.this.adapter.getData().get(position).getApplyResultId());
                intent.putExtra("classifygameId", RebateWaitSelectPrizeFragment.this.adapter.getData().get(position).getClassifyGameId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.layout_empty_prize);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    public void startWithIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3 and currentPage 1, the next two requests fetch pages 2 and 3. At page
        // 3 the test fails, and loadMoreEnd stops further requests until showRebateList turns
        // load-more back on.
        if (currentPage < totalPages) {
            adapter.setEnableLoadMore(true);

            ++currentPage;
            if (mPresenter != null) {
                mPresenter.loadRebateList(2, currentPage);
            }
        } else {
            // 数据全部加载完毕
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showRebateList(RebateListResult rebateListResult) {
        // refreshLayout is null once the view binding has been unbound, so a reply that arrives
        // after the view is gone must skip it.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        totalPages = rebateListResult.getDataPage().getTotalPages();
        // Posts the total record count under the tag "fresh_red_buff", so subscribers registered
        // for that tag receive it.
        EventBus.getDefault().post(rebateListResult.getDataPage().getTotalCount(), "fresh_red_buff");

        adapter.setNewData(rebateListResult.getDataPage().getResult());
        // Turns load-more back on after a previous loadMoreEnd, so a reload can page again.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void appendPrizeList(RebateListResult rebateListResult) {
        // Appends the new page, and loadMoreComplete lets the adapter ask for the next page when
        // the end is reached again.
        adapter.addData(rebateListResult.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void onLoginExpired() {
        // Clears the login, shows a re-login message, then leaves through startWithIntent toward
        // MainActivity.
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        Intent intent1 = new Intent(getActivity(), MainActivity.class);
        startWithIntent(intent1);
    }

    @Override
    public void stopRefreshing(String url) {
        // Used when a request returns no list; the spinner is stopped, and a failed later page
        // fails the load-more with the page stepped back.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // For example, if page 3 fails, currentPage drops back to 2 and the failed load-more lets
        // the user retry, which asks for page 3 again. Failures while on page 1 leave the paging
        // state as it is.
        if (currentPage > 1 && adapter != null) {
            currentPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, for example coming back from the detail screen, reloads from page 1 and
        // replaces any later pages already shown.
        currentPage = 1;
        mPresenter.loadRebateList(2, currentPage);
    }
}
