/*
 * Loads the user's balance transaction records page by page, and the user's info. The model call
 * runs on an IO thread and the result reaches the view on the main thread. Each response is sorted
 * by its code: 0 is success, 1001 calls onRequestComplete, and any other code shows its message
 * through showError. Both success callbacks return early when the view is null, as it is after
 * onDestroy.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import java.util.HashMap;

import app.mvp.contract.BalanceRecordContract;
import app.mvp.contract.BalanceRecordView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 余额交易记录
 */
public class BalanceRecordPresenter extends BasePresenter<BalanceRecordContract, BalanceRecordView> {

    public BalanceRecordPresenter(BalanceRecordContract addressModel, BalanceRecordView balanceView) {
        super(addressModel, balanceView);
    }

    //余额交易记录
    public final void loadBalanceRecord(final int page, final boolean refresh) {

        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.a_2.q(page, params, "pageNo", 10, "pageSize");
        addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.getAddressList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    BalanceRecordResult result = o;
                    // view is null once onDestroy has run, so a response that arrives after that
                    // is dropped.
                    if (view == null) {
                        return;
                    }
                    if (result.getCode() == 0) {
                        // Only a page with a non-empty result list is shown, with refresh passed
                        // on. A missing page, a missing list or an empty list all end in
                        // onLoadFinished, so page 3 coming back with zero records calls
                        // onLoadFinished instead of showBalanceRecords.
                        if (result.getDataPage() != null) {
                            if ((result.getDataPage().getResult() != null && result.getDataPage().getResult().size() > 0)) {
                                view.showBalanceRecords(result.getDataPage().getResult(), refresh);
                            } else {
                                view.onLoadFinished();
                            }
                        } else {
                            view.onLoadFinished();
                        }
                    } else {

                        // 1001 is kept apart from other error codes: the view gets
                        // onRequestComplete instead of a message.
                        if (result.getCode() == 1001) {
                            view.onRequestComplete();
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }, throwable -> {
                    // A failed request prints its stack trace and, if the view still exists, ends
                    // loading the same way an empty page does.
                    throwable.printStackTrace();
                    if (view != null) {
                        view.onLoadFinished();
                    }
                });
    }

    //用户信息
    public final void loadUserInfo() {

        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.b_2.A(params, "appUserId");
        addCommonParams(params);

        // Unlike loadBalanceRecord, a failure here is only logged by BalanceRecordErrorLogger and
        // the view is not told.
        android.support.v4.media.a_2.o(2, 0, model.getAddressDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    UserInfoResult result = (UserInfoResult) o;
                    if (view == null) {
                        return;
                    }
                    // Code 0 with null data calls nothing on the view; any other code follows the
                    // same 1001 rule as loadBalanceRecord.
                    if (result.getCode() == 0) {
                        if (null != result.getData()) {
                            view.showUserInfo(result);
                        }
                    } else {
                        if (result.getCode() == 1001) {
                            view.onRequestComplete();
                        } else {
                            view.showError(result.getMessage());
                        }
                    }
                }, new BalanceRecordErrorLogger());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
