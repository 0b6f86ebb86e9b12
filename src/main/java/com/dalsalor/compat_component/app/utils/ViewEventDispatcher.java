/*
 * Routes framework and library callbacks to compat screens and presenters through one class. Each
 * instance is fixed at construction to a type and a target. Every callback method switches on that
 * type and casts target (and, in accept, the incoming object) to what the branch expects, so a
 * mismatched pair fails with ClassCastException when the callback fires. A type that a method does
 * not list falls to that method's default branch, which also casts.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawRecordResult;
import com.dalsalor.compat_component.mvp.presenter.LotteryRecordPresenter;
import com.dalsalor.compat_component.mvp.presenter.RoleMarketPresenter;
import com.dalsalor.compat_component.mvp.presenter.SplashPresenter;
import com.dalsalor.compat_component.mvp.presenter.WithdrawRecordPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.BindBankActActivity;
import com.dalsalor.compat_component.mvp.ui.activity.LotteryRecordActivity;
import com.dalsalor.compat_component.mvp.ui.activity.MonthCardValidPeriodActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WithdrawRecordActivity;
import com.dalsalor.compat_component.mvp.ui.dialog.GetCodeDialog;
import com.dalsalor.user_component.ui.activities.active_center.GarroVoActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.mvp.contract.SplashView;
import app.mvp.contract.WithdrawRecordView;
import app.sdk.SdkHelper;
import user.binding.ActiveTabPagerBaseBinding;
import activecenter.ActiveCenterPagerAdapter;
import io.reactivex.functions.Consumer;

/**
 * One object serving several listener interfaces of the compat screens. type picks the body, and
 * target must be of the class that body expects. accept: 0 and 4, 5, 7 handle request errors, 3 and
 * 6 results; onRefresh: 9 and 10; onLoadMoreRequested: 8 and 12; onConfigureTab: the activity tabs.
 * 11 is a code dialog callback, which has no method.
 */
public final class ViewEventDispatcher implements Consumer, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, GetCodeDialog.GetCodeCallback, TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    /**
     * Typed as Object because each branch casts it to a different screen or presenter.
     */
    public final Object target;

    public ViewEventDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The consultation request failed: the user is told the network is unavailable.
                SdkHelper.showToast(0, "网络异常", (Context) this.target);
                return;
            case 3: {
                RoleMarketPresenter presenter = (RoleMarketPresenter) this.target;
                ClassifyCategoryResult result = (ClassifyCategoryResult) obj;
                // Nothing is shown when the presenter has no view.
                if (presenter.mRootView == null) {
                    return;
                }
                // Code 0 means success and delivers the category list. Any other code shows the
                // server's message instead.
                if (result.getCode() == 0) {
                    presenter.mRootView.showCompatCategories(result.getDataList());
                } else {
                    presenter.mRootView.showMessage(result.getMessage());
                }
                return;
            }
            case 4: {
                // A failed guest-id init still finishes startup, as a failed result does.
                LogUtils.e("SplashPresenter", ((Throwable) obj).getMessage());
                // This is null when the splash presenter has no view, and then startup is not
                // signalled.
                SplashView rootView = ((SplashPresenter) this.target).mRootView;
                if (rootView != null) {
                    rootView.onInitFinished();
                }
                return;
            }
            case 6: {
                WithdrawRecordPresenter presenter = (WithdrawRecordPresenter) this.target;
                WithdrawRecordResult result = (WithdrawRecordResult) obj;
                // The root view is cast to WithdrawRecordView to reach the record methods. As in
                // case 3, code 0 shows the records and any other code shows the message.
                WithdrawRecordView view = (WithdrawRecordView) presenter.mRootView;
                if (view == null) {
                    return;
                }
                if (result.getCode() == 0) {
                    view.showWithdrawRecord(result);
                } else {
                    view.showError(result.getMessage());
                }
                return;
            }
            case 7:
                // The bank lookup failed: a new card number may be looked up again.
                ((BindBankActActivity) this.target).checkingBank = false;
                return;
            default:
                // 5 and any other type: the request failed and only the message is logged.
                LogUtils.e("ViewEventDispatcher", ((Throwable) obj).getMessage());
                return;
        }
    }

    @Override
    public final void onRefresh() {
        // Type 9 reloads the month-card list. Type 10 and any other type treat target as
        // RoleMarketActivity.
        switch (this.type) {
            case 9: {
                MonthCardValidPeriodActivity activity = (MonthCardValidPeriodActivity) this.target;
                // Pull-to-refresh reloads page 1.
                activity.page = 1;
                if (activity.mPresenter != null) {
                    // Requests page 1 directly, which is the same value just stored in page.
                    activity.mPresenter.loadMonthCardValidPeriods(1);
                }
                return;
            }
            default: {
                RoleMarketActivity activity = (RoleMarketActivity) this.target;
                // Reset to 1 before requestRoleList is called, as the month-card branch does.
                activity.pageNo = 1;
                activity.requestRoleList();
                return;
            }
        }
    }

    @Override
    public final void onLoadMoreRequested() {
        // Type 8 pages the lottery records. Type 12 and any other type treat target as
        // WithdrawRecordActivity.
        switch (this.type) {
            case 8: {
                LotteryRecordActivity activity = (LotteryRecordActivity) this.target;
                LotteryRecordPresenter presenter = activity.mPresenter;
                if (presenter != null) {
                    // Asks for the page after the activity's current one, so page 2 requests 3,
                    // without changing the activity's own page. A missing presenter skips the
                    // request.
                    presenter.loadRecordPage(activity.getPage() + 1, activity.getActId(), null);
                }
                return;
            }
            default: {
                WithdrawRecordActivity activity = (WithdrawRecordActivity) this.target;
                WithdrawRecordPresenter presenter = activity.mPresenter;
                // The presenter keeps its own page counter, which is moved forward here before
                // loading. For example, a counter of 1 becomes 2.
                presenter.currentPage++;
                presenter.loadWithdrawRecords();
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Ignores type. target must be a GarroVoActivity whose binding's pager adapter is an
        // ActiveCenterPagerAdapter.
        GarroVoActivity activity = (GarroVoActivity) this.target;
        ActiveCenterPagerAdapter adapter = (ActiveCenterPagerAdapter) ((ActiveTabPagerBaseBinding) activity.getDataBinding()).viewPager.getAdapter();
        // Each tab takes the title at the same index, so the titles list needs an entry for every
        // page position.
        tab.setText(adapter.getTabTitles().get(position));
    }
}
