package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VersionModel;
import hb.f_2;
import okhttp3.RequestBody;
import sc.l_2;

/**
 * 关于我们
 */
public class AboutModel extends BaseModel implements VersionModel {
    /**
     * Version check model; the endpoint depends on the build flavor.
     */
    public AboutModel(f_2 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final l_2<VersionResult> updateversion(RequestBody body) {
        // Bt flavor builds call updateversionBt with the same body; all others call updateversion.
        if (BuffFlavorChecker.isBt()) {
            return ((CommonService) mRepositoryManager.a()).updateversionBt(body);
        }
        return ((CommonService) mRepositoryManager.a()).updateversion(body);
    }
}
