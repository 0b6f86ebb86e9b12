/*
 * Offers a single promoter check: validatePromoter forwards the map to
 * CommonService.validatepromoter through the cast result of a.a(), and onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.EarningsContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class EarningsModel extends BaseModel implements EarningsContract {

    public EarningsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The service method is the lowercase validatepromoter, and the map is passed unchanged.
     */
    @Override
    public final Observable validatePromoter(HashMap map) {
        return ((CommonService)a.a()).validatepromoter(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
