/*
 * Shows the list of VIP discount games for the discount id passed in the launch intent, and
 * forwards download progress to that list. The id comes from the intent extra "id", which start()
 * writes and initData reads back. initData then sets up the RecyclerView and asks the presenter
 * for the games. The loading view stays until showVipGames hides it and reveals the list. Progress
 * updates are passed to the adapter only once the list is visible.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerVipDiscountComponent;
import com.dalsalor.buff.di.component.VipDiscountComponent;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.VipDiscountContract;
import com.dalsalor.buff.mvp.model.entity.VipGameListResult;
import com.dalsalor.buff.mvp.presenter.VipDiscountPresenter;
import com.dalsalor.buff.mvp.ui.adapter.VipDiscountAdapter;
import com.dalsalor.buff.mvp.ui.view.decoration.ItemSpaceDecoration;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.compat_component.mvp.ui.activity.ADownloadActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * VIP 折扣游戏列表
 */
public class VipDiscountActivity extends ADownloadActivity<VipDiscountPresenter> implements VipDiscountContract.View {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.lv_loading)
    View lvLoading;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    /**
     * Zero means no id was supplied; initData finishes the activity in that case.
     */
    private int discountId = 0;
    private VipDiscountAdapter adapter;

    /**
     * Puts the id under "id", the same key initData reads; an id of 0 would close the screen at
     * once.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, VipDiscountActivity.class);
        intent.putExtra("id", id);
        ArmsUtils.a(intent);
    }

    /**
     * The secure window flag is set before super.onCreate, so it is already in place when the base
     * class sets up the content.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 禁止截屏和录屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /**
     * Builds the Dagger component with this activity as its view and injects the activity's
     * dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        VipDiscountComponent.Builder builder = DaggerVipDiscountComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip_discount;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        discountId = getIntent().getIntExtra("id", 0);
        // getIntExtra returns 0 when "id" is missing, so a launch without an id ends here without
        // loading anything.
        if (discountId == 0) {
            finish();
            return;
        }
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        initReceiver();
        e.loadVipGameList(discountId);
    }

    /**
     * Only prepares the RecyclerView: spacing between items, a vertical linear layout and the
     * adapter.
     */
    private void initReceiver() {
        adapter = new VipDiscountAdapter(this);
        rvContent.addItemDecoration(new ItemSpaceDecoration(getResources().getDimensionPixelOffset(R.dimen.vip_card_left_margin)));
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
        // A zero change duration lets frequent progress rebinds update in place instead of
        // cross-fading each time.
        rvContent.getItemAnimator().setChangeDuration(0);
    }

    @Override
    public void showVipGames(VipGameListResult result) {
        hideLoading();
        adapter.showVipGames(result);
        rvContent.setVisibility(View.VISIBLE);
        // Reports the visibility change to the GrowingIO SDK; hideLoading does the same for its
        // view.
        VdsAgent.onSetViewVisibility(rvContent, View.VISIBLE);
    }

    @Override
    public void notifyProgress(int progress, int downedSize, long totalSize, long downSpeed, int downState) {
        // Progress that arrives before showVipGames has made the list visible is dropped, so the
        // adapter never gets progress before it has data.
        if (rvContent.getVisibility() != View.VISIBLE) {
            return;
        }
        adapter.notifyProgress(progress, downedSize, totalSize, downSpeed, downState);
    }

    @Override
    public void hideLoading() {
        lvLoading.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(lvLoading, View.GONE);
    }
}
