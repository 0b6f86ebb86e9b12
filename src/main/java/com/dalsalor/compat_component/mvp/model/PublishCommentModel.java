package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.FeedbackModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishCommentModel extends BaseModel implements FeedbackModel {
    public PublishCommentModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IPublishCommentModel
    public final l_2 uploadFileMulti(MultipartBody multipartBody) {
        // The multipart body is forwarded as built. Upload and publishComment are separate calls,
        // so the caller orders them.
        return ((CommonService) this.a.a()).uploadFileMulti(multipartBody);
    }

    @Override // contract.IPublishCommentModel
    public final l_2<BaseResult> publishComment(RequestBody requestBody) {
        return ((CommonService) this.a.a()).publishComment(requestBody);
    }

    @Override
    public final void onDestroy() {
        // Later calls, getPublishComment below included, throw NullPointerException.
        this.a = null;
    }

    @Override // contract.IPublishCommentModel
    public final l_2 getPublishComment(HashMap map) {
        return ((CommonService) this.a.a()).getPublishComment(map);
    }
}
