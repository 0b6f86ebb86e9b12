/*
 * Shows the detail page of one rebate offer and routes the user to the next step. initView reads
 * the offer ids and the display mode from the launching intent, then sets up the title bar and the
 * list adapter. onResume asks the presenter's model for the offer using those ids. showRebateInfo
 * renders a result and keeps it in rebateInfo. onViewClicked relies on that kept result to apply,
 * contact customer service or open the apply records. An expired offer replaces the content with
 * an empty view whose button opens the game detail page and closes this one.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.RebateInfoResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.RebateInfoErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RebateInfoPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.RebateInfoAdapter;
import com.dalsalor.data_component.bean.GameSource;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import androidx.core.content.ContextCompat;
import com.jess.arms.di.component.AppComponent;
import app.mvp.contract.RebateInfoContract;
import app.mvp.contract.RebateInfoView;
import com.jess.arms.utils.ArmsUtils;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import app.navigation.RouteNavigationKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import app.inject.factory.MarketModelFactory;
import app.inject.factory.RebateInfoModule;
import app.inject.factory.ProvisionSwitchT;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * 类名称：RebateInfoActivity
 */

@Route(path ="/welfare_compat/detail")
public class RebateInfoActivity extends BuffBaseActivity<RebateInfoPresenter> implements RebateInfoView {
    @BindView(8282)
    TextView tvName;
    @BindView(8537)
    TextView tvTime;
    @BindView(8411)
    TextView tvRebateType;
    /**
     * Shows the real game name and its suffix, set together in showRebateInfo.
     */
    @BindView(8155)
    GameNameTextView tv_game_name;
    /**
     * Visible only when the offer's autoSend flag is 1; otherwise hidden.
     */
    @BindView(8200)
    TextView tv_img_tag;
    @BindView(8176)
    TextView tvGiveTime;
    @BindView(8177)
    TextView tvGiveType;
    @BindView(7966)
    TextView tvApplyNum;

    @BindView(8211)
    TextView tvIntro;//特殊说明描述TextView

    @BindView(6614)
    TextView intro;//特殊说明标题TextView

    @BindView(8405)
    TextView tv_rebate_content;
    @BindView(7426)
    TextView price;
    @BindView(8359)
    TextView tv_price;

    /**
     * Its text follows canJoin, where 1 means apply and 2 means contact customer service. It is
     * enabled only when activityApplyStatus is not 0.
     */
    @BindView(6211)
    TextView btn_join;

    @BindView(7339)
    TextView open_server;
    @BindView(8306)
    TextView tv_open_server;

    @BindView(7648)
    RecyclerView rvList;
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(7788)
    ObservableScrollView sv_content;
    /**
     * Bottom bar holding btn_join. initView sets its visibility from type, and every later
     * showRebateInfo call sets it again from canJoin or the expired state.
     */
    @BindView(6937)
    RelativeLayout mCommitLayout;

    /**
     * Shown in place of the scroll content when the offer is expired, meaning overDate is 1.
     */
    @BindView(6967)
    LinearLayout llEmpty;
    /**
     * Banner leading to the apply records, with tvApplyNum as its clickable text.
     */
    @BindView(7519)
    RelativeLayout rl_apply_record;
    // set when the user closes the apply-record banner, so a reload does not show it again
    boolean applyRecordClosed;

    @BindView(8662)
    View v_line;

    @BindView(6748)
    ImageView ivImg;//游戏ICON

    /**
     * Default-template section, visible for template 1 and hidden for template 2.
     */
    @BindView(7049)
    LinearLayout ll_rebate_default;

    /**
     * classifyGameId and welfareId must both be non-zero, or onResume sends no request.
     */
    @Autowired
    public int classifyGameId;
    @Autowired
    public int welfareId;


    public  static final int DEFAULT_ID = 0;
    public RebateInfoAdapter adapter;
    /**
     * Stays null until the first showRebateInfo call, and the click handlers return early while it
     * is null. It is replaced on every reload.
     */
    public RebateInfoResult rebateInfo;

    /**
     * Any non-zero value hides the bottom bar at start-up, until the first result decides its
     * visibility.
     */
    public int type = 0;
    /**
     * Passed unchanged in the request map as applyResultId.
     */
    public int applyResultId = DEFAULT_ID; //申请记录或者领取记录id

    /**
     * Builds the presenter by hand from providers taken from the app component. Each
     * DoubleCheck.provider wrapper caches its first instance, so repeated get calls return that
     * same object. Only the presenter is read out, and it is stored in mPresenter, whose model
     * onResume uses for the request.
     */
    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        RebateInfoModule module = new RebateInfoModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // The model factory feeds MarketModelFactory together with the module, and that model
        // provider goes into the presenter factory.
        Provider modelFactory = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 14));
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(module, modelFactory, 15));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(16, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // get is called once here, so this activity holds exactly one presenter instance.
        mPresenter = (RebateInfoPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider, 12)).get();
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_rebate_info;
    }

    @Override
    public void initView() {
        ARouter.getInstance();
        // Fills the @Autowired fields from the launching extras before the explicit reads below
        // run.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        Intent intent = getIntent();
        // These reads run after ARouter.inject and overwrite whatever it set, falling back to
        // DEFAULT_ID. The extra key is "classifygameId" with a lower-case g, the same spelling
        // used in the request map and in the intents sent to other screens.
        classifyGameId = intent.getIntExtra("classifygameId", DEFAULT_ID);
        type = intent.getIntExtra("type", 0);
        applyResultId = intent.getIntExtra("applyResultId", DEFAULT_ID);
        welfareId = intent.getIntExtra("welfareId", DEFAULT_ID);
        titleLayout.setTitleText("福利详情");
        // Only the back button acts, and it closes the page.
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

        // The adapter does not get its data through a constructor. showRebateInfo assigns the
        // result to its rebateInfo field in the default-template branch.
        adapter = new RebateInfoAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);

        // This visibility holds only until the first result arrives, because showRebateInfo
        // overrides it from canJoin or from the expired state.
        if (type != 0) {
            mCommitLayout.setVisibility(View.GONE);
        } else {
            mCommitLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Dereferences o.getData() with no null check, so the result and its data must be non-null. It
     * stores the result first, so the click handlers can see it even when the offer is expired.
     */
    @Override
    public void showRebateInfo(RebateInfoResult o) {
        rebateInfo = o;

        // Sends the page-view tracking event on every call, including for expired offers. Because
        // onResume reloads each time the page is shown, a return to this page logs another view.
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);

        try {
            jsonObject.put("Buff_welfareId",welfareId);
            jsonObject.put("Buff_game_id",o.getData().getPfgameId());
            jsonObject.put("Buff_platfromId",o.getData().getPlatformid());
            jsonObject.put("Buff_game_name",o.getData().getGameName());
            growingIO.track("welfara_page_views",jsonObject);
            LogUtils.d("GrowIO","福利详情页浏览量"+o.getData().getGameName()+"   " + o.getData().getPfgameId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Expired offer. It returns before the other views are touched, so only the empty view
        // shows and the bottom bar is hidden.
        if (o.getData().getOverDate() == 1){
            sv_content.setVisibility(View.GONE);
            mCommitLayout.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }

        if (o.getData().getAutoSend() == 1){
            tv_img_tag.setVisibility(View.VISIBLE);

        }else {
            tv_img_tag.setVisibility(View.GONE);
        }

        String realGameName = o.getData().getRealGamename();
        String suffixGameName = o.getData().getSuffixGamename();
        tv_game_name.setGameNameAndSuffix(realGameName,suffixGameName);
        // Puts a share icon on the first right title button, enabled only when
        // BuffFlavorChecker.isBuffFamily is true.
        titleLayout.setRight1Style(R.drawable.ic_share_black, "");
        titleLayout.setRight1Enable(BuffFlavorChecker.isBuffFamily());
        tvGiveTime.setText(o.getData().getSendTime());
        Glide.with(this).load(o.getData().getGameIcon()).into(ivImg);
        // sendType 1 to 3 map to fixed texts, and 4 shows the server's own text. Any other value
        // leaves tvGiveType unchanged.
        if (o.getData().getSendType() == 1){
            tvGiveType.setText("游戏内邮件发放");
        }else if (o.getData().getSendType() == 2){
            tvGiveType.setText("游戏内充至具体角色");
        }else if (o.getData().getSendType() == 3){
            tvGiveType.setText("游戏内背包领取");
        }else if (o.getData().getSendType() == 4){
            tvGiveType.setText(o.getData().getOrtherSendType());
        }

        //判断字符是否为空
        if (StringUtil.isEmpty(o.getData().getSpecialRemark())) {
            intro.setVisibility(View.GONE);
            tvIntro.setVisibility(View.GONE);
        } else {
            intro.setVisibility(View.VISIBLE);
            tvIntro.setVisibility(View.VISIBLE);
            tvIntro.setText(o.getData().getSpecialRemark());
        }

        tvName.setText(o.getData().getTitle());

        // Template 1 sets tvRebateType and tvTime from activityType and activityTimeType and fills
        // the list adapter. For activityType 1 or 5, timeType 0 gives "start  起任选一天" and timeType
        // 1 gives "start - end  期间任选一天". Other timeType values leave tvTime unchanged.
        if (o.getData().getActivityTemplate() == 1){//默认
            if (o.getData().getActivityType() == 1 || o.getData().getActivityType() == 5) {
                if (o.getData().getActivityType() == 1){
                    tvRebateType.setText("单日累计充值");
                } else if (o.getData().getActivityType() == 5){
                    tvRebateType.setText("单日单笔充值");
                } else {
                    tvRebateType.setText("单日充值");
                }

                if (o.getData().getActivityTimeType() == 0) {
                    tvTime.setText(o.getData().getActivityTime() + "  起任选一天");
                }else if (o.getData().getActivityTimeType() == 1) {
                    tvTime.setText(o.getData().getActivityTime() + " - " + o.getData().getActivityEndTime() + "  期间任选一天");
                }
            } else if (o.getData().getActivityType() == 2) {
                tvRebateType.setText("活动期内充值");
                tvTime.setText(o.getData().getActivityTime() + " - " + o.getData().getActivityEndTime());
            } else if (o.getData().getActivityType()==3) {
                tvRebateType.setText("活动期内充值");
                tvTime.setText(o.getData().getActivityTime() + "  开始");
            } else if (o.getData().getActivityType() == 4){
                if (o.getData().getActivityTimeType() == 0) {
                    tvRebateType.setText("活动期内充值");
                    tvTime.setText(o.getData().getActivityTime() + "  开始");
                }else if (o.getData().getActivityTimeType() == 1){
                    tvRebateType.setText("活动期内充值");
                    tvTime.setText(o.getData().getActivityTime() + " - " + o.getData().getActivityEndTime());
                }
            }
            // Only this template passes the result to the list, so template 2 leaves the adapter's
            // data as it was.
            adapter.rebateInfo = o;
            adapter.notifyDataSetChanged();

            ll_rebate_default.setVisibility(View.VISIBLE);
            tv_rebate_content.setVisibility(View.GONE);
            price.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
        }else if (o.getData().getActivityTemplate() == 2) {
            ll_rebate_default.setVisibility(View.GONE);

            tv_rebate_content.setVisibility(View.VISIBLE);
            price.setVisibility(View.VISIBLE);
            price.setText("充值金额");

            tv_price.setVisibility(View.VISIBLE);

            // getEmptyActivityContent is dereferenced without a check, so template 2 results must
            // carry it.
            String moneyDescription = o.getData().getEmptyActivityContent().getMoneyDescription();

            // Example: money 30 with description "首充" builds "¥30 首充", 6 characters long. The span
            // then runs from 6 - 2 = 4 to 6 and colours only the description.
            String content = "¥" + o.getData().getEmptyActivityContent().getMoney() + " " +moneyDescription;
            SpannableString ss = new SpannableString(content);
            //第1个参数是要改变颜色的片段，第2个参数是开始的位置，第3个参数是结束的位置，第4个参数表示开始和结束的位置改变的颜色收不收尾效果
            if (!StringUtil.isEmpty(moneyDescription) && content.contains(moneyDescription)) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.txt_black3)), content.length() - moneyDescription.length(), content.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv_price.setText(ss);

            tv_rebate_content.setText(o.getData().getEmptyActivityContent().getContent());
            if (o.getData().getActivityType() == 1 || o.getData().getActivityType() == 5) {
                if (o.getData().getActivityTimeType() == 0) {
                    tvTime.setText(o.getData().getActivityTime() + "  起任选一天");
                }else if (o.getData().getActivityTimeType() == 1) {
                    tvTime.setText(o.getData().getActivityTime() + " - " + o.getData().getActivityEndTime() + "  期间任选一天");
                }
            } else if (o.getData().getActivityType() == 2) {
                tvTime.setText(o.getData().getActivityTime() + " - " + o.getData().getActivityEndTime());
            } else if (o.getData().getActivityType() == 3) {
                tvTime.setText(o.getData().getActivityTime() + "  开始");
            } else if (o.getData().getActivityType() == 4){
                if (o.getData().getActivityTimeType() == 0) {
                    tvTime.setText(o.getData().getActivityTime() + "  开始");
                }else if (o.getData().getActivityTimeType() == 1) {
                    tvTime.setText(o.getData().getActivityTime() + " - " + o.getData().getActivityEndTime());
                }
            }

        }

        // applyRecordClosed keeps the banner hidden across reloads once the user has closed it.
        rl_apply_record.setVisibility(applyRecordClosed ? View.GONE : View.VISIBLE);
        // A pending-award count takes precedence over the record count. For example, 2 waiting
        // gives "有2条申请待选择奖品 >>". If neither count is positive, or the list is null, the banner is
        // hidden and the divider shown.
        if (o.getData().getApplayList() != null && o.getData().getApplayList().getWaitChoiceAwardSize() > 0) {
            tvApplyNum.setText("有" + o.getData().getApplayList().getWaitChoiceAwardSize() + "条申请待选择奖品 >>");
        } else if(o.getData().getApplayList() != null && o.getData().getApplayList().getListSize() > 0){
            tvApplyNum.setText("点此可查看申请记录处理进度 >>");
        } else {
            rl_apply_record.setVisibility(View.GONE);
            v_line.setVisibility(View.VISIBLE);
        }

        // Overrides the visibility initView chose from type. A canJoin value other than 1 or 2
        // hides the bar.
        if (o.getData().getCanJoin() == 1) {
            mCommitLayout.setVisibility(View.VISIBLE);
            btn_join.setText("点击申请");
        } else if (o.getData().getCanJoin() == 2){
            mCommitLayout.setVisibility(View.VISIBLE);
            btn_join.setText("联系客服");
        }else {
            mCommitLayout.setVisibility(View.GONE);
        }

        // openserverType 0 hides both the open-server label and its message; any other value shows
        // the server's message.
        if (o.getData().getOpenserverType() == 0){
            tv_open_server.setVisibility(View.GONE);
            open_server.setVisibility(View.GONE);
        }else {
            tv_open_server.setVisibility(View.VISIBLE);
            open_server.setVisibility(View.VISIBLE);
            tv_open_server.setText(o.getData().getOpenserverMsg());
        }
        // The click handler does not check this flag itself. It relies on a disabled button
        // delivering no clicks.
        btn_join.setEnabled(rebateInfo.getData().getActivityApplyStatus() != 0);
    }

    /**
     * Handles an invalid session. It broadcasts logout, clears the stored login, shows the expiry
     * toast and opens MainActivity, but does not finish this page.
     */
    @Override
    public void hideProgress() {
        // Delivered to EventBus subscribers registered for the "login_out" tag.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);

        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Closes this page when an event tagged "login_finish" is posted, running on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_finish")
    public void noLogin(String str) {
        finish();
    }

    /**
     * super already handles the back press. If MainActivity is not running, it is started first,
     * so leaving this page does not leave the app without a main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (AppParamsUtils.isExistMainActivity2(this, MainActivity.class.getName())) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClassName(this, MainActivity.class.getName());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Runs every time the page becomes visible, so returning from the apply screen reloads the
     * offer. It needs both ids non-zero, and applyResultId may stay 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (classifyGameId == 0 || welfareId == 0) {
            return;
        }
        // Keys use the same lower-case spelling as the intent extras; common parameters are added
        // after the ids.
        HashMap map = new HashMap<>();
        map.put("classifygameId", classifyGameId);
        map.put("welfareId", welfareId);
        map.put("applyResultId", applyResultId);
        // Calls the presenter's model directly. The request runs on the io scheduler and results
        // are observed on the main thread, then passed to the result or error consumer.
        RebateInfoContract model = mPresenter.mModel;
        BasePresenter.addCommonParams(map);
        android.support.v4.media.a_2.o(2, 0, model.getRebateInfo(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RebateInfoResultConsumer(mPresenter), new RebateInfoErrorConsumer());
    }

    /**
     * Handles four views, compared below by their R.id constants: the join button, the banner
     * close icon, the apply-count text and the empty-view action.
     */
    @OnClick({6211, 6670, 7966, 8115})
    public void onViewClicked(View view) {
        int id = view.getId();
        //领取
        if (id == R.id.btn_join) {
            // Ignores taps made before the first result has arrived.
            if (rebateInfo == null || rebateInfo.getData() == null) {
                return;
            }


            // Tracked before the canJoin branch, so both applying and contacting customer service
            // count as clicks.
            AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            try {
                jsonObject.put("Buff_welfareId",welfareId);
                jsonObject.put("Buff_game_id",rebateInfo.getData().getPfgameId());
                jsonObject.put("Buff_platfromId",rebateInfo.getData().getPlatformid());
                jsonObject.put("Buff_game_name",rebateInfo.getData().getGameName());
                growingIO.track("welfare_apply_btn_clicks",jsonObject);
                LogUtils.d("GrowIO","福利详情页-申请按钮-点击数"+rebateInfo.getData().getGameName()+"   " + rebateInfo.getData().getPfgameId());

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // serviceType 1 opens serviceUrl in a web page. Any other type opens in-app customer
            // service, passing serviceUrl as questionId only when it is non-empty.
            if (rebateInfo.getData().getCanJoin() == 2) {
                int serviceType = rebateInfo.getData().getServiceType();
                String serviceUrl = rebateInfo.getData().getServiceUrl();
                if (serviceType == 1) {
                    //web链接
                    Intent intent = new Intent(this, WebFishActivity.class);
                    intent.putExtra("title", "联系客服");
                    intent.putExtra("noTitle", false);
                    intent.putExtra("url", serviceUrl);
                    startActivity(intent);
                } else {
                    Map<String, String> uicustom = new HashMap<>();
                    if (!TextUtils.isEmpty(serviceUrl)) {
                        uicustom.put("questionId", serviceUrl);
                    }
                    HelperUtils.openCustomerService(this, "福利申请", false, uicustom);
                }
                return;
            }
            // Any canJoin value other than 2 opens the apply screen. Its extras carry the offer's
            // type, times, title, icon and ids, with isApplyAgain 0 and the lower-case
            // classifygameId key.
            Intent intent = new Intent(this, CommitRebateActivity.class);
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
            intent.putExtra("game_name",rebateInfo.getData().getGameName());
            intent.putExtra("scheme", false);
            intent.putExtra("gameId", rebateInfo.getData().getPfgameId());
            ArmsUtils.startActivity(intent);
        } else if (id == R.id.iv_close) {
            // The flag keeps the banner hidden when later reloads call showRebateInfo.
            applyRecordClosed = true;
            rl_apply_record.setVisibility(View.GONE);
            v_line.setVisibility(View.VISIBLE);
        //查看申请记录
        } else if (id == R.id.tv_apply_num) {
            // Records with pending awards take precedence over other records. With more than one,
            // the list page opens (with select 1 for pending awards). With exactly one, its detail
            // opens directly, using the record's own applyResultId and classifygameId.
            if (rebateInfo == null || rebateInfo.getData() == null || rebateInfo.getData().getApplayList() == null) {
                return;
            }
            if (rebateInfo.getData().getApplayList().getWaitChoiceAwardSize() > 0) {
                if (rebateInfo.getData().getApplayList().getWaitChoiceAwardSize() > 1){
                    Intent intent2 = new Intent(this, RebateListActivity.class);
                    intent2.putExtra("select",1);
                    ArmsUtils.startActivity(intent2);
                }else {
                    Intent intent2 = new Intent(this, JoinRebateInfoActivity.class);
                    intent2.putExtra("id", rebateInfo.getData().getApplayList().getApplyResultId());
                    intent2.putExtra("classifygameId", rebateInfo.getData().getApplayList().getClassifygameId());
                    ArmsUtils.startActivity(intent2);
                }
            } else if (rebateInfo.getData().getApplayList().getListSize() > 0){
                if (rebateInfo.getData().getApplayList().getListSize() > 1){
                    ArmsUtils.startActivity(new Intent(this, RebateListActivity.class));
                }else {
                    Intent intent2 = new Intent(this, JoinRebateInfoActivity.class);
                    intent2.putExtra("id", rebateInfo.getData().getApplayList().getApplyResultId());
                    intent2.putExtra("classifygameId", rebateInfo.getData().getApplayList().getClassifygameId());
                    ArmsUtils.startActivity(intent2);
                }
            }

        } else if (id == R.id.tv_empty) {
            //游戏详情
            GameSource source = GameSource.Page.Other.build("福利详情");
            // Opens the game detail for this page's classifyGameId, tagged with this page as the
            // source. The page then finishes, so going back does not return to the expired offer.
            RouteNavigationKt.openGameDetail(this, classifyGameId, 0, source);
            finish();
        }
    }

}
