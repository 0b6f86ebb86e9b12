/*
 * Loads pages of arbitration records into the view. loadArbitrationList passes the map, pageNo,
 * pageSize and their key names to a_2.q, then appends the common params. It runs requestNoticeList
 * on io and handles the response on the main thread. A successful page 1 goes to
 * showArbitrationList and later pages to showArbitrationMore.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.LogUtils;
import app.mvp.contract.PropTradeListArbitrationView;
import app.mvp.contract.PropTradeListArbitrationContract;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PropTradeListArbitrationPresenter extends BasePresenter<PropTradeListArbitrationContract, PropTradeListArbitrationView> {
    public PropTradeListArbitrationPresenter(PropTradeListArbitrationContract model, PropTradeListArbitrationView rootView) {
        super(model, rootView);
    }

    public final void loadArbitrationList(int pageNo, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.a_2.q(pageNo, params, "pageNo", pageSize, "pageSize");
        addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.requestNoticeList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(t -> {
            // A null response is dropped with no view callback.
            if (t != null) {
                if (t.getCode() == 0) {
                    // pageNo 1, or 0 and below, goes to showArbitrationList; 2 and up go to
                    // showArbitrationMore.
                    if (pageNo > 1) {
                        view.showArbitrationMore(t);
                    } else {
                        view.showArbitrationList(t);
                    }
                } else if (t.getCode() == 1001) {
                    // 1001 only hides progress; other non-zero codes toast the server message.
                    view.hideProgress();
                } else {
                    view.showToast(t.getMessage());
                }
            }
        }, t -> {
            // Failures are logged under the tag getAccount before the network-error toast.
            LogUtils.e("getAccount", t.getMessage());
            if (view != null) {
                view.showToast("网络异常");
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
