/*
 * Routes clicks from many list items and views through one View.OnClickListener that stores an
 * owner, a kind code and a data object, and onClick picks a handler from the kind. Every handler
 * casts owner and data to the types it expects, so a listener built with a kind that does not
 * match those objects throws ClassCastException only when it is clicked. Most handlers first
 * report the click to VdsAgent, then call back into the owner or open a screen. Several also send
 * an analytics event, either through EventTracker or through the shared track helper that sends a
 * JSONObject to GrowingIO. The companion keeps no fields, so nothing is carried from one click to
 * the next.
 */
package com.dalsalor.common_component.widgets.load_more

import analytics2.EventTracker
import android.view.View
import androidx.paging.LoadState
import com.dalsalor.buff.download.OnClickListener
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.extension.getGameSourceSecond
import com.dalsalor.common_component.extension.navigateToLogin
import com.dalsalor.common_component.tracker.utils.DownloadStatusMapper
import com.dalsalor.compat_component.mvp.model.entity.BankTypeResult
import com.dalsalor.compat_component.mvp.model.entity.ClassifyCategoryResult
import com.dalsalor.compat_component.mvp.model.entity.LotteryBoxResult
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean
import com.dalsalor.compat_component.mvp.model.entity.ProbabilityVo
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity
import com.dalsalor.compat_component.mvp.ui.adapter.LotteryBoxPagerAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BottomSelectBankViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.PayTypeViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.PrizeProbabilityViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareGiftCodeCopyViewHolder
import com.dalsalor.data_component.bean.DownloadSource
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.bean.UserInstalledBeanOwner
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.data_component.data.GameGiftBean
import com.dalsalor.data_component.data.GameReservedBean
import com.dalsalor.data_component.data.HomeCardBean
import com.dalsalor.data_component.data.SearchRecentPlayBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.game_component.ui.fragment.game_search_preview.adapter.SearchRecentPlayViewHolder
import com.dalsalor.gift_component.ui.activities.game_gift.GameGiftActivity
import com.dalsalor.gift_component.ui.activities.game_gift.adapter.GameGiftItemViewHolder
import com.dalsalor.home_component.ui.fragment.classify_reserve.adapter.ClassifyReserveViewHolder
import com.dalsalor.home_component.ui.fragment.classify_test_open_list.adapter.GameInfoViewHolder
import com.dalsalor.home_component.ui.fragment.home_game.adapter.HomeDiscountGameViewHolder
import com.dalsalor.home_component.ui.fragment.home_game.adapter.discount.DiscountGameViewHolder
import com.dalsalor.home_component.ui.fragment.home_rank_details.adapter.HomeRankAdapter
import com.dalsalor.user_component.enums.UserOtherAction
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameGiftViewHolder
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameInstalledViewHolder
import com.dalsalor.user_component.ui.fragment.user_game_reserved.adapter.GameInfoViewHolder as GameReservedViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.unicorn.ui.viewholder.MsgViewHolderCardFloatMessage
import app.download.adapter.DownloadItemViewHolder
import app.navigation.navigateByJumpType
import app.navigation.openGameDetail
import app.navigation.openGameGiftDetail
import org.json.JSONObject
import app.user.actions.UserActionViewHolder
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 按类型分发各列表项的点击事件
 */
class LoadMoreClickListener(val owner: Any, val kind: Int, val data: Any) : View.OnClickListener{

    /**
     * Kinds 0 through 20 each map to one handler, and every other value, negatives included, falls
     * through to index. The numbers are positional: changing a branch here changes which handler
     * every existing listener built with that kind reaches.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> onRetryClick(owner, data, view)
            1 -> onCategoryClick(owner, data, view)
            2 -> onClickListener(owner, data, view)
            3 -> onItemClick(owner, data, view)
            4 -> callback(owner, data, view)
            5 -> onPayTypeSelected(owner, data, view)
            6 -> copyAllGiftCodes(owner, data, view)
            7 -> onClick(owner, data, view)
            8 -> onGameGiftClick(owner, data, view)
            9 -> onBindViewHolder(owner, data, view)
            10 -> onClassifyGameClick(owner, data, view)
            11 -> onHomeCardClick(owner, data, view)
            12 -> onDiscountDownloadClick(owner, data, view)
            13 -> onRankDownloadClick(owner, data, view)
            14 -> onMyGameDownloadClick(owner, data, view)
            15 -> onReceiveGiftClick(owner, data, view)
            16 -> onInstalledGameClick(owner, data, view)
            17 -> onWelfareExpandClick(owner, data, view)
            18 -> onReservedGameClick(owner, data, view)
            19 -> onUserActionClick(owner, data, view)
            20 -> onCardFloatButtonClick(owner, data, view)
            else -> index(owner, data, view)
        }
    }

    /**
     * Handlers sit in the companion, so each takes owner and data as explicit parameters instead
     * of reading listener fields.
     */
    companion object {
        // 将参数转为JSON后上报埋点事件
        private infix fun Map<String, Any?>.track(eventName: String) {
            // Entries are copied one by one into a JSONObject, and the event is sent once with the
            // whole object.
            val instance = AbstractGrowingIO.getInstance()
            val json = JSONObject()
            for ((key, value) in this) {
                // A put that throws, for example for a NaN or infinite Double, is printed and that
                // key is skipped, so one bad value does not drop the rest of the event.
                try {
                    json.put(key, value)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            instance.track(eventName, json)
        }

        /**
         * Here owner is the current LoadState and data is the footer holder whose onRetry lambda
         * is invoked.
         */
        private fun onRetryClick(owner: Any, data: Any, view: View) {
            val loadState = owner as LoadState
            val retryViewHolder = data as RetryViewHolder

            VdsAgent.lambdaOnClick(view)
            // Retry runs only in the Error state; a click while Loading or NotLoading is reported
            // to VdsAgent and otherwise ignored.
            if (loadState is LoadState.Error) {
                retryViewHolder.onRetry()
            }

        }

        /**
         * No VdsAgent call here: the activity's static onCategoryTagClick receives the activity,
         * the category bean and the view.
         */
        private fun onCategoryClick(owner: Any, data: Any, view: View) {
            val roleMarketActivity = owner as RoleMarketActivity
            val listBean = data as ClassifyCategoryResult.DataListBean
            RoleMarketActivity.onCategoryTagClick(roleMarketActivity, listBean, view)
        }

        /**
         * Kind 2 hands the clicked lottery box result to the pager adapter's clickListener
         * callback.
         */
        private fun onClickListener(owner: Any, data: Any, view: View) {
            val pagerAdapter = owner as LotteryBoxPagerAdapter
            val result = data as LotteryBoxResult
            VdsAgent.lambdaOnClick(view)
            pagerAdapter.clickListener(result)
        }

        /**
         * Kind 3 forwards the chosen bank type to the view holder's onItemClick.
         */
        private fun onItemClick(owner: Any, data: Any, view: View) {
            val bottomSelectBankViewHolder = owner as BottomSelectBankViewHolder
            val result = data as BankTypeResult

            BottomSelectBankViewHolder.DEFAULT_VALUE
            VdsAgent.lambdaOnClick(view)

            bottomSelectBankViewHolder.onItemClick(result)
        }

        /**
         * Kind 4 forwards the probability entry to the view holder's callback.
         */
        private fun callback(owner: Any, data: Any, view: View) {
            val viewHolder = owner as PrizeProbabilityViewHolder
            val result = data as ProbabilityVo

            PrizeProbabilityViewHolder.DEFAULT_VALUE
            VdsAgent.lambdaOnClick(view)

            viewHolder.callback(result)
        }

        /**
         * Kind 5 forwards the selected pay type bean to the view holder's onItemClick.
         */
        private fun onPayTypeSelected(owner: Any, data: Any, view: View) {
            val payTypeViewHolder = owner as PayTypeViewHolder
            val payBean = data as PlatformBalancePayTypeBean

            PayTypeViewHolder.VIEW_TYPE
            VdsAgent.lambdaOnClick(view)
            payTypeViewHolder.onItemClick(payBean)
        }

        /**
         * Argument order is reversed here: owner is the gift code list and data is the view
         * holder, and both go to the holder's static copyAllGiftCodes with the view.
         */
        private fun copyAllGiftCodes(owner: Any, data: Any, view: View) {
            // Only List is checked at runtime because of type erasure, so a list with other
            // element types fails later, when its elements are read.
            val dataList = owner as List<com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean>
            val viewHolder = data as WelfareGiftCodeCopyViewHolder

            WelfareGiftCodeCopyViewHolder.copyAllGiftCodes(dataList, viewHolder, view)
        }

        /**
         * Kind 7 opens the game detail page, passing 0 as the third argument and a Search source
         * built from a fixed label, and then sends the search click event.
         */
        private fun onClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as SearchRecentPlayViewHolder
            val bean = data as SearchRecentPlayBean
            SearchRecentPlayViewHolder.DEFAULT_VALUE
            VdsAgent.lambdaOnClick(view)

            openGameDetail(
                viewHolder.binding.root.context,
                bean.classifygameId,
                0,
                GameSource.Page.Search.build(
                    "游戏下载/充值"
                )
            )

            // Tracking comes after openGameDetail, so the event is sent after navigation has
            // started.
            mapOf(
                "gameClassify_ID" to bean.classifygameId,
                "gameClassify_name" to bean.classifyGame
            ) track "search_downloadAndRecharge_click"
        }

        /**
         * Kind 8 opens the gift detail for the bean's id and then sends the gift click event.
         */
        private fun onGameGiftClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as GameGiftItemViewHolder
            val bean = data as GameGiftBean

            GameGiftItemViewHolder.viewType
            VdsAgent.lambdaOnClick(view)
            openGameGiftDetail(bean.id, viewHolder.binding.root.context)
            (viewHolder.binding.root.context as? GameGiftActivity).let {
                // Buff_is_vip_gift is encoded as 1 for a VIP gift and 2 otherwise, not as a
                // boolean.
                mapOf(
                    "game_gift_type" to bean.giftType,
                    "Buff_is_vip_gift" to (if (bean.isVipGift()) 1 else 2),
                    "Buff_gift_bag_id" to bean.id,
                    "Buff_game_id" to (it?.gameId ?: 0),
                    "Buff_game_name" to (it?.gameName ?: "")
                ) track "gameDetails_gift_inGiftDetails_click"
            }
        }

        /**
         * Kind 9 runs the download OnClickListener on a copy of the task entity and then reports
         * the download click with a classify source.
         */
        private fun onBindViewHolder(owner: Any, data: Any, view: View) {
            val viewHolder = owner as ClassifyReserveViewHolder
            val reservedBean = data as DownloadTaskEntity
            ClassifyReserveViewHolder.VIEW_TYPE
            VdsAgent.lambdaOnClick(view)
            OnClickListener(
                viewHolder.context,
                reservedBean.copy()
            ).onClick(view)
            // The reported status is read from data after the download listener has run, and
            // DownloadStatusMapper converts it for the event.
            EventTracker.trackDownloadClick(
                DownloadStatusMapper.map(reservedBean.status),
                reservedBean.classifygameId,
                reservedBean.realGamename,
                reservedBean.platformId,
                DownloadSource.Companion.classify(viewHolder.reserveBinding.root.getGameSourceFirst()).source
            )
        }

        /**
         * Kind 10 builds a Classify source from the root view's first game source and opens the
         * game detail with it.
         */
        private fun onClassifyGameClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as GameInfoViewHolder
            val gameBean = data as ClassifyGameBean
            GameInfoViewHolder.ITEM_VIEW_TYPE
            VdsAgent.lambdaOnClick(view)
            // let turns the raw first game source into a Classify page source, and also passes
            // that source to openGameDetail together with the holder's context and the game id.
            viewHolder.binding.root.getGameSourceFirst().let {
                GameSource.Page.Classify.build(
                    it
                )
            }.also {
                openGameDetail(
                    viewHolder.context,
                    gameBean.classifygameId,
                    0,
                    it
                )
            }
        }

        /**
         * Kind 11 navigates by the card's link type and jump URL, using a Home source, and then
         * reports the card click.
         */
        private fun onHomeCardClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as HomeDiscountGameViewHolder
            val bean = data as HomeCardBean
            HomeDiscountGameViewHolder.VIEW_TYPE
            VdsAgent.lambdaOnClick(view)
            // The Home source combines the first game source of the root view with the second game
            // source of the rvGame list.
            val source = viewHolder.binding.let {
                GameSource.Page.Home.build(
                    it.root.getGameSourceFirst(),
                    it.rvGame.getGameSourceSecond()
                )
            }

            navigateByJumpType(
                viewHolder.binding.root.context,
                bean.linkType,
                bean.jumpurl,
                bean.subjectType,
                source
            )

            // Unlike the navigation source, this call reads the first game source from the clicked
            // view itself and passes the fixed values 1 and 4.
            EventTracker.trackHomeCardsMoreClick(
                bean.keyId,
                view.getGameSourceFirst(),
                1,
                4,
                bean.title,
                bean.linkType,
                bean.jumpurl
            )
        }

        /**
         * Kind 12 follows the same copy-then-track order as kind 9, with a home source built from
         * the root view's first and second game sources.
         */
        private fun onDiscountDownloadClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as DiscountGameViewHolder
            val reservedBean = data as DownloadTaskEntity
            DiscountGameViewHolder.VIEW_TYPE_DISCOUNT
            VdsAgent.lambdaOnClick(view)
            OnClickListener(
                viewHolder.binding.root.context,
                reservedBean.copy()
            ).onClick(view)
            EventTracker.trackDownloadClick(
                DownloadStatusMapper.map(reservedBean.status),
                reservedBean.classifygameId,
                reservedBean.realGamename,
                reservedBean.platformId,
                DownloadSource.Companion.home(
                    viewHolder.binding.root.getGameSourceFirst(),
                    viewHolder.binding.root.getGameSourceSecond()
                ).source
            )
        }

        /**
         * Kind 13 follows the same copy-then-track order, but the owner is the HomeRankAdapter,
         * and the homeRank source uses only the second game source of rootView.
         */
        private fun onRankDownloadClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as HomeRankAdapter
            val reservedBean = data as DownloadTaskEntity
            VdsAgent.lambdaOnClick(view)
            OnClickListener(
                viewHolder.context,
                reservedBean.copy()
            ).onClick(view)
            EventTracker.trackDownloadClick(
                DownloadStatusMapper.map(reservedBean.status),
                reservedBean.classifygameId,
                reservedBean.realGamename,
                reservedBean.platformId,
                DownloadSource.Companion.homeRank(
                    viewHolder.binding.rootView.getGameSourceSecond()
                ).source
            )
        }

        /**
         * Kind 14 reports a myGame source with a fixed label, whatever state the clicked task is
         * in.
         */
        private fun onMyGameDownloadClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as DownloadItemViewHolder
            val reservedBean = data as DownloadTaskEntity
            DownloadItemViewHolder.TYPE_ITEM
            VdsAgent.lambdaOnClick(view)
            OnClickListener(
                viewHolder.binding.root.context,
                reservedBean.copy()
            ).onClick(view)
            EventTracker.trackDownloadClick(
                DownloadStatusMapper.map(reservedBean.status),
                reservedBean.classifygameId,
                reservedBean.realGamename,
                reservedBean.platformId,
                DownloadSource.Companion.myGame(
                    "下载中"
                ).source
            )

        }

        /**
         * Kind 15 forwards the gift bean to the view holder's receiveGift.
         */
        private fun onReceiveGiftClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as GameGiftViewHolder
            val gameGiftBean = data as GameGiftBean
            VdsAgent.lambdaOnClick(view)
            viewHolder.receiveGift(gameGiftBean)
        }

        /**
         * Kind 16 forwards the installed game to the view holder's openH5Game.
         */
        private fun onInstalledGameClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as GameInstalledViewHolder
            val gameBean = data as UserInstalledGameBean
            VdsAgent.lambdaOnClick(view)
            viewHolder.openH5Game(gameBean)
        }

        /**
         * The holder is told the new expanded state, the opposite of the current welfareExpanded,
         * for this game id. The flag in ownerBean is not changed here, so the holder must update
         * it or the next click sends the same value again.
         */
        private fun onWelfareExpandClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as GameInstalledViewHolder
            val ownerBean = data as UserInstalledBeanOwner
            VdsAgent.lambdaOnClick(view)
            viewHolder.onWelfareExpandChanged(
                ownerBean.bean.classifygameId,
                !ownerBean.welfareExpanded
            )
        }

        /**
         * Kind 18 opens the game detail with a My source built from two fixed labels, and 0 as the
         * third argument.
         */
        private fun onReservedGameClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as GameReservedViewHolder
            val bean = data as GameReservedBean
            GameReservedViewHolder.DEFAULT_VALUE
            VdsAgent.lambdaOnClick(view)
            openGameDetail(
                viewHolder.context,
                bean.classifygameId,
                0,
                GameSource.Page.My.build(
                    "我的游戏",
                    "已预约"
                )
            )
        }

        /**
         * The tab ID is the action's 1-based position in UserOtherAction.values(): the third
         * constant reports 3, so reordering the enum changes the reported IDs.
         */
        private fun onUserActionClick(owner: Any, data: Any, view: View) {
            val viewHolder = owner as UserActionViewHolder
            UserActionViewHolder.DEFAULT_POSITION
            VdsAgent.lambdaOnClick(view)
            val action = data as UserOtherAction
            // The event is sent before the login check, so the click is counted even when
            // navigation does not happen.
            mapOf(
                "mine_other_functions_tabID" to UserOtherAction.values().indexOf(action) + 1
            ) track "mine_myInformation_otherFunction"
            viewHolder.binding.root.context.also {
                // The route opens through ARouter only when navigateToLogin(false) returns false.
                if (!it.navigateToLogin(false)) {
                    ARouter.getInstance()
                    ARouter.getInstance().build(action.route).navigation(it)
                }
            }
        }

        /**
         * Kind 20 passes the cast owner, the cast data and the view unchanged to the static a
         * method of CardFloatButtonItemView.
         */
        private fun onCardFloatButtonClick(owner: Any, data: Any, view: View) {
            val cardFloatButtonItemView = owner as MsgViewHolderCardFloatMessage.CardFloatButtonItemView
            val italic = data as com.qiyukf.unicorn.h.a.d.c_2.b_2
            MsgViewHolderCardFloatMessage.CardFloatButtonItemView.a(cardFloatButtonItemView, italic, view)
        }

        /**
         * This is the fallback for every unmatched kind; it passes owner, data and view unchanged
         * to the static c method.
         */
        private fun index(owner: Any, data: Any, view: View) {
            val viewHolder = owner as com.qiyukf.unicorn.ui.viewholder.b_2
            val italic = data as com.qiyukf.unicorn.h.a.d.c_2.a_2
            com.qiyukf.unicorn.ui.viewholder.b_2.c(viewHolder, italic, view)
        }
    }
    
}
