/*
 * Restores the activity window's alpha once the popup closes, so the dimmed screen comes back to
 * normal.
 */
package listener;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoGiftFragment;

/**
 * When GameInfoGiftFragment's receive-conditions popup closes, the screen it dimmed is undimmed.
 */
public final class GiftPopupDismissListener implements PopupWindow.OnDismissListener {
    public final GameInfoGiftFragment fragment;

    public GiftPopupDismissListener(GameInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // An alpha of 1.0 makes the window fully opaque again.
        AppUtils.setWindowAlpha(fragment.getActivity(), 1.0f);
    }
}
