/*
 * Builds the "my" page: a user header, a member-level card, a toolbar that fades in while
 * scrolling, and a ViewPager of child pages. initViews lays out flavor-dependent views, binds
 * click and scroll listeners, and starts coroutine collectors for the view model's user-info and
 * message-count flows, the message-list bridge, and the main-tab route bridge. Each user emission
 * drives updateLoginState and updateMemberLevelIcons and, when logged in, asks the view model for
 * a fresh message count, which comes back through messageNumFlow. onResume re-syncs user info and
 * shows the guide dialog at most once. Scroll position flows through onScrollChanged into colors,
 * alphas and viewModel.dispatchScrollRatio.
 */
package com.dalsalor.user_component.ui.fragment.my

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.clampUnit
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.orDefaultInt
import com.dalsalor.common_component.extension.spToPx
import com.dalsalor.common_component.extension.withAlpha
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.common_component.utils.bridge.MessageNotifyBridge
import com.dalsalor.data_component.enums.MemberLevel
import com.dalsalor.data_component.enums.NavigationTab
import com.dalsalor.user_component.R
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.bumptech.glide.Glide
import user.pager.UserPagerAdapter
import databinding.FragmentMyBinding
import app.popup.MyGuideDialog
import app.storage.MmkvStore
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * 我的——主界面
 */
@Route(path = "/user/fragment")
class MyFragment : BaseFragment<MyFragmentViewModel, FragmentMyBinding>() {

    /**
     * DEFAULT_VALUE (0) does several jobs below: the starting scroll ratio, the badge threshold
     * for message counts, and the index of the first pager page.
     */
    companion object {
        /** 默认值 */
        const val DEFAULT_VALUE = 0
    }

    /** 当前滚动占比 */
    private var scrollRatio = DEFAULT_VALUE.toFloat()

    /** 是否已经展示过引导，防止重复展示 */
    private var guideShown = false

    /**
     * Created on first access, which is the adapter assignment in initViews.
     */
    val pageAdapter by lazy { UserPagerAdapter(this) }

    override fun getViewModelClass(): KClass<MyFragmentViewModel> {
        return MyFragmentViewModel::class
    }

    override fun getLayoutId() = R.layout.fragment_my

    override fun initViews() {
        ImmersionBar.setTitleBar(this, dataBinding.viewTitleBar)
        //分享按钮,仅Buff需要显示
        dataBinding.layoutUserToolbar.ivShare.isVisible = BuffFlavorChecker.isBuffFamily()
        //会员等级设置,仅Buff需要显示
        dataBinding.layoutUserMemberLevel.layoutContent.isVisible = BuffFlavorChecker.isBuffFamily()
        //动态设置多个区域之间的间距
        val s48 = dpToPxInt(if (BuffFlavorChecker.isBuffFamily()) 48 else 72)
        // Both margins depend on the flavor check: 48 and 52 dp when it is true, 72 and 20 dp
        // otherwise.
        val s52 = dpToPxInt(if (BuffFlavorChecker.isBuffFamily()) 52 else 20)
        // Cloning the root's current constraints first keeps every other constraint intact; only
        // the two top margins change before applyTo writes them back.
        ConstraintSet().apply {
            clone(dataBinding.layoutRoot)
            setMargin(R.id.layout_user_info, ConstraintSet.TOP, s48)
            setMargin(R.id.anchor_tab_background, ConstraintSet.TOP, s52)
        }.applyTo(dataBinding.layoutRoot)

        //处理窗口的嵌入问题
        ViewCompat.setOnApplyWindowInsetsListener(attachActivity.window.decorView) { v, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // The scroll view is padded by the system-bar bottom inset so its last content is not
            // hidden behind the navigation bar.
            dataBinding.scrollView.updatePadding(bottom = bottomInset)
            // Returning the default handling lets the decor view apply the insets as usual after
            // the padding change.
            ViewCompat.onApplyWindowInsets(v, insets)
        }

        dataBinding.viewPager.adapter = pageAdapter
        // The empty configuration callback sets no tab text or icon here; the mediator only keeps
        // tab selection and pager position in sync.
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager, true) { _, _ -> }.attach()

        //绑定事件

        dataBinding.layoutUserToolbar.viewToolbarUserArea.setOnClickListener(MyMessageClickListener(this, 0))
        dataBinding.layoutUserInfo.viewUserInfoArea.setOnClickListener(MyRechargeClickListener(this, 0))
        dataBinding.layoutUserInfo.ivBadgeMonthCard.setOnClickListener(MyShareClickListener(this, 0))
        dataBinding.layoutUserMemberLevel.ivMemberCard.setOnClickListener { viewModel.onMemberPrivilegeClick() }
        dataBinding.layoutUserToolbar.ivMessage.setOnClickListener(MyMessageClickListener(this, 1))
        dataBinding.layoutUserToolbar.ivRecharge.setOnClickListener(MyRechargeClickListener(this, 1))
        dataBinding.layoutUserToolbar.ivShare.setOnClickListener(MyShareClickListener(this, 1))
        dataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            onScrollChanged(v, scrollY)
        })

        //绑定用户信息
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished block when a newer user bean arrives, so
                // only the latest emission finishes updating the views.
                viewModel.userInfoFlow.collectLatest { bean ->
                    val user = bean

                    // A non-null bean alone is not enough: if UserInfoManager reports logged out,
                    // the bean is ignored and the logged-out branch runs.
                    if (user != null && UserInfoManager.instance.isLoggedIn()) {
                        updateLoginState(true)
                        Glide.with(this@MyFragment)
                            .load(user.icon)
                            .into(dataBinding.layoutUserInfo.ivAvatar)

                        Glide.with(this@MyFragment)
                            .load(user.icon)
                            .into(dataBinding.layoutUserToolbar.ivToolbarAvatar)

                        // The avatar frame is only loaded when levelIcon is non-empty; otherwise
                        // the image already in ivAvatarFrame is left as is.
                        if (user.levelIcon.isNotEmpty()) {
                            Glide.with(this@MyFragment)
                                .load(user.levelIcon)
                                .into(dataBinding.layoutUserInfo.ivAvatarFrame)
                        }

                        dataBinding.layoutUserInfo.tvNickname.text = user.nickname
                        dataBinding.layoutUserToolbar.tvToolbarNickname.text = user.nickname
                        dataBinding.layoutUserInfo.tvRealName.text = "账号:${user.account}"

                        updateMemberLevelIcons(user.level)

                        // Only BLACK_GOLD uses color_f9e4d8; every other level uses color_31353d
                        // for the score line.
                        val c1 =
                            if(user.level == MemberLevel.BLACK_GOLD.level) R.color.color_f9e4d8 else R.color.color_31353d
                        val color = ContextCompat.getColor(attachActivity, c1)
                        val text = SpannableStringBuilder("当前${user.score}成长值")
                        // The span starts at 2 to skip the two leading characters, so it covers
                        // just the score; for score "120" it spans indices 2 to 5 and draws "120"
                        // bold at 14sp in the chosen color.
                        text.setSpan(
                            TextAppearanceSpan(
                                null,
                                Typeface.BOLD,
                                14.spToPx().toInt(),
                                ColorStateList.valueOf(color), null
                            ), 2, user.score.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The follow-up text is appended outside the span, so it takes the
                        // TextView color set on the next line instead of the bold style.
                        if (user.nextScore.isNotEmpty())
                            text.append("，还需${user.nextScore}成长值升级")
                        // The TextView gets the same color at 0.7 alpha, so only the score inside
                        // the span shows at full strength.
                        dataBinding.layoutUserMemberLevel.tvMemberScore.setTextColor(withAlpha(0.7f, color))
                        dataBinding.layoutUserMemberLevel.tvMemberScore.text = text

                        //月卡的图标
                        val icon =
                            if (UserInfoManager.instance.getUserInfo()?.fanBuyMonth == 1) R.drawable.ic_badge_month_card_light
                            else R.drawable.ic_badge_month_card_gray
                        // The month-card state is read from UserInfoManager's own user info, not
                        // from the bean in this emission.
                        dataBinding.layoutUserInfo.ivBadgeMonthCard.setImageResource(icon)
                    } else {
                        // Switching the login groups hides the toolbar avatar and nickname, so
                        // only the header avatar is reset to the placeholder, and the level
                        // visuals fall back to NORMAL.
                        updateLoginState(false)
                        dataBinding.layoutUserInfo.ivAvatar.setImageResource(R.drawable.ic_game_placeholder)
                        updateMemberLevelIcons(MemberLevel.NORMAL.level)
                        //月卡的图标
                        val icon =
                            if (UserInfoManager.instance.getUserInfo()?.fanBuyMonth == 1) R.drawable.ic_badge_month_card_light
                            else R.drawable.ic_badge_month_card_gray
                        dataBinding.layoutUserInfo.ivBadgeMonthCard.setImageResource(icon)
                    }

                    //登录状态下刷新消息角标
                    if (UserInfoManager.instance.isLoggedIn()) {
                        // Runs after both branches, so every user emission while logged in
                        // triggers a count refresh that returns through messageNumFlow.
                        viewModel.updateMessageNum()
                    }
                }
            }
        }

        //绑定消息角标显示
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.messageNumFlow.collectLatest {
                    // Zero or negative counts hide the badge; 5 shows "5", 99 shows "99" and 100
                    // or more shows "99+".
                    if (it <= DEFAULT_VALUE) {
                        dataBinding.layoutUserToolbar.badgeIvMessage.isVisible = false
                    } else {
                        val num = if (it > 99) "99+" else "$it"
                        dataBinding.layoutUserToolbar.badgeIvMessage.isVisible = true
                        dataBinding.layoutUserToolbar.badgeIvMessage.text = num
                    }
                }
            }
        }

        //消息列表更新的回调
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The emitted value is ignored; any message-list update only triggers a count
                // refresh when logged in.
                MessageNotifyBridge.messageListUpdatedFlow.collectLatest {
                    //登录状态下刷新消息角标
                    if (UserInfoManager.instance.isLoggedIn()) {
                        viewModel.updateMessageNum()
                    }
                }
            }
        }

        //首页主导航跳转
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors, this one is not wrapped in repeatOnLifecycle. It keeps
            // collecting while the fragment is stopped, until its view is destroyed.
            GlobalNotifyBridge.mainTabRouteFlow.collectLatest { flow ->
                if (flow.isNotEmpty()) {
                    // Only the last path segment chooses the navigation tab; the child and
                    // grandson tab ids come from query parameters.
                    val uri = Uri.parse(flow)
                    val lastPath = uri.lastPathSegment
                    // Routes for any tab other than My are ignored here.
                    when (NavigationTab.formPath(lastPath)) {
                        NavigationTab.My -> {
                            val childTabId = uri.getQueryParameter("childTabId").orDefaultInt()
                            val grandsonTabId =
                                uri.getQueryParameter("grandsonTabId").orDefaultInt()
                            // Child tab ids other than 4000 and 4001 match no branch and leave the
                            // pager where it is.
                            when (childTabId) {
                                //我的游戏子界面
                                4000 -> {
                                    // DEFAULT_VALUE is used as the first page index before the
                                    // grandson tab id is passed on to the view model.
                                    dataBinding.viewPager.setCurrentItem(DEFAULT_VALUE)
                                    viewModel.switchMyGameTab(grandsonTabId)
                                }
                                //切换到第二页
                                4001 -> {
                                    dataBinding.viewPager.setCurrentItem(1)
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //同步用户信息
        UserInfoManager.instance.syncUserInfo(null)
        // guideShown limits the stored-flag check to once per fragment instance; the flag is set
        // before the dialog shows, so the guide is shown once per stored key, not once per resume.
        if(!guideShown) {
            guideShown = true
            val activity = attachActivity
            val mmkv = MmkvStore.store
            //引导只展示一次
            if (!mmkv.getBoolean("key_is_show_buff3_my_guide", false)) {
                mmkv.putBoolean("key_is_show_buff3_my_guide", true).apply()
                MyGuideDialog(activity).show()
            }
        }
    }

    /**
     * 滚动视图滑动的回调
     */
    fun onScrollChanged(scrollView: NestedScrollView, y: Int) {
        // The scroll range is the content height minus the viewport height; returning when it is 0
        // avoids dividing by zero when content and viewport are equal.
        val height = (scrollView.getChildAt(0)?.height ?: 0) - scrollView.height
        if (height == 0) return
        // For content 3000 px tall in a 2000 px view, the range is 1000, and y = 250 gives
        // progress 0.25.
        val progress = y * 1.0f / height
        if (progress == scrollRatio) return
        scrollRatio = progress
        // Doubling progress makes the header effects finish in the first half of the range:
        // progress 0.25 gives an input of 0.5, and progress 0.5 gives 1.0.
        val p = clampUnit(progress * 2f)
        // Ease-out curve: p of 0.5 gives 1 − 0.25 = 0.75, so the dispatched ratio rises fast at
        // first and slows near 1.
        val ratio = 1f - (1f - p) * (1f - p)
        viewModel.dispatchScrollRatio(ratio)
        val alphaHighColor = withAlpha(p, Color.WHITE)
        dataBinding.viewHeaderBackground.setBackgroundColor(alphaHighColor)
        // The title bar and toolbar background use undoubled progress, so they fade over the whole
        // scroll range while the header background uses p.
        val alphaBelowColor = withAlpha(progress, Color.WHITE)
        dataBinding.viewTitleBar.setBackgroundColor(alphaBelowColor)
        dataBinding.layoutUserToolbar.viewToolbarBackground.setBackgroundColor(alphaBelowColor)
        // Toolbar avatar and nickname alphas are only updated while the logged-in toolbar group is
        // visible.
        if (dataBinding.layoutUserToolbar.groupToolbarLogin.isVisible) {
            dataBinding.layoutUserToolbar.ivToolbarAvatar.alpha = progress
            dataBinding.layoutUserToolbar.tvToolbarNickname.alpha = progress
        }
    }

    /**
     * 更新用户登录
     */
    private fun updateLoginState(isLogin: Boolean) {
        // Each logged-in group and its not-logged-in counterpart are always set to opposite
        // visibility, so exactly one of each pair shows.
        dataBinding.layoutUserToolbar.groupToolbarLogin.isVisible = isLogin
        dataBinding.layoutUserInfo.groupUserInfoLogin.isVisible = isLogin
        dataBinding.layoutUserInfo.groupUserInfoNotLogin.isVisible = !isLogin
        dataBinding.layoutUserMemberLevel.groupMemberInfoLogin.isVisible = isLogin
        dataBinding.layoutUserMemberLevel.groupMemberInfoNotLogin.isVisible = !isLogin
        // Level badge, avatar frame, month-card badge and its anchor need both a login and a true
        // flavor check, matching the flavor-only share button and member layout in initViews.
        dataBinding.layoutUserInfo.ivBadgeMemberLevel.isVisible = isLogin && BuffFlavorChecker.isBuffFamily()
        dataBinding.layoutUserInfo.ivAvatarFrame.isVisible = isLogin && BuffFlavorChecker.isBuffFamily()
        dataBinding.layoutUserInfo.ivBadgeMonthCard.isVisible = isLogin && BuffFlavorChecker.isBuffFamily()
        dataBinding.layoutUserInfo.anchorBadge.isVisible = isLogin && BuffFlavorChecker.isBuffFamily()
        dataBinding.layoutUserInfo.tvRealName.isVisible = isLogin
    }

    /** 更新会员等级 icon */
    private fun updateMemberLevelIcons(level: Int) {
        // The same level picks four images: background, header badge, level icon and member card;
        // any level that matches no listed case falls back to the normal-member image in every
        // one.
        val memberLevel = MemberLevel.formValue(level)
        //背景
        dataBinding.ivMemberBackground.setImageResource(when (memberLevel) {
            MemberLevel.NORMAL -> R.drawable.ic_background_normal_member
            MemberLevel.GOLD -> R.drawable.ic_background_glod_member
            MemberLevel.PLATINUM -> R.drawable.ic_background_platinum_member
            MemberLevel.BLACK_GOLD -> R.drawable.ic_background_black_gold_member
            MemberLevel.DIAMOND -> R.drawable.ic_background_diamond_member
            else -> R.drawable.ic_background_normal_member
        })

        dataBinding.layoutUserInfo.ivBadgeMemberLevel.setImageResource(when (memberLevel) {
            MemberLevel.NORMAL -> R.drawable.ic_badge_normal_member
            MemberLevel.GOLD -> R.drawable.ic_badge_glod_member
            MemberLevel.PLATINUM -> R.drawable.ic_badge_platinum_member
            MemberLevel.BLACK_GOLD -> R.drawable.ic_badge_black_gold_member
            MemberLevel.DIAMOND -> R.drawable.ic_badge_diamond_member
            else -> R.drawable.ic_badge_normal_member
        })

        dataBinding.layoutUserMemberLevel.ivMemberLevel.setImageResource(when (memberLevel) {
            MemberLevel.NORMAL -> R.drawable.ic_normal_member
            MemberLevel.GOLD -> R.drawable.ic_glod_member
            MemberLevel.PLATINUM -> R.drawable.ic_platinum_member
            MemberLevel.BLACK_GOLD -> R.drawable.ic_black_gold_member
            MemberLevel.DIAMOND -> R.drawable.ic_diamond_member
            else -> R.drawable.ic_normal_member
        })

        dataBinding.layoutUserMemberLevel.ivMemberCard.setImageResource(when (memberLevel) {
            MemberLevel.NORMAL -> R.drawable.ic_card_normal_member
            MemberLevel.GOLD -> R.drawable.ic_card_glod_member
            MemberLevel.PLATINUM -> R.drawable.ic_card_platinum_member
            MemberLevel.BLACK_GOLD -> R.drawable.ic_card_black_gold_member
            MemberLevel.DIAMOND -> R.drawable.ic_card_diamond_member
            else -> R.drawable.ic_card_normal_member
        })
    }
}
