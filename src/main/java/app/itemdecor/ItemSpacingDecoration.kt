package app.itemdecor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

  val spacing = dpToPxInt(12)

  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    // Without an adapter the offsets are left unchanged.
    val itemCount = parent.adapter?.itemCount ?: return
    if (itemCount == 0) return
    // Example: spacing 36 px, 4 items: position 1 gets top 9, bottom 18; position 2 gets top 18,
    // bottom 9.
    val itemPosition = parent.getChildAdapterPosition(view)

    // berechne die offset_top
    outRect.top = when (itemPosition) {
           itemCount-1 -> (itemPosition * spacing) / itemCount // letztes element -> oberer offset
      0 -> 0  // erstes element -> kein oberer offset
      else ->(itemPosition * spacing) / itemCount
    }
    // berechne die offset_bottom
    outRect.bottom = when (itemPosition) {
      0 -> spacing - spacing / itemCount  // erstes element -> unterer offset

      itemCount - 2 -> spacing - ((itemPosition + 1) * spacing) / itemCount // vorletztes element -> unterer offset

      itemCount -1 -> 0 // letztes element -> kein unterer offset

      else -> spacing - ((itemPosition + 1) * spacing) / itemCount
    }
  }
}
