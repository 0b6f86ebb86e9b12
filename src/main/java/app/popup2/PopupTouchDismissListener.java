/*
 * Dismisses a PriceSelectPopup on touch by comparing the release position with the top of its
 * pop_layout.
 */
package app.popup2;

import android.view.MotionEvent;
import android.view.View;

import com.dalsalor.compat_component.R;

/**
 * Desc:抬起手指的位置在弹窗内容上方时关闭弹窗
 */
public final class PopupTouchDismissListener implements View.OnTouchListener {
    public final PriceSelectPopup popup;

    public PopupTouchDismissListener(PriceSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
       // The top is read on every event, so it follows the layout after it has been measured and
       // positioned.
       int height= popup.root.findViewById(R.id.pop_layout).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                popup.dismiss();
            }
        }
        // Returns true for every event, so the root consumes all touches whether or not it
        // dismisses.
        return true;
    }
}
