package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.UploadModel3;

import java.util.HashMap;

import lc.l_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * No onDestroy is defined, so field a is not cleared by this class. Some methods read a without
 * this, but it is the same field.
 */
public class SingleInfoTopicModel extends BaseModel implements UploadModel3 {
    public SingleInfoTopicModel(f_2 repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public final l_2 getXjhuiSubject(HashMap hashMap) {
        return ((CommonService) this.a.a()).getXjhuiSubject(hashMap);
    }

    @Override
    public final l_2 praise(HashMap hashMap) {
        return ((CommonService) a.a()).praise(hashMap);
    }

    @Override
    public final l_2 uploadFileMulti(MultipartBody requestBody) {
        return ((CommonService) a.a()).uploadFileMulti(requestBody);
    }

    @Override
    public final l_2<BaseResult> publishComment(RequestBody requestBody) {
        return ((CommonService) a.a()).publishComment(requestBody);
    }

    @Override
    public final l_2 getTopicComment(HashMap hashMap) {
        return ((CommonService) this.a.a()).getTopicComment(hashMap);
    }

}
