/*
 * These are the model calls for the balance screen. The three loads take string-keyed maps and
 * each delivers a BaseDataModel wrapping one typed result. The submission sends a RequestBody to
 * an unlock-check observer. None of them returns a value, so results are only seen inside the
 * observers.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceCheckUnlockObserver
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceSecurityCodeResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceUserStatusResult
import com.jess.arms.mvp.IModel
import java.util.HashMap
import okhttp3.RequestBody

interface PlatformBalanceContract : IModel {
    /**
     * The info load delivers the user status result.
     */
    fun loadBalanceInfo(params: HashMap<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceUserStatusResult>>)

    /**
     * Despite its name, the list load delivers a single PlatformBalanceSecurityCodeResult rather
     * than a list.
     */
    fun loadBalanceList(params: HashMap<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceSecurityCodeResult>>)

    /**
     * The detail load delivers the PlatformBalanceResult that
     * PlatformBalanceView.showBalanceResult takes.
     */
    fun loadBalanceDetail(params: HashMap<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceResult>>)

    fun submitBalanceRequest(body: RequestBody, observer: PlatformBalanceCheckUnlockObserver)
}
