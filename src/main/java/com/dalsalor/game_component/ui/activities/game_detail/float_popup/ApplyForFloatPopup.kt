/*
 * Shows a draggable floating popup over GameDetailActivity whose taps are handled by
 * ApplyPopupClickListener, which reads gameDetail and gameSource from this popup, so both should
 * be set before the user can tap. The popup starts at the left edge and 60% down the screen. Once
 * enabled, its vertical drag is limited to between 56dp and the screen height minus 65dp. A helper
 * timer shakes the view when it expires. Dragging resets the view, and releasing or calling show()
 * restarts the timer.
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
import com.dalsalor.common_component.utils.float_popup.FloatPopupHelper
import com.dalsalor.common_component.utils.float_popup.manager.ActivityFloatPopupManager
import com.dalsalor.data_component.bean.GameSource
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import app.binding2.ImageBindingBase as ItemApplyForFloatPopupBinding

class ApplyForFloatPopup(
    activity: GameDetailActivity
) : FloatPopup() {

    override val activity: Activity = activity

    var gameSource: GameSource? = null

    private val screenSize = ScreenUtils.getScreenSize(AppParamsUtils.getApplication())
    /**
     * Lowest allowed drag position. For example, on a 2000px-tall screen at density 3, 65dp is
     * 195px, so maxHeight is 1805.
     */
    private val maxHeight = screenSize.y - 65.dpToPxInt()
    private val collapsedHeight = 56.dpToPxInt()

    /**
     * 界面中相关数据
     */
    var gameDetail: GameDetailBean? = null

    /**
     * 弹窗
     */
    internal val binding: ItemApplyForFloatPopupBinding by lazy {
        ItemApplyForFloatPopupBinding.inflate(LayoutInflater.from(activity))
    }

    private val popupHelper by lazy {
        FloatPopupHelper()
    }

    init {
        // x = 0 keeps the popup at the left edge. On a 2000px-tall screen, y = 1200.
        position = Point(0, (screenSize.y * 0.6f).toInt())

        gestureHandler.clickConsumed = false
        gestureHandler.onDragStart = {
            popupHelper.resetView(binding.root)
        }
        gestureHandler.onDragEnd = {
            popupHelper.restartTimer()
        }

        binding.root.setOnClickListener(ApplyPopupClickListener(binding.root, this))

        // The shake direction depends on which half of the screen the popup is in. On a
        // 1080px-wide screen, any x above 540 counts as the right side.
        popupHelper.onTimeout = {
            popupHelper.animateShake(binding.root, position.x > screenSize.x / 2)
        }
    }

    override fun createView(): View {
        return binding.root
    }

    override fun enable() {
        super.enable()
        // The bounds are set after super.enable(), so they only take effect once the popup is
        // enabled.
        gestureHandler.minY(collapsedHeight)
        gestureHandler.maxY(maxHeight)
    }

    /**
     * 未启用时交给管理器显示，并重新计时
     */
    fun show() {
        // This guard stops the manager from adding an already enabled popup a second time. The
        // timer still restarts on every call.
        if (!enabled) {
            ActivityFloatPopupManager.SingletonHolder.INSTANCE.add(this)
        }
        popupHelper.restartTimer()
    }

}
