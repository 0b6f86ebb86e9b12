/*
 * Backs the balance history screen with paged record loading and the current user's info.
 * loadRecords asks for one page of ten records and passes its isReflash flag back to the view
 * unchanged. A successful response with no records, or a thrown error, shows the empty state.
 * loadUserInfo fetches the profile for the stored app user ID and shows it only when data is
 * present. Both calls run on the IO scheduler, deliver on the main thread and retry twice with no
 * delay on thrown errors, and code 1001 in either one goes to onTokenExpired.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.arch.contract.BalanceRecordContract;
import com.dalsalor.buff.arch.contract.BalanceRecordView;
import com.dalsalor.compat_component.mvp.model.entity.BalanceRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BalanceRecordPresenter extends BasePresenter<BalanceRecordContract, BalanceRecordView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public BalanceRecordPresenter(BalanceRecordContract contract, BalanceRecordView view) {
        super(contract, view);
    }


    /**
     * pageNo is sent as given and pageSize is fixed at 10, so the caller keeps track of which page
     * to ask for next. The callback captures isReflash and hands it to showRecords.
     */
    public void loadRecords(int pageNo, boolean isReflash) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);

        mModel.pageuserwater(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BalanceRecordResult>() {
                    @Override
                    public void accept(BalanceRecordResult result) throws Exception {
                        // Returning early when the view is null keeps every branch below from
                        // calling into it.
                        if (rootView == null) {
                            return;
                        }
                        if (result.getCode() == 0) {
                            // A missing page and an empty list both show the empty state. For
                            // example, with 15 records in total, pageNo 3 returns none and calls
                            // showEmpty rather than showRecords.
                            if (result.getDataPage() != null) {
                                if (result.getDataPage().getResult() != null && result.getDataPage().getResult().size() > 0) {
                                    ((BalanceRecordView) rootView).showRecords(result.getDataPage().getResult(), isReflash);
                                }else {
                                    rootView.showEmpty();
                                }
                            }else {
                                rootView.showEmpty();
                            }
                        }else if (result.getCode() == 1001){
                            rootView.onTokenExpired();
                        } else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error shows the empty state instead of a message, so no
                        // network-error text appears for this request.
                        throwable.printStackTrace();
                        if (rootView != null) {
                            ((BalanceRecordView) rootView).showEmpty();
                        }
                    }
                });
    }

    /**
     * The user ID is read from AppParamsUtils.getAppUserId each time this method is called.
     */
    public void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("appUserId",AppParamsUtils.getAppUserId());

        mModel.getUserInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // Code 0 with null data produces no callback at all.
                            if (result.getData() != null) {
                                rootView.showUserInfo(result);
                            }
                        }else if (result.getCode() == 1001){
                            rootView.onTokenExpired();
                        } else {
                            rootView.showErrorMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged here; the view is not told.
                        LogUtils.e("UserPresenter",throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
