/*
 * Handles the ID-card step of opening a platform account. The user picks a front photo (request
 * 100) and a back photo (request 101). onActivityResult stores each compressed path and shows a
 * preview. tvUpload.isSelected works as a "blocked" flag: upload is allowed only while it is
 * false, which needs both paths set and no review running. An allowed tap sends both paths to the
 * presenter. onApproveStarted locks the button, and showApproveImage opens the success or failure
 * screen and then closes this one.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import butterknife.BindView

import app.mvp.contract.PlatformBalanceBindUserView
import dagger.internal.DoubleCheck
import com.jess.arms.di.component.AppComponent
import app.inject.factory.MarketModelFactory
import app.sdk.SdkHelper

import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.picture_selector.PictureUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.BindUserModelProvider
import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.presenter.MiscPresenterFactory
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceBindUserPresenter
import com.dalsalor.compat_component.mvp.ui.dialog.LoadingDialogHelper
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import app.inject.factory.ProvisionSwitchT
import app.inject.factory.ViewHolderZero
import injection.RepositoryManagerProvider

/**
 * 平台账户开通-身份证认证
 */
class PlatformBalanceBindUserActivity : BuffBaseActivity<PlatformBalanceBindUserPresenter>(),
    PlatformBalanceBindUserView {

    companion object{
        const val FLAG_NONE = 0
    }

    @BindView(R2.id.iv_id_card_front)
    lateinit var ivIdCardFront: ImageView

    @BindView(R2.id.iv_id_card_front_container)
    lateinit var ivIdCardFrontContainer: ImageView

    @BindView(R2.id.iv_id_card_back)
    lateinit var ivIdCardBack: ImageView

    @BindView(R2.id.iv_id_card_back_container)
    lateinit var ivIdCardBackContainer: ImageView

    @BindView(R2.id.tv_upload)
    lateinit var tvUpload: TextView

    @BindView(R2.id.tv_upload_title)
    lateinit var tvUploadTitle: TextView

    @BindView(R2.id.tv_reviewing_tips)
    lateinit var tvReviewingTips: TextView

    // 选择的图片路径
    var frontPath: String? = null
    /**
     * Both paths stay null until a pick returns at least one item; each holds that item's
     * compressPath.
     */
    var backPath: String? = null

    /**
     * Name from the launching intent, or empty. It is shown in the title and passed to the failure
     * screen.
     */
    private var trueName = ""


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_platform_balance_bind_user

    /** Set once the review runs, so picking a new photo meanwhile keeps upload blocked. */
    private var reviewing = false

    /**
     * Locks the button with "under review" text and shows the reviewing tips. No shown code sets
     * reviewing back to false.
     */
    override fun onApproveStarted() {
        reviewing = true
        tvUpload.isSelected = true
        tvUpload.text = "审核中"
        tvReviewingTips.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        LoadingDialogHelper.dismissLoading()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        Eyes.setStatusBarLightMode(this, Color.WHITE)
        trueName = intent.getStringExtra("key_true_name") ?: ""
        tvUploadTitle.text="请上传 ${trueName} 本人身份证照片"
        // Upload starts blocked because no photo has been chosen yet.
        tvUpload.isSelected = true
        ivIdCardFrontContainer.setOnClickListener {
            // Picks one image for the front side; the result comes back to onActivityResult under
            // code 100.
            PictureUtils.openSelectPictures(this, 1, false, true, true, false, 100)
        }
        ivIdCardBackContainer.setOnClickListener {
            // Same picker for the back side, returning under code 101.
            PictureUtils.openSelectPictures(this, 1, false, true, true, false, 101)
        }
        tvUpload.setOnClickListener {
            // Example: front chosen, back not, so isSelected is true and the toast asks the user
            // to supply the ID card photos. The same toast appears for every blocked case,
            // including during review. The non-null assertions hold because isEmpty was false for
            // both paths.
            if (!tvUpload.isSelected && !TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)){
                presenter?.getApproveIdCardImage(frontPath!!, backPath!!)
            }else{
                showToast("请切换身份证国徽面/人像面照片")
            }
        }
    }

    override fun showToast(message: String) {
        SdkHelper.showToast(0, message, this)
    }

    override fun getActivityLifecycle(): Lifecycle {
        return this.lifecycle
    }

    /**
     * Success passes the name and ID number from the result to the success screen. Failure passes
     * the result's remark plus the intent's name to the failure screen. Either way this screen
     * finishes.
     */
    override fun showApproveImage(isSuccess: Boolean, result: ApproveIDCardImageResult) {
        if (isSuccess){
            // This local shadows the trueName field, so only the success branch uses the name from
            // the result.
            val trueName = result.trueName
            val idNo = result.idNo
            val startActivityIntent = Intent(this, PlatformBalanceBindUserSuccessActivity::class.java)
            startActivityIntent.putExtra("key_user_name", trueName)
            startActivityIntent.putExtra("key_user_id_card", idNo)
            startActivity(startActivityIntent)
        }else{
            val remark = result.remark
            val startActivityIntent = Intent(this, PlatformBalanceBindUserFailedActivity::class.java)
            startActivityIntent.putExtra("key_bind_msg", remark)
            startActivityIntent.putExtra("key_true_name", trueName)
            startActivity(startActivityIntent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing, so the old paths and previews are kept.
        if (resultCode != RESULT_OK) return
        when(requestCode){
            100 -> {
                val selectList = PictureSelector.obtainSelectorList(data)
                // An empty selection keeps the previous path, but the button state is still
                // recomputed below.
                if (selectList.isNotEmpty()) {
                    frontPath = selectList.first().compressPath
                    ivIdCardFrontContainer.setImageResource(R.drawable.ic_id_card_mask)
                    ivIdCardFront.visibility = View.VISIBLE
                    Glide.with(this).load(frontPath).into(ivIdCardFront)
                }
                // Recomputes the block flag. Example: both paths set and reviewing false gives
                // false, so upload is enabled.
                tvUpload.isSelected =  reviewing || TextUtils.isEmpty(backPath) || TextUtils.isEmpty(frontPath)
            }
            101 -> {
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList.isNotEmpty()) {
                    backPath = selectList.first().compressPath
                    ivIdCardBackContainer.setImageResource(R.drawable.ic_id_card_mask)
                    ivIdCardBack.visibility = View.VISIBLE
                    Glide.with(this).load(backPath).into(ivIdCardBack)
                }
                tvUpload.isSelected =  reviewing || TextUtils.isEmpty(backPath) || TextUtils.isEmpty(frontPath)
            }
        }
    }

    /**
     * Loading is shown as a dialog; hideLoading dismisses it.
     */
    override fun showLoading() {
        LoadingDialogHelper.showLoading(this, "Loading...")
    }

    /**
     * Builds the presenter by hand through DoubleCheck providers, which cache the first instance.
     * The final cast requires the factory to yield a PlatformBalanceBindUserPresenter.
     */
    override fun inject(appComponent: AppComponent) {
        val module = ViewHolderZero(this)
        val componentProvider = RepositoryManagerProvider(appComponent)
        val modelProvider = DoubleCheck.provider(BindUserModelProvider(componentProvider, 6))
        val contractModelProvider = DoubleCheck.provider(MarketModelFactory(module, modelProvider, 6))
        val viewProvider = DoubleCheck.provider(ProvisionSwitchT(7, module))
        presenter = DoubleCheck.provider(MiscPresenterFactory(contractModelProvider, viewProvider, 3))
            .get() as PlatformBalanceBindUserPresenter
    }
}
