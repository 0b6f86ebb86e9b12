package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.CategoryModel;

import java.util.HashMap;

import lc.l_2;

/**
 * Also calls getRebateList; its results differ from the other rebate lists only by the map passed
 * in.
 */
public class RebateHasGiveListModel extends BaseModel implements CategoryModel {
    public RebateHasGiveListModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IRebateHasGiveListModel
    public final l_2 getRebateList(HashMap map) {
        return ((CommonService) this.a.a()).getRebateList(map);
    }

    @Override
    public final void onDestroy() {
        // getRebateList then throws NullPointerException.
        this.a = null;
    }
}
