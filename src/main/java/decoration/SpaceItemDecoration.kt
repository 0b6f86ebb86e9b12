package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt

/**
 * A vertical list's gap between rows: [spaceDp] dp above every row but the first (the welfare detail
 * list and the discount dialogs' lists).
 */
class SpaceItemDecoration(private val spaceDp: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spaceDp.dpToPxInt()
        }
    }
}
