/*
 * Centered, full-width popup that shows one image from popupResult.data.image, falling back to a
 * bundled drawable when that string is empty. Views are bound after setContentView. Tapping the
 * image or the close view both just dismiss, with no callback to the caller.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.common.utils.StringUtil
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * description: 首页弹窗广告
 */
class DialogHomePopup(
    val activity: MainActivity,
    val popupResult: MainNewsPopupResult,
) : Dialog(activity, R.style.dialog_custom) {

    @BindView(R2.id.iv_coupon_opened_cancle)
    lateinit var iv_coupon_opened_cancle: ImageView

    @BindView(R2.id.iv_img)
    lateinit var iv_img: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_home_popup)

        ButterKnife.bind(this)

        // Gravity and MATCH_PARENT width are set on the attributes, which only take effect once
        // reassigned to the window.
        val dialogWindow = window
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            dialogWindow.setGravity(Gravity.CENTER)

            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT

            dialogWindow.attributes = lp
        }

        // DiskCacheStrategy.ALL keeps both the downloaded source and the decoded result on disk,
        // so reopening the popup with the same URL can skip the network.
        if (StringUtil.isNotEmpty(popupResult.data.image)) {
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
            Glide.with(iv_img)
                .load(popupResult.data.image)
                .apply(options)
                .into(iv_img)
        } else {
            iv_img.setImageResource(R.drawable.classify_list_default)
        }

        // The image click has the same effect as the close button.
        iv_img.setOnClickListener {
            dismiss()
        }

        iv_coupon_opened_cancle.setOnClickListener {
            dismiss()
        }

    }
}
