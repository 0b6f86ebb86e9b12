/*
 * Holds the state of a game detail screen and runs its network actions in viewModelScope,
 * publishing results through state flows (current values) and shared flows (one-off events).
 * Callers set gameId and then call loadGameData, which starts three independent loads. Download
 * and recharge platform lists are fetched on demand, only once the detail carries a nonzero
 * classifygameId. Each download platform is wrapped in a DownloadEntityOwner whose task comes from
 * DownloadCenter or is built fresh, then stamped with this game's id and the detail's icon.
 * Reservation actions either rewrite the detail state or emit on a shared flow.
 */
package com.dalsalor.game_component.ui.activities.game_detail

import androidx.lifecycle.viewModelScope
import com.dalsalor.buff.download.DownloadCenter
import com.dalsalor.common_component.base.BaseViewModel
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.network.repository.GameDetailRepository
import com.dalsalor.common_component.network.repository.GameRepository
import com.dalsalor.common_component.network.repository.UserRepository
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.bean.GameBannerSource
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.GameDetailWelfareNumBean
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.data_component.data.WechatOfficeAccountModel
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.GameType
import com.dalsalor.data_component.model.BaseDataModel
import com.dalsalor.game_component.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GameDetailViewModel : BaseViewModel() {
    /**
     * Each action reads this when it is called, so it must be set before loadGameData or any
     * follow, reserve or platform call.
     */
    var gameId = 0
    var gameSource: GameSource =
        GameSource.default()

    private val _detailState = MutableStateFlow(GameDetailBean())

    val detailState: MutableStateFlow<GameDetailBean> = _detailState

    private val _platformListState =
        MutableStateFlow<List<DownloadEntityOwner<GameDownloadPlatformBean>>>(emptyList())
    val platformListState: StateFlow<List<DownloadEntityOwner<GameDownloadPlatformBean>>> =
        _platformListState

    /**
     * No replay or buffer: an emit made while nothing is collecting is dropped, and this holds for
     * every MutableSharedFlow below.
     */
    private val _eventFlow = MutableSharedFlow<Any>()
    val eventFlow: MutableSharedFlow<Any> = _eventFlow

    /**
     * The colour is resolved once, when the view model is constructed.
     */
    internal val _colorState = MutableStateFlow<Int>(R.color.color_666666.getColorResource())
    val colorState: MutableStateFlow<Int> = _colorState

    private val _welfareNumState = MutableStateFlow<GameDetailWelfareNumBean>(GameDetailWelfareNumBean())
    val welfareNumState: MutableStateFlow<GameDetailWelfareNumBean> = _welfareNumState


    /** The banner's videos and pictures, video first. */
    val bannerListState = MutableStateFlow<List<GameBannerSource>>(emptyList())

    private val _topicListState = MutableStateFlow<List<Any>>(emptyList())
    val topicListState: MutableStateFlow<List<Any>> = _topicListState

    private val _downloadTaskState = MutableStateFlow<DownloadTaskEntity>(DownloadTaskEntity())
    val downloadTaskState: MutableStateFlow<DownloadTaskEntity> = _downloadTaskState


    private val _rechargeListFlow = MutableSharedFlow<List<Any>>()
    val rechargeListFlow: SharedFlow<List<Any>> = _rechargeListFlow
    private val _downloadPlatformFlow = MutableSharedFlow<Pair<Boolean,List<DownloadEntityOwner<GameDownloadPlatformBean>>>>()
    val downloadPlatformFlow: MutableSharedFlow<Pair<Boolean,List<DownloadEntityOwner<GameDownloadPlatformBean>>>> = _downloadPlatformFlow

    /** 预约成功后携带的公众号绑定状态 */
    private val _reserveResultFlow = MutableSharedFlow<Boolean>()
    val reserveResultFlow: SharedFlow<Boolean> = _reserveResultFlow

    /**
     * Replaced as a whole only after a successful download-platform load; failures leave the
     * previous contents.
     */
    val downloadList = mutableListOf<DownloadEntityOwner<GameDownloadPlatformBean>>()

    /**
     * 静默拉取下载平台列表（不控制 loading/不弹 toast）。
     */
    internal suspend fun fetchDownloadPlatformsSilent(gameId: Int): List<DownloadEntityOwner<GameDownloadPlatformBean>> {
        // Unlike loadDownloadPlatforms, this looks up no download task, so owners carry only the
        // bean; an empty result can mean a failed request or a game without platforms.
        val baseDataModel = GameDetailRepository.getGameDownloadPlatformList(gameId)
        if (baseDataModel.isFail) return emptyList()
        return baseDataModel.data?.map { bean -> DownloadEntityOwner(bean) } ?: emptyList()
    }

    internal suspend fun isWeChatOfficialAccountBound(): Boolean {
        val model = UserRepository.getWechatOfficeAccount()
        // A failed request counts as not bound, as does any model that is not a
        // WechatOfficeAccountModel; only bindState 1 counts as bound.
        if (!model.isSuccess) return false
        return (model as? WechatOfficeAccountModel)?.bindState == 1
    }

    fun followGame() {
        // The id is copied before launching, so the coroutine uses the value at click time even if
        // gameId changes meanwhile.
        val gameId = gameId
        viewModelScope.launch {
            runFollowGame(gameId)
        }
    }

    fun cancelFollowGame() {
        val gameId = gameId
        viewModelScope.launch {
            runCancelFollowGame(gameId)
        }
    }

    fun updateOwnerTask(
        owner: DownloadEntityOwner<GameDownloadPlatformBean>,
        task: DownloadTaskEntity?
    ): DownloadEntityOwner<GameDownloadPlatformBean> {
        // Returns a new owner rather than changing the given one. With no task the owner is always
        // rebuilt; otherwise only when both pfgameId and platformId match, so a task for platform
        // 3 leaves the owner for platform 4 as it was.
        if (task == null) {
            return owner.copy(entity = buildDownloadTask(owner.bean))
        }
        return if (owner.bean.pfgameId == task.pfGameId && owner.bean.platformId == task.platformId) {
            owner.copy(entity = buildDownloadTask(owner.bean))
        } else owner
    }


    /**
     * An existing DownloadCenter task is preferred; otherwise a new entity is built with status 8
     * for H5 games and 0 otherwise. Either way the copy overrides the icon with the detail's
     * gameicon instead of the platform icon, so calling this before the detail loads gives the
     * default bean's icon.
     */
    fun buildDownloadTask(gameBean: GameDownloadPlatformBean): DownloadTaskEntity {
        val gameId = gameId
        val iconUrl =
            _detailState.value.gameicon
        val downloadTask = DownloadCenter.getInstance()
            .getTask(gameBean.platformId, gameBean.pfgameId)
            ?: DownloadTaskEntity(
                platformId = gameBean.platformId,
                pfGameId = gameBean.pfgameId,
                url = gameBean.gameDownUrl,
                pfgamename = gameBean.pfgamename,
                icon = gameBean.platformicon,
                isGame = gameBean.gameType,
                status = if (gameBean.gameType == GameType.H5.type) 8 else 0
            )
        return downloadTask.copy(
            icon = iconUrl,
            gameId = gameId,
            realGamename = gameBean.realGamename,
            suffixGamename = gameBean.suffixGamename
        )
    }


    fun loadDownloadPlatforms() {
        // Returns silently while the detail has no classifygameId, for example before the detail
        // has loaded.
        if (_detailState.value.classifygameId == 0) return
        viewModelScope.launch {
            showLoading()
            val baseDataModel = GameDetailRepository.getGameDownloadPlatformList(gameId)
            hideLoading()
            // Checked before isFail, so an expired login shows the re-login toast rather than the
            // server message.
            val isExpired = isTokenExpired(baseDataModel.code, true)
            if (isExpired) {
                ToastUtils.showToastInApp("您的登录信息已失效，请重新登录!")
                return@launch
            }
            val owners =
                baseDataModel.data?.map { updateOwnerTask(DownloadEntityOwner(it), null) }
            // Null data is treated like a failure and shows the server message.
            if (baseDataModel.isFail || owners == null) {
                ToastUtils.showToastInApp(baseDataModel.message)
                return@launch
            }
            downloadList.clear()
            downloadList.addAll(owners)

            if (owners.isNotEmpty()) {
                // The Boolean is always true here.
                _downloadPlatformFlow.emit(Pair(true,owners))
                return@launch
            }
            // 平台列表为空时重新设置详情数据
            _detailState.value =
                _detailState.value.copy()
        }
    }


    fun loadRechargePlatforms() {
        if (_detailState.value.classifygameId == 0) return
        viewModelScope.launch {
            showLoading()
            // Recharge entries are passed on as returned, with no owner wrapping or task lookup.
            val baseDataModel = GameDetailRepository.getGameRechargePlatformList(gameId)
            hideLoading()
            val isExpired = isTokenExpired(baseDataModel.code, true)
            if (isExpired) {
                ToastUtils.showToastInApp("您的登录信息已失效，请重新登录!")
                return@launch
            }
            val owners =
                baseDataModel.data
            if (baseDataModel.isFail || owners == null) {
                ToastUtils.showToastInApp(baseDataModel.message)
                return@launch
            }
            if (owners.isNotEmpty()) {
                _rechargeListFlow.emit(owners)
                return@launch
            }
            // 平台列表为空时重新设置详情数据
            _detailState.value =
                _detailState.value.copy()
        }
    }

    fun reserveOpenServer(openServerInfoList: GameDetailBean.OpenServerInfoList){
        val reserveBtn = openServerInfoList.reserveBtn

        // 不可预约的时候点击提示
        if (reserveBtn !in 0..1) {
            ToastUtils.showToastInApp("暂时无法设置")
            return
        }

        viewModelScope.launch {
            showLoading()
            val baseDataModel = GameDetailRepository.setBookingOpenServerStatus(openServerInfoList.id)
            hideLoading()

            val isExpired = isTokenExpired(baseDataModel.code, true)
            if (isExpired) {
                ToastUtils.showToastInApp("您的登录信息已失效，请重新登录!")
                return@launch
            }

            if (baseDataModel.isFail) {
                ToastUtils.showToastInApp(baseDataModel.message)
                return@launch
            }

            // 更新详情数据
            val reserve = openServerInfoList.reserveBtn == 0

            // reserve is true when the button was 0; on success the matching entry flips 0 to 1 or
            // 1 to 0.
            if (reserve) {
                ToastUtils.showToastInApp("预约成功，将会在开服10分钟前提醒您！")
            }

            // Read after the request returns, so detail changes made while it ran are kept.
            val detail = _detailState.value

            // Only the entry whose id matches is replaced, and it is built from the passed-in
            // object, not from the list entry.
            val changeDetail = detail.copy(openServerInfoList = detail.openServerInfoList.map {
                if (it.id == openServerInfoList.id) openServerInfoList.copy(
                    reserveBtn = if(reserve) 1 else 0
                ) else it
            })
            _detailState.value = changeDetail
        }
    }

    /**
     * The three coroutines run concurrently, with no guaranteed completion order.
     */
    fun loadGameData() {
        viewModelScope.launch {
            loadGameDetail(this)
        }

        val welfareGameId = gameId
        viewModelScope.launch {
            loadGameWelfareNum(welfareGameId)
        }

        val topicGameId = gameId
        viewModelScope.launch {
            loadGameTopics(topicGameId)
        }

    }

    /** Reloads the detail, which carries the XiYou discount float's data, when this game's discounts changed. */
    fun loadXiYouDiscountFloatData(discountGameId: Int) {
        // Notices about other games are ignored.
        if (discountGameId != gameId) return
        viewModelScope.launch {
            loadGameDetail(this)
        }
    }

    fun reserveGame() {
        viewModelScope.launch {
            // 调用预约接口
            val baseDataModel = GameRepository.reserveGame(gameId)

            // 检查token是否过期
            val isExpired = isTokenExpired(baseDataModel.code,true)
            if (isExpired) {
                ToastUtils.showToastInApp("您的登录信息已失效，请重新登录!")
                return@launch
            }
            // Code 5 still marks the game reserved through GameNotifyBridge and shows the server
            // message, but skips the WeChat lookup and emits nothing on reserveResultFlow.
            if (baseDataModel.code == 5) {
                GameNotifyBridge.updateReserveStatus(gameId, true)
                ToastUtils.showToastInApp(baseDataModel.message)
                return@launch
            }
            if (baseDataModel.isFail) {
                ToastUtils.showToastInApp(baseDataModel.message)
                return@launch
            }

            GameNotifyBridge.updateReserveStatus(gameId, true)

            // Asked only after a successful reservation; a failed lookup emits false.
            val needBind = isWeChatOfficialAccountBound()
            _reserveResultFlow.emit(needBind)
        }
    }

}
