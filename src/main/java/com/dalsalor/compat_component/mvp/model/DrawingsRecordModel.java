/*
 * Pages through withdrawal records via CommonService.pageextendwithdrawal and refreshes user info
 * through UserInfoSyncCompat. Only the paging call goes through a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.DrawingsRecordContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class DrawingsRecordModel extends BaseModel implements DrawingsRecordContract {


    public DrawingsRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Ignores its map argument, since the static helper takes no parameters.
     */
    @Override
    public final Observable syncUserInfo(HashMap map) {
        return UserInfoSyncCompat.syncUserInfo();
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    /**
     * Throws NullPointerException if called after onDestroy has cleared a.
     */
    @Override
    public final Observable pageExtendWithdrawal(HashMap map) {
        return ((CommonService)a.a()).pageextendwithdrawal(map);
    }
}
