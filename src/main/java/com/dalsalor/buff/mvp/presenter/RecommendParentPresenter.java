/*
 * Fetches the block list, the default search keyword and the current user's info for a parent
 * recommendation screen. Each request runs on an IO thread, and its answer is delivered to the
 * view on the main thread after up to two immediate retries. The user id, login state and invite
 * code are read from AppParamsUtils at call time, so the presenter keeps no state of its own
 * between calls. The three methods are independent and can be called in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.annotation.SuppressLint;

import com.dalsalor.buff.app.contract.RecommendParentService;
import com.dalsalor.buff.app.contract.RecommendParentView;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.compat_component.mvp.model.entity.SearchDefaultKeyResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RecommendParentPresenter extends BasePresenter<RecommendParentService, RecommendParentView> {


    public RecommendParentPresenter(RecommendParentService model, RecommendParentView rootView) {
        super(model, rootView);
    }


    /**
     * Suppresses the lint warning about ignoring the Disposable that subscribe returns.
     */
    @SuppressLint("CheckResult")
    public void loadBlockList(boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AppParamsUtils.getSubUserId());

        // A logged-in user sends their own invite code; otherwise the family code stored for the
        // application goes under the same inviteCode key.
        if (AppParamsUtils.isLogin())
            params.put("inviteCode", AppParamsUtils.getUserData().getInviteCode());
        else
            params.put("inviteCode", AppParamsUtils.getFamilyCode(AppParamsUtils.getApplication()));
        // This request uses addMinimalParams, while the other two methods here use
        // addCommonParams.
        model.getBlockList(addMinimalParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BlockListResult>() {
                    @Override
                    public void accept(BlockListResult result) throws Exception {
                        // The result is passed on without checking its code, so the view receives
                        // every server answer, error codes included.
                        rootView.showBlockList(result,isLoadMore);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null) {
                            rootView.showError("网络异常");
                        }
                    }
                });

    }

    /**
     * Sends no parameters of its own; the map carries only what addCommonParams adds.
     */
    public void loadSearchDefaultKey(){
        HashMap<String, Object> params = new HashMap<>();
        model.getSearchDefaultKey(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SearchDefaultKeyResult>() {
                    @Override
                    public void accept(SearchDefaultKeyResult searchDefaultKeyResult) throws Exception {
                        // Codes 0 and 5 are both shown as a result; 1001 is treated as an expired
                        // login, and any other code shows the server message.
                        if (searchDefaultKeyResult.getCode() == 0 || searchDefaultKeyResult.getCode() == 5 ) {
                            rootView.showSearchDefaultKey(searchDefaultKeyResult);
                        }else if (searchDefaultKeyResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        }else {
                            rootView.showError(searchDefaultKeyResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (rootView != null) {

                            rootView.showError("网络异常");

                        }
                    }
                });
    }

    public void loadUserInfo() {
        Map<String, Object> params = new HashMap<>();
        // The user id is taken from AppParamsUtils at the moment of the call.
        params.put("appUserId", AppParamsUtils.getAppUserId());
        model.getUserInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult userResult) throws Exception {
                        // On code 0 with null data the view receives no call at all.
                        if (userResult.getCode() == 0) {
                            if (userResult.getData()!=null) {
                                rootView.showUserInfo(userResult);
                            }
                        }else if (userResult.getCode() == 1001) {
                            rootView.onLoginExpired();
                        } else {
                            rootView.showError(userResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are only logged under the tag UserPresenter; the view is not
                        // told.
                        LogUtils.e("UserPresenter",throwable.getMessage());
                    }
                });
    }
}
