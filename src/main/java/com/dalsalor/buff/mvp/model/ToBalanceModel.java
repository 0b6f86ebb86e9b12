/*
 * Serves ToBalanceContract.Model with a user-info read and a toBalance write. Both are forwarded
 * through a.a to the buff CommonService, and their Observables are returned unchanged.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.ToBalanceContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class ToBalanceModel extends BaseModel implements ToBalanceContract.Model
{
    public ToBalanceModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<UserInfoResult> getUserInfo(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getUserInfo(map);
    }

    @Override
    public Observable<BaseResult> toBalance(RequestBody map)
    {
        return a.a(CommonService.class)
                .toBalance(map);
    }
}
