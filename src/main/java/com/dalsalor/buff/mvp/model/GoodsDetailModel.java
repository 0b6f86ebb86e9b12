/*
 * Loads goods details and reports share state, each by forwarding a query map to the buff-package
 * CommonService and returning its Observable unchanged, with no threading or error handling added.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.GoodsDetailContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.GoodsDetailResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class GoodsDetailModel extends BaseModel implements GoodsDetailContractModel {
    Gson gson;
    Application application;

    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * The 2 suffix exists only here. The map reaches CommonService.getGoodsDetails as is.
     */
    @Override
    public Observable<GoodsDetailResult> getGoodsDetails2(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsDetails(stringObjectMap);
    }

    /**
     * Same call as in GameInfoModel and GameCollectionTopicModel; the result is a BaseDataResult.
     */
    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String,Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).notifyShareState(stringObjectMap);
    }


    /**
     * Only defers to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
