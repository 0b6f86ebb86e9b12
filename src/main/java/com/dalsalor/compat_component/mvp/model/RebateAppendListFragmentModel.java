package com.dalsalor.compat_component.mvp.model;

import ab.f_2;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.SettingModel;

import java.util.HashMap;

import lc.l_2;

/**
 * Same getRebateList call as RebateAllListModel; only the map tells the lists apart.
 */
public class RebateAppendListFragmentModel extends BaseModel  implements SettingModel{
    public RebateAppendListFragmentModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2 getRebateList(HashMap map) {
        return ((CommonService)this.a.a()).getRebateList(map);
    }

    @Override
    public final void onDestroy() {
        // Later calls then throw NullPointerException.
        this.a = null;
    }
}
