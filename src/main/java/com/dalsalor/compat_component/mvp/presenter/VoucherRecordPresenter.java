/*
 * Loads one page of voucher records and routes the reply by code to c. Code 1001 hides loading,
 * code 0 shows the records, and any other code shows the server message through showError. The
 * request is subscribed on the io scheduler and observed on the main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;

import java.util.HashMap;

import app.mvp.contract.VoucherRecordContract;
import app.mvp.contract.VoucherRecordView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoucherRecordPresenter extends BasePresenter<VoucherRecordContract, VoucherRecordView> {
    public VoucherRecordPresenter(VoucherRecordContract model, VoucherRecordView rootView) {
        super(model, rootView);
    }

    /**
     * pageNo is captured by the result lambda, so the branch uses the page this call requested
     * even if another load starts before the reply arrives.
     */
    public final void loadVoucherRecords(final int pageNo ){
        HashMap<String,Object>params = new HashMap<>();
        android.support.v4.media.a_2.q(pageNo, params, "pageNo", 10, "pageSize");
        BasePresenter.addCommonParams(params);
        Observable<VoucherRecordListResult> observable = b.requestReport(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        android.support.v4.media.a_2.o(2, 0, observable)
                .subscribe(result -> {
                    if (result.getCode() == 1001 ) {
                        c.hideLoading();
                    }else if (result.getCode() == 0){
                        // For example, pageNo 1 or 0 reaches showVoucherRecords, while pageNo 3
                        // reaches showMoreVoucherRecords.
                        if (pageNo > 1) {
                            c.showMoreVoucherRecords(result);
                        } else {
                            c.showVoucherRecords(result);
                        }
                    } else {
                        c.showError(result.getMessage());
                    }
                }, error -> {
                    // The throwable is discarded and the fixed network-error text goes to
                    // showError, only while c is not null.
                    if (c != null) {
                        c.showError("网络异常");
                    }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
