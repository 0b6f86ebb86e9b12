/*
 * Shows a paged, pull-to-refresh list of rebate records that the presenter fetches with list type
 * 9. For a first page the presenter calls back setData, which replaces the rows and stores the
 * page count; later pages come back through appendData. onLoadMoreRequested advances pageNum and
 * asks for the next page until totalPages is reached, and onRequestError steps pageNum back. Page
 * 1 is requested again on every onResume and on each swipe refresh. Tapping a row sends a tracking
 * event and opens JoinRebateInfoActivity for that record.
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

import com.dalsalor.buff.di.component.DaggerRebateAppendComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.compat_component.app.view.CustomLoadMoreView;
import com.dalsalor.buff.core.contract.RebateAppendListFragmentView;
import com.dalsalor.buff.mvp.model.entity.RebateListResult;
import com.dalsalor.buff.mvp.presenter.RebateAppendListFragmentPresenter;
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

public class RebateAppendListFragmentFragment extends BaseFragment<RebateAppendListFragmentPresenter> implements RebateAppendListFragmentView, BaseQuickAdapter.RequestLoadMoreListener{
  @BindView(R.id.refreshLayout)
  SwipeRefreshLayout refreshLayout;
  @BindView(R.id.rv_list)
  RecyclerView rvList;
  @BindView(R.id.ll_empty)
  LinearLayout ll_empty;
  RebateAdapter adapter;

  /**
   * Page count from the latest setData. It stays 0 until the first response, so a load-more before
   * then ends at once, because 1 < 0 is false.
   */
  int totalPages;
  /**
   * One-based number of the page last requested. It is incremented before a load-more request so
   * that an error can step it back.
   */
  int pageNum = 1;

  List<RebateListResult.DataPageBean.ResultBean> dataList;

  /**
   * Handed to RebateAdapter in initData, so it must be set through newInstance or setListener
   * before the view is built.
   */
  RebateAdapter.AdapterListener listener;

  public static RebateAppendListFragmentFragment newInstance(RebateAdapter.AdapterListener listener){
    RebateAppendListFragmentFragment fragment = new RebateAppendListFragmentFragment();
    fragment.setListener(listener);
    return fragment;
  }

  public RebateAppendListFragmentFragment() {
  }

  @Override
  public void onLoadMoreRequested() {
    // Example: with totalPages 3, pageNum 1 becomes 2 and page 2 is requested; once pageNum is 3,
    // the footer is marked as ended.
    if (pageNum < totalPages) {
      adapter.setEnableLoadMore(true);
      pageNum++;
      if (mPresenter != null) {
        mPresenter.loadRebateList(9, pageNum);
      }
    } else {
      adapter.loadMoreEnd();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resetting to page 1 makes the list reload from the start each time the fragment comes back
    // to the foreground, for instance after JoinRebateInfoActivity closes.
    pageNum = 1;
    mPresenter.loadRebateList(9, pageNum);
  }

  public void setListener(RebateAdapter.AdapterListener listener) {
    this.listener = listener;
  }

  @Override public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerRebateAppendComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  @Override
  public void appendData(RebateListResult listResult) {
    // Adds the next page's rows after the existing ones, then tells the adapter the load finished
    // so that scrolling can trigger another request.
    adapter.addData(listResult.getDataPage().getResult());
    adapter.loadMoreComplete();
  }

  /**
   * Stops the refresh spinner. A failed later page marks the load-more footer failed and steps
   * pageNum back so the same page is requested again.
   */
  @Override public void onRequestError(String message) {
    if (refreshLayout != null){
      refreshLayout.setRefreshing(false);
    }
    // A first-page failure has nothing to roll back. A failed page 3, for example, returns pageNum
    // to 2, so the next load-more asks for page 3 again.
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

    // The spinner's end position is 24 dp, converted to pixels with the current display metrics.
    refreshLayout
      .setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        24, getResources().getDisplayMetrics()));

    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        pageNum = 1;
        mPresenter.loadRebateList(9, pageNum);
      }
    });

    // Load-more on rvList calls back onLoadMoreRequested in this fragment.
    adapter = new RebateAdapter(getActivity(),dataList,listener);
    adapter.setOnLoadMoreListener(this, rvList);
    rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    rvList.setAdapter(adapter);

    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up by position in the fragment's own adapter field, which the callback
        // parameter of the same name shadows.
        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        // A JSONException only skips the tracking event; the detail screen below still opens.
        try {
          TrackUtils2.addCommonParams(getActivity(),jsonObject);
          jsonObject.put("Buff_apply_number",
            RebateAppendListFragmentFragment.this.adapter.getData().get(position).getOrderId());
          jsonObject.put("Buff_benifit_apply_status",RebateAppendListFragmentFragment.this.
            adapter.getData().get(position).getHStatusText());
          abstractGrowingIO.track("apply_record_list_page_welfare_apply_record_clicks", jsonObject);
          LogUtils.d("GrowIO","申请记录列表页-福利申请记录按钮-点击数");
        } catch (JSONException e) {
          e.printStackTrace();
        }

        // The record's apply-result id and classify game id travel as the extras "id" and
        // "classifygameId".
        Intent intent = new Intent(getActivity(), JoinRebateInfoActivity.class);
        intent.putExtra("id",
          RebateAppendListFragmentFragment.this.
            adapter.getData().get(position).getApplyResultId());
        intent.putExtra("classifygameId",
          RebateAppendListFragmentFragment.this.
            adapter.getData().get(position).getClassifyGameId());
        getActivity().startActivity(intent);

      }
    });

    // This empty view stays in place until the first setData replaces it.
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

    if (refreshLayout != null){
      refreshLayout.setRefreshing(false);
    }

    // Stores the page count first, then replaces all rows, so a refresh drops pages loaded earlier
    // and load-more restarts after this page.
    totalPages = listResult.getDataPage().getTotalPages();
    adapter.setNewData(listResult.getDataPage().getResult());
    adapter.setEnableLoadMore(true);
    adapter.setEmptyView(2131493323);
  }

  @Override
  public void onLoginExpired() {
    // Ends the session in this order: broadcasts login_out on EventBus, clears the stored login
    // data, warns the user, then routes a MainActivity intent through launchIntent.
    EventBus.getDefault().post("login_out", "login_out");
    AppParamsUtils.loginOut( getActivity());
    ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
    Intent intent = new Intent(getActivity(), MainActivity.class);
    launchIntent(intent);
  }
}
