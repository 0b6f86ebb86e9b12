/*
 * Checks a withdrawal amount as it is typed and drives the sending and submitting of a bank
 * verification code. validateAmount trims over-long input in place and turns the view's submit
 * button on or off by comparing the amount with the account balance. requestBankCode sends the
 * amount and passes a successful reply to the view, and submitBankCode sends the phone code
 * together with an order id. Both requests run on the io scheduler, report on the main thread, and
 * treat only code 0 as success.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.core.contract.TranceBalanceContract;
import com.dalsalor.buff.core.contract.TranceBalanceView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 余额提现
 */
public class TranceBalancePresenter extends com.jess.arms.mvp.BasePresenter<TranceBalanceContract, TranceBalanceView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader cache;
    AppManager appManager;

    public TranceBalancePresenter(TranceBalanceContract model, TranceBalanceView view) {
        super(model, view);
    }

    /**
     * Called with the current field text. money is read once, before any deletion, so the range
     * checks and the balance comparison below all use that snapshot. Input that starts with a
     * point loses its last character and returns without touching the submit button.
     */
    public void validateAmount(Editable s, String accountNum) {
        String money = s.toString().trim();
        //以点开头时删除最后一位
        if(money.indexOf(".") == 0){
            s.delete(money.length()-1,money.length());
            return;
        }
        int pointPosition = money.indexOf(".");

        if(pointPosition < 0){
            //最多8位整数
            if(money.length() > 8){
                // The integer part is capped at eight digits: "123456789" has length 9, so its
                // ninth character is removed, leaving "12345678".
                s.delete(money.length()-1,money.length());
            }
        }else{
            //最多两位小数
            int dec = money.length() - pointPosition - 1;
            if(dec > 2){
                s.delete(pointPosition + 3,pointPosition + 4);
            }
        }

        //比较是否超过账户余额,首先要现将金额转为float
        if (!TextUtils.isEmpty(money) && !(Float.parseFloat(money) <= 0)){
            if (Float.parseFloat(money) <= Float.parseFloat(accountNum)){
                mRootView.setSubmitEnabled(true);
            }else{
                //输入金额大于账户余额
                mRootView.setSubmitEnabled(false);
            }
            return;
        }
        mRootView.setSubmitEnabled(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public void requestBankCode(String money){
        Map<String, Object> params = new HashMap<>();
        params.put("money", money);
        ActivityRouter.addCommonParams(params);
        // The amount goes out with the common parameters added. A failure resubscribes up to two
        // more times with no delay before the error handler below runs.
        mModel.getBankCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(getBankCodeResult -> {
                    if (getBankCodeResult.getCode() == 0){
                        mRootView.onBankCodeSuccess(getBankCodeResult);
                    }else {
                        mRootView.showError(getBankCodeResult.getMessage());
                    }
                }, throwable -> {
                    // A late error may arrive after the view has detached, so the view is checked
                    // before use.
                    if (mRootView != null){
                        mRootView.showError("无法发送验证码，请检查网络情况");
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void submitBankCode(String phoneCode,String orderId){
        Map<String, Object> params = new HashMap<>();
        params.put("phoneCode", phoneCode);
        params.put("orderid", orderId);
        // The retry count of zero means a failed submission is reported at once and never sent
        // again.
        mModel.submitBankCode(ActivityRouter.buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(withdrawResult -> {
                    if (withdrawResult.getCode() == 0){
                        mRootView.onSubmitSuccess(withdrawResult);
                    }else {
                        mRootView.showError(withdrawResult.getMessage());
                    }
                }, throwable -> {
                    if (mRootView != null){
                        mRootView.showError("连接超时，请检查网络情况");
                    }
                });

    }
}
