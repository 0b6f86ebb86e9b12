/*
 * Feeds UserPresenter three request streams: user info, unread message count and coupon count. The
 * two counts go to CommonService with the given map, while getUserInfo ignores its params and
 * returns UserInfoSyncCompat.getUserInfo().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.utils.UserInfoSyncCompat;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import com.jess.arms.integration.IRepositoryManager;
import io.reactivex.Observable;

import contract.UserModelContract;

public class UserModel extends BaseModel implements UserModelContract {

    public UserModel(IRepositoryManager repositoryManager) {

        super(repositoryManager);
    }

    @Override
    public final Observable getUserInfo(HashMap params) {
        // Any parameters the presenter builds, such as appUserId, have no effect on this result.
        return UserInfoSyncCompat.getUserInfo();
    }

    @Override
    public final Observable getMessageNum(HashMap params) {
        return ((CommonService) a.a()).getMessageNum(params);
    }

    @Override
    public final Observable getCouponNum(HashMap params) {
        return ((CommonService) a.a()).getCouponNum(params);
    }
}
