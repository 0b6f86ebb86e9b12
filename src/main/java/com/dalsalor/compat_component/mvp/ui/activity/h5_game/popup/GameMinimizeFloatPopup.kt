/*
 * Floating panel that lists minimized H5 games in a vertical RecyclerView and can be dragged only
 * up and down along a fixed x. The games list is shared with GameMinimizeAdapter, so whoever edits
 * games must also notify adapter, and an empty list turns dragging off. The inflated rootView
 * serves as the popup's content, and showInGlobalManager hands the popup to the application-wide
 * popup manager.
 */
package com.dalsalor.compat_component.mvp.ui.activity.h5_game.popup

import android.app.Activity
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.listener.SwitchClickListener
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.utils.float_popup.DragTouchListener
import com.dalsalor.common_component.utils.float_popup.FloatPopup
import com.dalsalor.common_component.utils.float_popup.manager.ApplicationFloatPopupManager
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.BuffApplication
import com.dalsalor.compat_component.mvp.ui.activity.h5_game.H5GameActivity
import com.dalsalor.data_component.bean.H5GameData

class GameMinimizeFloatPopup(override val activity: Activity): FloatPopup() {
    val rootView: View by lazy { LayoutInflater.from(activity).inflate(R.layout.popup_game_minimize, null, false) }
    override fun getView(): View? = null

    private val rvGame by lazy { rootView.findViewById<RecyclerView>(R.id.rv_game) }
    private val popupLayout by lazy { rootView.findViewById<GameMinimizeGestureLayout>(R.id.popup_layout) }
    private val ivExpand by lazy { rootView.findViewById<ImageView>(R.id.iv_expand) }

    /**
     * A fresh WRAP_CONTENT object anchored top-start is built on each read.
     */
    override val layoutParams: ViewGroup.LayoutParams get() {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.TOP or Gravity.START
        }
    }

    /**
     * Declared before init so games and adapter already exist when init wires the RecyclerView.
     */
    val games = ArrayList<H5GameData>()
    val adapter = GameMinimizeAdapter(games)
    private val popupWidth: Int
    private val statusBarHeight: Int

    override fun createView(): View {
        return rootView
    }

    init {
        val screenSize = ScreenUtils.getScreenSize(BuffApplication.instance)
        // Example: a 1080×2340 px screen at density 3 gives popupWidth = 1080 − 180 = 900 and a
        // starting y of (2340 − 264) / 2 = 1038.
        popupWidth = screenSize.x - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f, activity.resources.displayMetrics).toInt()
        statusBarHeight = ScreenUtils.getStatusBarHeight(BuffApplication.instance)

        val posX = popupWidth
        val posY = (screenSize.y - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88f, activity.resources.displayMetrics).toInt()) / 2

        listeners.apply {
            add(H5GameActivity::class.java)
        }
        position = Point(posX, posY)

        rvGame.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GameMinimizeFloatPopup.adapter
        }

        popupLayout.apply {
            gestureHandler = this@GameMinimizeFloatPopup.gestureHandler
        }

        ivExpand.setOnClickListener(SwitchClickListener(18, this@GameMinimizeFloatPopup))
    }

    override fun enable() {
        super.enable()
        // Applied after the base enable so statusBarHeight is handed to gestureHandler as its
        // minimum y.
        gestureHandler.minY(statusBarHeight)
    }

    /**
     * 固定自身x
     */
    override fun setPosition(point: Point) {
        // Any x from a drag is replaced, so only y moves; the Point passed in is changed in place.
        point.x = popupWidth
        super.setPosition(point)
    }

    override fun canDrag(): Boolean {
        //仅当至少一个游戏没有退出时可拖动
        return games.isNotEmpty()
    }

    /**
     * 将自己显示在全局悬浮窗上
     */
    fun showInGlobalManager() {
        // Skipped while enabled is set, so calling this again while shown does not add the popup a
        // second time.
        if (enabled) {
            return
        }
        ApplicationFloatPopupManager.SingletonHolder.INSTANCE.addPopup(this)
    }
}
