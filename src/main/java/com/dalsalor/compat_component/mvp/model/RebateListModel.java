package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.ArbitrationModel;

import java.util.HashMap;

import lc.l_2;

/**
 * <p>描述：消费返利，充值返利的Model层。实现{@link IRebateListModel}</p>
 */
public class RebateListModel extends BaseModel implements ArbitrationModel {
    public RebateListModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 checkRecharge(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkRecharge(hashMap);
    }

    @Override
    public final l_2 checkAgain(HashMap hashMap) {
        return ((CommonService) this.a.a()).checkAgain(hashMap);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
