/*
 * Shows one limited-time discount: it requests the discount by id, then fills a banner, the title
 * and a game list whose adapter runs a countdown. initData takes the presenter's model, builds the
 * request map and subscribes with two callbacks that hold the presenter. showLimitTimeDiscount and
 * showLimitTimeError are the view methods that render a result or an error. initData dereferences
 * presenter, so setupActivityComponent must already have assigned it. The adapter is created only
 * once data arrives, so onDestroy, notifyProgress and getSubPackge check it for null first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.LimitTimeDiscountPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.ui.adapter.LimitTimeDiscountAdapter;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import app.mvp.contract.LimitTimeDiscountView;
import app.mvp.contract.LimitTimeDiscountContract;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

@Route(path = "/discount_compat/limit_discount")
public class LimitTimeDiscountActivity extends ADownloadActivity<LimitTimeDiscountPresenter> implements LimitTimeDiscountView {

    /**
     * Zero means the banner sits at its untranslated position before any scrolling.
     */
    public static final int DEFAULT_OFFSET = 0;

    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(6952)
    View ll_comment_empty;
    @BindView(7902)
    ImageView top_img;
    @BindView(7489)
    RecyclerView recyclerView;
    @BindView(8043)
    TextView tv_comment_empty;

    /**
     * Set twice: first by the ARouter injection, then overwritten in initData.
     */
    @Autowired(name = "activityId")
    public String activityId;

    /**
     * Running total of vertical scroll in pixels; its negative is applied as the banner's Y
     * translation.
     */
    public int scrollOffset = DEFAULT_OFFSET;

    /**
     * Null until showLimitTimeDiscount runs, so any code reaching it earlier must check for null.
     */
    public LimitTimeDiscountAdapter adapter;
    public LimitTimeDiscountResult.DataBean dataBean;
    public List<LimitTimeDiscountResult.DataBean.GameListBean> gameList;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_limit_time_discount;
    }

    @Override
    public final void initData() {
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this,getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setOnTitleListener(new LimitTimeDiscountTitleListener(this));
        // This replaces the injected value. getStringExtra returns null when the extra is missing,
        // whereas the injector would have kept the previous value.
        activityId = getIntent().getStringExtra("activityId");
        LimitTimeDiscountPresenter limitPresenter = presenter;
        HashMap map = new HashMap<>();
        map.put("activityId", activityId);
        LimitTimeDiscountContract model = limitPresenter.model;
        // The shared parameters are added to the same map, so the request carries them next to
        // activityId.
        BasePresenter.addCommonParams(map);
        // The request runs on the io scheduler and its result is observed on the main thread, so
        // both callbacks may touch views. The first subscribe argument handles the emitted item
        // and the second handles the error.
        android.support.v4.media.a_2.o(2, 0, model.getLimitTimeDiscount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new CallbackRouter(6, limitPresenter), new CallbackDispatcher(7, limitPresenter));
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void showLimitTimeDiscount(LimitTimeDiscountResult dataResult) {
        // Assumes the response carries data, because every line below dereferences dataBean.
        dataBean = dataResult.getData();
        String name = dataBean.getName();
        // This local shadows the field, so tracking and the adapter use the id returned by the
        // server rather than the intent extra.
        String activityId = dataBean.getActivityId();
        //增加gio_埋点
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        // JSONObject.put can throw JSONException. The exception is caught and printed, so a
        // tracking failure does not stop the page from rendering.
        try {
            jsonObject.put("limit_discount_name",name);
            jsonObject.put("limit_discount_activity_id",activityId);
            growingIO.track("limit_discount_look_count", jsonObject);
            LogUtils.d("GrowIO", "限时折扣页_浏览数");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String pic = dataBean.getPic();
        //获取剩余时间
        long time = Long.parseLong(dataBean.getSurplusTime());
        gameList = dataBean.getGameList();
        adapter = new LimitTimeDiscountAdapter(gameList, this,time,activityId);
        // Glide is bound to the title view, so the load follows that view's lifecycle.
        Glide.with(titleLayout).load(pic).into(top_img);
        titleLayout.setTitleText(name);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        adapter.listener = new DelegateListener(this,activityId);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //用于监听recyclerView滚动的距离
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A positive dy means the content moved up. For example, scrolling down 120 and
                // then back 40 leaves an offset of 80, so the banner sits at -80 and tracks the
                // list.
                scrollOffset += dy;
                top_img.setTranslationY(-(scrollOffset));
            }
        });
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public void showLimitTimeError(String error) {
        ll_comment_empty.setVisibility(View.VISIBLE);
        // The string concatenation turns a null error into the text "null" instead of failing.
        tv_comment_empty.setText(""+error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            // Cancels the adapter's countdown so it stops ticking once the screen is destroyed.
            CountDownTimer countDownTimer = adapter.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            adapter.timerVisible = false;
        }
    }

    @Override
    public void notifyProgress(int index, int position, long speed, long size, int progress) {
        // The index, speed and progress arguments are ignored; every row is rebound so each one
        // can read its own download state.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Event-bus handler for the "get_subpackage" tag, delivered on the main thread; it refreshes
     * the list the same way a progress update does.
     */
    @Subscriber(tag="get_subpackage", mode = ThreadMode.MAIN)
    public void getSubPackge(String ss) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // 构建依赖并注入 presenter
    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
        RepositoryManagerProvider repositoryProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck memoizes the model, so every consumer of this provider gets the same
        // instance.
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryProvider, gsonProvider, applicationProvider, 0));
        // Wraps this activity as the view the presenter receives.
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider errorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get() builds the presenter right away, and the cast assumes the factory with these
        // arguments yields a LimitTimeDiscountPresenter.
        presenter = (LimitTimeDiscountPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 6)).get();
    }

    /**
     * Opens the discount activity with its id under the "activityId" extra, which initData reads
     * back (the older version's home list opens it so).
     */
    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, LimitTimeDiscountActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }
}
