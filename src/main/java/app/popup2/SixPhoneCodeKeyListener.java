/*
 * Handles the delete key for a SixPhoneCode by removing the newest code from the view's codes list
 * and redrawing; SixPhoneCodeTextWatcher appends to that same list, so the two keep it in step.
 */
package app.popup2;

import android.view.KeyEvent;
import android.view.View;

import com.dalsalor.compat_component.mvp.ui.view.SixPhoneCode;

// OnKeyListener：处理删除按键
public final class SixPhoneCodeKeyListener implements View.OnKeyListener {
    // 持有的SixPhoneCode实例
    public final SixPhoneCode phoneCode;

    public SixPhoneCodeKeyListener(SixPhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // One press removes one code. When codes is empty this returns false and leaves the key
        // unhandled.
        if (i == KeyEvent.KEYCODE_DEL) {
            // Only ACTION_DOWN acts, so the ACTION_UP of the same press deletes nothing and
            // returns false.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                SixPhoneCode viewGroup = this.phoneCode;
                int codeSize = viewGroup.codes.size();
                if (codeSize > 0) {
                    viewGroup.codes.remove(codeSize - 1);
                    viewGroup.refreshCodeViews();
                    return true;
                }
            }
        }
        return false;
    }
}
