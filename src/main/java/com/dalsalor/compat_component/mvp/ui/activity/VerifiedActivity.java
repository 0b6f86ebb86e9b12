/*
 * Collects a real name and an ID card number and submits them for verification. The default mode
 * is first registration; any other "type" extra selects a modify mode that shows the stored values
 * as hints. initData sets the mode, the title listener and the two text watchers, and
 * updateCommitButtonState keeps the commit button off until both fields look complete. A commit
 * click sends the fields through presenter.model on an IO thread, with the outcome delivered on
 * the main thread. setupComponent must have assigned presenter before that click, and
 * showBindResult closes the screen after success.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.presenter.VerifiedErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.VerifiedPresenter;
import com.dalsalor.compat_component.mvp.presenter.VerifiedResultConsumer;


import app.mvp.contract.VerifiedContract;
import app.mvp.contract.VerifiedView;

import java.util.HashMap;

import org.simple.eventbus.EventBus;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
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
import app.sdk.SdkHelper;

@Route(path = "/user_compat/real_name_auth")
public class VerifiedActivity extends BuffBaseActivity<VerifiedPresenter> implements VerifiedView {
    @BindView(R2.id.ll_tip)
    LinearLayout llTip;
    @BindView(R2.id.tv_tip_close)
    TextView tvTipClose;
    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_card)
    EditText etCard;
    @BindView(R2.id.btn_commit)
    Button btnCommit;
    @BindView(R2.id.tv_modify_tip)
    TextView tvModifyTip;

    /**
     * Arrow icons for the tip toggle; initData sets their bounds because setCompoundDrawables only
     * draws a drawable within bounds already set on it, so without them no arrow would appear.
     */
    public Drawable arrowUpDrawable;
    public Drawable arrowDownDrawable;
    public static final int TYPE_REGISTER = 0;
    /**
     * Only TYPE_REGISTER is named; every other value of the "type" extra selects the modify mode,
     * and an absent extra falls back to TYPE_REGISTER.
     */
    public int type = TYPE_REGISTER;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_verified;
    }

    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this,Color.WHITE);
        titleLayout.setOnTitleListener(new VerifiedTitleListener(this));
        type = getIntent().getIntExtra("type", TYPE_REGISTER);
        arrowUpDrawable = getResources().getDrawable(R.drawable.arrow_up_blue);
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        arrowDownDrawable = getResources().getDrawable(R.drawable.arrow_down_blue);
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        if(type == TYPE_REGISTER){
            titleLayout.setTitleText("实名注册");
            tvModifyTip.setVisibility(View.GONE);
            btnCommit.setText("提交");
        }else{
            titleLayout.setTitleText("修改实名信息");
            tvModifyTip.setVisibility(View.VISIBLE);
            btnCommit.setText("确认修改");
            // In modify mode the stored ID number and real name become hints, so the fields start
            // empty and the user types the new values over them.
            etCard.setHint(AppParamsUtils.getUserData().getIdcard());
            etName.setHint(AppParamsUtils.getUserData().getRealname());
        }
        etName.addTextChangedListener(new VerifiedTextWatcher(this));
        etCard.addTextChangedListener(new VerifiedCardTextWatcher(this));
    }

    @Override
    public final void showToast(String message) {
        SdkHelper.showToast(Toast.LENGTH_SHORT, message, this);
    }

    /**
     * Ends the session: posts "login_out" under the tag "login_out", clears the login through
     * AppParamsUtils, shows a re-login toast and passes an Intent for MainActivity to ArmsUtils.b.
     */
    @Override
    public final void hideProgress() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(Toast.LENGTH_SHORT, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.b(new Intent(this, MainActivity.class));
    }


    @OnClick({R2.id.tv_tip_close, R2.id.btn_commit})
    public void onViewClicked(View view) {
        // A shown tip panel is hidden and its label gets the down arrow; a gone panel is shown
        // with the up arrow. An INVISIBLE panel matches neither branch and is left unchanged.
        if (view.getId() == R.id.tv_tip_close) {
            if (llTip.getVisibility() == View.VISIBLE) {
                llTip.setVisibility(View.GONE);
                tvTipClose.setText("查看详情");
                tvTipClose.setCompoundDrawables(null, null, arrowDownDrawable, null);
            } else if (llTip.getVisibility() == View.GONE) {
                llTip.setVisibility(View.VISIBLE);
                tvTipClose.setText("点击收起");
                tvTipClose.setCompoundDrawables(null, null, arrowUpDrawable, null);
            }
        } else if (view.getId() == R.id.btn_commit) {
            // 提交姓名和身份证号
            String name = etName.getText().toString();
            String idCard = etCard.getText().toString();
            HashMap map = android.support.v4.media.a_2.n("name", name, "idcard", idCard);
            // presenter is assigned in setupComponent; the map goes through
            // BasePresenter.addCommonParams before model.verified, so the common parameters are
            // sent along with name and idcard.
            VerifiedContract model = presenter.model;
            BasePresenter.addCommonParams(map);
            // The request runs on the IO scheduler and is observed on the main thread, so both
            // consumers may touch views.
            android.support.v4.media.a_2.o(2, 0, model.verified(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new VerifiedResultConsumer(presenter), new VerifiedErrorConsumer(presenter));
        }
    }

    /**
     * Hides the keyboard for both fields, refreshes the user info and shows the server message,
     * then posts the value 1 under "real_name_verified_success" before finishing.
     */
    @Override
    public final void showBindResult(BaseResult result) {
        KeyboardUtils.hideSoftInput(etCard);
        KeyboardUtils.hideSoftInput(etName);
        //更新用户信息
        UserInfoManager.Holder.INSTANCE.syncUserInfo(null);
        SdkHelper.showToast(Toast.LENGTH_SHORT, result.getMessage(), this);
        EventBus.getDefault().post(1, "real_name_verified_success");
        finish();
    }

    /**
     * Commit is enabled only when c_2.y is false for both fields, the name has at least 2
     * characters and the card number at least 18. For example, a 2-character name with a
     * 17-character card number leaves it disabled, and one more card character enables it.
     */
    public final void updateCommitButtonState() {
        if (android.support.v4.media.c_2.y(etCard) || android.support.v4.media.c_2.y(etName)) {
            btnCommit.setEnabled(false);
        } else {
            if (etName.getText().toString().length() < 2){
                btnCommit.setEnabled(false);
                return;
            }
            if (etCard.getText().toString().length() < 18){
                btnCommit.setEnabled(false);
            } else{
                btnCommit.setEnabled(true);
            }
        }
    }

    /**
     * Builds the presenter by hand from app-component providers, with the view provider returning
     * this activity. DoubleCheck.provider caches the first model and presenter each factory
     * creates, and the presenter assigned here is the one onViewClicked reads its model from.
     */
    @Override
    public final void setupComponent(AppComponent appComponent) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 20));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (VerifiedPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 20)).get();
    }
}
