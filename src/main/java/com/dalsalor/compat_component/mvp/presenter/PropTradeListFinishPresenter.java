/*
 * Lists orders with status 4 page by page and checks a single order's state. Both requests append
 * the common params, run on io, deliver on the main thread and are registered with addDisposable.
 * A page goes to PropTradeListFinishConsumer together with its page number, and failures go to
 * PropTradeListFinishPageErrorConsumer. loadOrderStatus handles its result codes inline.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PropTradeListFinishContract;
import app.mvp.contract.PropTradeListFinishView;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

// 0: 全部
// 2 : 待发货
// 4 : 交易完成
public class PropTradeListFinishPresenter extends BasePresenter<PropTradeListFinishContract, PropTradeListFinishView> {
    public PropTradeListFinishPresenter(PropTradeListFinishContract model, PropTradeListFinishView rootView) {
        super(model, rootView);
    }

    public final void loadFinishedList(int page, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", pageSize);
        map.put("status", 4);
        addCommonParams(map);

       addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestAccountCancel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new PropTradeListFinishConsumer(this, page), new PropTradeListFinishPageErrorConsumer(this)));
    }

    /**
     * Same handling as the wait-delivery presenter's loadOrderStatus, but sent through
     * requestAccountList.
     */
    public final void loadOrderStatus(String orderId) {
        HashMap<String, Object> map = android.support.v4.media.b_2.s("orderId", orderId);
        addCommonParams(map);

        addDisposable(android.support.v4.media.a_2.o(2, 0, model.requestAccountList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(result -> {
            // Code 0 only dismisses the dialog; 1001 hides loading; other codes and thrown errors
            // go to showError, the latter with a fixed network message.
            if (result.getCode() == 0) {
                view.dismissDialog();
            } else if (result.getCode() == 1001) {
                view.hideLoading();
            } else {
                view.showError(result.getMessage());
            }
        }, throwable -> {
            if (view != null) {
                view.showError("网络异常");
            }
        }));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
