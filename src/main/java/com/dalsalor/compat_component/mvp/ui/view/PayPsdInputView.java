package com.dalsalor.compat_component.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The six-digit payment password field: six boxes with a dot for each digit typed. When the
 * sixth digit is typed the listeners hear the password, and, when a password to compare with was
 * given, whether the two are equal (e.g. the second entry of a new password).
 */
public class PayPsdInputView extends AppCompatEditText {

    public static final int LENGTH = 6;

    /** Any of the listener kinds below. */
    public interface Listener {
    }

    /** Hears each complete entry, compared with the preset password when there is one. */
    public interface PasswordInputListener extends Listener {
        default void onDifference(String oldPsd, String newPsd) {
        }

        default void onEqual(String psd) {
        }

        default void inputFinished(String inputPsd) {
        }
    }

    public interface PasswordCompareListener extends PasswordInputListener {
    }

    public interface OnPasswordInputListener extends PasswordInputListener {
    }

    public interface PasswordListener extends PasswordInputListener {
    }

    public interface PayPsdInputListener extends PasswordInputListener {
    }

    /** Hears a complete entry (onSucess) and each change before it is complete (onInput). */
    public interface InputListener extends Listener {
        default void onSucess(String str) {
        }

        default void onInput() {
        }
    }

    /**
     * Hears each key (onInput: the digit typed, or "" for a deletion), then onInputFinished when the entry is
     * complete.
     */
    public interface OnCompleteListener extends Listener {
        default void onInputFinished() {
        }

        default void onInput(String key, Editable editable) {
        }
    }

    public Listener inputListener;
    public Listener passwordListener;
    public Listener passwordInputListener;
    public Listener completeListener;
    /** The password a complete entry is compared with; empty for none. */
    public String presetPassword = "";
    /** Same as presetPassword. */
    public String passwordText = "";

    /** What the last change typed ("" for a deletion). */
    private String key = "";

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        boxPaint.setColor(0xFFDDDDDD);
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                key = s.subSequence(start, start + count).toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                onPasswordChanged(s);
            }
        });
    }

    public void setComparePassword(PasswordInputListener listener) {
        setComparePassword("", listener);
    }

    /** Compares each complete entry with comparePassword (empty for none) and tells listener. */
    public void setComparePassword(String comparePassword, PasswordInputListener listener) {
        presetPassword = comparePassword == null ? "" : comparePassword;
        passwordListener = listener;
    }

    public void setPasswordListener(String comparePassword, PasswordInputListener listener) {
        setComparePassword(comparePassword, listener);
    }

    public void setup(String comparePassword, PasswordInputListener listener) {
        setComparePassword(comparePassword, listener);
    }

    public void setInputCallback(String comparePassword, PasswordInputListener listener) {
        setComparePassword(comparePassword, listener);
    }

    /** Empties the field, ready for a new entry. */
    public void clearInput() {
        setText("");
    }

    /** Empties the field and takes the focus. */
    public void initInput() {
        clearInput();
        requestFocus();
    }

    private void onPasswordChanged(Editable s) {
        String text = s.toString();
        Listener[] listeners = {inputListener, passwordListener, passwordInputListener, completeListener};
        for (Listener listener : listeners) {
            if (listener == null) {
                continue;
            }
            if (listener instanceof OnCompleteListener) {
                ((OnCompleteListener) listener).onInput(key, s);
            }
            if (text.length() < LENGTH) {
                if (listener instanceof InputListener) {
                    ((InputListener) listener).onInput();
                }
                continue;
            }
            if (listener instanceof PasswordInputListener) {
                PasswordInputListener l = (PasswordInputListener) listener;
                String compare = presetPassword != null && !presetPassword.isEmpty() ? presetPassword : passwordText;
                if (compare != null && !compare.isEmpty()) {
                    if (compare.equals(text)) {
                        l.onEqual(text);
                    } else {
                        l.onDifference(compare, text);
                    }
                }
                l.inputFinished(text);
            } else if (listener instanceof InputListener) {
                ((InputListener) listener).onSucess(text);
            } else if (listener instanceof OnCompleteListener) {
                ((OnCompleteListener) listener).onInputFinished();
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / LENGTH;
        float half = boxPaint.getStrokeWidth() / 2;
        int typed = getText() == null ? 0 : getText().length();
        float radius = Math.min(cell, getHeight()) / 8;
        for (int i = 0; i < LENGTH; i++) {
            box.set(i * cell + half, half, (i + 1) * cell - half, getHeight() - half);
            canvas.drawRect(box, boxPaint);
            if (i < typed) {
                canvas.drawCircle(box.centerX(), box.centerY(), radius, dotPaint);
            }
        }
    }
}
