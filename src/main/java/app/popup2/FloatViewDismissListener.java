package app.popup2;

import android.widget.PopupWindow;

import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew;

/**
 * Reads CustomerServiceFloatViewNew.defaultType on dismiss and changes no state.
 */
public final class FloatViewDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public void onDismiss() {
        int x = CustomerServiceFloatViewNew.defaultType;
    }
}
