/*
 * Loads earnings records and an earnings count for MyEarningsView, both keyed by the settle type
 * taken from an EarningsFragmentType. Each call returns at once for signed-out users, adds the
 * common parameters, runs on the io scheduler and routes the reply by result code. A network
 * failure in either prints the stack trace and ends the request through onRequestEnd.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.data_component.enums.EarningsFragmentType;

import app.mvp.contract.MyEarningsView;
import app.mvp.contract.MyEarningsContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MyEarningsPresenter extends BasePresenter<MyEarningsContract, MyEarningsView> {

    public MyEarningsPresenter(MyEarningsContract model, MyEarningsView rootView) {
        super(model, rootView);
    }

    /**
     * 加载记录以及更多
     * @param pageNum        页码
     * @param afterSaleState 结算类型
     */
    public final void loadEarningsPage(int pageNum, EarningsFragmentType afterSaleState, boolean showMore) {
        if (!AppParamsUtils.isLogin()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNum);
        params.put("pageSize", 10);
        // settleType is the enum's getPlatformType value; a null afterSaleState throws here.
        params.put("settleType", afterSaleState.getPlatformType());
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.getMonthCardDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(groupCashListResult -> {
                    if (groupCashListResult.getCode() == 0) {
                        // Code 0 with a null page, a null list or an empty list ends at
                        // onRequestEnd; only a non-empty list reaches showEarningsList, with the
                        // caller's showMore flag passed through.
                        if (groupCashListResult.getDataPage() != null) {
                            if (groupCashListResult.getDataPage().getResult() != null && groupCashListResult.getDataPage().getResult().size() > 0) {
                                mRootView.showEarningsList(groupCashListResult.getDataPage().getResult(), showMore);
                                return;
                            }
                        }
                        mRootView.onRequestEnd();
                    } else if (groupCashListResult.getCode() == 1001) {
                        mRootView.onRequestComplete();
                    } else {
                        mRootView.showError(groupCashListResult.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Failures end the request without an error text; mRootView is checked first.
                    if (mRootView != null) mRootView.onRequestEnd();
                });
    }


    /**
     * 查询已到账/待领取收益
     *
     * @param afterSaleState 结算类型
     */
    public final void loadEarningsNum(EarningsFragmentType afterSaleState) {
        if (!AppParamsUtils.isLogin()) return;
        HashMap<String, Object> params = new HashMap<>();
        // appUserId is put explicitly here, in addition to whatever addCommonParams adds.
        params.put("appUserId", AppParamsUtils.getAppUserId());
        params.put("settleType", afterSaleState.getPlatformType());
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, mModel.getMonthCardRenewal(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(groupCashNumResult -> {
                    if (groupCashNumResult.getCode() == 0) {
                        // A code-0 reply without data falls back to showError with its message,
                        // just as a failing code does.
                        if (groupCashNumResult.getData() != null) {
                            mRootView.showEarningsCount(groupCashNumResult.getData());
                        } else {
                            mRootView.showError(groupCashNumResult.getMessage());
                        }
                    } else if (groupCashNumResult.getCode() == 1001) {
                        mRootView.onRequestComplete();
                    } else {
                        mRootView.showError(groupCashNumResult.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // As in loadEarningsPage, a network failure calls onRequestEnd rather than
                    // showError.
                    if (mRootView != null) mRootView.onRequestEnd();
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
