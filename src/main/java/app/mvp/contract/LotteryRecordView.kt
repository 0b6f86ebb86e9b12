package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryRecordResult
import com.jess.arms.mvp.IView

interface LotteryRecordView : IView {
    fun showRecordData(list: List<GameFanAccountResult>, result: LotteryRecordResult)

    /**
     * inviteList is an untyped List<*>. This signature enforces no range on page or total.
     */
    fun showRecordPage(page: Int, total: Int, inviteList: List<*>)

    fun showRecordEmpty()

    fun showRecordStatus(result: LotteryRecordResult, status: Boolean)

    fun getLotteryRecordLifecycle(): Lifecycle
}
