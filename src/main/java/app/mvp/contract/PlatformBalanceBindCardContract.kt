/*
 * Declares the model calls behind a bind-card flow: one load that takes an untyped query map and
 * two submissions that take a prebuilt RequestBody. None of them returns a value, so each result
 * reaches the caller only through the observer passed in.
 */
package app.mvp.contract

import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardListObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardObserver
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBindCardCodeResult
import com.jess.arms.mvp.IModel
import java.util.HashMap
import okhttp3.RequestBody

/**
 * bindCard carries a PlatformBalanceBindCardType beside the body. submitBindCardRequest sends the
 * body alone to a code observer.
 */
interface PlatformBalanceBindCardContract : IModel {
    /**
     * The compiler checks neither key names nor value types in params, and the loaded list goes
     * only to the list observer.
     */
    fun loadBindCardInfo(params: HashMap<String, Any>, observer: PlatformBalanceBindCardListObserver)

    fun bindCard(body: RequestBody, type: PlatformBalanceBindCardType, observer: PlatformBalanceBindCardObserver)

    fun submitBindCardRequest(body: RequestBody, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceBindCardCodeResult>>)
}
