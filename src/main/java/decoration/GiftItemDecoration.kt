package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt

/**
 * Side margins of the game gift list's rows (16dp left and right).
 */
class GiftItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val side = 16.dpToPxInt()
        outRect.set(side, 0, side, 0)
    }
}
