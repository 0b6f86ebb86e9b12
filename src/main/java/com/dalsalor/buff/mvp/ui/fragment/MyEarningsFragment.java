/*
 * Shows a paged list of earnings records next to three earnings totals, and sends two buttons to
 * withdraw or transfer screens chosen from the stored user data. initData builds the list and
 * adapter over one shared earningsList, then asks d for the first page and for the totals;
 * onRefresh and onResume make those requests again. Results come back through showEarningsList,
 * showEarningsNum, refreshEarningsView, showError and onLoginExpired. These update the list and
 * the totals, and switch between the empty layout and the refresh layout. pageIndex holds the last
 * page appended, so load-more asks for the page after it.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.di.component.DaggerMyEarningsComponent;
import com.dalsalor.buff.di.module.MyEarningsModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.base.contract.MyEarningsView;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.dalsalor.buff.mvp.presenter.MyEarningsPresenter;
import com.dalsalor.buff.mvp.ui.activity.DrawingsActivity;
import com.dalsalor.buff.mvp.ui.activity.IdentityAuthActivityActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.NoBankCardAct;
import com.dalsalor.buff.mvp.ui.activity.ToBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.TranceBalanceActivity;
import com.dalsalor.buff.mvp.ui.activity.WithdrawActivity;
import com.dalsalor.buff.mvp.ui.adapter.EarningsAdapter;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益记录
 */
public class MyEarningsFragment extends BaseFragment<MyEarningsPresenter> implements MyEarningsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Besides showing the total, this text is the amount passed to WithdrawActivity and
     * TranceBalanceActivity, and while it is empty both buttons do nothing on the gray-B path.
     */
    @BindView(R.id.tv_earnings_num)
    TextView mEarningsNumTv;//总收益

    @BindView(R.id.tv_today)
    TextView mTodayTv;//今日收益

    @BindView(R.id.tv_yesterday)
    TextView mYesterdayTv;//昨日收益

    @BindView(R.id.ll_empty_layout)
    LinearLayout mEmptyLayout;

    private EarningsAdapter adapter;
    /**
     * Created once in initData and afterwards only cleared and refilled, so the adapter keeps
     * working on this same list object.
     */
    private List<GetEarningsResult.DataBean.ResultBean> earningsList;
    /**
     * Reset to 1 by onRefresh and incremented only when a non-refresh page is appended; for
     * example, after pages 1 and 2 have arrived it is 2, so load-more requests page 3.
     */
    private int pageIndex = 1;
    private UserDataBean userData;
    /**
     * Static, so one flag is shared by every instance; when true, a tixian click returns before
     * doing anything.
     */
    public static boolean clickDisabled;

    @BindView(R.id.tixian)
    View tixian;

    @BindView(R.id.zhuanyue)
    View zhuanyue;

    public static MyEarningsFragment newInstance() {
        MyEarningsFragment fragment = new MyEarningsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        // Injects this fragment's dependencies through a component built from the app component
        // and a module given this fragment.
        DaggerMyEarningsComponent.builder()
                .appComponent(appComponent)
                .myEarningsModule(new MyEarningsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void refreshEarningsView() {
        // Chooses between the list and the empty layout from the current list size; with any items
        // it also marks loading as ended.
        if (earningsList != null && earningsList.size() > 0) {
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();

            // Bound views are null once unbind has cleared them, so each one is checked before
            // use.
            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mEmptyLayout, View.GONE);
            }

            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.VISIBLE);
                refreshLayout.setRefreshing(false);
            }

        } else {
            if (mEmptyLayout != null) {
                mEmptyLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mEmptyLayout, View.VISIBLE);
            }

            if (refreshLayout != null) {
                refreshLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                refreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void showEarningsList(List<GetEarningsResult.DataBean.ResultBean> earningsList, boolean isRefresh) {
        // The spinner is stopped for both kinds of result.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (isRefresh) {

            this.earningsList.clear();
            this.earningsList.addAll(earningsList);
            // Only a non-empty refresh switches the list visible here; an empty refresh leaves
            // visibility as it was.
            if (this.earningsList.size() > 0) {
                if (mEmptyLayout != null) {
                    mEmptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mEmptyLayout, View.GONE);
                }
                if (refreshLayout != null) {
                    refreshLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(refreshLayout, View.VISIBLE);
                }
            }
            adapter.setNewData(this.earningsList);

            // Load-more is switched back on after every refresh.
            adapter.setEnableLoadMore(true);
        } else {
            // Incremented before appending so pageIndex matches the page just received, since
            // load-more asked for pageIndex + 1.
            pageIndex++;
            this.earningsList.addAll(earningsList);
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        if (this.d != null) {
            this.d.loadEarnings(pageIndex, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 and the totals and re-reads the stored user data.
        onRefresh();
        d.loadEarningsNum();
        userData = AppParamsUtils.getUserData();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_income, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        earningsList = new ArrayList<>();

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new EarningsAdapter(getActivity(), R.layout.earnings_item, earningsList);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> {
            // The page after the last loaded one is requested; pageIndex advances only when it
            // arrives.
            d.loadEarnings(pageIndex + 1, false);
        }, recyclerView);

        // Requested as a refresh so the result replaces the list contents.
        d.loadEarnings(pageIndex, true);
        d.loadEarningsNum();

        // With no user data, or getIsBankGrayB false, DrawingsActivity opens. With gray-B and no
        // bank card, NoBankCardAct opens. With a card and a non-empty total, getFillStatus 0 opens
        // IdentityAuthActivityActivity and any other value opens WithdrawActivity with the total
        // text.
        tixian.setOnClickListener(onView -> {
            VdsAgent.lambdaOnClick(onView);
            if (clickDisabled) {
                return;
            }
            // Re-read on each click so the branch uses the currently stored values.
            userData = AppParamsUtils.getUserData();
            if (userData != null) { //灰度bcode走新流程

                if (userData.getIsBankGrayB()) {
                    // The card count comes from a second getUserData call, not from userData.
                    int bankCardNum = AppParamsUtils.getUserData().getBankCardNum();
                    if (bankCardNum > 0) {
                        // An empty total ends the click without any message.
                        if (TextUtils.isEmpty(mEarningsNumTv.getText().toString().trim()))
                            return;
                        if (userData.getFillStatus() == 0) {//没有认证，跳转到认证页面
                            launchIntent(new Intent(getActivity(), IdentityAuthActivityActivity.class));
                        } else {//认证过了直接提现
                            WithdrawActivity.start(getActivity(), mEarningsNumTv.getText().toString().trim());
                        }
                    } else {
                        NoBankCardAct.start(getActivity());
                    }
                } else {
                    DrawingsActivity.start(getActivity());
                }
            } else {
                DrawingsActivity.start(getActivity());
            }
        });

        // With no user data, or getIsBankGrayB false, ToBalanceActivity opens. With gray-B and no
        // bank card, NoBankCardAct opens. With a card and a non-empty total, TranceBalanceActivity
        // opens with that total. Unlike tixian, this click ignores clickDisabled.
        zhuanyue.setOnClickListener(onView -> {
            VdsAgent.lambdaOnClick(onView);
            UserDataBean userDataBean = AppParamsUtils.getUserData();
            if (userDataBean != null) {//灰度bcode走新流程
                if (userDataBean.getIsBankGrayB()) {
                    int bankCardNum = AppParamsUtils.getUserData().getBankCardNum();
                    if (bankCardNum > 0) {
                        if (TextUtils.isEmpty(mEarningsNumTv.getText().toString().trim()))
                            return;
                        TranceBalanceActivity.start(getActivity(), mEarningsNumTv.getText().toString().trim());
                    } else {
                        NoBankCardAct.start(getActivity());
                    }
                } else {
                    ToBalanceActivity.start(getActivity());
                }
            } else {
                ToBalanceActivity.start(getActivity());
            }
        });
    }

    @Override
    public void showError(String message) {
        // Stops the spinner and marks the pending load-more as failed, so the adapter can retry;
        // the toast appears only for a non-empty message.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        adapter.loadMoreFail();
        if (!StringUtil.isEmpty(message)) {
            ToastUtils.show(getActivity().getApplicationContext(), message);
        }
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void showEarningsNum(GetEarningsNumResult.DataBean bean) {
        // A null bean leaves the previous totals on screen; appending "" turns each value into
        // text whatever its type.
        if (bean != null) {
            mEarningsNumTv.setText(bean.getAllprofit() + "");
            mTodayTv.setText(bean.getTodayprofit() + "");
            mYesterdayTv.setText(bean.getYesterdayprofit() + "");
        }
    }

    @Override
    public void onLoginExpired() {
        // Stops the spinner, clears the login through AppParamsUtils.loginOut, shows the expiry
        // toast and then opens MainActivity.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.show(getActivity(), "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(getActivity(), MainActivity.class);
        launchIntent(intent);
    }
}
