/*
 * Scrolls CommitRebateActivity's form to its lowest point whenever the soft keyboard appears;
 * hiding the keyboard does nothing.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.utils.SoftKeyBoardListener;

public final class CommitRebateKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    public final CommitRebateActivity activity;

    public CommitRebateKeyboardListener(CommitRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void keyBoardHide(int height) {

    }

    @Override
    public final void keyBoardShow(int height) {
        if (activity.scrollview != null) {
            // Posting defers the scroll until work already queued on the view has run. The null
            // check is repeated inside because the view may be gone by then.
            activity.scrollview.post(new Runnable() {
                @Override
                public final void run() {
                    if (activity.scrollview == null)
                        return;

                    // This is the offset that puts the content's bottom at the view's bottom.
                    // Content 1500 in a view of 1000 gives 500, while content 800 gives -200,
                    // which is clamped to 0.
                    int maxBottom = activity.ll_content.getMeasuredHeight() - activity.scrollview.getHeight();
                    maxBottom = maxBottom < 0 ? 0 : maxBottom;
                    activity.scrollview.scrollTo(0, maxBottom);
                }
            });
        }
    }
}
