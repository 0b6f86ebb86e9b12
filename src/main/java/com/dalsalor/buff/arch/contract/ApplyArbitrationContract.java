/*
 * Declares the three requests behind the arbitration form: a file upload, the submission and the
 * list of reasons. Each returns an Observable that the caller subscribes to.
 */
package com.dalsalor.buff.arch.contract;

import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of ApplyArbitrationPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface ApplyArbitrationContract extends IModel {
    Observable<UploadResult> uploadFile(RequestBody file);
    Observable<ApplyArbitrationResult> applyArbitration(RequestBody params);
    Observable<StringListResult> getReason(Map<String, Object> params);

    /**
     * Sends the same request as uploadFile, so an implementer writes only that one.
     */
    default Observable<UploadResult> uploadImage(RequestBody file) {
        return uploadFile(file);
    }
}
