/*
 * Shows the explanation text and two coupon entries for one lottery activity, identified by an id
 * passed through start. initData checks the id and asks the presenter to load the description. The
 * presenter answers through showResult, which renders the HTML explanation and stores the two
 * coupon ids. The two row listeners read those stored ids, so before a result arrives a tap only
 * records a track event and opens nothing.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.DaggerLotteryDescribeComponent
import com.dalsalor.buff.di.module.LotteryDescribeModule
import com.dalsalor.buff.app.config.AppUrls
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.app.utils.TrackUtils
import com.dalsalor.buff.app.contract.LotteryDescribeView
import com.dalsalor.buff.mvp.model.entity.LotteryDescribeResult
import com.dalsalor.buff.mvp.presenter.LotteryDescribePresenter
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.common.utils.Eyes
import com.jess.arms.di.component.AppComponent

/**
 * 抽奖-优惠券说明页
 */
class LotteryDescribeActivity : BuffBaseActivity<LotteryDescribePresenter>(), LotteryDescribeView {

    @BindView(R.id.full_reduction_ll)
    lateinit var fullReductionLl: LinearLayout

    @BindView(R.id.all_reduction_ll)
    lateinit var allReductionLl: LinearLayout

    @BindView(R.id.content_tv)
    lateinit var contentTv: TextView

    private var fullCoupon:String? = null
    private var thresholdCoupon:String? = null

    override fun injectComponent(appComponent: AppComponent) {
        // Builds the Dagger component, passing this activity to LotteryDescribeModule, and injects
        // into this activity.
        DaggerLotteryDescribeComponent.builder().appComponent(appComponent).lotteryDescribeModule(LotteryDescribeModule(this)).build().inject(this)
    }

    override fun provideLifecycle(): Lifecycle {
        return this.lifecycle
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.lottery_describe_activity
    }

    override fun initData(savedInstanceState: Bundle?) {
        Eyes.setStatusBarLightMode(this, -1)
        TrackUtils.trackPage(this)
        initListener()
        val actId = intent.extras?.getString(KEY_ACT_ID)
        // TextUtils.isEmpty catches both a missing extra and an empty string, and the page then
        // closes with a toast instead of loading; this check is what keeps actId!! below from
        // being null.
        if (TextUtils.isEmpty(actId)){
            showToast("数据异常")
            finish()
            return
        }
        // If mPresenter is null, nothing loads and the page stays blank.
        mPresenter?.loadDescribe(actId!!)
    }

    private fun initListener() {
        fullReductionLl.setOnClickListener {
            // fullCoupon stays null until showResult stores it; an id of 12 builds
            // COUPON_URL?type=3&tageId=12. The track call runs whether or not a page opens, with 1
            // marking this row and 2 the other.
            if (fullCoupon != null) {
                val url = "${AppUrls.COUPON_URL}?type=3&tageId=$fullCoupon"
                WebActivity.start(this@LotteryDescribeActivity, url)
            }
            TrackUtils.trackReductionClick(this@LotteryDescribeActivity,1)

        }
        allReductionLl.setOnClickListener {
            if (thresholdCoupon != null) {
                val url = "${AppUrls.COUPON_URL}?type=3&tageId=$thresholdCoupon"
                WebActivity.start(this@LotteryDescribeActivity, url)
            }
            TrackUtils.trackReductionClick(this@LotteryDescribeActivity,2)
        }
    }

    override fun showLoading() {
        LoadingDialog.showLoading(this, "Loading...")
    }


    override fun hideLoading() {
        LoadingDialog.hideLoading()
    }


    override fun showToast(message: String) {
        ToastUtils.show(this, message)
    }

    override fun showResult(result: LotteryDescribeResult) {
        // The explanation is parsed as HTML markup, not shown as plain text; each new result
        // overwrites both stored coupon ids, even with null.
        contentTv.text = Html.fromHtml(result.explain)
        this.fullCoupon = result.fullCoupon
        this.thresholdCoupon = result.thresholdCoupon

    }

    companion object {
        /**
         * start writes this key and initData reads it back; a caller using any other key gets a
         * page that closes at once.
         */
        private const val KEY_ACT_ID = "key_act_id"

        fun start(context: Context,activityId: String) {
            val i = Intent(context,LotteryDescribeActivity::class.java)
            i.putExtra(KEY_ACT_ID,activityId)
            context.startActivity(i)
        }
    }
}
