package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.PopupModel;

import java.util.HashMap;

public class VoucherHisListModel extends BaseModel implements PopupModel {

    public VoucherHisListModel(ab.f_2 repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the map to CommonService.getVoucherHisList and returns its lc.l_2 unchanged.
     */
    @Override
    public final lc.l_2 getVoucherHisList2(HashMap map) {
        return ((CommonService) a.a()).getVoucherHisList(map);
    }
}
