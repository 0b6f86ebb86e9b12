/*
 * Gift detail flow: fetch details by map, fetch the sub-account list by map, then claim with a
 * caller-built RequestBody. All three go to the buff-package CommonService unchanged. The class
 * enforces no order between them, so any ordering, such as choosing a sub-account before claiming,
 * lives in the caller.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.GetGiftDetailContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class GetGiftDetailModel extends BaseModel implements GetGiftDetailContractModel {
    Gson gson;
    Application application;

    public GetGiftDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * How the map is encoded is fixed by CommonService.getGiftDetail's declaration, because
     * Retrofit reads annotations from the service interface, not from this method.
     */
    @Override
    public Observable<GiftDetailResult> getGiftDetail(@Body Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGiftDetail(objectMap);
    }

    /**
     * Returns GameSubAccountListResult as sent by the service, with no filtering applied here.
     */
    @Override
    public Observable<GameSubAccountListResult> getSubAccountList(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSubAccountList(objectMap);
    }

    /**
     * Identical to GameInfoGiftModel.getGift. The body must already be encoded by the caller.
     */
    @Override
    public Observable<GameGetGiftResult> getGift(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGift(body);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
