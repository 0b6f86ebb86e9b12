/*
 * Lists and claims gifts for a game. Both methods take a caller-built RequestBody, pass it to the
 * buff-package CommonService and return the resulting Observable without change, leaving
 * scheduling and errors to the subscriber.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.common.contract.GameInfoGiftContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class GameInfoGiftModel extends BaseModel implements GameInfoGiftContractModel {
    Gson gson;
    Application application;

    public GameInfoGiftModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Listing and claiming are independent requests. Nothing here enforces that a list is fetched
     * before a claim is sent.
     */
    @Override
    public Observable<GameGiftListResult> getGiftList(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGiftList(body);
    }

    /**
     * GetGiftDetailModel.getGift makes the identical service call, so both follow any change to
     * CommonService.getGift.
     */
    @Override
    public Observable<GameGetGiftResult> getGift(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGift(body);
    }


    /**
     * Adds nothing beyond BaseModel's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
