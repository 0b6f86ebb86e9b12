/*
 * Runs a bank-card identity check in which the user ticks the agreement box, requests an SMS code,
 * types it and commits it for verification. initData asks the presenter for the agreement list and
 * the bound card, which the view methods showAgreements and showBankInfo display. A code request's
 * result reaches showVerifyCode and is stored, and its order id is later sent along with the typed
 * code. A 60-second countdown on the get-code label also acts as the lock against re-requesting,
 * while the commit button's background follows the checkbox, the stored result and the input.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerIdentityAuthComponent;
import com.dalsalor.buff.di.component.IdentityAuthComponent;
import com.dalsalor.buff.app.utils.LoadingDialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.core.contract.IdentityAuthActivityView;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.buff.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.IdentityAuthActivityPresenter;
import com.dalsalor.buff.mvp.ui.dialog.FillStatusDialog;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class IdentityAuthActivityActivity extends BaseActivity<IdentityAuthActivityPresenter> implements IdentityAuthActivityView {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id)
    TextView id;
    @BindView(R.id.verify_code)
    EditText verifyCode;
    @BindView(R.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R.id.tv_verify_tip)
    TextView tvVerifyTip;
    @BindView(R.id.ok)
    ImageView ok;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_pay_protocol)
    TextView tvPayProtocol;
    @BindView(R.id.tv_server_protocol)
    TextView tvServerProtocol;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Only one timer is kept at a time; startCountDown cancels the previous one and onDestroy
     * cancels the last.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read once in initData and used only to decide whether the masked-phone tip is shown.
     */
    private UserDataBean userData;
    /**
     * Set only after showVerifyCode has checked its data, mobile and order id, so submitVerifyCode
     * can read the order id without further checks.
     */
    private GetVerifyCodeResult verifyCodeResult;//最后一次发送短信的结果
    /**
     * Agreement entries in list order; index 0 backs the payment link and index 1 the service
     * link, see getProtocolUrl.
     */
    private List<BankAgreementsResult.DataList> agreements;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_identity_auth;
    }

    /**
     * 是否已经发送过验证码
     */
    private boolean isVerifyCodeReady() {
        return verifyCodeResult != null;
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Each tick shows the whole seconds left, for example 45300 ms left shows 45; onFinish
        // restores the exact string that onViewClicked compares against before allowing a new
        // request.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetVerify.setText(String.format(getString(R.string.verify_code_remaining_time_formatter), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvGetVerify.setText(getString(R.string.click_get_verify_code));
            }
        };
        countDownTimer.start();
    }

    /**
     * 验证码是否为空
     *
     * @return true 为空  false 不为空
     */
    private boolean isVerifyCodeEmpty() {
        return TextUtils.isEmpty(verifyCode.getText().toString());
    }

    /**
     * 提交验证码
     */
    private void submitVerifyCode() {
        String verifyCodeString = verifyCode.getText().toString();

        // Checks run in this order, so the agreement prompt comes before any code prompt, and each
        // failure shows a toast and stops.
        if (!ok.isSelected()) {
            ToastUtils.show(this, "请先阅读并同意协议");
            return;
        }

        if (!isVerifyCodeReady()) {
            ToastUtils.show(this, "请获取验证码");
            return;
        }

        if (isVerifyCodeEmpty()) {
            ToastUtils.show(this, "验证码不能为空");
            return;
        }

        // Nothing is sent without a presenter; the loading dialog opened here is closed by
        // hideLoading.
        if (mPresenter != null) {
            LoadingDialogUtils.show(this, R.drawable.progress_shape, false, "认证中");
            // Sends the order id from the last valid code request together with the typed code.
            mPresenter.verifyMessageCode(verifyCodeResult.getData().getOutOrderId(), verifyCodeString);
        }
    }

    /**
     * 更新提交按钮状态
     */
    private void updateCommitButton() {
        // Only the background changes and commit stays clickable, which is why submitVerifyCode
        // repeats these checks with a message for each.
        if (isVerifyCodeReady() && ok.isSelected() && !isVerifyCodeEmpty()) {
            commit.setBackground(ContextCompat.getDrawable(this, R.drawable.activity_gradient_button));
        } else {
            commit.setBackground(ContextCompat.getDrawable(this, R.drawable.gary_gradient_button));
        }
    }

    /**
     * 协议
     *
     * @param index 0 代表支付协议    1 代表服务协议
     * @return 获取协议
     */
    private String getProtocolUrl(int index) {
        // The loop returns the entry at position index when the list is long enough; with one
        // agreement, index 1 falls through to the fixed fallback link, and a null list uses the
        // fallbacks for both.
        if (agreements != null) {
            for (int i = 0; i < agreements.size(); i++) {
                if (index == i) {
                    return agreements.get(i).getLink();
                }
            }
        }
        return index == 0 ? "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/jzbxy.html" : "https://auth.orangebank.com.cn/#/m/cDealOne ";
    }

    /**
     * 初始化输入框监听器
     */
    private void initListener() {
        // Re-evaluates the commit button after every edit, so clearing the field turns it grey
        // again.
        verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateCommitButton();
            }
        });
    }

    @Override
    public void hideLoading(boolean bother) {
        // Dismiss errors are printed and ignored so the user-info load below still runs.
        if (LoadingDialogUtils.isLoading()) {
            try {
                LoadingDialogUtils.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every hideLoading call also asks the presenter to reload user info, whatever request it
        // closes.
        if (mPresenter != null) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Applies the custom screen density and a white light-mode status bar before any data is
        // requested.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        userData = AppParamsUtils.getUserData();
        // Requests the agreements and the bound card; the input listener is attached even when
        // there is no presenter.
        if (mPresenter != null) {
            mPresenter.loadBankAgreements();
            mPresenter.loadBoundBankCard();
        }
        initListener();
    }

    @OnClick({R.id.tv_get_verify, R.id.tv_pay_protocol, R.id.tv_server_protocol, R.id.commit, R.id.ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verify:

                // A code request needs the agreement box ticked first.
                if (!ok.isSelected()) {
                    ToastUtils.show(this, "请先阅读并同意协议");
                    return;
                }

                // The label text is the lock: during the countdown it shows the remaining seconds,
                // so only the idle text matches and lets a new request through.
                if (tvGetVerify.getText().toString().equals(getString(R.string.click_get_verify_code))) {
                    if (mPresenter != null) {
                        // Sends the Wi-Fi MAC address read by AppParamsUtils with the request.
                        mPresenter.requestWaterMessage(AppParamsUtils.getLocalMacAddressFromWifiInfo(this));
                    }
                } else {
                    ToastUtils.show(this, "请稍后再试");
                }
                break;

            case R.id.tv_pay_protocol:
                //支付协议
                Intent intent = new Intent(this, WebActivity.class);
                // Opens the web screen with the payment agreement link, agreement index 0.
                intent.putExtra("url", getProtocolUrl(0));
                launchActivity(intent);
                break;
            case R.id.tv_server_protocol:
                //服务协议
                Intent intent2 = new Intent(this, WebActivity.class);
                // Opens the web screen with the service agreement link, agreement index 1.
                intent2.putExtra("url", getProtocolUrl(1));
                launchActivity(intent2);
                break;

            case R.id.ok:
                // The checkbox is the view's selected state, which the other checks read as
                // agreement accepted.
                ok.setSelected(!ok.isSelected());
                updateCommitButton();
                break;

            case R.id.commit:
                submitVerifyCode();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from writing into the label after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 将手机号中间4位替换为*
     */
    public String maskPhone(String sStr) {
        // Concatenation with an empty string turns null into the text null, which has 4 characters
        // and is returned unchanged. Strings of 10 characters or fewer come back as they are. An
        // 11-digit number such as 13812345678 becomes 138****5678, built from the first three
        // characters, four stars and everything from index 7 on.
        String copySStr = "" + sStr;
        if (copySStr.length() <= 10) {
            return copySStr;
        }
        return copySStr.substring(0, 3) + "****" + copySStr.substring(7);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's dependencies.
        IdentityAuthComponent.Builder builder = DaggerIdentityAuthComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * 显示水印短信验证码
     *
     * @param resultBean GetVerifyCodeResult
     */
    @Override
    public void showVerifyCode(GetVerifyCodeResult resultBean) {
        if (resultBean != null) {
            // A result with no data, mobile or order id is handled like a null result: a toast,
            // the idle label restored, and any earlier stored result kept.
            if (resultBean.getData() == null || TextUtils.isEmpty(resultBean.getData().getMobile()) || TextUtils.isEmpty(resultBean.getData().getOutOrderId())) {
                ToastUtils.show(this, "获取验证码有误,请重试");
                if (countDownTimer != null) {
                    // Calling onFinish directly restores the idle label text so that the get-code
                    // click is accepted again.
                    countDownTimer.onFinish();
                }
                return;
            }

            // The countdown starts only after a valid result, and the result is stored before the
            // button refresh because updateCommitButton reads it.
            startCountDown();
            verifyCodeResult = resultBean;
            updateCommitButton();

            if (userData != null) {
                // The tip shows the masked mobile from the result, not from userData, which only
                // decides whether the tip appears.
                tvVerifyTip.setText(String.format(getString(R.string.message_send_to_phone), maskPhone(resultBean.getData().getMobile())));
                tvVerifyTip.setVisibility(View.VISIBLE);
                // Reports the visibility change to the GrowingIO agent.
                VdsAgent.onSetViewVisibility(tvVerifyTip, View.VISIBLE);
            }
        } else {
            ToastUtils.show(this, "获取验证码有误,请重试");
            if (countDownTimer != null) {
                countDownTimer.onFinish();
            }
        }
    }

    @Override
    public void showAgreements(@Nullable BankAgreementsResult result) {
        if (result == null) {
            LogUtils.d(TAG, "获取协议失败");
            return;
        }
        if (result.getDataList() == null) {
            LogUtils.d(TAG, "获取协议失败");
            return;
        }
        // One entry relabels only the payment link and two entries relabel both; other sizes keep
        // the existing labels, but the list is still stored.
        if (result.getDataList().size() == 1) {
            tvPayProtocol.setText(result.getDataList().get(0).getName());
        } else if (result.getDataList().size() == 2) {
            tvPayProtocol.setText(result.getDataList().get(0).getName());
            tvServerProtocol.setText(result.getDataList().get(1).getName());
        }

        agreements = result.getDataList();
    }

    @Override
    public void showFillStatusDialog(@Nullable UserInfoResult userInfoResult) {
        // Only a fill status of 1 sets own and saves the user info to the cache; the dialog is
        // shown in both cases with own passed in.
        boolean own = userInfoResult.getData().getFillStatus() == 1;
        if (own) {
            UserInfoCache.store.save(userInfoResult);
        }
        // 创建FillStatusDialog对象
        FillStatusDialog fillStatusDialog = new FillStatusDialog(this, own);
        // 设置点击确定按钮后回调的监听器
        fillStatusDialog.setOnResultListener(confirm -> {
            // Confirming opens the withdrawal screen and finishes this one; declining keeps this
            // screen open.
            if (confirm) {
                // 跳转提现界面
                WithdrawActivity.start(IdentityAuthActivityActivity.this);
                finish();
            }
        });
        // 显示dialog
        fillStatusDialog.show();
        VdsAgent.showDialog(fillStatusDialog);
    }

    @Override
    public void showBankInfo(@Nullable BindBankListBean.Data2 info) {
        // A null card leaves the name and number as they are, and an empty name or number is
        // skipped on its own.
        if (info == null) {
            return;
        }

        String cardName = info.getCardName();
        String cardNo = info.getCardNo();
        if (!TextUtils.isEmpty(cardName)) {
            name.setText(cardName);
        }
        if (!TextUtils.isEmpty(cardNo)) {
            id.setText(cardNo);
        }

    }


}
