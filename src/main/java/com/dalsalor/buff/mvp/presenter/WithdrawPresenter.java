/*
 * Backs the withdrawal screen. formatAmountInput trims what is typed into the amount field and
 * decides whether submitting is allowed. loadBankList, loadKtxInfo and withdrawToBank make network
 * calls through b and pass results or error messages to c. The two loading calls are built with
 * ActivityRouter.fillCommonParams and retried twice; the withdrawal is signed with
 * ActivityRouter.signParams. Every call runs on the IO scheduler and reports on the main thread,
 * where a result code of 0 means success.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.mvp.contract.WithdrawContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WithdrawPresenter extends com.jess.arms.mvp.BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Edits the Editable in place, so each deletion shows in the field at once. The text is then
     * read again and compared with leave, which is also given as text.
     */
    public void formatAmountInput(Editable s, String leave) {
        String num = s.toString().trim();
        // A point at the start removes the last character and stops here, so typing "." into an
        // empty field leaves it empty.
        if (num.indexOf(".") == 0) {
            s.delete(num.length() - 1, num.length());
            return;
        }
        int index = num.indexOf(".");
        if (index < 0) {
            // With no point, typing a ninth digit drops it, so 123456789 becomes 12345678.
            if (num.length()>8) {
                s.delete(num.length() - 1, num.length());
            }
        } else if (num.length() - index - 1 > 2) {   //计算小数点后是几位，大于2位
            // Removes the third digit after the point: in 12.345 the point is at index 2 and the
            // length is 6, so 6 - 2 - 1 = 3 > 2, and delete(5, 6) leaves 12.34.
            s.delete(index + 3, index + 4);
        }
        num = s.toString().trim();

        // Empty text, or a value of zero or less, sets the amount to "0" and disables submitting.
        // Otherwise submitting is enabled only while the amount is not above leave, so 150.5
        // against 100 stays disabled while 50 against 100 is enabled.
        if (TextUtils.isEmpty(num) || Float.parseFloat(num) <= 0) {
            c.setAmount("0");
            c.setSubmitEnabled(false);
            return;
        }
        c.setAmount(num);
        if (Float.parseFloat(num) <= Float.parseFloat(leave)) {
            c.setSubmitEnabled(true);
        } else {
            c.setSubmitEnabled(false);
        }
    }

    @SuppressLint("CheckResult")
    public void loadBankList() {
        HashMap<String, Object> params = new HashMap<>();
        ActivityRouter.fillCommonParams(params);
        // Only code 0 passes the bank list on, and any other code shows the server message. A
        // failure left after two immediate retries shows the fixed timeout text. Both consumers
        // skip their work when c is null.
        b.bankList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(bankListBean -> {
                     if(c == null) return;
                     if (bankListBean.getCode() == 0) {//0表示成功
                         c.showBankList(bankListBean);
                     } else {
                         c.showError(bankListBean.getMessage());
                     }
                }, throwable -> {
                    if(c != null)c.showError("连接超时，请检测网络是否可用");
                });
    }

    @SuppressLint("CheckResult")
    public void loadKtxInfo() {
        HashMap<String, Object> params = new HashMap<>();
        ActivityRouter.fillCommonParams(params);
        // Same flow as loadBankList, applied to the ktx info.
        b.ktx(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(ktxr -> {
                    if (ktxr.getCode() == 0) {//0表示成功
                        c.showKtxInfo(ktxr);
                    } else {
                        c.showError(ktxr.getMessage());
                    }
                }, throwable -> {
                    if(c != null) c.showError("连接超时，请检测网络是否可用");
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    public void withdrawToBank(String count, String payPassword, String selectedCardId) {
        Map<String, Object> params = new HashMap<>();
        params.put("money", count);
        params.put("paypassword", payPassword);
        params.put("bankCardId", selectedCardId);
        // The signed request is not re-sent on failure; the fixed timeout message appears.
        b.withdrawBank(ActivityRouter.signParams(params)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(withdrawResult -> {

                    if (withdrawResult.getCode() == 0) {
                        c.showWithdrawResult(withdrawResult);
                    } else {
                        c.showError(withdrawResult.getMessage());
                    }
                }, throwable -> {
                    if(c != null) c.showError("连接超时，请检测网络是否可用");
                });
    }
}
