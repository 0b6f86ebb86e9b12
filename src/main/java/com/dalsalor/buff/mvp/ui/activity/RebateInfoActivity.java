/*
 * Shows the details of one welfare offer, picked by the game and welfare ids in the launching
 * intent, and lets the user share it, apply for it, contact customer service or open their earlier
 * applications. initData reads the ids and sets up the title bar, list and bottom bar. onResume
 * then asks the injected presenter to load the offer, and the presenter hands the result back
 * through showRebateInfo. showRebateInfo stores the result in rebateInfo, which the click handlers
 * and share() read later, so those handlers do nothing useful until a load has finished.
 * applyRecordClosed survives reloads, so a banner the user has dismissed stays hidden for the life
 * of this activity.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerRebateInfoComponent;
import com.dalsalor.buff.di.module.RebateInfoModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.RebateInfoView;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.buff.mvp.presenter.RebateInfoPresenter;
import com.dalsalor.buff.mvp.ui.adapter.RebateInfoAdapter;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * Implements the RebateInfoView contract, so the presenter reaches this screen through the share,
 * showRebateInfo and onLoginInvalid callbacks.
 */
public class RebateInfoActivity extends BuffBaseActivity<RebateInfoPresenter> implements RebateInfoView{

    @BindView(R.id.sv_content)
    ObservableScrollView sv_content;

    @BindView(R.id.rl_apply_record)
    RelativeLayout rl_apply_record;
    // set when the user closes the apply-record banner, so a reload does not show it again
    boolean applyRecordClosed;

    @BindView(R.id.commit_layout)
    RelativeLayout mCommitLayout;

    @BindView(R.id.v_line)
    View v_line;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_img_tag)
    TextView tv_img_tag;

    @BindView(R.id.tv_give_type)
    TextView tvGiveType;

    @BindView(R.id.tv_rebate_content)
    TextView tv_rebate_content;

    @BindView(R.id.tv_rebate_type)
    TextView tvRebateType;

    @BindView(R.id.tv_give_time)
    TextView tvGiveTime;

    @BindView(R.id.tv_intro)
    TextView tvIntro;

    @BindView(R.id.intro)
    TextView intro;

    @BindView(R.id.iv_img)
    ImageView ivImg;

    @BindView(R.id.tv_open_server)
    TextView tv_open_server;

    @BindView(R.id.open_server)
    TextView open_server;

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;

    @BindView(R.id.price)
    TextView price;                 //充值金额

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.ll_rebate_default)
    LinearLayout ll_rebate_default;

    @BindView(R.id.tv_game_name)
    GameNameTextView tv_game_name;

    @BindView(R.id.btn_join)
    TextView btn_join;

    /**
     * Null until the first showRebateInfo call. The share button and the apply-record click return
     * early while this or its data is null.
     */
    RebateInfoResult rebateInfo;
    /**
     * Created once in initData. Only template 1 results are passed to it.
     */
    RebateInfoAdapter rebateAdapter;

    int classifyGameId;         //游戏id
    int activityType = 0;      //0代表申请
    /**
     * Sent to loadRebateInfo as the third argument. It defaults to 0 when the intent has no
     * applyResultId extra.
     */
    int applyResultId = 0;
    /**
     * onResume only loads when both this and classifyGameId are non-zero. The same value also goes
     * into the share dialog, share notifications and both tracking events.
     */
    int welfareId;

    /**
     * Never null, because share() stores an empty string when it is given null or empty input.
     */
    private String shareUrl = "";
    final ShareHelper shareHelper = new ShareHelper();

    /**
     * Handles the view contract's share callback. It normalises the URL, then opens the share
     * dialog with the loaded game's name and icon, the invite code stored in preferences, share
     * type "3" and the current ids. It reads rebateInfo.getData() directly, so it expects a result
     * to be loaded already.
     */
    @Override
    public void share(String shareUrl) {
        // TextUtils.isEmpty is true for both null and zero length, so either case becomes an empty
        // string.
        if (TextUtils.isEmpty(shareUrl)) {
            this.shareUrl = "";
        } else {
            this.shareUrl = shareUrl;
        }
        LogUtils.e(TAG, "result.getData().getGameName()" + rebateInfo.getData().getGameName());
        LogUtils.e(TAG, "result.getData().getGameIcon()" + rebateInfo.getData().getGameIcon());
        shareHelper.showShareDialog(this, titleLayout, mPresenter, rebateInfo.getData().getGameName(), "送你一份超大福利，一起来玩吧！", rebateInfo.getData().getGameIcon(), this.shareUrl, "3", PreferencesUtils.getString(BuffApplication.getContext(), "invite_code"), classifyGameId, welfareId, 0);
    }

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_rebate_info;
    }

    /**
     * Builds the Dagger component and passes this activity to RebateInfoModule as the view.
     * inject(this) then fills this activity's injected fields.
     */
    @Override
    public void inject(@NonNull AppComponent appComponent) {
        DaggerRebateInfoComponent
                .builder()
                .appComponent(appComponent)
                .rebateInfoModule(new RebateInfoModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs on the main thread whenever an event tagged login_finish is posted, and finishes this
     * page. The message content is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String message) {
        finish();
    }

    /**
     * Everything here depends only on the intent. Data loading is left to onResume, which runs
     * after this on every return to the page.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {

        // Applies the custom screen density and a light status bar before any views are filled in.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        Intent intent = getIntent();
        // The key is the lower-case classifygameId, the same key this class writes when it opens
        // CommitRebateActivity and JoinRebateInfoActivity. Every extra read here falls back to 0
        // when missing.
        classifyGameId = intent.getIntExtra("classifygameId", 0);
        activityType = intent.getIntExtra("type", 0);
        applyResultId = intent.getIntExtra("applyResultId", 0);
        welfareId = intent.getIntExtra("welfareId", 0);

        titleLayout.setTitleText("福利详情");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            // Share button. The checks run in order: no presenter; not logged in, which opens the
            // login page instead; and no loaded data. Only then does it ask the presenter to
            // notify a share with the same "3" type that share() later passes to the dialog.
            @Override
            public void onClickRight1() {
                if (mPresenter == null) {
                    return;
                }
                if(!AppParamsUtils.isLogin()){
                    Intent intent = new Intent(RebateInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if(rebateInfo == null){
                    return;
                }
                if(rebateInfo.getData() == null){
                    return ;
                }

                mPresenter.notifyShare("0", "3", classifyGameId, welfareId);
            }

            @Override
            public void onClickRight2() {

            }
        });

        // The adapter takes this activity as its context. Its data is set only when a template 1
        // result arrives.
        rebateAdapter = new RebateInfoAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(rebateAdapter);

        // This sets only the first visibility. showRebateInfo later sets mCommitLayout again from
        // canJoin, or hides it for an offer that has been taken down, whatever the type is.
        if (activityType != 0) {
            mCommitLayout.setVisibility(View.GONE);
        } else {
            mCommitLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reloads on every resume, so coming back from the apply form or the record pages shows fresh
     * status. If either id is 0 nothing is requested and the views keep their layout defaults.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (classifyGameId != 0 && welfareId != 0) {
            mPresenter.loadRebateInfo(classifyGameId, welfareId, applyResultId);
        }
    }

    /**
     * One handler for four views, chosen by view id. The two navigation branches that need data
     * check rebateInfo themselves.
     */
    @OnClick({R.id.btn_join, R.id.iv_close, R.id.tv_apply_num, R.id.tv_empty})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_close:
                // The flag is what keeps the banner hidden on later reloads. showRebateInfo reads
                // it before deciding whether to show the banner again.
                applyRecordClosed = true;
                rl_apply_record.setVisibility(View.GONE);
                v_line.setVisibility(View.VISIBLE);
                break;
            // Pending award choices come before the plain record list. With waitChoiceAwardSize 3,
            // the list page opens with select=1. With exactly 1, that record's detail page opens.
            // Only when it is 0 does listSize decide, with the same one-versus-many split but no
            // select extra. If both sizes are 0, nothing happens.
            case R.id.tv_apply_num:
                if(rebateInfo == null || rebateInfo.getData() == null || rebateInfo.getData().getApplayList() == null){
                    return;
                }
                if(rebateInfo.getData().getApplayList().getWaitChoiceAwardSize() > 0){

                    if(rebateInfo.getData().getApplayList().getWaitChoiceAwardSize() > 1){
                        intent = new Intent(this, RebateListActivity.class);
                        intent.putExtra("select", 1);
                        launchIntent(intent);
                    }else{
                        intent = new Intent(this, JoinRebateInfoActivity.class);
                        // The single record's id is passed under the key "id", together with its
                        // own classifygameId rather than this page's.
                        intent.putExtra("id", rebateInfo.getData().getApplayList().getApplyResultId());
                        intent.putExtra("classifygameId",rebateInfo.getData().getApplayList().getClassifygameId());
                        launchIntent(intent);
                    }
                    return;
                }
                if(rebateInfo.getData().getApplayList().getListSize() > 0){
                    if(rebateInfo.getData().getApplayList().getListSize() > 1){
                        intent = new Intent(this, RebateListActivity.class);
                        launchIntent(intent);
                    }else{
                        intent = new Intent(this, JoinRebateInfoActivity.class);
                        intent.putExtra("id", rebateInfo.getData().getApplayList().getApplyResultId());
                        intent.putExtra("classifygameId",rebateInfo.getData().getApplayList().getClassifygameId());
                        launchIntent(intent);
                    }
                }
                break;
            // The click is tracked with GrowingIO first, using the shared common properties plus
            // the welfare, game and platform ids and the game name. The navigation then runs under
            // the same null guard, so with no data loaded the click does nothing.
            case R.id.btn_join:
                if(rebateInfo != null && rebateInfo.getData() != null){
                    AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
                    JSONObject jsonObject = new JSONObject();
                    TrackUtils2.addCommonProperties(this,jsonObject);
                    try {
                        jsonObject.put("Buff_welfareId",welfareId);
                        jsonObject.put("Buff_game_id", rebateInfo.getData().getPfgameId());
                        jsonObject.put("Buff_platfromId", rebateInfo.getData().getPlatformid());
                        jsonObject.put("Buff_game_name", rebateInfo.getData().getGameName());

                        abstractGrowingIO.track("welfare_apply_btn_clicks", jsonObject);

                        LogUtils.d("GrowIO","福利详情页-申请按钮-点击数"+rebateInfo.getData().getGameName()+"   "+rebateInfo.getData().getPfgameId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if(rebateInfo == null || rebateInfo.getData() == null){
                    return;
                }else{
                    // canJoin 2 is the value for which showRebateInfo labels the button for
                    // customer service. Every other value opens the apply form.
                    if (rebateInfo.getData().getCanJoin() == 2) {
                        openCustomerService(rebateInfo.getData().getServiceType(),rebateInfo.getData().getServiceUrl());
                    } else {

                        // Copies the offer's type, start and end times, title, icon, remark, time
                        // type and game name into the apply form. This entry point always sends
                        // isApplyAgain 0 and scheme false.
                        intent = new Intent(this, CommitRebateActivity.class);
                        intent.putExtra("classifygameId", classifyGameId);

                        intent.putExtra("type", rebateInfo.getData().getActivityType());
                        intent.putExtra("time", rebateInfo.getData().getActivityTime());
                        intent.putExtra("end_time", rebateInfo.getData().getActivityEndTime());

                        intent.putExtra("title", rebateInfo.getData().getTitle());
                        intent.putExtra("icon", rebateInfo.getData().getGameIcon());
                        intent.putExtra("welfareId", welfareId);
                        intent.putExtra("isApplyAgain", 0);
                        intent.putExtra("remark", rebateInfo.getData().getPlayerRemark());
                        intent.putExtra("activityTimeType", rebateInfo.getData().getActivityTimeType());
                        intent.putExtra("game_name", rebateInfo.getData().getGameName());

                        intent.putExtra("scheme",false);
                        intent.putExtra("gameId",rebateInfo.getData().getPfgameId());

                        launchIntent(intent);
                    }

                }

                break;
            // The empty-state button, shown when the offer is taken down. It opens the game page
            // with platformId 0 and then finishes, so pressing back does not return to this empty
            // page.
            case R.id.tv_empty:
                intent = new Intent(this, GameInfoActivity.class);
                intent.putExtra("gameId", classifyGameId);
                intent.putExtra("platformId", 0);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * For type 1, the url is loaded in a web page titled for customer service. For any other type,
     * a service chat starts, and a non-empty url is sent as the questionId parameter rather than
     * opened as a link.
     */
    private void openCustomerService(int type, String url) {
        if(type == 1){
            Intent intent = new Intent(this, WebFishActivity.class);
            intent.putExtra("title", "联系客服");
            intent.putExtra("noTitle", false);
            intent.putExtra("url", url);
            startActivity(intent);
        }else{
            HashMap<String, String> param = new HashMap<>();
            if (!TextUtils.isEmpty(url)) {
                param.put("questionId", url);
            }
            ActivityRouter.startServiceChat(this, "福利申请", false,
                    0, param);
        }
    }

    /**
     * The record and apply-form navigations in onViewClicked, and the relogin redirect, go through
     * this method. The empty-state and customer-service paths call startActivity directly.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * Stores the result and logs a page view. It then either switches to the empty state or fills
     * the header, the body for the chosen template, the apply-record banner, the bottom button and
     * the open-server line. It calls getData() without a null check, so it expects every result to
     * carry data.
     */
    @Override
    public void showRebateInfo(RebateInfoResult result) {
        // Stored first, so the click handlers and share() work on this result even if the
        // rendering below stops partway.
        rebateInfo = result;

        AbstractGrowingIO abstractGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackUtils2.addCommonProperties(this,jsonObject);
        try {
            jsonObject.put("Buff_welfareId",welfareId);
            jsonObject.put("Buff_game_id",result.getData().getPfgameId());
            jsonObject.put("Buff_platfromId",result.getData().getPlatformid());
            jsonObject.put("Buff_game_name",result.getData().getGameName());

            // The page view is tracked on every load, including each reload from onResume, and
            // also for offers that have been taken down.
            abstractGrowingIO.track("welfara_page_views",jsonObject);
            LogUtils.d("GrowIO","福利详情页浏览量"+result.getData().getGameName()+"   "+result.getData().getPfgameId());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // For a taken-down offer, the scroll content and commit bar are hidden and the empty
        // layout is shown. Nothing else is updated, so a later normal result is still needed to
        // bring sv_content back, and this method never makes it visible again itself.
        if (result.getData().getOverDate() == 1) {    //下架 判断

            sv_content.setVisibility(View.GONE);
            mCommitLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);

        } else {

            // autoSend 1 shows the image tag. Any other value hides it.
            if (result.getData().getAutoSend() == 1) {
                tv_img_tag.setVisibility(View.VISIBLE);
            } else {
                tv_img_tag.setVisibility(View.GONE);
            }
            String name=result.getData().getRealGamename();
            String suffix=result.getData().getSuffixGamename();
            // The real game name and its suffix are passed separately so the custom view can lay
            // them out itself.
            tv_game_name.setNameAndSuffix(name, suffix);

            //头部右侧分享按钮
            titleLayout.setRight1Style(R.drawable.ic_share, "");

            tvGiveTime.setText(result.getData().getSendTime());  //发放时间

            // Glide loads the game icon into ivImg, tied to this activity's lifecycle.
            Glide.with(this).load(result.getData().getGameIcon()).into(ivImg);

            // sendType 1 to 3 map to fixed labels, and 4 shows the server's own description. Any
            // other value leaves tvGiveType as it was.
            if (result.getData().getSendType() == 1) {
                tvGiveType.setText("游戏内邮件发放");
            } else if (result.getData().getSendType() == 2) {
                tvGiveType.setText("游戏内充至具体角色");
            } else if (result.getData().getSendType() == 3) {
                tvGiveType.setText("游戏内背包领取");
            } else if (result.getData().getSendType() == 4) {
                tvGiveType.setText(result.getData().getOrtherSendType());
            }


            // The label and its text are always shown or hidden together, depending on whether a
            // special remark exists.
            if (StringUtil.isEmpty(result.getData().getSpecialRemark())) {
                intro.setVisibility(View.GONE);
                tvIntro.setVisibility(View.GONE);
            } else {
                intro.setVisibility(View.VISIBLE);
                tvIntro.setVisibility(View.VISIBLE);
                tvIntro.setText(result.getData().getSpecialRemark());
            }

            tvName.setText(result.getData().getTitle());

            if (result.getData().getActivityTemplate() == 1) {   //充值返利

                if (result.getData().getActivityType() == 1 || result.getData().getActivityType() == 5) { //单日充值.单笔

                    if(result.getData().getActivityType() == 1){
                        tvRebateType.setText("单日累计充值");
                    }else if(result.getData().getActivityType() == 5){
                        tvRebateType.setText("单日单笔充值");
                    }else{
                        tvRebateType.setText("单日充值");
                    }

                    // activityTimeType 0 shows only the start time with a pick-any-day suffix.
                    // Type 1 shows start and end joined by " - ". Any other value leaves tvTime
                    // unchanged.
                    if (result.getData().getActivityTimeType() == 0) {
                        tvTime.setText(result.getData().getActivityTime() + "  起任选一天");
                    } else if (result.getData().getActivityTimeType() == 1) {
                        tvTime.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime() + "  期间任选一天");
                    }

                } else if (result.getData().getActivityType() == 2) {

                    tvRebateType.setText("活动期内充值");
                    tvTime.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());

                } else if (result.getData().getActivityType() == 3) {

                    tvRebateType.setText("活动期内充值");
                    tvTime.setText(result.getData().getActivityTime() + "  开始");

                } else if (result.getData().getActivityType() == 4) {

                    // Type 4 uses the same label in both cases and differs only in whether an end
                    // time is shown.
                    if (result.getData().getActivityTimeType() == 0) {
                        tvRebateType.setText("活动期内充值");
                        tvTime.setText(result.getData().getActivityTime() + "  开始");
                    } else if (result.getData().getActivityTimeType() == 1) {
                        tvRebateType.setText("活动期内充值");
                        tvTime.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());
                    }
                }

                // Template 1 shows its tiers in the list and hides the single-amount views used by
                // template 2.
                rebateAdapter.setData(result);

                ll_rebate_default.setVisibility(View.VISIBLE);
                tv_rebate_content.setVisibility(View.GONE);
                price.setVisibility(View.GONE);
                tv_price.setVisibility(View.GONE);

            } else if (result.getData().getActivityTemplate() == 2) {
                // Template 2 swaps the list area for one amount line and a content text.
                ll_rebate_default.setVisibility(View.GONE);
                tv_rebate_content.setVisibility(View.VISIBLE);
                price.setVisibility(View.VISIBLE);

                price.setText("充值金额");

                tv_price.setVisibility(View.VISIBLE);

                //活动期内返利 金额 +      中文描述
                String moneyDescription = result.getData().getEmptyActivityContent().getMoneyDescription();
                // Builds "¥" + amount + " " + description. For example, amount 100 and description
                // "abc" give "¥100 abc", which is 8 characters, so the span covers characters 5 to
                // 8: exactly the trailing description.
                String money = "¥" + result.getData().getEmptyActivityContent().getMoney() + " " + moneyDescription;
                SpannableString spannable = new SpannableString(money);
                if (!StringUtil.isEmpty(moneyDescription) && money.contains(moneyDescription)) {
                    // The span is measured back from the end of the string because the description
                    // is always its suffix, so the amount keeps its default colour.
                    spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.tap_small_text_FF751A)), money.length() - moneyDescription.length(), money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                tv_price.setText(spannable);

                tv_rebate_content.setText(result.getData().getEmptyActivityContent().getContent());

                // The time text follows the same rules as template 1, but tvRebateType is not
                // changed on this path.
                if (result.getData().getActivityType() == 1 || result.getData().getActivityType() == 5) {

                    if (result.getData().getActivityTimeType() == 0) {
                        tvTime.setText(result.getData().getActivityTime() + "  起任选一天");
                    } else if (result.getData().getActivityTimeType() == 1) {
                        tvTime.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime() + "  期间任选一天");
                    }
                } else if (result.getData().getActivityType() == 2) {
                    tvTime.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());
                } else if (result.getData().getActivityType() == 3) {
                    tvTime.setText(result.getData().getActivityTime() + "  开始");
                } else if (result.getData().getActivityType() == 4) {
                    if (result.getData().getActivityTimeType() == 0) {
                        tvTime.setText(result.getData().getActivityTime() + "  开始");
                    } else if (result.getData().getActivityTimeType() == 1) {
                        tvTime.setText(result.getData().getActivityTime() + " - " + result.getData().getActivityEndTime());
                    }
                }
            }

            //判断申请记录
            rl_apply_record.setVisibility(applyRecordClosed ? View.GONE : View.VISIBLE);
            // waitChoiceAwardSize takes priority over listSize, in the same order as the
            // tv_apply_num click. If neither is positive, the banner is hidden even if the user
            // never closed it, and the divider is shown instead.
            if (result.getData().getApplayList() != null && result.getData().getApplayList().getWaitChoiceAwardSize() > 0) {   //待选
                // For example, a waitChoiceAwardSize of 2 puts the number 2 inside the banner
                // text.
                tvApplyNum.setText("有" + result.getData().getApplayList().getWaitChoiceAwardSize() + "条申请待选择奖品 >>");
            } else if (result.getData().getApplayList() != null && result.getData().getApplayList().getListSize() > 0) {  //审核进度
                tvApplyNum.setText("点此可查看申请记录处理进度 >>");
            } else {
                rl_apply_record.setVisibility(View.GONE);
                v_line.setVisibility(View.VISIBLE);
            }

            if (result.getData().getCanJoin() == 1) {    //判断按钮显示隐藏
                mCommitLayout.setVisibility(View.VISIBLE);
                btn_join.setText("点击申请");
            } else if (result.getData().getCanJoin() == 2) {
                mCommitLayout.setVisibility(View.VISIBLE);
                btn_join.setText("联系客服");
            } else {
                // Any other canJoin value hides the bar. This replaces the type-based visibility
                // set in initData.
                mCommitLayout.setVisibility(View.GONE);
            }

            if (result.getData().getOpenserverType() == 0) {   //开服进度隐藏
                tv_open_server.setVisibility(View.GONE);
                open_server.setVisibility(View.GONE);
            } else {
                tv_open_server.setVisibility(View.VISIBLE);
                open_server.setVisibility(View.VISIBLE);
                // When shown, the open-server text comes straight from the server message.
                tv_open_server.setText(result.getData().getOpenserverMsg());
            }


            // activityApplyStatus 0 disables the button even when canJoin has made the bar
            // visible, so a visible but inactive button is possible.
            btn_join.setEnabled(result.getData().getActivityApplyStatus() != 0);

        }
    }

    /**
     * Posts login_out on the event bus, clears the local login state, shows a toast asking the
     * user to log in again and goes to the main screen. This page is not finished here.
     */
    @Override
    public void onLoginInvalid() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        launchIntent(new Intent(this, MainActivity.class));
    }

    /**
     * Runs after the default back handling and always finishes. When the check for a running
     * MainActivity returns false, it first starts MainActivity by class name, so leaving this page
     * still ends on the main screen. The title bar's back button also comes through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AppParamsUtils.isExistMainActivity2(this, "com.dalsalor.buff.mvp.ui.activity.MainActivity")) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClassName(this, "com.dalsalor.buff.mvp.ui.activity.MainActivity");
            startActivity(intent);
            finish();
        }
    }
}
