/*
 * Sends two withdrawal requests, requestWithdrawA from loadWithdrawList and requestWithdrawB from
 * loadWithdrawDetail. Each carries the common parameters from HelperUtils and is subscribed on io
 * and observed on the main thread. The replies and failures go to Consumer objects from other
 * classes, each built with this presenter and an int argument. The class extends
 * com.jess.arms.mvp.BasePresenter directly.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.annotation.SuppressLint;

import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;

import java.util.HashMap;

import app.mvp.contract.WithdrawActivityView;
import app.mvp.contract.WithdrawModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawPresenter extends com.jess.arms.mvp.BasePresenter<WithdrawModel, WithdrawActivityView> {
    public WithdrawPresenter(WithdrawModel model, WithdrawActivityView rootView) {
        super(model, rootView);
    }

    /**
     * The annotation silences the lint warning about ignoring the Disposable that subscribe
     * returns. Because that Disposable is dropped, the request cannot be cancelled from this
     * class.
     */
    @SuppressLint("CheckResult")
    public final void loadWithdrawList(){
        HashMap<String, Object> params = new HashMap<>();
        HelperUtils.putCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.requestWithdrawA(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new WithdrawConsumer(this, 0), new WithdrawErrorConsumer(this, 0 ));
    }

    @SuppressLint("CheckResult")
    public final void loadWithdrawDetail(){
        HashMap<String,Object>params = new HashMap<>();
        HelperUtils.putCommonParams(params);
        // The detail reply goes to a CallbackRouter and its failure to a CallbackDispatcher, each
        // given this presenter.
        android.support.v4.media.a_2.o(2, 0, b.requestWithdrawB(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new CallbackRouter(11, this) , new CallbackDispatcher(12, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
