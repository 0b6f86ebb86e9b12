package com.dalsalor.compat_component.mvp.ui.activity

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult
import com.dalsalor.compat_component.mvp.presenter.RechargePresenter
import com.dalsalor.data_component.enums.RechargePlatformType
import com.bumptech.glide.Glide
import app.mvp.contract.BalanceRechargeView
import app.popup2.ChildAccountPopup
import app.popup2.ChildAccountPopup2

/**
 * Screen reached through the ARouter path below. It also implements the account-pick listener and
 * child-account host interfaces of the two popup types.
 */
@Route(path = "/common_compat/recharge")
class RechargeActivity : ADownloadActivity<RechargePresenter>(), BalanceRechargeView, ChildAccountPopup.AccountPickListener, ChildAccountPopup2.ChildAccountHost {
    @BindView(R.id.ll_recharge_over)
    lateinit var ll_recharge_over: LinearLayout
    @BindView(R.id.rl_intro)
    lateinit var rl_intro: RelativeLayout
    @BindView(R.id.tv_intro1)
    lateinit var tv_intro1: TextView
    @BindView(R.id.tv_intro2)
    lateinit var tv_intro2: TextView
    @BindView(R.id.tv_intro3)
    lateinit var tv_intro3: TextView
    @BindView(R.id.tv_intro4)
    lateinit var tv_intro4: TextView


    @BindView(R.id.tv_intro4_2)
    lateinit var tv_intro4_2: TextView
    @BindView(R.id.v_4_2)
    lateinit var v4_2: View

    @BindView(R.id.tv_fan_iv1)
    lateinit var tv_fan_iv1: TextView
    @BindView(R.id.tv_fan_iv2)
    lateinit var tv_fan_iv2: TextView
    @BindView(R.id.tv_bag_intro1)
    lateinit var tv_bag_intro1: TextView
    @BindView(R.id.tv_bag_intro2)
    lateinit var tv_bag_intro2: TextView
    @BindView(R.id.tv_bag_intro3)
    lateinit var tv_bag_intro3: TextView
    @BindView(R.id.iv_intro1)
    lateinit var ivIntro1: LottieAnimationView
    @BindView(R.id.iv_intro0)
    lateinit var iv_intro_0: ImageView
    @BindView(R.id.iv_intro2)
    lateinit var ivIntro2: ImageView
    @BindView(R.id.iv_intro3)
    lateinit var ivIntro3: ImageView
    @BindView(R.id.iv_intro4)
    lateinit var ivIntro4: ImageView
    @BindView(R.id.iv_intro_pic2)
    lateinit var ivIntroPic2: ImageView
    @BindView(R.id.iv_intro_pic4)
    lateinit var ivIntroPic4: ImageView
    @BindView(R.id.v_divider)
    lateinit var v4: View

    /**
     * Only the XiYou branch of showPlatformIntro reads this. It must already hold data when that
     * method runs, or the guide animation is never loaded.
     */
    var rechargeMsgResult: RechargeMsgResult? = null

    /**
     * 0xFF8A8A8F is larger than Int.MAX_VALUE, so Kotlin types the literal as Long. toInt() keeps
     * the low 32 bits, giving the negative Int with 0xFF alpha (fully opaque) that Android color
     * APIs take.
     */
    val grayTextSpan = ForegroundColorSpan(0xFF8A8A8F.toInt())
    val accentColorSpan = ForegroundColorSpan(0xFFF9C63F.toInt())

    /**
     * Fills the how-to steps (tv_intro1–4 and tv_intro4_2) and the after-payment guide
     * (tv_bag_intro1–3 and the images) from platformId. Every span boundary below is a fixed
     * character index into a string resource. If a resource is shorter than its index, setSpan
     * throws IndexOutOfBoundsException, so a wording change must keep the boundaries in step.
     */
    fun showPlatformIntro(rechargeInitResult: RechargeInitResult) {
        var step1Span: SpannableString? = null
        // These locals are the same instances as the fields, not copies, so every string built
        // below shares the same two span objects.
        val step1AccentColorSpan = accentColorSpan
        val step1GrayTextSpan = grayTextSpan

        // Explicit ids are tested before the isXiYouPlatFrom check further down. An id matched
        // here keeps its own texts even if that helper would also accept it.
        if (rechargeInitResult.data.platformId == 6 || rechargeInitResult.data.platformId == 7) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_1))
            // Exclusive-exclusive ranges stop before the end index. Gray covers chars 0–24 and
            // accent runs from 25 to the end, so the resource needs at least 25 chars.
            step1Span.setSpan(step1GrayTextSpan, 0, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 25, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 3 || rechargeInitResult.data.platformId == 4) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_2))
            step1Span.setSpan(step1GrayTextSpan, 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 23, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 5) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_3))
            step1Span.setSpan(step1GrayTextSpan, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 21, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 9) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_4))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 12) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_5))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 14) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_6))
            step1Span.setSpan(step1GrayTextSpan, 0, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 25, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 15) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_7))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 16) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_8))
            step1Span.setSpan(step1GrayTextSpan, 0, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 21, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 18) {
            val intro2Span = SpannableString(getString(R.string.recharge_intro2_19))
            intro2Span.setSpan(step1GrayTextSpan, 0, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            intro2Span.setSpan(step1AccentColorSpan, 17, intro2Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val intro4Span = SpannableString(getString(R.string.recharge_intro4_19))
            // Requires a length of at least 5. For a 20-char string, gray covers 0–14 and accent
            // covers 16–19. Index 15 falls in neither range and keeps the view's own color.
            intro4Span.setSpan(step1GrayTextSpan, 0, intro4Span.length - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            intro4Span.setSpan(step1AccentColorSpan, intro4Span.length - 4, intro4Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_intro1.text = getString(R.string.recharge_intro1_19)
            tv_intro2.text = intro2Span
            tv_intro3.text = getString(R.string.recharge_intro3_19)
            tv_intro4.text = intro4Span
            step1Span = null
        } else if (rechargeInitResult.data.platformId == 19) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_15))
            step1Span.setSpan(step1GrayTextSpan, 0, 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 33, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_ling_xi))
            var spannableString = SpannableString(getString(R.string.recharge_intro4_ling_xi))
            // Accent covers chars 4–6 only; the rest keeps the view color. The resource needs at
            // least 7 chars.
            spannableString.setSpan(
                step1AccentColorSpan,
                4,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_intro4.text = spannableString

            spannableString = SpannableString(getString(R.string.recharge_intro4_2_ling_xi))
            // Accent covers chars 4–8, so this resource needs at least 9 chars.
            spannableString.setSpan(
                step1AccentColorSpan,
                4,
                9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_intro4_2.text = spannableString
        } else if (rechargeInitResult.data.platformId == 1) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_9))
            step1Span.setSpan(step1GrayTextSpan, 0, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 19, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId == 21
            || rechargeInitResult.data.platformId == 8
            || rechargeInitResult.data.platformId == 13
        ) {
            // No spans for these three ids. The fourth-step view takes recharge_intro3_3.
            step1Span = SpannableString(getString(R.string.recharge_intro1_14))
            tv_intro4.text = getString(R.string.recharge_intro3_3)
        } else if (rechargeInitResult.data.platformId == 22) {
            step1Span = SpannableString(getString(R.string.recharge_intro1_13))
            step1Span.setSpan(step1GrayTextSpan, 0, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step1Span.setSpan(step1AccentColorSpan, 23, step1Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tv_intro4.text = "是否享受首充折扣由说玩决定，一切以说玩平台的结果为准"
        } else {
            // Unknown ids hide the whole intro block, and step1Span stays null.
            rl_intro.visibility = View.GONE
        }

        // Only these platforms have a fourth intro step
        val xiYouPlatFrom = RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)
        if (rechargeInitResult.data.platformId == 22 ||
            rechargeInitResult.data.platformId == 21 ||
            rechargeInitResult.data.platformId == 8 ||
            rechargeInitResult.data.platformId == 13 ||
            rechargeInitResult.data.platformId == 18 ||
            xiYouPlatFrom
        ) {
            v4.visibility = View.VISIBLE
            tv_intro4.visibility = View.VISIBLE
        } else {
            v4.visibility = View.GONE
            tv_intro4.visibility = View.GONE
        }

        setViewVisible(v4_2, xiYouPlatFrom)
        setViewVisible(tv_intro4_2, xiYouPlatFrom)

        // Step 3 text by id: 14/12/3/4/5 use recharge_intro3_2, 21/8/13 use recharge_intro2_2
        // unstyled, XiYou uses its own text, 18 stays null, and every other id uses
        // recharge_intro3.
        var step3Span: SpannableString? = null
        if (rechargeInitResult.data.platformId == 14
            || rechargeInitResult.data.platformId == 12
            || rechargeInitResult.data.platformId == 3
            || rechargeInitResult.data.platformId == 4
            || rechargeInitResult.data.platformId == 5
        ) {
            step3Span = SpannableString(getString(R.string.recharge_intro3_2))
            // Gray covers 0–3, accent 4–9, and gray again from 10 to the end. The resource needs
            // at least 10 chars.
            step3Span.setSpan(grayTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step3Span.setSpan(accentColorSpan, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step3Span.setSpan(grayTextSpan, 10, step3Span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (rechargeInitResult.data.platformId != 21 &&
            rechargeInitResult.data.platformId != 8 &&
            rechargeInitResult.data.platformId != 13) {
            if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
                step3Span = SpannableString(getString(R.string.recharge_intro3_ling_xi))
                // Accent covers the first 12 chars and nothing else, so the resource needs at
                // least 12.
                step3Span.setSpan(step1AccentColorSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (rechargeInitResult.data.platformId != 18) {
                step3Span = SpannableString(getString(R.string.recharge_intro3))
                // Needs at least 11 chars. Anything past index 10 carries no span.
                step3Span.setSpan(grayTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                step3Span.setSpan(accentColorSpan, 4, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                step3Span.setSpan(grayTextSpan, 9, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            step3Span = SpannableString(getString(R.string.recharge_intro2_2))
        }

        // Step 2 stays null for id 18. Ids 21/8/13 and XiYou get unstyled text.
        var step2Span: SpannableString? = null

        if (rechargeInitResult.data.platformId == 21 ||
            rechargeInitResult.data.platformId == 8 ||
            rechargeInitResult.data.platformId == 13
        ) {
            step2Span = SpannableString(getString(R.string.recharge_intro1_12))
        } else if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
            step2Span = SpannableString(getString(R.string.recharge_intro2_ling_xi))
        } else if (rechargeInitResult.data.platformId != 18) {
            step2Span = SpannableString(getString(R.string.recharge_intro2))
            // Gray covers 0–3, accent 4–7, and gray 8–9. The resource needs at least 10 chars.
            step2Span.setSpan(grayTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step2Span.setSpan(accentColorSpan, 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            step2Span.setSpan(grayTextSpan, 8, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // This runs after every branch above. For ids the helper rejects, these three assignments
        // decide the final text of tv_intro1–3, including null where a step was left unset.
        if (RechargePlatformType.isYingYongBaoPlatFrom(rechargeInitResult.data.platformId)) {
            tv_intro1.setText(R.string.recharge_yyb_intro1)
            tv_intro2.setText(R.string.recharge_yyb_intro2)
            tv_intro3.setText(R.string.recharge_yyb_intro3)
        } else {
            tv_intro1.text = step1Span
            tv_intro2.text = step2Span
            tv_intro3.text = step3Span
        }

        // Reset before the per-platform branches, so only the views a branch turns back on stay
        // shown. ivIntro1, ivIntro2 and tv_bag_intro3 are not reset here, so their state carries
        // over unless a branch sets it.
        tv_fan_iv1.visibility = View.GONE
        tv_fan_iv2.visibility = View.GONE
        ivIntro3.visibility = View.GONE
        ivIntro4.visibility = View.GONE
        iv_intro_0.visibility = View.GONE
        if (rechargeInitResult.data.platformId == 21
            || rechargeInitResult.data.platformId == 8
            || rechargeInitResult.data.platformId == 13
        ) {
            // These ids show only the single success line, with no images.
            val msgSpannableString = SpannableString(getString(R.string.success_intro2))
            tv_bag_intro1.text = msgSpannableString
            ivIntro1.visibility = View.GONE
            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE
        } else if (rechargeInitResult.data.platformId == 19) {
            val msgSpannableString =
                SpannableString(getString(R.string.success_intro3))
            tv_bag_intro1.text = msgSpannableString
            ivIntro1.visibility = View.VISIBLE
            // Glide loads a static image into the Lottie view, which is an ImageView subclass.
            Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_tencent_1.png").into(ivIntro1)
            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE

        } else if (rechargeInitResult.data.platformId == 18) {
            tv_bag_intro1.text = "充值成功后，直接登录游戏查收"
            ivIntro1.visibility = View.GONE
            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE
        } else if (RechargePlatformType.isXiYouPlatFrom(rechargeInitResult.data.platformId)) {
            tv_bag_intro1.text = "1.当登录进入游戏，在游戏内点击充值，选择需要充值的道具\n2.支付时，请选择犀游点卡进行抵扣。"
            ivIntro1.visibility = View.VISIBLE
            // The animation loads only when rechargeMsgResult and its data are already set.
            // Otherwise ivIntro1 is made visible with nothing loaded into it.
            rechargeMsgResult?.let {
                if (it.data != null) {
                    // Registered before the URL load starts, so a failed fetch reaches this
                    // listener.
                    ivIntro1.setFailureListener(RechargeLottieErrorListener(this))
                    ivIntro1.setAnimationFromUrl(it.data.xiRechargeAfterGuideCdn)
                    // Loops until stopped.
                    ivIntro1.repeatCount = LottieDrawable.INFINITE
                    ivIntro1.e()
                }
            }

            ivIntro2.visibility = View.GONE
            tv_bag_intro2.visibility = View.GONE
            tv_bag_intro3.visibility = View.GONE

        } else {
            // Shared first success line for all remaining ids. The nested branches then add
            // platform-specific lines and images.
            var msgSpannableString =
                SpannableString(getString(R.string.success_intro1))
            // Gray covers 0–11, accent 12–14, and gray again from 15 to the end. success_intro1
            // needs at least 15 chars.
            msgSpannableString.setSpan(grayTextSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msgSpannableString.setSpan(accentColorSpan, 12, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            msgSpannableString.setSpan(
                grayTextSpan,
                15,
                msgSpannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv_bag_intro1.text = msgSpannableString
            // Reached only for ids other than 21/8/13/19/18 and XiYou.
            if (rechargeInitResult.data.platformId == 6) {
                msgSpannableString =
                    SpannableString(getString(R.string.youxif_intro2_1))
                // Gray covers 0–8, accent 9–14, and gray from 15 onward. The resource needs at
                // least 15 chars.
                msgSpannableString.setSpan(grayTextSpan, 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    15,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString

                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxif_1.png").into(ivIntro1)

                msgSpannableString =
                    SpannableString(getString(R.string.youxif_intro3))
                msgSpannableString.setSpan(
                    grayTextSpan,
                    0,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString
                ivIntro1.visibility = View.GONE
                // Only this branch uses the two extra picture views, and nothing in this method
                // hides them again.
                ivIntroPic2.visibility = View.VISIBLE
                ivIntroPic4.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxif_5.png").into(ivIntroPic2)
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxif_6.png").into(ivIntroPic4)
            } else if (rechargeInitResult.data.platformId == 7) {
                msgSpannableString = SpannableString(getString(R.string.youxij_intro2))
                // Gray covers 0–13, accent 14–16, and gray from 17 onward. The resource needs at
                // least 17 chars.
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    17,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString

                msgSpannableString = SpannableString(getString(R.string.youxij_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxij_1.png").into(ivIntro1)

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_youxij_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 3
                || rechargeInitResult.data.platformId == 4) {
                msgSpannableString = SpannableString(getString(R.string.kuaiyong_intro2))
                // Gray covers 0–13, accent 14–15, and gray from 16 onward. The resource needs at
                // least 16 chars.
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    16,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_kuaiyong_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.kuaiyong_intro3))
                // Gray covers 0–5, accent 6–7, and gray from 8 onward. The resource needs at least
                // 8 chars.
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(grayTextSpan, 8, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_kuaiyong_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 5) {
                msgSpannableString = SpannableString(getString(R.string.guopan_intro2))
                // Gray covers 0–7, accent 8–10, and gray from 11 onward. The resource needs at
                // least 11 chars.
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    11,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_guopan_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.guopan_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(grayTextSpan, 9, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_guopan_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 9) {
                msgSpannableString = SpannableString(getString(R.string.dangle_intro2))
                // Gray covers 0–7, accent 8–9, and gray from 10 onward. The resource needs at
                // least 10 chars.
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    10,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_dangle_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.dangle_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    8,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_dangle_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 12) {
                msgSpannableString = SpannableString(getString(R.string.baidu_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    16,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_baidu_1.png").into(ivIntro1)

                // Hidden explicitly because the reset above does not cover these views.
                tv_bag_intro3.visibility = View.GONE
                ivIntro2.visibility = View.GONE
            } else if (rechargeInitResult.data.platformId == 14) {
                msgSpannableString = SpannableString(getString(R.string.tt_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    11,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_tt_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.tt_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 6, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    9,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString
                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_tt_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 15) {
                msgSpannableString = SpannableString(getString(R.string.leyou_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Gray covers 0–7, accent 8–12, and gray from 13 onward. The resource needs at
                // least 13 chars.
                msgSpannableString.setSpan(accentColorSpan, 8, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    13,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_leyou_1.png").into(ivIntro1)

                msgSpannableString = SpannableString(getString(R.string.leyou_intro3))
                msgSpannableString.setSpan(grayTextSpan, 0, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString
                ivIntro2.visibility = View.VISIBLE
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_leyou_2.png").into(ivIntro2)
            } else if (rechargeInitResult.data.platformId == 16) {
                msgSpannableString = SpannableString(getString(R.string.ayy_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    grayTextSpan,
                    17,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_ayy_1.png").into(ivIntro1)

                tv_bag_intro3.visibility = View.GONE
                ivIntro2.visibility = View.GONE
            } else if (rechargeInitResult.data.platformId == 1) {
                msgSpannableString = SpannableString(getString(R.string.xiaomi_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Accent runs from index 13 to the end, with no trailing gray.
                msgSpannableString.setSpan(accentColorSpan, 13, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_bag_intro2.text = msgSpannableString
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_xiaomi_1.png").into(ivIntro1)
                tv_bag_intro3.visibility = View.GONE
                ivIntro2.visibility = View.GONE

            } else if (rechargeInitResult.data.platformId == 22) {
                msgSpannableString = SpannableString(getString(R.string.shuowan_intro1))
                // Accent runs from index 8 to the end. The resource needs at least 8 chars.
                msgSpannableString.setSpan(grayTextSpan, 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 8, msgSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_bag_intro2.text = msgSpannableString

                msgSpannableString = SpannableString(getString(R.string.shuowan_intro2))
                msgSpannableString.setSpan(grayTextSpan, 0, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(accentColorSpan, 14, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                msgSpannableString.setSpan(
                    accentColorSpan,
                    16,
                    msgSpannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tv_bag_intro3.visibility = View.VISIBLE
                tv_bag_intro3.text = msgSpannableString

                // Only this branch shows iv_intro_0; the reset above hides it for every other id.
                iv_intro_0.visibility = View.VISIBLE
                ivIntro1.visibility = View.VISIBLE
                ivIntro2.visibility = View.VISIBLE

                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_shuowan_1.png").into(iv_intro_0)
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_shuowan_2.png").into(ivIntro1)
                Glide.with(this).load("http://cdn.gamebox.example/buff/recharge/success_shuowan_3.png").into(ivIntro2)
            } else {
                // Ids without a guide hide the whole success block, including the tv_bag_intro1
                // text set just above.
                ll_recharge_over.visibility = View.GONE
            }
        }
    }

}
