/*
 * Model for a web screen with two map-based requests to CommonService and a user-info sync. The
 * sync goes through UserInfoSyncCompat rather than the service. onDestroy sets a to null, which
 * breaks only the two CommonService calls, since sync never reads a.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VipWebContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class VipWebModel extends BaseModel implements VipWebContract {

    public VipWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable impBindSdk2(HashMap params) {
        return ((CommonService) a.a()).impBindSdk(params);
    }

    @Override
    public final Observable getPopList2(HashMap params) {
        return ((CommonService) a.a()).getPopList(params);
    }

    @Override
    public final Observable syncUserInfo(HashMap params) {
        // Does not touch a, so unlike the two methods above it still works after onDestroy.
        return UserInfoSyncCompat.sync();
    }
}
