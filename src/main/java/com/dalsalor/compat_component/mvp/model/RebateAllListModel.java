/*
 * Fetches the full rebate list by forwarding a HashMap to CommonService.getRebateList and
 * returning the raw Observable. onDestroy clears a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.RebateAllListContract;

import java.util.HashMap;

import io.reactivex.Observable;

public class RebateAllListModel extends BaseModel implements RebateAllListContract {
    public RebateAllListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override // contract.IRebateAllListModel
    public final Observable getRebateList(HashMap map) {
        // RebateAppendListFragmentModel and RebateHasGiveListModel make this same call, so only
        // the map decides which rebates come back.
        return ((CommonService) this.a.a()).getRebateList(map);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }
}
