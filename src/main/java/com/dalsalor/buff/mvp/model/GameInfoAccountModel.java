/*
 * Fetches account transaction records by passing a query map to the compat_component CommonService
 * and returning its Observable untouched. That service class comes from a different package than
 * the one several neighbouring models use.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.buff.module.contract.GameInfoAccountContractModel;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.AccountTransactionResult;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class GameInfoAccountModel extends BaseModel implements GameInfoAccountContractModel {
    Gson gson;
    Application application;

    public GameInfoAccountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * GameInfoModel.getAccountTransaction makes the same call on the same compat_component
     * service. Keeping both in step matters if the endpoint changes.
     */
    @Override
    public Observable<AccountTransactionResult> getAccountTransaction(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAccountTransaction(stringObjectMap);
    }
    

    /**
     * Only defers to BaseModel's teardown; this class releases nothing of its own.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
