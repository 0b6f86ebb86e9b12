/*
 * Serves a topic page with five requests: subject data, praise, file upload, comment publishing
 * and topic comments. Each casts a.a() to CommonService and returns the Observable unsubscribed.
 * Methods mix a.a() and this.a.a(), which read the same field.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SingleInfoTopicContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SingleInfoTopicModel extends BaseModel implements SingleInfoTopicContract {
    public SingleInfoTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final Observable getXjhuiSubject(HashMap hashMap) {
        return ((CommonService) this.a.a()).getXjhuiSubject(hashMap);
    }

    @Override
    public final Observable praise(HashMap hashMap) {
        // This praise call passes the HashMap as given; the bare a is the same field as this.a.
        return ((CommonService) a.a()).praise(hashMap);
    }

    @Override
    public final Observable uploadFileMulti(MultipartBody requestBody) {
        return ((CommonService) a.a()).uploadFileMulti(requestBody);
    }

    @Override
    public final Observable<BaseResult> publishComment(RequestBody requestBody) {
        // Takes a prebuilt RequestBody and returns BaseResult, unlike the untyped HashMap requests
        // around it.
        return ((CommonService) a.a()).publishComment(requestBody);
    }

    @Override
    public final Observable getTopicComment(HashMap hashMap) {
        return ((CommonService) this.a.a()).getTopicComment(hashMap);
    }

}
