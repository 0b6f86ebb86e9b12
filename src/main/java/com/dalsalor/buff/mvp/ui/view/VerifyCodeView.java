/*
 * Shows the text of one EditText as four separate characters, each above an underline. On every
 * text change the watcher stores the whole text in editContent, tells the InputCompleteListener
 * whether at least four characters are present, and then redraws each slot: a filled slot gets its
 * character and one underline colour, an empty slot a blank and the other colour. The listener is
 * called before the slots are redrawn.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;

/**
 * @name 验证码的view
 */

public class VerifyCodeView extends RelativeLayout {
    private TextView[] codeViews;
    private View[] underlineViews;
    private EditText editText;
    /**
     * Null until the first text change; after that it holds the whole EditText text, including any
     * characters past the fourth.
     */
    private String editContent;//输入的文本
    private InputCompleteListener inputCompleteListener;

    public String getEditContent() {
        return editContent;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sizes both arrays, so it must match the number of slot views bound by hand below.
     */
    private static int codeLength = 4;

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = View.inflate(context, R.layout.verify_code_view, this);

        codeViews = new TextView[codeLength];
        codeViews[0] = rootView.findViewById(R.id.code01);
        codeViews[1] = rootView.findViewById(R.id.code02);
        codeViews[2] = rootView.findViewById(R.id.code03);
        codeViews[3] = rootView.findViewById(R.id.code04);

        underlineViews = new View[codeLength];
        underlineViews[0] = rootView.findViewById(R.id.underline05);
        underlineViews[1] = rootView.findViewById(R.id.underline06);
        underlineViews[2] = rootView.findViewById(R.id.underline07);
        underlineViews[3] = rootView.findViewById(R.id.underline08);

        editText = rootView.findViewById(R.id.edit);
        // The caret is hidden; the text is shown through the slot views instead.
        editText.setCursorVisible(false);
        setupTextWatcher();
    }

    private void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                editContent = editText.getText().toString();
                if (inputCompleteListener != null) {
                    // Text longer than four characters also counts as complete, e.g. "12345" calls
                    // onComplete while only "1234" is displayed.
                    if (editContent.length() >= codeLength) {
                        inputCompleteListener.onComplete();
                    } else {
                        inputCompleteListener.onIncomplete();
                    }
                }
                // Slot i shows the i-th character when there is one; e.g. "12" fills slots 0 and 1
                // and blanks slots 2 and 3 with the empty-slot underline colour.
                for (int i = 0; i < codeLength; i++) {
                    if (i < editContent.length()) {
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                        underlineViews[i].setBackgroundColor(Color.parseColor("#141C20"));
                    } else {
                        codeViews[i].setText("");
                        underlineViews[i].setBackgroundColor(Color.parseColor("#E0E0E0"));
                    }
                }
            }
        });
    }

    public interface InputCompleteListener {
        void onComplete();

        void onIncomplete();
    }
}
