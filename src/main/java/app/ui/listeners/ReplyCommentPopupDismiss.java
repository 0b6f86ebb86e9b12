/*
 * PopupWindow dismiss listener for ReplyCommentFragment. It sets the activity's window alpha back
 * to 1.0f and then hides the soft keyboard.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment;

public final class ReplyCommentPopupDismiss implements PopupWindow.OnDismissListener {
    public final ReplyCommentFragment fragment;

    public ReplyCommentPopupDismiss(ReplyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        ReplyCommentFragment replyCommentFragment = this.fragment;
        AppUtils.setWindowAlpha(replyCommentFragment.getActivity(), 1.0f);
        // Both steps use getActivity(), which is null if the fragment is already detached.
        KeyboardUtils.hideSoftKeyboard(replyCommentFragment.getActivity());
    }
}
