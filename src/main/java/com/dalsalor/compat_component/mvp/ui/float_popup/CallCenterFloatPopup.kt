/*
 * Shows a floating call-centre button, kept over the activity through ActivityFloatPopupManager
 * and dragged within vertical bounds. Its FloatPopupHelper runs a timer: a drag start resets the
 * view, and a drag end restarts the timer unless the customer-service float view is showing. A
 * timeout shakes the view. Taps go to PopupClickListener, which also uses onCloseCallback and the
 * helper's timer.
 */
package com.dalsalor.compat_component.mvp.ui.float_popup

import android.app.Activity
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.float_popup.DragTouchListener
import com.dalsalor.common_component.utils.float_popup.FloatPopup
import com.dalsalor.common_component.utils.float_popup.FloatPopupHelper
import com.dalsalor.common_component.utils.float_popup.manager.ActivityFloatPopupManager
import com.dalsalor.compat_component.R
import com.jess.arms.base.BaseActivity
import app.databinding2.FrameBinding

class CallCenterFloatPopup(baseActivity: BaseActivity<*>) : FloatPopup() {

    override val activity: Activity = baseActivity

    private val popupToTimeHelper by lazy { FloatPopupHelper() }

    val callCenterFloatPopupHelper: FloatPopupHelper
        get() = popupToTimeHelper

    private val screenSize = ScreenUtils.getScreenSize(AppParamsUtils.getApplication())
    /**
     * The upper bound for dragging is screen height minus 65 dp, applied in enable().
     */
    private val maxOffsetY = screenSize.y - dpToPxInt(65)

    // 拖动范围的最小 Y 值
    private val collapsedHeight = dpToPxInt(56)

    /**
     * The first access happens in init through binding.frameLayout, so the layout is inflated when
     * this popup is constructed. A null inflate result throws.
     */
    private val binding by lazy {
        val inflater = LayoutInflater.from(activity)
        val rootView = inflater.inflate(R.layout.layout_call_center_float_popup, null, false)
            ?: throw NullPointerException("rootView")
        FrameBinding(
            rootView as FrameLayout
        )
    }

    init {
        // 放到屏幕 60% 高度
        gestureHandler.clickConsumed = false
        // The popup starts at the left edge; a 2000 px tall screen puts y at 1200.
        position = Point(0, (screenSize.y * 0.6f).toInt())

        gestureHandler.onDragStart = {
            callCenterFloatPopupHelper.resetView(binding.frameLayout)
        }
        gestureHandler.onDragEnd = {
            if (!FloatPopupCustomerServiceHelp.getInstance().isFloatViewShowing()) {
                callCenterFloatPopupHelper.restartTimer()
            }
        }

        binding.frameLayout.apply {
            setOnClickListener(PopupClickListener(this, this@CallCenterFloatPopup))
        }

        // The flag given to animateShake is true when x is past the screen middle, for example x =
        // 1000 on a 1080 px wide screen.
        callCenterFloatPopupHelper.onTimeout = {
            callCenterFloatPopupHelper.animateShake(
                binding.frameLayout,
                position.x > screenSize.x / 2
            )
        }
    }

    override fun createView(): View = binding.frameLayout

    override fun enable() {
        super.enable()
        // The drag bounds are set after super.enable(), on every enable.
        gestureHandler.minY(collapsedHeight)
        gestureHandler.maxY(maxOffsetY)
    }

    fun show() {
        // The popup adds itself to the manager only while not enabled. The timer restarts on every
        // call.
        if (!enabled) {
            ActivityFloatPopupManager.SingletonHolder.INSTANCE.add(this)
        }
        callCenterFloatPopupHelper.restartTimer()
    }

    /**
     * When this is set, PopupClickListener calls it instead of its own show/hide logic.
     */
    var onCloseCallback: (() -> Unit)? = null
}
