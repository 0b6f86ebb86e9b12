/*
 * Runs the real-name verification form, either for a first verification or, when the intent extra
 * type is non-zero, for changing stored details. initData sets the title, button text and hints by
 * type and attaches watchers to the name and card fields, so that each edit re-decides whether the
 * commit button is enabled. A commit click hands both texts to the presenter; the activity also
 * implements the view callbacks onVerifySuccess, showMessage and onLoginExpired. A second click
 * target folds and unfolds a tip panel.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.VerifiedView;
import com.dalsalor.buff.di.component.VerifiedComponent;
import com.dalsalor.buff.di.component.VerifiedComponentBuilder;
import com.dalsalor.buff.manager.UserManager;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.VerifiedPresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class VerifiedActivity extends BuffBaseActivity<VerifiedPresenter> implements VerifiedView {
    @BindView(2131297827)
    TitleLayout titleLayout;

    @BindView(2131296626)
    EditText etName;
    @BindView(2131296605)
    EditText etCard;
    @BindView(2131297211)
    LinearLayout llTip;
    @BindView(2131298459)
    TextView tvTipClose;
    @BindView(2131296421)
    Button btnCommit;
    @BindView(2131298191)
    TextView tvModifyTip;

    int type=0;//type!=0修改实名信息，type==0首次实名验证
    Drawable expandDrawable;
    Drawable collapseDrawable;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                hideKeyboard();
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        // type defaults to 0 when the intent carries no such extra.
        type=getIntent().getIntExtra("type",0);
        // Bounds are set by hand because setCompoundDrawables, used in the tip toggle, draws a
        // drawable within bounds already set; both icons take their minimum size.
        expandDrawable = getResources().getDrawable(2131230817);
        expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumHeight());

        collapseDrawable=getResources().getDrawable(2131230813);
        collapseDrawable.setBounds(0, 0, collapseDrawable.getMinimumWidth(), collapseDrawable.getMinimumHeight());
        
        if (type==0){//首次注册
            titleLayout.setTitleText("实名注册");
            tvModifyTip.setVisibility(View.GONE);
            // Each visibility change is also passed to VdsAgent with the same value.
            VdsAgent.onSetViewVisibility(tvModifyTip, View.GONE);
            btnCommit.setText("提交");
        }else {//修改实名信息
            titleLayout.setTitleText("修改实名信息");
            tvModifyTip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvModifyTip, View.VISIBLE);
            btnCommit.setText("确认修改");

            // In modify mode the stored card number and name appear only as hints, so both fields
            // still start empty.
            etCard.setHint(AppParamsUtils.getUserData().getIdcard());
            etName.setHint(AppParamsUtils.getUserData().getRealname());
        }


        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field disables the button at once; any other text goes to
                // updateCommitButton, which checks both fields.
                if (StringUtil.isEmpty(s.toString())){
                    btnCommit.setEnabled(false);
                }else {
                    updateCommitButton();
                }
            }
        });

        etCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the name watcher, so editing either field re-checks both.
                if (StringUtil.isEmpty(s.toString())){
                    btnCommit.setEnabled(false);
                }else {
                    updateCommitButton();
                }
            }
        });




    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 2131492996;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VerifiedComponentBuilder.Builder builder = VerifiedComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showToast(this,message);
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void onLoginExpired() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        launchIntent(intent);
    }

    @Override
    public void onVerifySuccess(BaseResult result) {
        // After success the stored user is cleared and an event with value 1 and tag
        // real_name_verified_success is posted before the screen closes.
        hideKeyboard();
        UserManager.getInstance().clearUser();
        ToastUtils.showToast(this,result.getMessage());
        EventBus.getDefault().post(1,"real_name_verified_success");
        finish();
    }

    @OnClick({2131298459, 2131296421})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131298459:
                // Only VISIBLE and GONE are handled; if the panel were INVISIBLE a click would
                // change nothing.
                if (llTip.getVisibility()==View.VISIBLE){
                    llTip.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(llTip, View.GONE);
                    tvTipClose.setText("查看详情");

                    tvTipClose.setCompoundDrawables(null,null,collapseDrawable,null);
                }else if (llTip.getVisibility()==View.GONE){
                    llTip.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(llTip, View.VISIBLE);
                    tvTipClose.setText("点击收起");
                    tvTipClose.setCompoundDrawables(null,null,expandDrawable,null);
                }
                break;
            case 2131296421:
                // Both texts are sent as typed, without trimming; the button's enabled state is
                // the only check made before this call.
                mPresenter.verifyName(etName.getText().toString(),etCard.getText().toString());
                break;
        }
    }

    /**
     * 对实名认证输入框进行监听，控制提交按钮是否可点击
     */
    public void updateCommitButton(){

        // Enables the button only when both fields are filled, the name has at least 2 characters
        // and the card number at least 18. Example: a 2-character name with a 17-character number
        // stays disabled; one more character enables it, and longer numbers pass too.
        if (StringUtil.isEmpty(etCard.getText().toString())
                || StringUtil.isEmpty(etName.getText().toString())){
            btnCommit.setEnabled(false);
            return;
        }


        if (etName.getText().toString().length()<2){
            btnCommit.setEnabled(false);
            return;
        }
        if (etCard.getText().toString().length()<18){
            btnCommit.setEnabled(false);
            return;
        }

        btnCommit.setEnabled(true);
    }

    private void hideKeyboard() {
        // Called for both fields so the keyboard closes whichever of them opened it.
        KeyboardUtils.hideSoftInput(etCard);
        KeyboardUtils.hideSoftInput(etName);
    }
}
