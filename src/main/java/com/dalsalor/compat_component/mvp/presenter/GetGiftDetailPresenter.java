/*
 * Drives the gift detail screen: loadGiftDetail asks the model for one gift by id and routes the
 * reply to the view, and loadGift claims the gift with a signed body. Both requests run on the io
 * scheduler and deliver on the Android main thread, so view callbacks happen on the UI thread. In
 * each reply, code 0 means success and 1001 means not logged in.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.app.SubPackageService;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;

import java.util.HashMap;

import okhttp3.RequestBody;

import contract.GetGiftDetailModelContract;
import contract.GetGiftDetailViewContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GetGiftDetailPresenter extends BasePresenter<GetGiftDetailModelContract, GetGiftDetailViewContract> {
    public GetGiftDetailPresenter(GetGiftDetailModelContract model, GetGiftDetailViewContract rootView) {
        super(model, rootView);
    }

    /**
     * 获取礼包详情
     */
    public final void loadGiftDetail(int giftId) {
        HashMap params = new HashMap();
        params.put("id", giftId);
        // This runs after id is put, so the map that is sent holds id plus whatever
        // addCommonParams adds.
        BasePresenter.addCommonParams(params);
        android.support.v4.media.c_2.l(2, 0, mModel.getGiftDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer<GiftDetailResult>() {
                    @Override
                    public void accept(GiftDetailResult result) throws Exception {
                        // Code 0 shows the detail and 1001 hands control to the view's
                        // not-logged-in handling. Any other code, such as 500, shows the server's
                        // message.
                        if (result.getCode() == 0) {
                            mRootView.showGiftDetail(result);
                        } else if (result.getCode() == 1001) {
                            mRootView.onNotLogin();
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A transport failure prints the stack trace and then, if the view is
                        // still attached, shows a fixed network-error message instead of a server
                        // message.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

    public final void loadGift(HashMap map) {
        // Unlike loadGiftDetail, the claim body is signed by SubPackageService and no common
        // params are added here; the result goes to GetGiftConsumer and failures go to
        // GetGiftErrorConsumer, both bound to this presenter.
        RequestBody body = SubPackageService.buildSignedBody(map);
        android.support.v4.media.c_2.l(2, 0, mModel.getGift(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new GetGiftConsumer(GetGiftDetailPresenter.this),
                        new GetGiftErrorConsumer(GetGiftDetailPresenter.this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
