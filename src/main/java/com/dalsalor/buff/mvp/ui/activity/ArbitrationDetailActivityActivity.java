/*
 * Shows the detail of one refund arbitration, identified by the "arbitrateno" intent extra, as the
 * view side of a presenter pair. initData reads that number, sets up the title bar and image list,
 * and asks the presenter to load the detail. The presenter answers through showArbitrationDetail,
 * which caches the result and fills the status block, goods info, reason and evidence images. The
 * cancel button asks for confirmation and then has the presenter check the arbitration state.
 * onRefundCancelled shows the server message and reloads the same number, so the screen picks up
 * the new status. The matching binding class fills the view fields, and the presenter comes from
 * the component built in setupActivityComponent.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.di.component.ArbitrationComponent;
import com.dalsalor.buff.di.component.ArbitrationComponentFactory;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.arch.contract.ArbitrationDetailView;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.presenter.ArbitrationDetailActivityPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccountImageAdapter;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.R;

import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

public class ArbitrationDetailActivityActivity extends BuffBaseActivity<ArbitrationDetailActivityPresenter> implements ArbitrationDetailView {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.iv_img)
    RoundImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.server)
    TextView server;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.tv_os)
    TextView tvOs;
    @BindView(R.id.tv_name)
    GameNameTextView tvName;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    /**
     * Arbitration number from the launching intent, passed unchanged to every presenter call; it
     * stays null if the extra is absent.
     */
    String arbitrateNo;
    private ActivityUtil activityUtil;
    AccountImageAdapter imageAdapter;
    /**
     * Last detail delivered by the presenter; the copy button does nothing until this is set.
     */
    ArbitrationDetailResult arbitrationResult;

    @BindView(R.id.tv_return_road)
    TextView tv_return_road;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource id, returned as a raw integer rather than through an R constant.
        return 2131492904;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void closeActivity() {
        finish();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The presenter is only called once the user confirms; choosing cancel in the
                // dialog leaves everything as it was.
                DialogUtils.showConfirmDialog(this, 2131493376, "是否确认取消退款？", titleLayout, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        mPresenter.checkArbitrationState(arbitrateNo);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, false, "");
                break;
            case R.id.tv_copy:
                // Copying waits for a loaded detail, because the copied number comes from the
                // cached result rather than from arbitrateNo.
                if (arbitrationResult == null) {
                    break;
                }
                // The API level picks between the android.text and android.content clipboard
                // classes; either branch puts the arbitration number on the clipboard before the
                // toast.
                if (Build.VERSION.SDK_INT >= 11) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(arbitrationResult.getData().getArbitrateno());
                } else {
                    android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, arbitrationResult.getData().getArbitrateno()));
                }
                ToastUtils.show(ArbitrationDetailActivityActivity.this, "已复制");
                break;
        }
    }

    @Override
    public void onRefundCancelled(BaseResult result) {
        ToastUtils.show(this, result.getMessage());
        // Reloading with the same number re-runs showArbitrationDetail, so the status and visible
        // blocks follow the server's new state.
        mPresenter.loadArbitrationDetail(arbitrateNo);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // dependencies.
        ArbitrationComponent.ArbitrationComponentBuilder builder = ArbitrationComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Screen density and a light status bar on white are applied before any text is set.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        arbitrateNo = getIntent().getStringExtra("arbitrateno");
        titleLayout.setTitleText("退款详情");
        activityUtil = ActivityUtil.getActivityUtil();
        // ActivityUtil is a shared instance; its constants are set up only when it reports they
        // are not yet initialised, and it is later handed to the image adapter.
        if (!activityUtil.getInitState()) activityUtil.initConstants(this);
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
        mPresenter.loadArbitrationDetail(arbitrateNo);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The evidence image list scrolls horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvImg.setLayoutManager(layoutManager);
    }

    /**
     * Takes a non-null intent and passes it to two library helpers in turn; in this class only
     * handleLoginExpired calls it.
     */
    public void startWithIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void showArbitrationDetail(ArbitrationDetailResult result) {
        arbitrationResult = result;
        // Status decides which blocks show. 0 shows the bottom cancel bar. 1 shows the refund
        // remark only when it is non-empty. 2 hides all three blocks. 3 shows the refunded amount
        // and the channel. Any other value leaves visibility and status text as they were before.
        if (result.getData().getStatus() == 0) {
            rlBottom.setVisibility(View.VISIBLE);
            llReturn.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            tvStatus.setText("待审核");
        } else if (result.getData().getStatus() == 1) {
            rlBottom.setVisibility(View.GONE);
            llReturn.setVisibility(View.GONE);
            if (StringUtil.isEmpty(result.getData().getRefundRemark())) {
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(result.getData().getRefundRemark());
            }
            tvStatus.setText("审核不通过");
        } else if (result.getData().getStatus() == 2) {
            rlBottom.setVisibility(View.GONE);
            llReturn.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            tvStatus.setText("已取消");
        } else if (result.getData().getStatus() == 3) {
            rlBottom.setVisibility(View.GONE);
            llReturn.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.GONE);
            // The amount is shown with a yuan sign in front, exactly as getRefundMoney returns it.
            tvPrice.setText("¥" + result.getData().getRefundMoney());

            // payType 1, 2 and 3 each get their own refund-channel label; any other value falls
            // back to a generic returned label.
            if (result.getData().getPayType() == 1) {
                tv_return_road.setText("已退回支付宝");
            }else if (result.getData().getPayType() == 2) {
                tv_return_road.setText("已退回微信");
            }else if (result.getData().getPayType() == 3) {
                tv_return_road.setText("已退回平台币");
            }else {
                tv_return_road.setText("已退回");
            }
            tvStatus.setText("已退款");
        }
        tvNo.setText(result.getData().getArbitrateno());
        tvTime.setText(TimeUtils.second5String(result.getData().getCreateTime()));
        // Glide.with(this) ties the icon load to this activity's lifecycle.
        Glide.with(this).load(result.getData().getGoodsData().getClassifygameIcon()).into(ivImg);
        String gamename = result.getData().getGoodsData().getRealGamename();
        String suffix = result.getData().getGoodsData().getSuffixGamename();
        tvName.setGameName(gamename,suffix);
        tvTitle.setText(result.getData().getGoodsData().getGoodsName());
        // Device codes 1, 2 and 3 map to their own labels; every other code shows the generic
        // label.
        if (result.getData().getGoodsData().getGoodsDevice() == 1) {
            tvOs.setText("安卓");
        } else if (result.getData().getGoodsData().getGoodsDevice() == 2) {
            tvOs.setText("苹果");
        } else if (result.getData().getGoodsData().getGoodsDevice() == 3) {
            tvOs.setText("H5");
        }else {
            tvOs.setText("通用");
        }
        // Names are joined by appending the separator after each one and then dropping the final
        // character. For example, ["A","B"] builds "A、B、" and shows "A、B". An empty list leaves
        // the string empty, so the substring step is skipped.
        String serverName = "";
        for (int i = 0; i < result.getData().getGoodsData().getServerNameList().size(); i++) {
            serverName = serverName + result.getData().getGoodsData().getServerNameList().get(i) + "、";
        }
        if (StringUtil.isEmpty(serverName)) {
            tvServer.setText("");
        } else {
            tvServer.setText(serverName.substring(0, serverName.length() - 1));
        }
        tvReason.setText(result.getData().getAppuserReason());

        // Evidence images show only for a non-null, non-empty list; otherwise the whole image
        // section is hidden. Each call builds a new adapter, so a reload replaces the old one.
        if (result.getData().getAppuserImage() != null && result.getData().getAppuserImage().size() > 0) {
            llImg.setVisibility(View.VISIBLE);
            imageAdapter = new AccountImageAdapter(this, 2131493471, result.getData().getAppuserImage(), activityUtil);
            rvImg.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The viewer gets the tapped position under "code", the full image list under
                    // "imageuri", and a fixed "selet" value of 2.
                    Bundle b = new Bundle();
                    b.putInt("selet",2);
                    b.putInt("code",position);
                    b.putStringArrayList("imageuri", result.getData().getAppuserImage());
                    Intent intent = new Intent(ArbitrationDetailActivityActivity.this, ViewBigImageActivity.class);
                    intent.putExtras(b);
                    ArbitrationDetailActivityActivity.this.startActivity(intent);
                }
            });
        } else {
            llImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleLoginExpired() {
        // The logout event is posted on the default EventBus before local login data is cleared
        // and the user is told.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(ArbitrationDetailActivityActivity.this);
        ToastUtils.show(ArbitrationDetailActivityActivity.this, "您的登录信息已失效，请重新登录!");
        startWithIntent(new Intent(this, MainActivity.class));

    }

}
