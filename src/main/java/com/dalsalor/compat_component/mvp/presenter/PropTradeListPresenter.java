/*
 * Fetches a PropRedNumResult using nothing but the common params and hands it to the view's
 * showRedNum. loadRedNum subscribes with anonymous Consumer classes instead of lambdas, and its
 * subscription is not passed to addDisposable. The request runs on the io scheduler and its result
 * is handled on the main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.mvp.model.entity.PropRedNumResult;
import app.mvp.contract.PropTradeListContract;
import app.mvp.contract.PropTradeListActivityView;

import java.util.HashMap;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PropTradeListPresenter extends BasePresenter<PropTradeListContract, PropTradeListActivityView> {

    public PropTradeListPresenter(PropTradeListContract model, PropTradeListActivityView rootView) {
        super(model, rootView);
    }

    public final void loadRedNum() {
        HashMap<String, Object> params = new HashMap<>();
        addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.requestNewsList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new Consumer<PropRedNumResult>() {
            @Override
            public void accept(PropRedNumResult result) throws Exception {
                // Only 1001 is singled out; every other code, non-zero errors included, reaches
                // showRedNum with the raw result.
                if (result.getCode() == 1001) {
                    view.hideProgress();
                } else {
                    view.showRedNum(result);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The message is logged under the tag getAccount, then a fixed network-error toast
                // is shown if the view is still set.
                LogUtils.e("getAccount", throwable.getMessage());
                if (view != null) {
                    view.showToast("网络异常");
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
