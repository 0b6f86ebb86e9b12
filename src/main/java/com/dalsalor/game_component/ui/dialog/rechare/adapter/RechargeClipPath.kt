/*
 * Builds the clip outline for a platform row's blur layer. The top edge curves down toward 8 dp at
 * its centre, and the two bottom corners are rounded with 12 dp curves.
 */
package com.dalsalor.game_component.ui.dialog.rechare.adapter

import android.graphics.Path
import android.graphics.RectF
import com.dalsalor.common_component.extension.dpToPxInt

/**
 * 充值平台项模糊层裁剪路径：顶边向下弧形，底部两角圆角
 */
internal object RechargeClipPath : (RectF, Path) -> Unit {
    override fun invoke(rectF: RectF, path: Path) {
        val height = rectF.height()
        val width = rectF.width()
        val cornerHeight = 8.dpToPxInt().toFloat()
        val cornerSize = 12.dpToPxInt().toFloat()
        // Clears whatever the caller's path already held, so segments from an earlier call do not
        // build up.
        path.reset()
        path.moveTo(0f, 0f)
        path.quadTo(width / 2f, cornerHeight, width, 0f)
        path.lineTo(width, height - cornerSize)
        path.quadTo(width, height, width - cornerSize, height)
        path.lineTo(cornerSize, height)
        path.quadTo(0f, height, 0f, height - cornerSize)
        path.close()
    }
}
