/*
 * Fetches the current user's voucher history and routes the response to the view by result code.
 * Code 0 shows the list, 1001 reports an expired login, and any other code shows the server
 * message. Requests run on an io thread with up to two immediate retries, and results are
 * delivered on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.VoucherHisListContract;
import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VoucherHisListPresenter extends BasePresenter<VoucherHisListContract.Model, VoucherHisListContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VoucherHisListPresenter(VoucherHisListContract.Model model, VoucherHisListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The user id from AppParamsUtils is sent under the key "appUserid". That key differs in case
     * from the "appUserId" sent by VipWebPresenter, and keys are matched as exact strings, so the
     * two cannot be swapped without checking what the server expects.
     */
    public void loadVoucherHisList() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appUserid", AppParamsUtils.getAppUserId());
        mModel.getVoucherHisList(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<VoucherHisListResult>() {
                    @Override
                    public void accept(VoucherHisListResult voucherHisListResult) throws Exception {
                        if (voucherHisListResult.getCode() == 0) {
                            mRootView.showHistoryList(voucherHisListResult);
                        } else if (voucherHisListResult.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showError(voucherHisListResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure after the retries shows the fixed network-error text, and only
                        // while a view is attached.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
