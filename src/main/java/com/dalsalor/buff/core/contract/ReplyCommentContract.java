/*
 * Lists the requests of the comment-reply model: loading replies, posting a reply and uploading a
 * file. Loading takes a parameter map; posting and uploading take a RequestBody. Two defaults give
 * the presenter's names to the last two.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of ReplyCommentPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface ReplyCommentContract extends IModel {
    /**
     * Replies load with a parameter map and yield a ReplyCommentResult.
     */
    Observable<ReplyCommentResult> reply_my_comment(Map<String, Object> map);
    Observable<BaseResult> publishComment4(RequestBody requestBody);
    Observable<UploadResult> uploadFile(RequestBody requestBody);

    default Observable<UploadResult> uploadImage(RequestBody requestBody) {
        return uploadFile(requestBody);
    }

    /**
     * replyComment posts through publishComment4 and yields a plain BaseResult.
     */
    default Observable<BaseResult> replyComment(RequestBody requestBody) {
        return publishComment4(requestBody);
    }
}
