/*
 * Handles replying to a comment: it fetches reply data, uploads files and publishes the reply.
 * reply_my_comment sends a map, while publishComment4 and uploadFile take prebuilt RequestBody
 * objects. All three return cold Observables for the presenter to subscribe to.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.ReplyCommentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * 回复评论
 */
public class ReplyCommentModel extends BaseModel implements ReplyCommentContract {
    Gson gson;
    Application application;

    public ReplyCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<ReplyCommentResult> reply_my_comment(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).reply_my_comment(map);
    }

    @Override
    public Observable<BaseResult> publishComment4(RequestBody requestBody) {
        // Publishes through the service's publishComment. The model does not chain this to
        // uploadFile, so any upload result meant to go with the comment must be put into this body
        // by the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).publishComment(requestBody);
    }

    @Override
    public Observable<UploadResult> uploadFile(RequestBody requestBody) {
        // Sends the same uploadFileMulti request as RechargeModel.uploadFile.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFileMulti(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
