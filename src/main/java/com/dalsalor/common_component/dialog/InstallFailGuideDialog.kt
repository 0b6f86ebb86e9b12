/*
 * Shows a full-width guide dialog pinned to the bottom that back and outside touches cannot
 * dismiss, and loads a guide image from a URL with Glide. When the bitmap arrives, the image view
 * is sized to the screen width at the bitmap's aspect ratio. If loading fails, a square
 * placeholder is shown. Both buttons get click handlers built with 2 and this dialog.
 */
package com.dalsalor.common_component.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.common.listener.ClickDispatcher
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.databinding.GuideBinding

/**
 * @className: InstallFailGuideDialog
 * @description: 安装失败引导弹窗
 * @packageName: com.dalsalor.common_component.dialog
 */
class InstallFailGuideDialog(context: Activity, private val guideImgUrl: String) :
    BaseBindingDialog<GuideBinding>(context) {

    override fun getLayoutId(): Int = R.layout.dialog_install_fail_guide

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        // Edits the window's own attributes object in place; with no window it falls back to the
        // base class result.
        val attributes = window?.attributes ?: return super.getWindowLayoutParams()
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        return attributes
    }

    override fun initViews() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        Glide.with(context)
            .asBitmap()
            .load(guideImgUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val intrinsicWidth = resource.width
                    val intrinsicHeight = resource.height
                    val width = DisplayLoginUtil.screenWidth
                    // Float division keeps the aspect ratio: a 750×1500 bitmap on a 1080 px screen
                    // gives 1080 / 0.5 = 2160 px tall.
                    val height = (width / (intrinsicWidth.toFloat() / intrinsicHeight)).toInt()
                    setImageSize(width, height)
                    binding.guideImage.setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    // The screen width less 36.dpToPxInt() pixels is used as both width and
                    // height, giving a square.
                    val width = DisplayLoginUtil.screenWidth - 36.dpToPxInt()
                    setImageSize(width, width)
                    binding.guideImage.setImageResource(R.drawable.ic_buff_placeholder)
                }
            })
        binding.suggestButton.setOnClickListener(SwitchClickListener(2, this))
        binding.knowButton.setOnClickListener(ClickDispatcher(2, this))
    }

    companion object {
        const val defaultType = 0
        /**
         * Written as an extension so it can reach binding. It changes the size only when the
         * image's layout params are ConstraintLayout.LayoutParams and otherwise does nothing.
         * Reassigning layoutParams makes the view lay out again.
         */
        fun InstallFailGuideDialog.setImageSize(width: Int, height: Int) {
            val layoutParams = binding.guideImage.layoutParams
            (layoutParams as? ConstraintLayout.LayoutParams)?.run {
                this.width = width
                this.height = height
                binding.guideImage.layoutParams = this
            }
        }
    }

}
