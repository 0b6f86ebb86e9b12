/*
 * Implements TranceBalanceContract with a bank-code query and a bank-code submission. Each is
 * passed through a.a to the buff CommonService, which returns its Observable without subscription
 * or scheduling.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.core.contract.TranceBalanceContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public class TranceBalanceModel extends BaseModel implements TranceBalanceContract
{
    Gson gson;
    Application application;

    public TranceBalanceModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<GetBankCodeResult> getBankCode(Map<String, Object> map)
    {
        return a.a(CommonService.class)
                .getBankCode(map);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public Observable<WithdrawResult> submitBankCode(RequestBody map)
    {
        return a.a(CommonService.class)
                .submitBankCode(map);
    }
}
