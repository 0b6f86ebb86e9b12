/*
 * Loads the user's rebate records one page at a time and tells the view whether to replace its
 * list or append to it. Each request carries the page number and the current user id along with
 * the common parameters. It runs on the io scheduler, delivers on the main thread, and retries
 * twice with no delay.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.UserRebateContract;
import com.dalsalor.buff.core.contract.UserRebateView;
import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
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

public class UserRebatePresenter extends BasePresenter<UserRebateContract,UserRebateView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cache;
    AppManager appManager;

    public UserRebatePresenter(UserRebateContract model, UserRebateView view) {
        super(model, view);
    }


    /**
     * pageNo picks the callback. A page of 1 or below replaces the list through onRebatesLoaded,
     * while a page such as 3 appends through onRebatesAppended.
     */
    public void loadRebates(final int pageNo){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.getUserRebate(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<UserRebateResult>() {
                    @Override
                    public void accept(UserRebateResult result) throws Exception {
                        // A reply that arrives after the view is gone is dropped.
                        if (rootView == null){
                            return;
                        }
                        if (result.getCode()==0){
                            // Code 0 with a missing or empty page goes to showError with the
                            // server message, so an empty page is reported as an error instead of
                            // being appended.
                            if (result.getDataPage()!=null && result.getDataPage().getResult()!=null
                                    && result.getDataPage().getResult().size()>0){
                                if(pageNo>1) {
                                    rootView.onRebatesAppended(result);
                                }else{
                                    rootView.onRebatesLoaded(result);
                                }
                            }else{
                                rootView.showError(result.getMessage());
                            }
                        }
                        else if (result.getCode()==1001){
                            // Code 1001 goes to onNotLoggedIn instead of an error message.
                            rootView.onNotLoggedIn();
                        }
                        else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network failures show a fixed text, and only if the view is still
                        // attached.
                        if (rootView != null){
                            rootView.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
