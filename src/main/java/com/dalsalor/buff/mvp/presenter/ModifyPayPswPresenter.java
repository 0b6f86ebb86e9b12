/*
 * Checks a payment password with the server and reports the outcome to ModifyPayPswView.
 * validatePayPsw2 puts the given code under appUserId next to the password, wraps the map with the
 * base buildPostBody, and sends it once. Codes 0 and 1 both reach showResult, so the view tells
 * pass from fail by reading the result. 1001 reports an expired login, and other codes show the
 * server message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.base.contract.ModifyPayPswContract;
import com.dalsalor.buff.base.contract.ModifyPayPswView;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ModifyPayPswPresenter extends BasePresenter<ModifyPayPswContract, ModifyPayPswView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public ModifyPayPswPresenter(ModifyPayPswContract model, ModifyPayPswView rootView) {
        super(model, rootView);
    }

    /**
     * 验证支付密码是否正确
     */
    public void validatePayPsw2(int code, String payPassword) {
        Map<String, Object> map = new HashMap<>();
        // The int argument is sent as the appUserId field, so the caller must pass that id as
        // code.
        map.put("appUserId", code);
        map.put("payPassWord", payPassword);

        // The map goes through buildPostBody, not addCommonParams, because this is a body request.
        mModel.validatePayPsw(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<BaseDataResult>() {
                    @Override
                    public void accept(BaseDataResult result) throws Exception {
                        // Both 0 and 1 count as a delivered answer, so showResult must inspect the
                        // code itself.
                        if (result.getCode() == 0 || result.getCode() == 1) {
                            mRootView.showResult(result);
                        } else if (result.getCode() == 1001) {
                            mRootView.showLoginExpired();
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showMessage("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
