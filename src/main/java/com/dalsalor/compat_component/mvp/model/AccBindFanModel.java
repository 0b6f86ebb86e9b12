/*
 * Each request is a single call. The first three cast mRepositoryManager.a() to CommonService and
 * pass the HashMap through unchanged, while the fourth does not use the repository manager at all.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.AccBindFanContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

/**
 * Maps AccBindFanContract methods A to D onto fan list, SDK bind, popup list and user info sync calls.
 */
public class AccBindFanModel extends BaseModel implements AccBindFanContract {

    public AccBindFanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable requestOrderA(HashMap hashMap) {
        // The cast is repeated on every call, so a result of another type fails with
        // ClassCastException only when a request is made.
        return ((CommonService) mRepositoryManager.a()).get_fanuserlist(hashMap);
    }

    @Override
    public final Observable requestOrderB(HashMap hashMap) {
        return ((CommonService) mRepositoryManager.a()).impBindSdk(hashMap);
    }

    @Override
    public final Observable requestOrderC(HashMap hashMap) {
        return ((CommonService) mRepositoryManager.a()).getPopList(hashMap);
    }

    @Override
    public final Observable requestOrderD(HashMap hashMap) {
        // Ignores the HashMap; the Observable comes from UserInfoSyncCompat.syncUserInfo(), so
        // this call does not depend on mRepositoryManager.
        return UserInfoSyncCompat.syncUserInfo();
    }
}
