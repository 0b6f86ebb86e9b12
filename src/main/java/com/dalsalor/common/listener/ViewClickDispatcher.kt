/*
 * Routes clicks from many screens, adapters, view holders and dialogs through one
 * View.OnClickListener. Whoever builds it passes a dispatchId, a target and a payload; onClick
 * casts both objects to the types that id's branch expects and runs that branch. Most branches
 * first report the click through VdsAgent.lambdaOnClick. They then navigate with ARouter or the
 * openGameDetail and navigateByJumpType helpers, invoke a callback held by the holder or adapter,
 * or show a toast or dialog. Several branches also send a GrowingIO event, built from a map copied
 * key by key into a JSONObject.
 */
package com.dalsalor.common.listener

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.dalsalor.common_component.extension.copyToClipboard
import com.dalsalor.buff.download.OnClickListener
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.extension.getGameSourceSecond
import com.dalsalor.common_component.tracker.utils.DownloadStatusMapper
import com.dalsalor.compat_component.app.utils.HelperUtils
import com.dalsalor.buff.app.view.UnbindBankDialog
import com.dalsalor.buff.mvp.model.entity.BottomSelectItem
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.compat_component.mvp.model.entity.SelectPrizeBean
import com.dalsalor.compat_component.mvp.ui.activity.BankListActivity
import com.dalsalor.compat_component.mvp.ui.activity.DelegateListener
import com.dalsalor.compat_component.mvp.ui.activity.RoleMarketActivity
import com.dalsalor.compat_component.mvp.ui.adapter.CouponListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BottomSelectDialogViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.ChoiceAwardViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.SelectPrizeViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareGiftCodeViewHolder
import com.dalsalor.data_component.bean.DownloadSource
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.bean.RechargeParams
import com.dalsalor.data_component.bean.UserInstalledBeanOwner
import com.dalsalor.data_component.data.ClassifyTagsBean
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.GameDetailRecommendBean
import com.dalsalor.data_component.data.HomeRankDetailsBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.data.UserMessageBean
import com.dalsalor.data_component.data.UserVoucherBean
import com.dalsalor.data_component.data.WithdrawHistoryBean
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean
import com.dalsalor.data_component.entity.DownloadTaskEntity
import com.dalsalor.data_component.enums.TopicType
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter
import com.dalsalor.game_component.ui.activities.game_detail.adapter.RankTagViewHolder
import com.dalsalor.game_component.ui.fragment.game_information.adapter.GameInfoRecommendViewHolder
import com.dalsalor.home_component.ui.fragment.classify_tags.adapter.ClassifyTagsAdapter
import com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter.HomeNewArrivalViewHolder
import com.dalsalor.home_component.ui.fragment.home_rank_details.adapter.HomeRankAdapter
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameInstalledViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.qiyukf.unicorn.ui.viewholder.MsgViewHolderCardFloatMessage
import app.download.adapter.DownloadItemViewHolder
import message.MessageViewHolder
import app.navigation.navigateByJumpType
import app.navigation.openGameDetail
import app.navigation.openLotteryMain
import org.json.JSONObject
import com.dalsalor.common_component.utils.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import analytics2.EventTracker
import app.voucher.adapter.UserVoucherViewHolder
import adapter.WithdrawHistoryAdapter

/**
 * Shared click listener: [dispatchId] selects which handler runs on [target] with [payload].
 */
class ViewClickDispatcher(val target: Any?, val dispatchId: Int, val payload: Any?) : View.OnClickListener {

    /**
     * The casts are not checked against dispatchId, so a target or payload of the wrong type for
     * its id throws ClassCastException at click time. The creator must pair each id with exactly
     * the types its branch casts to. Any id not listed, negative or 20 and up, falls to the else
     * branch.
     */
    override fun onClick(v: View?) {
        when (dispatchId) {
            // Id 0 hands the helper, the EditText payload and the clicked view straight to
            // EditTextHelper.onEditTextClick, with no VdsAgent call in this branch.
            0 -> EditTextHelper.onEditTextClick(target as EditTextHelper, payload as EditText, v)
            1 -> {
                val adapter = target as BankListActivity.BankListItemHolder
                val bankId = payload as String
                VdsAgent.lambdaOnClick(v)
                // The pay-password flag is read from the stored user data at click time, not when
                // the listener was created.
                val paypwd = AppParamsUtils.getUserData().paypwd
                val activity = adapter.activity
                // Only a value of exactly 0 shows the toast in the holder's activity; any other
                // value, negatives included, opens the unbind dialog.
                if (paypwd == 0) {
                    ToastUtils.show(0, "\u8bf7\u5230\u4e2a\u4eba\u4e2d\u5fc3\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801", activity)
                } else {
                    // setOnGetPWD returns the dialog itself, so the chain can be typed as Dialog.
                    // DelegateListener carries the holder and this row's bankId to the dialog's
                    // password callback.
                    val dialog: Dialog = UnbindBankDialog(activity).setOnGetPWD(DelegateListener(adapter, bankId))
                    dialog.show()
                    // The dialog is shown first and only then reported to VdsAgent.showDialog.
                    VdsAgent.showDialog(dialog)
                }
            }
            2 -> {
                val activity = target as RoleMarketActivity
                val text = payload as String
                VdsAgent.lambdaOnClick(v)
                // The search text was fixed when this listener was created, so every click applies
                // that same string.
                activity.applySearch(text)
            }
            3 -> {
                val adapter = target as CouponListAdapter
                val bean = payload as CouponListResult.DataListBean
                VdsAgent.lambdaOnClick(v)
                val listener = adapter.listener
                // With no listener set on the adapter, the click stops after the VdsAgent report.
                if (listener != null) {
                    val couponId = bean.couponId
                    val couponType = bean.couponType
                    val couponName = bean.couponName
                    // The third argument is 2 when isThreshold is 0 and 1 for any other value. For
                    // example, isThreshold 3 gives 1.
                    listener.onCouponAction(couponId, couponType, if (bean.isThreshold == 0) 2 else 1, couponName)
                }
            }
            4 -> {
                val holder = target as BottomSelectDialogViewHolder
                val item = payload as BottomSelectItem
                VdsAgent.lambdaOnClick(v)
                // adapterPosition is read when the click happens, so the callback gets the row's
                // position at that moment, not at bind time.
                holder.onItemClick.invoke(item, holder.adapterPosition)
            }
            5 -> {
                val holder = target as ChoiceAwardViewHolder
                val bean = payload as ChoiceAwardBean
                VdsAgent.lambdaOnClick(v)
                // Branches 5 and 6 are alike apart from their holder and bean types; each forwards
                // the bean to its own holder's onPrizeAdd.
                holder.onPrizeAdd.invoke(bean)
            }
            6 -> {
                val holder = target as SelectPrizeViewHolder
                val bean = payload as SelectPrizeBean
                VdsAgent.lambdaOnClick(v)
                holder.onPrizeAdd.invoke(bean)
            }
            7 -> {
                // Here the bean is the target and the holder is the payload, the reverse of most
                // branches.
                val bean = target as JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean
                val holder = payload as WelfareGiftCodeViewHolder
                VdsAgent.lambdaOnClick(v)
                val giftCode = bean.giftCode
                giftCode.copyToClipboard()
                // The toast uses the row view's context, so no Activity reference is needed.
                ToastUtils.show(0, "\u5df2\u590d\u5236", holder.itemView.context)
                // The one copied bean is wrapped in a one-element list before it is passed on. The
                // holder's onGiftCodeCopyListener must be a CallbackRouter, or the cast below
                // throws.
                val list = arrayListOf(bean)
                (holder.onGiftCodeCopyListener as CallbackRouter).onCopyGiftCodes(list)
            }
            8 -> {
                val activity = target as Activity
                // bean may be null, and then no game name goes with the work order.
                val bean = payload as GameDetailBean?
                VdsAgent.lambdaOnClick(v)
                // The third argument is false. A bean whose name is null yields a null map, just
                // as a null bean does.
                HelperUtils.openCustomerService(
                    activity, "\u6e38\u620f\u8be6\u60c5\u9875-\u60ac\u6d6e\u7403-\u7533\u8bf7\u4f18\u60e0", false,
                    bean?.name?.let { mapOf("gameName" to it) }
                )
            }
            9 -> {
                val holder = target as RankTagViewHolder
                val vo = payload as GameDetailBean.RankingVo
                VdsAgent.lambdaOnClick(v)
                val context = holder.binding.root.context
                // How linkType and jumpUrl are read is left to navigateByJumpType. The context
                // comes from the row's binding root, not from the clicked view.
                navigateByJumpType(context, vo.linkType, vo.jumpUrl)
            }
            10 -> {
                val holder = target as GameInfoRecommendViewHolder
                val bean = payload as GameDetailRecommendBean
                VdsAgent.lambdaOnClick(v)
                val binding = holder.binding
                val root = binding.root
                // Navigation runs first and tracking second. Every tracked value may be null when
                // gameData or gameActivity is null. JSONObject.put with a null value
                // removes the key, so such fields are left out of the event. Each put has its own
                // try, so one failing key does not drop the others.
                val sourceFirst = root.getGameSourceFirst()
                // The source joins the first-level source value attached to the row's root view
                // with a fixed label for this recommendation list.
                val source = GameSource.Page.GameDetail.build(sourceFirst, "\u76f8\u5173\u63a8\u8350")
                val context = binding.root.context
                // The 0 sits in the position the voucher and download branches fill with
                // platformId.
                openGameDetail(context, bean.classifygameId, 0, source)
                // holder.gameData and holder.gameActivity are each read once here. The lazyOf
                // wrappers only hold those values.
                val gameDetail = lazyOf(holder.gameData)
                val classifygameId = gameDetail.value?.classifygameId
                val realGamename = gameDetail.value?.realGamename
                val detailActivity = lazyOf(holder.gameActivity)
                val superiorSource = detailActivity.value?.gameSource?.page
                val trackSource = detailActivity.value?.gameSource?.trackSource
                // The map holds its four values as nullable, and the put loop below skips any null
                // value.
                val map = mapOf(
                    "gameClassify_ID" to classifygameId,
                    "gameClassify_name" to realGamename,
                    "superior_source" to superiorSource,
                    "source_detail" to trackSource
                )
                val instance = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in map) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The event is sent even when every key was dropped, in which case it carries an
                // empty JSONObject.
                instance.track("detail_gameRecommend_click", json)
            }
            11 -> {
                val adapter = target as ClassifyTagsAdapter
                val bean = payload as ClassifyTagsBean
                VdsAgent.lambdaOnClick(v)
                adapter.itemClickListener?.invoke(bean)
            }
            12 -> {
                val entity = target as DownloadTaskEntity
                val holder = payload as HomeNewArrivalViewHolder
                VdsAgent.lambdaOnClick(v)
                // v!! throws if onClick is called with a null view. The download listener receives
                // entity.copy(), a separate object, and the status below is read from this
                // branch's own entity after that listener has run.
                OnClickListener(v!!.context, entity.copy()).onClick(v)
                // DownloadStatusMapper turns the entity's raw status into the value reported with
                // the download click.
                val status = DownloadStatusMapper.map(entity.status)
                val classifygameId = entity.classifygameId
                val realGamename = entity.realGamename
                val platformId = entity.platformId
                val root = holder.binding.root
                // The tracking source is built from the second-level source value on the holder's
                // root view, not on the clicked view.
                EventTracker.trackDownloadClick(
                    status, classifygameId, realGamename, platformId,
                    DownloadSource.homeRank(root.getGameSourceSecond()).source
                )
            }
            13 -> {
                val adapter = target as HomeRankAdapter
                val bean = payload as HomeRankDetailsBean
                VdsAgent.lambdaOnClick(v)
                val context = adapter.context
                val classifygameId = bean.classifygameId
                val page = GameSource.Page.Home
                // After v!! here, later uses of v need no null check. The two source values are
                // read once for the game-detail source and again for the event.
                openGameDetail(context, classifygameId, 0, page.build(v!!.getGameSourceFirst(), v.getGameSourceSecond()))
                val tabName = v.getGameSourceFirst()
                val navigationType = v.getGameSourceSecond()
                // Each key gets its value from the view as read at click time. A null value is
                // left out of the JSONObject, because put with null removes the key.
                val map = mapOf("home_tab_name" to tabName, "charts_navigation_type" to navigationType)
                val instance = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in map) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                instance.track("home_list_game_click", json)
            }
            14 -> {
                val holder = target as MessageViewHolder
                val bean = payload as UserMessageBean
                VdsAgent.lambdaOnClick(v)
                // The when checks its conditions in order, and only the listed values act. An
                // actionType of 3, 20 or 25, for example, does nothing after the report.
                val actionType = bean.clickAction.actionType
                val binding = holder.binding
                when {
                    actionType == 0 -> {
                        val context = binding.root.context
                        ARouter.getInstance()
                        ARouter.getInstance().build("/main_compat/main").navigation(context)
                    }
                    actionType == 1 -> {
                        val context = binding.root.context
                        val url = bean.clickAction.args.url
                        ARouter.getInstance()
                        ARouter.getInstance().build("/common_compat/web").withString("url", url).navigation(context)
                    }
                    actionType == 2 -> {
                        val context = binding.root.context
                        val url = bean.clickAction.args.url
                        try {
                            // ACTION_VIEW opens the URL in whatever app handles it.
                            // FLAG_ACTIVITY_NEW_TASK allows the start from a context that may not
                            // be an Activity. Any exception, such as a missing handler or a null
                            // URL, is printed and swallowed.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    actionType == 4 -> {
                        // generate returns null for a type it does not know, and then nothing
                        // opens.
                        val type = TopicType.generate(bean.clickAction.args.type)
                        if (type != null) {
                            // The numeric id is passed to the topic screen as a string extra.
                            val id = bean.clickAction.args.id.toString()
                            val context = binding.root.context
                            // Each topic type opens its own route
                            val path = when (type) {
                                TopicType.SINGLE_GAME -> "/topic_compat/single_game"
                                TopicType.MULTI_GAME -> "/topic_compat/multi_game"
                                TopicType.GAME_COLLECTION -> "/topic_compat/game_collection"
                            }
                            ARouter.getInstance()
                            ARouter.getInstance().build(path).withString("id", id).navigation(context)
                        }
                    }
                    // The range is inclusive, so values 10 through 19 all open the same game
                    // detail. For example, 15 opens classifygameid with 0 as the third argument.
                    actionType in 10..19 -> {
                        val classifygameid = bean.clickAction.args.classifygameid
                        val source = GameSource.Page.My.build("\u6d88\u606f\u4e2d\u5fc3")
                        val context = binding.root.context
                        openGameDetail(context, classifygameid, 0, source)
                    }
                    actionType == 21 -> {
                        val context = binding.root.context
                        ARouter.getInstance()
                        ARouter.getInstance().build("/user/my_voucher").navigation(context)
                    }
                    actionType == 22 -> {
                        val context = binding.root.context
                        ARouter.getInstance()
                        ARouter.getInstance().build("/user_compat/recharge_record").navigation(context)
                    }
                    actionType == 23 -> {
                        val context = binding.root.context
                        ARouter.getInstance()
                        ARouter.getInstance().build("/welfare_compat/list").navigation(context)
                    }
                    actionType == 24 -> {
                        val context = binding.root.context
                        val applyResultId = bean.clickAction.args.applyResultId
                        ARouter.getInstance()
                        // The apply-result id goes as an Int extra, unlike the topic id, which
                        // goes as a string.
                        ARouter.getInstance().build("/welfare_compat/apply_detail").withInt("id", applyResultId).navigation(context)
                    }
                    actionType == 30 -> {
                        val context = binding.root.context
                        val orderid = bean.clickAction.args.orderid
                        ARouter.getInstance()
                        // The order id is passed under the extra key orderId as given in the
                        // message, without conversion.
                        ARouter.getInstance().build("/user_compat/prop_record_detail").withString("orderId", orderid)
                            .navigation(context)
                    }
                    actionType == 40 -> {
                        val context = binding.root.context
                        val id = bean.clickAction.args.id
                        ARouter.getInstance()
                        // Actions 40 and 41 take the same args.id field and differ only in the
                        // route they open.
                        ARouter.getInstance().build("/user_compat/account_sold_detail").withInt("id", id).navigation(context)
                    }
                    actionType == 41 -> {
                        val context = binding.root.context
                        val id = bean.clickAction.args.id
                        ARouter.getInstance()
                        ARouter.getInstance().build("/user_compat/account_buy_detail").withInt("id", id).navigation(context)
                    }
                    actionType == 60 -> {
                        val context = binding.root.context
                        ARouter.getInstance()
                        ARouter.getInstance().build("/user_compat/bind_fan_account").navigation(context)
                    }
                    actionType == 70 -> {
                        val context = binding.root.context
                        // actId is turned into a string before it is passed to openLotteryMain.
                        openLotteryMain(context, bean.clickAction.args.actId.toString())
                    }
                }
            }
            15 -> {
                val holder = target as UserVoucherViewHolder
                val bean = payload as UserVoucherBean
                VdsAgent.lambdaOnClick(v)
                val couponType = bean.couponType
                // couponType 0 asks the holder's view model whether it can recharge, 1 opens recharge with
                // sourceType 8, and 2 opens the game detail page. Any other value does nothing.
                if (couponType != 0) {
                    val context = holder.context
                    if (couponType != 1) {
                        if (couponType == 2) {
                            // Within coupon type 2, a pfgameId of 0 goes to the main screen
                            // instead of a game page.
                            if (bean.pfgameId == 0) {
                                ARouter.getInstance()
                                ARouter.getInstance().build("/main_compat/main").navigation(context)
                            } else {
                                val source = GameSource.Page.My.build("\u6211\u7684\u4fe1\u606f", "\u4f18\u60e0\u5238")
                                // Unlike most game-detail openings here, this one passes the
                                // voucher's own platformId.
                                openGameDetail(context, bean.classifygameId, bean.platformId, source)
                            }
                        }
                    } else {
                        val pfgameId = bean.pfgameId
                        val platformId = bean.platformId
                        // Only platformId and pfgameId are set; every other RechargeParams field
                        // keeps its default.
                        val params = RechargeParams(platformId = platformId, pfgameId = pfgameId)
                        ARouter.getInstance()
                        ARouter.getInstance().build("/common_compat/recharge").withInt("sourceType", 8)
                            .withParcelable("params", params).navigation(context)
                    }
                } else {
                    // The view model receives the whole bean and decides what follows; nothing
                    // else happens here for type 0.
                    holder.viewModel.getCanRecharge(bean)
                }
            }
            16 -> {
                val adapter = target as WithdrawHistoryAdapter
                val bean = payload as WithdrawHistoryBean
                VdsAgent.lambdaOnClick(v)
                // Only the order id leaves this branch, not the whole bean.
                adapter.onItemClick.invoke(bean.orderid)
            }
            17 -> {
                val holder = target as DownloadItemViewHolder
                val entity = payload as DownloadTaskEntity
                VdsAgent.lambdaOnClick(v)
                val context = holder.binding.root.context
                // The download item's own platformId is passed, so the detail page opens for that
                // platform's entry.
                openGameDetail(
                    context, entity.classifygameId, entity.platformId,
                    GameSource.Page.My.build("\u6211\u7684\u6e38\u620f", "\u4e0b\u8f7d\u4e2d")
                )
            }
            18 -> {
                val bean = target as UserInstalledGameBean
                val holder = payload as GameInstalledViewHolder
                VdsAgent.lambdaOnClick(v)
                // The first nine arguments are positional and must follow RechargeParams'
                // parameter order. bean.discount fills two adjacent positions, and the last two
                // are named.
                val params = RechargeParams(
                    bean.gamename, bean.gameicon, bean.platformId, bean.pfgameId, bean.platformname,
                    bean.platformicon, bean.discount, bean.discount, bean.gameType,
                    realGamename = bean.realGamename, suffixGamename = bean.suffixGamename
                )
                val context = holder.binding.root.context
                ARouter.getInstance()
                // Recharge opens with sourceType 3, while the voucher branch uses 8, so the
                // recharge screen can tell the two callers apart.
                ARouter.getInstance().build("/common_compat/recharge").withInt("sourceType", 3).withParcelable("params", params)
                    .navigation(context)
                // Tracking runs only after navigation has been requested, and both values may be
                // null and then be dropped from the event.
                val classifygameId = bean.classifygameId
                val realGamename = bean.realGamename
                val map = mapOf("gameClassify_ID" to classifygameId, "gameClassify_name" to realGamename)
                val instance = AbstractGrowingIO.getInstance()
                val json = JSONObject()
                for ((key, value) in map) {
                    try {
                        json.put(key, value)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                instance.track("recharge_myGame_click", json)
            }
            19 -> {
                val holder = target as GameInstalledViewHolder
                val owner = payload as UserInstalledBeanOwner
                VdsAgent.lambdaOnClick(v)
                // The callback gets the opposite of the current giftExpanded flag, so each click
                // asks for the other state. owner itself is not changed here; updating it is up to
                // whoever handles onGiftExpandChanged.
                holder.onGiftExpandChanged.invoke(owner.bean.classifygameId, !owner.giftExpanded)
            }
            else -> MsgViewHolderCardFloatMessage.CardFloatProductItemView.a(
                target as MsgViewHolderCardFloatMessage.CardFloatProductItemView,
                payload as com.qiyukf.unicorn.h.a.d.c_2.b_2,
                v
            )
        }
    }
}
