/*
 * Shows a full-screen guide of three images and, when launched from a link, passes that link's
 * path and query values on to MainActivity. initData reads the intent URI into per-route fields,
 * builds one page image and one indicator dot per entry in guideImageIds, and registers the
 * activity as its own page listener. onPageSelected swaps the dot row for the start button on the
 * last page. Tapping the button starts MainActivity with extras that putPathExtras picks from the
 * same fields, then finishes. Any pause stores the first_open preference and finishes the
 * activity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.contract.WelcomeContract;
import com.dalsalor.buff.di.component.DaggerActivityComponent2;
import com.dalsalor.buff.di.module.WelcomeModule;
import com.dalsalor.buff.mvp.presenter.WelcomePresenter;
import com.dalsalor.buff.mvp.ui.adapter.GuidePagerAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.di.component.AppComponent;

import java.io.IOException;
import java.io.InputStream;

public class WelcomeActivity extends BuffBaseActivity<WelcomePresenter>
        implements WelcomeContract.View, ViewPager.OnPageChangeListener {

    @BindView(R.id.guide_ll)
    LinearLayout guide_ll;
    @BindView(R.id.mStartTv)
    TextView mStartTv;
    @BindView(R.id.guide_viewpager)
    ViewPager guide_viewpager;

    /**
     * One indicator dot per guide page, built in initGuideViews and restyled in onPageSelected;
     * its length always equals guideImageIds.length.
     */
    private ImageView[] guideDots;
    private Context context;
    /**
     * Drawable ids of the guide pages; their count sets the sizes of both guideImages and
     * guideDots, so adding an id adds a page and a dot together.
     */
    Integer[] guideImageIds = {R.drawable.guide01, R.drawable.guide02, R.drawable.guide03};
    private ImageView[] guideImages;
    /**
     * Route values filled by parseIntentUri; each numeric one stays 0 when its query parameter is
     * absent, empty, unparsable or not reached.
     */
    private int limitTimeId;
    private int gameId;
    private int gameIdAlt;
    private int platformType;
    /**
     * Path of the launch URI, or "" when there is no URI or no path, so after parseIntentUri it is
     * never null.
     */
    private String uriPath;
    private int topicId;
    private int topicType;
    private int classifyGameId;
    private int welfareId;
    private int accountId;
    private int giftId;
    private String goodsNo;

    /**
     * Set only for /commitRebate and copied without checks, so each may be null or empty.
     */
    private String account;
    private String server;
    private String role;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs first so the route fields are filled before any tap on the start button can read
        // them.
        parseIntentUri();
        // Must be set before initGuideViews, which creates every ImageView with it.
        context = WelcomeActivity.this;
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.translucentStatusBar(this, true);
        initGuideViews();
        // The adapter receives the array filled by initGuideViews, so that call has to come first.
        guide_viewpager.setAdapter(new GuidePagerAdapter(context, guideImages));
        // context is this activity, which implements OnPageChangeListener, so the cast succeeds
        // and page changes reach onPageSelected.
        guide_viewpager.setOnPageChangeListener((ViewPager.OnPageChangeListener) context);
        guide_viewpager.setCurrentItem(0);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a WelcomeModule holding this view,
        // then injects this activity's fields.
        DaggerActivityComponent2.builder()
                .appComponent(appComponent)
                .activityModule5(new WelcomeModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.mStartTv)
    @Instrumented
    public void onClick(View view) {
        // Reports the click to VdsAgent before the click is handled.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.mStartTv) {
            Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
            // Extras are added only for a non-empty launch path, so a plain launch opens
            // MainActivity without them; finish() then ends this screen.
            if (!StringUtil.isEmpty(uriPath))
                putPathExtras(intent);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 添加uriPath到启动Activity
     */
    private void putPathExtras(Intent intent) {
        // uriPath is non-null here because parseIntentUri already ran in initData; an unknown path
        // reaches default and adds no extras. Example: path /limit_time with id=12 gives extras
        // path=/limit_time and id=12, while a missing id leaves limitTimeId 0 and adds nothing.
        switch (uriPath) {
            case "/vip":
                intent.putExtra("path", "/vip");
                break;

            case "/limit_time":
                if (limitTimeId != 0) {
                    intent.putExtra("path", "/limit_time");
                    intent.putExtra("id", limitTimeId);
                }
                break;

            case "/gameinfo":
                // Both checks can pass: with gameId=5 and GameId=7 the intent gets path once (the
                // second put replaces it with the same value) plus gameId 5, GameId 7 and
                // platformType.
                if (gameId != 0) {
                    intent.putExtra("path", "/gameinfo");
                    intent.putExtra("gameId", gameId);
                }
                if (gameIdAlt != 0) {
                    intent.putExtra("path", "/gameinfo");
                    intent.putExtra("GameId", gameIdAlt);
                    intent.putExtra("platformType", platformType);
                }
                break;

            case "/gametopic":
                // From this case on, extras are added even when the parsed values are 0 or null,
                // unlike /limit_time and /gameinfo.
                intent.putExtra("path", "/gametopic");
                intent.putExtra("id", topicId);
                intent.putExtra("topicType", topicType);
                break;

            case "/rebateInfo":
                intent.putExtra("path", "/rebateInfo");
                intent.putExtra("classifygameId", classifyGameId);
                intent.putExtra("welfareId", welfareId);
                break;

            case "/buyAccount":
                intent.putExtra("path", "/buyAccount");
                intent.putExtra("id", accountId);
                break;

            case "/giftDetail":
                intent.putExtra("path", "/giftDetail");
                intent.putExtra("id", giftId);
                break;

            case "/goodsDetail":
                intent.putExtra("path", "/goodsDetail");
                intent.putExtra("goodsNo", goodsNo);
                break;

            case "/commitRebate":
                intent.putExtra("path", "/commitRebate");
                intent.putExtra("classifygameId", classifyGameId);
                intent.putExtra("welfareId", welfareId);
                intent.putExtra("account", account);
                intent.putExtra("server", server);
                intent.putExtra("role", role);
                break;

            default:
                break;
        }
    }

    /**
     * 解析uri
     *
     * @return 是否带有uri数据
     */
    private boolean parseIntentUri() {
        // Returns false only when the intent has no data URI; a URI with an empty or unmatched
        // path still returns true, with uriPath set to "" or the raw path.
        Uri uri = getIntent().getData();
        LogUtils.d(TAG, "getUriData uri : " + uri);
        if (uri != null) {

            uriPath = uri.getPath();

            LogUtils.d(TAG, "getUriData path : " + uriPath);

            // getPath can return null; turning null or empty into "" keeps the switch statements
            // from ever receiving null.
            if (TextUtils.isEmpty(uriPath)) {
                uriPath = "";
            } else {
                // One catch covers every case, so a bad number stops parsing of the current route:
                // for /gameinfo with gameId=5, GameId=x and platformType=2, gameId becomes 5 while
                // gameIdAlt and platformType stay 0.
                try {
                switch (uriPath) {

                    case "/vip":
                        break;

                    case "/limit_time":
                        String ID = uri.getQueryParameter("id");
                        // An absent or empty parameter leaves the field at 0. A non-numeric value
                        // makes Integer.parseInt throw NumberFormatException, which is caught
                        // after the switch and leaves the field at 0.
                        if (!TextUtils.isEmpty(ID)) {
                            limitTimeId = Integer.parseInt(ID);
                        }
                        break;

                    case "/gameinfo":
                        String gameID = uri.getQueryParameter("gameId");
                        if (!TextUtils.isEmpty(gameID)) {
                            gameId = Integer.parseInt(gameID);
                        }
                        String gameIDAlt = uri.getQueryParameter("GameId");
                        if (!TextUtils.isEmpty(gameIDAlt)) {
                            gameIdAlt = Integer.parseInt(gameIDAlt);
                        }
                        String platfromType = uri.getQueryParameter("platformType");
                        if (!TextUtils.isEmpty(platfromType)) {
                            platformType = Integer.parseInt(platfromType);
                        }
                        break;

                    case "/gametopic":
                        String topic = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(topic)) {
                            topicId = Integer.parseInt(topic);
                        }
                        String topicTypeStr = uri.getQueryParameter("topicType");
                        if (!TextUtils.isEmpty(topicTypeStr)) {
                            topicType = Integer.parseInt(topicTypeStr);
                        }
                        break;

                    case "/rebateInfo":
                        // The same two parameters are read again under /commitRebate, which also
                        // fills account, server and role.
                        String classifySameId = uri.getQueryParameter("classifygameId");
                        String welfareSameId = uri.getQueryParameter("welfareId");
                        if (!TextUtils.isEmpty(classifySameId)) {
                            classifyGameId = Integer.parseInt(classifySameId);
                        }
                        if (!TextUtils.isEmpty(welfareSameId)) {
                            welfareId = Integer.parseInt(welfareSameId);
                        }
                        break;

                    case "/buyAccount":
                        String buyAccountId = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(buyAccountId)) {
                            accountId = Integer.parseInt(buyAccountId);
                        }
                        break;

                    case "/giftDetail":
                        String giftIdStr = uri.getQueryParameter("id");
                        if (!TextUtils.isEmpty(giftIdStr)) {
                            giftId = Integer.parseInt(giftIdStr);
                        }
                        break;

                    case "/goodsDetail":
                        // goodsNo is kept as text and never parsed, so this case cannot throw.
                        String buyChildAccountId = uri.getQueryParameter("goodsNo");
                        if (!TextUtils.isEmpty(buyChildAccountId)) {
                            goodsNo = buyChildAccountId;
                        }
                        break;

                    case "/commitRebate":
                        String classifySameRoleId = uri.getQueryParameter("classifygameId");
                        String welfareSameRoleId = uri.getQueryParameter("welfareId");
                        if (!TextUtils.isEmpty(classifySameRoleId)) {
                            classifyGameId = Integer.parseInt(classifySameRoleId);
                        }
                        if (!TextUtils.isEmpty(welfareSameRoleId)) {
                            welfareId = Integer.parseInt(welfareSameRoleId);
                        }
                        // Stored as given, possibly null, and skipped when an earlier parse in
                        // this case threw.
                        account = uri.getQueryParameter("account");
                        server = uri.getQueryParameter("server");
                        role = uri.getQueryParameter("role");
                        break;
                }
                } catch (NumberFormatException e) {
                    LogUtils.d(TAG, "getUriData invalid number : " + e.getMessage());
                }
            }
        } else {
            uriPath = "";
            return false;
        }

        return true;
    }

    @Override
    public void onPageSelected(int arg0) {

        // With three guide images the last index is 2: page 2 shows the start button and hides the
        // dot row, and any other page does the reverse.
        if (arg0 == guideDots.length - 1) {
            mStartTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mStartTv, View.VISIBLE);
            guide_ll.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(guide_ll, View.GONE);
        } else {
            mStartTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mStartTv, View.GONE);
            guide_ll.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(guide_ll, View.VISIBLE);
        }

        // Exactly one dot, the one at the selected index, gets the green frame.
        for (int i = 0; i < guideDots.length; i++) {
            if (i == arg0) {
                guideDots[i].setBackgroundResource(R.drawable.guide_frame_green);
            } else {
                guideDots[i].setBackgroundResource(R.drawable.guide_frame_black);
            }
        }
    }

    /**
     * Only page selection matters here; scroll progress and scroll state changes are ignored.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * Builds page images and dots in two passes over guideImageIds; the first dot starts green to
     * match page 0. guide_ll is not cleared, so each call appends another set of dots.
     */
    private void initGuideViews() {

        guideImages = new ImageView[guideImageIds.length];
        for (int i = 0; i < guideImageIds.length; i++) {
            ImageView iv = new ImageView(context);
            // Each page bitmap is decoded through decodeRawBitmap with its options instead of
            // being loaded as a drawable resource.
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), decodeRawBitmap(context, guideImageIds[i]));
            iv.setImageDrawable(drawable);
            guideImages[i] = iv;
        }

        guideDots = new ImageView[guideImageIds.length];
        for (int i = 0; i < guideImageIds.length; i++) {
            ImageView iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);

            guideDots[i] = iv;
            if (i == 0) {
                guideDots[i].setBackgroundResource(R.drawable.guide_frame_green);
            } else {
                guideDots[i].setBackgroundResource(R.drawable.guide_frame_black);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels and are not scaled by density.
            params.leftMargin = 10;
            params.rightMargin = 10;
            guide_ll.addView(iv, params);
        }

    }

    /**
     * Decodes a resource's raw bytes with the options below; returns null when BitmapFactory
     * cannot decode the stream.
     */
    public static Bitmap decodeRawBitmap(Context context, int drawableId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        {
            options.inPreferredConfig = Bitmap.Config.ALPHA_8;
            options.inPurgeable = true;
            options.inInputShareable = true;
        }
        InputStream inputStream = context.getResources().openRawResource(drawableId);
        // The stream is closed in finally whether decoding returns or throws, and a failed close
        // is ignored so it cannot replace the decode result.
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, including switching to another app, stores first_open as true and ends this
        // screen, so coming back needs a new launch.
        PreferencesUtils.putBoolean(WelcomeActivity.this, "first_open", true);
        finish();
    }
}
