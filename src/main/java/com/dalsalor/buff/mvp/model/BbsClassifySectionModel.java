/*
 * Makes the same service call as BbsClassificationSectionModel: getIssueList hands its map to
 * CommonService.getIssueListResult and returns the resulting Observable directly.
 */
package com.dalsalor.buff.mvp.model;

import android.app.Application;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.IssueListResult;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

public class BbsClassifySectionModel extends BaseModel implements com.dalsalor.buff.mvp.contract.bbsclassifysection.BbsClassifySectionModel {
    Gson gson;
    Application application;

    public BbsClassifySectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears gson and application after super.b_() returns.
     */
    @Override
    public void b_() {
        super.b_();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<IssueListResult> getIssueList(Map<String, Object> map) {
        return c.a(CommonService.class).getIssueListResult(map);
    }
}
