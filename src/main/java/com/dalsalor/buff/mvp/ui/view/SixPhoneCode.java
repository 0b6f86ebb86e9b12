/*
 * Collects a six-character code through a hidden EditText and shows it in six TextViews with
 * underlines. Each character typed or pasted into the EditText is appended to the codes list, up
 * to six entries, and the EditText is emptied again; a delete key press removes the last entry.
 * After every change updateCodeViews redraws the six slots, highlights the underline of the next
 * empty slot and tells the InputListener whether the code is complete. The styleable colours must
 * be read before the views are bound, because binding already paints the first underline.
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

public class SixPhoneCode extends RelativeLayout {
    /**
     * Entry field whose text is cleared after every keystroke, so the typed code lives only in
     * codes.
     */
    private EditText codeInput;
    private TextView codeView1;
    private TextView codeView2;
    private TextView codeView3;
    private TextView codeView4;
    private TextView codeView5;
    private TextView codeView6;
    private View underline1;
    private View underline2;
    private View underline3;
    private View underline4;
    private View underline5;
    private View underline6;
    private InputMethodManager inputMethodManager;
    private InputListener inputListener;
    private int activeColor;
    private int inactiveColor;
    private Context context;
    /**
     * One single-character string per filled slot, in entry order; the text watcher and key
     * listener keep it between zero and six entries.
     */
    private List<String> codes = new ArrayList<>();

    /**
     * Joins the entries in order, e.g. ["4","0","7"] gives "407"; an empty list gives "".
     */
    public String getPhoneCode() {
        StringBuilder phoneCode = new StringBuilder();
        for (String code : codes) {
            phoneCode.append(code);
        }
        return phoneCode.toString();
    }

    public void setOnInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Passing null attributes makes both colours fall back to the literal defaults in
     * initAttributes.
     */
    public SixPhoneCode(Context context) {
        super(context);
        this.context = context;
        initAttributes(null);
    }

    public SixPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SixPhoneCode);
        // Styleable indices 1 and 0 are read into the active and inactive colours; the literal
        // colours apply when an attribute is not set.
        activeColor = typedArray.getColor(1, Color.parseColor("#141C20"));
        inactiveColor = typedArray.getColor(0, Color.parseColor("#e0e0e0"));
        typedArray.recycle();
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Inflating with this view as the root attaches the layout's children to it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.sixphonecode, this);
        bindViews(rootView);
        setupListeners();
    }

    private void bindViews(View rootView) {
        codeView1 = rootView.findViewById(R.id.et_code1);
        codeView2 = rootView.findViewById(R.id.et_code2);
        codeView3 = rootView.findViewById(R.id.et_code3);
        codeView4 = rootView.findViewById(R.id.et_code4);
        codeView5 = rootView.findViewById(R.id.et_code5);
        codeView6 = rootView.findViewById(R.id.et_code6);
        codeInput = rootView.findViewById(R.id.codeInput);
        underline1 = rootView.findViewById(R.id.underline1);
        underline2 = rootView.findViewById(R.id.underline2);
        underline3 = rootView.findViewById(R.id.underline3);
        underline4 = rootView.findViewById(R.id.underline4);
        underline5 = rootView.findViewById(R.id.underline5);
        underline6 = rootView.findViewById(R.id.underline6);
        // Starts with the first slot highlighted, matching what updateUnderlineColors does for an
        // empty list; activeColor must already be set at this point.
        underline1.setBackgroundColor(activeColor);
    }

    private void setupListeners() {
        codeInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Setting the text to "" fires this watcher again with empty text, which the length
            // check ignores. Once six entries exist, new input is still cleared but dropped, with
            // no redraw or listener call.
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    codeInput.setText("");
                    if (codes.size() < 6) {
                        // Pasted text is split into characters, taking only as many as fit; e.g.
                        // with four entries, pasting "123" adds "1" and "2" and ignores "3".
                        if (s.toString().length() > 1) {
                            for (int i = 0; i < s.toString().length(); i++) {
                                if (codes.size() < 6) {
                                    codes.add("" + s.toString().charAt(i));
                                }
                            }
                        } else {
                            codes.add(s.toString());
                        }
                        updateCodeViews();
                    }
                }
            }
        });
        codeInput.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled, so one press removes one entry, and
                // returning true consumes it. With an empty list the event falls through to the
                // EditText.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    updateCodeViews();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Slots past the list size are blanked, so removing an entry also clears its TextView.
     */
    private void updateCodeViews() {
        String code1 = codes.size() >= 1 ? codes.get(0) : "";
        String code2 = codes.size() >= 2 ? codes.get(1) : "";
        String code3 = codes.size() >= 3 ? codes.get(2) : "";
        String code4 = codes.size() >= 4 ? codes.get(3) : "";
        String code5 = codes.size() >= 5 ? codes.get(4) : "";
        String code6 = codes.size() >= 6 ? codes.get(5) : "";
        codeView1.setText(code1);
        codeView2.setText(code2);
        codeView3.setText(code3);
        codeView4.setText(code4);
        codeView5.setText(code5);
        codeView6.setText(code6);
        updateUnderlineColors();
        notifyInputListener();
    }

    /**
     * Resets every underline, then highlights the one at index codes.size(), the next slot to
     * fill; e.g. two entries light underline3. At six entries none is highlighted.
     */
    private void updateUnderlineColors() {
        int colorDefault = inactiveColor;
        int colorActive = activeColor;
        underline1.setBackgroundColor(colorDefault);
        underline2.setBackgroundColor(colorDefault);
        underline3.setBackgroundColor(colorDefault);
        underline4.setBackgroundColor(colorDefault);
        underline5.setBackgroundColor(colorDefault);
        underline6.setBackgroundColor(colorDefault);
        if (codes.size() == 0) {
            underline1.setBackgroundColor(colorActive);
        }
        if (codes.size() == 1) {
            underline2.setBackgroundColor(colorActive);
        }
        if (codes.size() == 2) {
            underline3.setBackgroundColor(colorActive);
        }
        if (codes.size() == 3) {
            underline4.setBackgroundColor(colorActive);
        }
        if (codes.size() == 4) {
            underline5.setBackgroundColor(colorActive);
        }
        if (codes.size() == 5) {
            underline6.setBackgroundColor(colorActive);
        }
    }

    /**
     * Runs after every change, including clear, so onIncomplete fires on each edit that leaves
     * fewer than six entries and onComplete fires each time the list reaches six.
     */
    private void notifyInputListener() {
        if (inputListener == null) return;
        if (codes.size() == 6) {
            inputListener.onComplete(getPhoneCode());
        } else {
            inputListener.onIncomplete();
        }
    }

    /**
     * Does nothing if either member is null. Otherwise it focuses the field and shows the keyboard
     * 200 ms later. Each call queues its own delayed run.
     */
    public void showKeyboard() {
        if (inputMethodManager == null || codeInput == null) return;
        codeInput.postDelayed(new Runnable() {
            public void run() {
                codeInput.setFocusable(true);
                codeInput.setFocusableInTouchMode(true);
                codeInput.requestFocus();
                inputMethodManager.showSoftInput(codeInput, 0);
            }
        }, 200);
    }

    /**
     * Also highlights the first underline again and, if a listener is set, calls onIncomplete.
     */
    public void clear() {
        codes.clear();
        updateCodeViews();
    }

    public interface InputListener {
        void onComplete(String code);

        void onIncomplete();
    }
}
