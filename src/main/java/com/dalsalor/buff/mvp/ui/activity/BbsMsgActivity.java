/*
 * Shows the forum's system messages in a swipe-to-refresh list that pages by cursor. loadFirstPage
 * resets the cursor to "0" and asks the presenter for messages. The presenter answers through
 * showMsgList, which replaces the list when the answered cursor is "0" and appends otherwise. The
 * start cursor and more count from each successful result drive the next load-more request. An
 * empty list swaps the list for the empty view.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.UtilsError;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.component.BbsMsgComponent;
import com.dalsalor.buff.mvp.contract.BbsMsgContract;
import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgItem;
import com.dalsalor.buff.mvp.model.entity.Issue.SysMsgResult;
import com.dalsalor.buff.mvp.presenter.BbsMsgPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BbsSysMsgAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * 论坛消息列表
 */
public class BbsMsgActivity extends BaseActivity<BbsMsgPresenter> implements BbsMsgContract.BbsMsgView {

    private BbsMsgActivity self;
    private LinearLayoutManager layoutManager;
    /**
     * Same list instance the adapter was given, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<SysMsgItem> msgList;//数据源

    private BbsSysMsgAdapter msgAdapter;

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Cursor sent with the next load-more request; "0" is the first-page value that showMsgList
     * checks before clearing the list.
     */
    private String startCursor = "0";
    /**
     * More indicator from the last result; while it is 0, load-more requests are ignored and
     * load-more is switched off.
     */
    private int moreCount = 0;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BbsMsgComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());//适配代码
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setTitleText("通知");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickBack() {
                finish();
            }
        });

        self = this;

        layoutManager = new LinearLayoutManager(this);

        rvList.setLayoutManager(layoutManager);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // End offset of the spinner is 24dp converted to pixels, e.g. 48 px at a display density
        // of 2.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });

        msgList = new ArrayList<>();
        msgAdapter = new BbsSysMsgAdapter(R.layout.item_bbs_sysmsg, msgList, self);
        msgAdapter.bindToRecyclerView(rvList);
        rvList.setAdapter(msgAdapter);

        msgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Ignores load-more while a refresh is pending, since loadFirstPage sets moreCount
                // to 0 until the reply arrives.
                if (moreCount > 0) {
                    mPresenter.loadMessages(startCursor);
                }
            }
        }, rvList);

        // Initial load; the list stays empty until showMsgList runs.
        loadFirstPage();
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_msg;
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Resetting moreCount here blocks load-more until the first page's result sets it again.
     */
    private void loadFirstPage() {
        startCursor = "0";
        moreCount = 0;
        mPresenter.loadMessages(startCursor);
    }

    @Override
    public void showToast(String msg) {
        BbsNavigator.showToast(self, msg);
    }

    @Override
    public void showMsgList(SysMsgResult result, String cursor) {

        // Runs before the success check so the spinner and load-more footer stop after errors too;
        // the null check covers a reply that arrives after unbind has cleared the bound views, in
        // which case the adapter is not told that loading finished.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
            msgAdapter.loadMoreComplete();
        }

        if (result != null && result.isSucc()) {

            // Only a first-page answer clears the old items, e.g. a refresh with cursor "0"
            // replaces the list, while a load-more with cursor "20" appends to it.
            if ("0".equals(cursor)) {
                msgList.clear();
            }

            msgList.addAll(result.getDatas());

            // After e.g. start "20" and more 1, the next load-more sends "20"; more 0 turns
            // load-more off.
            startCursor = result.getStart();
            moreCount = result.getMore();

            msgAdapter.setEnableLoadMore(moreCount > 0);
            msgAdapter.notifyDataSetChanged();

            // The empty view replaces the refresh layout only when no item is left after this
            // page, so a later page never hides earlier items.
            if (llEmpty != null && refreshLayout != null) {
                if(msgList.isEmpty()){
                    llEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }else{
                    llEmpty.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
            }

        } else if(result != null){
            BbsNavigator.showError(self, UtilsError.getErrorMsg(result.getCode(), result.getMsg()));
        } else{
            // A null result is shown as a network error.
            BbsNavigator.showError(self, self.getResources().getString(R.string.network_error));
        }

    }
}
