/*
 * Lists the requests of the comment publishing model: uploading a file, publishing a comment and
 * loading comments. Uploading and publishing take a RequestBody, while loading takes a parameter
 * map. Three defaults give the presenter's names to these requests and return the same
 * Observables.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of PublishCommentPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface PublishCommentContract extends IModel {
    /**
     * Reachable as uploadImages below, so an upload and the comment that follows it go through
     * separate requests.
     */
    Observable<UploadResult> uploadFile(RequestBody body);
    Observable<BaseResult> publishComment3(RequestBody body);
    Observable<PublishCommentResult> getPublishComment2(Map<String, Object> map);

    /**
     * getCommentList and getPublishComment2 return the same comment-list Observable.
     */
    default Observable<PublishCommentResult> getCommentList(Map<String, Object> map) {
        return getPublishComment2(map);
    }

    default Observable<BaseResult> publishComment(RequestBody body) {
        return publishComment3(body);
    }

    default Observable<UploadResult> uploadImages(RequestBody body) {
        return uploadFile(body);
    }
}
