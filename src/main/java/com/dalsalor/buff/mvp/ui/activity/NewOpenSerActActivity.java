/*
 * Hosts a GameInfoOpenServiceFragment for one game below a title bar. start passes gameId as the
 * only extra, and a(Bundle) reads it back, applies the light status bar and adds the fragment to
 * frameLayout only if the container is empty. No reference to the fragment is kept, and the screen
 * has no onResume work.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.feature.contract.IOpenSerView;
import com.dalsalor.buff.di.component.DaggerOpenSerComponent;
import com.dalsalor.buff.di.component.OpenSerComponent;
import com.dalsalor.buff.mvp.presenter.NewOpenSerActPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoOpenServiceFragment;
import com.dalsalor.common.utils.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

/**
 *   desc   ：游戏详情 开服页
 */

public class NewOpenSerActActivity extends BaseActivity<NewOpenSerActPresenter> implements IOpenSerView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    public int gameId;

    /**
     * a(Bundle) reads this extra back with a default of 0.
     */
    public static void start(Activity activity, int gameId){
        Intent intent = new Intent(activity, NewOpenSerActActivity.class);
        intent.putExtra("gameId", gameId);
        activity.startActivity(intent);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        OpenSerComponent.Builder builder = DaggerOpenSerComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newopenser;
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        gameId = getIntent().getIntExtra("gameId", 0);

        // A new fragment is built on every setup but is added only when frameLayout holds none, so
        // after a restore the new instance is dropped and the restored fragment stays.
        GameInfoOpenServiceFragment service = GameInfoOpenServiceFragment.newInstance(gameId);
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null) {
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout ,service).commitAllowingStateLoss();
        }


        titleLayout.setTitleText("开服");
        titleLayout.hideLine();
        // Only back acts. It finishes the activity, and the right-button callbacks are empty.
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
