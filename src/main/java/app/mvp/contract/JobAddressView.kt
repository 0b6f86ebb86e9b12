package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.JobTypeResult
import com.dalsalor.data_component.data.AddressResultBean
import com.jess.arms.mvp.IView

/**
 * Job types and addresses are shown through separate list methods, and showJobEmpty takes no
 * arguments.
 */
interface JobAddressView : IView {
    fun showJobTypes(result: List<JobTypeResult>)

    fun showJobEmpty()

    fun showAddressList(result: List<AddressResultBean>)

    fun getJobAddressLifecycle(): Lifecycle
}
