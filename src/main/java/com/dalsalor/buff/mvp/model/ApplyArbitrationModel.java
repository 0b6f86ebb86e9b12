/*
 * Forwards arbitration calls to CommonService: uploading a file, submitting an application body
 * and loading reasons from a parameter map. Each returns the Observable as received.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.arch.contract.ApplyArbitrationContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ApplyArbitrationResult;
import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class ApplyArbitrationModel extends BaseModel implements ApplyArbitrationContract {
    Application application;
    Gson gson;

    public ApplyArbitrationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<UploadResult> uploadFile(RequestBody file) {
        // Maps to uploadFileMulti, the same service call that AccountSellModel uses for uploads.
        return a.a(CommonService.class).uploadFileMulti(file);
    }

    @Override
    public Observable<ApplyArbitrationResult> applyArbitration(RequestBody params) {
        // The application goes out as a RequestBody that the caller builds.
        return a.a(CommonService.class).applyArbitration(params);
    }

    @Override
    public Observable<StringListResult> getReason(Map<String, Object> params) {
        // The reasons come back as a StringListResult.
        return a.a(CommonService.class).getReason(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
