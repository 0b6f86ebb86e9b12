/*
 * Paged list of past withdrawals with pull-to-refresh and load-more. The records list is created
 * in the constructor, shared by reference with the adapter, and grown in place by showRecords, so
 * the adapter is told to redraw rather than given a new list. Refresh clears the list, resets the
 * presenter's page and reloads; reaching the list end advances the page and loads again. The
 * presenter replies through showRecords or showMessage, and both stop the refresh spinner and
 * settle the load-more state.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.di.component.DaggerWithdrawRecordComponent;
import com.dalsalor.buff.di.component.WithdrawRecordComponent;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.buff.mvp.contract.WithdrawRecordContract;
import com.dalsalor.buff.mvp.presenter.WithdrawRecordPresenter;
import com.dalsalor.buff.mvp.ui.adapter.WithdrawRecordAdapter;
import com.dalsalor.common.utils.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.Preconditions;

public class WithdrawRecordActivity extends BaseActivity<WithdrawRecordPresenter> implements WithdrawRecordContract.View {

    @BindView(R.id.list)
    RecyclerView listWithDraw;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private WithdrawRecordAdapter recordAdapter;
    /**
     * Shared with recordAdapter; in this class it is only cleared and appended to, never
     * reassigned.
     */
    private List<WithdrawRecordResult.DataPageBean.ResultBean> records;

    /**
     * Creates the list before initData so the adapter and the listeners hold the same instance.
     */
    public WithdrawRecordActivity() {
        records = new ArrayList<>();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WithdrawRecordComponent.Builder builder = DaggerWithdrawRecordComponent //如找不到该类,请编译一下项目
                .builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, 0xFFFFFFFF);

        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        refresh.setBackgroundColor(Color.WHITE);
        // The lambda reads recordAdapter when it runs, so the adapter created below is in place by
        // the first pull. Handing the emptied list to the adapter shows the empty state while the
        // first page reloads.
        refresh.setOnRefreshListener(() -> {
            records.clear();
            recordAdapter.setNewData(records);
            mPresenter.resetPage();
            mPresenter.loadRecords();
        });

        recordAdapter = new WithdrawRecordAdapter(R.layout.item_withdraw_record, records);
        // The page is advanced before loading so that each load-more asks for the next page.
        recordAdapter.setOnLoadMoreListener(() -> {
            mPresenter.nextPage();
            mPresenter.loadRecords();
        }, listWithDraw);
        listWithDraw.setLayoutManager(new LinearLayoutManager(this));
        // The empty layout is shown while records holds nothing.
        recordAdapter.setEmptyView(R.layout.data_empty);
        listWithDraw.setAdapter(recordAdapter);

        mPresenter.loadRecords();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // On a failed load both refresh and load-more stop, and loadMoreEnd marks paging as
        // finished.
        refresh.setRefreshing(false);
        recordAdapter.loadMoreEnd();
        Preconditions.a(message);
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showRecords(WithdrawRecordResult result) {
        refresh.setRefreshing(false);
        // loadMoreComplete lets the next load-more trigger; an empty or null page then calls
        // loadMoreEnd so paging stops.
        recordAdapter.loadMoreComplete();


        // getDataPage() is expected to be non-null; only its result list is checked.
        if (result.getDataPage().getResult() != null && result.getDataPage().getResult().size() > 0) {
            records.addAll(result.getDataPage().getResult());
            recordAdapter.notifyDataSetChanged();
        } else {
            recordAdapter.loadMoreEnd();
        }

    }

}
