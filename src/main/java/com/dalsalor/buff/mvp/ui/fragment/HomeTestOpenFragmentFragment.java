/*
 * Shows a paged list of entries for one chosen day (yesterday, today or tomorrow), in one of two
 * modes picked by the isTest argument, with pull-to-refresh and load-more. Choosing a day and
 * logging in or out all go through refreshListener, which resets to page 1 and calls loadData, and
 * answers come back through showPage. The loading, refreshing and reloadPending fields keep at
 * most one request out at a time and replay a day change made meanwhile once the answer returns.
 * Download progress is forwarded to the list adapter.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.HomeTestOpenComponent;
import com.dalsalor.buff.di.component.HomeTestOpenComponentHolder;
import com.dalsalor.buff.app.utils.LoadRecyclerView;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.core.contract.IHomeTestOpenView;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.HomeTestOpenFragmentPresenter;
import com.dalsalor.buff.mvp.ui.adapter.TestOpenListAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeTestOpenFragmentFragment extends BaseFragment<HomeTestOpenFragmentPresenter>
        implements IHomeTestOpenView, IUIProgress {

    @BindView(R.id.mLoadRecyclerView)
    LoadRecyclerView mLoadRecyclerView;

    @BindView(R.id.mRefreshLayout)
    SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_today)
    TextView tv_today;

    @BindView(R.id.tv_tomorrow)
    TextView tv_tomorrow;

    @BindView(R.id.tv_yesterday)
    TextView tv_yesterday;

    @BindView(R.id.ll_empty)
    View ll_empty;

    @BindView(R.id.tv_empty)
    TextView tv_empty;


    /**
     * Read once from the arguments. Its negation goes with each request, and it also picks the
     * empty-state text, the tracking events and the adapter mode.
     */
    private boolean isTest;

    TestOpenListAdapter adapter;

    /**
     * Rows shown so far for the current day; cleared on a refreshed first page and appended to on
     * each non-empty page.
     */
    private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList = new ArrayList<>();

    /**
     * 1-based page to request next; reset to 1 on refresh and advanced before each next-page load.
     */
    int pageNo = 1;

    /**
     * Builds the DI component from the app component and this view, then injects this fragment's
     * fields.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        HomeTestOpenComponent.Builder builder = HomeTestOpenComponentHolder.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        HomeTestOpenComponent homeTestOpenComponent = builder.build();

        homeTestOpenComponent.inject(this);
    }

    /**
     * Instances must come from here, because init reads isTest from the arguments and getArguments
     * would otherwise be null.
     */
    public static HomeTestOpenFragmentFragment newInstance(boolean isTest) {
        HomeTestOpenFragmentFragment homeTestOpenFragmentFragment = new HomeTestOpenFragmentFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isTest", isTest);
        homeTestOpenFragmentFragment.setArguments(bundle);
        return homeTestOpenFragmentFragment;
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home_test_open, container, false);
        return root;
    }

    /**
     * While a request is in flight, a refresh of another day or over a next page is sent when its
     * answer is back; anything else is ignored. Only showPage clears loading.
     */
    void loadData(boolean isRefresh) {
        if(loading) {
            // For example, with today's first page in flight (refreshing == today), switching to
            // yesterday sets reloadPending, while a second refresh of today does not. A next-page
            // request made meanwhile is dropped and does not set it.
            reloadPending |= isRefresh && refreshing != timeType;
            return;
        }
        d.loadOpenServerPage(pageNo, timeType, !isTest, isRefresh);
        // refreshing records which day's first page is in flight, or null for a next page, for the
        // check above.
        loading = true;
        refreshing = isRefresh ? timeType : null;
        // The empty view is hidden while a request is out; showPage decides whether to show it
        // again.
        ll_empty.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(ll_empty, View.INVISIBLE);
    }

    /**
     * The shared entry point for every reload of page 1.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        pageNo = 1;
        loadData(true);

    };

    /**
     * The selected day; it starts as today and is set by selectTimeType before each reload.
     */
    HomeTestOpenFragmentPresenter.TimeType timeType = HomeTestOpenFragmentPresenter.TimeType.today;

    boolean loading = false;

    /**
     * The day whose first page is in flight (null for a next page), and whether a refresh waits
     * for that answer, which it replaces.
     */
    HomeTestOpenFragmentPresenter.TimeType refreshing;
    boolean reloadPending;

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        isTest = getArguments().getBoolean("isTest");

        tv_empty.setText(isTest ? "暂无游戏开测" : "暂无游戏开服");

        mRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        mRefreshLayout.setColorSchemeResources(2131099680);

        // The spinner's end offset is 24 dp converted to pixels for this screen, so at a density
        // of 3 it is 72 px.
        mRefreshLayout.setProgressViewOffset(false,0,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        // A pull during a load only hides the spinner and queues nothing; only selectTimeType and
        // the login events call refreshListener directly.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (loading) {
                mRefreshLayout.setRefreshing(false);
                return;
            }
            refreshListener.onRefresh();
        });
        ((SimpleItemAnimator) mLoadRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // pageNo is advanced only when a request will really be sent, so an ignored scroll does
        // not skip a page.
        mLoadRecyclerView.setOnLoadListener(() -> {
            if(loading) {
                return;
            }
            pageNo++;

            loadData(false);
        });

        // The adapter must exist before updateDateTabs runs, because its selectTimeType call uses
        // the adapter.
        adapter = new TestOpenListAdapter(getActivity(), dataList, isTest);
        ((SimpleItemAnimator) mLoadRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mLoadRecyclerView.setAdapter(adapter);

        updateDateTabs();

        // updateDateTabs has already started today's first page, so this call finds loading set
        // with refreshing equal to timeType and is ignored.
        loadData(true);
    }

    /**
     * Login and logout events, delivered on the main thread, both reload page 1 of the selected
     * day.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserDataBean userDataBean) {
        if(refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void logout(String message) {
        if(refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Labels show dates as month-day, such as 03-15. Yesterday is now minus 86,400,000 ms, and
     * tomorrow is that yesterday plus 172,800,000 ms, which is one day after now. The call ends by
     * selecting today, which starts a load.
     */
    public void updateDateTabs(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");

        Calendar mCal = Calendar.getInstance();

        tv_today.setText("今日" + simpleDateFormat.format(mCal.getTime()));

        Calendar calendar = Calendar.getInstance();
        Date yesterday = new Date(calendar.getTime().getTime() - (1000 * 60 * 60 * 24));
        calendar.setTime(yesterday);
        tv_yesterday.setText("昨日" + simpleDateFormat.format(calendar.getTime()));

        Date tomorrow = new Date(calendar.getTime().getTime() + (1000 * 60 * 60 * 24) * 2) ;
        calendar.setTime(tomorrow);
        tv_tomorrow.setText("明日" + simpleDateFormat.format(calendar.getTime()));

        selectTimeType(HomeTestOpenFragmentPresenter.TimeType.today);

    }

    /**
     * Each date tab selects its day and logs it as 1, 2 or 3 for yesterday, today and tomorrow, as
     * a test or an open event depending on isTest.
     */
    @OnClick({R.id.tv_yesterday, R.id.tv_today, R.id.tv_tomorrow})
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.tv_yesterday:
                selectTimeType(HomeTestOpenFragmentPresenter.TimeType.yesterday);
                if(isTest){
                    TrackUtils.trackTestDateClick(getActivity(),1);
                }else {
                    TrackUtils.trackOpenDateClick(getActivity(),1);
                }
                break;
            case R.id.tv_today:
                selectTimeType(HomeTestOpenFragmentPresenter.TimeType.today);
                if(isTest){
                    TrackUtils.trackTestDateClick(getActivity(),2);
                }else {
                    TrackUtils.trackOpenDateClick(getActivity(),2);
                }
                break;
            case R.id.tv_tomorrow:
                selectTimeType(HomeTestOpenFragmentPresenter.TimeType.tomorrow);
                if(isTest){
                    TrackUtils.trackTestDateClick(getActivity(),3);
                }else {
                    TrackUtils.trackOpenDateClick(getActivity(),3);
                }
                break;
        }

    }

    @Override
    public void showPage(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh) {
        // loading is cleared first so that the reload or next-page request below can go out.
        loading = false;
        mLoadRecyclerView.finishLoad();

        if(mRefreshLayout != null){
            mRefreshLayout.setRefreshing(false);
        }
        // A refresh that came in while this request was out replaces it. The answer is dropped and
        // page 1 of the current timeType is requested instead.
        if(reloadPending) {
            reloadPending = false;
            loadData(true);
            return;
        }

        // This local pageNo is the page the answer reports, while this.pageNo is the next page to
        // request.
        int totalPage = dataPageBean.getTotalPages();
        int pageNo = dataPageBean.getPageNo();
        List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> list = dataPageBean.getResult();
        // A null result leaves the list untouched, even on a refresh; only the empty view is
        // updated below.
        if(list != null ){
            if(isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }

            if(list.size() > 0){
                dataList.addAll(list);
                adapter.setDataList(dataList);
                adapter.notifyDataSetChanged();
            } else if(totalPage > pageNo) {
                // Empty page but more pages remain: fetch the next one
                this.pageNo ++;
                // For example, with totalPages 3 and an empty page 1, page 2 is requested at once.
                loadData(false);

            }

        }
        // The empty view follows the whole list, not this page, so an empty later page keeps
        // earlier rows shown.
        if(dataList.size() == 0){
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        }else {
            ll_empty.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.INVISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(getContext(),message);
    }

    /**
     * Clears what the adapter shows at once, then reloads page 1 for the chosen day. If a request
     * is still in flight, that reload is sent when its answer is back, in place of that answer.
     */
    public void selectTimeType(HomeTestOpenFragmentPresenter.TimeType timeType) {
        adapter.setTimeType(timeType);
        // All three tabs are greyed first, so only the chosen tab ends up highlighted.
        resetDateTabs();
        this.timeType = timeType;
        switch (timeType) {
            case today:
                tv_today.setSelected(true);
                tv_today.setTextColor(Color.parseColor("#35280B"));
                break;
            case tomorrow:
                tv_tomorrow.setSelected(true);
                tv_tomorrow.setTextColor(Color.parseColor("#35280B"));
                break;
            case yesterday:
                tv_yesterday.setSelected(true);
                tv_yesterday.setTextColor(Color.parseColor("#35280B"));
                break;
        }

        adapter.getDataList().clear();
        adapter.notifyDataSetChanged();

        refreshListener.onRefresh();
    }

    public void resetDateTabs() {
        tv_today.setSelected(false);
        tv_today.setTextColor(Color.parseColor("#8A8A8F"));
        tv_tomorrow.setSelected(false);
        tv_tomorrow.setTextColor(Color.parseColor("#8A8A8F"));
        tv_yesterday.setSelected(false);
        tv_yesterday.setTextColor(Color.parseColor("#8A8A8F"));
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public void notifyProgress(int appId, int progress, long currentSize, long totalSize, int actionType) {
        // adapter is null until init runs, so earlier progress updates are dropped; after that the
        // adapter's own canDrawProgress also has to allow the update.
        if(adapter != null && adapter.canDrawProgress()) {
            adapter.notifyProgress(appId, progress, currentSize, totalSize, actionType);
        }
    }
}
