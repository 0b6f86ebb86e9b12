/*
 * Sends the payment-password change request. The caller builds the whole request body, then
 * subscribes to the returned Observable to get the server's BaseResult.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.feature.contract.PayPwdModifyContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class PayPwdModifyModel extends BaseModel implements PayPwdModifyContract {

    public PayPwdModifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The body goes through untouched, so its fields and encoding are set entirely by the caller.
     * The service comes from the repository manager on each call, so the model holds no Retrofit
     * state of its own.
     */
    @Override
    public Observable<BaseResult> pwdModify(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pwdModify(body);
    }
}
