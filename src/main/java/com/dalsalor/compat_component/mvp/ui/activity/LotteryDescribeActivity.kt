/*
 * Shows the description of a lottery activity and offers two coupon links. initData logs a view
 * event and wires the two link rows. It then reads the activity id from the launching intent and
 * asks the presenter's model for the description, passing a LotteryDescribeObserver tied to a
 * lifecycle. When showLotteryDescribe is called, it renders the HTML text and stores the two
 * coupon ids that the link handlers read when tapped. inject assembles the presenter from
 * DoubleCheck-wrapped factories, and initData relies on that presenter being set.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import butterknife.BindView
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.GameModelFactory
import com.dalsalor.compat_component.mvp.model.entity.LotteryDescribeResult
import com.dalsalor.compat_component.mvp.presenter.BasePresenter
import com.dalsalor.compat_component.mvp.presenter.LotteryDescribeObserver
import com.dalsalor.compat_component.mvp.presenter.LotteryDescribePresenter
import com.dalsalor.compat_component.mvp.presenter.MixedPresenterFactory
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.jess.arms.di.component.AppComponent
import app.mvp.contract.LotteryDescribeView
import app.inject.factory.AccountModelFactory
import app.inject.factory.AccountSellRecordCacheFactory
import app.inject.factory.ViewHolderThree
import org.json.JSONObject
import share.ShareUrls
import app.sdk.EventTracker
import app.sdk.SdkHelper
import dagger.internal.DoubleCheck
import injection.RepositoryManagerProvider

class LotteryDescribeActivity : BuffBaseActivity<LotteryDescribePresenter>(), LotteryDescribeView {

    @BindView(R2.id.content_tv)
    lateinit var contentTv: TextView

    @BindView(R2.id.full_reduction_ll)
    lateinit var fullReductionLl: LinearLayout

    @BindView(R2.id.all_reduction_ll)
    lateinit var allReductionLl: LinearLayout

    /**
     * Both ids stay null until showLotteryDescribe runs, so a tap before the response builds a URL
     * with an empty tageId.
     */
    var fullCoupon: String? = null
    var thresholdCoupon: String? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_lottery_describe

    override fun initData() {
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        // Tracking failures are caught and printed so they never stop the screen from setting up.
        try {
            val properties = JSONObject()
            TrackingParamsFiller.fillCommonParams(this, properties)
            EventTracker.trackEvent("bilndbox_act_description_views", "盲盒-活动说明浏览次数", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The URL is built when tapped, not when registered, so it picks up the coupon id that
        // arrives later; for example, with fullCoupon "7" it ends "?type=3&tageId=7&source=1".
        fullReductionLl.setOnClickListener {
            WebActivity.launch(this, ShareUrls.couponGameListUrl + "?type=3&tageId=" + (fullCoupon ?: "") + "&source=1")
        }
        allReductionLl.setOnClickListener {
            WebActivity.launch(this, ShareUrls.couponGameListUrl + "?type=3&tageId=" + (thresholdCoupon ?: "") + "&source=1")
        }
        // The click listeners are already registered when this check runs. A missing or empty id
        // shows an error toast and closes the screen without sending a request.
        val actId = intent.extras?.getString("key_act_id")
        if (actId.isNullOrEmpty()) {
            showMessage("数据异常")
            finish()
            return
        }
        // With no presenter or no model, no request is made. A null presenter also means the
        // loading dialog is never shown.
        val describePresenter = presenter
        if (describePresenter != null) {
            describePresenter.rootView?.showLoading()
            val map = HashMap<String, Any>()
            map["actId"] = actId
            val model = describePresenter.model
            if (model != null) {
                BasePresenter.addCommonParams(map)
                // Prefers the view's lifecycle from getLifecycle2 and falls back to this
                // activity's own lifecycle.
                val lifecycle = describePresenter.rootView?.getLifecycle2() ?: this.lifecycle
                model.loadLotteryDescribe(map, LotteryDescribeObserver(describePresenter, lifecycle))
            }
        }
    }

    override fun showLotteryDescribe(result: LotteryDescribeResult) {
        // Html.fromHtml converts the server's markup into styled text instead of showing raw tags.
        contentTv.text = Html.fromHtml(result.explain)
        fullCoupon = result.fullCoupon
        thresholdCoupon = result.thresholdCoupon
    }

    override fun showMessage(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    override fun showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...")
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismissLoading()
    }

    override fun getLifecycle2(): Lifecycle = lifecycle


    override fun inject(appComponent: AppComponent) {
        val module = ViewHolderThree(this)
        val apiFactory = RepositoryManagerProvider(appComponent)
        // Each factory is wrapped in a DoubleCheck provider, and the model and view providers feed
        // the presenter factory. The cast fails with ClassCastException if the factory yields
        // another presenter type.
        val modelProvider = DoubleCheck.provider(GameModelFactory(apiFactory, 2))
        val modelFactory = DoubleCheck.provider(AccountModelFactory(module, modelProvider, 10))
        val viewFactory = DoubleCheck.provider(AccountSellRecordCacheFactory(10, module))
        presenter = DoubleCheck.provider(MixedPresenterFactory(modelFactory, viewFactory, 1)).get() as LotteryDescribePresenter
    }

    companion object{
        const val defaultId: Int = 0
    }
}
