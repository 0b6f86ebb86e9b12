/*
 * Shows the detail of one refund arbitration, named by the "arbitrateno" intent extra, and lets
 * the user cancel it or copy its number. setupComponent builds the presenter by hand from the
 * AppComponent. initData then asks the presenter to load the detail, and the presenter answers
 * through showArbitrationDetail, showError, onRequestComplete or onOperationResult. The loaded
 * result is kept in detailResult, which the copy action reads and the screenshot click handler
 * receives. A cancel confirmed in the popup is posted to the model, and a finished operation
 * reloads the detail so the screen shows the new status.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler;
import com.dalsalor.compat_component.app.utils.ServiceCallback;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.buff.mvp.model.entity.ArbitrationDetailResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.presenter.ArbitrationDetailActivityPresenter;
import com.dalsalor.compat_component.mvp.presenter.ArbitrationDetailErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.ArbitrationDetailResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.ui.adapter.ScreenAdapter;
import com.bumptech.glide.Glide;

import java.util.HashMap;

import org.simple.eventbus.EventBus;

import app.mvp.contract.ArbitrationDetailView;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Factory;
import com.dalsalor.common_component.utils.ToastUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * Serves as the ArbitrationDetailView for its presenter; the bound views below keep whatever the
 * layout defines until showArbitrationDetail fills them.
 */
public class ArbitrationDetailActivityActivity extends BuffBaseActivity<ArbitrationDetailActivityPresenter> implements ArbitrationDetailView {

    @BindView(6748)
    RoundImageView ivImg;
    @BindView(8282)
    GameNameTextView tvName;
    @BindView(8554)
    TextView tvTitle;
    @BindView(8322)
    TextView tvOs;
    @BindView(7717)
    TextView server;
    @BindView(8474)
    TextView tvServer;
    @BindView(7645)
    RecyclerView rvImg;
    @BindView(8403)
    TextView tvReason;
    @BindView(8296)
    TextView tvNo;
    @BindView(8495)
    TextView tvStatus;
    @BindView(8276)
    TextView tvMsg;
    @BindView(8011)
    TextView tvCancel;
    @BindView(8359)
    TextView tvPrice;
    @BindView(8445)
    TextView tv_return_road;
    @BindView(8053)
    TextView tvCopy;
    @BindView(8537)
    TextView tvTime;
    @BindView(7875)
    TitleLayout titleLayout;
    @BindView(7004)
    LinearLayout llImg;
    @BindView(7057)
    LinearLayout llReturn;
    @BindView(7527)
    RelativeLayout rlBottom;


    /**
     * Read once from the intent and reused for the first load, the cancel request and the reload
     * after an operation.
     */
    public String arbitrateNo;
    /**
     * Null until the first result arrives from the presenter, which is why the copy click checks
     * it before use.
     */
    public ArbitrationDetailResult detailResult;
    /**
     * Replaced by a new adapter on each showArbitrationDetail call that has screenshots.
     */
    public ScreenAdapter imageAdapter;
    public ActivityUtil activityUtil;


    /**
     * DoubleCheck.provider memoizes, so the model is built once and shared by the presenter
     * factory, and InstanceFactory passes this activity in as the view. The presenter is taken
     * with get() right away, so presenter is set as soon as this method returns.
     */
    @Override
    public void setupComponent(AppComponent appComponent) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider,
                gsonProvider, applicationProvider, 4));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        presenter = (ArbitrationDetailActivityPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 3)).get();
    }


    @Override
    public int getLayoutId(Bundle save) {
        return R.layout.activity_arbitration_detail;
    }


    @Override
    public void initData() {
        // Density and status bar style are applied before any content is set.
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        arbitrateNo = getIntent().getStringExtra("arbitrateno");
        titleLayout.setTitleText("退款详情");

        // initConstants runs only while the shared ActivityUtil reports it is not yet initialised;
        // later screens reuse its state, which is also handed to ScreenAdapter.
        activityUtil = ActivityUtil.getActivityUtil();
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(ArbitrationDetailActivityActivity.this);
        }

        titleLayout.setOnTitleListener(new ArbitrationDetailTitleListener(ArbitrationDetailActivityActivity.this));

        // Starts the load; the result comes back through showArbitrationDetail on success or
        // showError on failure.
        presenter.loadArbitrationDetail(arbitrateNo);

        LinearLayoutManager layoutManager = new LinearLayoutManager(ArbitrationDetailActivityActivity.this);
        // Horizontal, so screenshots form a sideways strip; the adapter itself is attached later
        // in showArbitrationDetail.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvImg.setLayoutManager(layoutManager);



    }

    /**
     * One handler serves both the cancel and the copy views and tells them apart by view id.
     */
    @OnClick({R2.id.tv_cancel,R2.id.tv_copy,})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // The cancel request is sent only from onSuccess, that is, after the user confirms in
            // the popup anchored to the title bar.
            ConfirmPopupUtils.showConfirmPopup(
                    ArbitrationDetailActivityActivity.this,
                    R.layout.pop_cancel_tip,
                    "是否确认取消退款？",
                    titleLayout,
                    new ServiceCallback() {
                        @Override
                        public void onSuccess() {
                            ArbitrationDetailActivityPresenter presenter = ArbitrationDetailActivityActivity.this.presenter;
                            HashMap<String, Object> map = new HashMap<>();
                            // The arbitration is named in the post body by the "arbitrateno" key,
                            // which presenter.buildPostBody turns into the request body.
                            map.put("arbitrateno", arbitrateNo);
                            // The request runs on the io scheduler and is observed on the main
                            // thread, where the two consumers hand success or error back to the
                            // presenter.
                            android.support.v4.media.a_2.o(2, 0,
                                    presenter.model.cancelArbitration(presenter.buildPostBody(map))
                                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                    .subscribe(new ArbitrationDetailResultConsumer(presenter),
                                            new ArbitrationDetailErrorConsumer(presenter));
                        }

                        @Override
                        public void onFailure() {

                        }
                    });
        } else if (id == R.id.tv_copy) {
            // Copy does nothing until a detail has been loaded.
            if (detailResult == null) {
                return;
            }
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(detailResult.getData().getArbitrateno());
            // The success notice is not shown here; a Message carrying the text is posted to
            // EventBus under the "appmanager_message" tag for whichever subscriber handles it.
            Message m = new Message();
            m.what = 5001;
            m.obj = "复制成功";
            m.arg1 = 0;
            EventBus.getDefault().post(m, "appmanager_message");
        }
    }

    @Override
    public void showArbitrationDetail(final ArbitrationDetailResult detailResult) {
        // Stored first, so the copy action and the screenshot handler see the newest result.
        this.detailResult = detailResult;

        // Status decides the sections: the bottom bar shows only for 0, the refund section only
        // for 3, and the remark only for 1 when it is not empty. Any other status changes none of
        // these views and leaves the status text as it was.
        if (detailResult.getData().getStatus() == 0) {
            /* 待审核 */
            rlBottom.setVisibility(View.VISIBLE);
            llReturn.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            tvStatus.setText("待审核");
        } else if (detailResult.getData().getStatus() == 1) {
            /* 审核不通过 */
            rlBottom.setVisibility(View.GONE);
            llReturn.setVisibility(View.GONE);
            if (StringUtil.isEmpty(detailResult.getData().getRefundRemark())) {
                tvMsg.setVisibility(View.GONE);
            } else {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(detailResult.getData().getRefundRemark());
            }
            tvStatus.setText("审核不通过");
        } else if (detailResult.getData().getStatus() == 2) {
            /* 已取消 */
            rlBottom.setVisibility(View.GONE);
            llReturn.setVisibility(View.GONE);
            tvMsg.setVisibility(View.GONE);
            tvStatus.setText("已取消");
        } else if (detailResult.getData().getStatus() == 3) {
            /* 已退款 */
            rlBottom.setVisibility(View.GONE);
            llReturn.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.GONE);
            // The refund amount is shown as received, with only a currency sign in front and no
            // formatting.
            tvPrice.setText("¥" + detailResult.getData().getRefundMoney());

            // Pay types 1, 2 and 3 each name the route the money went back by; any other value
            // gets a generic returned text.
            if (detailResult.getData().getPayType() == 1) {
                tv_return_road.setText("已退回支付宝");
            } else if (detailResult.getData().getPayType() == 2) {
                tv_return_road.setText("已退回微信");
            } else if (detailResult.getData().getPayType() == 3) {
                tv_return_road.setText("已退回平台币");
            } else {
                tv_return_road.setText("已退回");
            }

            tvStatus.setText("已退款");
        }

        tvNo.setText(detailResult.getData().getArbitrateno());
        // createTime is formatted by TimeUtils.second5String before display.
        tvTime.setText(TimeUtils.second5String(detailResult.getData().getCreateTime()));
        Glide.with(ArbitrationDetailActivityActivity.this).load(detailResult.getData().getGoodsData().getClassifygameIcon()).into(ivImg);

        String realGamename = detailResult.getData().getGoodsData().getRealGamename();
        String suffixGamename = detailResult.getData().getGoodsData().getSuffixGamename();
        tvName.setGameNameAndSuffix(realGamename, suffixGamename);
        tvTitle.setText(detailResult.getData().getGoodsData().getGoodsName());

        // Device codes 1, 2 and 3 map to specific platforms; any other code falls through to the
        // general label.
        if (detailResult.getData().getGoodsData().getGoodsDevice() == 1) {
            tvOs.setText("安卓");
        } else if (detailResult.getData().getGoodsData().getGoodsDevice() == 2) {
            tvOs.setText("苹果");
        } else if (detailResult.getData().getGoodsData().getGoodsDevice() == 3) {
            tvOs.setText("H5");
        } else {
            tvOs.setText("通用");
        }

        // Builds the server text by adding each name followed by the "、" separator; for ["A","B"]
        // it builds "A、B、", and the substring below drops the last character to give "A、B". An
        // empty list leaves "", so the text is cleared.
        String serverName = "";
        for (int i = 0; i < detailResult.getData().getGoodsData().getServerNameList().size(); i++) {
            serverName = serverName + detailResult.getData().getGoodsData().getServerNameList().get(i) + "、";
        }

        if (StringUtil.isEmpty(serverName)) {
            tvServer.setText("");
        } else {
            tvServer.setText(serverName.substring(0, serverName.length() - 1));
        }

        tvReason.setText(detailResult.getData().getAppuserReason());

        // The screenshot section shows only for a non-null, non-empty image list; each call builds
        // a new adapter, and the click handler receives the whole result.
        if (detailResult.getData().getAppuserImage() != null && detailResult.getData().getAppuserImage().size() > 0) {
            llImg.setVisibility(View.VISIBLE);
            imageAdapter = new ScreenAdapter(ArbitrationDetailActivityActivity.this, R.layout.rcv_arbitration_detail_item, detailResult.getData().getAppuserImage(), activityUtil);
            rvImg.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new MultiPurposeHandler(ArbitrationDetailActivityActivity.this, 1, detailResult));

        } else {
            llImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String error) {
        // The presenter's error text is shown as a toast.
        ToastUtils.show(0, error, ArbitrationDetailActivityActivity.this);
    }

    @Override
    public void onRequestComplete() {
        // Ends the session: posts the "login_out" event, clears the stored login through
        // AppParamsUtils, shows a notice and starts MainActivity. This activity is not finished
        // here.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(ArbitrationDetailActivityActivity.this);
        ToastUtils.show(0, "您的登录信息已失效，请重新登录!", ArbitrationDetailActivityActivity.this);
        ArmsUtils.startActivity(new Intent(ArbitrationDetailActivityActivity.this, MainActivity.class));
    }

    @Override
    public void onOperationResult(BaseResult result) {
        // Shows the server's message, then reloads the detail so that, for example, a cancelled
        // arbitration shows its new status and hides the bottom bar.
        ToastUtils.show(0, result.getMessage(), ArbitrationDetailActivityActivity.this);
        presenter.loadArbitrationDetail(arbitrateNo);
    }
}
