/*
 * Forwards three gift-detail requests to CommonService: claiming a gift with a prepared
 * RequestBody, and fetching a gift's detail or listing sub-accounts with raw HashMap parameters.
 * Each call returns the service's Observable without subscribing, so no request runs until a
 * caller subscribes.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;
import okhttp3.RequestBody;

import contract.GetGiftDetailModelContract;

import retrofit2.http.Body;

public class GetGiftDetailModel extends BaseModel implements GetGiftDetailModelContract {

    public GetGiftDetailModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }


    @Override
    public final Observable<GameGetGiftResult> getGift(RequestBody body) {
        return ((CommonService) a.a()).getGift(body);
    }

    @Override
    public final Observable getGiftDetail(@Body HashMap params) {
        return ((CommonService) a.a()).getGiftDetail(params);
    }

    @Override
    public final Observable getSubAccountList(HashMap params) {
        return ((CommonService) a.a()).getSubAccountList(params);
    }

    @Override
    public final void onDestroy() {
        // After this, every method here throws NullPointerException because a is null.
        this.a = null;
    }
}
