/*
 * Submits a real name and an ID number for identity verification and reports the outcome to the
 * view. The request adds the common parameters, runs on the io scheduler, delivers on the main
 * thread, and retries twice with no delay before giving up.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.core.contract.VerifiedContract;
import com.dalsalor.buff.core.contract.VerifiedView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VerifiedPresenter extends BasePresenter<VerifiedContract,VerifiedView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cache;
    AppManager appManager;

    public VerifiedPresenter(VerifiedContract model, VerifiedView view) {
        super(model, view);
    }


    /**
     * 验证实名
     */
    public void verifyName(String realName, String idNum){
        // Both values are sent as given under the keys name and idcard, with no checks here.
        Map<String, Object> params = new HashMap<>();
        params.put("name", realName);
        params.put("idcard", idNum);
        mModel.verifiedName(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // Code 0 reaches onVerifySuccess, 1001 reaches onNotLoggedIn, and any
                        // other code shows the server message.
                        if (result.getCode() == 0){
                            rootView.onVerifySuccess(result);
                        }
                        else if (result.getCode()==1001){
                            rootView.onNotLoggedIn();
                        }
                        else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures show a fixed network message, and only while the view is still
                        // attached.
                        if (rootView != null){
                            rootView.showError("网络异常");
                        }
                    }
                });
    }


    /**
     * Only defers to the base class, so its cleanup still runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
