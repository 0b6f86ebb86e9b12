/*
 * Loads the user's reserved games a page at a time and maps each reply onto MyGameReserveView,
 * using the same pipeline as the other list presenters: common parameters, io thread, main-thread
 * delivery and two retries.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.feature.contract.MyGameReserveContract;
import com.dalsalor.buff.feature.contract.MyGameReserveView;
import com.dalsalor.buff.mvp.model.entity.MyGameReserveResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyGameReservePresenter extends BasePresenter<MyGameReserveContract, MyGameReserveView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGameReservePresenter(MyGameReserveContract model, MyGameReserveView rootView) {
        super(model, rootView);
    }

    /**
     * pageNo 1 or lower replaces the shown list through showReserves, and a later page, such as 2,
     * is appended with showMoreReserves; unlike the game list there is no refresh flag.
     */
    public void loadReserveList(final int pageNo){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        // The map goes through addCommonParams before the call, and RetryWithDelay(2, 0) allows
        // two extra attempts with no wait.
        mModel.getMyGameReserve(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MyGameReserveResult>() {
                    @Override
                    public void accept(MyGameReserveResult myGameReserveResult) throws Exception {
                        if(myGameReserveResult.getCode() == 0){
                            if(pageNo > 1){
                                mRootView.showMoreReserves(myGameReserveResult);
                            }else{
                                mRootView.showReserves(myGameReserveResult);
                            }
                        }else if(myGameReserveResult.getCode() == 1001){
                            // Code 1001 sends the view to its login flow instead of showing an
                            // error.
                            mRootView.toLogin();
                        }else{

                            mRootView.showErrorMessage(myGameReserveResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getList", throwable.getMessage());
                        // A request failure is logged under the "getList" tag and passed to
                        // showErrorMessage with an empty string, so no server text reaches the
                        // view in this case.
                        if(mRootView != null){
                            mRootView.showErrorMessage("");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
