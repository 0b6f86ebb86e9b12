/*
 * Shows a user list with pull-to-refresh and automatic load-more, and three counts above it.
 * initData creates userList, gives that same list to the adapter, and asks the presenter for page
 * 1 and for the counts. The presenter answers through showUserList, showNoMore, showUserNum,
 * showError or onTokenInvalid. The page field is shared: refresh sets it to 1, load-more raises it
 * before requesting, and showError lowers it again when a later page fails.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.MyUserComponent;
import com.dalsalor.buff.di.module.MyUserModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
import com.dalsalor.buff.feature.contract.MyUserView;
import com.dalsalor.buff.mvp.presenter.MyUserPresenter;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.MyUserAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 获取用户列表
 */
public class MyUserFragment extends BaseFragment<MyUserPresenter> implements MyUserView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvUserNum)
    TextView mUserNumTv;
    @BindView(R.id.tvToday)
    TextView mTodayTv;
    @BindView(R.id.tvYesterday)
    TextView mYesterdayTv;
    @BindView(R.id.user_empty_layout)
    LinearLayout mEmptyLayout;

    private MyUserAdapter adapter;
    /**
     * Page last requested; it is only kept above 1 while load-more requests succeed.
     */
    private int page = 1;
    /**
     * The same list object the adapter was built with, so refreshes must refill it in place rather
     * than replace it.
     */
    private List<GetUserResult.DataBean.ResultBean> userList;


    public static MyUserFragment newInstance() {
        MyUserFragment fragment = new MyUserFragment();
        return fragment;
    }

    /**
     * isRefresh true replaces the contents of userList and turns load-more back on for the new
     * list; false appends a further page and ends the adapter's loading state.
     */
    @Override
    public void showUserList(List<GetUserResult.DataBean.ResultBean> data, boolean isRefresh) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (isRefresh) {
            // Clearing and refilling keeps the list object the adapter already holds.
            userList.clear();
            userList.addAll(data);
            adapter.setNewData(userList);
            adapter.setEnableLoadMore(true);
        } else {
            // the adapter holds userList as its data, so this appends to it
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        if (null != mPresenter)
            mPresenter.loadUserList(page, true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MyUserComponent.builder()
                .appComponent(appComponent)
                .module(new MyUserModule(this))
                .build()
                .inject(this);
    }

    /**
     * When a load-more page fails (page > 1), page is stepped back so the next load-more asks for
     * the same page again: page 3 fails, page returns to 2, and the next request is for 3. A
     * failed refresh at page 1 changes nothing. An empty msg or a detached fragment skips the
     * toast.
     */
    @Override
    public void showError(String msg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null && page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        if (!StringUtil.isEmpty(msg) && getActivity() != null) {
            ToastUtils.showToast(getActivity().getApplicationContext(), msg);
        }

    }

    /**
     * With items already shown, it marks load-more as finished. With none, it hides the list and
     * shows mEmptyLayout instead.
     */
    @Override
    public void showNoMore() {
        LogUtils.d("", "showNoMore===");
        if (userList != null && userList.size() > 0) {
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
            LogUtils.d("", "showNoMore===" + userList.size());
        } else {
            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
            }
            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setRefreshing(false);
            }
        }
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_user, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the adapter so both hold the same list.
        userList = new ArrayList<>();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyUserAdapter(getActivity(), R.layout.item_user, userList);
        recyclerView.setAdapter(adapter);
        //滑动自动加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request, and showError lowers it again if this page
                // fails.
                page++;
                mPresenter.loadUserList(page, false);
            }
        }, recyclerView);
        //初始化下方列表
        mPresenter.loadUserList(page, true);
        //初始化已获取用户
        mPresenter.loadUserNum();
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Skipped when dataBean is null or the views are unbound; concatenating with an empty string
     * turns each count into text.
     */
    @Override
    public void showUserNum(GetUserNumResult.DataBean dataBean) {
        if(dataBean!=null && mUserNumTv!=null){
            mUserNumTv.setText(""+dataBean.getAlluser());
            mTodayTv.setText(""+dataBean.getTodayuser());
            mYesterdayTv.setText(""+dataBean.getYesterdayuser());
        }
    }

    /**
     * Stops the spinner and posts the login_out event, which MyGameReserveFragment reloads on. It
     * then clears the login through AppParamsUtils, shows a toast and opens MainActivity.
     */
    @Override
    public void onTokenInvalid() {
        if (null != refreshLayout) {
            refreshLayout.setRefreshing(false);
        }
        EventBus.getDefault().post("login_out", "login_out");
        //用户退出
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.showToast(getActivity(), "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(getActivity(), MainActivity.class);
        launchActivity(intent);
    }
}
