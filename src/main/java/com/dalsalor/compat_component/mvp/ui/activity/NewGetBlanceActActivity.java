/*
 * Screen with no behaviour of its own. It names the activity_new_get_blance layout and leaves its
 * R() setup empty. In x2 it builds its Dagger component from the app component, with itself as the
 * view, and then injects itself.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.os.Bundle;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.di.component.DaggerNewGetBlanceActComponent;
import com.dalsalor.compat_component.mvp.presenter.NewGetBlanceActPresenter;
import com.jess.arms.base.BaseActivity;

import app.mvp.contract.NewGetBlanceActView;
import com.jess.arms.di.component.AppComponent;

public class NewGetBlanceActActivity extends BaseActivity<NewGetBlanceActPresenter> implements NewGetBlanceActView {

    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_new_get_blance;
    }

    @Override
    public void R() {

    }

    @Override
    public void x2(AppComponent appComponent) {
        DaggerNewGetBlanceActComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
