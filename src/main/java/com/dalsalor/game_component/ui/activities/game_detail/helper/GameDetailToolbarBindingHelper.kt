/*
 * Handles the detail page's toolbar: back, download-menu and share taps, plus enabling and
 * disabling its three buttons. Each action reaches the host GameDetailActivity through the binding
 * root's context and does nothing when that context is some other type. Sharing also needs bean to
 * have been assigned first.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalsalor.common_component.dialog.ShareDialog
import com.dalsalor.data_component.enums.ShareType
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import app.binding2.GameDetailBinding
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.withAlpha
import com.dalsalor.common_component.utils.ColorInterpolator
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity

/**
 * 标题栏绑定
 *
 */
class GameDetailToolbarBindingHelper(internal val dataBinding:GameDetailBinding) {
    /**
     * Sharing reads this field, so it stays a no-op until the caller assigns the loaded detail.
     */
    var bean: GameDetailBean? = null
    var scrollOffset: Float = 0f
    /**
     * The source is read once and then cached, and that includes a null from a
     * non-GameDetailActivity context.
     */
    val gameSource by lazy { (dataBinding.root.context as? GameDetailActivity)?.gameSource }

    /**
     * 200 dp is converted to pixels once, when the helper is constructed.
     */
    internal val toolbarHeight = dpToPxInt(200)
    /**
     * The interpolator runs from Color.WHITE passed through withAlpha(0f, …) to plain Color.WHITE.
     */
    val gradientBackground = ColorInterpolator(withAlpha(0f, Color.WHITE), Color.WHITE)
    fun getActivity(): GameDetailActivity? {
        return dataBinding.root.context as? GameDetailActivity
    }

    /** 返回 */
    fun onBackClick(view: View) {
        getActivity()?.finish()
    }

    /** The toolbar's download icon (ivMenu) asks for the download platforms, like the footer button. */
    fun onMenuClick(view: View) {
        val activity = getActivity() ?: return
        // ViewModelProvider scoped to the activity hands back the activity's existing
        // GameDetailViewModel, so the request goes to the same instance the page uses.
        ViewModelProvider(activity)[GameDetailViewModel::class.java].loadDownloadPlatforms()
    }

    /** 分享游戏详情; nothing happens before the detail is loaded. */
    fun onShareClick(view: View) {
        val activity = getActivity() ?: return
        val detail = bean ?: return
        // The builder is configured inside apply, and show is called on that same builder once its
        // title, image, type and sourceId are set.
        ShareDialog.Builder().apply {
            setTitle(detail.realGamename)
            setImage(detail.gameicon)
            setType(ShareType.GAME_INFO.value)
            sourceId = detail.classifygameId
            show(activity)
        }
    }

    /** The toolbar buttons take no taps while the banner below is being dragged. */
    fun canTouchToolBar(canTouch: Boolean) {
        dataBinding.layoutToolbar.ivBack.isEnabled = canTouch
        dataBinding.layoutToolbar.ivMenu.isEnabled = canTouch
        dataBinding.layoutToolbar.ivGameShare.isEnabled = canTouch
    }
}
