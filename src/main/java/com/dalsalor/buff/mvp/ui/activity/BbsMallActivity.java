/*
 * Shows a two-page pager whose two buttons act as tabs. The page named by the intent extra
 * "PARA_INDEX" opens first, and the button styling follows the selected page. Swiping reaches
 * updateTabStyle through the pager's page listener. Tapping a button calls updateTabStyle itself
 * and then moves the pager. The annotated view fields are filled by BbsMallActivity_ViewBinding,
 * created in onCreate through ButterKnife.bind, and a(AppComponent) builds the component that
 * injects this activity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.BbsMallComponent;
import com.dalsalor.buff.mvp.contract.BbsMallContract;
import com.dalsalor.buff.mvp.presenter.BbsMallPresenter;
import com.dalsalor.buff.mvp.ui.adapter.BbsMallPagerAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * 论坛积分商城
 */
public class BbsMallActivity extends BaseActivity<BbsMallPresenter> implements BbsMallContract.BbsMallView {

    @BindView(R.id.title_backImgV)
    ImageView titleBackImgV;
    @BindView(R.id.bt_coin)
    Button btCoin;
    @BindView(R.id.bt_hornor)
    Button btHornor;
    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    BbsMallPagerAdapter pagerAdapter;
    /**
     * Page to open first; stays 0 when the intent carries no "PARA_INDEX" extra.
     */
    private int startIndex = 0;

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as its view, then
        // injects this activity.
        BbsMallComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());//适配代码
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // A missing extra falls back to 0, the first page.
        startIndex = getIntent().getIntExtra("PARA_INDEX", 0);
        // 初始化
        pagerAdapter = new BbsMallPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.i(TAG, "onPageSelected position : " + position);
                // Keeps the buttons in step when the page changes by swiping, e.g. a swipe to page
                // 1 gives the second button the orange background and the first the grey one.
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager.setCurrentItem(startIndex);
    }

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_mall;
    }


    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates BbsMallActivity_ViewBinding, which fills the annotated fields and routes taps on
        // the back image and both buttons to onClick.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_coin, R.id.bt_hornor, R.id.title_backImgV})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Each button restyles the tabs itself before switching pages, so the styling does not
        // rely on the page listener, which ViewPager only calls when the current page actually
        // changes.
        switch (view.getId()) {
            case R.id.title_backImgV:
                finish();
                break;
            case R.id.bt_coin:
                updateTabStyle(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.bt_hornor:
                updateTabStyle(1);
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Any position other than 0 is styled as the second tab, so a third page would reuse the
     * second tab's look; the selected button gets the orange background drawable and the other the
     * grey one, with the text colours swapped to match.
     */
    private void updateTabStyle(int position) {
        // 更新tab按钮的显示
        if (position == 0) {
            btCoin.setTextColor(Color.parseColor("#FFFFFF"));
            btCoin.setBackgroundResource(R.drawable.bg_left_round_100_orange);
            btHornor.setTextColor(Color.parseColor("#8A8A8F"));
            btHornor.setBackgroundResource(R.drawable.bg_right_round_100_grey);
        } else {
            btCoin.setTextColor(Color.parseColor("#8A8A8F"));
            btCoin.setBackgroundResource(R.drawable.bg_left_round_100_grey);
            btHornor.setTextColor(Color.parseColor("#FFFFFF"));
            btHornor.setBackgroundResource(R.drawable.bg_right_round_100_orange);
        }
    }

}
