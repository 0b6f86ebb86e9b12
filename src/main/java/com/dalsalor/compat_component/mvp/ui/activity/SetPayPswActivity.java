/*
 * Collects the first entry of a pay password and passes it to ConfirmPayPswActivity. Keystrokes
 * from PayPsdInputView are mirrored into `password` through OnCompleteListener.onInput, and the
 * submit button's look follows input completion and emptiness. onClick sends userId, password and
 * a normalized title, starting the confirm screen for a result with request code 0. A RESULT_OK
 * for code 0 clears the input for re-entry, and an event tagged "change_pay_psw_finish" closes
 * this screen.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.presenter.SetPayPswPresenter;
import com.dalsalor.compat_component.mvp.ui.view.PayPsdInputView;

import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.SetPayPswView;
import dagger.internal.DoubleCheck;
import app.inject.factory.ModelProviderFactory;

import javax.inject.Provider;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.SetPayPswModule;
import app.inject.factory.ProvisionSwitchQ;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

public class SetPayPswActivity extends BuffBaseActivity<SetPayPswPresenter> implements SetPayPswView {

    @BindView(7372)
    PayPsdInputView payview;
    @BindView(6174)
    Button bt_summit;

    /**
     * Created at the start of initView. It supplies the args bundle read there and the context and
     * activity used by onClick.
     */
    public HelperUtils helper;
    /**
     * Built from keystroke callbacks and never read back from the view. It starts empty and is
     * reset in onActivityResult.
     */
    public String password = "";
    /**
     * Read from the args bundle in initView. Bundle.getInt returns 0 when the key is absent.
     */
    public int userId;
    public String title;

    @BindView(7880)
    TitleLayout title_layout;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_set_pay_psw;
    }

    /**
     * Same hand-built wiring as the other activities: DoubleCheck-wrapped factories for model,
     * view and presenter, and get() creates the SetPayPswPresenter.
     */
    @Override
    public final void injectComponent(AppComponent appComponent) {
        //通过 Dagger 工厂创建 Presenter
        SetPayPswModule activityModule = new SetPayPswModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 20));
        Provider provideModelProvider = DoubleCheck.provider(new ModelProviderFactory(activityModule, modelProvider, 23));
        Provider provideViewProvider = DoubleCheck.provider(new ProvisionSwitchQ(23, activityModule));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (SetPayPswPresenter) DoubleCheck.provider(new PresenterFactory2(provideModelProvider,
                provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider, 22)).get();
    }

    /**
     * Runs on the main thread whenever an event with this tag is posted, and simply closes the
     * screen.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_pay_psw_finish")
    private void changeFinished(String o) {
        finish();
    }

    @Override
    public final void initView() {
        // Must come first, because the argument reads below go through helper.getArgsBundle().
        helper = new HelperUtils(this, this);
        ScreenTools.setCustomDensity(SetPayPswActivity.this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        title_layout.setOnTitleListener(new SetPayPswTitleListener(this));

        // All input setup is inside this check. Without extras no listeners are attached, so a
        // submit would send an empty password and userId 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            payview.setFocusable(true);
            payview.setFocusableInTouchMode(true);
            payview.requestFocus();


            // Keeps the soft keyboard open on entry, so digits can be typed straight away.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            //获取参数
            userId = helper.getArgsBundle().getInt("userId");
            title = helper.getArgsBundle().getString("title");
            // An empty title means the default "set" flow. Any other title is shown as given.
            if (TextUtils.isEmpty(title)){ //如果得不到title，则为设置支付密码
                title_layout.setTitleText("设置支付密码");
            }else{
                title_layout.setTitleText(title);
            }

            //设置密码输入回调
            PayPsdInputView.OnCompleteListener completeListener = new PayPsdInputView.OnCompleteListener() {
                @Override
                public void onInputFinished() {
                    // Switches the submit button to its active background and white text once the
                    // input reports completion.
                    bt_summit.setBackgroundResource(R.drawable.shape_bt_status);
                    bt_summit.setTextColor(getResources().getColor(R.color.white));
                }

                @Override
                public void onInput(String key, Editable editable) {
                    // A non-empty key is appended, and an empty key acts as a delete. For example,
                    // "1", "2", then "" leaves "1". A delete on an empty password is ignored.
                    if (!TextUtils.isEmpty(key)) {
                        password += key;
                    } else {
                        if (!TextUtils.isEmpty(password)) {
                            password = password.substring(0, password.length() - 1);
                        }
                    }
                }
            };
            // Clears the view's text field and attaches the listener directly through its public
            // fields, not through a setter.
            payview.passwordText = "";
            payview.completeListener = completeListener;

            payview.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Reverts the button to its inactive background and grey text whenever the
                    // mirrored password is empty after a text change.
                    if (password.length() <= 0) {
                        bt_summit.setBackgroundResource(R.drawable.shape_bt_status2);
                        bt_summit.setTextColor(Color.parseColor("#B2BBCB"));
                    }
                }
            });
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 0, which matches the start in onClick, clears both the
        // view and `password`, so the user enters the password again.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 0:
                        payview.clearInput();
                        password = "";
                        break;
                }
        }
    }

    @OnClick(6174)
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putString("psw", password);
        // Normalizes the title. An empty title or "设置支付密码" stays as the set title, and any other
        // value becomes "修改支付密码".
        if (TextUtils.isEmpty(title) || title.equals("设置支付密码")) {
            bundle.putString("title", "设置支付密码");
        } else {
            bundle.putString("title", "修改支付密码");
        }
        Intent intent = new Intent(helper.context, ConfirmPayPswActivity.class);
        intent.putExtra("args", bundle);
        // Started for a result with request code 0 through helper.activity, so onActivityResult
        // can recognise the reply.
        helper.activity.startActivityForResult(intent, 0);
    }

}
