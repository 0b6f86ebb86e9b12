/*
 * Forwards a caller-built login body and a push-token map to the buff-package CommonService,
 * returning each service Observable as it stands. No threading, retry or error mapping is added,
 * so the subscriber supplies those.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.FamCodeContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class FamCodeModel extends BaseModel implements FamCodeContractModel {

    public FamCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The RequestBody must be fully built by the caller. It reaches CommonService.famLogin
     * untouched, and nothing here checks it for null.
     */
    @Override
    public Observable<UserInfoResult> famLogin(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).famLogin(body);
    }

    /**
     * The map is handed on without copying or key checks. GameCollectionTopicModel.MainModel makes
     * the identical call.
     */
    @Override
    public Observable<BaseResult> savepushtoken(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).savepushtoken(stringObjectMap);
    }
}
