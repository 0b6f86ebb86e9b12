/*
 * Adds 16dp of right-hand space after the last item of a RecyclerView, only when that item's view
 * type is 0. Every other item keeps zero offsets.
 */
package recycler.dividers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt

class LastItemRightSpaceDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount = parent.adapter?.itemCount
        if (itemCount == null || itemCount == 0) return
        val position = parent.getChildAdapterPosition(view)
        // Returning here also keeps getItemViewType from being called with NO_POSITION.
        if (position == RecyclerView.NO_POSITION) return
        val type = parent.adapter?.getItemViewType(position)
        if (position == itemCount - 1 && type != null && type == 0) {
            outRect.right = 16.dpToPxInt()
        }
    }

}
