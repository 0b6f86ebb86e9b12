/*
 * Asks for an SMS code typed into a SixPhoneCode view. onCreate sets the layout, widens the
 * window, binds the views, writes the prompt with the phone tail, focuses the code view and
 * forwards each completed code to the CodeInputListener given through setCodeListener. show()
 * restores focus and the keyboard on later shows, and setPhoneTail and clearCode update a dialog
 * that is already built.
 */
package com.dalsalor.buff.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.ui.view.SixPhoneCode;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class GetCodeDialog extends Dialog
{

    @BindView(R.id.phone_code)
    SixPhoneCode phoneCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tvCancel)
    TextView mTvCancel;
    private String phoneTail;
    private CodeInputListener codeListener;

    public GetCodeDialog(@NonNull Context context, String phoneTail)
    {
        // Only the tail is stored here, because the views do not exist until onCreate reads it.
        super(context, 2131886297);
        this.phoneTail = phoneTail;
    }

    /**
     * Widens the dialog window to full width by changing only the width attribute; the other
     * layout parameters stay as they were.
     */
    private void matchWidth()
    {
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(windowParams);
    }

    @OnClick(R.id.tvCancel)
    public void onCLick(View view)
    {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131493051);
        matchWidth();
        // This must follow setContentView so the annotated views can be found, and the lines after
        // it rely on the bound fields.
        ButterKnife.bind(this);
        mTvPhone.setText(String.format("已向尾数为%s的手机号发送短信验证码", phoneTail));
        phoneCode.requestFocus();
        phoneCode.showKeyboard();
        phoneCode.setOnInputListener(new SixPhoneCode.InputListener()
        {
            @Override
            public void onComplete(String code)
            {
                // With no listener set, a completed code is ignored.
                if (codeListener != null)
                {
                    codeListener.onCodeEntered(code);
                }
            }

            @Override
            public void onIncomplete()
            {

            }
        });
    }

    @Override
    public void show()
    {
        // On the first show, Dialog runs onCreate inside super.show(), so phoneCode is still null
        // here and onCreate handles focus instead.
        if (phoneCode != null)
        {
            phoneCode.requestFocus();
            phoneCode.showKeyboard();
        }
        super.show();
        VdsAgent.showDialog(this);
    }

    @SuppressLint("SetTextI18n")
    public void setPhoneTail(String phoneTail)
    {
        this.phoneTail = phoneTail;
        // Before onCreate the text view is absent; the stored tail is then written when onCreate
        // runs.
        if (mTvPhone != null)
        {
            mTvPhone.setText("已向尾数为" + phoneTail + "的手机号发送短信验证码");
        }
    }

    public void clearCode()
    {
        if (phoneCode != null)
        {
            phoneCode.clear();
        }
    }

    public interface CodeInputListener
    {
        void onCodeEntered(String code);
    }

    public void setCodeListener(CodeInputListener listener)
    {
        this.codeListener = listener;
    }
}
