/*
 * Model with two map-based requests that both go to CommonService through a.a() and return raw
 * Observables. It keeps no state between them, so they may be called in either order. It does not
 * override onDestroy.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VoucherSelectListContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class VoucherSelectListModel extends BaseModel implements VoucherSelectListContract {

    public VoucherSelectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getCoupon2(HashMap map) {
        return ((CommonService) a.a()).getCoupon(map);
    }

    @Override
    public final Observable getNotApplicableGame2(HashMap map) {
        // Same map is handed straight through, and the result is the untyped Observable from the
        // service.
        return ((CommonService) a.a()).getNotApplicableGame(map);
    }
}
