/*
 * Loads one withdrawal order by id and turns it into an ordered list of label and value rows for a
 * detail screen. getWithdrawRecordDetail runs in viewModelScope: it emits LOADING on statusFlow,
 * then either ERROR with a toast, or HIDE followed by the row list on detailFlow. Both flows
 * replay their latest value, so a collector that subscribes after the call still gets the current
 * status and rows.
 */
package com.dalsalor.user_component.ui.activities.withdraw_record

import androidx.lifecycle.viewModelScope
import com.dalsalor.common.utils.TimeUtils
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.extension.toDoubleDisplay
import com.dalsalor.common_component.network.repository.EarningsRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.bean.WithdrawDetailParams
import com.dalsalor.user_component.enums.EarningsRecordStatus
import com.dalsalor.user_component.enums.WithdrawType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 提现记录明细ViewModel
 */
internal class WithdrawRecordDetailViewModel : BaseViewModel() {
    /**
     * Replays the latest status, so a screen that starts collecting after
     * getWithdrawRecordDetail still receives it.
     */
    private val statusChannel = MutableSharedFlow<LoadingView.StatusType>(replay = 1)
    /**
     * Exposes the same mutable flow object as statusChannel, not a read-only copy.
     */
    val statusFlow: MutableSharedFlow<LoadingView.StatusType> = statusChannel

    /**
     * Holds only the most recent row list; each successful call replaces what late collectors
     * receive.
     */
    private val detailChannel = MutableSharedFlow<ArrayList<WithdrawDetailParams>>(replay = 1)
    val detailFlow: MutableSharedFlow<ArrayList<WithdrawDetailParams>> = detailChannel

    fun getWithdrawRecordDetail(orderId: String) {
        viewModelScope.launch {
            // Emitted before the suspending request so the loading view shows while it runs.
            statusChannel.emit(LoadingView.StatusType.LOADING)
            val model = EarningsRepository.getWithdrawDetail(orderId)
            // On failure no rows are emitted, so any list from an earlier call stays replayed in
            // detailFlow.
            if (model.isFail) {
                statusChannel.emit(LoadingView.StatusType.ERROR)
                ToastUtils.showToastInApp(model.message)
                return@launch
            }
            // HIDE is sent before the null check, so null data hides the loading view but emits no
            // rows.
            statusChannel.emit(LoadingView.StatusType.HIDE)
            val data = model.data ?: return@launch

            val list = arrayListOf<WithdrawDetailParams>()
            // The resolved type decides both the method label and how the receiving account is
            // formatted.
            val withdrawType = WithdrawType.findByType(data.withdrawMethod)

            list.add(WithdrawDetailParams("提现订单号", data.orderid))
            list.add(WithdrawDetailParams("提现方式", "提现${withdrawType.typeName}"))
            // For the ZFB type the full account is shown; otherwise it is the name plus the last
            // four characters, e.g. name "A" and account "6222001234" give "A(1234)", and an
            // account shorter than four characters is shown whole.
            list.add(
                WithdrawDetailParams(
                    "收款账号",
                    if (withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) data.recipientAccount else
                        String.format(
                            "%s(%s)",
                            data.recipientName,
                            data.recipientAccount.takeLast(4)
                        )
                )
            )
            list.add(WithdrawDetailParams("提现金额", data.amount.toDoubleDisplay()))
            // handleState 1 shows a pending placeholder, 2 shows the formatted tax amount, and any
            // other state shows "-".
            list.add(
                WithdrawDetailParams(
                    "扣税金额", when (data.handleState) {
                        1 -> "待统计"
                        2 -> data.taxAmount.toDoubleDisplay()
                        else -> "-"
                    }
                )
            )
            // Uses the same handleState rule as the tax row, but with actualAmount.
            list.add(
                WithdrawDetailParams(
                    "实际到账金额", when (data.handleState) {
                        1 -> "待统计"
                        2 -> data.actualAmount.toDoubleDisplay()
                        else -> "-"
                    }
                )
            )
            list.add(WithdrawDetailParams("拒绝原因", data.rejectionReason))
            // States 1 to 4 map to their own statuses; any other value, such as 0 or 5, falls back
            // to WAITING.
            val recordStatus = when (data.handleState) {
                1 -> EarningsRecordStatus.EARNINGS_RECORD_STATUS_WAITING
                2 -> EarningsRecordStatus.EARNINGS_RECORD_STATUS_SUCCESS
                3 -> EarningsRecordStatus.EARNINGS_RECORD_STATUS_FAILED
                4 -> EarningsRecordStatus.EARNINGS_RECORD_STATUS_CANCEL
                else -> EarningsRecordStatus.EARNINGS_RECORD_STATUS_WAITING
            }
            // Unlike the other rows, this one also carries a text color resource taken from the
            // status.
            list.add(
                WithdrawDetailParams(
                    "状态",
                    recordStatus.showStatusDes,
                    recordStatus.textColorRes
                )
            )
            list.add(
                WithdrawDetailParams(
                    "提现申请时间",
                    TimeUtils.second11String(data.createTime)
                )
            )

            // The order of the add calls is the order the rows are displayed in.
            detailChannel.emit(list)
        }
    }
}
