/*
 * Lets a web-page activity draw under the status bar, with a title bar that starts out
 * transparent. onCreate works out full-screen mode from the launching URL, unless a subclass set
 * isFullScreen first. It sets the window flags before super.onCreate and calls
 * setupTransparentTitle after it. That setup moves the web view under the status bar view and
 * title layout that the abstract getters return. From API 23 on, a scroll listener then fades both
 * bars in through applyScrollAlpha.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dalsalor.common.utils.Eyes
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.utils.DensityUtils
import com.dalsalor.compat_component.app.view.TitleLayout
import com.jess.arms.mvp.IPresenter

abstract class FullScreenWebActivity<P : IPresenter> : BuffBaseActivity<P>() {

    @JvmField
    val baseColor = Color.WHITE
    /**
     * Null means onCreate decides from the "url" extra; a subclass can set it beforehand to skip
     * that check.
     */
    @JvmField
    var isFullScreen: Boolean? = null
    /**
     * 100 dp converted to pixels, computed on first access rather than at construction.
     */
    val visibleHeight by lazy {
        DensityUtils.dp2px(this, 100)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        if (isFullScreen == null) {
            val url = intent.getStringExtra("url")
            try {
                val uri = Uri.parse(url)
                // Only the key's presence counts, so a query of fullScreen=0 still gives true; an
                // opaque URI or one with no query gives false.
                isFullScreen = uri.isHierarchical && uri.queryParameterNames.contains("fullScreen")
            } catch (e: Exception) {
                e.printStackTrace()
                // A parse failure turns full-screen mode off instead of ending onCreate.
                isFullScreen = false
            }
            isFullScreen!!
        }

        // The window flags go in before super.onCreate, while the title setup below runs only
        // after super.onCreate returns.
        if (isFullScreen == true) {
            Eyes.translucentStatusBar(this, true)
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        super.onCreate(savedInstanceState)

        if (isFullScreen == true) {
            setupTransparentTitle()
        }
    }

    open fun setupTransparentTitle() {
        getTitleLayout()?.apply {
            //顶部栏全透明
            setBackgroundColor(Color.TRANSPARENT)
            setTitleColor(Color.TRANSPARENT)
            hideLine()
        }
        getStatusBarView()?.apply {
            // Uses the measured status bar height, or 24 dp when that reports 0.
            val finalHeight =
                ScreenTools.getStatusHeight(this@FullScreenWebActivity).let { height ->
                    if (height == 0) DensityUtils.dp2px(this@FullScreenWebActivity, 24)
                    else height
                }
            layoutParams = layoutParams.also {
                it.height = finalHeight
            }
        }
        getWebView()?.apply {
            if (parent is ConstraintLayout) {
                // Giving the web view a lower elevation than both bars keeps them drawn over it
                // once it is moved up.
                elevation = 0f
                getTitleLayout()?.elevation = 1f
                getStatusBarView()?.elevation = 1f

                val constraintSet = ConstraintSet()
                (parent as ConstraintLayout).let { layout ->
                    constraintSet.clone(layout)
                    // Pins the web view's top to the parent's top, so the page also fills the area
                    // behind the status bar and title.
                    constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.applyTo(layout)
                }
            }
        }
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the bars
        // stay transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWebView()?.setOnScrollChangeListener(FullScreenWebScrollListener(this))
        }
        applyScrollAlpha(0f)
        val backDrawable = R.drawable.ic_back_white
        getTitleLayout()?.apply {
            setLeftImg(backDrawable)
        }
    }

    abstract fun getStatusBarView(): View?
    abstract fun getTitleLayout(): TitleLayout?
    abstract fun getWebView(): BuffX5WebView?

    fun applyScrollAlpha(scrollYPro: Float) {
        // scrollYPro is read as a fraction: 0 gives alpha 0, 0.5 gives (0.5*255).toInt() = 127,
        // and 1 gives 255.
        val alpha = (scrollYPro * 255).toInt()
        val currentColor = Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))

        getStatusBarView()?.apply {
            setBackgroundColor(currentColor)
        }
        getTitleLayout()?.apply {
            // Keeps the title's RGB and replaces only its alpha; after setupTransparentTitle that
            // color is Color.TRANSPARENT, so the text fades in as black.
            val titleColor = getTitleColor()
            setTitleColor(
                Color.argb(
                    alpha,
                    Color.red(titleColor),
                    Color.green(titleColor),
                    Color.blue(titleColor)
                )
            )
            setBackgroundColor(currentColor)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
