/*
 * Fetches one blind-box task's details by posting its taskId as a JSON body. The response and any
 * error each go to a consumer that is given this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import java.util.HashMap;

import app.mvp.contract.BlindBoxTaskDetailsContract;
import app.mvp.contract.BlindBoxTaskDetailsView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BlindBoxTaskDetailsPresenter extends BasePresenter<BlindBoxTaskDetailsContract, BlindBoxTaskDetailsView> {

    public BlindBoxTaskDetailsPresenter(BlindBoxTaskDetailsContract blindBoxModel, BlindBoxTaskDetailsView blindBoxView) {
        super(blindBoxModel, blindBoxView);
    }

    public final void loadTaskDetails(String taskId){
        HashMap params = android.support.v4.media.b_2.s("taskId", taskId);

        // buildPostBody adds the shared device, version and user fields to params before
        // serializing it, so no addCommonParams call is needed here.
        android.support.v4.media.a_2.o(2, 0, model.receiveBlindBoxTask(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BlindBoxTaskDetailsConsumer(this,0), new BlindBoxTaskDetailsErrorConsumer(this,0));
    }
}
