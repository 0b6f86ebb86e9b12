package app.mvp.contract

import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardInfoObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceMyCardStatusObserver
import com.jess.arms.mvp.IModel
import okhttp3.RequestBody
import java.util.HashMap

/**
 * The settings and status loads take untyped query maps, the detail load (the pay password check)
 * a request body. Each delivers through its own observer, and none returns a value.
 */
interface PlatformBalanceMyCardContract : IModel {
    fun loadBalanceSettings(params: HashMap<String, Any>, observer: PlatformBalanceMyCardStatusObserver)

    fun loadBalanceDetailInfo(body: RequestBody, observer: PlatformBalanceMyCardObserver)

    fun loadBalanceStatus(params: HashMap<String, Any>, observer: PlatformBalanceMyCardInfoObserver)
}
