/*
 * Closes the fragment's drawingsPopup when its button is tapped.
 */
package listener;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoGiftFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * The close button of GameInfoGiftFragment's receive-conditions popup: dismisses it.
 */
public final class GiftPopupOkListener implements View.OnClickListener {
    public final GameInfoGiftFragment fragment;

    public GiftPopupOkListener(GameInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Passes the click to the GrowingIO agent before the popup is closed.
        VdsAgent.onClick(this, v);
        // Dismissing also fires any OnDismissListener set on the popup.
        fragment.drawingsPopup.dismiss();
    }
}
