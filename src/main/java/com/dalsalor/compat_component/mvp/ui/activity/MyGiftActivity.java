/*
 * Shows a paged, pull-to-refresh list of gifts and opens a gift's detail screen on tap. initViews
 * calls the presenter, so setupComponent must have built it first. initViews then wires the title
 * bar, adapter, refresh and scroll listeners and requests page 1. The presenter answers through
 * the view contract: onGiftsLoaded replaces the list and records totalPages, showGifts appends a
 * page, and onRequestError rolls back a failed page. The scroll listener and these callbacks share
 * currentPage, totalPages and loadingMore to decide when the next page is fetched.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.ItemClickListener;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MyGiftModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.MyGiftListResult;
import com.dalsalor.compat_component.mvp.presenter.MyGiftPresenter;
import com.dalsalor.compat_component.mvp.presenter.MyGiftPresenterFactory;
import com.dalsalor.compat_component.mvp.ui.adapter.UserGiftAdapter;

import com.jess.arms.di.component.AppComponent;
import contract.MyGiftViewContract;
import module.GiftListViewModule;
import com.jess.arms.utils.ArmsUtils;
import com.dalsalor.common_component.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import module.ModuleModelFactory;
import module.ModuleViewFactory;

@Route(path = "/gift_compat/user")
public class MyGiftActivity extends BuffBaseActivity<MyGiftPresenter> implements MyGiftViewContract {

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Shared by the RecyclerView and the scroll listener, which reads its visible and total item
     * counts.
     */
    public LinearLayoutManager layoutManager;

    public static final int PAGE_START = 0;

    /**
     * 1-based number of the last page requested: refresh resets it to 1, the scroll listener
     * raises it and onRequestError steps it back.
     */
    public int currentPage = 1;

    public int pageSize; // 每页显示列表数

    public int totalPages; // 总页数

    public UserGiftAdapter adapter;

    /**
     * True while a next-page request is outstanding, so repeated onScrolled calls at the bottom
     * fire only one request; showGifts, onGiftsLoaded and onRequestError clear it.
     */
    private boolean loadingMore;

    @Override
    public final void setupComponent(AppComponent activityComponent) {
        // Dereferences the component so a null one fails here with NullPointerException before any
        // provider is built.
        activityComponent.getClass();
        // Builds the presenter from the component's dependencies
        GiftListViewModule viewModule = new GiftListViewModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(activityComponent);
        GsonProvider gsonProvider = new GsonProvider(activityComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(activityComponent);
        // DoubleCheck wraps each factory so its get returns one cached instance; the model factory
        // feeds the module's model provider, and the view module built from this activity feeds
        // the view provider.
        Provider myGiftModelProvider = DoubleCheck.provider(
                new MyGiftModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 4));
        Provider modelProvider = DoubleCheck.provider(
                new ModuleModelFactory(viewModule, myGiftModelProvider, 5));
        Provider viewProvider = DoubleCheck.provider(new ModuleViewFactory(4, viewModule));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(activityComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(activityComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(activityComponent);
        // Only one get is made on this wrapper, so each setupComponent call builds a fresh
        // presenter.
        presenter = (MyGiftPresenter) DoubleCheck.provider(new MyGiftPresenterFactory(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 14)).get();
    }

    @Override
    public final void initViews() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("我的礼包");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {
            }
        });

        adapter = new UserGiftAdapter(this);
        // Tapping an item opens MyGiftDetailActivity with the item's gift id under "key_giftId",
        // the key that activity reads back with a default of -1.
        adapter.onItemClickListener = new ItemClickListener<MyGiftListResult.DataPageBean.ResultBean>() {
            @Override
            public void onItemClick(MyGiftListResult.DataPageBean.ResultBean item, int position) {
                Intent intent = new Intent(MyGiftActivity.this, MyGiftDetailActivity.class);
                intent.putExtra("key_giftId", item.getGiftId());
                startActivity(intent);
            }
        };

        layoutManager = new LinearLayoutManager(this);

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Sets the spinner's end offset to 24dp, converted to pixels with the current display
        // density.
        refreshLayout.setProgressViewOffset(false, 0
                , (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        24, getResources().getDisplayMetrics()));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts paging at page 1, so later scroll loads count on from
                // there.
                currentPage = 1;
                presenter.loadMyGifts(currentPage);
            }
        });
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //通过LayoutManager找到当前显示的最后的item的position
                //判断lastItemPosition是不是最后一个item的position
                //则需要看后面是否还有数据需要加载
                if (layoutManager.getChildCount() > 0
                        && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                        && layoutManager.getItemCount() >= pageSize) {
                    // Example: with totalPages 3, a bottom reach on page 1 sets loadingMore, moves
                    // currentPage to 2 and requests it; once currentPage is 3, a bottom reach
                    // requests nothing and sets loadState to 2.
                    if (currentPage >= totalPages) {
                        adapter.loadState = 2;
                        adapter.notifyDataSetChanged();
                    } else if (!loadingMore) {
                        loadingMore = true;
                        currentPage++;
                        presenter.loadMyGifts(currentPage);
                        // Redraws the list at once, before the requested page arrives.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        // Initial request for page 1, made last because the callbacks touch the adapter and
        // refreshLayout set up above.
        presenter.loadMyGifts(currentPage);

    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_gift;
    }


    @Override
    public final void showGifts(MyGiftListResult myGiftListResult) {
        // Cleared first so the next bottom reach can request again even when this page is empty.
        loadingMore = false;

        List<MyGiftListResult.DataPageBean.ResultBean> list = myGiftListResult.getDataPage().getResult();

        // A null or empty page changes nothing; otherwise its items are added after those already
        // shown.
        if (list != null && list.size() > 0) {
            adapter.items.addAll(list);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Stops the spinner and steps back from a failed next page so it is requested again; existing
     * items stay. refreshLayout is checked because unbind nulls it.
     */
    @Override
    public final void onRequestError(String msg) {
        loadingMore = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Example: a failed request for page 2 brings currentPage back to 1, so the next bottom
        // reach asks for page 2 again; page 1 is never stepped below.
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public final void onLoginExpired() {
        // Posts the string under the tag "login_out" on the default EventBus so subscribers to
        // that tag react, then clears the stored login, shows a toast and opens MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public final void onGiftsLoaded(MyGiftListResult myGiftListResult) {
        loadingMore = false;
        // Taken from every loaded result, so the scroll listener compares against the latest
        // count.
        totalPages = myGiftListResult.getDataPage().getTotalPages();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        List<MyGiftListResult.DataPageBean.ResultBean> list = myGiftListResult.getDataPage().getResult();

        // An empty result, or a current page at or past the last, sets loadState to 2. Example:
        // totalPages 1 with currentPage 1 meets 1 >= 1.
        if(list.size() == 0){
            adapter.loadState = 2;
            adapter.notifyDataSetChanged();
        }
        if(currentPage >= totalPages){
            adapter.loadState = 2;
            adapter.notifyDataSetChanged();
        }
        // The adapter's list is cleared and refilled in place, so this result replaces everything
        // shown before.
        ArrayList itemList = adapter.items;
        itemList.clear();
        itemList.addAll(list);
        adapter.notifyDataSetChanged();
    }


}
