/*
 * Turns one View click into one of many screen-specific actions, picked by the actionId fixed at
 * construction. The owner and payload are untyped, and each branch casts them to the exact types
 * it expects, so a wrong pairing throws ClassCastException only when the view is clicked. In
 * branches 7 and 19 the roles are swapped: the bean is the owner and the view holder is the
 * payload. Most branches report the click through VdsAgent.lambdaOnClick and then do one or more
 * of three things: invoke a lambda held by a view holder, open another screen (WebActivity,
 * ARouter, openGameDetail, navigateByJumpType), or send an analytics event through GrowingIO or
 * EventTracker.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.text.TextUtils
import android.view.View
import com.dalsalor.buff.download.OnClickListener
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.extension.getGameSourceSecond
import com.dalsalor.common_component.extension.navigateToLogin
import com.dalsalor.common_component.tracker.utils.DownloadStatusMapper
import com.dalsalor.compat_component.mvp.model.entity.BlindBoxTaskEntity
import com.dalsalor.compat_component.mvp.model.entity.MonthCardDetailResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult
import com.dalsalor.compat_component.mvp.model.entity.SelectPrizeBean
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginCodeErrorConsumer
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginResultConsumer
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.popup.GameMinimizeViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.MonthCardDetailAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.PlatformBalanceBankViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.SelectPrizeViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareListTypeViewHolder
import com.dalsalor.data_component.bean.DownloadSource
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.bean.H5GameData
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.data_component.data.GameFollowBean
import com.dalsalor.data_component.data.GameGiftAccountBean
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.GameReservedBean
import com.dalsalor.data_component.data.GameTopicBean
import com.dalsalor.data_component.data.HomeBannerBean
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.SearchHotRecommendBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.GuideStep
import com.dalsalor.data_component.enums.TopicType
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameTopicViewHolder
import com.dalsalor.game_component.ui.activities.game_search.GameSearchActivity
import com.dalsalor.game_component.ui.fragment.game_search_preview.adapter.SearchHotRecommendViewHolder
import com.dalsalor.gift_component.ui.activities.game_gift.GameGiftActivity
import com.dalsalor.gift_component.ui.activities.game_gift.adapter.GameGiftItemViewHolder
import com.dalsalor.gift_component.ui.dialog.select_account.adapter.GiftAccountViewHolder
import com.dalsalor.home_component.ui.fragment.classify_details.adapter.ClassifyDetailsViewHolder
import com.dalsalor.home_component.ui.fragment.classify_test_open_list.adapter.GameInfoViewHolder as TestOpenGameViewHolder
import com.dalsalor.home_component.ui.fragment.home_game.adapter.HomeCardSpacerViewHolder
import com.dalsalor.home_component.ui.fragment.home_game.adapter.banner.BannerImageViewHolder
import com.dalsalor.user_component.enums.UserCommonAction
import com.dalsalor.user_component.ui.fragment.user_game_followed.adapter.UserGameFollowedViewHolder as FollowedGameViewHolder
import com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter.GameInfoViewHolder as ReservedGameViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import app.download.adapter.DownloadHeaderViewHolder
import app.home.guide.HomeGuideDialog
import app.popup.MyGuideDialog
import app.navigation.routeCompatProvider
import app.navigation.navigateByJumpType
import app.navigation.openGameDetail
import org.json.JSONObject
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import com.dalsalor.common_component.utils.ToastUtils
import analytics2.EventTracker
import app.user.actions.UserActionViewHolder
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.alibaba.android.arouter.launcher.ARouter

// view clicked handler
class ClickHandler(
    val owner: Any?,
    val actionId: Int,
    val payload: Any?,
): View.OnClickListener {
    /**
     * Every branch except 21 calls VdsAgent.lambdaOnClick right after its casts. Nothing here
     * catches a failed cast, and branch 1 is the only one that accepts a null payload.
     */
    override fun onClick(v: View) {
        // Any actionId not listed below falls through to the else branch, which requires a
        // non-null owner and an ItemHolder payload.
        when (actionId) {
            0 -> {
                // Owner and payload are non-null casts, so a null in either throws before anything
                // else runs.
                val activity = owner as BlindBoxTaskDetailsActivity
                val entity = payload as BlindBoxTaskEntity
                VdsAgent.lambdaOnClick(v)
                // vipUrl is passed to WebActivity as it is, with no empty check.
                val url = entity.vipUrl
                WebActivity.launch(activity, url)
                // The popup is dismissed only after the web screen has been launched.
                activity.popupWindow.dismiss()
            }
            1 -> {
                val activity = owner as RegisterLoginActivity
                val listener = payload as View.OnClickListener?
                VdsAgent.lambdaOnClick(v)
                // The voice popup is closed first, so it is gone before the request for the voice
                // code starts.
                activity.voicePopup.dismiss()
                val presenter = activity.presenter
                // The phone text is trimmed, so leading and trailing spaces never reach the
                // request parameters.
                val phone = activity.et_phone.text.toString().trim()
                val params = android.support.v4.media.b_2.s("phone", phone)
                val model = presenter.model
                // Common parameters are added to the same map before getVoiceCode reads it, so
                // they go out with the request.
                BasePresenter.addCommonParams(params)
                // The request is subscribed on the io scheduler, and its result is observed on the
                // main thread. Both consumers receive the presenter, so success and error handling
                // take place there.
                android.support.v4.media.a_2.o(2, 0, model.getVoiceCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(RegisterLoginResultConsumer(presenter), RegisterLoginCodeErrorConsumer(presenter))
                // The forwarded listener is optional. When it is present it is called right after
                // the request is started, without waiting for the result.
                listener?.onClick(v)
            }
            2 -> {
                val holder = owner as GameMinimizeViewHolder
                val data = payload as H5GameData
                VdsAgent.lambdaOnClick(v)
                // The game is restored with the holder's root-view context and the container
                // carried by the H5GameData.
                H5GameManager.instance.restoreGame(holder.rootView.context, data.container)
            }
            3 -> {
                val adapter = owner as MonthCardDetailAdapter
                val result = payload as MonthCardDetailResult.Data.Result
                VdsAgent.lambdaOnClick(v)
                // The order id is copied only when four checks pass: the adapter has a callback,
                // that callback casts to MonthCardDetailsActivity, the order id is not empty, and
                // the clipboard is available. If any check fails, nothing is copied and no toast
                // is shown.
                val callback = adapter.callback
                if (callback != null) {
                    val orderId = result.orderId
                    val activity = callback as MonthCardDetailsActivity
                    // TextUtils.isEmpty is true for both null and "", so neither one is ever
                    // copied.
                    if (!TextUtils.isEmpty(orderId)) {
                        val clipboard = activity.clipboardManager
                        if (clipboard != null) {
                            clipboard.text = orderId
                            ToastUtils.show(0, "复制成功", activity)
                        }
                    }
                }
            }
            4 -> {
                val holder = owner as PlatformBalanceBankViewHolder
                val result = payload as PlatformBalanceBankResult
                VdsAgent.lambdaOnClick(v)
                // The branch only hands the clicked result to the holder's lambda; what the
                // selection means is decided by whoever supplied the lambda.
                holder.onItemClick.invoke(result)
            }
            5 -> {
                val holder = owner as SelectPrizeViewHolder
                val bean = payload as SelectPrizeBean
                VdsAgent.lambdaOnClick(v)
                // The selected prize bean goes straight to the holder's onPrizeSelect lambda.
                holder.onPrizeSelect.invoke(bean)
            }
            6 -> {
                val holder = owner as WelfareListTypeViewHolder
                val result = payload as WelfareListTypeResult
                VdsAgent.lambdaOnClick(v)
                // The chosen welfare type goes straight to the holder's onSelectType lambda.
                holder.onSelectType.invoke(result)
            }
            7 -> {
                // Here the bean is the owner and the view holder is the payload, the reverse of
                // most branches.
                val bean = owner as GameTopicBean
                val holder = payload as GameTopicViewHolder
                VdsAgent.lambdaOnClick(v)
                // If generate returns null for a subjectType it does not know, the click does
                // nothing.
                val topicType = TopicType.generate(bean.subjectType)
                if (topicType != null) {
                    val context = holder.binding.root.context
                    val id = bean.subjectId.toString()
                    // The when covers all three TopicType values, and each one maps to its own
                    // route. The subject id is passed as the string extra "id".
                    val path = when (topicType) {
                        TopicType.SINGLE_GAME -> "/topic_compat/single_game"
                        TopicType.MULTI_GAME -> "/topic_compat/multi_game"
                        TopicType.GAME_COLLECTION -> "/topic_compat/game_collection"
                    }
                    ARouter.getInstance()
                    ARouter.getInstance().build(path).withString("id", id).navigation(context)
                }
            }
            8 -> {
                val holder = owner as SearchHotRecommendViewHolder
                val bean = payload as SearchHotRecommendBean
                VdsAgent.lambdaOnClick(v)
                val context = holder.binding.root.context
                (context as? GameSearchActivity)?.setSearchText(bean.gamename)
                // 搜索热门点击事件
                val params = mapOf(
                    "gameClassify_ID" to bean.classifygameid,
                    "gameClassify_name" to bean.gamename
                )
                val growingIO = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                // Each entry is put inside its own try, so an entry that fails is skipped and the
                // other entries still reach the event.
                for ((key, value) in params) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("search_hotRecommend_click", json)
            }
            9 -> {
                val holder = owner as GameGiftItemViewHolder
                val bean = payload as GameGiftBean
                VdsAgent.lambdaOnClick(v)
                // The holder's receiveGift lambda runs first, and only then is the claim click
                // tracked.
                holder.receiveGift.invoke(bean)
                val context = holder.binding.root.context

                val activity = (context as? GameGiftActivity)
                val giftType = bean.giftType
                // The VIP flag is sent as 1 for a VIP gift and 2 otherwise, never 0.
                val isVipGift = if (bean.isVipGift()) 1 else 2
                val giftBagId = bean.id
                // When the context is not a GameGiftActivity, the event carries game id 0 and an
                // empty game name.
                val gameId = activity?.gameId ?: 0
                val gameName = activity?.gameName ?: ""
                val params = mapOf(
                    "game_gift_type" to giftType,
                    "Buff_is_vip_gift" to isVipGift,
                    "Buff_gift_bag_id" to giftBagId,
                    "Buff_game_id" to gameId,
                    "Buff_game_name" to gameName
                )
                val growingIO = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in params) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                growingIO.track("gameDetails_gift_claimGift_click", json)
            }
            10 -> {
                val holder = owner as GiftAccountViewHolder
                val bean = payload as GameGiftAccountBean
                VdsAgent.lambdaOnClick(v)
                holder.onReceiveClick.invoke(bean)
            }
            11 -> {
                val dialog = owner as HomeGuideDialog
                val step = payload as GuideStep.Home
                VdsAgent.lambdaOnClick(v)
                // The dialog moves to the given step first, then the fixed event is tracked.
                dialog.moveToStep(step)
                EventTracker.trackPlain("home_guide_list")
            }
            12 -> {
                val holder = owner as ClassifyDetailsViewHolder
                val bean = payload as ClassifyGameBean
                VdsAgent.lambdaOnClick(v)
                val binding = holder.binding

                val sourceFirst = binding.root.getGameSourceFirst()
                val sourceSecond = binding.root.getGameSourceSecond()
                // The second source part is sourceSecond wrapped in a fixed string template. The
                // first part is read from the root view.
                val source = GameSource.Page.Classify.build(sourceFirst, "导航（$sourceSecond）")
                // 点击分类页 详情
                openGameDetail(holder.context, bean.classifygameId, 0, source)
            }
            13 -> {
                val holder = owner as TestOpenGameViewHolder
                val entity = payload as DownloadTaskEntity
                VdsAgent.lambdaOnClick(v)
                // The download listener is given a copy of the entity. Status, id, name and
                // platform for tracking are then read from the original entity after the listener
                // has run.
                val copy = entity.copy()
                OnClickListener(holder.context, copy).onClick(v)
                val status = DownloadStatusMapper.map(entity.status)
                val gameId = entity.classifygameId
                val gameName = entity.realGamename
                val platformId = entity.platformId
                // The download source is derived from the clicked view's first game source, not
                // from the holder's root.
                val source = DownloadSource.classify(v.getGameSourceFirst()).source
                EventTracker.trackDownloadClick(status, gameId, gameName, platformId, source)
            }
            14 -> {
                val holder = owner as HomeCardSpacerViewHolder
                val bean = payload as HomeCardBean
                VdsAgent.lambdaOnClick(v)
                val root = holder.binding.root

                val sourceFirst = root.getGameSourceFirst()
                navigateByJumpType(
                    root.context,
                    bean.linkType,
                    bean.jumpurl,
                    bean.subjectType,
                    GameSource.Page.Home.build(sourceFirst, bean.title.ifEmpty { "活动卡片" })
                )
                // 主页 点击卡片
                EventTracker.trackHomeCardsClick(
                    sourceFirst, 1, 3, bean.keyId, bean.title, null, null, bean.linkType, bean.jumpurl
                )
            }
            15 -> {
                val holder = owner as BannerImageViewHolder
                val bean = payload as HomeBannerBean
                VdsAgent.lambdaOnClick(v)
                val root = holder.binding.root
                val sourceFirst = root.getGameSourceFirst()
                // Banner clicks always use the fixed second source "banner", whatever the banner's
                // title.
                val source = GameSource.Page.Home.build(sourceFirst, "banner")
                navigateByJumpType(root.context, bean.linkType, bean.jumpurl, bean.subjectType, source)
                EventTracker.trackHomeBannerClick(bean.title, sourceFirst, 1, null, null)
            }
            16 -> {
                val dialog = owner as MyGuideDialog
                val step = payload as GuideStep.My
                VdsAgent.lambdaOnClick(v)
                // The Game step moves on to Info, and the Info step closes the dialog. Any other
                // My step leaves the dialog unchanged, but the event below is still tracked.
                if (step == GuideStep.My.Game) {
                    dialog.showStep(GuideStep.My.Info)
                } else if (step == GuideStep.My.Info) {
                    dialog.dismiss()
                }

                EventTracker.trackPlain("mine_guide_myInfo")
            }
            17 -> {
                val holder = owner as DownloadHeaderViewHolder
                // The payload must be a non-null String, because a null gameName fails this cast.
                val gameName = payload as String
                VdsAgent.lambdaOnClick(v)
                routeCompatProvider
                    .openRoute(holder.binding.root.context, gameName)
            }
            18 -> {
                val holder = owner as FollowedGameViewHolder
                val bean = payload as GameFollowBean
                VdsAgent.lambdaOnClick(v)
                // The source is fixed, so every followed-game click reports the same page and tab.
                val source = GameSource.Page.My.build("我的游戏", "已关注")
                // 点击 我的游戏-已关注tab tab下游戏卡片
                openGameDetail(holder.context, bean.classifygameId, 0, source)
            }
            19 -> {
                // The bean is the owner and the holder is the payload here, as in branch 7.
                val bean = owner as GameReservedBean
                val holder = payload as ReservedGameViewHolder
                VdsAgent.lambdaOnClick(v)
                // 点击 我的游戏-已预约tab tab下游戏卡片
                if (bean.onlineStatus == 0) {
                    openGameDetail(
                        holder.context,
                        bean.classifygameId,
                        0,
                        GameSource.Page.My.build("我的游戏", "已预约")
                    )
                }
            }
            20 -> {
                val holder = owner as UserActionViewHolder
                VdsAgent.lambdaOnClick(v)
                val action = payload as UserCommonAction

                // tabId is the action's 1-based position in the enum's declaration order, so the
                // first constant sends 1 and the third sends 3. indexOf cannot return -1, because
                // the non-null cast guarantees the action is a value of that enum.
                val tabId = UserCommonAction.values().indexOf(action) + 1
                val params = mapOf("mine_common_functions_tabID" to tabId)
                val growingIO = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in params) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The event is sent before the login check, so it is recorded even when the route
                // is not opened.
                growingIO.track("mine_myInformation_usedFunction", json)
                val binding = holder.binding
                // The action's route is opened only when navigateToLogin(false) returns false.
                // When it returns true, no route is opened.
                if (!binding.root.context.navigateToLogin(false)) {
                    val context = binding.root.context
                    val route = action.route
                    ARouter.getInstance()
                    ARouter.getInstance().build(route).navigation(context)
                }
            }
            21 -> {
                // Owner, payload and the clicked view are passed straight through after their
                // casts. This branch makes no VdsAgent call.
                com.qiyukf.unicorn.ui.viewholder.b_2.a(
                    owner as com.qiyukf.unicorn.ui.viewholder.b_2,
                    payload as com.qiyukf.unicorn.h.a.d.c_2.a_2,
                    v
                )
            }
            else -> {
                owner as Any
                val holder = payload as ItemHolder
                VdsAgent.lambdaOnClick(v)
                holder.adapterPosition
            }
        }
    }
}
