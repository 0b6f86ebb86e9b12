/*
 * Serves the balance-record screen: getAddressList calls pageuserwater through CommonService, and
 * getAddressDetail runs the user-info sync.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import app.mvp.contract.BalanceRecordContract;
import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

public class BalanceRecordModel extends BaseModel implements BalanceRecordContract {

    public BalanceRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable getAddressList(HashMap hashMap) {
        // The map is forwarded to pageuserwater as given, so it carries whatever paging parameters
        // that endpoint reads.
        return ((CommonService) mRepositoryManager.a()).pageuserwater(hashMap);
    }

    @Override
    public final Observable getAddressDetail(HashMap hashMap) {
        // The map is ignored and the manager is not used, so this still works after onDestroy.
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final void onDestroy() {
        mRepositoryManager = null;
    }
}
