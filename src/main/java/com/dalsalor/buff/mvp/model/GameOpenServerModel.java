/*
 * Forwards two map-based queries, rebate account and open type, to the buff-package CommonService
 * and returns each Observable unchanged. The calls are independent, so either can be issued first.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.GameOpenServerContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class GameOpenServerModel extends BaseModel implements GameOpenServerContractModel {

    public GameOpenServerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Goes to the capitalised CommonService.GetRebateAccount, as the other rebate-account methods
     * in this package do.
     */
    @Override
    public Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).GetRebateAccount(stringObjectMap);
    }

    /**
     * The open type arrives as a BaseIntResult. Interpreting the integer is left to the
     * subscriber.
     */
    @Override
    public Observable<BaseIntResult> getGameOpenType(Map<String,Object> objectMap){
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGameOpenType(objectMap);
    }
}
