/*
 * Runs a full-screen guide of three pictures in a ViewPager with a row of indicator dots, and
 * carries deep-link parameters through to MainActivity. initData reads the launching URI's path,
 * parses the query parameters of known paths into fields, then builds the page images and dots.
 * Selecting a page recolours the dots, and on the last page the dots give way to the start button.
 * Its click passes the saved path and parameters to MainActivity as extras and finishes. Any pause
 * also stores first_open as true and finishes the activity, and the presenter is assembled by hand
 * in injectDependencies.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.presenter.WelcomePresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.ImageViewPagerAdapter;

import app.mvp.contract.WelcomeView;
import di.MergedViewProviderFactory;

import java.io.IOException;
import java.io.InputStream;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.WelcomeModule;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import com.jess.arms.di.component.AppComponent;

public class WelcomeActivity extends BuffBaseActivity<WelcomePresenter> implements WelcomeView, ViewPager.OnPageChangeListener {

    @BindView(R2.id.mStartTv)
    TextView mStartTv;

    /**
     * Deep-link path such as "/gameinfo", or "" when there is no URI or its path is empty; onClick
     * switches on it.
     */
    public String path;
    /**
     * The same object as this, set in initData and used as the context for the guide views and as
     * the page-change listener.
     */
    public WelcomeActivity self;
    /**
     * Pages and their indicator dots, one of each per guideResIds entry, both built in initData.
     */
    public ImageView[] guideImages;
    public ImageView[] guideDots;
    @BindView(R2.id.guide_viewpager)
    ViewPager guide_viewpager;
    @BindView(R2.id.guide_ll)
    LinearLayout guide_ll;
    /**
     * Its length fixes the page and dot counts; with three entries the last page has index 2.
     */
    public final Integer[] guideResIds = {
            R.drawable.bg_introduction_1,
            R.drawable.bg_introduction_2,
            R.drawable.bg_introduction_3};
    /**
     * Deep-link values, left at 0 or null when a parameter is missing, empty or fails to parse;
     * onClick forwards them.
     */
    public int gameId;
    public int classifyGameId;
    public int welfareId;
    public String account;
    public String server;
    public String role;
    public int topicId;
    public int giftId;
    public int buyAccountId;
    public int limitTimeId;
    public int topicType;
    public String goodsNo;
    public int gameIdUpper;
    public int platformType;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData() {
        //全屏设置
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 外链跳转参数解析
        Uri uri = getIntent().getData();
        // Logs the raw URI, which is null when the activity was not opened from a link.
        LogUtils.d(TAG, "getUriData uri : " + uri);
        if (uri == null) {
            path = "";
        } else {
            // getPath drops the query, so a link with path /gameinfo and query
            // gameId=12&platformType=2 yields "/gameinfo", and the values come from
            // getQueryParameter.
            path = uri.getPath();
            LogUtils.d(TAG, "getUriData path : " + path);
            if (!TextUtils.isEmpty(path)) {
                // Only emptiness is checked before parseInt, so a non-numeric value throws
                // NumberFormatException, which is caught below. Paths not listed, such as "/vip", are kept and still
                // handled in onClick.
                try {
                switch (path) {
                    // E.g. classifygameId=5&welfareId=9 sets classifyGameId to 5 and welfareId to
                    // 9; a missing one stays 0.
                    case "/rebateInfo": // 开服表
                        String classifygameId = uri.getQueryParameter("classifygameId");
                        String wId = uri.getQueryParameter("welfareId");
                        if (!TextUtils.isEmpty(classifygameId)) {
                            classifyGameId = Integer.parseInt(classifygameId);
                        }
                        if (!TextUtils.isEmpty(wId)) {
                            welfareId = Integer.parseInt(wId);
                        }
                        break;

                    case "/commitRebate": // 开服表

                        String classifygameId1 = uri.getQueryParameter("classifygameId");
                        String wId1 = uri.getQueryParameter("welfareId");
                        if (!TextUtils.isEmpty(classifygameId1)) {
                            classifyGameId = Integer.parseInt(classifygameId1);
                        }
                        if (!TextUtils.isEmpty(wId1)) {
                            welfareId = Integer.parseInt(wId1);
                        }

                        // Stored as given; getQueryParameter returns null for an absent key, and
                        // onClick passes that null on.
                        account = uri.getQueryParameter("account");
                        server = uri.getQueryParameter("server");
                        role = uri.getQueryParameter("role");
                        break;

                    case "/gametopic": // 专区
                        // The topic id arrives under the plain "id" key, as do the gift,
                        // buy-account and limit-time ids.
                        String id3 = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(id3)) {
                            topicId = Integer.parseInt(id3);
                        }

                        String topicType1 = uri.getQueryParameter("topicType");
                        if (!TextUtils.isEmpty(topicType1)) {
                            topicType = Integer.parseInt(topicType1);
                        }
                        break;

                    case "/gameinfo": // 游戏详情
                        // The local gameId shadows the field, hence this.gameId; query keys are
                        // case-sensitive, so gameId and GameId are separate values going to
                        // separate fields.
                        String gameId = uri.getQueryParameter("gameId");
                        if (!TextUtils.isEmpty(gameId)) {
                            this.gameId = Integer.parseInt(gameId);
                        }
                        String GameId=uri.getQueryParameter("GameId");
                        if (!TextUtils.isEmpty(GameId)) {
                            gameIdUpper= Integer.parseInt(GameId);
                        }
                        // platformType is read only for this path, and onClick sends it only
                        // together with a non-zero gameIdUpper.
                        String platformType=uri.getQueryParameter("platformType");
                        if (!TextUtils.isEmpty(platformType)) {
                            this.platformType=Integer.parseInt(platformType);
                        }
                        break;

                    case "/giftDetail": // 礼包
                        String id4 = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(id4)) {
                            giftId = Integer.parseInt(id4);
                        }
                        break;
                    case "/buyAccount":
                        String id = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(id)) {
                            buyAccountId = Integer.parseInt(id);
                        }
                        break;
                    case "/goodsDetail":
                        // goodsNo is kept as text, so this case cannot throw
                        // NumberFormatException.
                        String GoodsNo = uri.getQueryParameter("goodsNo");
                        if (!TextUtils.isEmpty(GoodsNo)) {
                            goodsNo = GoodsNo;
                        }
                        break;
                    case "/limit_time":
                        String limitTimeId1 = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(limitTimeId1)) {
                            limitTimeId = Integer.parseInt(limitTimeId1);
                        }
                        break;
                }
                } catch (NumberFormatException e) {
                    // A failed parse ends the case at that point: values parsed before it keep
                    // their numbers and later ones stay 0, e.g. gameId=7&GameId=x gives gameId 7,
                    // gameIdUpper 0 and platformType 0, with path still "/gameinfo".
                    LogUtils.d(TAG, "getUriData invalid number : " + e.getMessage());
                }
            } else {
                // An empty path is stored as "" so onClick's emptiness check skips its switch.
                path = "";
            }
        }

        self = this;
        ScreenTools.setCustomDensity(this, getApplication());

        Eyes.translucentStatusBar(this, true);
        guideImages = new ImageView[guideResIds.length];
        // Each picture is read from a raw resource stream and decoded with these options, then
        // wrapped in a BitmapDrawable built with the app's resources.
        for (int i = 0; i < guideResIds.length; i++) {
            ImageView img = new ImageView(self);
            Resources res = getResources();
            int resourceId = guideResIds[i];//获取资源文件中的演示图片id
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inPreferredConfig = Bitmap.Config.ALPHA_8;
            opts.inPurgeable = true;//同时设置才会有效
            opts.inInputShareable = true;//当系统内存不够时候图片自动被回收
            //以字节流的方式获取资源文件，InputStream，这样不容易OOM
            InputStream is = getResources().openRawResource(resourceId);
            Bitmap bmp = BitmapFactory.decodeStream(is, null, opts);
            // The stream is closed once decoding is done; a close failure is only logged and the
            // decoded bitmap is still used.
            try {
                is.close();
            } catch (IOException e) {
                LogUtils.d(TAG, "close guide image stream failed : " + e.getMessage());
            }
            Drawable drawable = new BitmapDrawable(res, bmp);
            img.setImageDrawable(drawable);
            guideImages[i] = img;
        }
        //导航图标显示数组初始化
        guideDots = new ImageView[guideResIds.length];
        // Dot 0 starts orange and the rest white, matching the first page; each dot gets 10 px
        // margins on both sides inside guide_ll.
        for (int i = 0; i < guideResIds.length; i++) {
            ImageView img = new ImageView(self);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            guideDots[i] = img;
            if (i == 0) {
                img.setBackgroundResource(R.drawable.bg_circle_orange);
            } else {
                img.setBackgroundResource(R.drawable.bg_circle_white);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 10;
            params.rightMargin = 10;
            guide_ll.addView(img, params);      //将image添加到LinerLayout容器中
        }
        // The adapter receives the image array itself; the activity then listens for page changes
        // and starts on page 0.
        guide_viewpager.setAdapter(new ImageViewPagerAdapter(guideImages));
        guide_viewpager.setOnPageChangeListener(self);
        guide_viewpager.setCurrentItem(0);
    }

    @OnClick(R2.id.mStartTv)
    public void onClick(View v) {
        // With an empty or unrecognised path the intent carries no extras, so MainActivity opens
        // normally.
        Intent intent = new Intent(this, MainActivity.class);

        if (!StringUtil.isEmpty(path)) {
            switch (path) {
                case "/rebateInfo": // 开服表
                    // Extras reuse the query's key spelling, e.g. "classifygameId", rather than
                    // the field names.
                    intent.putExtra("path", "/rebateInfo");
                    intent.putExtra("classifygameId", classifyGameId);
                    intent.putExtra("welfareId", welfareId);
                    break;
                case "/commitRebate": // 开服表
                    intent.putExtra("path", "/commitRebate");
                    intent.putExtra("classifygameId", classifyGameId);
                    intent.putExtra("welfareId", welfareId);
                    intent.putExtra("account", account);
                    intent.putExtra("server", server);
                    intent.putExtra("role", role);
                    break;
                case "/gametopic": // 专区
                    intent.putExtra("path", "/gametopic");
                    intent.putExtra("id", topicId);
                    intent.putExtra("topicType", topicType);
                    break;
                case "/giftDetail": // 礼包
                    intent.putExtra("path", "/giftDetail");
                    intent.putExtra("id", giftId);
                    break;
                case "/gameinfo": // 游戏详情
                    // path is set only when at least one id is non-zero; with both, the intent
                    // carries gameId and also GameId with platformType, and with neither it
                    // carries no extras.
                    if (gameId !=0){
                        intent.putExtra("path", "/gameinfo");
                        intent.putExtra("gameId", gameId);
                    }
                    if (gameIdUpper !=0){
                        intent.putExtra("path", "/gameinfo");
                        intent.putExtra("GameId", gameIdUpper);
                        intent.putExtra("platformType",platformType);
                    }
                    break;
                // "/vip" has no parameters to parse in initData but is still forwarded here.
                case "/vip": // Vip
                    intent.putExtra("path", "/vip");
                    break;
                case "/goodsDetail":
                    intent.putExtra("path", "/goodsDetail");
                    intent.putExtra("goodsNo", goodsNo);
                    break;
                case "/buyAccount":
                    intent.putExtra("path", "/buyAccount");
                    intent.putExtra("id", buyAccountId);
                    break;
                case "/limit_time":
                    // A zero id sends no path, so MainActivity opens without a target.
                    if (limitTimeId !=0){
                        intent.putExtra("path", "/limit_time");
                        intent.putExtra("id", limitTimeId);
                    }
                    break;

                default:
                    break;
            }
        }

        // finish ends the guide, so returning from MainActivity does not show it again.
        startActivity(intent);
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * On the last page (index 2 with three pictures) the start button replaces the dots, and on
     * the others the dots show. The loop then colours only the selected dot orange, e.g. index 1
     * gives white, orange, white.
     */
    @Override
    public void onPageSelected(int index) {
        if (index == guideDots.length - 1) {
            mStartTv.setVisibility(View.VISIBLE);
            guide_ll.setVisibility(View.GONE);
        } else {
            mStartTv.setVisibility(View.GONE);
            guide_ll.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < guideDots.length; i++) {
            if (i == index) {
                guideDots[i].setBackgroundResource(R.drawable.bg_circle_orange);
            } else {
                guideDots[i].setBackgroundResource(R.drawable.bg_circle_white);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, such as starting MainActivity or leaving the app, records first_open as true
        // and ends this screen, so the guide is not resumed later.
        PreferencesUtils.putBoolean(this, "first_open", true);
        finish();
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        // Builds the presenter by hand: the fully qualified MarketModelFactory from the model
        // package makes the model, and the imported app.inject.factory MarketModelFactory wraps it
        // with the module. DoubleCheck caches each provided instance, and the presenter provider
        // is read once with get.
        WelcomeModule welcomeModule = new WelcomeModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(
                new com.dalsalor.compat_component.mvp.model.MarketModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 23));
        Provider provideModelProvider = DoubleCheck.provider(
                new MarketModelFactory(welcomeModule, modelProvider, 28));
        Provider provideViewProvider = DoubleCheck.provider(new MergedViewProviderFactory(1, welcomeModule));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (WelcomePresenter) DoubleCheck.provider(new PresenterProviderFactory2(provideModelProvider,
                provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider, 23)).get();
    }

}
