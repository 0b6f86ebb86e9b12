/*
 * Fetches one gift's detail and shows it, keeping at most one request alive: a new load disposes
 * the previous subscription, and onDestroy disposes the last one so no result arrives after
 * teardown.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.util.ArrayMap;
import android.util.Log;

import com.dalsalor.buff.feature.contract.MyGiftDetailContract;
import com.dalsalor.buff.feature.contract.MyGiftDetailView;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyGiftDetailPresenter extends BasePresenter<MyGiftDetailContract, MyGiftDetailView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    private Disposable mDisposable;

    public MyGiftDetailPresenter(MyGiftDetailContract model, MyGiftDetailView rootView) {
        super(model, rootView);
    }

    public void loadDetail(int giftId){
        // Disposing first means an earlier, slower reply for another gift cannot overwrite the
        // newer one.
        if (mDisposable != null) {
            mDisposable.dispose();
        }

        // Only the gift id is sent; unlike the list presenters there is no addCommonParams step
        // and no retry.
        Map<String, Object> map = new ArrayMap<>();
        map.put("giftId", giftId);

        mDisposable = mModel.getMyGiftDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myGiftDetail -> {
                    // Each reply is turned into JSON with Gson for the debug log before it is
                    // shown; a failure is only logged, so the view gets no callback.
                    Log.d(TAG, "accept: " + new Gson().toJson(myGiftDetail));
                    mRootView.showGiftDetail(myGiftDetail);
                }, throwable -> Log.e(TAG, "getMyGiftDetail failed", throwable));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
