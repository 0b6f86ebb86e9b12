package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerLimitTimeDiscountComponent;
import com.dalsalor.buff.app.utils.AdapterCallback;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.app.contract.LimitTimeDiscountView;
import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.dalsalor.buff.mvp.presenter.LimitTimeDiscountPresenter;
import com.dalsalor.buff.mvp.ui.adapter.GameListAdapter;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Screen for one limited-time discount activity. It extends ADownloadActivity so download progress
 * for the listed games can be passed on to the list adapter.
 */
public class LimitTimeDiscountActivity extends ADownloadActivity<LimitTimeDiscountPresenter> implements LimitTimeDiscountView, AdapterCallback {

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.top_img)
    ImageView top_img;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_comment_empty)
    View ll_comment_empty;//空页面
    @BindView(R.id.tv_comment_empty)
    TextView tv_comment_empty;

    private LinearLayoutManager layoutManager;

    private String activityId;
    private List<LimitTimeDiscountResult.DataBean.GameListBean> gameList;
    private LimitTimeDiscountResult.DataBean dataBean;

    /**
     * The id travels under the "activityId" extra, and initData reads back the same key. Renaming
     * one side without the other leaves the id null.
     */
    public static void start(Context context, String activityId) {
        Intent intent = new Intent(context, LimitTimeDiscountActivity.class);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.limit_time_discount_activity;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLimitTimeDiscountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activity(this)
                .build()
                .inject(this);

    }

    @Override
    public void showEmptyView(String msg) {
        ll_comment_empty.setVisibility(View.VISIBLE);
        // Reports the visibility change to the GrowingIO agent, because setVisibility alone does
        // not go through it.
        VdsAgent.onSetViewVisibility(ll_comment_empty, View.VISIBLE);
        // String concatenation turns a null msg into the text "null" instead of throwing.
        tv_comment_empty.setText("" + msg);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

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

        // If the extra is missing, this is null and is passed to the presenter as it is.
        activityId = getIntent().getStringExtra("activityId");
        mPresenter.getLimitTimeDiscount(activityId);

    }

    GameListAdapter gameAdapter;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setDiscountData(LimitTimeDiscountResult result) {

        dataBean = result.getData();
        String name = dataBean.getName();
        // This local shadows the field. Tracking, the adapter and the click lambda below all use
        // the id returned by the server, not the one from the Intent.
        String activityId = dataBean.getActivityId();

        //浏览数
        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jobj = new JSONObject();

        TrackUtils2.putCommon(this, jobj);

        // A tracking failure is caught here, so the page still goes on to render.
        try {
            jobj.put("limit_discount_name",name);
            jobj.put("limit_discount_activity_id",activityId);
            abstractGrowingIO.track("limit_discount_look_count", jobj);
            LogUtils.d("GrowIO", "限时折扣页_浏览数");


        } catch (Exception e) {
            e.printStackTrace();
        }


        String pic = dataBean.getPic();
        // Long.parseLong throws NumberFormatException on a null, empty or non-numeric surplusTime.
        // This call sits outside the try, so the exception is not caught here.
        long surplusTime = Long.parseLong(dataBean.getSurplusTime());
        //游戏列表
        gameList = dataBean.getGameList();
        //列表适配器
        gameAdapter = new GameListAdapter(gameList, this, surplusTime, this,activityId);

        Glide.with(titleLayout).load(pic).into(top_img);

        titleLayout.setTitleText(name);




        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener((position, gameListBean) -> {
            String isBtGame = gameListBean.getIsBtGame();//游戏判断

            LimitTimeDiscountResult.DataBean.GameListBean.GameDownObjBean gameDownObj = gameListBean.getGameDownObj();
            try {
                //GIO
                AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
                JSONObject jobj = new JSONObject();
                TrackUtils2.putCommon(this, jobj);

                jobj.put("Buff_classified_id", gameListBean.getClassifygameId());
                jobj.put("Buff_classifed_name", gameListBean.getGamename());
                jobj.put("limit_discount_activity_id",activityId);
                jobj.put("Buff_detail_page_template_type",isBtGame);

                abstractGrowingIO.track("limit_discount_list_into_detail_click", jobj);
                LogUtils.d("GrowIO", "限时折扣-游戏列表-进入详情页按钮-点击数");

            } catch (JSONException e) {
                e.printStackTrace();
            }

            Intent intent = new Intent(this, GameInfoActivity.class);;
            intent.putExtra("gameId",gameListBean.getClassifygameId());

            // platformId is added only when the game has a download object; otherwise
            // GameInfoActivity gets the gameId alone.
            if (gameDownObj!=null){
                intent.putExtra("platformId",gameDownObj.getPlatformId());
            }
            startActivity(intent);

        });


        // 头图随列表滚动上移
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // scrollY is the running sum of dy, and the header moves up by that total. For
                // example, scrolling down 120 px and back up 20 px leaves the header at -100.
                scrollY += dy;
                top_img.setTranslationY(-scrollY);
            }
        });


    }

    int scrollY = 0;


    /**
     * Refreshes every row when a get_subpackage event arrives on the main thread. The null check
     * covers events that come before the data has loaded.
     */
    @Subscriber(tag = "get_subpackage", mode = ThreadMode.MAIN)
    public void getSubPackge(String fromUrl) {
        if (gameAdapter != null)
            gameAdapter.notifyDataSetChanged();
    }


    /**
     * Returns true so this screen counts as one that draws download progress.
     */
    @Override
    public boolean canDrawProgress() {
        return true;
    }

    @Override
    public void notifyProgress(int progress, int startLoc, long downloadId, long current, long total) {
        // Progress that arrives before the adapter exists is dropped.
        if (gameAdapter != null)
            gameAdapter.notifyProgress(progress, startLoc, downloadId, current, total);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is released only if setDiscountData ever ran.
        if (gameAdapter != null)
            gameAdapter.release();
    }

}
