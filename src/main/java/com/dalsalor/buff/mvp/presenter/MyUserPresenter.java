/*
 * Loads two things for a user page: a user count and a paged user list, each from its own model
 * call. Both methods return at once, with no request and no view callback, when AppParamsUtils
 * reports no login, so the view must handle that state itself. Code 1001 sends the view to login,
 * other failure codes show the server message, and request failures end in onNoData.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.feature.contract.MyUserContract;
import com.dalsalor.buff.feature.contract.MyUserView;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import com.dalsalor.compat_component.mvp.model.entity.GetUserResult;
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

public class MyUserPresenter extends BasePresenter<MyUserContract, MyUserView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyUserPresenter(MyUserContract model, MyUserView rootView) {
        super(model, rootView);
    }

    /**
     * Fetches the user count; a code-0 reply with null data is still treated as an error and shows
     * the reply's message.
     */
    public void loadUserNum(){
        if(!AppParamsUtils.isLogin()){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        // Same pipeline as the list call: addCommonParams, io thread, main-thread delivery, and up
        // to two retries with no delay.
        mModel.extenduseramount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetUserNumResult>() {
                    @Override
                    public void accept(GetUserNumResult getUserNumResult) throws Exception {
                        if(getUserNumResult.getCode() == 0){
                            if(getUserNumResult.getData() != null){
                                mRootView.showUserNum(getUserNumResult.getData());
                            }else{
                                mRootView.showErrorMessage(getUserNumResult.getMessage());
                            }
                        }else if(getUserNumResult.getCode() == 1001){
                            mRootView.toLogin();
                        }else{
                            mRootView.showErrorMessage(getUserNumResult.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure prints its stack trace and reports onNoData rather than an
                        // error message, the same call used for an empty list.
                        throwable.printStackTrace();
                        if(mRootView != null){
                            mRootView.onNoData();
                        }
                    }
                });
    }

    /**
     * Fetches a page of 10 users; refresh is not sent to the server and only goes on to showUsers,
     * so the view knows whether to replace or append.
     */
    public void loadUserList(final int pageNo, final boolean refresh){
        if(!AppParamsUtils.isLogin()){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", 10);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.extendappuser(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetUserResult>() {
                    @Override
                    public void accept(GetUserResult myUserResult) throws Exception {
                        if(myUserResult.getCode() == 0){
                            if(myUserResult.getDataPage() != null){
                                // Code 0 with a null page, a null list or an empty list all end in
                                // onNoData; for example a page 3 reply with zero entries calls
                                // onNoData, not showUsers.
                                if(myUserResult.getDataPage().getResult() != null && myUserResult.getDataPage().getResult().size() > 0){
                                    mRootView.showUsers(myUserResult.getDataPage().getResult(), refresh);
                                }else{
                                    mRootView.onNoData();
                                }
                            }else{
                                mRootView.onNoData();
                            }
                        }else if(myUserResult.getCode() == 1001){
                            mRootView.toLogin();
                        }else{
                            mRootView.showErrorMessage(myUserResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if(mRootView != null){
                            mRootView.onNoData();
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
