/*
 * Loads the common-problem list with one pass-through call to CommonService and keeps no state.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.base.contract.ComQueContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class ComQueModel extends BaseModel implements ComQueContract {

    public ComQueModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ComQueResult> commonproblemlist(Map<String, Object> map) {
        // The map goes to the service unchanged, and the request is only sent once the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).commonproblemlist(map);
    }
}
