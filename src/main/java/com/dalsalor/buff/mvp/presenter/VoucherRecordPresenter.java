/*
 * Loads coupon records one page at a time and tells the view whether to replace its list or extend
 * it. loadCouponRecords sends the page number with a fixed page size of ten. It runs on an io
 * thread with up to two immediate retries and delivers on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.VoucherRecordContract;
import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VoucherRecordPresenter extends BasePresenter<VoucherRecordContract.Model, VoucherRecordContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VoucherRecordPresenter(VoucherRecordContract.Model model, VoucherRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * i is sent as "pageNo" together with a constant "pageSize" of 10. For example, i = 1 leads to
     * showRecords, which replaces the list, while i = 3 leads to appendRecords.
     */
    public void loadCouponRecords(int i) {
        Map<String, Object> param = new HashMap<>();
        param.put("pageNo", i);
        param.put("pageSize", 10);
        mModel.getCouponRecordList(addCommonParams(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))

                .subscribe(new Consumer<VoucherRecordListResult>() {
                    @Override
                    public void accept(VoucherRecordListResult voucherRecordListResult) throws Exception {

                        // Code 1001 is tested before 0 here. Because the codes are exclusive, the
                        // outcome is the same as in the other presenters.
                        if (voucherRecordListResult.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else if(voucherRecordListResult.getCode()==0){
                            // Any i above 1 appends, and 1 or lower replaces. Only the branch
                            // choice depends on i: a page with no records still goes to the view,
                            // so the presenter does not detect the end of the list.
                            if (i > 1) {
                                mRootView.appendRecords(voucherRecordListResult);
                            } else {
                                mRootView.showRecords(voucherRecordListResult);
                            }

                        }else {
                            mRootView.showError(voucherRecordListResult.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After three failed attempts the fixed network-error text is shown, while
                        // a view is attached.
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
