/*
 * Loads the game list for one VIP game group and hands it to the view. loadVipGameList fills a map
 * with the group id and adds the common parameters. It subscribes on an io thread and delivers the
 * result on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.core.contract.VipDiscountContract;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VipDiscountPresenter extends com.dalsalor.compat_component.mvp.presenter.BasePresenter<VipDiscountContract.Model,VipDiscountContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VipDiscountPresenter(VipDiscountContract.Model model, VipDiscountContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The id is sent under the key "vipgameGroupId". The result goes to showVipGameList without
     * any result-code check, so a response with a non-zero code reaches the view the same way as a
     * successful one.
     */
    public void loadVipGameList(int id){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("vipgameGroupId",id);
        addCommonParams(paramsMap);
        mModel.getVipGameList(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<VipGameListResult>() {
                    @Override
                    public void accept(VipGameListResult result) throws Exception {
                            mRootView.showVipGameList(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            // Load errors are not shown to the user.
                        }
                    }
                });

    }


}
