/*
 * Queries a user's paged profit-share records and the user's total accumulated profit, and drives
 * MyEarningsView. Both loaders return at once without any view call when no login is present.
 * Otherwise each builds a map, adds the base common params, runs on the io scheduler with up to
 * two resubscribes, and handles the result on the main thread. Empty or missing data and transport
 * failures both end in showEmpty, 1001 ends in showLoginExpired, and other codes show the server
 * message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.base.contract.MyEarningsContract;
import com.dalsalor.buff.base.contract.MyEarningsView;
import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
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

public class MyEarningsPresenter extends BasePresenter<MyEarningsContract, MyEarningsView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyEarningsPresenter(MyEarningsContract model, MyEarningsView rootView) {
        super(model, rootView);
    }

    /**
     * 分页查询分润记录
     */
    public void loadEarnings(int pageNo, boolean refresh) {
        // When logged out, the view gets no callback, so any loading indicator it started stays as
        // it is.
        if (!AppParamsUtils.isLogin()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        mModel.pageextendprofit(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetEarningsResult>() {
                    @Override
                    public void accept(GetEarningsResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // A null page, a null list or an empty list all collapse to showEmpty.
                            // For example, a page holding 0 items on page 3 also calls showEmpty
                            // instead of showEarnings.
                            if (result.getDataPage() != null) {
                                if (result.getDataPage().getResult() != null && result.getDataPage().getResult().size() > 0) {
                                    mRootView.showEarnings(result.getDataPage().getResult(), refresh);
                                } else {
                                    mRootView.showEmpty();
                                }
                            } else {
                                mRootView.showEmpty();
                            }
                        } else if (result.getCode() == 1001) {
                            mRootView.showLoginExpired();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After the retries fail, the view is shown as empty rather than given an
                        // error message.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    /**
     * 查询累计分润收益
     */
    public void loadEarningsNum() {
        // Same login gate as loadEarnings: a logged-out call sends nothing and notifies nothing.
        if (!AppParamsUtils.isLogin()) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Only appUserId is sent here, and the common params are added by the base
        // addCommonParams.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.extendprofit(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetEarningsNumResult>() {
                    @Override
                    public void accept(GetEarningsNumResult result) throws Exception {
                        if (result.getCode() == 0) {
                            // Code 0 with null data is treated as a failure and shows the server
                            // message.
                            if (result.getData() != null) {
                                mRootView.showEarningsNum(result.getData());
                            } else {
                                mRootView.showMessage(result.getMessage());
                            }
                        } else if (result.getCode() == 1001) {
                            mRootView.showLoginExpired();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure of the total query also calls showEmpty, which is the same
                        // view state as an empty record list.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showEmpty();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
