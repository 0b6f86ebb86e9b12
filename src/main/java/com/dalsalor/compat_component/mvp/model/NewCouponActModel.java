/*
 * Gives the coupon screen two CommonService requests, one to claim a game coupon and one to list
 * coupons, each forwarding its HashMap unchanged. onDestroy sits between them in the file but
 * still ends both, since each dereferences a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.NewCouponActContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class NewCouponActModel extends BaseModel implements NewCouponActContract {
    public NewCouponActModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.INewCouponActModel
    public final Observable gameInfoGetCoupon(HashMap map) {
        return ((CommonService) this.a.a()).gameInfoGetCoupon(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override // contract.INewCouponActModel
    public final Observable getCouponList(HashMap map) {
        // Like gameInfoGetCoupon, this throws NullPointerException if called after onDestroy.
        return ((CommonService) this.a.a()).getCouponList(map);
    }

}
