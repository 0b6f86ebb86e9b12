/*
 * Hosts the open service fragment for one game under a title bar. R() reads the game id from the
 * intent and hands it to a new GameInfoOpenServiceFragment as the "id" argument. It adds that
 * fragment to fl_fragment unless one is already there. x2 injects the activity through its Dagger
 * component.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import butterknife.BindView;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.di.component.DaggerNewOpenSerActComponent;
import com.dalsalor.compat_component.mvp.presenter.NewOpenSerActPresenter;
import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoOpenServiceFragment;
import com.jess.arms.base.BaseActivity;

import app.mvp.contract.NewOpenSerActView;
import com.jess.arms.di.component.AppComponent;

public class NewOpenSerActActivity extends BaseActivity<NewOpenSerActPresenter> implements NewOpenSerActView {


    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;


    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_new_open_ser;
    }

    @Override
    public void R() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // A missing "gameId" extra gives 0, which the fragment receives as its "id" argument.
        int gameId = getIntent().getIntExtra("gameId", 0);
        GameInfoOpenServiceFragment gameInfoOpenServiceFragment = new GameInfoOpenServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", gameId);
        gameInfoOpenServiceFragment.setArguments(bundle);
        // The fragment goes into R.id.fl_fragment, so the layout must contain that container. A
        // fragment restored from saved state is kept instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_fragment, gameInfoOpenServiceFragment)
                    .commit();
        }
        titleLayout.setTitleText("开服");
        titleLayout.hideLine();
        // Title bar events are handled by NewOpenSerActTitleListener, which receives this
        // activity.
        titleLayout.setOnTitleListener(new NewOpenSerActTitleListener(NewOpenSerActActivity.this));
    }

    @Override
    public void x2(AppComponent appComponent) {
        DaggerNewOpenSerActComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
