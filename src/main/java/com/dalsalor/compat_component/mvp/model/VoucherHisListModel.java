/*
 * Model for a voucher history list. Its single request method reaches CommonService through the
 * inherited a.a(). It does not override onDestroy, so clean-up here is left entirely to BaseModel.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VoucherHisListContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class VoucherHisListModel extends BaseModel implements VoucherHisListContract {

    public VoucherHisListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the map to CommonService.getVoucherHisList and returns its Observable unchanged.
     */
    @Override
    public final Observable getVoucherHisList2(HashMap map) {
        return ((CommonService) a.a()).getVoucherHisList(map);
    }
}
