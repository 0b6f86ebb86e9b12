/*
 * Backs the info topic screen with network calls for comments, attention status, praise, share
 * notification, file upload, subject lookup, game ordering and rebate accounts. Each method calls
 * the matching CommonService method from the com.dalsalor.buff package, on the object that
 * mRepositoryManager.a returns for CommonService.class. The service's Observable comes back
 * unchanged, so subscription, threading and error handling all belong to the caller. Map methods
 * forward their parameter maps as given.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.app.contract.InfoTopicContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

import retrofit2.http.Body;

public class InfoTopicModel extends BaseModel implements InfoTopicContract {

    public InfoTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResult> orderGame(@Body Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class).orderGame(params);
    }

    @Override
    public Observable<BaseResult> publishComment(RequestBody requestBody) {
        // publishComment and uploadFileMulti take a prebuilt RequestBody, so any encoding of the
        // comment text or the file parts must happen before this call.
        return mRepositoryManager.a(CommonService.class).publishComment(requestBody);
    }

    @Override
    public Observable<CommentListResult> getTopicComment(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class).getTopicComment(params);
    }

    @Override
    public Observable<BaseIntResult> getAttentionStatus(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class).getAttentionStatus(params);
    }

    @Override
    public Observable<XjhuiSubjectResult> getXjhuiSubject(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class).getXjhuiSubject(params);
    }

    @Override
    public Observable<BaseDataResult> notifyShareState(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class).notifyShareState(params);
    }

    @Override
    public Observable<UploadResult> uploadFileMulti(RequestBody requestBody) {
        return mRepositoryManager.a(CommonService.class).uploadFileMulti(requestBody);
    }

    @Override
    public Observable<InfoTopicPraiseResult> praise(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class).praise(params);
    }

    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> params) {
        // Forwards to the service method spelled GetRebateAccount, with a capital G, which differs
        // in case from this contract method. A rename on either side has to keep the two in step,
        // or the call will no longer compile.
        return mRepositoryManager.a(CommonService.class).GetRebateAccount(params);
    }

}
