package app.mvp.contract

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceCheckUnlockObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalancePresenter.PlatformBalanceObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalancePresenter.UnlockCodeSendObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap
import okhttp3.RequestBody

interface PlatformBalanceModel2 : IModel {
    /**
     * The observer is star-projected, so this signature does not fix its data type and any
     * BaseDataModelObserver fits.
     */
    fun loadBalanceInfo(params: HashMap<*, *>, observer: BaseDataModelObserver<*>)

    fun loadBalanceList(params: HashMap<*, *>, observer: UnlockCodeSendObserver)

    fun loadBalanceDetail(params: HashMap<*, *>, observer: PlatformBalanceObserver)

    /**
     * Only this call sends a RequestBody; the other three pass query params in an untyped HashMap.
     */
    fun submitBalanceRequest(body: RequestBody, observer: PlatformBalanceCheckUnlockObserver)
}
