package com.dalsalor.compat_component.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.compat_component.R;

import java.util.ArrayList;

import app.popup2.PhoneCodeKeyListener;
import app.popup2.PhoneCodeTextWatcher;

/**
 * Four-digit SMS code entry of the login screen: one hidden field takes the typing (PhoneCodeTextWatcher,
 * PhoneCodeKeyListener), four boxes show the digits and the line under the next box is highlighted.
 * The listener hears the code once all four digits are in.
 */
public class PhoneCode extends RelativeLayout {
    public final Context context;
    public TextView codeText1, codeText2, codeText3, codeText4;
    public View line1, line2, line3, line4;
    public EditText inputField;
    public InputMethodManager inputMethodManager;
    public int selectedColor, normalColor;
    /** One entry per typed digit, in order; at most four. */
    public final ArrayList<String> codes = new ArrayList<>();
    public OnCodeEnteredListener listener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhoneCode);
        normalColor = ta.getColor(R.styleable.PhoneCode_normalColor, Color.parseColor("#999999"));
        selectedColor = ta.getColor(R.styleable.PhoneCode_selectedColor, Color.parseColor("#3F8EED"));
        ta.recycle();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_phone_code, this);
        codeText1 = root.findViewById(R.id.tv_code1);
        codeText2 = root.findViewById(R.id.tv_code2);
        codeText3 = root.findViewById(R.id.tv_code3);
        codeText4 = root.findViewById(R.id.tv_code4);
        line1 = root.findViewById(R.id.v1);
        line2 = root.findViewById(R.id.v2);
        line3 = root.findViewById(R.id.v3);
        line4 = root.findViewById(R.id.v4);
        inputField = root.findViewById(R.id.et_code);
        inputField.addTextChangedListener(new PhoneCodeTextWatcher(this));
        inputField.setOnKeyListener(new PhoneCodeKeyListener(this));
        line1.setBackgroundColor(selectedColor);
    }

    /** Shows the digits held, highlights the next box and tells the listener when the code is complete. */
    public void updateDisplay() {
        TextView[] boxes = {codeText1, codeText2, codeText3, codeText4};
        View[] lines = {line1, line2, line3, line4};
        for (int i = 0; i < boxes.length; i++) {
            boxes[i].setText(i < codes.size() ? codes.get(i) : "");
            lines[i].setBackgroundColor(i == Math.min(codes.size(), 3) ? selectedColor : normalColor);
        }
        if (listener != null && codes.size() == 4) {
            listener.onCodeEntered(getPhoneCode());
        }
    }

    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

    public void setOnInputListener(OnCodeEnteredListener listener) {
        this.listener = listener;
    }

    public interface OnCodeEnteredListener {
        void onCodeEntered(String code);
    }
}
