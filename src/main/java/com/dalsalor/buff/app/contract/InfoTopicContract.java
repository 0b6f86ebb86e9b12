/*
 * Declares the network requests behind the topic screen, each returning an RxJava Observable of
 * the server's result. Most calls take a key-value map of parameters, and two take a prebuilt
 * okhttp RequestBody. The implementing model supplies the nine abstract calls. Three default
 * methods map other names onto them, so callers using either name reach the same request.
 */
package com.dalsalor.buff.app.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of InfoTopicPresenter: the requests its model implements; the presenter's other
 * names for them delegate.
 */
public interface InfoTopicContract extends IModel {
    Observable<BaseResult> orderGame(Map<String, Object> params);
    /**
     * publishComment and uploadFileMulti receive the body already encoded, so the caller must
     * build it before calling.
     */
    Observable<BaseResult> publishComment(RequestBody requestBody);
    Observable<CommentListResult> getTopicComment(Map<String, Object> params);
    Observable<BaseIntResult> getAttentionStatus(Map<String, Object> params);
    Observable<XjhuiSubjectResult> getXjhuiSubject(Map<String, Object> params);
    Observable<BaseDataResult> notifyShareState(Map<String, Object> params);
    Observable<UploadResult> uploadFileMulti(RequestBody requestBody);
    Observable<InfoTopicPraiseResult> praise(Map<String, Object> params);
    Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> params);

    /**
     * Forwards unchanged to getTopicComment, so an implementation that overrides only
     * getTopicComment serves both names.
     */
    default Observable<CommentListResult> getCommentList(Map<String, Object> params) {
        return getTopicComment(params);
    }

    default Observable<BaseResult> sendComment(RequestBody requestBody) {
        return publishComment(requestBody);
    }

    /**
     * Forwards the body as is to uploadFileMulti; nothing here checks that it holds an image.
     */
    default Observable<UploadResult> uploadImage(RequestBody requestBody) {
        return uploadFileMulti(requestBody);
    }
}
