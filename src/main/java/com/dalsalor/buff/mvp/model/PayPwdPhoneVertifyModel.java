/*
 * Backs phone verification for the payment password with two pass-through requests: getCode and
 * codeNext. Each takes the caller's parameter map and returns an Observable<BaseResult>. The class
 * keeps no state and enforces no order between the two calls, so the sequence is left to the
 * caller.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.module.contract.PayPwdPhoneVertifyContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class PayPwdPhoneVertifyModel extends BaseModel implements PayPwdPhoneVertifyContract {

    public PayPwdPhoneVertifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResult> codeNext(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).codeNext(map);
    }

    /**
     * Like codeNext, this looks up CommonService again rather than caching it in a field.
     */
    @Override
    public Observable<BaseResult> getCode(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCode(map);
    }
}
