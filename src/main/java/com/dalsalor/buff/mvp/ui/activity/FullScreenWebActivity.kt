/*
 * Turns a web page activity into an immersive layout only when the launching url carries a
 * fullScreen query parameter; otherwise subclasses keep their usual behaviour. onCreate decides
 * the mode once from the url extra and caches it, then sets the translucent status bar window
 * flags before the base class creates. initBar sizes the status bar placeholder, lifts the bars
 * above the WebView and hooks the WebView scroll. Each scroll event turns scrollY into a 0–1
 * progress over 100dp, which sets the bar colour alpha and swaps the back icon at halfway.
 */
package com.dalsalor.buff.mvp.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.view.View
import android.webkit.WebView
import com.dalsalor.buff.R
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.buff.app.view.TitleLayout
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.jess.arms.mvp.IPresenter

/**
 * 全屏沉浸式 WebActivity
 *
 * 沿用项目原有的 [com.dalsalor.buff.app.view.TitleLayout] 作为标题栏，
 * 因此本类只负责根据 URL 中是否携带 fullScreen 参数来决定：
 *   - 默认 / 不携带 fullScreen：保持原有行为，不做任何改动；
 *   - URL 携带 fullScreen：启用沉浸式状态栏，并由 WebView 滚动驱动
 *     标题栏透明度变化（透明 -> #FFFFFF）。
 *
 * 子类需要实现以下三个抽象方法，分别提供 TitleLayout、WebView 以及
 * 一个占位的 View（用来填充透明状态栏高度）。
 */
abstract class FullScreenWebActivity<P : IPresenter> : BuffBaseActivity<P>() {

    /**
     * 基础颜色（白色），状态栏与标题栏按滚动进度渐变到该颜色
     */
    private val baseColor = 0xFFFFFFFF.toInt()

    /** 滚动渐变的距离阈值（100dp），首次使用时计算 */
    private val visibleHeight by lazy { DensityUtils.dp2px(this, 100) }

    /** 标题栏初始颜色（透明） */
    private var titleColor = Color.TRANSPARENT

    /** 缓存 fullScreen 判定结果，避免频繁解析 intent */
    private var fullScreen: Boolean? = null

    /**
     * 返回项目原有的 [com.dalsalor.buff.app.view.TitleLayout] 实例。
     */
    abstract fun getTitleLayout(): TitleLayout?

    /**
     * 返回状态栏占位 View，其背景随滚动在透明与白色之间渐变。
     */
    abstract fun getStatusBarView(): View?

    /**
     * 返回 WebView 实例。
     */
    abstract fun getWebView(): WebView?

    /**
     * 初始化沉浸式标题栏，子类可重写扩展，需调用 super。
     */
    @CallSuper
    open fun initBar() {
        // Starts the title bar with a transparent background and transparent title text, and hides
        // its divider, so the page underneath shows through before any scroll.
        getTitleLayout()?.apply {
            setBackgroundColor(this@FullScreenWebActivity.titleColor)
            setTitleColor(this@FullScreenWebActivity.titleColor)
            hideLine()
        }
        // These steps run in this order so the placeholder has its height and stacking before the
        // scroll listener can recolour it; the last two calls apply progress 0 directly because no
        // scroll event fires until the user scrolls.
        fitStatusBarHeight()
        adjustWebViewLayout()
        observeScroll()
        // 设置为初始（透明）状态
        setBarAlpha(0F)
        setLeftImage(0F)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The mode is computed before super.onCreate because applyTranslucentStatusBar reads the
        // cached flag and returns early while it is null or false.
        isFullScreen()
        applyTranslucentStatusBar()
        super.onCreate(savedInstanceState)
        // initBar runs after super.onCreate and only in full-screen mode, so other pages keep
        // their title bar untouched.
        if (fullScreen == true) {
            initBar()
        }
    }

    /**
     * 为沉浸式状态栏填充适配手机状态栏的高度，获取不到时使用 24dp
     */
    private fun fitStatusBarHeight() {
        getStatusBarView()?.apply {
            var statusHeight = ScreenTools.getStatusHeight(this@FullScreenWebActivity)
            // A reported height of 0 is treated as unknown and replaced by 24dp.
            if (statusHeight == 0) statusHeight = DensityUtils.dp2px(this@FullScreenWebActivity, 24)
            layoutParams = layoutParams.apply { height = statusHeight }
        }
    }

    /**
     * 判断当前 URL 是否包含 fullScreen 参数
     */
    private fun isFullScreen(): Boolean {
        // The first result, true or false, is cached, so later calls ignore any change to the
        // intent.
        fullScreen?.let { return it }
        val url = intent.getStringExtra("url")
        var result = false
        try {
            val uri = Uri.parse(url)
            // Only the parameter name is checked, case-sensitively: both ?fullScreen and
            // ?fullScreen=0 enable the mode, while fullscreen does not, and opaque URIs such as
            // mailto: give false; if parsing throws, the trace is printed and the result stays
            // false.
            result = uri.isHierarchical && uri.queryParameterNames.contains("fullScreen")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fullScreen = result
        return result
    }

    /**
     * 监听 WebView 的滚动来控制沉浸式状态栏的透明度
     */
    private fun observeScroll() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the bars
        // stay in their initial transparent state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWebView()?.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val alpha = when {
                    // Example with a 300px threshold (100dp at density 3): scrollY 150 gives 0.5,
                    // scrollY 300 reaches the else branch and gives exactly 1.0, anything above
                    // clamps to 1, and zero or negative overscroll gives 0.
                    scrollY > computeVisibleHeight() -> {
                        1.0F
                    }
                    scrollY <= 0 -> {
                        0F
                    }
                    else -> {
                        scrollY.toFloat() / computeVisibleHeight()
                    }
                }
                setBarAlpha(alpha)
                setLeftImage(alpha)
            }
        }

    }


    /**
     * 调整 WebView 在约束布局中的位置，使其顶到屏幕的最顶部；
     * 同时使状态栏和标题栏浮在 WebView 之上。
     */
    private fun adjustWebViewLayout() {
        val webView = getWebView() ?: return
        val parent = webView.parent
        // Repositioning relies on ConstraintSet, so with any other parent the method returns
        // before changing layout or elevation.
        if (parent !is ConstraintLayout) return
        // Raising the bars above the WebView keeps them drawn on top once the WebView is moved
        // under them.
        webView.elevation = 0F
        getTitleLayout()?.elevation = 1.0F
        getStatusBarView()?.elevation = 1.0F
        ConstraintSet().apply {
            clone(parent)
            connect(webView.id, 3, 0, 3)
            applyTo(parent)
        }
    }

    /**
     * 仅在 fullScreen 模式下启用透明状态栏，并允许布局延伸到屏幕边界之外（FLAG_LAYOUT_NO_LIMITS）。
     */
    private fun applyTranslucentStatusBar() {
        if (fullScreen != true) return
        Eyes.translucentStatusBar(this, true)
        window.addFlags(512)
    }

    /**
     * 根据滚动进度切换标题栏返回图标
     */
    private fun setLeftImage(progress: Float) {
        // The icon switches at progress 0.5, the same point where the bar background reaches about
        // half opacity.
        val image =
            if (progress < 0.5F) R.mipmap.ic_return_black else R.mipmap.ic_return_black_dark
        getTitleLayout()?.setLeftImg(image)
    }

    /**
     * 根据滚动高度渐变设置状态栏及标题栏的透明度
     */
    private fun setBarAlpha(progress: Float) {
        // The background keeps the white RGB of baseColor and takes its alpha from progress: 0.5
        // gives 127 after truncation, and 1.0 gives 255.
        val barColor = blendColor(progress, baseColor)
        getStatusBarView()?.setBackgroundColor(barColor)
        getTitleLayout()?.apply {
            setTitleColor(blendColor(progress, this.titleColor))
            setBackgroundColor(barColor)
        }
    }

    /**
     * 根据 alpha 混合出中间颜色
     */
    private fun blendColor(progress: Float, color: Int) =
        Color.argb(
            (progress * 255).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )

    /**
     * 获取滚动渐变的距离阈值
     */
    private fun computeVisibleHeight(): Int {
        return visibleHeight
    }
}
