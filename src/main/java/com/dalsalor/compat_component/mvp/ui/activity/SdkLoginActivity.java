package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.SdkLoginModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.GetGameSdkTokenResult;
import com.dalsalor.compat_component.mvp.presenter.SdkLoginPresenter;
import com.dalsalor.compat_component.mvp.presenter.SdkLoginPresenterFactory;

import com.jess.arms.di.component.AppComponent;
import bd.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import app.injection.SdkLoginAppManagerProvider;
import app.injection.SdkLoginApplicationProvider;
import app.injection.SdkLoginGsonProvider;
import app.injection.SdkLoginImageLoaderProvider;
import app.injection.SdkLoginRepositoryManagerProvider;
import app.injection.SdkLoginRxErrorHandlerProvider;

import app.mvp.contract.GameSdkTokenView;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * SDK接入登录页
 */
public class SdkLoginActivity extends BuffBaseActivity<SdkLoginPresenter> implements GameSdkTokenView {

    public int gameId;

    /**
     * The tag ends in type5, matching the "type" extra passed to LoginActivity in initData, so
     * this runs once that login completes and then resumes the token fetch on the main thread.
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
        // A missing "gameid" extra reads as 0, and 0 is treated as an error below rather than
        // being sent to the presenter.
        gameId = getIntent().getIntExtra("gameid", 0);
        // When logged out, the activity stays open after starting LoginActivity; the token fetch
        // is deferred to loginResult.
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
     * Result contract for the caller: code 0 with "data" on success, code 1 for a zero gameId or a
     * cancel, and code 1001 for a presenter message. Every path uses RESULT_OK, so the caller must
     * read "code", not resultCode.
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

    @Override
    public final void injectDependencies(AppComponent appComponent) {
        //组装依赖并创建Presenter
        SdkLoginRepositoryManagerProvider repositoryManagerProvider = new SdkLoginRepositoryManagerProvider(appComponent);
        SdkLoginGsonProvider gsonProvider = new SdkLoginGsonProvider(appComponent);
        SdkLoginApplicationProvider applicationProvider = new SdkLoginApplicationProvider(appComponent);
        // DoubleCheck caches the model, so the presenter and every later get() share one instance.
        Provider modelProvider = DoubleCheck.provider(new SdkLoginModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 18));
        InstanceFactory viewProvider = InstanceFactory.create(this);
        SdkLoginRxErrorHandlerProvider rxErrorHandlerProvider = new SdkLoginRxErrorHandlerProvider(appComponent);
        SdkLoginImageLoaderProvider imageLoaderProvider = new SdkLoginImageLoaderProvider(appComponent);
        SdkLoginAppManagerProvider appManagerProvider = new SdkLoginAppManagerProvider(appComponent);
        presenter = (SdkLoginPresenter) DoubleCheck.provider(new SdkLoginPresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 20)).get();

    }

    /**
     * Presenter messages are not displayed here; any message ends the flow and is handed back to
     * the caller with code 1001.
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
     * Back sets a cancel result before finish(), so the caller gets code 1 instead of a bare
     * RESULT_CANCELED.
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
