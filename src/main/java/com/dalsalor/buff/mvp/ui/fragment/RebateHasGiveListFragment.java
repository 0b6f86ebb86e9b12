/*
 * Lists rebate records of list type 4 in pages, with pull-to-refresh and load-more. Page 1 is
 * fetched on each onResume and on each swipe; setData then replaces the rows and records
 * totalPages. Scrolling to the end calls onLoadMoreRequested, which raises pageNum and requests
 * the next page until totalPages; appendData adds those rows, and onRequestError undoes the page
 * step on failure. A row tap records an analytics event and opens JoinRebateInfoActivity with that
 * record's ids.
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

import com.dalsalor.buff.di.component.DaggerRebateHasGiveComponent;
import com.dalsalor.buff.di.module.RebateHasGiveModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.buff.core.contract.RebateHasGiveListView;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateHasGiveListPresenter;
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
import com.luck.picture.lib.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.utils.ArmsUtils;

public class RebateHasGiveListFragment extends BaseFragment<RebateHasGiveListPresenter> implements RebateHasGiveListView, BaseQuickAdapter.RequestLoadMoreListener{

  @BindView(R.id.refreshLayout)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  RebateAdapter adapter;
  @BindView(R.id.ll_empty)
  LinearLayout ll_empty;


  /**
   * Set only by setData. Before the first reply it is 0, so any load-more request goes straight to
   * loadMoreEnd.
   */
  int totalPages;
  /**
   * One-based page last asked for. onLoadMoreRequested raises it before the request so that
   * onRequestError can lower it back.
   */
  int pageNum = 1;

  List<RebateListResult.DataPageBean.ResultBean> dataList;

  /**
   * Passed into RebateAdapter when initData builds it, so it has to be assigned first, normally by
   * newInstance.
   */
  RebateAdapter.AdapterListener listener;

  public static RebateHasGiveListFragment newInstance(RebateAdapter.AdapterListener listener){
    RebateHasGiveListFragment fragment = new RebateHasGiveListFragment();
    fragment.setListener(listener);
    return fragment;
  }

  public RebateHasGiveListFragment() {
  }

  @Override
  public void onLoadMoreRequested() {
    // Example: with totalPages 2, pageNum 1 moves to 2 and page 2 is loaded; the next call sees 2
    // < 2 false and ends the footer.
    if (pageNum < totalPages) {
      adapter.setEnableLoadMore(true);
      pageNum++;
      if (mPresenter != null) {
        mPresenter.loadRebateList(4, pageNum);
      }
    } else {
      adapter.loadMoreEnd();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Going back to page 1 on every resume makes returning from a detail screen reload the list
    // from its first page.
    pageNum = 1;
    mPresenter.loadRebateList(4, pageNum);
  }

  public void setListener(RebateAdapter.AdapterListener listener) {
    this.listener = listener;
  }

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger component from the app component and a RebateHasGiveModule around this
    // fragment, then injects into this fragment.
    DaggerRebateHasGiveComponent
      .builder()
      .appComponent(appComponent)
      .rebateHasGiveModule(new RebateHasGiveModule(this))
      .build()
      .inject(this);
  }

  @Override
  public void appendData(RebateListResult listResult) {
    // Appends the page's rows below the current ones and marks the load-more as complete so that
    // the footer can fire again.
    adapter.addData(listResult.getDataPage().getResult());
    adapter.loadMoreComplete();
  }

  /**
   * Stops the refresh spinner. A failed later page marks the load-more footer failed and steps
   * pageNum back so the same page is requested again.
   */
  @Override public void onRequestError(String message) {

    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
    // Only pages after the first are rolled back. If page 4 fails, pageNum returns to 3, and the
    // next load-more retries page 4.
    if (pageNum > 1) {
      pageNum--;
      if (adapter != null) {
        adapter.loadMoreFail();
      }
    }
  }

  @Override public View initView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_rebate_apply_record, container, false);
  }

  @Override public void initData(@Nullable Bundle savedInstanceState) {

    ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

    refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
    refreshLayout.setColorSchemeResources(R.color.colorPrimary);

    // The refresh spinner stops 24 dp down, converted to pixels with the current display metrics.
    refreshLayout
      .setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        24, getResources().getDisplayMetrics()));

    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        pageNum = 1;
        mPresenter.loadRebateList(4, pageNum);
      }
    });

    // Registering this fragment with rvList routes the adapter's load-more events to
    // onLoadMoreRequested.
    adapter = new RebateAdapter(getActivity(), dataList,listener);
    adapter.setOnLoadMoreListener(this, rvList);
    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvList.setAdapter(adapter);

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked record comes from the outer adapter field by position, because the
        // callback's parameter hides that field.
        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        // If building the JSON fails, only the tracking call is skipped; navigation below still
        // happens.
        try {
          TrackUtils2.addCommonParams(getActivity(),jsonObject);
          jsonObject.put("Buff_apply_number",
            RebateHasGiveListFragment.this.adapter.getData().get(position).getOrderId());
          jsonObject.put("Buff_benifit_apply_status",RebateHasGiveListFragment.this.
            adapter.getData().get(position).getHStatusText());
          abstractGrowingIO.track("apply_record_list_page_welfare_apply_record_clicks", jsonObject);
          LogUtils.d("GrowIO","申请记录列表页-福利申请记录按钮-点击数");
        } catch (JSONException e) {
          e.printStackTrace();
        }

        // JoinRebateInfoActivity receives the record's apply-result id as "id" and its classify
        // game id as "classifygameId".
        Intent intent = new Intent(getActivity(), JoinRebateInfoActivity.class);
        intent.putExtra("id",
          RebateHasGiveListFragment.this.
            adapter.getData().get(position).getApplyResultId());
        intent.putExtra("classifygameId",
          RebateHasGiveListFragment.this.
            adapter.getData().get(position).getClassifyGameId());
        getActivity().startActivity(intent);

      }
    });

    // Shown until setData installs market_empty_view in its place.
    adapter.setEmptyView(R.layout.view_empty);
    CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
    adapter.setLoadMoreView(loadMoreView);

  }

  public void launchIntent(@NonNull Intent intent) {
    Preconditions.a(intent);
    ArmsUtils.a(intent);
  }

  @Override
  public void setData(RebateListResult listResult) {

    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }

    // Records the page count, then swaps in the new rows, which discards any pages appended before
    // a refresh.
    totalPages = listResult.getDataPage().getTotalPages();
    adapter.setNewData(listResult.getDataPage().getResult());
    adapter.setEnableLoadMore(true);
    adapter.setEmptyView(R.layout.market_empty_view);
  }

  @Override
  public void onLoginExpired() {
    // Logs the user out in order: posts login_out on EventBus, clears the stored login data, shows
    // a toast, then hands a MainActivity intent to launchIntent.
    EventBus.getDefault().post("login_out", "login_out");
    AppParamsUtils.loginOut(getActivity());
    ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
    Intent intent = new Intent(getActivity(), MainActivity.class);
    launchIntent(intent);
  }
}
