/*
 * Fetches the classify tag list with one call to the compat_component CommonService and returns
 * the Observable unchanged.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.base.contract.ClassifyListContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class ClassifyListModel extends BaseModel implements ClassifyListContract {

    public ClassifyListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyTagListResult> classify_taglist(Map<String, Object> map) {
        // Same service method name and result type as ClassifyWholeModel, but reached through a
        // different CommonService interface.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).classify_taglist(map);
    }
}
