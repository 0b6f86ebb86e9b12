/*
 * Supports an arbitration application with three CommonService calls: load the reasons from a
 * query map, upload images as multipart, and submit the application body for a typed
 * ApplyArbitrationResult.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.ApplyArbitrationContract;
import com.jess.arms.integration.IRepositoryManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * 申请仲裁
 */
public class ApplyArbitrationModel extends BaseModel implements ApplyArbitrationContract {

    public ApplyArbitrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable queryArbitrationList(HashMap hashMap) {
        // queryArbitrationList returns what getReason returns.
        return ((CommonService) mRepositoryManager.a()).getReason(hashMap);
    }

    @Override
    public final Observable<ApplyArbitrationResult> applyArbitration(RequestBody body) {
        // The body is passed on as the caller built it; this class sets no fields of it.
        return ((CommonService) mRepositoryManager.a()).applyArbitration(body);
    }

    @Override
    public final Observable uploadArbitrationImage(MultipartBody multipartBody) {
        // Uses the same uploadFileMulti endpoint as account selling, with multipart parts
        // assembled by the caller.
        return ((CommonService) mRepositoryManager.a()).uploadFileMulti(multipartBody);
    }

    @Override
    public final void onDestroy() {
        // All three requests throw NullPointerException after this.
        mRepositoryManager = null;
    }
}
