/*
 * Fetches a login token for one game and reports it to SdkLoginView. The gameId goes in a post
 * body. Code 0 delivers the result, code 1001 calls onLoginExpired, and any other code shows the
 * server message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.SdkLoginContract;
import com.dalsalor.buff.core.contract.SdkLoginView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SdkLoginPresenter extends BasePresenter<SdkLoginContract, SdkLoginView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SdkLoginPresenter(SdkLoginContract model, SdkLoginView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取SDK登录票据
     */
    public void loadGameSdkToken(int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId",gameId);
        mModel.getGameSdkToken(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(gameSdkTokenResult -> {
                    // The code is checked on the main thread, so each branch can call the view
                    // directly.
                    if (gameSdkTokenResult.getCode() == 0) {
                        mRootView.onGameSdkToken(gameSdkTokenResult);
                    }else if(gameSdkTokenResult.getCode() == 1001){
                        mRootView.onLoginExpired();
                    } else {
                        mRootView.showMessage(gameSdkTokenResult.getMessage());
                    }
                }, throwable -> {
                    // A transport error that remains after the retries prints its stack trace and
                    // then, if the view is still set, shows a fixed message.
                    throwable.printStackTrace();
                    if (mRootView != null) {
                        mRootView.showMessage("网络异常");
                    }
                });
    }

}
