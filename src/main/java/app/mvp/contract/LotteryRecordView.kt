package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult
import com.jess.arms.mvp.IView

interface LotteryRecordView : IView {
    fun showRecordData(list: MutableList<GameFanAccountResult>, result: LotteryRecordResult)

    /**
     * inviteList is the page's records. This signature enforces no range on page or total.
     */
    fun showRecordPage(page: Int, total: Int, inviteList: MutableList<LotteryRecordResult>)

    fun showRecordEmpty()

    fun showRecordStatus(result: LotteryRecordResult, status: Boolean)

    fun getViewLifecycle(): Lifecycle

}
