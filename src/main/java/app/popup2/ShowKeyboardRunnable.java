package app.popup2;

import com.dalsalor.compat_component.mvp.ui.view.SixPhoneCode;

// 显示键盘并让输入框获取焦点的Runnable
public final class ShowKeyboardRunnable implements Runnable {
    // 持有的SixPhoneCode实例
    public final SixPhoneCode phoneCode;

    public ShowKeyboardRunnable(SixPhoneCode phoneCode) {
        this.phoneCode = phoneCode;
    }

    @Override
    public void run() {
        SixPhoneCode viewGroup = this.phoneCode;
        // requestFocus fails on a view that is not focusable, so both focus flags are set before
        // it, and the keyboard is asked for once the input has focus.
        viewGroup.codeInput.setFocusable(true);
        viewGroup.codeInput.setFocusableInTouchMode(true);
        viewGroup.codeInput.requestFocus();
        viewGroup.inputMethodManager.showSoftInput(viewGroup.codeInput, 0);
    }
}
