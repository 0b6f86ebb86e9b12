/*
 * PopupWindow dismiss listener for PublishCommentFragment. It sets the activity's window alpha
 * back to 1.0f and then calls KeyboardUtils.hideSoftKeyboard on the same activity.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment;

public final class PublishCommentPopupDismiss implements PopupWindow.OnDismissListener {
    public final PublishCommentFragment fragment;

    public PublishCommentPopupDismiss(PublishCommentFragment publishCommentFragment) {
        this.fragment = publishCommentFragment;
    }

    @Override
    public final void onDismiss() {
        PublishCommentFragment publishCommentFragment = this.fragment;
        AppUtils.setWindowAlpha(publishCommentFragment.getActivity(), 1.0f);
        // Both calls use getActivity(), which returns null once the fragment is detached.
        KeyboardUtils.hideSoftKeyboard(publishCommentFragment.getActivity());
    }
}
