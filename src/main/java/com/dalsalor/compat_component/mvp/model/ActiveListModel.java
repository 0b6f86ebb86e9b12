/*
 * Fetches the active list through one CommonService call, passing the caller's map unchanged.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.ActiveListContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class ActiveListModel extends BaseModel implements ActiveListContract {
    public ActiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable queryNotice(HashMap hashMap) {
        // queryNotice reaches getActiveList; the method name does not match the endpoint.
        return ((CommonService) mRepositoryManager.a()).getActiveList(hashMap);
    }

    @Override
    public final void onDestroy() {
        // Calling queryNotice after this throws NullPointerException.
        mRepositoryManager = null;
    }
}
