/*
 * Loads the voucher history in a single request, with no paging. The reply is routed by code to c:
 * 0 shows the history, 1001 hides progress, and any other code shows the server message as a
 * toast. The request is subscribed on the io scheduler and observed on the main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;

import java.util.HashMap;

import app.mvp.contract.VoucherHisListContract;
import app.mvp.contract.VoucherHisListView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoucherHisListPresenter extends BasePresenter<VoucherHisListContract, VoucherHisListView> {
    public VoucherHisListPresenter(VoucherHisListContract model, VoucherHisListView rootView) {
        super(model, rootView);
    }

    public final void loadVoucherHistory(){
        HashMap<String,Object> param = new HashMap<>();
        android.support.v4.media.b_2.A(param, "appUserid");
        BasePresenter.addCommonParams(param);
        Observable<VoucherHisListResult> register = b.requestPopupList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        android.support.v4.media.a_2.o(2, 0, register).subscribe(result -> {
            if (result.getCode() == 0){
                c.showVoucherHistory(result);
            }else if (result.getCode() == 1001 ) {
                c.hideProgress();
            }else {
                c.showToast(result.getMessage());
            }
        }, error -> {
            // The failure path ignores the throwable and shows the fixed network-error toast, but
            // only while c is not null. The success path makes no such check.
            if (c != null) {
                c.showToast("网络异常");
            }
        });

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
