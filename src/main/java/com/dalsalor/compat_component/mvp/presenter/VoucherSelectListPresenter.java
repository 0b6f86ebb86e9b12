/*
 * Sends a b.queryCoupon request built from the platform id, game id, money and account, plus the
 * common parameters. The request is subscribed on the io scheduler and observed on the main
 * thread. The reply goes to a VoucherSelectResultConsumer and any failure to a
 * VoucherSelectErrorConsumer, each given this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import java.util.HashMap;

import app.mvp.contract.VoucherSelectListContract;
import app.mvp.contract.VoucherSelectListView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VoucherSelectListPresenter extends BasePresenter<VoucherSelectListContract, VoucherSelectListView> {
    public VoucherSelectListPresenter(VoucherSelectListContract model, VoucherSelectListView rootView) {
        super(model, rootView);
    }

    public final void loadSelectableVouchers(final int platformId, final int gameId, final int money, final String account) {
        HashMap<String, Object> params = new HashMap<>();
        // The keys are sent exactly as written, "platfromid" included, so renaming one changes the
        // request.
        params.put("platfromid", platformId);
        params.put("gameid", gameId);
        params.put("money", money);
        // account is stored as given, so a null account becomes a null value in the HashMap.
        params.put("account", account);
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.queryCoupon(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new VoucherSelectResultConsumer(this), new VoucherSelectErrorConsumer(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
