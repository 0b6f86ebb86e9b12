/*
 * Requests user info through b.requestShopStatus and hands a successful reply, with the caller's
 * refresh flag, to c.showUserInfo. The request is subscribed on io and observed on the main
 * thread. Failures go to VipWebErrorLogger, which logs the error and shows a toast.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import java.util.HashMap;

import app.mvp.contract.VipWebView;
import app.mvp.contract.VipWebContract;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VipWebPresenter extends BasePresenter<VipWebContract, VipWebView> {


    public VipWebPresenter(VipWebContract model, VipWebView rootView) {
        super(model, rootView);
    }
    /**
     * refresh is not sent with the request. It only passes through to showUserInfo.
     */
    public final void loadVipInfo(boolean refresh){
        HashMap<String ,Object> params = new HashMap<>();
        android.support.v4.media.b_2.A(params, "appUserId");
        BasePresenter.addCommonParams(params);
        Observable<UserInfoResult> observable = b.requestShopStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        android.support.v4.media.a_2.o(2, 0, observable)
                .subscribe(result -> {
                    if (result.getCode() == 0) {
                        // Code 0 with null data does nothing at all: there is no callback on c and
                        // progress is not hidden.
                        if (result.getData() != null) {
                            c.showUserInfo(result, refresh);
                        }
                    } else if (result.getCode() == 1001) {
                        // Code 1001 hides progress, and any other code shows the server message as
                        // a toast.
                        c.hideProgress();
                    } else {
                        c.showToast(result.getMessage());
                    }
                }, new VipWebErrorLogger(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
