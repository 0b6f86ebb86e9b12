/*
 * Shows a floating discount popup over GameDetailActivity, placed 58dp in from the right edge and
 * 60% down the screen. Unlike ApplyForFloatPopup, it sets no drag bounds, timer or click listener
 * of its own. Its view is inflated lazily the first time createView asks for it.
 */
package com.dalsalor.game_component.ui.activities.game_detail.float_popup

import android.app.Activity
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.float_popup.FloatPopup
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import app.binding2.AbstractIconItemBinding as ItemXyDiscountFloatBinding

class XiYouDiscountFloatPopup(
    activity: GameDetailActivity
) : FloatPopup() {

    override val activity: Activity = activity

    /**
     * 悬浮视图
     */
    private val binding: ItemXyDiscountFloatBinding by lazy {
        ItemXyDiscountFloatBinding.inflate(LayoutInflater.from(activity))
    }

    init {
        gestureHandler.clickConsumed = false
        // x comes from the activity's display metrics, while y comes from the application's screen
        // size. For example, on a 1080px-wide screen at density 3, 58dp is 174px, so x is 906.
        position = Point(
            activity.resources.displayMetrics.widthPixels - 58.dpToPxInt(),
            (ScreenUtils.getScreenSize(AppParamsUtils.getApplication()).y * 0.6f).toInt()
        )
    }

    override fun createView(): View {
        return binding.root
    }
}
