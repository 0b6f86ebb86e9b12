/*
 * Shows a paged list of reserved games (the class's own label) in a pull-to-refresh RecyclerView
 * backed by ResultAdapter. Loads start at setup, on a pull, on scrolling near the end, and on
 * login or logout events. Each load goes through loadData, which calls loadReserveTagPage with the
 * current pageNo, and results come back through showData. The loading flag is shared by all these
 * paths so a new load is refused while one is running. pageNo is the cursor those paths reset to 1
 * or advance. Download progress for the list is forwarded to the adapter.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.LoadRecyclerView;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.core.contract.HomeYYView;
import com.dalsalor.buff.di.component.DaggerHomeYYComponent;
import com.dalsalor.buff.di.component.HomeYYComponent;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.presenter.HomeYYFragmentPresenter;
import com.dalsalor.buff.mvp.ui.adapter.ResultAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/*预约游戏*/
public class HomeYYFragmentFragment extends BaseFragment<HomeYYFragmentPresenter> implements HomeYYView,IUIProgress {

    @BindView(R.id.load_RecyclerView)
    LoadRecyclerView mLoadRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_empty)
    View ll_empty;
    /**
     * The one list shared with the adapter: showData clears it on refresh and appends each page,
     * so its size is the number of rows shown.
     */
    private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList = new ArrayList<>();

    ResultAdapter adapter;
    /**
     * 1-based page cursor: reset to 1 for a full reload, incremented before each request for the
     * following page.
     */
    int pageNo = 1; // 分页

    public static HomeYYFragmentFragment newInstance() {
        return new HomeYYFragmentFragment();
    }
    /**
     * A login reloads the list from page 1, replacing what is shown.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "login_result_data")
    private void loginSuccess(UserDataBean dataBean) {
        pageNo=1;
        loadData(true);
    }
    /**
     * A logout triggers the same reload from page 1.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "login_out")
    private void logout(String logout) {
        pageNo=1;
        loadData(true);
    }
    @Subscriber(mode = ThreadMode.MAIN,tag = "order_game_success2")
    private void ordergame(String position) {
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * fragment's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        HomeYYComponent.Builder builder = DaggerHomeYYComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        // Appending "" turns a null message into the text "null" instead of passing null to the
        // toast.
        ToastUtils.show(getContext(),message+"");
    }
    @Override
    public boolean canDrawProgress(){
        return true;
    }
    /**
     * Progress is passed on only when the adapter exists and says it can draw it; updates that
     * arrive before a(Bundle) creates the adapter are dropped.
     */
    @Override
    public void notifyProgress(int msgType, int progress, long totalSoFarBytes, long totalBytes,int id) {
        if (adapter !=null){
            if (adapter.canDrawProgress()){
                adapter.notifyProgress(msgType,progress,totalSoFarBytes,totalBytes,id);
            }
        }
    }
    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_new_release_page, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        tv_empty.setText("暂无预约游戏");
        mRefreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.luck.picture.lib.R.color.white));
        mRefreshLayout.setColorSchemeResources(R.color.color_orange);
        // The refresh spinner's end position is 24dp converted to pixels for the current screen,
        // e.g. 72px at a density of 3.
        mRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        mRefreshLayout.setOnRefreshListener(() -> {
            // A pull during a running load stops the spinner at once, so it does not spin without
            // a request of its own.
            if (loading) {
                mRefreshLayout.setRefreshing(false);
                return;
            }
            pageNo = 1;
            loadData(true);
        });
        ((SimpleItemAnimator) mLoadRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mLoadRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes a LinearLayoutManager; any other manager makes this cast fail.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mLoadRecyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                /** 如果lastVisibleItem >= totalItemCount - 4表示剩下4个item自动加载 */
                if (lastVisibleItem >= mLoadRecyclerView.getLayoutManager().getItemCount() - 4 && dy > 0) {
                    if (loading) {
                        return;
                    }
                    // pageNo is advanced before the call so loadData requests the following page.
                    pageNo++;
                    loadData(false);
                }
            }
        });
        // The adapter receives dataList itself, so later changes to that list show up after a
        // notify call.
        adapter = new ResultAdapter(getActivity(),dataList);
        ((SimpleItemAnimator) mLoadRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mLoadRecyclerView.setAdapter(adapter);
        loadData(true);
    }

    /**
     * Set when a request is sent and cleared in showData; every load path checks it first.
     */
    boolean loading = false;

    void loadData(boolean first) {
        if(loading){
            return;
        }
        d.loadReserveTagPage(pageNo,first);

        loading = true;
        // The empty-state view is hidden while loading, and showData decides whether to show it
        // again. VdsAgent is told of each visibility change next to the real call.
        ll_empty.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(ll_empty, View.INVISIBLE);
    }



    @Override
    public void showData(ClassifyXjhuiListFragmentResult.DataPageBean dataPageBean, boolean isRefresh) {
        // Clearing the flag and both load indicators first lets a further load start even when
        // this page brings no rows.
        loading = false;
        mLoadRecyclerView.finishLoad();
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        int total = dataPageBean.getTotalPages();
        // This local pageNo is the page the response reports and shadows the field; the cursor is
        // reached below as this.pageNo.
        int pageNo = dataPageBean.getPageNo();
        List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataBeanList = dataPageBean.getResult();
        // A null result list leaves dataList untouched, and only the empty view is updated.
        if (dataBeanList != null) {
            // On refresh the old rows are dropped before the new page is appended, so page 1
            // replaces the list instead of extending it.
            if (isRefresh) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            if (dataBeanList.size() > 0) {
                dataList.addAll(dataBeanList);
                adapter.setDataList(dataList);
                adapter.notifyDataSetChanged();
            } else if(total>pageNo){
                this.pageNo++;
                loadData(false);
            }
        }
        // The empty view shows only when no rows are held at all, so an empty later page leaves
        // earlier rows visible.
        if (dataList.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
        } else {
            ll_empty.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(ll_empty, View.INVISIBLE);
        }
    }
}
