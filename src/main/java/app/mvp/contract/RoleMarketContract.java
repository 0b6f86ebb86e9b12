/*
 * Declares two requests, each returning an Observable: one for the role sale list and one for the
 * game categories.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult;
import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import java.util.Map;

/**
 * Model contract of RoleMarketPresenter: the requests RoleMarketModel makes.
 */
public interface RoleMarketContract extends IModel {

    Observable<RoleSaleListResult> getRoleSaleList(HashMap hashMap);

    /**
     * Takes any Map with String keys, unlike getRoleSaleList, which needs a raw HashMap.
     */
    Observable<ClassifyCategoryResult> getclassifyGameCategorie(Map<String, Object> map);
}
