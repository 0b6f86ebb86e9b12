/*
 * Routes clicks from many screens, adapters, view holders and dialogs through one listener. The
 * integer kind fixed at construction picks a branch, which casts the stored target and payload to
 * the types that branch expects and then calls into them. Branches hand the payload back to the
 * target, open another screen through ARouter, the navigation helpers or a launcher, or report an
 * analytics event, and some do more than one. Nothing is cached between clicks, so each click
 * casts both objects again.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.app.Dialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.popup.MyGuideDialog
import app.home.guide.HomeGuideDialog
import app.navigation.navigateByJumpType
import app.navigation.openGameDetail
import analytics2.EventTracker
import tracking.trackWelfareClickBuff
import com.dalsalor.common_component.extension.getGameSourceFirst
import com.dalsalor.common_component.extension.navigateToLogin
import com.dalsalor.common_component.utils.image_reader.ImageReaderActivity
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult
import com.dalsalor.compat_component.mvp.model.entity.SelectPrizeBean
import com.dalsalor.compat_component.mvp.ui.adapter.CouponListAdapter
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.ChoiceAwardViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.GameFanAccountViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.SelectPrizeViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareListContentViewHolder
import com.dalsalor.compat_component.mvp.ui.dialog.WelfareSupplementDialog
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.bean.GiftType
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.data_component.data.HomeBannerBean
import com.dalsalor.data_component.data.HomeNewArrivalGameBean
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.data_component.data.welfare.ChoiceAwardBean
import com.dalsalor.data_component.data.welfare.WelfareDetailParams
import com.dalsalor.data_component.enums.GuideStep
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameItemViewHolder
import com.dalsalor.gift_component.ui.activities.game_gift.adapter.GameGiftTypeViewHolder
import com.dalsalor.home_component.ui.fragment.home_game.adapter.banner.BannerGameViewHolder
import com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter.HomeNewArrivalViewHolder
import com.dalsalor.user_component.ui.fragment.user_game_installed.adapter.GameWelfareViewHolder
import viewholder.ImageAdapter
import com.alibaba.android.arouter.launcher.ARouter

// Shared click listener; [kind] selects which target and payload the click is handled for.
class MultiClickListener(
    private val target: Any,
    private val kind: Int,
    private val payload: Any,
) : View.OnClickListener {
    /**
     * The casts run on each click, so a target or payload of the wrong type for its kind throws
     * ClassCastException only when the view is tapped.
     */
    override fun onClick(v: View) {
        // Kinds 0 to 14 have their own branches, and any other value passes the cast target, the
        // payload and the clicked view to the static call in the last branch.
        when (kind) {
            0 -> {
                val activity = target as JoinRebateInfoActivity
                val result = payload as JoinRebateInfoResult
                // A fill number of zero leaves the click with no effect, and any other value opens
                // the supplement dialog with a kind 1 callback bound to the same activity.
                if (result.data.baseData.activityModelFillNumber != 0) {
                    val dialog: Dialog = WelfareSupplementDialog(
                        activity,
                        result.data.baseData,
                        JoinRebateInfoCallback(activity, 1)
                    )
                    dialog.show()
                }
            }
            1 -> {
                val activity = target as RegisterLoginActivity
                val clicked = payload as View
                // The id is read from the payload view, not from the clicked view v, so only a
                // payload whose id is tv_voice2 moves the activity to step 3.
                if (clicked.id == R.id.tv_voice2) {
                    activity.switchStep(3)
                }
            }
            2 -> {
                val adapter = target as CouponListAdapter
                val bean = payload as CouponListResult.DataListBean
                // The safe call drops the click when the adapter has no listener. The third
                // argument is 2 when isThreshold is 0 and 1 for any other value, so isThreshold 1
                // and isThreshold 5 both send 1.
                adapter.listener?.onCouponAction(
                    bean.couponId,
                    0,
                    if (bean.isThreshold == 0) {
                        2
                    } else {
                        1
                    },
                    bean.couponName
                )
            }
            3 -> {
                val holder = target as GameFanAccountViewHolder
                val result = payload as GameFanAccountResult
                holder.callback(result)
            }
            4 -> {
                val holder = target as ChoiceAwardViewHolder
                val bean = payload as ChoiceAwardBean
                holder.onPrizeReduce(bean)
            }
            5 -> {
                val holder = target as SelectPrizeViewHolder
                val bean = payload as SelectPrizeBean
                holder.onPrizeReduce(bean)
            }
            6 -> {
                val holder = target as WelfareListContentViewHolder
                val dataBean = payload as GameWelfareResult.DataListBean
                val view = holder.view
                val context = view.context
                // The game id comes from the holder's classifygameId, not from the clicked item,
                // and the same id goes into the tracking call below.
                ARouter.getInstance().build("/welfare/welfare_detail")
                    .withParcelable(
                        "params", WelfareDetailParams(
                            dataBean.welfareId,
                            gameId = holder.classifygameId
                        )
                    )
                    .navigation(context)

                // pfgameId is a string: toIntOrNull turns a numeric one such as 42 into 42 and
                // anything else, such as abc, into 0 before tracking.
                view.context.trackWelfareClickBuff(
                    holder.classifygameId,
                    dataBean.gamename,
                    dataBean.pfgameId.toIntOrNull() ?: 0,
                    dataBean.pfgamename,
                    dataBean.platformId,
                    dataBean.welfareId
                )
            }
            7 -> {
                val holder = target as GameItemViewHolder
                val data = payload as GameDetailBean.OpenServerInfoList
                val binding = holder.binding
                // The reservation runs only when navigateToLogin(false) returns false and the root
                // context is itself a GameDetailActivity; otherwise the click does nothing.
                if (!binding.root.context.navigateToLogin(false)) {
                    val activity = binding.root.context as? GameDetailActivity
                    if (activity != null) {
                        // A ViewModelProvider scoped to the activity returns the same
                        // GameDetailViewModel instance that the activity gets, so the reservation
                        // reaches the activity's shared state.
                        ViewModelProvider(activity).get(GameDetailViewModel::class.java).reserveOpenServer(data)
                    }
                }
            }
            8 -> {
                val holder = target as GameGiftTypeViewHolder
                val type = payload as GiftType
                holder.onTypeClick(type)
            }
            9 -> {
                val dialog = target as HomeGuideDialog
                val step = payload as GuideStep.Home
                dialog.moveToStep(step)
                EventTracker.trackPlain("home_guide_diamond")
            }
            10 -> {
                val holder = target as BannerGameViewHolder
                val item = payload as HomeBannerBean
                val binding = holder.binding
                // The page name read from the root view feeds both the game source built with
                // banner and the page argument of the click event.
                val pageName = binding.root.getGameSourceFirst()
                val gameSource = GameSource.Page.Home.build(pageName, "banner")
                // 跳转游戏
                navigateByJumpType(
                    binding.root.context,
                    item.linkType,
                    item.jumpurl,
                    item.subjectType,
                    gameSource
                )
                EventTracker.trackHomeBannerClick(
                    item.title,
                    pageName,
                    1,
                    item.classifygameId,
                    item.realGamename
                )
            }
            11 -> {
                val holder = target as HomeNewArrivalViewHolder
                val item = payload as HomeNewArrivalGameBean
                val context = holder.binding.root.context
                // The source is read from the clicked view v, while the context comes from the
                // holder's root view.
                val gameSource = GameSource.Page.Home.build(v.getGameSourceFirst())
                openGameDetail(
                    context,
                    item.classifygameId,
                    0,
                    gameSource
                )
            }
            12 -> {
                val dialog = target as MyGuideDialog
                val step = payload as GuideStep.My
                // Game advances to Info and Info closes the dialog; any other step changes
                // nothing, but the event below is still tracked.
                if (step == GuideStep.My.Game) {
                    dialog.showStep(GuideStep.My.Info)
                } else if (step == GuideStep.My.Info) {
                    dialog.dismiss()
                }
                EventTracker.trackPlain("mine_guide_myGame")
            }
            13 -> {
                val holder = target as GameWelfareViewHolder
                val item = payload as UserInstalledGameBean.GameWelfareVo
                val context = holder.binding.root.context
                // Unlike kind 6, the game id comes from the clicked item's classifygameId, and no
                // tracking event is sent.
                ARouter.getInstance().build("/welfare/welfare_detail")
                    .withParcelable(
                        "params",
                        WelfareDetailParams(item.welfareId, gameId = item.classifygameId)
                    )
                    .navigation(context)
            }
            14 -> {
                val holder = target as ImageAdapter
                // Generic types are erased at runtime, so this cast checks only that the payload
                // is a List, and an element that is not a String fails later when it is read.
                @Suppress("UNCHECKED_CAST")
                val images = payload as List<String>
                // The holder's bindingAdapterPosition is passed as the index in images where the
                // image reader starts.
                ImageReaderActivity.Launcher.start(v.context, holder.bindingAdapterPosition, images, null)
            }
            else -> com.qiyukf.unicorn.ui.viewholder.b_2.b(
                target as com.qiyukf.unicorn.ui.viewholder.b_2,
                payload as com.qiyukf.unicorn.h.a.d.c_2.b_2,
                v
            )
        }
    }
}
