/*
 * Fetches a discount activity for the given map via CommonService.getDiscountActivityById, reached
 * by casting a.a(); onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.LimitTimeDiscountContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class LimitTimeDiscountModel extends BaseModel implements LimitTimeDiscountContract{


    public LimitTimeDiscountModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    /**
     * Throws NullPointerException if called after onDestroy; the map is passed as is.
     */
    @Override
    public final Observable getDiscountActivityById2(HashMap map) {
        return ((CommonService)a.a()).getDiscountActivityById(map);
    }
}
