/*
 * Shows a six-digit code entry as six text slots, each with an underline, all backed by one
 * EditText. The EditText's text watcher and key listener are given this view. refreshCodeViews
 * copies the entries in codes into the slots and highlights the underline of the next empty slot.
 * Once six entries are present and a listener is set, it submits the joined code with the
 * activity's order id through the presenter's model.
 */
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

import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher;
import com.dalsalor.compat_component.mvp.presenter.TranceBalancePresenter;
import com.dalsalor.compat_component.mvp.ui.activity.TranceBalanceActivity;
import com.dalsalor.compat_component.mvp.ui.dialog.GetCodeDialog.GetCodeCallback;
import com.dalsalor.compat_component.mvp.ui.dialog.GetCodeDialog.GetCodeDialogInputListener;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.mvp.contract.TranceBalanceContract;

import app.popup2.SixPhoneCodeTextWatcher;
import app.popup2.SixPhoneCodeKeyListener;

public class SixPhoneCode extends RelativeLayout {
    public final Context context;
    public TextView codeText1, codeText2, codeText3, codeText4, codeText5, codeText6;
    public View line1, line2, line3, line4, line5, line6;  //线
    public EditText codeInput;

    public InputMethodManager inputMethodManager;
    public int lightColor, defaultColor;
    /**
     * Holds the entered characters as Strings in input order; refreshCodeViews and getPhoneCode
     * cast each element to String.
     */
    public final ArrayList codes = new ArrayList();
    public OnInputListener inputListener;

    public SixPhoneCode(Context context) {
        super(context);
        this.context = context;
        init(null);
    }
    public SixPhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }
    public final void init(AttributeSet attrs) {
        // Colours not set in XML fall back to the defaults given here, and the single-argument
        // constructor passes null attrs, so that view always uses them.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SixPhoneCode);
        lightColor = ta.getColor(R.styleable.SixPhoneCode_sixLightColor, Color.parseColor("#141C20"));
        defaultColor = ta.getColor(R.styleable.SixPhoneCode_sixDefaultColor, Color.parseColor("#e0e0e0"));
        ta.recycle();

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_six_phone_code, this);
        codeText1 = root.findViewById(R.id.tv_code1);
        codeText2 = root.findViewById(R.id.tv_code2);
        codeText3 = root.findViewById(R.id.tv_code3);
        codeText4 = root.findViewById(R.id.tv_code4);
        codeText5 = root.findViewById(R.id.tv_code5);
        codeText6 = root.findViewById(R.id.tv_code6);
        codeInput = root.findViewById(R.id.et_code);
        line1 = root.findViewById(R.id.v1);
        line2 = root.findViewById(R.id.v2);
        line3 = root.findViewById(R.id.v3);
        line4 = root.findViewById(R.id.v4);
        line5 = root.findViewById(R.id.v5);
        line6 = root.findViewById(R.id.v6);
        // With no code entered yet, the first underline starts highlighted as the next slot to
        // fill.
        line1.setBackgroundColor(lightColor);
        codeInput.addTextChangedListener(new SixPhoneCodeTextWatcher(this));
        codeInput.setOnKeyListener(new SixPhoneCodeKeyListener(this));
    }

    /**
     * 刷新界面
     */
    public final void refreshCodeViews() {
        int size = codes.size();
        // Slots past the last entry are blanked, so deleting entries clears them from the display.
        String c1 = size >= 1 ? (String) codes.get(0) : "";
        String c2 = size >= 2 ? (String) codes.get(1) : "";
        String c3 = size >= 3 ? (String) codes.get(2) : "";
        String c4 = size >= 4 ? (String) codes.get(3) : "";
        String c5 = size >= 5 ? (String) codes.get(4) : "";
        String c6 = size >= 6 ? (String) codes.get(5) : "";
        codeText1.setText(c1);
        codeText2.setText(c2);
        codeText3.setText(c3);
        codeText4.setText(c4);
        codeText5.setText(c5);
        codeText6.setText(c6);
        int d = defaultColor;
        int l = lightColor;
        // Every underline is reset before one is highlighted, so exactly one is lit while fewer
        // than six entries exist; with two entries, line3 is lit, and with six none is.
        line1.setBackgroundColor(d);
        line2.setBackgroundColor(d);
        line3.setBackgroundColor(d);
        line4.setBackgroundColor(d);
        line5.setBackgroundColor(d);
        line6.setBackgroundColor(d);
        if (codes.size() == 0) {
            line1.setBackgroundColor(l);
        }
        if (codes.size() == 1) {
            line2.setBackgroundColor(l);
        }
        if (codes.size() == 2) {
            line3.setBackgroundColor(l);
        }
        if (codes.size() == 3) {
            line4.setBackgroundColor(l);
        }
        if (codes.size() == 4) {
            line5.setBackgroundColor(l);
        }
        if (codes.size() == 5) {
            line6.setBackgroundColor(l);
        }
        // Submission needs a listener; without one, a full code only updates the display.
        if (inputListener != null) {
            if (codes.size() == 6) {
                // 输入满六位后提交验证码
                String phoneCode = getPhoneCode();
                // The listener must be a GetCodeDialogInputListener, and its dialog's callback
                // must be a ViewEventDispatcher whose target is a TranceBalanceActivity; other
                // types throw a ClassCastException.
                GetCodeCallback callback = ((GetCodeDialogInputListener) inputListener).this$0.callback;
                if (callback != null) {
                    TranceBalanceActivity activity = (TranceBalanceActivity) ((ViewEventDispatcher) callback).target;
                    BasePresenter presenter = (TranceBalancePresenter) activity.mPresenter;
                    // Needs the activity's bank code reply (it holds the order id) before six digits are entered.
                    String orderid = activity.bankCodeResult.getData().getOrderid();
                    // The code and the order id are passed to a_2.n, each after its key, and the
                    // resulting HashMap becomes the request body.
                    HashMap map = android.support.v4.media.a_2.n("phoneCode", phoneCode, "orderid", orderid);
                    // The request is subscribed on the io scheduler and its results are delivered
                    // on the main thread, to a CallbackDispatcher and a ViewEventDispatcher that
                    // both hold the presenter.
                    android.support.v4.media.a_2.o(0, 0,
                            ((TranceBalanceContract) presenter.mModel).submitBankCode(HelperUtils.buildRequestBody(map))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new CallbackDispatcher(11, presenter), new ViewEventDispatcher(5, presenter));
                }
            }
        }
    }

    /**
     * 获得输入内容
     */
    public String getPhoneCode() {
        // Joins the entries in order; ["1","2","3"] gives "123", and an empty list gives "".
        StringBuilder builder = new StringBuilder();
        for (Object code1 : codes) {
            String code = (String) code1;
            builder.append(code);
        }
        return builder.toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.inputListener = onInputListener;
    }


    public interface OnInputListener {
    }

}
