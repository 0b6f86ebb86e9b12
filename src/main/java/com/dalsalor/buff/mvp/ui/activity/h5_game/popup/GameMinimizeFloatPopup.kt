/*
 * Shows a floating list of minimized H5 games, and canDisplay reports true only while that list is
 * non-empty. setGameList refills the list handed to the adapter. show snaps the popup to a screen
 * edge, and every position update keeps x pinned at initialX, so only the vertical offset changes.
 * The gesture layout inside forwards touches to the inherited gestureHandler for dragging, while
 * the expand icon opens the minimize dialog through H5GameManager.
 */
package com.dalsalor.buff.mvp.ui.activity.h5_game.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dalsalor.buff.R
import com.dalsalor.buff.app.BuffApplication
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.buff.mvp.model.H5GameData
import com.dalsalor.buff.mvp.ui.activity.h5_game.H5GameActivity
import com.dalsalor.buff.mvp.ui.activity.h5_game.manager.H5GameManager
import com.dalsalor.buff.utils.float_popup.FloatPopup
import com.dalsalor.buff.utils.float_popup.manager.ApplicationFloatPopupManager
import com.dalsalor.common.utils.ScreenUtils

/**
 * 最小化游戏的列表浮窗
 */
class GameMinimizeFloatPopup(private val context: Context): FloatPopup() {


    private val rootView: View by lazy { LayoutInflater.from(context).inflate(R.layout.layout_game_minimized, null, false) }

    private val gameRecyclerView: RecyclerView by lazy { rootView.findViewById(R.id.gameRecyclerView) }

    private val popupLayout: GameMinimizeGestureLayout by lazy { rootView.findViewById(R.id.popupLayout) }

    private val expandIcon: ImageView by lazy { rootView.findViewById(R.id.expandIcon) }

    private val gameList: MutableList<H5GameData> = mutableListOf()

    private val adapter: GameMinimizeAdapter = GameMinimizeAdapter(gameList)

    private val screenSize: Point = ScreenUtils.getScreenSize(BuffApplication.getApplication())

    /**
     * Places the popup 60dp in from the right edge. For example, a 1080px-wide screen where 60dp
     * converts to 180px gives x = 900.
     */
    private val initialX: Int = screenSize.x - DensityUtils.dpToPx(context, 60F)

    private val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(BuffApplication.getApplication())

    /**
     * Vertically centres an 88dp-tall box. With a 1920px screen and 88dp at 264px, y = (1920 -
     * 264) / 2 = 828.
     */
    private val initialY: Int = (screenSize.y - DensityUtils.dpToPx(context, 88F)) / 2

    /**
     * This block runs after the property initializers above, because Kotlin executes them in
     * declaration order, so initialX, initialY and the adapter are already set here.
     */
    init {
        targetClasses.add(H5GameActivity::class.java)

        // 初始化数据
        setupInitialPosition()
        setupRecyclerView()

        // 绑定手势处理器
        bindGestureHandler()

        // 初始化展开按钮点击事件
        setupExpandListener()
    }

    override fun getContentView(): View? = null

    override fun createView(): View{
        return rootView
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Anchors the wrap-content popup at the top-start corner of its FrameLayout parent.
            gravity = Gravity.START or Gravity.TOP
        }
    }

    override fun show() {
        // Snapping runs only after super.show, passing the status bar height as y.
        super.show()
        // 更新位置，吸附至边缘
        gestureHandler.snapToEdge(y = statusBarHeight)
    }

    override fun canDisplay(): Boolean {
        return gameList.isNotEmpty()
    }

    fun show2() {
        ApplicationFloatPopupManager.getInstance().showFloatPopup(this)
    }

    fun hide2() {
        // Removal is skipped when the popup is not shown, so a second call does nothing.
        if (!isShown()) return
        ApplicationFloatPopupManager.getInstance().removeFloatPopup(this)
    }

    /**
     * 设置游戏列表数据
     *
     * @param gameList 游戏数据列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setGameList(gameList: List<H5GameData>) {
        // The list object handed to the adapter is cleared and refilled in place instead of the
        // field being reassigned. The whole adapter is then refreshed.
        this.gameList.clear()
        this.gameList.addAll(gameList)
        adapter.notifyDataSetChanged()
    }

    override fun updatePosition(point: Point) {
        // Any requested x is replaced by initialX. For example, a drag ending at (120, 500) is
        // applied as (900, 500).
        point.x = initialX
        super.updatePosition(point)
    }

    /**
     * 绑定手势处理器
     */
    private fun bindGestureHandler() {
        popupLayout.setGestureHandler(gestureHandler)
    }

    /**
     * 初始化展开按钮点击事件
     */
    private fun setupExpandListener() {
        expandIcon.setOnClickListener {
            // The dialog uses the parent container's context. While the root view is detached its
            // parent is null, and the click is ignored.
            val activity = (createView().parent as? ViewGroup)?.context ?: return@setOnClickListener
            H5GameManager.instance.showMinimizeDialog(activity)
        }
    }

    /**
     * 初始化浮窗位置
     */
    private fun setupInitialPosition() {
        setPosition(Point(initialX, initialY))
    }

    /**
     * 初始化列表
     */
    private fun setupRecyclerView() {
        // Inside with, a bare adapter would mean the RecyclerView's own property, so the popup's
        // adapter needs the qualified this.
        with(gameRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@GameMinimizeFloatPopup.adapter
        }
    }
}
