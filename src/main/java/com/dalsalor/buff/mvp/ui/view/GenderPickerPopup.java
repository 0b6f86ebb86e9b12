package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalsalor.buff.R;

/**
 * Lets the user pick female or male; the listener tells the two choices apart by the clicked view.
 */
public class GenderPickerPopup extends PopupWindow {

    public GenderPickerPopup(Context context, View.OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_modify_gender, (ViewGroup) null);
        contentView.findViewById(R.id.tv_female).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_male).setOnClickListener(listener);
        // Tapping outside the choices closes the popup.
        contentView.setOnClickListener(v -> dismiss());
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
    }
}
