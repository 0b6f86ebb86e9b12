/*
 * Loads the detail of one sell record and changes the status of a record, and both methods handle
 * the reply by its code in the same way. Code 0 passes the result to the view, 1001 hides the
 * progress indicator, and any other code shows the server message as a toast. A thrown error
 * prints its stack trace and, if the view is still set, shows fixed network-error text as a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;

import java.util.HashMap;

import app.mvp.contract.SellRecordDetailContract;
import app.mvp.contract.SellRecordDetailView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 寄卖记录详情
 */
public class SellRecordDetailPresenter extends BasePresenter<SellRecordDetailContract, SellRecordDetailView> {
    public SellRecordDetailPresenter(SellRecordDetailContract model, SellRecordDetailView rootView) {
        super(model, rootView);
    }

    /**
     * 加载寄卖记录详情
     */
    public final void loadSellRecordDetail(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The detail request sends the map itself after addCommonParams. updateSellRecordStatus,
        // by contrast, sends a body built by buildPostBody.
        addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0,
                mModel.requestPriceList(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    SellRecordDetailResult result = o;
                    if (result.getCode() == 0) {
                        mRootView.showSellRecordDetail(result);
                    } else if (result.getCode() == 1001) {
                        mRootView.hideProgress();
                    } else {
                        mRootView.showToast(result.getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mRootView != null) {
                        mRootView.showToast("网络异常");
                    }
                });
    }

    /**
     * 修改寄卖记录状态
     */
    public final void updateSellRecordStatus(int id, int status) {
        HashMap<String, Object> map = new HashMap<>();
        // id and status are handed to a_2.q together with their key names and the map, and
        // addCommonParams is not called on this path.
        android.support.v4.media.a_2.q(id, map, "id", status, "status");
        android.support.v4.media.a_2.o(2, 0,
                mModel.modifyStatus(buildPostBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    BaseResult result = o;
                    if (result.getCode() == 0) {
                        mRootView.showResult(result);
                    } else if (result.getCode() == 1001) {
                        // As in loadSellRecordDetail, code 1001 only hides the progress indicator
                        // and passes no result to the view.
                        mRootView.hideProgress();
                    } else {
                        mRootView.showToast(result.getMessage());
                    }
                }, throwable -> {
                    // The stack trace is printed before the null check, so it appears even after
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
