/*
 * Loads one rebate welfare detail from WelfareRepository in a coroutine and turns it into an
 * ordered list of mixed row beans for a detail screen. Callers start a load with getWelfareDetail,
 * and results come back through three flows: the row list, the raw detail bean and a loading
 * status. On success the rows and the detail are set before HIDE is emitted, so a collector
 * reacting to HIDE can read the new values. On error, expiry or missing content, only ERROR or
 * EMPTY is emitted, and the previous rows and detail stay unchanged.
 */
package com.dalsalor.welfare_component.ui.activites.rebate_info.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.network.repository.WelfareRepository
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.data_component.data.welfare.RebateWelfareDetailBean
import com.dalsalor.data_component.data.welfare.WelfareAwardBean
import com.dalsalor.data_component.data.welfare.WelfareDetailAwardBean
import com.dalsalor.data_component.data.welfare.WelfareDetailBean
import com.dalsalor.data_component.data.welfare.WelfareDetailContentBean
import com.dalsalor.data_component.data.welfare.WelfareDetailFooterBean
import com.dalsalor.data_component.data.welfare.WelfareDetailGameBean
import com.dalsalor.data_component.data.welfare.WelfareDetailParams
import com.dalsalor.data_component.data.welfare.WelfareDetailTitleBean
import app.welfare.model.WelfareDetailImageListBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 文件描述：返利福利详情页—ViewModel
 */
class RebateInfoViewModel : BaseViewModel() {

    /**
     * Typed as Any because each row is a different bean class, so the consumer must tell rows
     * apart by type. It starts empty.
     */
    private val _detailItems: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())
    val detailItemsFlow: StateFlow<List<Any>> = _detailItems

    /**
     * Holds a default WelfareDetailBean until a load succeeds.
     */
    private val _welfareDetail: MutableStateFlow<WelfareDetailBean> =
        MutableStateFlow(WelfareDetailBean())
    val welfareDetailFlow: StateFlow<WelfareDetailBean> = _welfareDetail

    /**
     * Created with no replay or buffer, so a status emitted while nothing is collecting is lost,
     * and emit suspends until the current collectors receive it.
     */
    private val _loadingStatus: MutableSharedFlow<LoadingView.StatusType> = MutableSharedFlow()
    val loadingStatusFlow: SharedFlow<LoadingView.StatusType> = _loadingStatus

    /**
     * 获取返利福利详情
     */
    fun getWelfareDetail(params: WelfareDetailParams) {
        // Runs in viewModelScope, so clearing the ViewModel cancels the request. Calling this
        // again starts a second load, and whichever load finishes last writes the flows.
        viewModelScope.launch {
            // Any exception thrown by the repository call becomes null here instead of
            // propagating.
            val welfareDetailData = runCatching {
                WelfareRepository.getWelfareDetail(
                    params.welfareId,
                    params.applyResultId
                )
            }.getOrNull()
            // A null value means the call threw, so a generic toast is shown.
            if (welfareDetailData == null) {
                _loadingStatus.emit(LoadingView.StatusType.ERROR)
                ToastUtils.showToastInApp("发生错误")
                return@launch
            }
            // A response that reports failure or carries no data shows the server's own message.
            if (welfareDetailData.isFail || welfareDetailData.data == null) {
                _loadingStatus.emit(LoadingView.StatusType.ERROR)
                ToastUtils.showToastInApp(welfareDetailData.message)
                return@launch
            }

            // An overDate of 1 shows the empty state and builds no rows.
            if (welfareDetailData.data.overDate == 1) {
                _loadingStatus.emit(LoadingView.StatusType.EMPTY)
                return@launch
            }
            // Rows are appended in display order: game header, time, content, optional images,
            // optional rules, send type, send time, then footer.
            val welfareDetailItemList = arrayListOf<Any>()
            // 头部游戏信息
            welfareDetailItemList.add(
                WelfareDetailGameBean(
                    title = welfareDetailData.data.title,
                    rebate = welfareDetailData.data.rebateType != 0,
                    quickly = welfareDetailData.data.autoSend == 1,
                    gameIcon = welfareDetailData.data.gameIcon,
                    gameName = welfareDetailData.data.gameNamePrefix
                )
            )
            // 活动时间
            welfareDetailItemList.add(WelfareDetailTitleBean("活动时间"))
            // The wording depends on activityType and then activityTimeType. For example, type 1
            // with timeType 1 gives "start - end 期间任选一天", while type 1 with any timeType other
            // than 0 or 1 gives an empty string.
            val activityTimeData = when (welfareDetailData.data.activityType) {
                1, 5 -> {
                    when (welfareDetailData.data.activityTimeType) {
                        0 -> {
                            "${welfareDetailData.data.activityTime} 起任选一天"
                        }

                        1 -> {
                            "${welfareDetailData.data.activityTime} - ${welfareDetailData.data.activityEndTime} 期间任选一天"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                2 -> {
                    "${welfareDetailData.data.activityTime} - ${welfareDetailData.data.activityEndTime}"
                }

                3 -> {
                    "${welfareDetailData.data.activityTime} 开始"
                }

                // Type 4 branches on timeType the same way as types 1 and 5, but without the
                // "任选一天" suffix. Types not listed fall back to a plain start–end range.
                4 -> {
                    when (welfareDetailData.data.activityTimeType) {
                        0 -> {
                            "${welfareDetailData.data.activityTime} 开始"
                        }

                        1 -> {
                            "${welfareDetailData.data.activityTime} - ${welfareDetailData.data.activityEndTime}"
                        }

                        else -> {
                            ""
                        }
                    }
                }

                else -> {
                    "${welfareDetailData.data.activityTime} - ${welfareDetailData.data.activityEndTime}"
                }
            }

            welfareDetailItemList.add(WelfareDetailContentBean(activityTimeData))
            // 活动内容
            welfareDetailItemList.add(WelfareDetailTitleBean("活动内容"))
            // Model 7 needs at least one content entry. An empty list aborts with ERROR after the
            // header and time rows were already built, so those rows are discarded.
            if (welfareDetailData.data.activityModel == 7 && welfareDetailData.data.welfareContentList.isEmpty()) {
                _loadingStatus.emit(LoadingView.StatusType.ERROR)
                return@launch
            }
            // Only the first welfareContentList entry is read in this branch, and it is cast to
            // WelfareAwardBean. Any further entries are ignored here.
            if (welfareDetailData.data.activityModel == 7) {
                welfareDetailItemList.add(
                    RebateWelfareDetailBean(
                        activityType = welfareDetailData.data.activityType,
                        rebateRatio = welfareDetailData.data.rebateRatio,
                        rebateValidDay = welfareDetailData.data.rebateValidDay,
                        chargeLimit = (welfareDetailData.data.welfareContentList[0] as WelfareAwardBean).chargeLimit,
                        rebateAwardList = (welfareDetailData.data.welfareContentList[0] as WelfareAwardBean).rebateAwardList
                    )
                )
            } else {
                // Template 1 lists the awards, and template 2 shows a minimum amount with free
                // text. Any other template yields a bean that carries only activityType and
                // payType.
                val welfareDetailFormatData = when (welfareDetailData.data.activityTemplate) {
                    1 -> {
                        // activityType is checked before payType. For example, activityType 5 with
                        // payType 2 gives "单笔充值", not "活动期内实付".
                        val title = when {
                            welfareDetailData.data.activityType == 1 -> "单日充值"
                            welfareDetailData.data.activityType == 5 -> "单笔充值"
                            welfareDetailData.data.payType == 2 -> "活动期内实付"
                            else -> "活动期内充值"
                        }

                        WelfareDetailAwardBean(
                            "",
                            title,
                            // 奇数位置的项以 specialLine = true 复制
                            welfareDetailData.data.welfareContentList.mapIndexed { index, welfareAwardBean ->
                                if (index % 2 == 0) {
                                    welfareAwardBean
                                } else {
                                    // For example, with four entries, indices 1 and 3 become
                                    // copies flagged as special lines, and indices 0 and 2 stay as
                                    // they are.
                                    welfareAwardBean.copy(specialLine = true)
                                }
                            },
                            "",
                            welfareDetailData.data.activityPicDes,
                            welfareDetailData.data.activityPic,
                            welfareDetailData.data.activityType,
                            welfareDetailData.data.payType
                        )
                    }
                    2 -> {
                        // A payType of 2 selects the paid-amount label. The money value and its
                        // description are joined directly after ¥ with no separator.
                        val title = if (welfareDetailData.data.payType == 2) {
                            "最低实付金额：¥${welfareDetailData.data.emptyActivityContent.money}${welfareDetailData.data.emptyActivityContent.moneyDescription}"
                        } else {
                            "最低充值金额：¥${welfareDetailData.data.emptyActivityContent.money}${welfareDetailData.data.emptyActivityContent.moneyDescription}"
                        }
                        WelfareDetailAwardBean(
                            limit = title,
                            awardList = emptyList(),
                            awardContent = welfareDetailData.data.emptyActivityContent.content,
                            imageTips = welfareDetailData.data.activityPicDes,
                            image = welfareDetailData.data.activityPic,
                            activityType = welfareDetailData.data.activityType,
                            payType = welfareDetailData.data.payType
                        )
                    }
                    else -> {
                        WelfareDetailAwardBean(
                            activityType = welfareDetailData.data.activityType,
                            payType = welfareDetailData.data.payType
                        )
                    }
                }
                welfareDetailItemList.add(welfareDetailFormatData)
            }

            // The image row is added only when the picture list is not empty.
            if (welfareDetailData.data.activityPicList.isNotEmpty()) {
                welfareDetailItemList.add(WelfareDetailImageListBean(welfareDetailData.data.activityPicList))
            }

            // 活动规则
            if (welfareDetailData.data.specialRemark.isNotEmpty()) {
                // The rules title and its content are added together, and only when specialRemark
                // is not empty.
                welfareDetailItemList.add(WelfareDetailTitleBean("活动规则"))
                welfareDetailItemList.add(
                    WelfareDetailContentBean(
                        welfareDetailData.data.specialRemark
                    )
                )
            }
            // 发放方式
            welfareDetailItemList.add(WelfareDetailTitleBean("发放方式"))
            // sendType values 1 to 3 map to fixed text. Any other value shows ortherSendType as
            // given.
            welfareDetailItemList.add(
                WelfareDetailContentBean(
                    when (welfareDetailData.data.sendType) {
                        1 -> "游戏内邮件发放"
                        2 -> "礼包码兑换"
                        3 -> "游戏内背包领取"
                        else -> welfareDetailData.data.ortherSendType
                    }
                )
            )
            // 发放时间
            welfareDetailItemList.add(WelfareDetailTitleBean("发放时间"))
            welfareDetailItemList.add(WelfareDetailContentBean(welfareDetailData.data.sendTime))
            // footer
            welfareDetailItemList.add(WelfareDetailFooterBean())

            // Rows and detail are assigned before HIDE is emitted, so a screen that hides its
            // loading view on HIDE already has the new data.
            _detailItems.value = welfareDetailItemList
            _welfareDetail.value = welfareDetailData.data
            _loadingStatus.emit(LoadingView.StatusType.HIDE)
        }
    }

}
