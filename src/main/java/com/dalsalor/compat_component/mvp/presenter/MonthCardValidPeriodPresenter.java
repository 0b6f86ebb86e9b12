/*
 * Requests one page of month-card validity periods for MonthCardValidPeriodView, built on
 * com.jess.arms.mvp.BasePresenter. It sends the same token-keyed queryByKey call as
 * MonthCardDetailsPresenter, but builds MonthCardDetailConsumer with 1 instead of 0.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.jess.arms.mvp.BasePresenter;

import app.mvp.contract.MonthCardValidPeriodContract;
import app.mvp.contract.MonthCardValidPeriodView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;

public class MonthCardValidPeriodPresenter extends BasePresenter<MonthCardValidPeriodContract, MonthCardValidPeriodView> {

    public MonthCardValidPeriodPresenter(MonthCardValidPeriodContract model, MonthCardValidPeriodView rootView) {
        super(model, rootView);
    }

    /**
     * 加载月卡到期时间
     * @param pageId 页码
     */
    @SuppressLint("CheckResult")
    public final void loadMonthCardValidPeriods(int pageId) {
        HashMap<String, String> paramsBuilder = new HashMap<>();
        paramsBuilder.put("pageNo", String.valueOf(pageId));
        paramsBuilder.put("pageSize", String.valueOf(Constant.PAGE_SIZE));
        // A missing user record makes requireNonNull throw; a token that is null or empty stops
        // with showError before any request.
        String token = Objects.requireNonNull(AppParamsUtils.getUserData()).getToken();
        if (TextUtils.isEmpty(token)) {
            mRootView.showError("token为空");
            return;
        }
        // Nothing keeps the returned Disposable, hence the CheckResult suppression; on failure the
        // stack trace is printed and onFail is called.
        android.support.v4.media.a_2.o(2, 0, mModel.queryByKey(token, paramsBuilder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new MonthCardDetailConsumer(this, pageId, 1), throwable -> {
                    ((Throwable) throwable).printStackTrace();
                    mRootView.onFail();
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
