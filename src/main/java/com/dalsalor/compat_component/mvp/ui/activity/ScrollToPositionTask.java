/*
 * Deferred Runnable with two uses picked by type. Type 0 centers a day row in
 * BlindBoxTaskDetailsActivity through its RecyclerCenterHelper: a visible row is centered at once,
 * and an off-screen row is scrolled into view and marked with pendingScroll. Any other type moves
 * a SideSheetBehavior to the state passed as position.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.app.utils.RecyclerCenterHelper;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ScrollToPositionTask implements Runnable {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * The arguments come in the order position, type, target, which differs from the field order.
     */
    public ScrollToPositionTask(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                RecyclerCenterHelper recyclerCenterHelper = ((BlindBoxTaskDetailsActivity) this.target).dayScrollHelper;
                int i = this.position;
                // pendingPosition is recorded on every path, not only when the row is off-screen.
                recyclerCenterHelper.pendingPosition = i;
                LinearLayoutManager linearLayoutManager = recyclerCenterHelper.layoutManager;
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                RecyclerView recyclerView = recyclerCenterHelper.recyclerView;
                // With positions 5 to 9 visible, i=3 or i=5 centers child 0 (position 5), i=7
                // centers child 2, and i=12 scrolls and sets pendingScroll.
                if (i <= firstVisiblePosition) {
                    // The first visible row is child 0, whatever its position.
                    recyclerCenterHelper.scrollToCenter(recyclerView.getChildAt(0));
                } else if (i <= lastVisiblePosition) {
                    // getChildAt counts only laid-out rows, so the child index is the offset from
                    // the first visible position.
                    recyclerCenterHelper.scrollToCenter(recyclerView.getChildAt(i - firstVisiblePosition));
                } else {
                    // scrollToPosition only brings the row into view and does not center it, so
                    // pendingScroll is set instead.
                    recyclerView.scrollToPosition(i);
                    recyclerCenterHelper.pendingScroll = true;
                }
                break;
            default:
                // Here position holds a SideSheetBehavior state, not an adapter position.
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                int i2 = this.position;
                // The sheet settles into the given state through the behavior's public setter.
                behavior.setState(i2);
                break;
        }
    }
}
