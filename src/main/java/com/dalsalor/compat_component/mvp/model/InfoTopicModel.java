/*
 * Backs a topic view with CommonService calls: praising, ordering a game, uploading files, rebate
 * account lookup, publishing and listing comments, attention status and the subject fetch. Each
 * method casts a.a() and returns the service's Observable unchanged. The class does not override
 * onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.InfoTopicContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;

import com.jess.arms.integration.IRepositoryManager;

public class InfoTopicModel extends BaseModel implements InfoTopicContract {


    public InfoTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable praise2(HashMap map) {
        return ((CommonService)a.a()).praise(map);
    }

    /**
     * Makes the same orderGame call as GameCollectionTopicModel.orderGame2.
     */
    @Override
    public final Observable orderGame3(@Body HashMap map) {
        return ((CommonService)a.a()).orderGame(map);
    }

    /**
     * Takes a built MultipartBody and sends it through uploadFileMulti, as
     * CommitRebateModel.uploadFile does.
     */
    @Override
    public final Observable uploadFile(MultipartBody part) {
        return ((CommonService)a.a()).uploadFileMulti(part);
    }

    @Override
    public final Observable getRebateAccount(HashMap map) {
        return ((CommonService)a.a()).GetRebateAccount(map);
    }

    /**
     * The only typed result here: the RequestBody goes to publishComment and yields
     * Observable<BaseResult>.
     */
    @Override
    public final Observable<BaseResult> publishComment2(RequestBody requestBody) {
        return ((CommonService)a.a()).publishComment(requestBody);
    }

    @Override
    public final Observable getAttentionStatus3(HashMap map) {
        return ((CommonService)a.a()).getAttentionStatus(map);
    }

    @Override
    public final Observable getTopicComment2(HashMap map) {
        return ((CommonService)a.a()).getTopicComment(map);
    }

    @Override
    public final Observable getXjhuiSubject3(HashMap map) {
        return ((CommonService)a.a()).getXjhuiSubject(map);
    }
}
