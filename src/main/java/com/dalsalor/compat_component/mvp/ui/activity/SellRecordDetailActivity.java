/*
 * Shows one account-sale record and lets the seller act on it according to its status.
 * injectComponent builds the presenter by hand, initData reads the sale id and prepares image
 * options and the screenshot list, and onResume asks the presenter to load the record. A loaded
 * record arrives through showSellRecordDetail, which stores it in detailResult and fills the
 * views. Button clicks read that stored record to open confirmation or price popups, or to start
 * AccountSellActivity with request code 0. onActivityResult, showResult and showResultNew then
 * reload the same saleId.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.ActivityUtil;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.MultiPurposeHandler;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.app.view.ObservableScrollView;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.SellRecordDetailResult;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.SellRecordDetailPresenter;
import com.dalsalor.compat_component.mvp.ui.adapter.ScreenAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.inject.factory.ActivityModule;
import app.inject.factory.ModelProviderFactory;
import app.inject.factory.ProvisionSwitchQ;
import app.mvp.contract.SellRecordDetailView;
import app.sdk.SdkHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.simple.eventbus.EventBus;
import dagger.internal.DoubleCheck;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * 卖号记录详情
 */
@Route(path = "/user_compat/account_sold_detail")
public class SellRecordDetailActivity extends BuffBaseActivity<SellRecordDetailPresenter> implements SellRecordDetailView {

    /**
     * Sale id whose record is loaded. The ARouter injector fills it from the "id" extra, initData
     * reads that extra again, and onActivityResult replaces it when a nonzero id comes back.
     */
    @Autowired
    public int saleId;
    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.tv_order)
    TextView tvOrder;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.iv_img)
    ImageView ivImg;
    @BindView(R2.id.tv_name)
    GameNameTextView tvName;
    @BindView(R2.id.tv_game_name)
    TextView tvGameName;
    @BindView(R2.id.tv_has_consume)
    TextView tvHasConsume;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_price_fee)
    TextView tvPriceFee;
    @BindView(R2.id.tv_price_get)
    TextView tvPriceGet;
    @BindView(R2.id.tv_server)
    TextView tvServer;
    @BindView(R2.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R2.id.tv_role)
    TextView tvRole;
    /**
     * Screenshot section, shown only when the record has at least one screenshot.
     */
    @BindView(R2.id.ll_screenshot)
    LinearLayout llScreenshot;
    /**
     * Scrolled back to the top after each load.
     */
    @BindView(R2.id.sv)
    ObservableScrollView sv;
    /**
     * Bottom bar holding btnStatus; status 5 is the only case that hides it.
     */
    @BindView(R2.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R2.id.tv_status)
    TextView tvStatus;
    /**
     * Single action button whose label and click behavior both depend on the status code.
     */
    @BindView(R2.id.btn_status)
    TextView btnStatus;
    /**
     * Reason line, made visible with getRefusereason text only for statuses 2 and 6.
     */
    @BindView(R2.id.tv_msg)
    TextView tv_msg;
    /**
     * Fee tip, made visible only for status 3.
     */
    @BindView(R2.id.ll_bottom_tip)
    LinearLayout ll_bottom_tip;
    @BindView(R2.id.tv_price_tip)
    TextView tvPriceTip;
    /**
     * Take-down button, made visible only for status 3.
     */
    @BindView(R2.id.btn_down)
    TextView btn_down;
    @BindView(R2.id.price)
    TextView price;


    /**
     * Fallback for saleId when the "id" extra is absent; a returned id equal to it is ignored in
     * onActivityResult.
     */
    public static final int DEFAULT_ID = 0;
    /**
     * Rounded-corner options built in initData and applied to every icon load in
     * showSellRecordDetail.
     */
    public RequestOptions glideOptions;
    /**
     * Shared ActivityUtil obtained in initData and handed to each new ScreenAdapter.
     */
    public ActivityUtil activityUtil;
    /**
     * Latest record passed to showSellRecordDetail. It is null until the first load arrives, and
     * every click branch returns early while it is null.
     */
    public SellRecordDetailResult detailResult;
    /**
     * 截图adapter
     **/
    public ScreenAdapter screenshotAdapter;
    /**
     * 撤销审核
     **/
    public PopupWindow statusPopup;
    /**
     * Content of statusPopup, inflated on first use and kept, so its listeners are set again on
     * each show.
     */
    public View statusPopupView;
    /**
     * 下架
     **/
    public PopupWindow downPopup;
    /**
     * Content of downPopup, inflated once and reused in the same way.
     */
    public View downPopupView;
    /**
     * Horizontal screenshot list and also the anchor view for all three popups. Its layout manager
     * is set in initData, and a new adapter is attached on each load that has screenshots.
     */
    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    /**
     * 修改价格
     **/
    public PopupWindow modifyPricePopup;
    /**
     * Content of modifyPricePopup, inflated once; its EditText keeps whatever was typed between
     * shows.
     */
    public View modifyPricePopupView;

    /**
     * Rebuilds the screen from the record's getActivityTradeSaleVo() fields. detailResult is
     * overwritten first, so the click handlers always act on the most recently shown record.
     */
    @Override
    public void showSellRecordDetail(SellRecordDetailResult sellRecordDetailResult) {
        detailResult = sellRecordDetailResult;
        tvOrder.setText(detailResult.getActivityTradeSaleVo().getSaletradeno());
        tvTime.setText(TimeUtils.second5String(detailResult.getActivityTradeSaleVo().getCreatetime()));
        // According to glideOptions, ic_game_loading shows while the icon loads and
        // classify_list_default shows if loading fails.
        Glide.with(this).load(detailResult.getActivityTradeSaleVo().getGameicon()).apply(glideOptions).into(ivImg);
        tvName.setGameNameAndSuffix(detailResult.getActivityTradeSaleVo().getRealGamename(), detailResult.getActivityTradeSaleVo().getSuffixGamename());
        tvGameName.setText(sellRecordDetailResult.getActivityTradeSaleVo().getSaletradetitle());
        tvHasConsume.setText("¥" + sellRecordDetailResult.getActivityTradeSaleVo().getAccountamount());
        tvPrice.setText(sellRecordDetailResult.getActivityTradeSaleVo().getSalemoney() + "个平台币");
        // The fee rule in the label is display text only; the fee value itself comes from
        // getPoundage and is not computed here.
        tvPriceFee.setText(sellRecordDetailResult.getActivityTradeSaleVo().getPoundage() + "个平台币（服务费5%，最低6个平台币）");
        // The seller's net amount is sale money minus fee. For example, salemoney 99.5 and
        // poundage 5.25 give 94.25.
        double price = sellRecordDetailResult.getActivityTradeSaleVo().getSalemoney() - sellRecordDetailResult.getActivityTradeSaleVo().getPoundage();
        // BigDecimal.valueOf takes the double's shortest decimal form, and setScale(2, HALF_UP)
        // keeps two places. So 94.0 becomes "94.00" and 94.125 becomes "94.13".
        tvPriceGet.setText(BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toString() + "个平台币");
        tvServer.setText(sellRecordDetailResult.getActivityTradeSaleVo().getAccountzone());
        tvRecommend.setText(sellRecordDetailResult.getActivityTradeSaleVo().getRecommendedreasons());
        tvRole.setText(sellRecordDetailResult.getActivityTradeSaleVo().getAccountrole());
        // Status codes 0 to 6 each set the status label, the bottom bar and the action button. A
        // code outside that range changes none of these views, so they keep what the previous load
        // set.
        if (sellRecordDetailResult.getActivityTradeSaleVo().getStatus() == 0) {
            tvStatus.setText("审核中");
            // Under review: the one action is withdrawing the review, which onViewClicked handles
            // with the status popup.
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("撤销审核");
            tv_msg.setVisibility(View.GONE);
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (sellRecordDetailResult.getActivityTradeSaleVo().getStatus() == 1) {
            // Withdrawn: the resubmit label leads to AccountSellActivity in onViewClicked.
            tvStatus.setText("已撤销");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            tv_msg.setVisibility(View.GONE);
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (sellRecordDetailResult.getActivityTradeSaleVo().getStatus() == 2) {
            tvStatus.setText("审核未通过");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            // Refused: the only states that show the reason line are this one and status 6.
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(sellRecordDetailResult.getActivityTradeSaleVo().getRefusereason());
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (sellRecordDetailResult.getActivityTradeSaleVo().getStatus() == 3) {
            // Listed: this is the only state that shows the fee tip and the take-down button, and
            // btnStatus opens the price popup.
            tvStatus.setText("上架");
            rlBottom.setVisibility(View.VISIBLE);
            ll_bottom_tip.setVisibility(View.VISIBLE);
            btn_down.setVisibility(View.VISIBLE);
            btnStatus.setText("修改价格");
            tv_msg.setVisibility(View.GONE);
        } else if (sellRecordDetailResult.getActivityTradeSaleVo().getStatus() == 4) {
            tvStatus.setText("已下架");
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            tv_msg.setVisibility(View.GONE);
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        } else if (sellRecordDetailResult.getActivityTradeSaleVo().getStatus() == 5) {
            tvStatus.setText("交易成功");
            // Sold: the whole bottom bar is hidden. ll_bottom_tip and btn_down are not touched in
            // this branch.
            rlBottom.setVisibility(View.GONE);
            tv_msg.setVisibility(View.GONE);
        } else if (sellRecordDetailResult.getActivityTradeSaleVo().getStatus() == 6) {
            tvStatus.setText("已退款");
            // Refunded: handled like status 2, with the reason text and a resubmit action.
            rlBottom.setVisibility(View.VISIBLE);
            btnStatus.setText("重新提交");
            tv_msg.setVisibility(View.VISIBLE);
            tv_msg.setText(sellRecordDetailResult.getActivityTradeSaleVo().getRefusereason());
            ll_bottom_tip.setVisibility(View.GONE);
            btn_down.setVisibility(View.GONE);
        }
        // A null list and an empty list both hide the section. Otherwise a new ScreenAdapter
        // replaces the previous one on every load.
        if (detailResult.getActivityTradeSaleVo().getAccountimg() != null && detailResult.getActivityTradeSaleVo().getAccountimg().size() > 0) {
            llScreenshot.setVisibility(View.VISIBLE);
            screenshotAdapter = new ScreenAdapter(this, R.layout.rcv_game_screen_item, detailResult.getActivityTradeSaleVo().getAccountimg(), activityUtil);
            rvList.setAdapter(screenshotAdapter);
            // The click handler receives the current record object; a later load builds a new
            // adapter and handler for the new record.
            screenshotAdapter.setOnItemClickListener(new MultiPurposeHandler(this, 5, detailResult));
        } else {
            llScreenshot.setVisibility(View.GONE);
        }
        // Posting defers the scroll until the UI thread has handled work already queued, such as
        // the layout requested by the view changes above, so the page ends up at the top.
        sv.post(new Runnable() {
            @Override
            public void run() {
                sv.scrollTo(0, 0);
            }
        });
    }

    /**
     * Shows the server message and reloads only when the result code is 0; any other code leaves
     * the screen as it is.
     */
    @Override
    public void showResultNew(BaseResult baseResult) {
        SdkHelper.showToast(0, baseResult.getMessage(), this);
        if (baseResult.getCode() == 0) {
            presenter.loadSellRecordDetail(saleId);
        }
    }

    /**
     * Unlike showResultNew, this reloads whatever the result code is, so the screen reflects the
     * server state even after a failed action.
     */
    @Override
    public void showResult(BaseResult baseResult) {
        SdkHelper.showToast(0, baseResult.getMessage(), this);
        presenter.loadSellRecordDetail(saleId);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_sell_record_detail;
    }

    /**
     * Builds the presenter without a generated component. Providers read shared objects from
     * appComponent, and DoubleCheck.provider makes each wrapped factory create its value once and
     * then return the cached value.
     */
    @Override
    public void injectComponent(AppComponent appComponent) {
        // 手动组装依赖并创建 Presenter
        appComponent.getClass();
        // ActivityModule holds this activity and feeds both the activity model provider and the
        // view provider below.
        ActivityModule activityModule = new ActivityModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        // The model provider draws on the repository manager, Gson and application providers. The
        // activity-level model provider wraps it, so both exist before the presenter factory needs
        // them.
        Provider modelProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManager, gson, application, 19));
        Provider activityModelProvider = DoubleCheck.provider(new ModelProviderFactory(activityModule, modelProvider, 22));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchQ(22, activityModule));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider serviceG = new ImageLoaderProvider(appComponent);
        AppManagerProvider serviceProvider = new AppManagerProvider(appComponent);
        // get() is called once here, so the presenter is created during this call; each further
        // call of injectComponent would build a new one.
        presenter = (SellRecordDetailPresenter) DoubleCheck.provider(new PresenterFactory2(activityModelProvider, viewProvider,
                errorHandler, application, serviceG, serviceProvider, 21)).get();
    }

    /**
     * Sets up saleId, glideOptions, activityUtil and the list layout manager, which
     * showSellRecordDetail and the load calls use later.
     */
    @Override
    public void initData() {
        // getClass() throws NullPointerException if getInstance() returns null, before inject is
        // reached.
        ARouter.getInstance().getClass();
        // Runs the ARouter injector, which copies the "id" extra into saleId.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        activityUtil = ActivityUtil.getActivityUtil();
        // ActivityUtil is shared, so its constants are initialized only by a caller that finds
        // getInitState() false.
        if (!activityUtil.getInitState()) {
            activityUtil.initConstants(this);
        }
        glideOptions = new RequestOptions();
        glideOptions.transform(new RoundedCornersTransformation()).placeholder(R.drawable.ic_game_loading).error(R.drawable.classify_list_default);

        // Reads the same extra the injector read, but falls back to DEFAULT_ID. A missing extra
        // leaves saleId at 0 either way.
        saleId = getIntent().getIntExtra("id", DEFAULT_ID);
        titleLayout.setTitleText("交易记录");
        titleLayout.setOnTitleListener(new SellRecordDetailTitleListener(this));
        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        // Horizontal orientation lays screenshots out in one row; showSellRecordDetail attaches
        // the adapter later.
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvList.setLayoutManager(layoutmanager);
    }

    @Override
    public void showToast(String msg) {
        SdkHelper.showToast(0, msg, this);
    }

    @Override
    public void hideProgress() {
        // Handles the call as an expired login, in this order: broadcast the logout event, clear
        // the stored login, tell the user, then start MainActivity through ArmsUtils.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent=new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Handles the return from AccountSellActivity, which every resubmit branch in onViewClicked
     * starts with request code 0. Cancelled results and any other request code are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (intent != null) {
                        // A nonzero returned id replaces saleId, so the screen then shows the
                        // record the sell screen returned. 0, the default for a missing key, keeps
                        // the current id.
                        int OnResumeId = intent.getExtras().getInt("id", DEFAULT_ID);
                        LogUtils.d(TAG, " onActivityResult OnResumeId == " + OnResumeId);
                        if (OnResumeId != DEFAULT_ID) {
                            saleId = OnResumeId;
                        }
                    }
                    // Reloads even when no intent came back. Android calls onResume right after
                    // onActivityResult, which loads saleId once more.
                    presenter.loadSellRecordDetail(saleId);
                    break;
            }
        }
    }

    /**
     * Loads the record on every resume, including the first display and each return from another
     * screen, so the data is fetched fresh whenever the page becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadSellRecordDetail(saleId);
    }

    /**
     * One handler for three views, dispatched by view id. Every branch reads detailResult and
     * returns without action before the first load.
     */
    @OnClick({R2.id.btn_down, R2.id.btn_status, R2.id.tv_copy})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_down) {
            if (detailResult == null) {
                return;
            }
            // The status check also guards this button, so a click in any status other than 3 does
            // nothing.
            if (detailResult.getActivityTradeSaleVo().getStatus() == 3) {
                if (downPopupView == null) {
                    // The popup content is inflated once with a null parent and kept, so later
                    // clicks reuse the same views.
                    downPopupView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null);
                }
                TextView tvTitle = (TextView) downPopupView.findViewById(R.id.tv_title);
                TextView tvCancel = (TextView) downPopupView.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) downPopupView.findViewById(R.id.tv_confirm);
                tvTitle.setText("确认下架？");
                tvConfirm.setText("确认");
                tvCancel.setText("取消");
                // Both listeners are set again on every show and receive only this activity.
                tvConfirm.setOnClickListener(new SellRecordDetailDownPopupConfirmClickListener(this));
                tvCancel.setOnClickListener(new SellRecordDetailDismissClickListener(this));
                AppUtils.setWindowAlpha(this, .5f);
                if (downPopup != null) {
                    downPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                } else {
                    // Width is 80% of the window width truncated to int; for example, 1080 px
                    // gives 864. Height wraps the content, and the last argument makes the popup
                    // focusable.
                    downPopup = new PopupWindow(downPopupView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    downPopup.setAnimationStyle(R.style.Animation);
                    downPopup.setTouchable(true);
                    // Outside touches are not delivered to the popup, so tapping around it does
                    // not close it.
                    downPopup.setOutsideTouchable(false);
                    // A drawable wrapping a null bitmap draws nothing, so the popup still has a
                    // background but it shows no image.
                    downPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    downPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                }
                // The dismiss listener is attached after each show, replacing the one set on the
                // previous click.
                downPopup.setOnDismissListener(new SellRecordDetailDownPopupDismissListener(this));
            }

        } else if (view.getId() == R.id.btn_status) {
            // Unlike the btn_down branch, this also returns when the record has no sale data.
            if (detailResult == null || detailResult.getActivityTradeSaleVo() == null) {
                return;
            }
            // Status 0 opens a withdraw-review confirmation built the same way as the take-down
            // popup.
            if (detailResult.getActivityTradeSaleVo().getStatus() == 0) {

                if (statusPopupView == null) {
                    statusPopupView = LayoutInflater.from(this).inflate(R.layout.pop_only_display_title, null);
                }
                TextView tvTitle = (TextView) statusPopupView.findViewById(R.id.tv_title);
                TextView tvCancel = (TextView) statusPopupView.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) statusPopupView.findViewById(R.id.tv_confirm);
                tvTitle.setText("确认撤销审核？");
                tvConfirm.setText("确认");
                tvCancel.setText("取消");
                tvConfirm.setOnClickListener(new SellRecordDetailConfirmClickListener(this));
                tvCancel.setOnClickListener(new SellRecordDetailCloseClickListener(this));
                AppUtils.setWindowAlpha(this, .5f);
                if (statusPopup != null) {
                    statusPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                } else {
                    statusPopup = new PopupWindow(statusPopupView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    statusPopup.setAnimationStyle(R.style.Animation);
                    statusPopup.setTouchable(true);
                    statusPopup.setOutsideTouchable(false);
                    statusPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    statusPopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                }
                statusPopup.setOnDismissListener(new SellRecordDetailStatusDismissListener(this));
            } else if (detailResult.getActivityTradeSaleVo().getStatus() == 1) {
                // Status 1 starts AccountSellActivity with the record's fields as extras and
                // isForResult set to true. The same extras are built for statuses 2, 6 and 4.
                Intent sellIntent = new Intent(this, AccountSellActivity.class);
                sellIntent.putExtra("id", detailResult.getActivityTradeSaleVo().getId());
                sellIntent.putExtra("gameId", detailResult.getActivityTradeSaleVo().getClassifygameid());
                sellIntent.putExtra("gameIcon", detailResult.getActivityTradeSaleVo().getGameicon());
                sellIntent.putExtra("gameName", detailResult.getActivityTradeSaleVo().getPfgamename());
                sellIntent.putExtra("phone", detailResult.getActivityTradeSaleVo().getSalephone());
                sellIntent.putExtra("title", detailResult.getActivityTradeSaleVo().getSaletradetitle());
                sellIntent.putExtra("account", detailResult.getActivityTradeSaleVo().getSaleaccount());
                sellIntent.putExtra("small_account", detailResult.getActivityTradeSaleVo().getSalesubaccount());
                sellIntent.putExtra("pswd", detailResult.getActivityTradeSaleVo().getSalesubpassword());
                sellIntent.putExtra("accountamount", detailResult.getActivityTradeSaleVo().getAccountamount());
                sellIntent.putExtra("accountzone", detailResult.getActivityTradeSaleVo().getAccountzone());
                sellIntent.putExtra("accountrole", detailResult.getActivityTradeSaleVo().getAccountrole());
                sellIntent.putExtra("salemoney", detailResult.getActivityTradeSaleVo().getSalemoney());
                sellIntent.putExtra("recommendedreasons", detailResult.getActivityTradeSaleVo().getRecommendedreasons());
                sellIntent.putExtra("pfgameid", detailResult.getActivityTradeSaleVo().getPfgameid());
                sellIntent.putExtra("isForResult", true);
                sellIntent.putExtra("realGameName", detailResult.getActivityTradeSaleVo().getRealGamename());
                sellIntent.putExtra("suffixGameName", detailResult.getActivityTradeSaleVo().getSuffixGamename());
                // Request code 0 routes the reply to the case 0 branch of onActivityResult, which
                // reloads this screen.
                startActivityForResult(sellIntent, 0);
            } else if (detailResult.getActivityTradeSaleVo().getStatus() == 2 || detailResult.getActivityTradeSaleVo().getStatus() == 6) {
                // Refused (2) and refunded (6) records are resubmitted with exactly the same
                // extras as status 1.
                Intent sellIntent = new Intent(this, AccountSellActivity.class);
                sellIntent.putExtra("id", detailResult.getActivityTradeSaleVo().getId());
                sellIntent.putExtra("gameId", detailResult.getActivityTradeSaleVo().getClassifygameid());
                sellIntent.putExtra("gameIcon", detailResult.getActivityTradeSaleVo().getGameicon());
                sellIntent.putExtra("gameName", detailResult.getActivityTradeSaleVo().getPfgamename());
                sellIntent.putExtra("phone", detailResult.getActivityTradeSaleVo().getSalephone());
                sellIntent.putExtra("title", detailResult.getActivityTradeSaleVo().getSaletradetitle());
                sellIntent.putExtra("account", detailResult.getActivityTradeSaleVo().getSaleaccount());
                sellIntent.putExtra("small_account", detailResult.getActivityTradeSaleVo().getSalesubaccount());
                sellIntent.putExtra("pswd", detailResult.getActivityTradeSaleVo().getSalesubpassword());
                sellIntent.putExtra("accountamount", detailResult.getActivityTradeSaleVo().getAccountamount());
                sellIntent.putExtra("accountzone", detailResult.getActivityTradeSaleVo().getAccountzone());
                sellIntent.putExtra("accountrole", detailResult.getActivityTradeSaleVo().getAccountrole());
                sellIntent.putExtra("salemoney", detailResult.getActivityTradeSaleVo().getSalemoney());
                sellIntent.putExtra("recommendedreasons", detailResult.getActivityTradeSaleVo().getRecommendedreasons());
                sellIntent.putExtra("pfgameid", detailResult.getActivityTradeSaleVo().getPfgameid());
                sellIntent.putExtra("isForResult", true);
                sellIntent.putExtra("realGameName", detailResult.getActivityTradeSaleVo().getRealGamename());
                sellIntent.putExtra("suffixGameName", detailResult.getActivityTradeSaleVo().getSuffixGamename());
                startActivityForResult(sellIntent, 0);
            } else if (detailResult.getActivityTradeSaleVo().getStatus() == 3) {
                // Status 3 opens the price popup, inflated once and reused like the other two.
                if (modifyPricePopupView == null) {
                    modifyPricePopupView = LayoutInflater.from(this).inflate(R.layout.pop_modify_price, null);
                }
                EditText etPrice = (EditText) modifyPricePopupView.findViewById(R.id.et_price);
                TextView tvCancel = (TextView) modifyPricePopupView.findViewById(R.id.tv_cancel);
                TextView tvConfirm = (TextView) modifyPricePopupView.findViewById(R.id.tv_confirm);
                // The popup's EditText is handed to the confirm listener along with this activity.
                tvConfirm.setOnClickListener(new SellPriceClickListener(this, etPrice));
                tvCancel.setOnClickListener(new SellRecordDismissClickListener(this));
                AppUtils.setWindowAlpha(this, .5f);
                if (modifyPricePopup != null) {
                    modifyPricePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                } else {
                    modifyPricePopup = new PopupWindow(modifyPricePopupView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    modifyPricePopup.setAnimationStyle(R.style.Animation);
                    modifyPricePopup.setTouchable(true);
                    modifyPricePopup.setOutsideTouchable(false);
                    modifyPricePopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                    modifyPricePopup.showAtLocation(rvList, Gravity.CENTER, 0, 0);
                }
                modifyPricePopup.setOnDismissListener(new SellRecordDetailDismissListener(this));
            } else if (detailResult.getActivityTradeSaleVo().getStatus() == 4) {
                // Taken-down records (4) are resubmitted like statuses 1, 2 and 6. Status 5
                // matches no branch, so a click then does nothing.
                Intent sellIntent = new Intent(this, AccountSellActivity.class);
                sellIntent.putExtra("id", detailResult.getActivityTradeSaleVo().getId());
                sellIntent.putExtra("gameId", detailResult.getActivityTradeSaleVo().getClassifygameid());
                sellIntent.putExtra("gameIcon", detailResult.getActivityTradeSaleVo().getGameicon());
                sellIntent.putExtra("gameName", detailResult.getActivityTradeSaleVo().getPfgamename());
                sellIntent.putExtra("phone", detailResult.getActivityTradeSaleVo().getSalephone());
                sellIntent.putExtra("title", detailResult.getActivityTradeSaleVo().getSaletradetitle());
                sellIntent.putExtra("account", detailResult.getActivityTradeSaleVo().getSaleaccount());
                sellIntent.putExtra("small_account", detailResult.getActivityTradeSaleVo().getSalesubaccount());
                sellIntent.putExtra("pswd", detailResult.getActivityTradeSaleVo().getSalesubpassword());
                sellIntent.putExtra("accountamount", detailResult.getActivityTradeSaleVo().getAccountamount());
                sellIntent.putExtra("accountzone", detailResult.getActivityTradeSaleVo().getAccountzone());
                sellIntent.putExtra("accountrole", detailResult.getActivityTradeSaleVo().getAccountrole());
                sellIntent.putExtra("salemoney", detailResult.getActivityTradeSaleVo().getSalemoney());
                sellIntent.putExtra("recommendedreasons", detailResult.getActivityTradeSaleVo().getRecommendedreasons());
                sellIntent.putExtra("pfgameid", detailResult.getActivityTradeSaleVo().getPfgameid());
                sellIntent.putExtra("isForResult", true);
                sellIntent.putExtra("realGameName", detailResult.getActivityTradeSaleVo().getRealGamename());
                sellIntent.putExtra("suffixGameName", detailResult.getActivityTradeSaleVo().getSuffixGamename());
                startActivityForResult(sellIntent, 0);
            }

        } else if (view.getId() == R.id.tv_copy) {
            if (detailResult == null || detailResult.getActivityTradeSaleVo() == null) {
                return;
            }
            // Uses the framework android.text.ClipboardManager, whose setText places the trade
            // number on the system clipboard as plain text.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(detailResult.getActivityTradeSaleVo().getSaletradeno());
            // The confirmation toast uses the application context rather than the activity.
            SdkHelper.showToast(0, "已复制", getApplicationContext());
        }
    }
}
