/*
 * Adds a 24dp gap under list items and paints it white, leaving no gap under the first item and
 * the last few. getItemOffsets reserves the space and onDraw fills the same gap. Both decide how
 * many trailing items to exclude from whether a PagingLoadingFooterAdapter inside a ConcatAdapter
 * is currently showing its load state as an item.
 */
package app.decor

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.widgets.load_more.PagingLoadingFooterAdapter
import com.dalsalor.user_component.R

/** 列表项底部白色分割线，第一项和末尾几项不显示 */
class BottomDividerDecoration : RecyclerView.ItemDecoration() {
    /**
     * Gap height in pixels, used both as the bottom offset and as the height of the painted
     * rectangle.
     */
    val spacing = 24.dpToPxInt()
    val paint = Paint().apply { color = R.color.white.getColorResource() }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapterTotalCount = parent.adapter?.itemCount ?: return
        if (adapterTotalCount == 0) return
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == RecyclerView.NO_POSITION) return
        if (adapterPosition == 0) return // 第一个item不设置分割线
        // Example with 10 items: positions 7-9 are checked here. With the footer shown, none of
        // them get a gap; otherwise 8 and 9 get none and 7 does.
        if (adapterPosition >= adapterTotalCount - 3) {
            // 末尾几项：加载尾部显示时不留间距，否则最后两项不留间距
            val loadingFooter = (parent.adapter as? ConcatAdapter)?.adapters?.firstOrNull { it is PagingLoadingFooterAdapter } as? PagingLoadingFooterAdapter
            if (loadingFooter?.displayLoadStateAsItem(loadingFooter.loadState) == true) {
                return
            }
            if (adapterPosition >= adapterTotalCount - 2) return
        }
        outRect.bottom = spacing
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapterItemCount = parent.adapter?.itemCount ?: 0
        if (adapterItemCount == 0) return
        val loadingFooter = (parent.adapter as? ConcatAdapter)?.adapters?.firstOrNull { it is PagingLoadingFooterAdapter } as? PagingLoadingFooterAdapter
        // Mirrors getItemOffsets: 3 trailing positions are skipped while the footer is shown and 2
        // otherwise, so paint covers only gaps that exist.
        val offset = if (loadingFooter?.displayLoadStateAsItem(loadingFooter.loadState) == true) 3 else 2
        parent.children.forEach {
            val adapterPosition = parent.getChildAdapterPosition(it)
            if (adapterPosition == 0) return@forEach
            if (adapterPosition >= adapterItemCount - offset) return@forEach
            // The rectangle spans the child's width directly below its bottom edge, exactly the
            // space reserved by outRect.bottom.
            val rect = Rect(it.left, it.bottom, it.right, it.bottom + spacing)
            c.drawRect(rect, paint)
        }
    }
}
