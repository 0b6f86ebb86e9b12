/*
 * Runs identity verification by having the user pick photos of the front and back of an ID card
 * and then submitting both paths to the presenter. Request code 100 means the front image and 101
 * means the back; onActivityResult() stores each picked path and shows a preview.
 * tvUpload.isSelected acts as the blocked state: while it is true, upload taps are ignored. It
 * stays true until both paths are set. Once showReviewing() runs, the reviewing flag stops every
 * tap from acting. showResult() opens either the success or the failure screen and then finishes
 * this one.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.dalsalor.buff.R
import com.dalsalor.buff.di.component.BindUserComponent
import com.dalsalor.buff.di.module.BindUserModule
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.core.contract.PlatformBalanceBindUserView
import com.dalsalor.buff.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.buff.mvp.presenter.PlatformBalanceBindUserPresenter
import com.dalsalor.buff.mvp.ui.dialog.LoadingDialog
import com.dalsalor.buff.utils.permission.BuffPermission
import com.dalsalor.buff.utils.permission.PermissionHelper
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler
import com.dalsalor.common.utils.Eyes
import com.bumptech.glide.Glide
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

/**
 * 实名认证
 * [start]
 */
class PlatformBalanceBindUserActivity : BuffBaseActivity<PlatformBalanceBindUserPresenter>(),
	PlatformBalanceBindUserView {

	@BindView(R.id.tv_upload_title)
	lateinit var tvUploadTitle: TextView

	@BindView(R.id.iv_id_card_front_container)
	lateinit var ivIdCardFrontContainer: ImageView

	@BindView(R.id.iv_id_card_front)
	lateinit var ivIdCardFront: ImageView

	@BindView(R.id.iv_id_card_back_container)
	lateinit var ivIdCardBackContainer: ImageView

	@BindView(R.id.iv_id_card_back)
	lateinit var ivIdCardBack: ImageView

	@BindView(R.id.tv_reviewing_tips)
	lateinit var tvReviewingTips: TextView

	@BindView(R.id.tv_upload)
	lateinit var tvUpload: TextView

	private var trueName = ""

	private var frontImagePath: String? = null

	private var backImagePath: String? = null

	private fun updateSubmitState() {
		// Blocked while either path is null or empty; for example, with the front set and the back
		// still null, isSelected becomes true and upload taps do nothing.
		tvUpload.isSelected = frontImagePath.isNullOrEmpty() || backImagePath.isNullOrEmpty()
	}

	/**
	 * 选择图片
	 */
	private fun selectImage(requestCode: Int) {
		// The picker only opens inside the permission callback; requestCode is passed through so
		// onActivityResult() knows which side was picked.
		PermissionHelper.request(
			this,
			BuffPermission.STORAGE_IMAGE_VIEW
		) {
			// The picker allows one image, offers the camera, skips cropping and compresses the
			// image, so onActivityResult() reads compressPath.
			PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.maxSelectNum(1)
				.isCamera(true)
				.enableCrop(false)
				.compress(true)
				.previewEggs(true)
				.setPermissionInterceptListener(PictureSelectorPermissionHandler())
				.forResult(requestCode)
		}
	}

	private fun initListener() {
		// The back container uses code 101 and the front uses 100; these must match the branches
		// in onActivityResult().
		ivIdCardBackContainer.setOnClickListener {
			if (reviewing) {
				return@setOnClickListener
			}
			selectImage(101)
		}
		ivIdCardFrontContainer.setOnClickListener {
			if (reviewing) {
				return@setOnClickListener
			}
			selectImage(100)
		}
		tvUpload.setOnClickListener {
			if (reviewing) {
				return@setOnClickListener
			}
			// This check keeps the presenter from getting a null or empty path.
			if (tvUpload.isSelected) {
				return@setOnClickListener
			}
			mPresenter?.uploadIdCardImages(frontImagePath, backImagePath)
		}
	}

	override fun hideLoading() {
		LoadingDialog.dismiss()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A cancelled pick returns here and keeps any path chosen earlier.
		if (resultCode != Activity.RESULT_OK) {
			return
		}
		when (requestCode) {
			100 -> {
				val selectImage = PictureSelector.obtainMultipleResult(data)
				if (selectImage.isNotEmpty()) {
					frontImagePath = selectImage.first().compressPath
					// The container image is swapped and the preview view is shown and loaded from
					// the compressed path.
					ivIdCardFrontContainer.setImageResource(R.mipmap.ic_cover_add_bg)
					ivIdCardFront.visibility = View.VISIBLE
					Glide.with(this).load(frontImagePath).into(ivIdCardFront)
				}
				// This runs even when the picker returned no image, so the blocked state always
				// matches the stored paths.
				updateSubmitState()
			}
			101 -> {
				val selectImage = PictureSelector.obtainMultipleResult(data)
				if (selectImage.isNotEmpty()) {
					backImagePath = selectImage.first().compressPath
					ivIdCardBackContainer.setImageResource(R.mipmap.ic_cover_add_bg)
					ivIdCardBack.visibility = View.VISIBLE
					Glide.with(this).load(backImagePath).into(ivIdCardBack)
				}
				// Same as the front branch, but for the back image.
				updateSubmitState()
			}
		}
	}

	override fun showLoading() {
		LoadingDialog.show(this, "Loading...")
	}

	/**
	 * Only showReviewing() sets this, and nothing here sets it back to false.
	 */
	private var reviewing = false

	override fun showReviewing() {
		reviewing = true
		// Setting isSelected here keeps upload blocked even if both images were chosen.
		tvUpload.isSelected = true
		tvUpload.text = "审核中"
		tvReviewingTips.visibility = View.VISIBLE
	}

	override fun initView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_platform_balance_bind_user
	}

	override fun provideLifecycle(): Lifecycle {
		return lifecycle
	}

	override fun setupActivityComponent(appComponent: AppComponent) {
		BindUserComponent.builder()
			.appComponent(appComponent)
			.bindUserModule(BindUserModule(this))
			.build()
			.inject(this)
	}

	@SuppressLint("SetTextI18n")
	override fun initData(savedInstanceState: Bundle?) {
		Eyes.setStatusBarLightMode(this, Color.WHITE)
		// A missing extra gives an empty name, so the title still renders.
		trueName = intent.getStringExtra(KEY_TRUE_NAME) ?: ""
		tvUploadTitle.text = "请上传 $trueName 本人身份证照片"
		// Upload starts blocked because no image has been chosen yet.
		tvUpload.isSelected = true
		initListener()
	}

	override fun showResult(success: Boolean, data: ApproveIDCardImageResult) {
		if (success) {
			// Success passes the name and ID number from the server data; failure passes the
			// server remark plus the name this screen received. In both cases this screen then
			// finishes.
			PlatformBalanceBindUserSuccessActivity.start(this, data.trueName, data.idNo)
		} else {
			PlatformBalanceBindUserFailedActivity.start(this, data.remark, trueName)
		}
		finish()
	}

	override fun showMessage(message: String) {
		ToastUtils.show(this, message)
	}

	companion object {
		private const val KEY_TRUE_NAME = "key_true_name"

		/**
		 * trueName is only used in the upload title and passed on to the failure screen.
		 */
		fun start(context: Context, trueName: String) {
			val intent = Intent(context, PlatformBalanceBindUserActivity::class.java)
			intent.putExtra(KEY_TRUE_NAME, trueName)
			context.startActivity(intent)
		}
	}
}
