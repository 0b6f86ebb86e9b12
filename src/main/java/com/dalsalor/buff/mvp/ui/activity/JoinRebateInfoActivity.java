/*
 * Shows the detail screen for one welfare application record and lets the user act on it. initData
 * reads the record id and game id from the launching Intent and asks the presenter to load them.
 * The presenter answers through showApplyDetail, which stores the result in rebateInfo and sets
 * every view from handleStatus, send type, activity template and activity type. The click handler
 * and the presenter callbacks (follow, unfollow, recharge check, reapply, refresh, login expiry)
 * all read that stored result, so most actions return early until a load has succeeded. Status 1
 * compares the charged amount with the tier limits, status 4 can list gift codes, and status 7
 * lets the user pick awards before submitting.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.RebateComponent;
import com.dalsalor.buff.di.module.RebateActivityModule;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.AccountUtils;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.compat_component.app.utils.DensityUtils;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.FirstRunHelper;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.ItemClickListener;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.app.contract.JoinRebateInfoView;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.buff.mvp.presenter.JoinRebateInfoPresenter;
import com.dalsalor.buff.mvp.ui.adapter.GiftCodeAdapter;
import com.dalsalor.buff.mvp.ui.adapter.JoinRebateInfoAdapter;
import com.dalsalor.buff.mvp.ui.adapter.RebateStatusAdapter;
import com.dalsalor.buff.mvp.ui.adapter.SelectAwardAdapter;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.buff.mvp.ui.view.KeyboardDialog;
import com.dalsalor.buff.mvp.ui.view.decoration.ItemSpaceDecoration;
import com.dalsalor.common.jssdk.RechargeInfoEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ConvertUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;


/**
 * 申请记录
 */
public class JoinRebateInfoActivity extends BuffBaseActivity<JoinRebateInfoPresenter>
        implements JoinRebateInfoView, ItemClickListener, SelectAwardAdapter.AwardSelectListener {


    @BindView(2131297827)
    TitleLayout titleLayout;
    @BindView(2131298416)
    TextView tvStatus;
    @BindView(2131298417)
    TextView tvStatus2;
    @BindView(2131297655)
    RecyclerView rvList;

    @BindView(2131296957)
    ImageView ivStatus;
    @BindView(2131296872)
    ImageView ivImg;
    @BindView(2131298213)
    GameNameTextView tv_name;
    @BindView(2131298242)
    TextView tv_order;

    @BindView(2131298289)
    TextView tvPrice;
    @BindView(2131298471)
    TextView tvTitle;
    @BindView(2131298457)
    TextView tvTime;
    @BindView(2131298108)
    TextView tvGiveTime;
    @BindView(2131297982)
    TextView tvCommitTime;
    @BindView(2131297898)
    TextView tvAccount;
    @BindView(2131297916)
    TextView tvArea;
    @BindView(2131296520)
    TextView commitTime;
    @BindView(2131298109)
    TextView tvGiveType;
    @BindView(2131298159)
    TextView tvJoinTime;
    @BindView(2131298349)
    TextView tv_remark;
    @BindView(2131297492)
    TextView remark;
    @BindView(R.id.time)
    TextView time;
    @BindView(2131296986)
    TextView joinTime;
    @BindView(2131296695)
    TextView giveType;
    @BindView(2131296694)
    TextView giveTime;
    /**
     * Holds the account label, not the account itself. showApplyDetail rewrites its text only when
     * platformId is 6 or 7, and tvAccount shows the account value.
     */
    @BindView(2131296276)
    TextView Account;
    @BindView(2131296320)
    TextView area;
    @BindView(2131298365)
    TextView tvRole;
    @BindView(2131297635)
    TextView role;
    @BindView(2131296972)
    ImageView iv_upload_img;
    @BindView(2131296425)
    TextView btnDetail;
    @BindView(2131298061)
    TextView tvFast;
    @BindView(2131297141)
    LinearLayout ll_list;
    @BindView(2131297071)
    LinearLayout llCommit;
    @BindView(2131297188)
    LinearLayout llSelectAward;

    @BindView(2131297642)
    RecyclerView rvAward;
    @BindView(2131298387)
    TextView tvSelectNum;
    @BindView(2131297979)
    TextView tvCommit;
    @BindView(2131297981)
    TextView tvCommitNum;
    @BindView(2131297980)
    TextView tvCommitEnd;
    /**
     * Collapsible block that the iv_close case in onClick shows and hides, swapping the arrow
     * image each time.
     */
    @BindView(2131297067)
    LinearLayout ll_close;
    @BindView(2131297128)
    LinearLayout ll_img;

    @BindView(2131296791)
    ImageView iv_close;
    @BindView(2131298418)
    TextView tvStatusTip;

    @BindView(2131297354)
    TextView order;
    @BindView(2131297918)
    TextView tv_attention;
    @BindView(2131297049)
    LinearLayout ll_attention;

    /**
     * Reapply button, which showApplyDetail makes visible only for handleStatus 5.
     */
    @BindView(2131296447)
    TextView mReselectBtn;

    @BindView(2131297566)
    LinearLayout rlMsg;
    @BindView(2131298204)
    TextView tv_msg;

    @BindView(2131297054)
    LinearLayout ll_bottom;

    @BindView(2131297599)
    RelativeLayout rlRecharge;

    /**
     * Horizontal status timeline. showApplyDetail gives it a new RebateStatusAdapter on every
     * load.
     */
    @BindView(2131297664)
    RecyclerView rv_status;

    /**
     * Shown instead of ll_list when the activity template is 2. It holds the first tier's minimum
     * charge and award text.
     */
    @BindView(2131297053)
    LinearLayout ll_blank_content;
    @BindView(2131297159)
    LinearLayout ll_open_server;
    @BindView(2131298237)
    TextView tv_open_server_time;
    @BindView(2131298330)
    TextView tv_rebate_content;
    @BindView(2131298187)
    TextView tv_low_price;
    @BindView(2131297990)
    TextView tvCopy;
    @BindView(2131297649)
    RecyclerView rvGiftCode;

    /**
     * Created once in setupGiftCodeList. refreshGiftCodes relies on it, so setup must run before
     * the first detail arrives.
     */
    private GiftCodeAdapter giftCodeAdapter;
    /**
     * Backing list owned by this activity and handed to the adapter. It is changed in place by
     * refreshGiftCodes and the copy callback, never replaced, so the adapter keeps seeing the
     * current codes.
     */
    private List<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean> giftCodes = new ArrayList<>();
    /**
     * Read from the "classifygameId" extra, defaulting to 0. It is reused for every reload and
     * passed on when reapplying.
     */
    int classifyGameId;
    /**
     * Record id from the "id" extra, defaulting to 0. It is sent with every reload, including the
     * one in onRefreshResult.
     */
    int recordId;
    /**
     * Null until a load returns non-null data. Almost every click case and callback dereferences
     * it.
     */
    JoinRebateInfoResult rebateInfo;
    JoinRebateInfoAdapter rebateInfoAdapter;
    RequestOptions requestOptions;
    RebateStatusAdapter statusAdapter;
    SelectAwardAdapter selectAwardAdapter;
    /**
     * Latest selection reported by SelectAwardAdapter, keyed by Integer. It stays null until the
     * adapter first reports a change.
     */
    Map<Integer, String> selectedAwards;
    /**
     * The popup and its inflated view are created lazily by showRebatePopup and reused on later
     * calls.
     */
    PopupWindow popupWindow;
    View popupView;
    /**
     * 0 means not followed, so a tap follows. Any other value leads to the unfollow confirmation.
     * onAttentionStatusResult sets it from the server, onFollowResult sets 1 and onUnfollowResult
     * sets 0.
     */
    int attentionState = 0;

    private void setupGiftCodeList() {
        // The callback receives the codes the user copied. Each one is located with indexOf, which
        // depends on the bean's equals. A found code is marked copied and no longer new, and only
        // its row is redrawn. Codes not found in the current list are still reported to the
        // presenter.
        giftCodeAdapter = new GiftCodeAdapter(giftCodes, codes -> {
            for (JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean code : codes) {
                int position = giftCodes.indexOf(code);
                if (position != -1) {
                    code.setCopied(true);
                    code.setNew(false);
                    giftCodeAdapter.notifyItemChanged(position);
                }
            }
            // The copy is reported only after a detail has loaded, because applyResultId comes
            // from rebateInfo.
            if (mPresenter != null && rebateInfo != null) {
                int applyResultId = rebateInfo.getData().getBaseData().getApplyResultId();
                mPresenter.copyGiftCodes(applyResultId, codes);
            }
        });
        // Converts 6.67 dp to pixels at the current density and uses it as the gap between gift
        // code rows.
        int verticalSpace = DensityUtils.dpToPx(this, 6.67F);
        ItemSpaceDecoration itemSpaceDecoration = new ItemSpaceDecoration(verticalSpace);

        // Runs once from initData. A second call would stack another spacing decoration onto the
        // list.
        rvGiftCode.setLayoutManager(new LinearLayoutManager(this));
        rvGiftCode.setAdapter(giftCodeAdapter);
        rvGiftCode.addItemDecoration(itemSpaceDecoration);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen. Every @BindView id above must exist in it.
        return 2131492932;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter. initData calls the presenter right
        // away, so injection has to happen before it.
        RebateComponent.builder()
                .appComponent(appComponent)
                .rebateActivityModule(new RebateActivityModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Density and status bar are set before any view content is filled in.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("申请详情");
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                closeActivity();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }
        });
        // Used only for the game icon. It shows a placeholder while loading and an error image on
        // failure, the same drawable used when the icon URL is empty.
        requestOptions = new RequestOptions().transform(new ImageTransformation(JoinRebateInfoActivity.this)).placeholder(2131231274)
                .error(2131231138);
        Intent intent = getIntent();
        recordId = intent.getIntExtra("id", 0);
        intent.getStringExtra("status");
        classifyGameId = intent.getIntExtra("classifygameId", 0);
        // The gift code adapter must exist before loadJoinRebateInfo, because its result can reach
        // refreshGiftCodes.
        setupGiftCodeList();

        // Asynchronous load. The data arrives in showApplyDetail, or onLoginExpired runs if the
        // session has lapsed.
        mPresenter.loadJoinRebateInfo(recordId, classifyGameId);
        KeyboardDialog.with(this).init();
    }

    @Override
    public Lifecycle provideLifecycle() {
        return this.getLifecycle();
    }


    /**
     * Navigation helper used by onReapplyResult and onLoginExpired in place of a plain
     * startActivity.
     */
    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }


    /**
     * Every id listed here reaches the switch below. An id with no matching case does nothing.
     */
    @OnClick({2131296972, 2131297990, 2131297918, 2131296447, 2131296791, 2131297071, 2131296425, 2131298334, 2131296439})
    public void onClick(View view) {
        switch (view.getId()) {
            // Toggles the collapsible block between VISIBLE and GONE and swaps the arrow image to
            // match. A block in the INVISIBLE state matches neither branch and stays as it is.
            case 2131296791:
                if (ll_close.getVisibility() == View.VISIBLE) {
                    ll_close.setVisibility(View.GONE);
                    iv_close.setImageResource(2131231256);
                } else if (ll_close.getVisibility() == View.GONE) {
                    ll_close.setVisibility(View.VISIBLE);
                    iv_close.setImageResource(2131231255);
                }
                break;
            // Submits the chosen awards. The selected values are collected in map iteration order,
            // and the first content entry's welfareContentId is sent. llCommit is enabled only
            // when onAwardsSelected sees exactly choiceNum selections.
            case 2131297071:
                if (rebateInfo == null) {
                    return;
                }
                Set<Map.Entry<Integer, String>> entries = selectedAwards.entrySet();
                List<String> selectedList = new ArrayList<>();
                for (Map.Entry<Integer, String> entry : entries) {
                    selectedList.add(entry.getValue());
                }
                mPresenter.commitSelectedAwards(selectedList, rebateInfo.getData().getBaseData().getApplyResultId(), rebateInfo.getData().getContentDataList().get(0).getWelfareContentId(), rebateInfo.getData().getWelfareData().getConnectActivityId(), rebateInfo.getData().getWelfareData().getActivityType());
                break;
            // Opens the uploaded screenshot in the full-screen viewer as a one-element URL list.
            // This image is visible only when showApplyDetail found a non-empty screenshot URL.
            // The extra keys are read by name on the receiving side, so keep their spellings.
            case 2131296972:
                ArrayList<String> urls = new ArrayList<>();
                urls.add(rebateInfo.getData().getBaseData().getScreenshotUrl());
                Bundle bundle = new Bundle();
                bundle.putInt("selet", 1);
                bundle.putInt("code", 0);
                bundle.putStringArrayList("imageuri", urls);
                Intent intent = new Intent(this, ViewBigImageActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Copies the order id as plain text and confirms with a toast.
            case 2131297990:
                if (rebateInfo == null) {
                    return;
                }
                if (android.os.Build.VERSION.SDK_INT >= 11) {
                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(rebateInfo.getData().getBaseData().getOrderId());
                } else {
                    android.content.ClipboardManager cm = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText(null, rebateInfo.getData().getBaseData().getOrderId()));
                }
                ToastUtils.show(this, "已复制");
                break;
            // Follow or unfollow, chosen by attentionState. Following needs the classify, platform
            // and pfgame ids. Unfollowing first asks for confirmation and sends only the classify
            // id. Results come back in onFollowResult and onUnfollowResult.
            case 2131297918:
                if (rebateInfo == null) {
                    return;
                }
                if (attentionState == 0) {
                    mPresenter.followGame(rebateInfo.getData().getBaseData().getClassifygameId(), rebateInfo.getData().getBaseData().getPlatformId(), rebateInfo.getData().getBaseData().getPfgameId());
                } else {
                    DialogUtils.showConfirmDialog(this, 2131493375, "取消关注", titleLayout,
                            new ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.unfollowGame(rebateInfo.getData().getBaseData().getClassifygameId());
                                }

                                @Override
                                public void onCancel() {

                                }
                            }, false, "");
                }
                break;
            // Reapply: the tracking event is always sent, but only handleStatus 5 asks the server
            // whether reapplying is allowed. onReapplyResult then opens the form.
            case 2131296447:
                if (rebateInfo == null) {
                    return;
                }
                // Every tracked event fills the common parameters first, then adds the order id
                // and handle status. A JSONException skips the rest of the event, but the action
                // after the try block still runs.
                AbstractGrowingIO agio = AbstractGrowingIO.getInstance();
                JSONObject attributesJson = new JSONObject();
                try {
                    TrackingParamsFiller.INSTANCE.fillCommonParams(this, attributesJson);
                    attributesJson.put("Buff_apply_number", rebateInfo.getData().getBaseData().getOrderId());
                    attributesJson.put("Buff_benifit_apply_status", rebateInfo.getData().getBaseData().getHandleStatus());
                    agio.track("apply_record_detail_page_reapply", attributesJson);
                    LogUtils.d("GrowIO", "申请记录详情页-重新申请按钮-点击数");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                if (rebateInfo != null && rebateInfo.getData() != null) {
                    if (rebateInfo.getData().getBaseData().getHandleStatus() == 5) {
                        mPresenter.checkReapply(rebateInfo.getData().getBaseData().getOrderId());
                    }
                }
                break;
            // Tracks the tap, then opens the full welfare page with type 1. The welfare page gets
            // the classify id, activity id and applyResultId from the loaded record.
            case 2131296425:
                if (rebateInfo == null) {
                    return;
                }
                AbstractGrowingIO agioBtn = AbstractGrowingIO.getInstance();
                JSONObject attributesJsonBtn = new JSONObject();
                try {
                    TrackingParamsFiller.INSTANCE.fillCommonParams(this, attributesJsonBtn);
                    attributesJsonBtn.put("Buff_apply_number", rebateInfo.getData().getBaseData().getOrderId());
                    attributesJsonBtn.put("Buff_benifit_apply_status", rebateInfo.getData().getBaseData().getHandleStatus());
                    agioBtn.track("apply_record_detail_page_check_full_welfare_clicks", attributesJsonBtn);
                    LogUtils.d("GrowIO", "申请记录详情页-查看完整福利按钮-点击数\n");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                Intent rebateIntent = new Intent(this, RebateInfoActivity.class);
                rebateIntent.putExtra("classifygameId", rebateInfo.getData().getBaseData().getClassifygameId());
                rebateIntent.putExtra("welfareId", rebateInfo.getData().getWelfareData().getConnectActivityId());
                rebateIntent.putExtra("applyResultId", rebateInfo.getData().getBaseData().getApplyResultId());
                rebateIntent.putExtra("type", 1);
                startActivity(rebateIntent);
                break;
            // Tracks the tap and asks the server whether recharging is allowed. onRechargeResult
            // opens the recharge screen only on success.
            case 2131298334:
                if (rebateInfo == null) {
                    return;
                }
                AbstractGrowingIO agioRecharge = AbstractGrowingIO.getInstance();
                JSONObject attributesJsonRecharge = new JSONObject();
                try {
                    TrackingParamsFiller.INSTANCE.fillCommonParams(this, attributesJsonRecharge);
                    attributesJsonRecharge.put("Buff_apply_number", rebateInfo.getData().getBaseData().getOrderId());
                    attributesJsonRecharge.put("Buff_benifit_apply_status", rebateInfo.getData().getBaseData().getHandleStatus());
                    agioRecharge.track("apply_record_detail_page_go_on_prepaid_btn_clicks", attributesJsonRecharge);
                    LogUtils.d("GrowIO", "申请记录详情页-继续充值按钮-点击数");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                mPresenter.checkRecharge(rebateInfo.getData().getBaseData().getApplyResultId());
                break;
            // Tracks the tap, then opens customer service with a fixed page label, a prompt text,
            // the order id and the account. The routing is skipped if data or baseData is null.
            case 2131296439:
                if (rebateInfo == null) {
                    return;
                }
                AbstractGrowingIO agioService = AbstractGrowingIO.getInstance();
                JSONObject attributesJsonService = new JSONObject();
                try {
                    TrackingParamsFiller.INSTANCE.fillCommonParams(this, attributesJsonService);
                    attributesJsonService.put("Buff_apply_number", rebateInfo.getData().getBaseData().getOrderId());
                    attributesJsonService.put("Buff_benifit_apply_status", rebateInfo.getData().getBaseData().getHandleStatus());
                    agioService.track("apply_record_detail_page_contract_service_clicks", attributesJsonService);
                    LogUtils.d("GrowIO", "申请记录详情页-联系客服按钮-点击数");
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                if (rebateInfo != null && rebateInfo.getData() != null && rebateInfo.getData().getBaseData() != null) {
                    ActivityRouter.toCustomerService(this, "福利申请记录页",
                            "福利申请记录页的订单号和fan账号：",
                            rebateInfo.getData().getBaseData().getOrderId(),
                            rebateInfo.getData().getBaseData().getFanAccount());
                }
                break;
        }
    }

    @Override
    public void onAwardsSelected(Map<Integer, String> selectedAwards) {
        this.selectedAwards = selectedAwards;
        if (selectedAwards.size() < rebateInfo.getData().getContentDataList().get(0).getChoiceNum()) {
            tvCommit.setText("还需选择");
            tvCommitNum.setText(rebateInfo.getData().getContentDataList().get(0).getChoiceNum() - selectedAwards.size() + "");
            tvCommitNum.setVisibility(View.VISIBLE);
            tvCommitEnd.setVisibility(View.VISIBLE);
            llCommit.setEnabled(false);
        } else if (selectedAwards.size() == rebateInfo.getData().getContentDataList().get(0).getChoiceNum()) {
            tvCommit.setText("提交");
            tvCommitNum.setVisibility(View.GONE);
            tvCommitEnd.setVisibility(View.GONE);
            llCommit.setEnabled(true);
        }

    }

    @Override
    public void onItemClick(View view, int pos) {

    }

    @Override
    public void showApplyDetail(JoinRebateInfoResult result) {
        // Follow state is requested first, and the answer comes later in onAttentionStatusResult.
        if (result.getData() != null) {
            mPresenter.getAttentionStatus(result.getData().getBaseData().getClassifygameId());
        }
        // The page view is tracked on every load, even when data is null. In that case the order
        // number and status are sent as 0.
        AbstractGrowingIO agio = AbstractGrowingIO.getInstance();
        JSONObject attributesJson = new JSONObject();
        try {
            TrackingParamsFiller.INSTANCE.fillCommonParams(this, attributesJson);
            if (result.getData() == null) {
                attributesJson.put("Buff_apply_number", 0);
                attributesJson.put("Buff_benifit_apply_status", 0);
            } else {
                attributesJson.put("Buff_apply_number", result.getData().getBaseData().getOrderId());
                attributesJson.put("Buff_benifit_apply_status", result.getData().getBaseData().getHandleStatus());
            }
            agio.track("apply_record_detail_page_views", attributesJson);
            LogUtils.d("GrowIO", "申请记录详情页-浏览数");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // A null-data response stops here, leaving the earlier rebateInfo and the views as they
        // were.
        if (result.getData() == null) {
            return;
        }
        // Stored before the status branches, because showLadderStatus and showFlatStatus read the
        // field, not the argument.
        rebateInfo = result;

        // Passes the status list together with the current handleStatus, and rebuilds the adapter
        // on every load.
        statusAdapter = new RebateStatusAdapter(this, 2131493201, result.getData().getStatusData(), result.getData().getBaseData().getHandleStatus());
        LinearLayoutManager statusManager = new LinearLayoutManager(this);
        statusManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_status.setLayoutManager(statusManager);
        rv_status.setAdapter(statusAdapter);
        // Send types 1 to 3 map to fixed labels (in-game mail, credit to a role, in-game bag).
        // Type 4 uses the server's own text. Any other value leaves the previous label.
        switch (result.getData().getWelfareData().getSendType()) {
            case 1: {
                tvGiveType.setText("游戏内邮件发放");
                break;
            }
            case 2: {
                tvGiveType.setText("游戏内充至具体角色");
                break;
            }
            case 3: {
                tvGiveType.setText("游戏内背包领取");
                break;
            }
            case 4: {
                tvGiveType.setText(result.getData().getWelfareData().getOrtherSendType());
                break;
            }
        }
        // The screenshot row is hidden when no URL was uploaded, which also keeps the screenshot
        // click case out of reach.
        if (StringUtil.isEmpty(result.getData().getBaseData().getScreenshotUrl())) {
            ll_img.setVisibility(View.GONE);
        } else {
            ll_img.setVisibility(View.VISIBLE);
            Glide.with(this).load(result.getData().getBaseData().getScreenshotUrl()).into(iv_upload_img);
        }

        // The remark label and its value are shown or hidden together.
        if (StringUtil.isEmpty(result.getData().getBaseData().getPlayerMsg())) {
            remark.setVisibility(View.GONE);
            tv_remark.setVisibility(View.GONE);
        } else {
            remark.setVisibility(View.VISIBLE);
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(result.getData().getBaseData().getPlayerMsg());
        }


        if (!StringUtil.isEmpty(result.getData().getBaseData().getGameIcon())) {
            Glide.with(this).load(result.getData().getBaseData().getGameIcon()).apply(requestOptions).into(ivImg);
        } else {
            ivImg.setImageResource(2131231138);
        }

        if (result.getData().getWelfareData().getAutoSend() == 1) {
            tvFast.setVisibility(View.VISIBLE);
        } else {
            tvFast.setVisibility(View.GONE);
        }

        // The game name is shown as a main part plus a suffix part.
        String firstGameName = result.getData().getBaseData().getRealGamename();
        String secondGameName = result.getData().getBaseData().getSuffixGamename();
        tv_name.setGameName(firstGameName, secondGameName);

        // Server status text, which later branches may replace. Statuses 2 to 7 set their own
        // text, and status 1 has it rewritten by the tier helpers.
        tvStatus.setText(result.getData().getBaseData().getOrderStatusMsg());
        tv_order.setText(result.getData().getBaseData().getOrderId());
        // Template 1 lists the content through JoinRebateInfoAdapter. Template 2 shows only the
        // first tier's minimum charge and award. Other templates leave both containers as they
        // were.
        if (result.getData().getWelfareData().getActivityTemplate() == 1) {
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rebateInfoAdapter = new JoinRebateInfoAdapter(this, this, result, result.getData().getWelfareData().getActivityType());
            rvList.setAdapter(rebateInfoAdapter);
            ll_list.setVisibility(View.VISIBLE);
            ll_blank_content.setVisibility(View.GONE);
        } else if (result.getData().getWelfareData().getActivityTemplate() == 2) {
            ll_list.setVisibility(View.GONE);
            ll_blank_content.setVisibility(View.VISIBLE);
            tv_low_price.setText("最低充值金额¥" + result.getData().getContentDataList().get(0).getChargeLimit());
            tv_rebate_content.setText(result.getData().getContentDataList().get(0).getAward());
        }
        // Gift codes appear only when the reward has been granted (status 4) and sendStatus is not
        // 1. A sendStatus of 1 means in-game delivery, as the status 4 branch below words it.
        if (result.getData().getBaseData().getHandleStatus() == 4 && result.getData().getSendMsgData().getSendStatus() != 1) {
            rvGiftCode.setVisibility(View.VISIBLE);
            //更新数据
            refreshGiftCodes(result.getData().getSendMsgData().getGiftCodes());
        } else {
            rvGiftCode.setVisibility(View.GONE);
        }
        // Status 1 shows charge progress. The recharge row is hidden only when there is exactly
        // one tier and the charge has reached it. Example: one tier of 100 with 120 charged hides
        // it, while any list of two tiers keeps it visible.
        if (result.getData().getBaseData().getHandleStatus() == 1) {
            tvStatus2.setVisibility(View.VISIBLE);
            llSelectAward.setVisibility(View.GONE);
            rlMsg.setVisibility(View.GONE);
            mReselectBtn.setVisibility(View.GONE);

            tvStatusTip.setVisibility(View.INVISIBLE);
            ivStatus.setImageResource(2131231440);
            if (result.getData().getContentDataList().size() == 1 && result.getData().getBaseData().getChargeMoney() >= result.getData().getContentDataList().get(0).getChargeLimit()) {
                rlRecharge.setVisibility(View.GONE);
            } else {
                rlRecharge.setVisibility(View.VISIBLE);
            }
            // receiveType 1 uses ladder wording and everything else uses flat wording. Both reuse
            // tvStatus and tvStatus2.
            if (result.getData().getBaseData().getReceiveType() == 1) {//阶梯
                showLadderStatus();
            } else {//平级
                showFlatStatus();
            }
        } else if (result.getData().getBaseData().getHandleStatus() == 2) {
            // Status 2: waiting for platform review, so every action area is hidden.
            rlRecharge.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.GONE);
            tvStatus.setText("BUFF平台正在审核，请耐心等待");
            ivStatus.setImageResource(2131231443);
            llSelectAward.setVisibility(View.GONE);
            rlMsg.setVisibility(View.GONE);
            mReselectBtn.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.INVISIBLE);
        } else if (result.getData().getBaseData().getHandleStatus() == 3) {
            // Status 3: passed by the platform and waiting on the game provider, so again no
            // actions are offered.
            rlRecharge.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.GONE);
            tvStatus.setText("平台已通过并提交给游戏商审核\n通过后将发放奖励， 请耐心等待");
            ivStatus.setImageResource(2131231444);
            llSelectAward.setVisibility(View.GONE);
            rlMsg.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.INVISIBLE);
            mReselectBtn.setVisibility(View.GONE);
        } else if (result.getData().getBaseData().getHandleStatus() == 4) {
            // Status 4: granted. The message says either in-game delivery or gift codes, depending
            // on sendStatus. The extra tip shows only for auto-sent welfare.
            rlRecharge.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.GONE);
            mReselectBtn.setVisibility(View.GONE);
            if (result.getData().getSendMsgData().getSendStatus() == 1) {
                tvStatus.setText("奖品已在游戏内发放，请及时查看");
            } else {
                tvStatus.setText("已为您发放礼包码，需在游戏中兑换");
            }
            if (result.getData().getWelfareData().getAutoSend() == 1) {
                tvStatusTip.setVisibility(View.VISIBLE);
            } else {
                tvStatusTip.setVisibility(View.INVISIBLE);
            }
            ivStatus.setImageResource(2131231438);
            llSelectAward.setVisibility(View.GONE);
            rlMsg.setVisibility(View.GONE);
        } else if (result.getData().getBaseData().getHandleStatus() == 5) {
            // Status 5: rejected. This is the only state that shows the reapply button, and it
            // also shows the server's error message.
            rlRecharge.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.GONE);
            tvStatus.setText("不好意思，您的申请未能通过");
            mReselectBtn.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(2131231439);
            llSelectAward.setVisibility(View.GONE);
            rlMsg.setVisibility(View.VISIBLE);
            tvStatusTip.setVisibility(View.INVISIBLE);
            tv_msg.setText(result.getData().getSendMsgData().getErrorMsg());
        } else if (result.getData().getBaseData().getHandleStatus() == 6) {
            // Status 6: below the minimum charge. The first tier's limit is inserted as orange
            // HTML, and the content list is hidden as well.
            rlRecharge.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.GONE);
            tvStatus.setText(Html.fromHtml("不好意思，您未达到最低充值门槛<font color='#FF5F1C'>¥" + result.getData().getContentDataList().get(0).getChargeLimit() + "</font>"));
            ivStatus.setImageResource(2131231441);
            mReselectBtn.setVisibility(View.GONE);
            llSelectAward.setVisibility(View.GONE);
            rlMsg.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.INVISIBLE);
            ll_list.setVisibility(View.GONE);
        } else if (result.getData().getBaseData().getHandleStatus() == 7) {//待选择
            // Status 7: awaiting award choice. The header reads total awards "选" choiceNum, e.g.
            // "5选2". The commit button starts disabled, counting choiceNum remaining, until
            // onAwardsSelected sees enough picks.
            rlRecharge.setVisibility(View.GONE);
            tvStatus2.setVisibility(View.GONE);
            tvStatus.setText("选择奖品后，我们才能尽快发放奖励");
            ivStatus.setImageResource(2131231442);
            mReselectBtn.setVisibility(View.GONE);
            llSelectAward.setVisibility(View.VISIBLE);
            rlMsg.setVisibility(View.GONE);
            tvStatusTip.setVisibility(View.INVISIBLE);
            selectAwardAdapter = new SelectAwardAdapter(JoinRebateInfoActivity.this, result, this);
            rvAward.setLayoutManager(new LinearLayoutManager(this));
            rvAward.setAdapter(selectAwardAdapter);
            tvSelectNum.setText(rebateInfo.getData().getContentDataList().get(0).getChoiceAward().size() + "选" + rebateInfo.getData().getContentDataList().get(0).getChoiceNum());
            tvCommit.setText("还需选择");
            tvCommitNum.setText(rebateInfo.getData().getContentDataList().get(0).getChoiceNum() + "");
            tvCommitNum.setVisibility(View.VISIBLE);
            tvCommitEnd.setVisibility(View.VISIBLE);

            llCommit.setEnabled(false);
        }

        // Rewrites the account label for platform ids 6 and 7. Other ids keep the layout's text.
        if (result.getData().getBaseData().getPlatformId() == 6) {
            Account.setText("游戏Fan账号");
        } else if (result.getData().getBaseData().getPlatformId() == 7) {
            Account.setText("游戏鲸账号");
        }
        // The integer charge is turned into a string, parsed back as a float and then formatted by
        // ConvertUtils for display.
        String price = ConvertUtils.FloatToString(Float.parseFloat(result.getData().getBaseData().getChargeMoney() + ""));
        // The open-server row is only ever made visible here, never hidden, so it stays visible on
        // reloads.
        if (!StringUtil.isEmpty(result.getData().getBaseData().getOpenserverTime())) {
            ll_open_server.setVisibility(View.VISIBLE);
            tv_open_server_time.setText(result.getData().getBaseData().getOpenserverTime());
        }

        tvPrice.setText("¥" + price);
        tvTitle.setText(result.getData().getWelfareData().getTitle());
        tvGiveTime.setText(result.getData().getWelfareData().getSendTime());
        tvCommitTime.setText(result.getData().getBaseData().getCommitTime());
        tvAccount.setText(result.getData().getBaseData().getFanAccount());
        tvArea.setText(result.getData().getBaseData().getServer());
        tvRole.setText(result.getData().getBaseData().getRole());
        // Activity types 1 and 5 show the join time. Type 3 shows its start plus "开始" (start).
        // Type 2 shows a start to end range. Type 4 uses activityTimeType, where 0 means
        // open-ended and 1 a range. Any other type, or another time type, leaves both texts
        // unchanged. Both views always receive the same text.
        if (result.getData().getWelfareData().getActivityType() == 1||result.getData().getWelfareData().getActivityType() == 5) {
            tvJoinTime.setText(result.getData().getBaseData().getJoinActivityTime());
            tvTime.setText(result.getData().getBaseData().getJoinActivityTime());
        } else {
            if (result.getData().getWelfareData().getActivityType() == 3) {
                tvJoinTime.setText(result.getData().getWelfareData().getActivityTime() + "开始");
                tvTime.setText(result.getData().getWelfareData().getActivityTime() + "开始");
            } else if (result.getData().getWelfareData().getActivityType() == 2) {
                tvJoinTime.setText(result.getData().getWelfareData().getActivityTime() + " - " + result.getData().getWelfareData().getActivityEndTime());
                tvTime.setText(result.getData().getWelfareData().getActivityTime() + " - " + result.getData().getWelfareData().getActivityEndTime());
            } else if (result.getData().getWelfareData().getActivityType() == 4) {
                if (result.getData().getWelfareData().getActivityTimeType() == 0) {
                    tvJoinTime.setText(result.getData().getWelfareData().getActivityTime() + "开始");
                    tvTime.setText(result.getData().getWelfareData().getActivityTime() + "开始");
                } else if (result.getData().getWelfareData().getActivityTimeType() == 1) {
                    tvJoinTime.setText(result.getData().getWelfareData().getActivityTime() + " - " + result.getData().getWelfareData().getActivityEndTime());
                    tvTime.setText(result.getData().getWelfareData().getActivityTime() + " - " + result.getData().getWelfareData().getActivityEndTime());
                }
            }
        }
    }

    public void showLadderStatus() {//阶梯
        // Assumes contentDataList is sorted by ascending chargeLimit. The scan below stops at the
        // first tier above the charged amount.
        int afterMoney = rebateInfo.getData().getBaseData().getChargeMoney();
        List<JoinRebateInfoResult.DataBean.ContentDataListBean> contentDataList = rebateInfo.getData().getContentDataList();
        String endTime = rebateInfo.getData().getWelfareData().getActivityEndTime();
        // No tiers, or a charge below the first limit, gives the "no tier met" message. An empty
        // list returns before any difference is computed, because there is no first limit.
        if (contentDataList.isEmpty() || afterMoney < contentDataList.get(0).getChargeLimit()) {
            tvStatus.setText(Html.fromHtml("您暂无已满足的充值档位"));
            if (contentDataList.isEmpty()) {
                return;
            }

            int activityTimeType = rebateInfo.getData().getWelfareData().getActivityTimeType();
            int activityType = rebateInfo.getData().getWelfareData().getActivityType();
            // Fixed-period activities (type 2, or type 4 with time type 1) name the end date in
            // the prompt. Others just state the amount still needed.
            if (activityType == 2 || (activityType == 4 && activityTimeType == 1)) {
                int differenceMoney = contentDataList.get(0).getChargeLimit() - afterMoney;
                tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + endTime + "</font>结束，此日期前<font color='#FF5F1C'>继续充值¥" + differenceMoney + "</font>可获奖励"));
            } else {
                int differenceMoney = contentDataList.get(0).getChargeLimit() - afterMoney;
                tvStatus2.setText(Html.fromHtml("需<font color='#FF5F1C'>继续充值¥" + differenceMoney + "</font>可获奖励"));
            }
        } else {
            // meetBean ends as the last tier whose limit the charge reaches, and inMeetBean as the
            // first it doesn't. Example: limits 100, 300 and 500 with 350 charged give meetBean
            // 300 and inMeetBean 500, so the text reads ¥300 reached with 150 more needed. At 600
            // charged, inMeetBean stays null and all tiers are met.
            JoinRebateInfoResult.DataBean.ContentDataListBean meetBean = contentDataList.get(0);
            JoinRebateInfoResult.DataBean.ContentDataListBean inMeetBean = null;
            for (JoinRebateInfoResult.DataBean.ContentDataListBean bean : contentDataList) {
                int minChargeMoney = bean.getChargeLimit();
                if (afterMoney < minChargeMoney) {
                    inMeetBean = bean;
                    break;
                }
                meetBean = bean;
            }
            if (inMeetBean == null) {
                tvStatus.setText(Html.fromHtml("您已满足所有档位"));
            } else {
                int meetMinChargeMoney = meetBean.getChargeLimit();
                tvStatus.setText(Html.fromHtml("您已满足<font color='#FF5F1C'>¥" + meetMinChargeMoney + "</font>档"));
            }

            // Template 2 never asks for more charge. Otherwise the prompt appears only when a
            // higher tier exists, and the end-of-activity message is shown in every other case.
            if (rebateInfo.getData().getWelfareData().getActivityTemplate() != 2 && inMeetBean != null) {
                int differenceMoney = inMeetBean.getChargeLimit() - afterMoney;
                tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + endTime + "</font>结束，此日期前<font color='#FF5F1C'>继续充值¥" + differenceMoney + "</font>可获更多奖励"));
            } else {
                tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + endTime + "</font>结束后为您发放奖励"));
            }
        }
    }

    /**
     * Flat mode names the highest tier the charge reaches, so at least one tier is expected. The
     * next tier, if present, is used only for the "more reward" prompt. Example: limits 100 and
     * 300 with 150 charged show "reached ¥100" and ask for ¥150 more.
     */
    public void showFlatStatus() {//平级
        float afterMoney = rebateInfo.getData().getBaseData().getChargeMoney();
        // Below the first limit, the wording and the end-date rule match the ladder case. This
        // path needs at least one tier.
        if (afterMoney < rebateInfo.getData().getContentDataList().get(0).getChargeLimit()) {
            tvStatus.setText(Html.fromHtml("您暂未达到充值档位"));
            if (rebateInfo.getData().getWelfareData().getActivityType() == 2 || (rebateInfo.getData().getWelfareData().getActivityType() == 4 && rebateInfo.getData().getWelfareData().getActivityTimeType() == 1)) {
                int differenceMoney = rebateInfo.getData().getContentDataList().get(0).getChargeLimit() - rebateInfo.getData().getBaseData().getChargeMoney();
                tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + rebateInfo.getData().getWelfareData().getActivityEndTime() + "</font>结束，此日期前<font color='#FF5F1C'>继续充值¥" + differenceMoney + "</font>可获奖励"));
            } else {
                int differenceMoney = rebateInfo.getData().getContentDataList().get(0).getChargeLimit() - rebateInfo.getData().getBaseData().getChargeMoney();
                tvStatus2.setText(Html.fromHtml("需<font color='#FF5F1C'>继续充值¥" + differenceMoney + "</font>可获奖励"));
            }
        } else {
            // The highest tier reached; the one after it, if any, is named as "more".
            int reached = 0;
            // Like the ladder scan, this stops at the first tier whose limit exceeds the charge,
            // so it also relies on ascending limits.
            while (reached + 1 < rebateInfo.getData().getContentDataList().size() && afterMoney >= rebateInfo.getData().getContentDataList().get(reached + 1).getChargeLimit()) {
                reached++;
            }
            tvStatus.setText(Html.fromHtml("您已达到<font color='#FF5F1C'>¥" + rebateInfo.getData().getContentDataList().get(reached).getChargeLimit() + "</font>档"));
            // The last tier, or template 2, ends with the payout-after-activity message. The
            // difference uses the integer charge, the same value as afterMoney.
            if (rebateInfo.getData().getContentDataList().size() == reached + 1 || rebateInfo.getData().getWelfareData().getActivityTemplate() == 2) {
                tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + rebateInfo.getData().getWelfareData().getActivityEndTime() + "</font>结束后为您发放奖励"));
            } else {
                int differenceMoney = rebateInfo.getData().getContentDataList().get(reached + 1).getChargeLimit() - rebateInfo.getData().getBaseData().getChargeMoney();
                tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + rebateInfo.getData().getWelfareData().getActivityEndTime() + "</font>结束，此日期前<font color='#FF5F1C'>继续充值¥" + differenceMoney + "</font>可获更大奖励"));
            }
        }
    }

    public void closeActivity() {
        // Called from the title bar's back action.
        finish();
    }

    @Override
    public void onAttentionStatusResult(BaseIntResult result) {
        // A value of 1 hides the follow area entirely. Any other value shows the unfollowed "+ 关注"
        // (+ follow) style. The stored value also decides which path the next tap takes.
        attentionState = result.getData();
        if (result.getData() == 1) {
            ll_attention.setVisibility(View.GONE);
        } else {
            tv_attention.setText("+ 关注");
            tv_attention.setTextColor(0xffFF5F1C);
            tv_attention.setBackgroundResource(2131230995);
        }
    }

    @Override
    public void onFollowResult(BaseResult result) {
        // On success, the first follow ever (preference "first_attention", default true) clears
        // the flag and shows a tip. The binding popup waits until the tip's callback. Later
        // follows go straight to the popup check. The popup appears only for unbound accounts, and
        // the shared flag is set before it opens, so later follows skip it.
        if (result.getCode() == 0) {
            if (PreferencesUtils.getBoolean(this, "first_attention", true)) {
                PreferencesUtils.putBoolean(this, "first_attention", false);
                FirstRunHelper.showTip(this, () -> {
                    if (!AccountUtils.isBound(JoinRebateInfoActivity.this)) {
                        if(!BuffApplication.attentionPopupShown) {
                            BuffApplication.attentionPopupShown = true;
                            showRebatePopup();
                        }
                    }
                });
            } else {
                if (!AccountUtils.isBound(JoinRebateInfoActivity.this)) {
                    if(!BuffApplication.attentionPopupShown) {
                        BuffApplication.attentionPopupShown = true;
                        showRebatePopup();
                    }
                }
            }
            // The button switches to "已关注" (followed) whether or not a popup was shown.
            attentionState = 1;
            tv_attention.setText("已关注");
            tv_attention.setTextColor(0xff8A8A8F);
            tv_attention.setBackgroundResource(2131231089);
        } else {
            // On failure, the server message is shown and attentionState is left unchanged.
            ToastUtils.show(JoinRebateInfoActivity.this, result.getMessage());
        }
    }

    @Override
    public void onUnfollowResult(BaseResult result) {
        // Only success changes state. A failed unfollow gives no feedback and keeps the followed
        // style.
        if (result.getCode() == 0) {
            attentionState = 0;
            tv_attention.setText("+ 关注");
            tv_attention.setTextColor(0xffFF5F1C);
            tv_attention.setBackgroundResource(2131230995);
        }
    }

    @Override
    public void onRechargeResult(BaseResult result) {
        // On success, builds the recharge request from the loaded record with source type 7 and
        // platform id 6. The toast, naming the activity end date when one exists, is shown before
        // the recharge screen opens.
        if (result.getCode() == 0) {
            Intent intent = new Intent(this, RechargeActivity.class);
            intent.putExtra("sourceType", 7);
            Bundle bundle = new Bundle();
            RechargeInfoEntity rechargeInfoEntity = new RechargeInfoEntity();
            rechargeInfoEntity.setPfgameId(rebateInfo.getData().getBaseData().getPfgameId());
            rechargeInfoEntity.setPlatformId(6);
            rechargeInfoEntity.setGameicon(rebateInfo.getData().getBaseData().getGameIcon());
            rechargeInfoEntity.setGamename(rebateInfo.getData().getBaseData().getGameName());
            rechargeInfoEntity.setRealGamename(rebateInfo.getData().getBaseData().getRealGamename());
            rechargeInfoEntity.setSuffixGamename(rebateInfo.getData().getBaseData().getSuffixGamename());
            bundle.putSerializable("recharge_info", rechargeInfoEntity);
            bundle.putString("account", rebateInfo.getData().getBaseData().getFanAccount());
            intent.putExtras(bundle);
            if (StringUtil.isEmpty(rebateInfo.getData().getWelfareData().getActivityEndTime())) {
                ToastUtils.show(this, "充值后请在游戏内完成消费");
            } else {
                ToastUtils.show(this, "充值后请" + rebateInfo.getData().getWelfareData().getActivityEndTime() + "前在游戏内完成消费");
            }
            startActivity(intent);
        } else {
            ToastUtils.show(this, result.getMessage());
        }
    }

    @Override
    public void onReapplyResult(BaseResult result) {
        // On success, opens the application form in reapply mode (isApplyAgain 1), prefilled from
        // the rejected record. The classify id comes from the Intent field, not from rebateInfo.
        if (result.getCode() == 0) {
            Intent reSelcetIntent = new Intent(this, CommitRebateActivity.class);
            reSelcetIntent.putExtra("classifygameId", classifyGameId);
            reSelcetIntent.putExtra("account", rebateInfo.getData().getBaseData().getFanAccount());
            reSelcetIntent.putExtra("type", rebateInfo.getData().getWelfareData().getActivityType());
            reSelcetIntent.putExtra("welfareId", rebateInfo.getData().getWelfareData().getConnectActivityId());
            reSelcetIntent.putExtra("time", rebateInfo.getData().getWelfareData().getActivityTime());
            reSelcetIntent.putExtra("end_time", rebateInfo.getData().getWelfareData().getActivityEndTime());
            reSelcetIntent.putExtra("title", rebateInfo.getData().getWelfareData().getTitle());
            reSelcetIntent.putExtra("icon", rebateInfo.getData().getBaseData().getGameIcon());
            reSelcetIntent.putExtra("isApplyAgain", 1);
            reSelcetIntent.putExtra("remark", rebateInfo.getData().getBaseData().getPlayerRemark());
            reSelcetIntent.putExtra("activityTimeType", rebateInfo.getData().getWelfareData().getActivityTimeType());
            reSelcetIntent.putExtra("game_name", rebateInfo.getData().getBaseData().getGameName());
            reSelcetIntent.putExtra("scheme", false);
            reSelcetIntent.putExtra("gameId", rebateInfo.getData().getBaseData().getPfgameId());

            launchIntent(reSelcetIntent);
        } else {
            ToastUtils.show(JoinRebateInfoActivity.this, result.getMessage());
        }
    }

    public void showRebatePopup() {
        // The view is inflated once and kept, while the click listeners are set again on every
        // call, replacing the previous ones.
        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(2131493414, null);
        }
        TextView tv_ok = (TextView) popupView.findViewById(2131296417);
        // This is the popup's own close icon, a local that shadows the iv_close field.
        ImageView iv_close = (ImageView) popupView.findViewById(2131296791);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts account binding, then dismisses. The dismiss listener restores full
                // window brightness.
                AccountUtils.bind(JoinRebateInfoActivity.this);
                popupWindow.dismiss();
            }
        });

        // Dims the activity window to half alpha while the popup is open. The dismiss listener set
        // below undoes it.
        WindowAlphaUtils.setAlpha(this, 0.5f);
        if (popupWindow != null) {
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        } else {
            // Created on first use at 88% of the window width and focusable. Outside touches do
            // not close it, so the user must use one of its two buttons. Later calls reuse the
            // window and only show it again.
            popupWindow = new PopupWindow(popupView, (int) (ScreenTools.
                    getWindowsWidth(this) * 0.88), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setAnimationStyle(2131886085);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setAlpha(JoinRebateInfoActivity.this, 1f);

            }
        });
    }

    @Override
    public void onRefreshResult(BaseResult result) {
        // The server message is shown when present. The detail is then reloaded either way, so the
        // status views reflect the server's current state.
        if (result != null) {
            ToastUtils.show(getApplicationContext(), result.getMessage());
        }
        //刷新详情
        mPresenter.loadJoinRebateInfo(recordId, classifyGameId);

    }

    @Override
    public void onLoginExpired() {
        // Broadcasts a "login_out" event tagged "login_out", clears the stored login, tells the
        // user, and returns to the main screen.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(this, MainActivity.class);
        launchIntent(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshGiftCodes(List<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean> codes) {
        // Replaces the contents in place so the adapter keeps the same list. It then rebinds every
        // row, which the lint suppression above allows.
        giftCodes.clear();
        giftCodes.addAll(codes);
        giftCodeAdapter.notifyDataSetChanged();
    }
}
