/*
 * Fetches open-server data by passing a query map to the buff-package CommonService and returning
 * the resulting Observable untouched, with no teardown override.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.GameOpenServerFragmentContractModel;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.GameOpenServerResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class GameOpenServerFragmentModel extends BaseModel implements GameOpenServerFragmentContractModel {

    public GameOpenServerFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Result type GameOpenServerResult differs from HomeTestOpenFragmentModel's
     * getGameOpenServerPage, even though both names mention open servers.
     */
    @Override
    public Observable<GameOpenServerResult> getGameOpenServer(Map<String, Object> stringObjectMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGameOpenServer(stringObjectMap);
    }

}
