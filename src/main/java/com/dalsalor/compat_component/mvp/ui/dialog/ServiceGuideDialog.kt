/*
 * Shows a full-screen guide over MainActivity with no dimming behind it. It moves its icon down by
 * a top margin computed from the screen size. A tap anywhere on the root goes to ClickDispatcher
 * with type 26.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.dialog.ClickDispatcher
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import app.databinding2.AbstractIconBinding
import androidx.constraintlayout.widget.ConstraintSet

class ServiceGuideDialog(activity: MainActivity) : BaseBindingDialog<AbstractIconBinding>(activity) {
    override fun getLayoutId(): Int = R.layout.dialog_service_guide

    override fun createLayoutParams(): WindowManager.LayoutParams? {
        return super.createLayoutParams()?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
            dimAmount = 0F
        }
    }

    override fun initViews() {
        val height = DisplayLoginUtil.screenHeight
        val width = DisplayLoginUtil.screenWidth
        // The margin is 60% of the screen height plus 56 dp and 10 dp, minus 62.8% of the width
        // scaled by 90/226. For a 2000 by 1000 px screen at 3 px per dp, that is 1200 + 168 −
        // 250.09 + 30 = 1147.91, which toInt truncates to 1147.
        val vertical = height * 0.6F + dpToPxInt(56) - width * 0.628F * 90 / 226 + dpToPxInt(10)
        // The set is cloned from the current root, given the new top margin, and applied back, so
        // the layout's other constraints stay as they were.
        ConstraintSet().run {
            clone(dataBinding.rootView)
            setMargin(dataBinding.icon.id, ConstraintSet.TOP, vertical.toInt())
            applyTo(dataBinding.rootView)
        }

        // 外部点击
        dataBinding.rootView.setOnClickListener(ClickDispatcher(26, this))
    }

}
