/*
 * This view receives job types and addresses and shows them as selection dialogs. showJobTypes and
 * showAddressList forward by default to the matching dialog methods, and showMessage is routed to
 * showToast. An implementer therefore supplies the two dialogs, the toast, the empty-jobs state
 * and obtainLifecycle.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.JobTypeResult
import com.dalsalor.data_component.data.AddressResultBean
import com.jess.arms.mvp.IView

interface PlatformBalanceBindUserSuccessView : IView {
    fun showJobTypes(result: List<JobTypeResult>) = showSelectJobDialog(result)

    fun showJobEmpty()

    fun showAddressList(result: List<AddressResultBean>) = showAddressesDialog(result)

    fun showAddressesDialog(addressEntities: List<AddressResultBean>)

    fun showSelectJobDialog(jobs: List<JobTypeResult>)

    fun showToast(message: String)

    /** The presenters report through showMessage; this view shows it as its toast. */
    override fun showMessage(message: String) = showToast(message)

    fun obtainLifecycle(): Lifecycle

}
