/*
 * Requests a game SDK token for one game id as a POST body and sends the reply to the view
 * callback that matches its code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;

import java.util.HashMap;

import app.mvp.contract.SdkLoginView;
import app.mvp.contract.SdkLoginContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * sdk登录
 */
public class SdkLoginPresenter extends BasePresenter<SdkLoginContract, SdkLoginView> {
    public SdkLoginPresenter(SdkLoginContract model, SdkLoginView rootView) {
        super(model, rootView);
    }

    /**
     * 请求游戏sdk token
     */
    public final void fetchSdkToken(int gameId) {
        HashMap<String, Object> map = new HashMap<>();
        // Only gameId is put into the map; buildPostBody builds the body from it, and
        // addCommonParams is not called here.
        map.put("gameId", gameId);
        android.support.v4.media.a_2.o(2, 0,
                mModel.getGameSdkToken(buildPostBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    GetGameSdkTokenResult result = o;
                    // Code 0 delivers the token result, 1001 calls onSdkReady without passing the
                    // result, and any other code shows the server message as a toast.
                    if (result.getCode() == 0) {
                        mRootView.showSdkToken(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.onSdkReady();
                    } else {
                        mRootView.showToast(result.getMessage());
                    }
                }, throwable -> {
                    // The stack trace is printed before the null check, so it is written even when
                    // the view is gone.
                    throwable.printStackTrace();
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
