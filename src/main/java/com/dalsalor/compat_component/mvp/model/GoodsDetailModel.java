/*
 * Fetches goods details by passing the map to CommonService.getGoodsDetails through the cast
 * result of a.a(); onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GoodsDetailContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class GoodsDetailModel extends BaseModel implements GoodsDetailContract{


    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getGoodsDetails2(HashMap map) {
        return ((CommonService)a.a()).getGoodsDetails(map);
    }

    /**
     * getGoodsDetails2 throws NullPointerException if it is invoked after this runs.
     */
    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
