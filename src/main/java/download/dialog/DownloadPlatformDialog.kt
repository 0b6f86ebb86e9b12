/*
 * Shows a dialog anchored to the bottom of the screen that lists the given download platform
 * entries in a vertical RecyclerView. getLayoutId supplies the layout, and getWindowLayoutParams
 * stretches the window to full screen width and pins it to the bottom. initView attaches the
 * adapter and 12dp item spacing to the list, then submits the constructor's platformList to the
 * adapter.
 */
package download.dialog

import android.view.Gravity
import android.view.WindowManager
import app.binding2.AbstractPlatformListBinding
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.GameDownloadPlatformBean
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.dialog.download.adapter.DownloadPlatformAdapter

/**
 * 选择渠道的弹窗
 */
class DownloadPlatformDialog(
    context: GameDetailActivity,
    val platformList: List<DownloadEntityOwner<GameDownloadPlatformBean>>
) : BaseBindingDialog<AbstractPlatformListBinding>(context, com.dalsalor.game_component.R.style.Theme_Buff_Dialog_Bottom) {

    val adapter = DownloadPlatformAdapter()

    override fun getLayoutId(): Int {
        return com.dalsalor.game_component.R.layout.dialog_select_download_platform
    }

    /**
     * The base params are adjusted only when they are non-null; a null from the base class is
     * returned unchanged.
     */
    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        return super.getWindowLayoutParams()?.apply {
            width = ScreenUtils.getScreenSize(context).x
            gravity = Gravity.BOTTOM
        }
    }

    override fun initView() {
        binding.rvPlatform.apply {
            layoutManager = createVerticalLayoutManager()
            // The qualified this is needed because inside apply, a plain adapter would refer to
            // the RecyclerView's own property.
            adapter = this@DownloadPlatformDialog.adapter
            addItemDecoration(SpacingItemDecoration(dpToPxInt(12)))
        }

        adapter.submitList(platformList)
    }
}
