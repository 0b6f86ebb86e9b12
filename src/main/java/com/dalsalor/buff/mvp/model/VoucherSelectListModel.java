/*
 * Supplies VoucherSelectListContract.Model by forwarding two request maps to the CommonService
 * under buff, reached through mRepositoryManager.a. Each Observable comes back unsubscribed, and
 * the model keeps no state.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.core.contract.VoucherSelectListContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;

import io.reactivex.Observable;

public class VoucherSelectListModel extends BaseModel implements VoucherSelectListContract.Model {

    public VoucherSelectListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<SelectCouponResult> getCoupon(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .getCoupon(params);
    }

    /**
     * Same request name as in VoucherListModel, but it is called on the buff CommonService, not
     * the compat_component one, so changes to one interface do not reach this call.
     */
    @Override
    public Observable<BaseStringResult> getNotApplicableGame(Map<String, Object> params) {
        return mRepositoryManager.a(CommonService.class)
                .getNotApplicableGame(params);
    }
}
