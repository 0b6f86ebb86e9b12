/*
 * Fetches the signed-in user's info for the fan-binding screen and routes the reply to c by result
 * code. loadUserInfo builds the parameters, adds the shared ones through
 * BasePresenter.addCommonParams, then calls b.requestOrderD. It subscribes with an inline success
 * handler and an AccBindFanErrorConsumer.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import java.util.HashMap;

import app.mvp.contract.AccBindFanView;
import app.mvp.contract.AccBindFanContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccBindFanPresenter extends BasePresenter<AccBindFanContract, AccBindFanView> {
    public AccBindFanPresenter(AccBindFanContract model, AccBindFanView rootView) {
        super(model, rootView);
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.b_2.A(params, "appUserId");
        BasePresenter.addCommonParams(params);
        // The request subscribes on Schedulers.io() and is observed on the Android main thread.
        // The error consumer is built without this presenter, so a failure is only logged and c
        // gets no callback.
        android.support.v4.media.a_2.o(2, 0, this.b.requestOrderD(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UserInfoResult userInfoResult = (UserInfoResult) o;
                        // Code 0 with non-null data shows the info, while code 0 with null data
                        // does nothing. 1001 only hides the loading state, and any other code
                        // shows the server message.
                        if (userInfoResult.getCode() == 0) {
                            if (userInfoResult.getData() != null) {
                                c.showFanUserInfo(userInfoResult);
                            }
                        } else if (userInfoResult.getCode() == 1001) {
                            c.hideFanLoading();
                        } else {
                            c.showFanError(userInfoResult.getMessage());
                        }
                    }
                }, new AccBindFanErrorConsumer());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
