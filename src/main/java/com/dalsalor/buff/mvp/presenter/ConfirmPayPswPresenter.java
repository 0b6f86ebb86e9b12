package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.base.contract.ConfirmPayPswContract;
import com.dalsalor.buff.base.contract.ConfirmPayPswView;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ConfirmPayPswPresenter extends BasePresenter<ConfirmPayPswContract,ConfirmPayPswView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ConfirmPayPswPresenter(ConfirmPayPswContract model, ConfirmPayPswView rootView) {
        super(model, rootView);
    }

    /**
     * 修改支付密码
     */
    public void updatePayPassword(int appUserId, String newPayPsw, String oldPayPsw) {
        // The new password goes out as payPassword and the old one under confirPayPassword, both
        // in a post body.
        Map<String,Object> params = new HashMap<>();
        params.put("appUserId",appUserId);
        params.put("payPassword",newPayPsw);
        params.put("confirPayPassword",oldPayPsw);
        // retryWhen resubscribes, so a failed update is sent again, up to three times in all.
        model.updatePayPsw(buildPostBody(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2,0))
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) throws Exception {
                                   // 0 confirms the change, 1001 asks for login, and any other
                                   // code shows the server message.
                                   if (baseResult.getCode() == 0){
                                       rootView.onPayPasswordUpdated(baseResult);
                                   }else if (baseResult.getCode() == 1001){
                                       rootView.onLoginRequired();
                                   }else {
                                       rootView.showMessage(baseResult.getMessage());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport failures show the network-error message only while a
                                // view is attached.
                                if (rootView != null) {
                                    rootView.showMessage("网络异常");
                                }
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
