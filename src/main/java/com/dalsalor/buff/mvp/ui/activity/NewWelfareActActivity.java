/*
 * Hosts a GameInfoWelfareFragment for one game below a title bar. a(Bundle) reads gameId from the
 * intent and then either reuses a GameInfoWelfareFragment already in frameLayout or adds a new
 * one. The fragment is kept in welfareFragment, and onResume calls it 100 ms after each resume.
 * The title bar's back button finishes the activity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.feature.contract.IWelfareView;
import com.dalsalor.buff.di.component.DaggerWelfareComponent;
import com.dalsalor.buff.di.component.WelfareComponent;
import com.dalsalor.buff.mvp.presenter.NewWelfareActPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoWelfareFragment;
import com.dalsalor.common.utils.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

/**
 * desc   ：游戏详情 福利页
 */

public class NewWelfareActActivity extends BaseActivity<NewWelfareActPresenter> implements IWelfareView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    private GameInfoWelfareFragment welfareFragment;

    public int gameId;

    /**
     * Builds the Dagger WelfareComponent from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        WelfareComponent.Builder builder = DaggerWelfareComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newwelfare;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posted with a 100 ms delay on a Handler for the current thread's looper and posted again
        // on every resume. It uses the welfareFragment that a(Bundle) assigned.
        new Handler().postDelayed(() -> welfareFragment.a((Object) null), 100);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Falls back to 0 when the intent has no gameId extra.
        gameId = getIntent().getIntExtra("gameId", 0);
        // The instanceof check is false for null or for any other fragment type, and in either
        // case a new fragment is created.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof GameInfoWelfareFragment) {
            welfareFragment = (GameInfoWelfareFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        } else {
            welfareFragment = GameInfoWelfareFragment.newInstance(gameId);
            // commitAllowingStateLoss does not throw after state is saved. A restored fragment is
            // reused instead of adding a second one.
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, welfareFragment).commitAllowingStateLoss();
        }

        titleLayout.setTitleText("独家福利");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }

        });
    }


}
