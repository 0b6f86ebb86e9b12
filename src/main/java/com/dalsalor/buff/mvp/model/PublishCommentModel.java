/*
 * Provides the three requests used when posting a comment: uploadFile, publishComment3 and
 * getPublishComment2. The upload and publish calls take ready-made RequestBody objects, and the
 * third takes a parameter map. This class does not link an UploadResult to the comment body, so
 * the caller builds that link.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.PublishCommentContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class PublishCommentModel extends BaseModel implements PublishCommentContract {
    Gson gson;
    Application application;

    public PublishCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds nothing to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Goes to CommonService.uploadFileMulti, a name the interface method does not show.
     */
    @Override
    public Observable<UploadResult> uploadFile(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFileMulti(body);
    }

    /**
     * publishComment3 maps onto CommonService.publishComment, and getPublishComment2 onto
     * getPublishComment. The numeric suffixes exist only on this side.
     */
    @Override
    public Observable<BaseResult> publishComment3(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).publishComment(body);
    }

    @Override
    public Observable<PublishCommentResult> getPublishComment2(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPublishComment(map);
    }
}
