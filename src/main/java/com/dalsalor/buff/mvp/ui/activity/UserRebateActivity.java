/*
 * Shows a paged list held in a UserRebateResult, with pull-to-refresh and loading more pages on
 * scroll. initData wires the title bar, the adapter and the scroll and refresh listeners, then
 * asks the presenter for page 1. Results come back through showRebateResult, which replaces the
 * shown result and stores the page count, or appendResults, which adds a page's items to the kept
 * result. currentPage, totalPages and loadingMore are shared between the listeners and these
 * callbacks, and together decide whether reaching the end asks for another page or marks the list
 * as finished.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;

import butterknife.BindView;

import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.UserRebateView;
import com.dalsalor.buff.di.component.UserRebateComponent;
import com.dalsalor.buff.di.module.UserRebateModule;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.dalsalor.buff.mvp.presenter.UserRebatePresenter;
import com.dalsalor.buff.mvp.ui.adapter.UserRebateAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class UserRebateActivity extends BuffBaseActivity<UserRebatePresenter> implements UserRebateView {
    @BindView(2131297827)
    TitleLayout titleLayout;
    @BindView(2131297655)
    RecyclerView rvList;
    @BindView(2131297488)
    SwipeRefreshLayout refreshLayout;

    UserRebateAdapter adapter;

    private LinearLayoutManager layoutManager;
    /**
     * Index of the last item the layout manager shows; refreshed on every scroll and read when
     * scrolling stops.
     */
    private int lastVisiblePosition;

    /**
     * One-based number of the last page requested; the refresh listener resets it to 1.
     */
    int currentPage=1;
    /**
     * True while a next-page request is pending, so that reaching the end again sends no other one.
     */
    private boolean loadingMore;
    /**
     * Page count from the last showRebateResult; it is 0 until the first answer arrives, so
     * reaching the end before then only sets load state 2.
     */
    int totalPages;

    UserRebateResult rebateResult;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this,  Color.WHITE);
        titleLayout.setTitleText("我的专属账号");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                closeActivity();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        adapter=new UserRebateAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner's end offset is 24 dp converted to pixels for this display; false turns off
        // scaling of the spinner while it is pulled.
        refreshLayout.setProgressViewOffset(false,0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                currentPage=1;
                mPresenter.loadRebates(currentPage);
            }
        });

        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A new page is requested only when scrolling has stopped, the last adapter
                // position is on screen and no request is pending. Example: with totalPages 3 and
                // currentPage 1, the end asks for page 2, then page 3; at page 3 it only sets load
                // state 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition+ 1 == adapter.getItemCount() && !loadingMore) {
                    if (currentPage<totalPages){
                        adapter.setLoadState(1);
                        currentPage++;
                        loadingMore = true;
                        mPresenter.loadRebates(currentPage);
                    }else {
                        adapter.setLoadState(2);
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

            }
        });

        mPresenter.loadRebates(currentPage);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492995;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        UserRebateComponent.builder()
                .appComponent(appComponent)
                .userRebateModule(new UserRebateModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showRebateResult(UserRebateResult rebateResult) {
        // The page count is read from every full result, so a refresh also updates it.
        totalPages=rebateResult.getDataPage().getTotalPages();
        loadingMore = false;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        this.rebateResult=rebateResult;
        if (rebateResult.getDataPage().getResult().size() == 0){
            adapter.setLoadState(2);
        }

        // Load state 2 is set when the page is empty or is the last one, e.g. currentPage 3 with
        // totalPages 3.
        if (currentPage>=totalPages){
            adapter.setLoadState(2);
        }

        adapter.setRebateResult(rebateResult);



    }

    @Override
    public void appendResults(UserRebateResult rebateResult) {
        loadingMore = false;
        List<UserRebateResult.DataPageBean.ResultBean> result = rebateResult.getDataPage().getResult();
        // New items go into the list of the result kept by showRebateResult, so that method must
        // have run first; the adapter then receives the same, longer result.
        this.rebateResult.getDataPage().getResult().addAll(result);
        adapter.setRebateResult(this.rebateResult);


    }

    @Override
    public void showError(String message) {
        // A failed or empty page ends the pending request, so the end of the list can page again.
        loadingMore = false;
        UserRebateView.super.showError(message);
    }

    @Override
    public void stopRefreshing(String result) {
        // The flag is cleared here as well, so after a stopped refresh the end of the list can
        // request a page again.
        loadingMore = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoginExpired() {
        // The logout event and the reset of stored login data come before MainActivity is started.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        launchIntent(intent);
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    public void closeActivity() {
        finish();
    }
}
