/*
 * Passes an issue-list query map to CommonService.getIssueListResult and returns that Observable
 * of IssueListResult without changes. BbsClassifySectionModel and BbsSectionModel make the same
 * service call, so these three differ only in the contract they implement.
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

public class BbsClassificationSectionModel extends BaseModel implements com.dalsalor.buff.mvp.contract.bbsclassificationsection.BbsClassificationSectionModel {
    Gson gson;
    Application application;

    public BbsClassificationSectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The superclass b_ runs before the gson and application fields are cleared.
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
