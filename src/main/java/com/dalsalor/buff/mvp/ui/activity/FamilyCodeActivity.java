/*
 * Collects a family code from the user and submits it together with login details passed in by the
 * starting intent, then stores the login result and finishes. initData reads the intent extras
 * into fields and sets up back handling and the input box. The confirm click sends those fields
 * plus the trimmed code to the presenter's login, which answers through handleLoginResult or
 * showMessage. Each exit sets result code 0 with an isFinish extra: false when the user backs out,
 * true after a successful login.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.module.contract.FamCodeView;
import com.dalsalor.buff.di.component.DaggerFamilyCodeComponent;
import com.dalsalor.buff.di.module.FamilyCodeViewModule;
import com.dalsalor.buff.app.utils.ToastMessages;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.FamCodePresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.xiaomi.mipush.sdk.MiPushClient;

import org.simple.eventbus.EventBus;

public class FamilyCodeActivity extends BuffBaseActivity<FamCodePresenter> implements FamCodeView {
    @BindView(2131297827)
    TitleLayout titleLayout;
    @BindView(2131296618)
    EditText et_fam_code;
    @BindView(2131296390)
    Button bt_confirm;
    @BindView(2131296802)
    ImageView iv_del;
    @BindView(2131297095)
    LinearLayout ll_fam_code;

    /**
     * phone and checkCode start empty but are overwritten by getStringExtra in initData, which
     * yields null when the caller did not pass them.
     */
    String phone = "";//手机号
    String checkCode = "";//验证码
    String openId;
    String accessToken;
    /**
     * type chooses which third-party credentials are read from the intent; backType chooses which
     * login_result event is posted after success.
     */
    int type;
    int backType;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492922;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFamilyCodeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .familyCodeViewModule(new FamilyCodeViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);
        type = getIntent().getIntExtra("type",0);
        backType = getIntent().getIntExtra("backType",0);
        phone = getIntent().getStringExtra("phone");
        checkCode = getIntent().getStringExtra("checkCode");
         // type 1 reads only accessToken, 2 reads both accessToken and openid, and 3 reads only
         // openid; any other type, including the default 0, leaves both null when login is called.
         if(type == 1 || type == 2){
            accessToken = getIntent().getStringExtra("accessToken");
        }
        if(type == 3 || type == 2){
            openId = getIntent().getStringExtra("openid");
        }
        // The title back arrow reports isFinish false, the same result the hardware back key gives
        // in onKeyDown.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                Intent intent = new Intent();
                intent.putExtra("isFinish", false);
                setResult(0, intent);
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        initEditText();

    }

    @Override
    public void showMessage(String message) {
        LogUtils.i(TAG, "showErrorMessage : " + message);

        ToastUtils.show(this, message);
    }
    @Override
    public void handleLoginResult(UserInfoResult result) {
        // Code 0 is the only success; any other code just shows the server message and keeps the
        // screen open.
        if(result.getCode() == 0){
            PreferencesUtils.putBoolean(this,"logined",true);
            // serializeNulls keeps null fields as explicit JSON nulls in the saved login_data
            // string instead of dropping them.
            GsonBuilder gson = new GsonBuilder();
            gson.serializeNulls();
            String userData = gson.create().toJson(result.getData());
            LogUtils.d("","userData saved");
            PreferencesUtils.putString(this,"login_data",userData);
            // The GrowingIO user id and buff_vip_level variable, the MiPush alias and afterLogin
            // are set or called only when AppParamsUtils reports a login after the preferences
            // above are written.
            if (AppParamsUtils.isLogin()){
                AbstractGrowingIO.getInstance().setUserId(AppParamsUtils.getUserid() +"_"+ AppParamsUtils.getUserData().getId());
                AbstractGrowingIO.getInstance().setPeopleVariable("buff_vip_level", AppParamsUtils.getUserData().getLevelName());
                MiPushClient.setAlias(this,"alias_appuserid_"+ AppParamsUtils.getAppUserId(), null);
                mPresenter.afterLogin();
            }
            ToastUtils.show(this,"登录成功");
            // backType 1 to 6 posts an empty string under tag login_result_typeN, for example 4
            // posts login_result_type4; any other value posts nothing.
            int type = backType;
            if(type  == 1){
                EventBus.getDefault().post("", "login_result_type1");
            }else if(type == 2){
                EventBus.getDefault().post("", "login_result_type2");
            }else if(type == 3){
                EventBus.getDefault().post("", "login_result_type3");
            }else if(type == 4){
                EventBus.getDefault().post("", "login_result_type4");
            }else if(type == 5){
                EventBus.getDefault().post("", "login_result_type5");
            }else if(type == 6){
                EventBus.getDefault().post("", "login_result_type6");
            }
            Intent intent = new Intent();
            intent.putExtra("isFinish", true);
            setResult(0, intent);
            finish();
        }else {
            ToastUtils.show(this,result.getMessage());
        }
    }

    @OnClick({2131296802,2131296390,2131297095})
    public void onClick(View view) {
        switch (view.getId()){
            case 2131296802:
                et_fam_code.setText("");
                break;

            case 2131296390:

                // Whitespace-only input trims to empty and is rejected with a toast, so login is
                // never called with a blank code.
                String trim = et_fam_code.getText().toString().trim();
                if(TextUtils.isEmpty(trim)){
                    ToastUtils.show(this, ToastMessages.EMPTY_INPUT_TIP);
                    return;
                }else {
                    // The stored user id from AppParamsUtils is sent along with the intent values;
                    // accessToken and openId may be null depending on type.
                    mPresenter.login(type,phone,checkCode, AppParamsUtils.getUserid(),trim,accessToken,openId);

                }
                break;
        }
    }

    private void initEditText() {
        //弹出键盘
        et_fam_code.setFocusable(true);
        et_fam_code.setFocusableInTouchMode(true);
        et_fam_code.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        et_fam_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the raw text, so a single space already counts as non-empty: the delete
                // icon shows and the button switches to black text. INVISIBLE rather than GONE
                // keeps the icon's space in the layout when the field is cleared.
                if (!"".equals(s.toString())){
                    iv_del.setVisibility(View.VISIBLE);
                    bt_confirm.setTextColor(Color.parseColor("#000000"));
                    bt_confirm.setBackgroundResource(2131231833);
                }else {
                    iv_del.setVisibility(View.INVISIBLE);
                    bt_confirm.setTextColor(Color.parseColor("#ffffff"));
                    bt_confirm.setBackgroundResource(2131231231);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns isFinish false like the title back arrow, and the event is still
        // passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("isFinish", false);
            setResult(0, intent);
            finish();
            }
        return super.onKeyDown(keyCode, event);
    }
}
