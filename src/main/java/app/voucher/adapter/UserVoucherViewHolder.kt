/*
 * Holds one voucher row's binding and viewModel. It exposes both detail-panel bindings, the
 * context and a measurement width, all fixed when the holder is created.
 */
package app.voucher.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GameDownloadBinding
import com.dalsalor.common_component.extension.screenWidth
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.user_component.ui.activities.user_voucher.UserVoucherViewModel

class UserVoucherViewHolder(
    val binding: GameDownloadBinding,
    val viewModel: UserVoucherViewModel
) : RecyclerView.ViewHolder(binding.root) {

    val commonBinding = binding.normalGroup
    val funBinding = binding.gameFollowLayout
    val context: Context = itemView.context
    /**
     * Screen width minus dpToPxInt(32), read once for each holder.
     */
    val contentWidth = screenWidth - dpToPxInt(32)


    companion object {
        const val DEFAULT_TYPE = 0
    }
}
