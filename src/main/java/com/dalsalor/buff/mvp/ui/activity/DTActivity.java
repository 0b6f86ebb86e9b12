/*
 * Screen whose only logic is its layout and injection. initView returns the layout id for the base
 * class to inflate, and initData is empty. setupActivityComponent builds a Dagger component from
 * the app component and this view, then injects this activity's dependencies.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.base.contract.DTView;
import com.dalsalor.buff.di.component.DTComponent;
import com.dalsalor.buff.di.component.DaggerDTComponent;
import com.dalsalor.buff.mvp.presenter.DTPresenter;
import com.jess.arms.di.component.AppComponent;

public class DTActivity extends BuffBaseActivity<DTPresenter> implements DTView {
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_dt;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DTComponent.Builder builder = DaggerDTComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build()
                .inject(this);
    }

}
