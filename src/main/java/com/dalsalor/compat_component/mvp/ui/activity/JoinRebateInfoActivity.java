/*
 * Shows one welfare application's detail and lets the player act on it. initEventAndData reads the
 * ids, prepares the gift-code list and requests the detail. showJoinRebateInfo keeps the answer in
 * rebateInfo and redraws each section by the handle status, with showChargeStatus writing the
 * charge-progress lines for status 1. onClick reads rebateInfo to copy the order id, open the full
 * welfare, reapply after a rejection or commit chosen prizes. The answers to those actions show
 * their message and call reload, which requests the detail again so the widgets follow the server.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ConvertUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ActivityHelper;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.JoinRebateInfoResult;
import com.dalsalor.compat_component.mvp.presenter.JoinRebateInfoPresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.ui.adapter.JoinRebateInfoAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.SelectPrizeAdapter;
import com.dalsalor.compat_component.mvp.ui.adapter.WelfareGiftCodeAdapter;
import com.dalsalor.data_component.data.welfare.ContentDataListBean;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import app.inject.factory.CacheViewFactory;
import app.inject.factory.CacheModelFactory;
import app.inject.factory.JoinRebateInfoModule;
import app.mvp.contract.JoinRebateInfoView;
import app.sdk.SdkHelper;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import org.simple.eventbus.EventBus;

/**
 * 申请详情: one welfare application (route /welfare_compat/apply_detail, extra "id" the apply
 * result id, "classifygameId" the game). Shows its status, the welfare and the player's data, the
 * gift codes once sent, and the prize choice while one is pending.
 */
@Route(path = "/welfare_compat/apply_detail")
public class JoinRebateInfoActivity extends BuffBaseActivity<JoinRebateInfoPresenter>
        implements JoinRebateInfoView, SelectPrizeAdapter.SelectionListener {

    /**
     * The screen's views. showJoinRebateInfo writes many of them on each detail, and a view it
     * skips for a given status keeps whatever the layout or an earlier detail left there.
     */
    TitleLayout titleLayout;
    ImageView ivImg;
    TextView tvTitle;
    TextView tvStatus;
    TextView tvPrice;
    RecyclerView rvList;
    TextView tvGiveType;
    TextView tvGiveTime;
    TextView tvCommitTime;
    TextView tvAccount;
    TextView tvArea;
    TextView tvRole;
    TextView tvJoinTime;
    LinearLayout ll_bottom;
    LinearLayout ll_list;
    TextView tv_msg;
    TextView mReselectBtn;
    TextView tv_remark;
    TextView remark;
    GameNameTextView tv_name;
    TextView tv_order;
    LinearLayout ll_close;
    LinearLayout ll_blank_content;
    TextView tv_rebate_content;
    ImageView iv_close;
    TextView tv_low_price;
    RecyclerView rv_status;
    TextView tvStatusTip;
    ImageView ivStatus;
    TextView tvStatus2;
    RecyclerView rvAward;
    TextView tvCommit;
    LinearLayout llSelectAward;
    LinearLayout rlMsg;
    TextView tvTime;
    TextView time;
    TextView btnDetail;
    RelativeLayout rlRecharge;
    TextView giveType;
    TextView giveTime;
    TextView order;
    TextView tvCopy;
    TextView commitTime;
    TextView Account;
    TextView area;
    TextView role;
    TextView joinTime;
    TextView tvFast;
    LinearLayout ll_attention;
    TextView tv_attention;
    LinearLayout ll_img;
    LinearLayout ll_open_server;
    TextView tv_open_server_time;
    RecyclerView rvGiftCode;
    RecyclerView recyclerView;
    View layoutFillData;
    TextView tvPlatformStatus;
    TextView tvIssuanceStatus;
    TextView tvIssuanceProgressDesc;
    ImageView ivPlatformStatus;
    ImageView ivIssuanceStatus;
    View dividerStatus;
    LinearLayout llTriedTitle;
    TextView tvRechargeDesc;
    TextView tvNamingTip;
    TextView tvRectify;

    /** The apply result id, from the "id" extra. */
    @Autowired(name = "id")
    public int applyId;
    /**
     * Not filled by ARouter; initEventAndData reads it from the "classifygameId" extra, with 0
     * when the extra is absent, and it goes unchanged to every detail request and to the reapply
     * screen.
     */
    public int classifyGameId;
    /** The last detail shown; null until the first one arrives. */
    public JoinRebateInfoResult rebateInfo;
    /** The gift codes the adapter shows; refilled in place on every detail. */
    public final ArrayList<JoinRebateInfoResult.DataBean.SendMsgDataBean.GiftCodeDataBean> giftCodeList = new ArrayList<>();
    /**
     * Built once in initEventAndData around giftCodeList, so later details only change the list's
     * contents and notify.
     */
    public WelfareGiftCodeAdapter giftCodeAdapter;
    /**
     * Created on the first showMessagePermissionTip and reused afterwards, as is its inflated
     * content view.
     */
    PopupWindow permissionTipPopup;
    View permissionTipView;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_join_rebate_info;
    }

    /**
     * Builds the presenter by hand. DoubleCheck wraps each factory so that its get() creates the
     * object once and returns that same object afterwards. The model comes from RebateModelFactory
     * behind CacheModelFactory, and the view comes from the module. initEventAndData calls
     * mPresenter with no null check, so this must have run before it.
     */
    @Override
    public void injectDependencies(AppComponent appComponent) {
        JoinRebateInfoModule module = new JoinRebateInfoModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(
                new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 0));
        Provider modelProvider = DoubleCheck.provider(new CacheModelFactory(module, modelImplProvider, 9));
        Provider viewProvider = DoubleCheck.provider(new CacheViewFactory(9, module));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (JoinRebateInfoPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 5)).get();
    }

    @Override
    public void initEventAndData() {
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("申请详情");
        titleLayout.setOnTitleListener(new JoinRebateInfoTitleListener(this));
        Intent intent = getIntent();
        applyId = intent.getIntExtra("id", applyId);
        classifyGameId = intent.getIntExtra("classifygameId", 0);
        // The adapter must exist before the detail arrives, because showJoinRebateInfo refills it.
        giftCodeAdapter = new WelfareGiftCodeAdapter(giftCodeList, new CallbackRouter(0, this));
        rvGiftCode.setLayoutManager(new LinearLayoutManager(this));
        rvGiftCode.setAdapter(giftCodeAdapter);
        // The only request made at start-up; reload repeats it after an action has been answered.
        mPresenter.queryRebateInfo(applyId, classifyGameId);
    }

    /** Reloads the detail, so every status widget matches the server again. */
    private void reload() {
        // The guard makes a reload that arrives before injection, or after the presenter is gone,
        // do nothing.
        if (mPresenter != null) {
            mPresenter.queryRebateInfo(applyId, classifyGameId);
        }
    }

    /**
     * One handler for every bound button. Most branches need the loaded detail and do nothing
     * before it arrives.
     */
    public void onClick(View view) {
        int id = view.getId();
        // The close icon and help work without a loaded detail, which is why they are handled
        // before the rebateInfo check.
        if (id == R.id.iv_close) {
            // Only the VISIBLE and GONE states toggle; an INVISIBLE panel is left as it is.
            if (ll_close.getVisibility() == View.VISIBLE) {
                ll_close.setVisibility(View.GONE);
            } else if (ll_close.getVisibility() == View.GONE) {
                ll_close.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (id == R.id.btn_help) {
            HelperUtils.openCustomerServiceSimple(this, "福利申请记录页", false);
            return;
        }
        if (rebateInfo == null || rebateInfo.getData() == null) {
            return;
        }
        // base and welfare are read once here and used by the detail, reapply and commit branches.
        JoinRebateInfoResult.DataBean.BaseDataBean base = rebateInfo.getData().getBaseData();
        JoinRebateInfoResult.DataBean.WelfareDataBean welfare = rebateInfo.getData().getWelfareData();
        if (id == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip has no label and holds only the order id; with a null id the clip text is
            // null.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, base.getOrderId()));
            SdkHelper.showToast(0, "已复制", this);
        } else if (id == R.id.btn_detail) {
            // The full welfare screen gets the game, welfare and apply result ids, and type 1.
            Intent intent = new Intent(this, RebateInfoActivity.class);
            // Unlike reapply, this takes the game id from the loaded detail, not from the intent.
            intent.putExtra("classifygameId", base.getClassifygameId());
            intent.putExtra("welfareId", welfare.getConnectActivityId());
            intent.putExtra("applyResultId", base.getApplyResultId());
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (id == R.id.btn_reselect) {
            // Only a rejected application (status 5) is applied for again, as a repeat application.
            if (base.getHandleStatus() != 5) {
                return;
            }
            Intent intent = new Intent(this, CommitRebateActivity.class);
            // Uses the id this screen was opened with; the other values come from the loaded
            // detail, so a reapply repeats the original welfare, account and remark.
            intent.putExtra("classifygameId", classifyGameId);
            intent.putExtra("account", base.getFanAccount());
            intent.putExtra("type", welfare.getActivityType());
            intent.putExtra("welfareId", welfare.getConnectActivityId());
            intent.putExtra("time", welfare.getActivityTime());
            intent.putExtra("end_time", welfare.getActivityEndTime());
            intent.putExtra("title", welfare.getTitle());
            intent.putExtra("icon", base.getGameIcon());
            intent.putExtra("isApplyAgain", 1);
            intent.putExtra("remark", base.getPlayerRemark());
            intent.putExtra("activityTimeType", welfare.getActivityTimeType());
            intent.putExtra("game_name", base.getGameName());
            intent.putExtra("scheme", false);
            intent.putExtra("gameId", base.getPfgameId());
            ArmsUtils.startActivity(intent);
        } else if (id == R.id.tv_commit && rvAward.getAdapter() instanceof SelectPrizeAdapter) {
            // The chosen prizes of the first prize group, sent for this application.
            mPresenter.selectPrizes(base.getApplyResultId(), rebateInfo.getData().getContentDataList().get(0).getWelfareContentId(),
                    ((SelectPrizeAdapter) rvAward.getAdapter()).selectedPrizes());
        } else if (id == R.id.btn_help) {
            HelperUtils.openCustomerServiceSimple(this, "福利申请记录页", false);
        }
    }

    /** Commit is possible only once every prize group has its full choice. */
    public void setCommitEnabled(boolean enabled) {
        // showJoinRebateInfo turns this off each time it builds the prize list; the adapter, which
        // gets this activity as its listener, can enable it again.
        tvCommit.setEnabled(enabled);
    }

    @Override
    public void showJoinRebateInfo(JoinRebateInfoResult result) {
        // Every code but 1001 arrives here: a failure only shows its message and keeps the last
        // detail.
        if (result.getCode() != 0 || result.getData() == null) {
            SdkHelper.showToast(0, result.getMessage(), this);
            return;
        }
        // Stored before any widget is written, so a click during the redraw already sees the new
        // detail.
        rebateInfo = result;
        JoinRebateInfoResult.DataBean data = result.getData();
        JoinRebateInfoResult.DataBean.BaseDataBean base = data.getBaseData();
        JoinRebateInfoResult.DataBean.WelfareDataBean welfare = data.getWelfareData();
        List<ContentDataListBean> contents = data.getContentDataList();
        // handleStatus picks the sections below: 1 charging, 4 sent, 5 rejected, 6 below the
        // threshold, 7 awaiting a prize choice.
        int status = base.getHandleStatus();

        // Send types 1 to 3 have fixed labels, type 4 the server's text; others keep the layout's.
        switch (welfare.getSendType()) {
            case 1:
                tvGiveType.setText("游戏内邮件发放");
                break;
            case 2:
                tvGiveType.setText("游戏内充至具体角色");
                break;
            case 3:
                tvGiveType.setText("游戏内背包领取");
                break;
            case 4:
                tvGiveType.setText(welfare.getOrtherSendType());
                break;
            default:
                break;
        }
        // The label and its text show and hide together. An empty message hides both but the text
        // is still set.
        boolean hasRemark = !StringUtil.isEmpty(base.getPlayerMsg());
        remark.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        tv_remark.setVisibility(hasRemark ? View.VISIBLE : View.GONE);
        tv_remark.setText(base.getPlayerMsg());
        // With no icon the image view keeps what it showed before, because it is not cleared here.
        if (!StringUtil.isEmpty(base.getGameIcon())) {
            Glide.with(this).load(base.getGameIcon()).into(ivImg);
        }
        tvFast.setVisibility(welfare.getAutoSend() == 1 ? View.VISIBLE : View.GONE);
        tv_name.setGameName(base.getRealGamename(), base.getSuffixGamename());
        tvStatus.setText(base.getOrderStatusMsg());
        tv_order.setText(base.getOrderId());

        // Template 1 lists every tier, template 2 shows one block from the first tier.
        if (welfare.getActivityTemplate() == 1) {
            rvList.setLayoutManager(new LinearLayoutManager(this));
            rvList.setAdapter(new JoinRebateInfoAdapter(this, result));
            ll_list.setVisibility(View.VISIBLE);
            ll_blank_content.setVisibility(View.GONE);
        } else if (welfare.getActivityTemplate() == 2 && !contents.isEmpty()) {
            ll_list.setVisibility(View.GONE);
            ll_blank_content.setVisibility(View.VISIBLE);
            tv_low_price.setText("最低充值金额¥" + contents.get(0).getChargeLimit());
            tv_rebate_content.setText(contents.get(0).getAward());
        }

        // Gift codes show only once sent (status 4) and not delivered inside the game.
        giftCodeList.clear();
        if (status == 4 && data.getSendMsgData() != null && data.getSendMsgData().getSendStatus() != 1) {
            giftCodeList.addAll(data.getSendMsgData().getGiftCodes());
            rvGiftCode.setVisibility(View.VISIBLE);
        } else {
            rvGiftCode.setVisibility(View.GONE);
        }
        giftCodeAdapter.notifyDataSetChanged();

        // Status 1: the recharge entry hides only when the single tier is already met.
        boolean rechargeShown = status == 1
                && !(contents.size() == 1 && base.getChargeMoney() >= contents.get(0).getChargeLimit());
        rlRecharge.setVisibility(rechargeShown ? View.VISIBLE : View.GONE);
        tvStatus2.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        if (status == 1 && !contents.isEmpty()) {
            showChargeStatus(base, welfare, contents);
        }
        // INVISIBLE rather than GONE, so the tip's space stays in the layout when it is hidden.
        tvStatusTip.setVisibility(status == 4 && welfare.getAutoSend() == 1 ? View.VISIBLE : View.INVISIBLE);
        // Status 5 is the rejected state: its message and the reapply button.
        rlMsg.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        mReselectBtn.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        if (status == 5 && data.getSendMsgData() != null) {
            tv_msg.setText(data.getSendMsgData().getErrorMsg());
        }
        if (status == 6 && !contents.isEmpty()) {
            // Replaces the status message set above with the first tier's threshold in orange; for
            // example, a chargeLimit of 50 shows ¥50.
            tvStatus.setText(Html.fromHtml("不好意思，您未达到最低充值门槛<font color='#FF5F1C'>¥"
                    + contents.get(0).getChargeLimit() + "</font>"));
            ll_list.setVisibility(View.GONE);
        }
        // Status 7 waits for the prize choice; commit stays off until every group is chosen.
        if (status == 7) {
            llSelectAward.setVisibility(View.VISIBLE);
            rvAward.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets its own copy of the groups, so changes it makes do not touch the
            // detail's list.
            rvAward.setAdapter(new SelectPrizeAdapter(new ArrayList<>(contents), this, base.getPayType()));
            setCommitEnabled(false);
        } else {
            llSelectAward.setVisibility(View.GONE);
        }
        // The supplement row opens the fill-in dialog when the activity asks for extra data.
        layoutFillData.setOnClickListener(new MultiClickListener(this, 0, result));

        // Only platforms 6 and 7 relabel the account row.
        if (base.getPlatformId() == 6) {
            Account.setText("游戏Fan账号");
        } else if (base.getPlatformId() == 7) {
            Account.setText("游戏鲸账号");
        }
        // Only shown here, never hidden, so the row keeps the layout's visibility until a detail
        // brings a time.
        if (!StringUtil.isEmpty(base.getOpenserverTime())) {
            ll_open_server.setVisibility(View.VISIBLE);
            tv_open_server_time.setText(base.getOpenserverTime());
        }
        // chargeMoney is an int; it is widened to float only for ConvertUtils' formatting.
        tvPrice.setText("¥" + ConvertUtils.FloatToString((float) base.getChargeMoney()));
        tvTitle.setText(welfare.getTitle());
        tvGiveTime.setText(welfare.getSendTime());
        tvCommitTime.setText(base.getCommitTime());
        tvAccount.setText(base.getFanAccount());
        tvArea.setText(base.getServer());
        tvRole.setText(base.getRole());
        // Types 1 and 5 show the join time, 3 a start, 2 a range, 4 a start or range by time type.
        String activityTime = null;
        // Example: type 4 with time type 1 shows "start - end" on both labels, while type 4 with
        // time type 0 shows the start followed by 开始. Any other type leaves both labels as they
        // were.
        int type = welfare.getActivityType();
        String range = welfare.getActivityTime() + " - " + welfare.getActivityEndTime();
        if (type == 1 || type == 5) {
            activityTime = base.getJoinActivityTime();
        } else if (type == 3 || (type == 4 && welfare.getActivityTimeType() == 0)) {
            activityTime = welfare.getActivityTime() + "开始";
        } else if (type == 2 || (type == 4 && welfare.getActivityTimeType() == 1)) {
            activityTime = range;
        }
        if (activityTime != null) {
            tvJoinTime.setText(activityTime);
            tvTime.setText(activityTime);
        }
    }

    /**
     * Status 1 (charging): which tier the charge has reached and how much more reaches the next.
     * Tiers are in ascending chargeLimit order; receiveType 1 is the ladder, others flat.
     */
    private void showChargeStatus(JoinRebateInfoResult.DataBean.BaseDataBean base,
                                  JoinRebateInfoResult.DataBean.WelfareDataBean welfare,
                                  List<ContentDataListBean> contents) {
        // The loop walks the tiers in list order, keeping the last tier reached in met and the
        // first tier not reached in next.
        int charged = base.getChargeMoney();
        String endTime = welfare.getActivityEndTime();
        // ranged only changes the wording of the nothing-reached message; the other messages
        // always name the end time.
        boolean ranged = welfare.getActivityType() == 2
                || (welfare.getActivityType() == 4 && welfare.getActivityTimeType() == 1);
        ContentDataListBean met = null;
        ContentDataListBean next = null;
        // Ladder example: tiers 100/300/500 with 350 charged gives met 300 and next 500, so the
        // text reads ¥300 reached and 150 more.
        for (ContentDataListBean bean : contents) {
            if (charged < bean.getChargeLimit()) {
                next = bean;
                break;
            }
            met = bean;
            // Flat mode stops at the first tier not yet reached and names it as "more".
            if (base.getReceiveType() != 1 && contents.size() > 1 && charged < contents.get(1).getChargeLimit()) {
                next = contents.get(1);
                break;
            }
        }
        if (met == null) {
            tvStatus.setText(base.getReceiveType() == 1 ? "您暂无已满足的充值档位" : "您暂未达到充值档位");
            // Example: a first tier of 100 with 30 charged gives a difference of 70.
            int difference = contents.get(0).getChargeLimit() - charged;
            tvStatus2.setText(Html.fromHtml(ranged
                    ? "活动<font color='#141C20'>" + endTime + "</font>结束，此日期前<font color='#FF5F1C'>继续充值¥" + difference + "</font>可获奖励"
                    : "需<font color='#FF5F1C'>继续充值¥" + difference + "</font>可获奖励"));
            return;
        }
        // Only ladder mode reports that every tier is reached; flat mode still names the tier that
        // was met.
        if (base.getReceiveType() == 1 && next == null) {
            tvStatus.setText("您已满足所有档位");
        } else {
            tvStatus.setText(Html.fromHtml((base.getReceiveType() == 1 ? "您已满足" : "您已达到")
                    + "<font color='#FF5F1C'>¥" + met.getChargeLimit() + "</font>档"));
        }
        // When there is no next tier, or the template is 2, only the end-time message is shown.
        if (next != null && welfare.getActivityTemplate() != 2) {
            int difference = next.getChargeLimit() - charged;
            tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + endTime
                    + "</font>结束，此日期前<font color='#FF5F1C'>继续充值¥" + difference + "</font>"
                    + (base.getReceiveType() == 1 ? "可获更多奖励" : "可获更大奖励")));
        } else {
            tvStatus2.setText(Html.fromHtml("活动<font color='#141C20'>" + endTime + "</font>结束后为您发放奖励"));
        }
    }

    /**
     * Asks once to turn notifications on (DismissDispatcher decides when). The close icon only
     * dismisses the tip; its button also closes this screen.
     */
    public void showMessagePermissionTip() {
        // Inflated once. The two click listeners are attached again on every call, and their
        // lambdas read permissionTipPopup when clicked, by which time it has been created below.
        if (permissionTipView == null) {
            permissionTipView = LayoutInflater.from(this).inflate(R.layout.pop_message_permission_tip, null);
        }
        permissionTipView.findViewById(R.id.iv_close).setOnClickListener(v -> permissionTipPopup.dismiss());
        permissionTipView.findViewById(R.id.btn_close).setOnClickListener(v -> {
            ActivityHelper.finishActivity(this);
            permissionTipPopup.dismiss();
        });
        // Dims the screen behind the tip; the dismiss listener set below brings it back to full
        // alpha.
        AppUtils.setWindowAlpha(this, 0.5f);
        if (permissionTipPopup == null) {
            // 88% of the window width, wrapping its height; the final true makes the popup
            // focusable.
            permissionTipPopup = new PopupWindow(permissionTipView, (int) (ScreenTools.getWindowsWidth(this) * 0.88),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            permissionTipPopup.setTouchable(true);
            permissionTipPopup.setOutsideTouchable(false);
            // The popup gets an empty background drawable built from a null bitmap.
            permissionTipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        permissionTipPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        permissionTipPopup.setOnDismissListener(() -> AppUtils.setWindowAlpha(this, 1f));
    }

    /** Code 1001: the login has expired. */
    @Override
    public void onRequestComplete() {
        // Posts the event under the "login_out" tag, then clears the login and opens MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));
    }

    /** A welfare change or prize choice answered: its message, then the detail again. */
    @Override
    public void onCancelResult(BaseResult result) {
        if (result != null) {
            // Uses the application context for the toast. A null result skips the message, but the
            // detail is still reloaded.
            SdkHelper.showToast(0, result.getMessage(), getApplicationContext());
        }
        reload();
    }

    @Override
    public void onRebateResult(BaseResult result) {
        // Answered the same way: its message, then a reload.
        onCancelResult(result);
    }

    @Override
    public void onClaimResult(BaseResult result) {
        onCancelResult(result);
    }

    // This screen sends no submit, delete or count request, so these answers never come.
    @Override
    public void onSubmitSuccess(BaseResult result) {
    }

    @Override
    public void onDeleteResult(BaseResult result) {
    }

    @Override
    public void showIntResult(BaseIntResult result) {
    }

    @Override
    public void onRefreshComplete() {
    }

    @Override
    public Lifecycle provideLifecycle() {
        // Gives the activity's own lifecycle to the view contract.
        return getLifecycle();
    }
}
