package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;

/**
 * Edits the user's signature, starting from the current one; the listener tells cancel and confirm
 * apart by the clicked view.
 */
public class SignEditPopup extends PopupWindow {

    private final EditText etSign;

    public SignEditPopup(Context context, View.OnClickListener listener, String sign) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_modify_sign, (ViewGroup) null);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(listener);
        etSign = contentView.findViewById(R.id.et_sign);
        if (sign != null) {
            etSign.setText(sign);
            etSign.setSelection(sign.length());
        }
        // The keyboard resizes the window instead of covering the field.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }

    public String getSign() {
        return etSign.getText().toString();
    }
}
