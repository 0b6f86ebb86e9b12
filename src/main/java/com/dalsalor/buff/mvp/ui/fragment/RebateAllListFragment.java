/*
 * Shows a paged list of rebate entries in a quick adapter, with pull-to-refresh and the adapter's
 * built-in load-more. It reloads page 1 on every resume and on refresh. Results come back through
 * setRebateList, which replaces the data, or showRebates, which appends a page, and showError
 * rolls back a failed page. Tapping an item records an analytics event and opens
 * JoinRebateInfoActivity with the item's ids. The item listener must be given through newInstance,
 * because view setup builds the adapter with it.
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
import com.dalsalor.buff.di.component.DaggerRebateAllListComponent;
import com.dalsalor.buff.di.module.RebateAllListModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.buff.core.contract.RebateAllListView;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateAllListPresenter;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.RebateAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class RebateAllListFragment extends BaseFragment<RebateAllListPresenter> implements RebateAllListView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    RebateAdapter adapter;

    /**
     * Last page requested. It advances before each load-more request and showError rolls it back
     * if that request fails.
     */
    int page = 1;
    /**
     * Taken from the last setRebateList; load-more stops once page reaches it.
     */
    int totalPages;

    /**
     * Starts as the empty list the adapter is built on, then setRebateList points it at each new
     * first page.
     */
    List<RebateListResult.DataPageBean.ResultBean> rebates;

    RebateAdapter.AdapterListener itemListener;

    /**
     * The listener is stored before view setup, where it is passed to the adapter.
     */
    public static RebateAllListFragment newInstance(RebateAdapter.AdapterListener itemListener) {
        RebateAllListFragment allFragment = new RebateAllListFragment();
        allFragment.setItemListener(itemListener);
        return allFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with totalPages 3, pages 1 and 2 advance and load the next page, while at 3
        // the adapter is told loading has ended; the presenter gets 0 and the new page.
        if (page < totalPages) {
            adapter.setEnableLoadMore(true);
            page++;
            if (mPresenter != null) mPresenter.loadRebateList(0, page);
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void onResume() {
        // Reloads from the first page every time the fragment resumes, including the first time it
        // is shown.
        super.onResume();
        page = 1;
        mPresenter.loadRebateList(0, page);
    }

    public void setItemListener(RebateAdapter.AdapterListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Builds the Dagger component from the app component and a module made with this view, then
     * injects this fragment.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        /**
         * 注入
         */
        DaggerRebateAllListComponent.RebateAllListComponentBuilder rebateAllListComponentBuilder =
                DaggerRebateAllListComponent.builder();
        rebateAllListComponentBuilder.appComponent(appComponent);
        rebateAllListComponentBuilder.rebateAllListModule(new RebateAllListModule(this));
        rebateAllListComponentBuilder.build().inject(RebateAllListFragment.this);
    }

    @Override
    public void showRebates(RebateListResult rebateListResult) {
        // Appends the page to the data the adapter already holds, then ends the load-more spinner.
        adapter.addData(rebateListResult.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void showError(String error) {
        // This stops the spinner and fails a pending load-more; no message is shown.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // page is above 1 only after a load-more, so a failed first load leaves it alone. Failing
        // page 3 returns page to 2, and the next load-more asks for 3 again.
        if (page > 1 && adapter != null) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rebate_all_list, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // Created before the adapter, which is built on this list.
        rebates = new ArrayList<>();
        //设置下拉刷新
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //設置下拉偏移量
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        //下拉控件設置刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging at page 1.
                page = 1;
                mPresenter.loadRebateList(0, page);
            }
        });
        adapter = new RebateAdapter(getActivity(), rebates,itemListener);
        // Registers this fragment as the load-more listener for rvList.
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                //埋点
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                // A JSONException while building the event is only printed; the detail screen
                // still opens.
                JSONObject jsonObject = new JSONObject();
                try {
                    TrackUtils2.putCommonParams(getActivity(), jsonObject);
                    jsonObject.put("Buff_apply_number", adapter.getData().get(i).getOrderId());
                    jsonObject.put("Buff_benifit_apply_status", adapter.getData().get(i).getHStatusText());
                    growingIO.track("apply_record_list_page_welfare_apply_record_clicks", jsonObject);
                    LogUtils.d("GrowIO", "申请记录列表页-福利申请记录按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent helpIntent = new Intent(getActivity(), JoinRebateInfoActivity.class);
                // The detail screen gets the result id and game id of the tapped position.
                helpIntent.putExtra("id", adapter.getData().get(i).getApplyResultId());
                helpIntent.putExtra("classifygameId", adapter.getData().get(i).getClassifyGameId());
                getActivity().startActivity(helpIntent);
            }
        });
        // A loading layout serves as the adapter's empty view until data arrives.
        adapter.setEmptyView(R.layout.layout_loading);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    //设置回显数据
    @Override
    public void setRebateList(RebateListResult rebateListResult) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // The first page replaces the adapter's data, and totalPages is reset from it.
        rebates = rebateListResult.getDataPage().getResult();
        totalPages = rebateListResult.getDataPage().getTotalPages();
        adapter.setNewData(rebateListResult.getDataPage().getResult());
        // A null or empty list shows ll_empty and hides the list.
        boolean isEmpty = rebates == null || rebates.isEmpty();
        ll_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        rvList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // Load-more is switched back on for the new first page.
        adapter.setEnableLoadMore(true);
    }

    /**
     * Posts a login_out event, clears the login, and starts MainActivity through launchIntent.
     */
    @Override
    public void onLoginExpired() {
        //登录过期
        EventBus.getDefault().post("login_out", "login_out");
        //退出登录
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.show(getActivity(), "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(getActivity(), MainActivity.class);
        launchIntent(intent);
    }
}
