/*
 * Page snapping for a horizontal banner. The settled page's start edge lines up with the list's
 * start padding, the snap page depends on how much of the first visible item shows, and a fling
 * moves exactly one page. One horizontal OrientationHelper is created from the first layout
 * manager seen and reused afterwards.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper

class BannerSnapHelper : PagerSnapHelper() {
    private var orientationHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        orientationHelper!!.apply {
            // The distance is the item's decorated start minus the start padding, e.g. 300 - 16 =
            // 284 pixels. The vertical distance stays 0.
            out[0] = getDecoratedStart(targetView) - startAfterPadding
        }
        out[1] = 0
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        // Any layout manager that is not a LinearLayoutManager throws ClassCastException here.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(linearLayoutManager)
        }
        val orientationHelper1 = orientationHelper!!
        var firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val lastItem = linearLayoutManager.itemCount - 1
        var targetView: View? = null
        // The half test compares the decorated end with half the measured width, e.g. an end of
        // 150 against 400 / 2 picks the next item. Otherwise a completely visible last item
        // becomes the snap view.
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            targetView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition)
            // 首个可见项露出不足一半时吸附到下一项
            if (orientationHelper1.getDecoratedEnd(targetView) < orientationHelper1.getDecoratedMeasurement(targetView) / 2) {
                targetView = linearLayoutManager.findViewByPosition(++firstVisibleItemPosition)
            } else if (lastVisibleItemPosition == lastItem) {
                targetView = linearLayoutManager.findViewByPosition(lastItem)
            }
        }
        return targetView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val snapView = findSnapView(layoutManager) ?: return -1
        val layoutPosition = layoutManager.getPosition(snapView)
        // A negative velocityX steps back one page and any other velocity steps forward one,
        // clamped to 0 and itemCount - 1. The method returns -1 when there is no snap view.
        val targetPos: Int = if (velocityX < 0) {
            (layoutPosition - 1).coerceAtLeast(0)
        } else {
            (layoutPosition + 1).coerceAtMost(layoutManager.itemCount - 1)
        }
        return targetPos
    }
}
