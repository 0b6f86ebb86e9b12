/*
 * Hosts a game's exclusive welfare fragment and, after each resume, runs that fragment's pending
 * coupon claim check. R() reuses a GameInfoWelfareFragment restored into fl_fragment, or adds a
 * new one with the intent's game id as its "id" argument, and stores it in welfareFragment.
 * onResume reads that field 100 ms later, so it depends on R() having set it. All the claim
 * details it passes come from the fragment.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.di.component.DaggerNewWelfareActComponent;
import com.dalsalor.compat_component.mvp.presenter.NewWelfareActPresenter;
import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoWelfareFragment;
import com.jess.arms.base.BaseActivity;

import app.mvp.contract.NewWelfareActView;
import com.jess.arms.di.component.AppComponent;

public class NewWelfareActActivity extends BaseActivity<NewWelfareActPresenter> implements NewWelfareActView {


    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * Read by onResume for the fragment's pending claim flag and its selected coupon details.
     */
    public GameInfoWelfareFragment welfareFragment;

    @Override
    public int J2(Bundle savedInstanceState) {
        return R.layout.activity_new_welfare;
    }

    @Override
    public void R() {
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // Used only when a new fragment is made; a restored fragment keeps its own arguments.
        int gameId = getIntent().getIntExtra("gameId", 0);
        // A fragment restored from saved state is reused instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment) instanceof GameInfoWelfareFragment) {
            welfareFragment = (GameInfoWelfareFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
        } else {
            welfareFragment = new GameInfoWelfareFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("id", gameId);
            welfareFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, welfareFragment)
                    .commit();
        }

        titleLayout.setTitleText("独家福利");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new NewWelfareTitleListener(NewWelfareActActivity.this));
    }

    // 在 Activity 的生命周期中处理待领取的优惠券
    @Override
    public void onResume() {
        super.onResume();
        // Runs 100 ms after resume. Clearing the fragment's flag before the check means one flag
        // gives one check; with no pending claim, nothing happens.
        new Handler().postDelayed(() -> {
            if (welfareFragment.hasPendingReceive) {
                welfareFragment.hasPendingReceive = false;
                welfareFragment.e.checkReceiveCouponInfoOnBack(this, welfareFragment.selectedId, welfareFragment.selectedCouponId, welfareFragment.selectedCouponName, welfareFragment.selectedType);
            }
        }, 100);
    }

    @Override
    public void x2(AppComponent appComponent) {
        DaggerNewWelfareActComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
