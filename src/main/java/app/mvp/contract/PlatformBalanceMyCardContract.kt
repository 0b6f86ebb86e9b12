package app.mvp.contract

import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardInfoObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardStatusObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap

/**
 * All three loads take untyped query maps. Each delivers through its own observer, and none
 * returns a value.
 */
interface PlatformBalanceMyCardContract : IModel {
    fun loadBalanceSettings(params: HashMap<String, Any>, observer: PlatformBalanceMyCardStatusObserver)

    fun loadBalanceDetailInfo(params: HashMap<String, Any>, observer: PlatformBalanceMyCardObserver)

    fun loadBalanceStatus(params: HashMap<String, Any>, observer: PlatformBalanceMyCardInfoObserver)
}
