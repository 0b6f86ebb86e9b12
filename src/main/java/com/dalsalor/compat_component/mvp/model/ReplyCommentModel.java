/*
 * Handles replies and comments with three requests. publishComment and uploadFileMulti take bodies
 * the caller encodes itself, and replyMyComment takes a HashMap. Each casts a.a() to CommonService
 * and returns the Observable unsubscribed.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ReplyCommentContract;

import java.util.HashMap;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <p>描述：我的评论的Model层。实现{@link IReplyCommentModel}</p>
 */
public class ReplyCommentModel extends BaseModel implements ReplyCommentContract {


    public ReplyCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final Observable<BaseResult> publishComment(RequestBody requestBody) {
        return ((CommonService) this.a.a()).publishComment(requestBody);
    }

    @Override
    public final Observable uploadFileMulti(MultipartBody requestBody) {
        return ((CommonService) this.a.a()).uploadFileMulti(requestBody);
    }

    @Override
    public final Observable replyMyComment(HashMap hashMap) {
        // The contract's replyMyComment forwards to the service method spelled reply_my_comment.
        return ((CommonService) this.a.a()).reply_my_comment(hashMap);
    }


    @Override
    public final void onDestroy() {
        // Once a is null, any of the three requests throws NullPointerException.
        this.a = null;
    }
}
