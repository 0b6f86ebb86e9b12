package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.UploadModel;

import java.util.HashMap;

import lc.l_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * <p>描述：我的评论的Model层。实现{@link IReplyCommentModel}</p>
 */
public class ReplyCommentModel extends BaseModel implements UploadModel {


    public ReplyCommentModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2<BaseResult> publishComment(RequestBody requestBody) {
        return ((CommonService) this.a.a()).publishComment(requestBody);
    }

    @Override
    public final l_2 uploadFileMulti(MultipartBody requestBody) {
        return ((CommonService) this.a.a()).uploadFileMulti(requestBody);
    }

    @Override
    public final l_2 replyMyComment(HashMap hashMap) {
        return ((CommonService) this.a.a()).reply_my_comment(hashMap);
    }


    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
