/*
 * A four-digit code entry: an EditText serves only as the input sink, and whatever reaches it is
 * moved character by character into codes, capped at four, and the field emptied. Each change goes
 * through refreshCodeTexts, which fills the four TextViews, highlights the divider of the next
 * slot and tells the listener whether the code is complete. The delete key removes the last
 * character.
 */
package com.dalsalor.buff.mvp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {

    private Context context;

    private TextView codeText1, codeText2, codeText3, codeText4;
    private EditText inputEdit;
    /**
     * codes holds at most four one-character strings in entry order; it is this view's only record
     * of what was entered.
     */
    private List<String> codes = new ArrayList<>();
    private InputMethodManager inputMethodManager;

    private int selectedColor;
    private int normalColor;
    private OnInputListener inputListener;
    private View dividerView1;
    private View dividerView2;
    private View dividerView3;
    private View dividerView4;


    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    /**
     * Resets all four dividers, then highlights the one at index codes.size(), the next slot; with
     * three or four entries the fourth stays highlighted.
     */
    private void updateDividers() {
        int normalColor = this.normalColor;
        int colorAccent = this.selectedColor;
        dividerView1.setBackgroundColor(normalColor);
        dividerView2.setBackgroundColor(normalColor);
        dividerView3.setBackgroundColor(normalColor);
        dividerView4.setBackgroundColor(normalColor);

        if (codes.size() == 0) {
            dividerView1.setBackgroundColor(colorAccent);
        }
        if (codes.size() == 1) {
            dividerView2.setBackgroundColor(colorAccent);
        }
        if (codes.size() == 2) {
            dividerView3.setBackgroundColor(colorAccent);
        }
        if (codes.size() >= 3) {
            dividerView4.setBackgroundColor(colorAccent);
        }

    }

    /**
     * Slots past the end of codes are blanked, so this also covers removal and clearing.
     */
    private void refreshCodeTexts() {
        String value1 = "";
        if (codes.size() >= 1) {
            value1 = codes.get(0);
        }

        String value2 = "";
        if (codes.size() >= 2) {
            value2 = codes.get(1);
        }

        String value3 = "";
        if (codes.size() >= 3) {
            value3 = codes.get(2);
        }

        String value4 = "";
        if (codes.size() >= 4) {
            value4 = codes.get(3);
        }

        codeText1.setText(value1);
        codeText2.setText(value2);
        codeText3.setText(value3);
        codeText4.setText(value4);

        updateDividers();
        notifyInputListener();
    }

    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String value : codes) {
            sb.append(value);
        }

        return sb.toString();
    }

    public void setOnInputListener(OnInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * context must be set before this runs, since the attributes, the input method manager and the
     * inflater all come from it; styleable index 1 gives the highlight colour and 0 the normal
     * one, each with a default.
     */
    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhoneCode);
        selectedColor = typedArray.getColor(1, Color.parseColor("#3F8EED"));
        normalColor = typedArray.getColor(0, Color.parseColor("#999999"));
        typedArray.recycle();

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this as root attaches the layout's views to this view; only then are they
        // found and the listeners set.
        View parentView = LayoutInflater.from(context).inflate(2131493310, this);
        bindViews(parentView);
        setupListeners();
    }

    /**
     * Called on each refresh, so after every change, clearCode included, the listener gets either
     * the full code or onCodeIncomplete.
     */
    private void notifyInputListener() {
        if (inputListener == null) return;

        if (codes.size() == 4) {
            inputListener.onCodeComplete(getPhoneCode());
        } else {
            inputListener.onCodeIncomplete();
        }
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    private void bindViews(View parentView) {
        codeText1 = parentView.findViewById(R.id.codeText1);
        codeText2 = parentView.findViewById(R.id.codeText2);
        codeText3 = parentView.findViewById(R.id.codeText3);
        codeText4 = parentView.findViewById(R.id.codeText4);
        inputEdit = parentView.findViewById(R.id.inputEdit);

        dividerView1 = parentView.findViewById(R.id.dividerView1);
        dividerView2 = parentView.findViewById(R.id.dividerView2);
        dividerView3 = parentView.findViewById(R.id.dividerView3);
        dividerView4 = parentView.findViewById(R.id.dividerView4);

        dividerView1.setBackgroundColor(selectedColor);
    }

    private void setupListeners() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field below calls this watcher again with empty text, which this
                // check skips; input arriving when four characters are already stored is dropped
                // without a refresh.
                if (s != null && s.length() > 0) {
                    inputEdit.setText("");
                    if (codes.size() < 4) {

                        // Text of several characters, as from a paste, is split into single
                        // characters until four are held: with two stored, pasting 5678 adds 5 and
                        // 6 only.
                        if (s.toString().length() > 1) {

                            for (int i = 0; i < s.toString().length(); i++) {
                                if (codes.size() < 4) {
                                    codes.add(s.toString().charAt(i) + "");
                                }
                            }
                        } else {
                            codes.add(s.toString());
                        }

                        refreshCodeTexts();
                    }


                }
            }
        });

        inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                //backSpace pressed
                if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN) && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    refreshCodeTexts();
                    return true;
                }

                return false;
            }
        });


    }

    /**
     * Does nothing when the manager or field is null; otherwise, posted 200 ms ahead on the field,
     * makes it focusable, focuses it and asks for the soft keyboard.
     */
    public void showSoftKeyboard() {
        if (inputMethodManager != null && inputEdit != null) {


            inputEdit.postDelayed(new Runnable() {
                @Override
                public void run() {

                    inputEdit.setFocusable(true);
                    inputEdit.setFocusableInTouchMode(true);
                    inputEdit.requestFocus();

                    inputMethodManager.showSoftInput(inputEdit, 0);
                }
            }, 200);


        }
    }

    public void clearCode() {
        this.codes.clear();
        refreshCodeTexts();
    }


    /**
     * Receives the result after each change: the joined four characters when complete, otherwise a
     * call without data.
     */
    public interface OnInputListener {
        void onCodeComplete(String code);

        void onCodeIncomplete();
    }
}
