/*
 * Fetches a SortXjhuiListResult for SortContract.Model through the inherited mRepositoryManager.
 * It asks mRepositoryManager for the compat_component CommonService and returns getSortXjhuiList's
 * Observable.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.mvp.contract.SortContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class SortModel extends BaseModel implements SortContract.Model
{

    /**
     * Protected, so only subclasses and same-package code can call it. It passes null to BaseModel
     * in place of an IRepositoryManager.
     */
    protected SortModel()
    {
        super(null);
    }

    public SortModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Forwards the map unchanged to CommonService.getSortXjhuiList.
     */
    @Override
    public Observable<SortXjhuiListResult> getSortXjhuiList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSortXjhuiList(map);
    }
}
