/*
 * There are three account calls: two loads with string-keyed maps and one submission with a
 * RequestBody. Each returns nothing and answers through a distinct observer: the record-list
 * observer goes with loadAccountInfo, the success-list observer with loadAccountDetail, and the
 * result observer with the submission.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.presenter.BindUserRecordListObserver
import com.dalsalor.compat_component.mvp.presenter.BindUserResultObserver
import com.dalsalor.compat_component.mvp.presenter.BindUserSuccessListObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap
import okhttp3.RequestBody

interface PlatformBalanceBindUserSuccessContract : IModel {
    fun loadAccountInfo(params: HashMap<String, Any>, observer: BindUserRecordListObserver)

    fun loadAccountDetail(params: HashMap<String, Any>, observer: BindUserSuccessListObserver)

    fun submitAccountRequest(body: RequestBody, observer: BindUserResultObserver)
}
