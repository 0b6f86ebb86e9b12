/*
 * Sets a left offset of 17dp on the item at adapter position 0 and 10dp on every other item,
 * including a view whose position is NO_POSITION.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.compat_component.app.utils.DensityUtils

class LeftOffsetDecoration: RecyclerView.ItemDecoration(){
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = DensityUtils.dpToPx(parent.context, 17)
        } else {
            outRect.left = DensityUtils.dpToPx(parent.context, 10)
        }
    }
}
