/*
 * About screen: it shows the app version, opens the agreement, privacy and link pages, and starts
 * an update check. Dagger injects the presenter in setupActivityComponent. A check runs
 * UpdateHelper and the presenter together, and the result comes back through showVersionInfo or
 * showMessage, each of which first closes the UpdateHelper dialog. Tapping the right title icon
 * enough times opens FoobarDialog.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.AppInfoUtils;
import com.dalsalor.buff.app.utils.BuffConfig;
import com.dalsalor.buff.app.utils.ToastUtil;
import com.dalsalor.buff.app.utils.UpdateHelper;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.AboutView;
import com.dalsalor.buff.di.component.DaggerAboutComponent;
import com.dalsalor.buff.di.module.AboutModule;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.dalsalor.buff.mvp.presenter.AboutPresenter;
import com.dalsalor.buff.mvp.ui.dialog.VersionDialog;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.v.FoobarDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

public class AboutActivity extends BuffBaseActivity<AboutPresenter> implements AboutView{


    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Counts taps on the right icon for the lifetime of the activity and is never reset.
     */
    int clickCount = 0;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    /**
     * Wired up by AboutActivity_ViewBinding, whose listeners are debounced.
     */
    @OnClick({R.id.ll_check_update,R.id.tv_service_agreement,R.id.ll_link,R.id.tv_privacy_policy,R.id.right_icon})
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before it is handled.
        VdsAgent.onClick(this, v);
        Intent intent;
        switch (v.getId()){
            case R.id.ll_check_update:
                // The UpdateHelper check and the presenter's version request start together, and
                // their results arrive through showVersionInfo or showMessage.
                UpdateHelper.check(AboutActivity.this, BuffConfig.VERSION_CHECK, this);
                mPresenter.checkVersion();
                break;

            case R.id.tv_service_agreement:
                // WebQueActivity reads both a title extra and a url extra; the link page below
                // passes only a url to WebActivity.
                intent = new Intent(this, WebQueActivity.class);
                intent.putExtra("title","服务协议");
                intent.putExtra("url","http://protocol.example/protocol?recordUuid=36dae72d-b6d1-4626-ba53-c22abd21f6c6");
                this.startActivity(intent);
                break;

            case R.id.ll_link:
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", AppUrls.LINK_URL);
                this.startActivity(intent);
                break;

            case R.id.tv_privacy_policy:
                intent = new Intent(this, WebQueActivity.class);
                intent.putExtra("title","隐私政策");
                intent.putExtra("url","http://protocol.example/protocol?recordUuid=9e0d8715-c1d4-49cd-be19-a919de483a89");
                this.startActivity(intent);
                break;

            case R.id.right_icon:
                clickCount++;
                // The count must exceed 10, so taps 1 to 10 do nothing and tap 11 and every later
                // tap opens the dialog.
                if(clickCount > 10){
                    FoobarDialog.go(this);
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies this activity as the view to AboutModule, then injects the presenter into it.
        DaggerAboutComponent.Builder builder = DaggerAboutComponent.builder();
        builder.appComponent(appComponent);
        builder.aboutModule(new AboutModule(this));
        builder.build().inject(this);
    }

    /**
     * Any exception from closing the update dialog is printed and swallowed, so the view callbacks
     * that call this keep running.
     */
    private void dismissDialog(){
        try{
            UpdateHelper.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        dismissDialog();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, -1);

        titleLayout.setTitleText(getResources().getString(R.string.tv_about_us));

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                AboutActivity.this.finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        // Prefixes the version name, so "1.2.0" is shown as "V1.2.0".
        tv_version.setText("V"+ AppInfoUtils.getVersionName());
    }

    @Override
    public void showVersionInfo(VersionResult.Version data) {
        dismissDialog();
        // A null result is treated as "no newer version" and shows a toast instead of a dialog.
        if(data == null){
            ToastUtil.showToast(getApplicationContext(),"已经是最新版本");
        }else{
            VersionDialog mVersionDialog = new VersionDialog(this, R.style.AppDialog, data, new VersionDialog.DialogListener() {
            });
            mVersionDialog.show();
            // Reports the dialog display to the GrowingIO agent after show().
            VdsAgent.showDialog(mVersionDialog);
        }
    }
}
