/*
 * Fetches the signed-in user's profile for the view and maps the reply's code to showUserInfo,
 * onNotLogin or showError. The request is built from a parameter map, runs on the io scheduler and
 * is observed on the main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import java.util.HashMap;

import contract.UserModelContract;
import contract.UserViewContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UserPresenter extends BasePresenter<UserModelContract, UserViewContract> {
    public UserPresenter(UserModelContract model, UserViewContract rootView) {
        super(model, rootView);
    }


    /**
     * 获取用户信息
     */
    public final void loadUserInfo() {
        HashMap paramsMap = new HashMap();
        // appUserId is added before addCommonParams, but UserModel ignores this map and reads user
        // info on its own.
        android.support.v4.media.a_2.t(paramsMap, "appUserId");
        BasePresenter.addCommonParams(paramsMap);
        android.support.v4.media.c_2.l(2, 0, mModel.getUserInfo(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<UserInfoResult>() {
                               @Override
                               public void accept(UserInfoResult result) throws Exception {
                                   // With code 0 the view is updated only when data is present; a
                                   // code-0 reply with null data does nothing and leaves the view
                                   // as it was.
                                   if (result.getCode() == 0) {
                                       if (result.getData() != null) {
                                           mRootView.showUserInfo(result);
                                       }
                                   } else if (result.getCode() == 1001) {
                                       // Code 1001 means not logged in; any other code shows the
                                       // server's message.
                                       mRootView.onNotLogin();
                                   } else {
                                       mRootView.showError(result.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // UserInfoErrorConsumer handles the throwable first. Then, if the
                                // view is attached, the throwable's own message is shown, which
                                // may be null for exceptions created without one.
                                new UserInfoErrorConsumer().accept(throwable);
                                if (mRootView != null) {
                                    mRootView.showError(throwable.getMessage());
                                }
                            }
                        });
    }

}
