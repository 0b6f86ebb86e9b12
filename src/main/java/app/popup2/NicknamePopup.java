/*
 * Builds a full-screen popup for editing a nickname. It prefills the EditText with the current
 * nickname and sends both Cancel and Confirm clicks to the caller's PopupClickListener, which can
 * read the typed text through the public nicknameInput field. A tap on the surrounding ll_parent
 * layout closes the popup through NicknamePopupDismissListener.
 */
package app.popup2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity.PopupClickListener;

public final class NicknamePopup extends PopupWindow {
    public final EditText nicknameInput;

    public NicknamePopup(Context context, PopupClickListener listener, String nickname) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_modify_nickname, (ViewGroup) null);
        LinearLayout parentLayout = (LinearLayout) contentView.findViewById(R.id.ll_parent);
        Button cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        Button confirmButton = (Button) contentView.findViewById(R.id.btn_confirm);
        // Both buttons share one listener, and neither click closes the popup here.
        cancelButton.setOnClickListener(listener);
        confirmButton.setOnClickListener(listener);
        this.nicknameInput = (EditText) contentView.findViewById(R.id.et_nickname);
        if (nickname != null && nickname.length() > 0) {
            this.nicknameInput.setText(nickname);
            // The caret goes to the trimmed length, so trailing spaces stay after it: for "ab  "
            // the caret lands at index 2, not 4.
            this.nicknameInput.setSelection(this.nicknameInput.getText().toString().trim().length());
        }
        // Together with setFocusable below, this lets the EditText bring up the soft keyboard, and
        // the window resizes instead of being covered by it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        parentLayout.setOnClickListener(new NicknamePopupDismissListener(this));
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Semi-transparent black backdrop
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }
}
