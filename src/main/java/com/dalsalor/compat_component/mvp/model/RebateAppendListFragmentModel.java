/*
 * Loads a rebate list for a fragment through the same CommonService.getRebateList call as
 * RebateAllListModel, passing the HashMap unchanged.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateAppendListFragmentContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class RebateAppendListFragmentModel extends BaseModel  implements RebateAppendListFragmentContract{
    public RebateAppendListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getRebateList(HashMap map) {
        // No filter is added here; the caller's map is the whole difference from the other rebate
        // list models.
        return ((CommonService)this.a.a()).getRebateList(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
