/*
 * Shows the user's account sell records in a refreshable, paged list and lets the user act on a
 * record through confirmation popups. R0 wires the presenter d by hand from app component
 * providers, and R sets up the swipe refresh layout and the list, handing this fragment to the
 * refresh and scroll listeners and to the adapter. onResume and showResult reload page one through
 * d.loadSellRecords. showMoreSellRecords replaces the held result, while showSellRecords appends a
 * later page into it. onItemOperate picks a dialog or a direct status change from the code the
 * adapter passes, and hideRefresh logs the user out and opens MainActivity.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.inject.factory.AccountSellRecordCacheFactory;
import app.inject.factory.AccountSellRecordModule;
import app.mvp.contract.AccountSellRecordView;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.widgets.LoadingView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.model.AccountModelFactory;
import com.dalsalor.buff.mvp.model.entity.AccountSellRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.AccountSellRecordPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.AccountSellRecordAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;

import java.util.List;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import app.ui.listeners.AccountSellCancelClickListener;
import app.ui.listeners.AccountSellDismissClickListener;
import app.ui.listeners.AccountSellDismissListener;
import app.ui.listeners.AccountSellDismissSecondClickListener;
import app.ui.listeners.AccountSellOrderClickListener;
import app.ui.listeners.AccountSellPopupDismissListener;
import app.ui.listeners.AccountSellRefreshListener;
import app.ui.listeners.AccountSellScrollListener;

import app.sdk.SdkHelper;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;

/**
 * Serves as the presenter's view contract and as the adapter's RecordHost, so presenter callbacks
 * and row actions both arrive in this one class.
 */
public class AccountSellRecordFragment extends BaseFragment<AccountSellRecordPresenter> implements AccountSellRecordView, AccountSellRecordAdapter.RecordHost {

    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.loadingView)
    LoadingView loadingView;


    /**
     * These public fields are the state shared with the adapter and listener classes that receive
     * this fragment. The adapter renders the same recordResult object, so appending to it changes
     * the rows after notifyDataSetChanged.
     */
    public AccountSellRecordAdapter adapter;
    public AccountSellRecordResult recordResult;
    public PopupWindow deletePopup;
    public PopupWindow offShelfPopup;
    public int position;
    public int totalPages;//总页数
    /**
     * The page to request. It is reset to 1 on every resume and after every operation result.
     */
    public int pageIndex = 1;

    /**
     * Each popup view is inflated once and reused; only its texts and click listeners are set
     * again on each show.
     */
    public View deletePopupView;
    public View offShelfPopupView;
    public LinearLayoutManager layoutManager;


    @Override
    public View W0(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_account_buy_recourd, container, false);
    }

    /**
     * Builds the presenter without a generated component. Each dependency comes from the app
     * component, and the model, view and presenter providers are wrapped in DoubleCheck so each is
     * created once. The result is stored in d, which onResume, showResult and onItemOperate call,
     * so this must run before them.
     */
    @Override
    public void R0(AppComponent appComponent) {
        AccountSellRecordModule module = new AccountSellRecordModule(this);
        RepositoryManagerProvider serviceProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationFactory = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(
                new AccountModelFactory(serviceProvider, gsonProvider, applicationFactory, 2));
        Provider moduleModelProvider = DoubleCheck.provider(new app.inject.factory.AccountModelFactory(module, modelProvider, 2));
        Provider viewProvider = DoubleCheck.provider(new AccountSellRecordCacheFactory(2, module));
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider componentValueFactory = new ImageLoaderProvider(appComponent);
        AppManagerProvider managerProvider = new AppManagerProvider(appComponent);
        d = (AccountSellRecordPresenter) DoubleCheck.provider(new PresenterProviderFactory(moduleModelProvider,
                viewProvider, errorHandlerProvider, applicationFactory, componentValueFactory, managerProvider, 2)).get();
    }

    @Override
    public void R() {

        adapter = new AccountSellRecordAdapter(getActivity(), this);
        layoutManager = new LinearLayoutManager(getActivity());

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // Moves the spinner's end position down by 24dp, for example 72 px on a density-3 screen.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new AccountSellRefreshListener(this));

        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new AccountSellScrollListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so returning from another screen shows current
        // records and drops any later pages already appended.
        pageIndex = 1;
        d.loadSellRecords(pageIndex);
    }

    @Override
    public void showError(String message) {
        loadingView.hideAll();
        // Stops the refresh spinner so a failed pull does not keep spinning; the toast shows the
        // presenter's message.
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        SdkHelper.showToast(0, message, getActivity());
    }

    /**
     * Despite its name, this handles an expired login. It broadcasts login_out on EventBus, clears
     * the login through AppParamsUtils, tells the user, and opens MainActivity.
     */
    @Override
    public void hideRefresh() {
        loadingView.hideAll();
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }


    /**
     * 显示列表信息结果
     */
    @Override
    public void showMoreSellRecords(AccountSellRecordResult result) {
        totalPages = result.getDataPage().getTotalPages();
        if (refreshLayout != null) refreshLayout.setRefreshing(false);//关闭刷新动画

        // The empty view appears only when the first page is empty; an empty later page keeps the
        // rows already shown.
        if (result.getDataPage().getResult().size() == 0 && pageIndex == 1) {
            loadingView.showEmpty(null);
        } else {
            loadingView.hideAll();
        }

        // Replaces the held result, so pages appended later by showSellRecords grow this object.
        recordResult = result;
        // Sets the footer state to -1 when this response has no rows, and to 2 when pageIndex has
        // reached totalPages (for example pageIndex 3 with totalPages 3). Otherwise the adapter
        // keeps its current value.
        if (result.getDataPage().getResult().size() == 0) {
            adapter.footState = -1;
            adapter.notifyDataSetChanged();
        } else {
            if (pageIndex >= totalPages) {//到底了
                adapter.footState = 2;
                adapter.notifyDataSetChanged();
            }
        }
        adapter.recordResult = result;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSellRecords(AccountSellRecordResult result) {
        loadingView.hideAll();
        // Appends a further page into the list held since showMoreSellRecords. recordResult must
        // already be set, and the adapter keeps pointing at that same object.
        List<AccountSellRecordResult.DataPageBean.ResultBean> list = result.getDataPage().getResult();
        recordResult.getDataPage().getResult().addAll(list);
        adapter.recordResult = recordResult;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showResult(BaseResult result) {
        // Any operation result reloads from page one so the list reflects the change.
        pageIndex = 1;
        d.loadSellRecords(pageIndex);
    }

    /**
     * The adapter calls this with the row index and an operation code. Codes 1 and 4 ask for
     * confirmation first; any other code goes straight to the presenter with that row's id.
     */
    public void onItemOperate(int position, int isOfficialBroker) {
        if (isOfficialBroker == 1) {//撤销审核操作提示弹框
            if (deletePopupView == null) {
                deletePopupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
            }
            TextView tvTitle = deletePopupView.findViewById(R.id.tv_title);
            TextView tvCancel = deletePopupView.findViewById(R.id.tv_cancel);
            TextView tvConfirm = deletePopupView.findViewById(R.id.tv_confirm);

            tvTitle.setText("确认撤销审核？");
            tvConfirm.setText("确认");
            tvCancel.setText("取消");
            // Listeners are replaced on each show, so the confirm button acts on the current
            // position rather than on one from an earlier show.
            tvConfirm.setOnClickListener(new AccountSellOrderClickListener(this, position));
            tvCancel.setOnClickListener(new AccountSellDismissClickListener(this));

            // Dims the activity window to half opacity while the popup is up.
            AppUtils.setWindowAlpha(getActivity(), 0.5f);
            // The popup is built on the first call and shown again on later calls; each show call
            // is mirrored to VdsAgent.showAtLocation.
            if (deletePopup != null) {
                deletePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                VdsAgent.showAtLocation(deletePopup, rvList, Gravity.CENTER, 0, 0);
            } else {
                // The width is 80% of the window width, for example 864 px on a 1080 px screen.
                // The last argument makes the popup focusable, and with outside touch off, touches
                // outside it do not dismiss it.
                deletePopup = new PopupWindow(deletePopupView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                deletePopup.setAnimationStyle(R.style.Animation);
                deletePopup.setTouchable(true);
                deletePopup.setOutsideTouchable(false);
                // A drawable with a null bitmap gives the popup an empty background.
                deletePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                deletePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                VdsAgent.showAtLocation(deletePopup, rvList, Gravity.CENTER, 0, 0);
            }
            deletePopup.setOnDismissListener(new AccountSellPopupDismissListener(this));
        } else if (isOfficialBroker == 4) {//下架提示弹框
            if (offShelfPopupView == null) {
                offShelfPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_only_display_title, null);
            }
            TextView tvTitle = offShelfPopupView.findViewById(R.id.tv_title);
            TextView tvCancel = offShelfPopupView.findViewById(R.id.tv_cancel);
            TextView tvConfirm = offShelfPopupView.findViewById(R.id.tv_confirm);

            tvTitle.setText("确认下架？");
            tvConfirm.setText("确认");
            tvCancel.setText("取消");
            tvConfirm.setOnClickListener(new AccountSellCancelClickListener(this, position));
            tvCancel.setOnClickListener(new AccountSellDismissSecondClickListener(this));

            AppUtils.setWindowAlpha(getActivity(), 0.5f);
            if (offShelfPopup != null) {
                offShelfPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                VdsAgent.showAtLocation(offShelfPopup, rvList, Gravity.CENTER, 0, 0);
            } else {
                offShelfPopup = new PopupWindow(offShelfPopupView, (int) (ScreenTools.getWindowsWidth(getActivity()) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                offShelfPopup.setAnimationStyle(R.style.Animation);
                offShelfPopup.setTouchable(true);
                offShelfPopup.setOutsideTouchable(false);
                offShelfPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                offShelfPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                VdsAgent.showAtLocation(offShelfPopup, rvList, Gravity.CENTER, 0, 0);
            }
            offShelfPopup.setOnDismissListener(new AccountSellDismissListener(this));
        } else {
            // Indexes recordResult, so position must refer to the list currently loaded.
            d.modifyStatus2(recordResult.getDataPage().getResult().get(position).getId(), isOfficialBroker);
        }

    }

}
