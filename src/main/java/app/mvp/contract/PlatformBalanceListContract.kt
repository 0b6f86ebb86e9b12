/*
 * A single paged load takes string-keyed params and returns nothing. Its observer receives a
 * BaseDataModel wrapping PageData<PlatformBalanceListResult>; the signature itself carries no page
 * argument.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PageData
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceListResult
import com.jess.arms.mvp.IModel
import java.util.HashMap

interface PlatformBalanceListContract : IModel {
    fun loadBalanceListPage(params: HashMap<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PageData<PlatformBalanceListResult>>>)
}
