/*
 * Hosts a GameInfoGiftFragment for one game below a title bar. start refuses an empty game name
 * and passes gameId and gamename as extras, and a(Bundle) reads them back. a(Bundle) then reuses a
 * fragment already in frameLayout or adds a new one. giftFragment is shared state: it is assigned
 * during setup and called from onResume 100 ms after each resume.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.feature.contract.IInfoGifView;
import com.dalsalor.buff.di.component.DaggerInfoGifComponent;
import com.dalsalor.buff.di.component.InfoGifComponent;
import com.dalsalor.buff.mvp.presenter.NewInfoGifActPresenter;
import com.dalsalor.buff.mvp.ui.fragment.GameInfoGiftFragment;
import com.dalsalor.common.utils.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

/**
 * desc   ：游戏详情 礼包页
 */

public class NewInfoGifActActivity extends BaseActivity<NewInfoGifActPresenter> implements IInfoGifView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    private GameInfoGiftFragment giftFragment;

    String gameName;
    public int gameId;

    /**
     * TextUtils.isEmpty is true for both null and "", and in either case no activity is started.
     */
    public static void start(Activity activity, int gameId, String gamename) {
        if (TextUtils.isEmpty(gamename)) {
            return;
        }
        Intent intent = new Intent(activity, NewInfoGifActActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gamename", gamename);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The call is posted with a 100 ms delay on a Handler for the current thread's looper and
        // is posted again on every resume. It uses giftFragment as a(Bundle) left it.
        new Handler().postDelayed(() -> {
            giftFragment.a((Object) null);
        },100);
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        InfoGifComponent.Builder builder = DaggerInfoGifComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_newinfogift;
    }

    /**
     * Applies light status bar mode with a white colour.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // A missing gameId becomes 0, and a missing gamename stays null.
        gameId = getIntent().getIntExtra("gameId", 0);
        gameName = getIntent().getStringExtra("gamename");
        // commitAllowingStateLoss does not throw if state was already saved. A fragment restored
        // from saved state is reused instead of being added again.
        if (getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof GameInfoGiftFragment) {
            giftFragment = (GameInfoGiftFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        } else {
            giftFragment = GameInfoGiftFragment.newInstance(gameId, gameName);
            getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, giftFragment).commitAllowingStateLoss();
        }

        titleLayout.setTitleText("礼包");
        titleLayout.hideLine();
        // Only the back button acts. The two right-button callbacks are empty.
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
