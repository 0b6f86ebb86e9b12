/*
 * Checks the SMS code sent while binding a bank card to a phone number. verifyPhoneCode sends the
 * code, the card ID and apiType 2 with the common parameters. It runs the call on the IO
 * scheduler, observes on the main thread and retries twice on thrown errors. The answer has two
 * levels: the response code says whether the request worked, and the status inside its data says
 * whether the code was accepted.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.arch.contract.AuthBindBankPhoneContract;
import com.dalsalor.buff.arch.contract.AuthBindBankPhoneView;
import com.dalsalor.compat_component.mvp.model.entity.AuthPhoneBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AuthBindBankPhoneActPresenter extends BasePresenter<AuthBindBankPhoneContract, AuthBindBankPhoneView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    @Inject
    AppManager appManager;

    @Inject
    public AuthBindBankPhoneActPresenter(AuthBindBankPhoneContract contract, AuthBindBankPhoneView view) {
        super(contract, view);
    }

    /**
     * 验证银行卡验证码
     */
    public void verifyPhoneCode(String phoneCode, String bankCardId) {
        Map<String, Object> params = new HashMap<>();
        params.put("phoneCode", phoneCode);
        params.put("bankCardId", bankCardId);
        params.put("apiType", 2);
        mModel.appuserbindbankchecksmscode(addCommonParams(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(2, 0)).subscribe(bean -> {
            // Code 0 with status 1 passes the data to onPhoneCodeVerified. Code 0 with any other
            // status passes the server's failmsg to onPhoneCodeFailed. A non-zero code shows the
            // response message. Data must be present whenever the code is 0, because it is
            // dereferenced without a check.
            if (bean.getCode() == 0) {
                AuthPhoneBean.DataListBean dataBean = bean.getData();
                String failMsg = dataBean.getFailmsg();
                int status = dataBean.getStatus();
                if (status == 1) {
                    rootView.onPhoneCodeVerified(dataBean);
                } else {
                    rootView.onPhoneCodeFailed(failMsg);
                }
            } else {
                rootView.showErrorMessage(bean.getMessage());
            }
        }, e -> {
            // Errors are printed and reported to the view.
            e.printStackTrace();
            // The view gets the raw exception message, which can be null, rather than a fixed
            // text.
            if (rootView != null)
                rootView.showErrorMessage(e.getMessage());
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
