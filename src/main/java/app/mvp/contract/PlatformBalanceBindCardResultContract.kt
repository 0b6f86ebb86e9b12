/*
 * One model call checks the bound-card status. Besides the string-keyed params it takes a
 * PlatformBalanceBindCardType, and its result arrives only through the observer.
 */
package app.mvp.contract

import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceBindCardType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindCardResultObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap

interface PlatformBalanceBindCardResultContract : IModel {
    fun checkBindCardStatus(params: HashMap<String, Any>, type: PlatformBalanceBindCardType, observer: PlatformBalanceBindCardResultObserver)
}
