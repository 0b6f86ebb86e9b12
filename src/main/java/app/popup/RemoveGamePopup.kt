/*
 * Shows an anchored popup with uninstall and delete actions for one item of type T. Each option
 * appears only when its callback is non-null, and the divider appears only when both are.
 * showAnchoredTo places the popup relative to the anchor and then halves the host activity
 * window's alpha through setWindowAlpha. The dismiss listener and both option listeners are built
 * around the popup itself, which exposes data and both callbacks as public properties.
 */
package app.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.voucher.DispatchClickListener
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.compat_component.mvp.ui.activity.AttentionCallback
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.user_component.R
import user.binding.UninstallBaseBinding

class RemoveGamePopup<T>(
    private val context: Context, val data: T,
    val onUninstall: ((T) -> Unit)?,
    val onDelete: ((T) -> Unit)?
) : PopupWindow(context) {

    init {
        // 加载布局文件
        val binding = DataBindingUtil.inflate<UninstallBaseBinding>(LayoutInflater.from(context), R.layout.popup_window_remove_game, null, false)
        contentView = binding.root

        // 设置弹窗属性
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Because the popup is focusable and touchable outside, a tap outside it dismisses it, and
        // it receives key events such as back.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        // 移除默认背景
        setBackgroundDrawable(null)

        //根据回调动态控制两个选项的显示
        binding.uninstallText.visibility = if (onUninstall != null) View.VISIBLE else View.GONE
        //卸载和删除同时存在时才显示分割线
        binding.divider.visibility =
            if (onUninstall != null && onDelete != null) View.VISIBLE else View.GONE
        binding.deleteText.visibility = if (onDelete != null) View.VISIBLE else View.GONE

        setOnDismissListener(AttentionCallback(3, this))

        // 设置按钮点击事件
        binding.uninstallText.setOnClickListener(SwitchingClickListener(16, this))

        binding.deleteText.setOnClickListener(DispatchClickListener(12, this))
    }

    /**
     * 设置窗体透明度
     * @param alpha 0.0-1.0
     */
    fun setWindowAlpha(alpha: Float) {
        //设置弹窗弹出时，半透明背景
        if (context is AppCompatActivity) {
            // Nothing happens when the context is not an AppCompatActivity or its window is null.
            val window = context.window
            if (window != null) {
                val params = window.attributes
                params.alpha = alpha // alpha在0.0f至1.0f之间，1.0f为完全不透明，0.0f为完全透明
                if (alpha == 1f) {
                    // 当alpha为1时，不需要添加FLAG_DIM_BEHIND标志
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    // 当alpha小于1时，添加FLAG_DIM_BEHIND标志以使背景变暗
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Assigning the attributes back is what applies the new alpha to the window.
                window.attributes = params
            }
        }
    }

    // 锚点调整全局位置
    fun showAnchoredTo(anchor: View) {
        val screenSize = ScreenUtils.getScreenSize(context)
        // The popup width is taken as a fixed 124dp, not measured, even though the popup uses
        // WRAP_CONTENT. At a 1080px screen and density 3, xOff is 540 − 186 = 354.
        val popupWidth = dpToPxInt(124)
        // 横向：屏幕中心对齐
        val xOff = screenSize.x / 2 - popupWidth / 2
        showAsDropDown(anchor, xOff, 0, Gravity.CENTER)
        // The activity is dimmed after showing; calling setWindowAlpha(1f) later restores full
        // opacity and clears FLAG_DIM_BEHIND.
        setWindowAlpha(0.5f)
    }
}
