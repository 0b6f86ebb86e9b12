/*
 * Feeds the classify list fragment with game lists from two different endpoints, both decoded into
 * ClassifyXjhuiListFragmentResult. It uses the CommonService from the compat_component package,
 * not the buff one most models here import.
 */
package com.dalsalor.buff.mvp.model;

import com.dalsalor.buff.base.contract.ClassifyListFragmentContract;
import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.Map;
import io.reactivex.Observable;

public class ClassifyListFragmentModel extends BaseModel implements ClassifyListFragmentContract {

    public ClassifyListFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ClassifyXjhuiListFragmentResult> getapiclassifygamehottagpage(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getapiclassifygamehottagpage(map);
    }

    @Override
    public Observable<ClassifyXjhuiListFragmentResult> pagetaggame(Map<String, Object> map) {
        // Returns the same result type as getapiclassifygamehottagpage, so the caller can render
        // either reply with one code path.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).pagetaggame(map);
    }
}
