/*
 * Shows the user's withdrawal records in a paged list with pull-to-refresh. R() builds the adapter
 * over records, attaches the refresh and load-more listeners, and asks the presenter for the first
 * page. Each showWithdrawRecord stops both loading indicators and appends the page, or ends
 * load-more when the page is null or empty. showMessage stops them the same way and shows the
 * error as a toast. x2 must set the presenter e before R() uses it.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.WithdrawRecordPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.WithdrawRecordAdapter;
import com.jess.arms.base.BaseActivity;


import app.mvp.contract.WithdrawRecordView;

import app.sdk.SdkHelper;

import java.util.ArrayList;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import androidx.core.content.ContextCompat;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Factory;

public class WithdrawRecordActivity extends BaseActivity<WithdrawRecordPresenter> implements WithdrawRecordView {

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.list_withDraw)
    RecyclerView listWithDraw;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    public WithdrawRecordAdapter adapter;

    /**
     * Backing list handed to the adapter by reference. Pages are appended to it in place, and this
     * class never clears it.
     */
    public final ArrayList records = new ArrayList();

    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public void R() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        refresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor));
        refresh.setBackgroundColor(Color.WHITE);
        refresh.setOnRefreshListener(new CallbackDispatcher(19, this));
        adapter = new WithdrawRecordAdapter(R.layout.item_withdraw_record, records);
        adapter.setOnLoadMoreListener(new ViewEventDispatcher(12, this), listWithDraw);
        listWithDraw.setLayoutManager(new LinearLayoutManager(this));
        // Shown by the adapter while records is empty.
        adapter.setEmptyView(R.layout.view_empty);
        listWithDraw.setAdapter(adapter);
        e.loadWithdrawRecords();
    }

    @Override
    public void showWithdrawRecord(WithdrawRecordResult withdrawRecordResult) {
        // Both indicators are stopped before looking at the data, so even an empty page clears the
        // refresh spinner and the load-more footer.
        refresh.setRefreshing(false);
        adapter.loadMoreComplete();
        if (withdrawRecordResult.getDataPage().getResult() != null && withdrawRecordResult.getDataPage().getResult().size() > 0){
            // Appended after the existing items, so 10 records plus a page of 10 gives 20.
            records.addAll(withdrawRecordResult.getDataPage().getResult());
            adapter.notifyDataSetChanged();
        }else{
            // A null or empty page is treated as the last one, and load-more is ended.
            adapter.loadMoreEnd();
            return;
        }

    }

    @Override
    public void showMessage(String message) {
        refresh.setRefreshing(false);
        // An error is handled like the last page: load-more is ended as well as refresh stopped.
        adapter.loadMoreEnd();
        SdkHelper.showToast(0, message, this);
    }

    @Override
    public void x2(AppComponent appComponent) {
        // Same hand-built wiring as WithdrawActivity.x2, but with AccountModelFactory for the
        // model and the presenter cast to WithdrawRecordPresenter.
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new AccountModelFactory(repositoryProvider, gsonProvider, applicationProvider, 15));
        Factory viewFactory = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        e = (WithdrawRecordPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewFactory,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 21)).get();
    }

}
