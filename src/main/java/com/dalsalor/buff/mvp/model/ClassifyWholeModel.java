/*
 * Fetches the classify tag list for the whole-category screen through the buff CommonService and
 * returns its Observable as is.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.base.contract.ClassifyWholeContract;
import com.dalsalor.buff.mvp.model.api.service.CommonService;
import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class ClassifyWholeModel extends BaseModel implements ClassifyWholeContract {

    public ClassifyWholeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyTagListResult> classify_taglist(Map<String, Object> map) {
        // Mirrors ClassifyListModel.classify_taglist; the two differ only in which CommonService
        // interface they obtain from the repository manager.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).classify_taglist(map);
    }
}
