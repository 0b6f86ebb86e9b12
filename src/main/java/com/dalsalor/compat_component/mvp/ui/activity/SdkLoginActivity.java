/*
 * Acts as a login bridge for a caller that starts this screen: it reads a game id, makes sure the
 * user is logged in, asks the presenter for an SDK game token and hands it back through setResult.
 * Every exit sets RESULT_OK and finishes, with the outcome in the "code" extra: 0 plus the token
 * in "data" on success, 1 for a zero game id or the back key, 1001 with the presenter's error
 * text. When logged out it starts LoginActivity with type 5 and waits for the "login_result_type5"
 * event before fetching.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.dalsalor.compat_component.mvp.presenter.SdkLoginPresenter;

import com.jess.arms.di.component.AppComponent;
import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Factory;


import app.mvp.contract.SdkLoginView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

/**
 * SDK接入登录页
 */
public class SdkLoginActivity extends BuffBaseActivity<SdkLoginPresenter> implements SdkLoginView {

    /**
     * Read from the "gameid" extra in initData; 0 means no usable id and ends the screen with code
     * 1 instead of a fetch.
     */
    public int gameId;

    /**
     * Runs on the main thread after the login started from initData posts tag login_result_type5;
     * it then repeats the logged-in branch of initData.
     */
    @Subscriber(tag = "login_result_type5", mode = ThreadMode.MAIN)
    private void loginResult(String message){
        AppParamsUtils.setSdkToke();
        if (0 != gameId) {
            presenter.fetchSdkToken(gameId);
        } else {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "gameId为0");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }


    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_sdk_login;
    }

    @Override
    public final void initData() {
        // Defaults to 0 when the caller sent no "gameid" extra.
        gameId = getIntent().getIntExtra("gameid", 0);
        // Logged out: the fetch is deferred to loginResult and this screen stays open behind the
        // login screen.
        if (!AppParamsUtils.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("type", 5);
            startActivity(intent);
        } else {
            LogUtils.e("SdkLoginActivity", "gameid:" + gameId);
            if (0 != gameId) {
                presenter.fetchSdkToken(gameId);
            } else {
                Intent intent = new Intent();
                intent.putExtra("code", 1);
                intent.putExtra("message", "gameId为0");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

    }


    /**
     * Success exit: code 0 with the token as "data", returned to whoever started this activity for
     * a result.
     */
    @Override
    public final void showSdkToken(GetGameSdkTokenResult result) {
        Intent intent = new Intent();
        intent.putExtra("code", 0);
        intent.putExtra("message", "success");
        intent.putExtra("data", result.getSdkGameToken());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Builds the presenter by hand: each provider wraps appComponent, the model provider is
     * wrapped in DoubleCheck so it creates one model, and this activity is the view instance. The
     * object from PresenterFactory2 is cast to SdkLoginPresenter, so it must be that type or the
     * cast throws.
     */
    @Override
    public final void injectDependencies(AppComponent appComponent) {
        //组装依赖并创建Presenter
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 18));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (SdkLoginPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 20)).get();

    }

    /**
     * Errors do not show a toast here; the text ends the flow as "message" with code 1001.
     */
    @Override
    public final void showToast(String text) {
        Intent intent = new Intent();
        intent.putExtra("code", 1001);
        intent.putExtra("message", text);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public final void onSdkReady() {

    }


    /**
     * Back reports a user cancel with code 1 before finishing; the super call still runs
     * afterwards.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("code", 1);
            intent.putExtra("message", "用户取消");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
