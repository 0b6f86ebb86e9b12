package app.ui.popup;

import android.view.MotionEvent;
import android.view.View;

import com.dalsalor.compat_component.R;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final AvatarPopupWindow popup;

    public PopupDismissTouchListener(AvatarPopupWindow avatarPopupWindow) {
        this.popup = avatarPopupWindow;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AvatarPopupWindow avatarPopupWindow = this.popup;
        int top = avatarPopupWindow.contentView.findViewById(R.id.pop_layout).getTop();
        int y = (int) motionEvent.getY();
        // The popup closes when a touch ends above the top of pop_layout. Returning true consumes
        // every touch on the content view.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && y < top) {
            avatarPopupWindow.dismiss();
        }
        return true;
    }
}
