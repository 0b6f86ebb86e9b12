/*
 * Takes the user through confirming a bound bank card with a verification code. R() loads the
 * card's name and number and the names of up to two agreements. The user must select ok, request a
 * code and type it; commit then sends outOrderId and the code for checking. A successful check
 * closes the shared loading dialog and fetches user info, which opens an IdentityResultDialog.
 * verifyCodeResult, agreements and ok's selected state are shared between the callbacks and the
 * click handler, and commit's background shows whether all three are ready.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.contract.IdentityAuthActivityView;
import app.mvp.contract.IdentityAuthActivityContract;
import app.listener.DispatchListener;
import com.dalsalor.compat_component.app.utils.LoadingDialogHolder;
import app.sdk.SdkHelper;

import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.utils.ThrowableConsumer;
import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.IdentityAuthActivityPresenter;
import com.dalsalor.compat_component.mvp.presenter.IdentityAuthDataConsumer;
import com.dalsalor.compat_component.mvp.presenter.IdentityAuthErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.IdentityAuthResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.ui.dialog.IdentityResultDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import dagger.internal.Factory;
import androidx.core.content.ContextCompat;

public class IdentityAuthActivityActivity extends BaseActivity<IdentityAuthActivityPresenter> implements IdentityAuthActivityView {


    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.id_3)
    TextView id_3;
    @BindView(R2.id.ok)
    ImageView ok;
    @BindView(R2.id.tv_get_verify)
    TextView tvGetVerify;
    @BindView(R2.id.tv_pay_protocol)
    TextView tvPayProtocol;
    @BindView(R2.id.tv_server_protocol)
    TextView tvServerProtocol;
    @BindView(R2.id.tv_tip)
    TextView tvTip;
    @BindView(R2.id.tv_verify_tip)
    TextView tvVerifyTip;
    @BindView(R2.id.commit)
    TextView commit;
    @BindView(R2.id.et_verify_code)
    EditText verifyCode;

    public static final int STATE_IDLE = 0;
    // 倒计时
    public VerifyCodeTimer countDownTimer;

    /**
     * Set only by a response that carries both a mobile and an outOrderId. While it is null,
     * commit refuses to submit and its background stays in the not-ready form. Its outOrderId is
     * what commit sends together with the typed code.
     */
    public GetVerifyCodeResult verifyCodeResult;

    /**
     * Filled by showBankAgreements. getAgreementUrl reads a link from it by position and falls
     * back to built-in addresses when that position is missing.
     */
    public ArrayList<BankAgreementsResult.DataList> agreements;

    /**
     * Read once in R(). When it is null, showVerifyCode skips the sent-to tip, even though the
     * number in that tip comes from the response.
     */
    public UserDataBean userData;

    @Override
    public final int J2(Bundle bundle) {
        return R.layout.activity_identity_auth;
    }

    @Override
    public final void R() {
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(IdentityAuthActivityActivity.this,Color.WHITE);
        userData = AppParamsUtils.getUserData();
        // Both startup requests are skipped if e is null. Each adds the common parameters, runs on
        // the io scheduler and is observed on the main thread. The card request goes to
        // IdentityAuthDataConsumer and the agreement request goes to IdentityAuthResultConsumer.
        if (e != null) {
            IdentityAuthActivityPresenter presenter = e;
            HashMap bindMap = new HashMap<>();
            IdentityAuthActivityContract bindModel = presenter.b;
            HelperUtils.putCommonParams(bindMap);
            android.support.v4.media.a_2.o(2, 0, bindModel.getBindBankInfo(bindMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new IdentityAuthDataConsumer(presenter, 1), new IdentityAuthErrorConsumer(presenter, 1));
            HashMap agreementMap = new HashMap<>();
            IdentityAuthActivityContract agreementModel = presenter.b;
            HelperUtils.putCommonParams(agreementMap);
            android.support.v4.media.a_2.o(2, 0, agreementModel.getBankAgreements(agreementMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new IdentityAuthResultConsumer(presenter, 1), new ThrowableConsumer(1));
        }
        // Re-checks the commit background after every edit, so clearing the field switches it back
        // to the not-ready drawable.
        verifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitButton();
            }
        });
    }

    @Override
    public final void showVerifyCode(GetVerifyCodeResult mCodeResult) {
        //返回错误时--逻辑处理
        if(mCodeResult == null || mCodeResult.getData() == null || TextUtils.isEmpty(mCodeResult.getData().getMobile()) || TextUtils.isEmpty(mCodeResult.getData().getOutOrderId())){
              // Reached when the response has no data, or an empty mobile or outOrderId. A toast
              // is shown, onFinish is called on any existing timer, and verifyCodeResult keeps its
              // earlier value, so commit still sees the previous state.
              SdkHelper.showToast(0,"获取验证码有误,请重试",this);
              if(countDownTimer != null){
                  countDownTimer.onFinish();
              }
            return;
        }
        //进入倒计时环节
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Any earlier timer was cancelled just above so that two countdowns never run together.
        // The result is stored before updateCommitButton so the button can turn ready if ok is
        // selected and a code is already typed.
        countDownTimer = new VerifyCodeTimer(this);
        countDownTimer.start();
        verifyCodeResult = mCodeResult;
        updateCommitButton();
        if (userData != null) {
            // Numbers longer than 10 characters are masked as the first 3 characters, four
            // asterisks, then everything from index 7. For example, 12345678901 shows as
            // 123****8901; numbers of 10 characters or fewer appear unmasked.
            String mobile = android.support.v4.media.b_2.j(mCodeResult.getData().getMobile(), "");
            tvVerifyTip.setText(String.format(getString(R.string.string_tip_already_send), mobile.length() >10 ?
                    mobile.substring(0,3)+"****"+mobile.substring(7)
                    :mobile));
            tvVerifyTip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvVerifyTip, View.VISIBLE);
        }
    }

    @Override
    public final void showBoundBankList(BindBankListBean.Data2 dataList) {
        // Each view is overwritten only with a non-empty value, so an empty card name or number
        // leaves whatever that view already shows.
        if(dataList == null) return;
        String cardName = dataList.getCardName();
        String cardNo = dataList.getCardNo();
        if(!TextUtils.isEmpty(cardName)){
            name.setText(cardName);
        }
        if(!TextUtils.isEmpty(cardNo)){
            id_3.setText(cardNo);

        }
    }

    @Override
    public final void showMessage(String message) {
        SdkHelper.showToast(0,message,this);
    }

    /**
     * The button shows ready only when a valid code response is stored, ok is selected and the
     * field has text; any other case shows the other drawable. Only the background changes, so
     * commit stays clickable and onViewClicked repeats these checks with toasts.
     */
    public final void updateCommitButton() {
        if (verifyCodeResult != null && ok.isSelected() && !TextUtils.isEmpty(verifyCode.getText().toString())) {
            commit.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_round_yellow_normal));
        } else {
            commit.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_round_yellow_selector1));
        }
    }

    @Override
    public final void onCheckCodeSuccess() {
        // The loading dialog lives in static fields shared with the commit handler. If it is
        // showing, it is dismissed, its spinner animation is cleared and the field is nulled. Any
        // exception there is printed and ignored, so the user info request below is still sent.
        Dialog loadingDialog = LoadingDialogHolder.dialog;
        if (loadingDialog != null ? loadingDialog.isShowing() : false) {
            try {
                Dialog showingDialog = LoadingDialogHolder.dialog;
                if (showingDialog != null && showingDialog.isShowing()) {
                    LoadingDialogHolder.dialog.dismiss();
                    LoadingDialogHolder.imageView.clearAnimation();
                    LoadingDialogHolder.dialog = null;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Fetches user info with only the common parameters; the result goes to
        // IdentityAuthResultConsumer created with 2.
        if (e != null) {
            IdentityAuthActivityPresenter presenter = e;
            HashMap map = new HashMap<>();
            IdentityAuthActivityContract model = presenter.b;
            HelperUtils.putCommonParams(map);
            android.support.v4.media.a_2.o(2, 0, model.getUserInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new IdentityAuthResultConsumer(presenter, 2), new ThrowableConsumer(1));
        }
    }

    @Override
    public final void showUserInfo(UserInfoResult result) {
        // The dialog's flag is true only when getFillStatus() returns exactly 1. A new dialog is
        // built on each call and shown at once.
        IdentityResultDialog dialog = new IdentityResultDialog(this, result.getData().getFillStatus() == 1);
        dialog.listener = new CallbackDispatcher(14, this);
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    @Override
    public final void showBankAgreements(BankAgreementsResult bankAgreementsResult) {
        // A null result or a null list is logged and leaves agreements unchanged. One entry labels
        // only tvPayProtocol and two entries label both views. Any other count changes no text,
        // but the list is still stored for getAgreementUrl.
        if(bankAgreementsResult == null){
            LogUtils.d(TAG, "获取协议失败");
            return;
        }
        if(bankAgreementsResult.getDataList() == null){
            LogUtils.d(TAG, "获取协议失败");
            return;
        }
        if(bankAgreementsResult.getDataList().size() == 1){
            tvPayProtocol.setText(bankAgreementsResult.getDataList().get(0).getName());
        } else if(bankAgreementsResult.getDataList().size() == 2){
            tvPayProtocol.setText(bankAgreementsResult.getDataList().get(0).getName());
            tvServerProtocol.setText(bankAgreementsResult.getDataList().get(1).getName());
        }
        agreements = bankAgreementsResult.getDataList();
    }

    public final String getAgreementUrl(int index) {
        // The loop returns the stored link exactly when 0 <= index < agreements.size(). Otherwise
        // index 0 gets the first built-in address and any other index gets the second. For
        // example, with one stored agreement, index 0 uses its link and index 1 falls back.
        if(agreements != null){
            for(int i = 0; i < agreements.size();i++){
                if(index == i){
                    return agreements.get(i).getLink();
                }
            }
        }
        if(index == 0){
            return "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/jzbxy.html";
        } else {
            return "https://auth.orangebank.com.cn/#/m/cDealOne ";
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown once the activity is destroyed, since the timer was created with
        // this activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R2.id.tv_get_verify, R2.id.tv_pay_protocol, R2.id.tv_server_protocol, R2.id.commit, R2.id.ok})
    public void onViewClicked(View view) {

        // A code is requested only while ok is selected and the label equals
        // string_tip_get_verify_code. Any other label text gets a try-later toast, and an
        // unselected ok gets the toast asking the user to accept the agreement first. When e is
        // null the click does nothing and shows no toast.
        if (view.getId() == R.id.tv_get_verify) {

            if (ok.isSelected()) {
                if (tvGetVerify.getText().toString().equals(getString(R.string.string_tip_get_verify_code))) {
                    if (e != null) {
                        IdentityAuthActivityPresenter presenter = e;
                        // The request body holds only the device's Wi-Fi MAC address. Success is
                        // handled by IdentityAuthDataConsumer created with 0, and errors by
                        // DispatchListener created with 6 and the presenter.
                        HashMap map = android.support.v4.media.b_2.s("macAddress",
                                AppParamsUtils.getLocalMacAddressFromWifiInfo(IdentityAuthActivityActivity.this));
                        android.support.v4.media.a_2.o(2, 0,
                                presenter.b.userwaterMsg(HelperUtils.buildRequestBody(map))
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(new IdentityAuthDataConsumer(presenter, 0),
                                new DispatchListener(6, presenter));
                    }
                    return;
                }
                SdkHelper.showToast(0,"请稍后再试",this);
            } else {
                SdkHelper.showToast(0,"请先阅读并同意协议",this);
            }
        } else if (view.getId() == R.id.tv_pay_protocol) {
            // Each protocol view opens WebActivity with the url extra from getAgreementUrl: index
            // 0 for the pay protocol and 1 for the server protocol. Until agreements arrive, the
            // built-in addresses are used.
            Intent intentProtocol = new Intent(this, WebActivity.class);
            intentProtocol.putExtra("url", getAgreementUrl(0));
            ArmsUtils.b(intentProtocol);
        } else if (view.getId() == R.id.tv_server_protocol) {
            Intent intentProtocol = new Intent(this, WebActivity.class);
            intentProtocol.putExtra("url", getAgreementUrl(1));
            ArmsUtils.b(intentProtocol);
        } else if (view.getId() == R.id.commit) {
            // Checks run in this order: ok selected, then a stored code response, then a non-empty
            // code. Each failure shows its own toast and sends no request.
            String code = verifyCode.getText().toString();
            if (ok.isSelected()) {
                if (this.verifyCodeResult == null) {
                    SdkHelper.showToast(0,"请获取验证码",this);
                    return;
                }

                if (TextUtils.isEmpty(verifyCode.getText().toString())) {
                    SdkHelper.showToast(0,"验证码不能为空",this);
                    return;
                }
                if (e != null) {
                    int resId = R.drawable.icon_loading_bg;
                    // The loading dialog lives in static LoadingDialogHolder fields so that
                    // onCheckCodeSuccess can close it. It can't be cancelled while showing, and it
                    // is only shown if it is not already showing.
                    LoadingDialogHolder.dialog = new Dialog(this, R.style.custom_dialog);
                    LoadingDialogHolder.view = LayoutInflater.from(this).inflate(R.layout.custom_dialog, null);
                    LoadingDialogHolder.imageView = (ImageView) LoadingDialogHolder.view.findViewById(R.id.iv_custom_dialog_circle);
                    LoadingDialogHolder.dialog.setCancelable(true);
                    LoadingDialogHolder.textView = (TextView) LoadingDialogHolder.view.findViewById(R.id.tv_custom_dialog_msg);
                    LoadingDialogHolder.dialog.setContentView(LoadingDialogHolder.view);
                    LoadingDialogHolder.textView.setText("认证中");
                    LoadingDialogHolder.imageView.setImageResource(resId);
                    Dialog loadingDialog = LoadingDialogHolder.dialog;
                    // The dialog was created just above and is not yet showing, so this branch
                    // runs on every submit.
                    if (loadingDialog != null && !loadingDialog.isShowing()) {
                        LoadingDialogHolder.dialog.setCancelable(false);
                        View circleView = LoadingDialogHolder.imageView;
                        // endless rotation of the loading circle
                        Animation animation = new RotateAnimation(0.0F, 355.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                                Animation.RELATIVE_TO_SELF, 0.5F);
                        animation.setInterpolator(new LinearInterpolator());
                        // Each turn rotates from 0 to 355 degrees around the image centre in 888
                        // ms at constant speed, then restarts from 0.
                        animation.setDuration(888L);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setStartOffset(0L);
                        animation.setRepeatMode(Animation.RESTART);
                        circleView.startAnimation(animation);
                        Dialog shownDialog = LoadingDialogHolder.dialog;
                        shownDialog.show();
                        VdsAgent.showDialog(shownDialog);
                    }
                    // outOrderId comes from the stored code response, and messageCheckCode is the
                    // text read at the start of this branch. Success goes to
                    // IdentityAuthResultConsumer created with 0 and failure to
                    // IdentityAuthErrorConsumer created with 0.
                    IdentityAuthActivityPresenter presenter = e;
                    String outOrderId = verifyCodeResult.getData().getOutOrderId();
                    HashMap map = android.support.v4.media.a_2.n("outOrderId", outOrderId, "messageCheckCode", code);
                    android.support.v4.media.a_2.o(2, 0,
                            presenter.b.userwaterCodecheck(HelperUtils.buildRequestBody(map))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new IdentityAuthResultConsumer(presenter, 0),
                            new IdentityAuthErrorConsumer(presenter, 0));
                }
            } else {
                SdkHelper.showToast(0,"请先阅读并同意协议",this);
            }
        } else if (view.getId() == R.id.ok) {
            // ok's selected state gates both the code request and commit, so the commit background
            // is refreshed to match after each toggle.
            ok.setSelected(!ok.isSelected());
            updateCommitButton();
        }
    }

    @Override
    public final void x2(AppComponent appComponent) {
        // Builds the presenter by hand. The model comes from ArbitrationDetailModelFactory over
        // the repository manager, Gson and the application, cached by DoubleCheck, and the view is
        // this activity wrapped by InstanceFactory.create. The presenter is made once with get()
        // and stored in e; R(), onCheckCodeSuccess and onViewClicked all check e for null before
        // using it.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider,
                gsonProvider, applicationProvider, 13));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        e = (IdentityAuthActivityPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 4)).get();
    }

}
