/*
 * Sets up a screen with no behaviour of its own. a(AppComponent) builds a GetBlanceComponent from
 * the app component and this view and then injects the activity, and initView names
 * activity_newgetblance as the layout. a(Bundle) is empty, so after injection the screen shows
 * only that layout with no views bound and no data requested.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalsalor.buff.R;
import com.dalsalor.buff.feature.contract.IGetBlanceView;
import com.dalsalor.buff.di.component.DaggerGetBlanceComponent;
import com.dalsalor.buff.di.component.GetBlanceComponent;
import com.dalsalor.buff.mvp.presenter.NewGetBlanceActPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

public class NewGetBlanceActActivity extends BaseActivity<NewGetBlanceActPresenter> implements IGetBlanceView {
    @Override
    public void a(@NonNull AppComponent appComponent) {
        GetBlanceComponent.Builder builder = DaggerGetBlanceComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newgetblance;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {

    }
}
