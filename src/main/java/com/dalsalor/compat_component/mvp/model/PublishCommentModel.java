/*
 * Supports comment publishing through CommonService. It uploads files as a multipart body, posts
 * the comment as a request body, and fetches comment data with a query map.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PublishCommentContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishCommentModel extends BaseModel implements PublishCommentContract {
    public PublishCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPublishCommentModel
    public final Observable uploadFileMulti(MultipartBody multipartBody) {
        // This class does not feed upload results into publishComment; the caller builds that
        // body. Only this upload and getPublishComment return raw Observables.
        return ((CommonService) this.a.a()).uploadFileMulti(multipartBody);
    }

    @Override // contract.IPublishCommentModel
    public final Observable<BaseResult> publishComment(RequestBody requestBody) {
        return ((CommonService) this.a.a()).publishComment(requestBody);
    }

    @Override
    public final void onDestroy() {
        // All three methods need a, so none may run after this.
        this.a = null;
    }

    @Override // contract.IPublishCommentModel
    public final Observable getPublishComment(HashMap map) {
        return ((CommonService) this.a.a()).getPublishComment(map);
    }
}
