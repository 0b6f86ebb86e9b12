/*
 * Lists the user's gifts in pages with pull-to-refresh and its own load-more. A scroll listener
 * records the last visible row and, when scrolling stops on the final row, asks the presenter for
 * the next page. The presenter answers through showGifts for a first page, appendGifts for later
 * pages, and showError or handleLoginExpired on failure. currentPage and totalPages are shared by
 * the scroll listener, the refresh listener and these callbacks. Tapping a row opens
 * MyGiftDetailActivity with the gift id under key_giftId, which that screen reads back.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.feature.contract.MyGiftView;
import com.dalsalor.buff.di.component.MyGiftComponentFactory;
import com.dalsalor.buff.di.module.MyGiftModule;
import com.dalsalor.buff.mvp.model.entity.MyGiftListResult;
import com.dalsalor.buff.mvp.presenter.MyGiftPresenter;
import com.dalsalor.buff.mvp.ui.adapter.UserGiftAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MyGiftActivity extends BuffBaseActivity<MyGiftPresenter> implements MyGiftView {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    UserGiftAdapter adapter;
    /**
     * 1-based index of the last page requested; a refresh resets it and the scroll listener
     * advances it.
     */
    int currentPage = 1;
    /**
     * Page count from the latest showGifts. It stays 0 until then, so reaching the end before the
     * first reply sets the footer to state 2.
     */
    int totalPages;
    private LinearLayoutManager layoutManager;
    /**
     * Updated on each scroll event; onScrollStateChanged compares it with the item count to detect
     * the end of the list.
     */
    private int lastVisiblePosition;

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Injects mPresenter through a module that holds this activity as its MyGiftView.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyGiftComponentFactory.Builder builder = MyGiftComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.myGiftModule(new MyGiftModule(this));
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        titleLayout.setTitleText("我的礼包");

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }

            @Override
            public void onClickBack() {
                killMyself();
            }
        });
        adapter = new UserGiftAdapter(this);
        // Only a tap on the whole row opens the details; clicks reported for child views are
        // ignored.
        adapter.setItemClickListener((view, holder, bean) -> {
            if (view == holder.itemView) {
                startActivity(new Intent(MyGiftActivity.this, MyGiftDetailActivity.class).putExtra("key_giftId", bean.getId()));
            }
        });
        layoutManager = new LinearLayoutManager(this);
        refreshLayout.setProgressBackgroundColorSchemeColor(this.getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24F, this.getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to page 1. Unlike the scroll listener, it calls the
                // presenter without a null check.
                currentPage = 1;
                mPresenter.loadGiftList(currentPage);
            }
        });
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滑动且已到最后一项时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 20 items, the end is detected only if position 19 was the last
                    // visible row when scrolling stopped.
                    if (lastVisiblePosition + 1 == adapter.getItemCount()) {
                        if (currentPage < totalPages) {
                            // Footer state 1 is set before a page request. State 2 is set once no
                            // pages remain, i.e. when currentPage is not below totalPages.
                            adapter.setFootState(1);
                            // The page is advanced before the request; showError steps it back if
                            // the request fails.
                            currentPage++;
                            if (mPresenter == null) return;
                            mPresenter.loadGiftList(currentPage);
                        } else {
                            if (adapter == null) return;
                            adapter.setFootState(2);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        // First request, using the field's initial value of 1.
        mPresenter.loadGiftList(currentPage);
    }

    /**
     * Handles a first-page reply: stores totalPages, stops the spinner and replaces the list. The
     * footer is set to state 2 if the page is empty or no further page exists, e.g. totalPages 1
     * with currentPage 1.
     */
    @Override
    public void showGifts(MyGiftListResult giftListResult) {
        totalPages = giftListResult.getDataPage().getTotalPages();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        List<MyGiftListResult.DataPageBean.ResultBean> results = giftListResult.getDataPage().getResult();
        if (results.size() == 0) {
            adapter.setFootState(2);
        }
        if (currentPage >= totalPages) {
            adapter.setFootState(2);
            //无更多数据了
        }
        adapter.replaceGifts(results);
    }

    /**
     * Adds a later page's rows. The footer is left as the scroll listener set it.
     */
    @Override
    public void appendGifts(MyGiftListResult giftListResult) {
        List<MyGiftListResult.DataPageBean.ResultBean> results = giftListResult.getDataPage().getResult();
        adapter.appendGifts(results);
    }

    /**
     * Stops the refresh spinner and steps back from a failed next page so it is requested again;
     * the message is not shown.
     */
    @Override
    public void showError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (currentPage > 1) {
            currentPage--;
        }
    }

    /**
     * Posts a login_out event under the tag login_out, clears the stored login through
     * AppParamsUtils, shows a toast and opens MainActivity. This screen itself is not finished
     * here.
     */
    @Override
    public void handleLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        launchActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Rejects a null intent, then starts it through ArmsUtils rather than this activity's own
     * startActivity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492944;
    }
}
