/*
 * Shows a pull-to-refresh, paged list of rebate application records and opens a detail screen when
 * a row is tapped. onResume and each swipe refresh reset pageNumber to 1 and call loadReviewList
 * on d with the fixed argument 3. Scrolling to the end calls onLoadMoreRequested, which raises
 * pageNumber and asks for the next page while it is below totalPages. setPageData replaces the
 * whole list and resets totalPages, and appendResults adds a page after the current rows.
 * pageNumber and totalPages are the state this paging loop shares, and onRequestFailed steps
 * pageNumber back when a next-page request fails.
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
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.di.component.RebateReviewComponent;
import com.dalsalor.buff.di.module.RebateReviewListModule;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.buff.core.contract.RebateReviewListView;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateReviewListPresenter;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.utils.ArmsUtils;

public class RebateReviewListFragment extends BaseFragment<RebateReviewListPresenter> implements RebateReviewListView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by RebateReviewListFragment_ViewBinding and set back to null by its unbind, which is why
     * the callbacks below check refreshLayout for null before using it.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerview)
    RecyclerView rvList;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Page most recently requested, starting at 1; only onLoadMoreRequested raises it, and
     * onRequestFailed lowers it again when that request fails.
     */
    int pageNumber = 1;
    RebateAdapter adapter;
    List<RebateListResult.DataPageBean.ResultBean> resultList;
    /**
     * Page count taken from the last setPageData; it is 0 until then, so a load-more before the
     * first result ends paging at once because 1 < 0 is false.
     */
    int totalPages;
    /**
     * Read only when the adapter is built in a(Bundle), so a listener set after that call never
     * reaches the adapter.
     */
    RebateAdapter.AdapterListener adapterListener;

    /**
     * The listener is stored through setAdapterListener on the new instance; nothing is put into
     * the fragment's arguments.
     */
    public static RebateReviewListFragment newInstance(RebateAdapter.AdapterListener adapterListener) {

        RebateReviewListFragment fragment = new RebateReviewListFragment();

        fragment.setAdapterListener(adapterListener);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts paging over and asks for the first page again.
        pageNumber = 1;
        d.loadReviewList(3, pageNumber);
    }

    public void setAdapterListener(RebateAdapter.AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    @Override
    public void onRequestFailed(String msg) {
        // refreshLayout is null after unbind, so the spinner is stopped only while the view is
        // still bound.
        if(refreshLayout!=null)
            refreshLayout.setRefreshing(false);
        // Only a load-more leaves pageNumber above 1, so this branch undoes a failed next page: a
        // failed request for page 3 sets pageNumber back to 2, and the next load-more asks for 3
        // again. A failed first-page load only stops the spinner.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void appendResults(RebateListResult data) {
        // Adds the received rows after those already shown; loadMoreComplete then lets the adapter
        // call onLoadMoreRequested again on the next scroll to the end.
        adapter.addData(data.getDataPage().getResult());
        adapter.loadMoreComplete();
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module holding this
        // fragment, then injects this fragment's dependencies.
        RebateReviewComponent
                .builder()
                .appComponent(appComponent)
                .rebateReviewListModule(new RebateReviewListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_rebate_list, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Called before the 24dp offset below is converted with the resources' display metrics.
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        resultList=new ArrayList<>();
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        refreshLayout.setColorSchemeResources(R.color.main_red);
        // The spinner's end offset is 24dp converted to pixels; at a density of 3.0 that is 72,
        // cast to int.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same first-page request as onResume, so a refresh discards paging progress.
                pageNumber = 1;
                d.loadReviewList(3, pageNumber);
            }
        });

        // The adapter keeps the listener it receives here, so adapterListener must already be set.
        adapter = new RebateAdapter(getActivity(), resultList, adapterListener);
        // Passing rvList lets the adapter follow that list's scrolling and call
        // onLoadMoreRequested near its end.
        adapter.setOnLoadMoreListener(this, rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                JSONObject object = new JSONObject();
                try {
                    TrackUtils2.addCommonProperties(getActivity(), object);
                    // i is the tapped row's position in adapter.getData(); the analytics event
                    // carries that row's order id and status text on top of the common properties.
                    object.put("Buff_apply_number", RebateReviewListFragment.this.adapter.getData().get(i).getOrderId());
                    object.put("Buff_benifit_apply_status", RebateReviewListFragment.this.adapter.getData().get(i).getHStatusText());
                    growingIO.track("apply_record_list_page_welfare_apply_record_clicks", object);
                    LogUtils.d("GrowIO", "申请记录列表页-福利申请记录按钮-点击数");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                // The detail screen gets the row's apply result id under "id" and its classify
                // game id under "classifygameId".
                Intent intent = new Intent(getActivity(), JoinRebateInfoActivity.class);
                intent.putExtra("id", RebateReviewListFragment.this.adapter.getData().get(i).getApplyResultId());
                intent.putExtra("classifygameId", RebateReviewListFragment.this.adapter.getData().get(i).getClassifyGameId());
                getActivity().startActivity(intent);
            }
        });
        // Layout the adapter shows in place of rows when its data is empty.
        adapter.setEmptyView(R.layout.layout_rebate_empty);
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    public void handleIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3, load-more asks for page 2 and then 3; at 3 the check fails and
        // loadMoreEnd stops further calls until setPageData enables loading again.
        if (pageNumber < totalPages) {
            adapter.setEnableLoadMore(true);
            pageNumber++;
            if (d != null) {

                d.loadReviewList(3, pageNumber);
            }
        }else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void setPageData(RebateListResult data) {
        if(refreshLayout!=null)
            refreshLayout.setRefreshing(false);
        // Every result passed here publishes its total count under the tag "fresh_red" before the
        // list changes.
        EventBus.getDefault().post(data.getDataPage().getTotalCount(), "fresh_red");
        totalPages = data.getDataPage().getTotalPages();
        // setNewData replaces all rows, dropping pages appended earlier, and
        // setEnableLoadMore(true) turns paging back on after a loadMoreEnd.
        adapter.setNewData(data.getDataPage().getResult());
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onLoginExpired() {
        // Publishes "login_out" under the tag "login_out", calls AppParamsUtils.loginOut, shows a
        // toast saying the login has expired, then passes an intent for MainActivity to
        // handleIntent.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        handleIntent(new Intent(getActivity(), MainActivity.class));
    }
}
