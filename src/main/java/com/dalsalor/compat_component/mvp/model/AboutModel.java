/*
 * Supplies the version-check request, choosing one of two CommonService endpoints by build flavor.
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.AboutContract;
import com.jess.arms.integration.IRepositoryManager;
import okhttp3.RequestBody;
import io.reactivex.Observable;

/**
 * 关于我们
 */
public class AboutModel extends BaseModel implements AboutContract {
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final Observable<VersionResult> updateversion(RequestBody body) {
        // When BuffFlavorChecker.isBt() is true, updateversionBt gets the body; otherwise
        // updateversion gets the same body.
        if (BuffFlavorChecker.isBt()) {
            return ((CommonService) mRepositoryManager.a()).updateversionBt(body);
        }
        return ((CommonService) mRepositoryManager.a()).updateversion(body);
    }
}
