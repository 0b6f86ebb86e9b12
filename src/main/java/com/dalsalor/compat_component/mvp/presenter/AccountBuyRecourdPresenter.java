/*
 * Loads paged buy records and pays an order, sending each request through b and reporting to c.
 * loadBuyRecords asks for pages of ten and chooses between the replace and append view calls by
 * page number. payOrder fills account and device fields, adds the pay password only for pay type
 * 5, and hands success to AccountBuyRecordResultConsumer. Both requests subscribe on
 * Schedulers.io() and are observed on the Android main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.os.Build;

import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;

import java.util.HashMap;

import app.mvp.contract.AccountBuyRecordView;
import app.mvp.contract.AccountBuyRecordContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountBuyRecourdPresenter extends BasePresenter<AccountBuyRecordContract, AccountBuyRecordView> {

    public AccountBuyRecourdPresenter(AccountBuyRecordContract model, AccountBuyRecordView rootView) {
        super(model, rootView);
    }

    public final void loadBuyRecords(final int pageNo) {
        HashMap<String, Object> params = new HashMap<>();
        // The page size is fixed at 10 next to the caller's pageNo.
        android.support.v4.media.a_2.q(
                pageNo,
                params,
                "pageNo",
                10,
                "pageSize"
        );
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.requestTradeA(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        AccountBuyRecordResult result = (AccountBuyRecordResult) o;
                        // Code 0 shows records, 1001 calls showBuyRecordLoading, and any other
                        // code shows the server message.
                        if (result.getCode() == 0) {
                            // pageNo 1 or lower replaces the list through showBuyRecord; pageNo 2
                            // or higher appends through showMoreBuyRecord.
                            if (pageNo > 1) {
                                c.showMoreBuyRecord(result);
                            } else {
                                c.showBuyRecord(result);
                            }
                        } else if (result.getCode() == 1001) {
                            c.showBuyRecordLoading();
                        } else {
                            c.showBuyRecordError(result.getMessage());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        throwable.printStackTrace();
                        // The stack trace is printed first, then the fixed network-error text is
                        // shown only if c is non-null.
                        if (c != null) {
                            c.showBuyRecordError("网络异常");
                        }
                    }
                });
    }

    /**
     * 支付订单
     *
     * @param payType  支付类型
     * @param orderId  订单ID
     * @param password 支付密码
     */
    public final void payOrder(int payType, String orderId, String password) {
        HashMap<String, Object> params = android.support.v4.media.b_2.s(
                "orderId",
                orderId
        );
        params.put("userId", AppParamsUtils.getUserid());
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("payType", payType);
        // packageName, os and payWay are constants sent with every payment from this presenter.
        params.put("packageName", "com.dalsalor.buff");
        params.put("os", 1);
        // Manufacturer and model are joined by one space, e.g. maker M and model X1 give "M X1".
        params.put("deviceName", Build.MANUFACTURER + " " + Build.MODEL);
        params.put("deviceVersion", Build.VERSION.RELEASE);
        params.put("payWay", 1);
        // paypwd is sent only for pay type 5; other pay types leave it out, so password may be
        // null for them.
        if (payType == 5) {
            params.put("paypwd", password);
        }
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.requestTradeC(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new AccountBuyRecordResultConsumer(this), throwable -> {
                    // On failure OrderPayLogConsumer runs first, then DialogLoader.stopLoading,
                    // then the network-error text if c is non-null.
                    new OrderPayLogConsumer().accept(throwable);
                    DialogLoader.stopLoading();
                    if (c != null) {
                        c.showBuyRecordError("网络异常");
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
