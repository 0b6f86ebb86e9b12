/*
 * Shows one gift's details and lets the user claim it. initView reads the id and type extras and
 * asks the presenter for the detail, which comes back through showGiftDetail. The commit click
 * then takes one of four paths: login, a direct v2 request for type 2, human verification, or
 * presenter.loadGift. Presenter callbacks answer with a code popup, error popup, drawings tip,
 * sub-account dialog, requirement dialog or empty state. showGiftDetail sets giftType,
 * needHumanVerify and giftDetailResult, and onClick reads them. A click before the detail arrives
 * therefore uses the intent type, skips verification and sends no statistics.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.dialog.HumanVerifyDialog;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.DialogCallback;
import com.dalsalor.compat_component.app.utils.DialogUtils;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.app.utils.SpanStyle;
import com.dalsalor.compat_component.app.utils.SpanUtils;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.GetGiftDetailPresenter;
import com.dalsalor.compat_component.mvp.presenter.GetGiftV2Consumer;
import com.dalsalor.compat_component.mvp.presenter.GetGiftV2ErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.dialog.SubGameAccountListDialog;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

import com.jess.arms.di.component.AppComponent;
import config.UrlConfig;
import contract.GetGiftDetailModelContract;
import contract.GetGiftDetailViewContract;
import module.GiftDetailModule;
import com.jess.arms.utils.ArmsUtils;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import statistics.GiftStatistics;
import com.dalsalor.compat_component.mvp.model.MyGiftModelFactory;
import com.dalsalor.compat_component.mvp.presenter.MyGiftPresenterFactory;
import dagger.internal.DoubleCheck;
import module.ModuleModelFactory;
import module.ModuleViewFactory;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.dalsalor.common_component.utils.ToastUtils;

@Route(path = "/gift_compat/detail")
public class GiftDetailActivity extends BuffBaseActivity<GetGiftDetailPresenter> implements GetGiftDetailViewContract,
        SubGameAccountListDialog.Listener {

    /**
     * Filled from the "id" extra by the autowired injector and again in initView; sent as "id" or
     * "giftId" in every claim request.
     */
    @Autowired(name = "id")
    public int giftId;
    /**
     * Value 2 selects the v2 claim path and shows the requirement block, and 0 takes the loadGift
     * path. showGiftDetail overwrites it with the server's type.
     */
    @Autowired(name = "type")
    public int giftType = 0;
    /**
     * Built in initView and applied to every icon, platform and VIP image load, so those loads
     * expect initView to have run first.
     */
    public RequestOptions glideOptions;
    /**
     * Created by showSubAccountDialog and kept so that showGiftCodePopup can close it once a type
     * 2 code is shown.
     */
    public SubGameAccountListDialog subAccountDialog;
    /**
     * Holds the last detail with code 0 and stays null until one arrives. The click statistics and
     * the copy tracking both skip while it is null.
     */
    public GiftDetailResult giftDetailResult;
    /**
     * Taken from the detail; type 2 click statistics report chargeType + 1, so a chargeType of 0
     * is sent as 1.
     */
    public int chargeType;

    @BindView(6509)
    LinearLayout ll_get_gift_detail_content;
    @BindView(6508)
    LinearLayout ll_get_gift_detail_bottom;
    @BindView(6511)
    LinearLayout ll_gift_get_require;
    @BindView(7638)
    TextView tv_gift_get_require;
    @BindView(7761)
    TextView tv_none_gift_tip;

    @BindView(6060)
    ImageView get_gift_detail_iv_top;
    @BindView(6062)
    EllipsizingTextView get_gift_detail_tv_title;
    @BindView(6061)
    TextView get_gift_detail_tv_content;
    @BindView(6064)
    TextView get_gift_detail_tv_use_valid;
    @BindView(6063)
    TextView get_gift_detail_tv_use_method;
    @BindView(6510)
    OrderLayout ll_get_gift_detail_platform;
    @BindView(5743)
    TextView btn_commit;
    @BindView(7365)
    TitleLayout title_layout;
    /**
     * Passed as the first argument to every ToastUtils.show call in this class.
     */
    public static final int defaultCode = 0;

    /** Opens the detail of gift giftId; giftType goes to the "type" extra. */
    public static void startGiftDetailWithType(Context context, int giftId, int giftType) {
        // The extra keys match the ones read by initView and by the autowired injector.
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("id", giftId);
        intent.putExtra("type", giftType);
        context.startActivity(intent);
    }
    /**
     * Set from canShowCheck in showGiftDetail. When true, a non-v2 claim opens the verification
     * dialog instead of calling loadGift.
     */
    public boolean needHumanVerify = false;
    /**
     * Each popup field is replaced on every show, and its dismiss listener sets the window alpha
     * back to 1.0.
     */
    public View giftCodeView;
    public PopupWindow giftCodePopup;
    public View errorTipView;
    public PopupWindow errorTipPopup;
    public PopupWindow drawingsTipPopup;

    @Override
    public final void injectComponent(AppComponent appComponent) {
        // builds the presenter together with its model and view providers
        GiftDetailModule giftDetailModule = new GiftDetailModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        // DoubleCheck.provider caches the factory result, so each get returns one instance; this
        // model feeds the module's model provider.
        Provider modelProvider = DoubleCheck.provider(new MyGiftModelFactory(repositoryManagerProvider, gsonProvider,
                applicationProvider, 14));
        Provider moduleModelProvider = DoubleCheck.provider(new ModuleModelFactory(giftDetailModule, modelProvider, 8));
        Provider viewProvider = DoubleCheck.provider(new ModuleViewFactory(8, giftDetailModule));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // Only the presenter is kept. The other providers exist just to feed its factory, and
        // get() builds it here once.
        mPresenter = (GetGiftDetailPresenter) DoubleCheck.provider(new MyGiftPresenterFactory(moduleModelProvider,
                viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 5))
                .get();
    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_get_gift_detail;
    }

    @Override
    public final void initView() {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        title_layout.setTitleText("礼包申请");
        title_layout.setRight1Style(0,"领取记录");
        title_layout.setOnTitleListener(new GiftDetailTitleListener(this));

        //创建RequestOptions
        glideOptions = new RequestOptions();
        // Rounded corners plus a loading placeholder for every image this screen loads.
        glideOptions.transform(new RoundedCornersTransformation()).placeholder(R.drawable.ic_game_loading);
        // Bundle.getInt returns 0 for a missing key, so an intent without "type" resets giftType
        // to 0. Without any extras no detail request is sent and the layout stays as inflated.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            giftId = extras.getInt("id");
            giftType = extras.getInt("type");
            mPresenter.loadGiftDetail(giftId);
        }

        // Shows the requirement block from the intent type before the detail arrives;
        // showGiftDetail later shows or hides it according to the server type.
        if (giftType == 2){
            ll_gift_get_require.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(ll_gift_get_require, View.VISIBLE);
        }

    }

    /**
     * The ids 5743 and 7761 are the bindings of btn_commit and tv_none_gift_tip, which the body
     * compares through R.id.
     */
    @OnClick({5743, 7761})
    @Instrumented
    public  void onClick(View view){
        VdsAgent.onClick(this, view);

        int id = view.getId();

        if (id == R.id.btn_commit){//领取

            // A user who is not logged in is sent to the login screen and no claim request is
            // made.
            if (AppParamsUtils.isLogin()){

                // The type 2 path skips human verification and the presenter's loadGift. It sends
                // "id" plus the common params through the model's getGiftV2 on the io scheduler,
                // observes on the main thread, and hands the outcome to GetGiftV2Consumer.
                if (giftType == 2){
                    GetGiftDetailPresenter presenter = mPresenter;
                    HashMap map = new HashMap<>();
                    map.put("id", giftId);
                    GetGiftDetailModelContract model = presenter.mModel;
                    BasePresenter.addCommonParams(map);
                    android.support.v4.media.c_2.l(2, 0, model.getGiftV2(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new GetGiftV2Consumer(presenter), new GetGiftV2ErrorConsumer());
                } else {
                    // The dialog gets a callback that holds this activity; no claim request is
                    // sent from this branch.
                    if (needHumanVerify){
                        GiftHumanVerifyCallback callback = new GiftHumanVerifyCallback(this);
                        HumanVerifyDialog.Companion.show(this, callback);
                    } else {
                        int appUserId = AppParamsUtils.getAppUserId();
                        // This path uses the keys "giftId" and "appUserId", unlike the single "id"
                        // key of the v2 request.
                        HashMap map = new HashMap<>();
                        map.put("giftId", giftId);
                        map.put("appUserId", appUserId);
                        mPresenter.loadGift(map);
                    }
                }

            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }

            // Reached after the claim branch whether or not the user was logged in; statistics are
            // skipped until a detail has loaded.
            if (giftDetailResult == null || giftDetailResult.getGiftDetailVo() == null){
                return;
            }
            // The VIP flag is sent as 1 for VIP and 2 otherwise. The last argument is chargeType +
            // 1 for type 2 and a fixed 1 for type 0, and other types send nothing.
            if (giftType == 2) {
                GiftStatistics.trackGetGiftClick(this, giftId,giftDetailResult.getGiftDetailVo().getClassifygameid(),giftDetailResult.getGiftDetailVo().getName(),giftDetailResult.getGiftDetailVo().getIsvipGift() == 1 ? 1 : 2,chargeType+1);
            } else if (giftType == 0){
                GiftStatistics.trackGetGiftClick(this, giftId,giftDetailResult.getGiftDetailVo().getClassifygameid(),giftDetailResult.getGiftDetailVo().getName(),giftDetailResult.getGiftDetailVo().getIsvipGift() == 1 ? 1 : 2,1);
            }
        } else if (id == R.id.tv_none_gift_tip){
            finish();
        }
    }

    @Override
    public final void showGiftDetail(GiftDetailResult giftDetailResult) {

        // Only a code of 0 fills the screen; any other code just shows the server message as a
        // toast.
        if (giftDetailResult.getCode() == 0) {

            // Stored only on success, so a failed reload keeps the earlier detail for statistics
            // and dialogs.
            this.giftDetailResult = giftDetailResult;

            GiftDetailResult.GiftDetailVoBean giftDetailVo = giftDetailResult.getGiftDetailVo();

            needHumanVerify = giftDetailVo.canShowCheck();

            //标题
            get_gift_detail_tv_title.setMaxLines(2);
            get_gift_detail_tv_title.setText(giftDetailVo.getName());

            //礼包内容
            get_gift_detail_tv_content.setText(giftDetailVo.getContext());

            //礼包使用方法
            get_gift_detail_tv_use_method.setText(giftDetailVo.getMethod());

            //礼包有效日期
            get_gift_detail_tv_use_valid.setMaxLines(1);
            get_gift_detail_tv_use_valid.setText(giftDetailVo.getExpiryDate());

            //礼包icon
            Glide.with(this).load(giftDetailVo.getIcon()).apply(glideOptions).into(get_gift_detail_iv_top);

            // From here on the server's type replaces the intent's type for clicks, popups and
            // this method's own branches.
            giftType = giftDetailVo.getGiftType();
            chargeType = giftDetailVo.getChargeType();

            if (giftType == 2){
                ll_gift_get_require.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_gift_get_require, View.VISIBLE);
            } else {
                ll_gift_get_require.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_gift_get_require, View.GONE);
            }

            // Status 1 gives an enabled "预约" button and status 2 a disabled one with white text.
            // Status 3 stays claimable only for type 2 and is disabled otherwise. Status 4 and any
            // other value give an enabled "领取".
            int status = giftDetailVo.getStatus();
            switch (status) {
                case 1://可预约

                    btn_commit.setText("预约");
                    btn_commit.setEnabled(true);
                    break;
                case 2://已预约

                    btn_commit.setText("已预约");
                    btn_commit.setTextColor(Color.WHITE);
                    btn_commit.setEnabled(false);
                    break;
                case 3:
                    if (giftType == 2){
                        btn_commit.setText("领取");
                        btn_commit.setEnabled(true);
                    } else {
                        btn_commit.setText("已领取");
                        btn_commit.setTextColor(Color.WHITE);
                        btn_commit.setEnabled(false);
                    }

                    break;
                case 4:

                    btn_commit.setText("领取");
                    btn_commit.setEnabled(true);
                    break;
                default:

                    btn_commit.setEnabled(true);
                    btn_commit.setText("领取");
                    break;
            }


            // Platform rows are rebuilt only when the gift is not for all platforms.
            // removeAllViews also drops any earlier VIP row before the loop starts.
            if (giftDetailVo.getIsAllPlatfrom() != 1) {
                ArrayList<String> platformName = (ArrayList<String>) giftDetailVo.getPlatformName();
                // The icon list is read with the name list's index, so it must have at least as
                // many entries as platformName. Both must also be ArrayList instances for these
                // casts to succeed.
                ArrayList<String> platformIcon = (ArrayList<String>) giftDetailVo.getPlatformIcon();
                ll_get_gift_detail_platform.removeAllViews();
                for (int i = 0; i < platformName.size(); i++) {

                    // Each platform adds a 13 dp icon with a 4 dp right margin and then an 11 sp
                    // single-line label, so the container's children alternate between icon and
                    // text.
                    String str = platformName.get(i);
                    TextView textView = new TextView(this);
                    ImageView imageView = new ImageView(this);

                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    LinearLayout.LayoutParams linearParamsIcon = new LinearLayout.LayoutParams(ScreenTools.dip2px(this, 13f),
                            ScreenTools.dip2px(this, 13f));
                    linearParamsIcon.setMargins(0, 0, ScreenTools.dip2px(this, 4f), 0);

                    textView.setLayoutParams(linearParams);
                    textView.setMaxLines(1);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView.setTextColor(Color.parseColor("#141C20"));
                    textView.setText(str);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setLayoutParams(linearParamsIcon);
                    Glide.with(this).load(platformIcon.get(i)).apply(glideOptions).into(imageView);
                    ll_get_gift_detail_platform.addView(imageView);
                    ll_get_gift_detail_platform.addView(textView);
                }
            }

            // Each requirement ends with a newline, including the last one: ["A", "B"] becomes
            // "A\nB\n". A null list leaves the previous text in place.
            if (giftDetailVo.getDrawAskList() != null){
                StringBuffer sb = new StringBuffer();
                for ( String name : giftDetailVo.getDrawAskList()) {
                    sb.append(name + "\n");
                }
                tv_gift_get_require.setText(sb.toString());
            }

        } else {

            ToastUtils.show(defaultCode, giftDetailResult.getMessage(), this.getApplicationContext());
        }

        // Runs outside the code check, so a failed response that still carries a VIP detail adds
        // this row. It is appended after any platform rows, once any earlier VIP row is removed.
        View oldVipView;
        // findViewWithTag returns one match per call, so the loop repeats until both the tagged
        // icon and the tagged text from an earlier call are gone. Without it every reload would
        // stack another VIP row.
        while ((oldVipView = ll_get_gift_detail_platform.findViewWithTag("vip_remark")) != null) {
            ll_get_gift_detail_platform.removeView(oldVipView);
        }
        if (giftDetailResult.getGiftDetailVo() != null && giftDetailResult.getGiftDetailVo().getIsvipGift() == 1) {
            TextView textView = new TextView(this);
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams linearParamsIcon = new LinearLayout.LayoutParams(ScreenTools.dip2px(this, 13f),
                    ScreenTools.dip2px(this, 13f));
            linearParamsIcon.setMargins(0, 0, ScreenTools.dip2px(this, 4f), 0);

            textView.setLayoutParams(linearParams);
            textView.setMaxLines(1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setTextColor(Color.parseColor("#8A8A8F"));
            // The tag on both views is what the removal loop above searches for on the next call.
            textView.setTag("vip_remark");
            textView.setText(giftDetailResult.getGiftDetailVo().getVipRemark());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(linearParamsIcon);
            imageView.setTag("vip_remark");
            Glide.with(this).load(R.drawable.icon_gift_vip).apply(glideOptions).into(imageView);
            ll_get_gift_detail_platform.addView(imageView);
            ll_get_gift_detail_platform.addView(textView);
        }

    }

    @Override
    public final void showGiftError(GameGetGiftResult result) {

        if (result != null) {

            if (StringUtil.isEmpty(result.getMessage())) return;
            if (result.getGetGiftVo() == null) return;

            errorTipView = LayoutInflater.from(this).inflate(R.layout.pop_gift_error_tips, null, false);
            TextView tvEnsure = errorTipView.findViewById(R.id.btn_ensure);
            TextView tvGift = errorTipView.findViewById(R.id.tv_content);

            tvGift.setText(result.getMessage());

            tvEnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Dismissing runs the dismiss listener below, which sets the window alpha back
                    // to 1.0.
                    errorTipPopup.dismiss();
                }
            });

            //创建弹窗
            int width = (int) (ScreenTools.getWindowsWidth(this) * 0.8);
            // The width is 80% of the window, so 1080 px gives 864. The last argument makes the
            // popup focusable, and outside touches do not dismiss it.
            errorTipPopup = new PopupWindow(errorTipView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            errorTipPopup.setTouchable(true);
            errorTipPopup.setOutsideTouchable(false);

            android.support.v4.media.b_2.p(errorTipPopup);

            //设置PopupWindow关闭监听
            errorTipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    //关闭弹窗背景变亮
                    try {
                        AppUtils.setWindowAlpha(GiftDetailActivity.this, 1.0f);
                    } catch (Exception e) {
                        android.support.v4.media.c_2.o(e, new StringBuilder("e:"), "");
                    }
                }
            });

            //显示PopupWindow
            AppUtils.setWindowAlpha(GiftDetailActivity.this, 0.5f);//弹窗时背景变暗
            View rootview = GiftDetailActivity.this.getWindow().getDecorView();
            errorTipPopup.showAtLocation(rootview, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(errorTipPopup, rootview, Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public final void showGiftCodePopup(final GameGetGiftResult.GetGiftVoBean giftVo) {

        if (giftVo != null) {

            // Reloads the detail so that the button status and giftDetailResult reflect the claim
            // that produced this code.
            mPresenter.loadGiftDetail(giftId);

            giftCodeView = LayoutInflater.from(this).inflate(R.layout.pop_gift_tips, null, false);
            TextView tvEnsure = giftCodeView.findViewById(R.id.btn_ensure);
            TextView tvGift = giftCodeView.findViewById(R.id.tv_gift);
            tvGift.setText(giftVo.getCode());
            tvEnsure.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // android.text.ClipboardManager puts the code on the clipboard as plain text.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    cmb.setText(giftVo.getCode());
                    ToastUtils.show(defaultCode, "已复制到粘贴板", GiftDetailActivity.this.getApplicationContext());
                    // The popup closes before tracking, which reads giftDetailResult as last set,
                    // possibly by the reload started above.
                    giftCodePopup.dismiss();

                    if (giftDetailResult != null && giftDetailResult.getGiftDetailVo() != null){
                        int classifygameid = giftDetailResult.getGiftDetailVo().getClassifygameid();
                        GiftStatistics.trackCopyGiftCode(GiftDetailActivity.this,giftDetailResult.getGiftDetailVo().getName(),classifygameid, giftId, giftDetailResult.getGiftDetailVo().getIsvipGift() == 1 ? 1 : 2);
                    }

                }
            });

            //创建弹窗
            int width = (int) (ScreenTools.getWindowsWidth(this) * 0.8);
            giftCodePopup = new PopupWindow(giftCodeView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);

            //设置PopupWindow触摸屏幕事件监听
            giftCodePopup.setTouchable(true);
            giftCodePopup.setOutsideTouchable(false);
            android.support.v4.media.b_2.p(giftCodePopup);

            //设置PopupWindow关闭监听
            giftCodePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    try {
                        giftCodePopup.dismiss();
                        AppUtils.setWindowAlpha(GiftDetailActivity.this, 1.0f);
                    } catch (Exception e) {
                        android.support.v4.media.c_2.o(e, new StringBuilder("e:"), "");
                    }

                }
            });

            //显示PopupWindow
            AppUtils.setWindowAlpha(GiftDetailActivity.this, 0.5f);//弹窗时背景变暗
            View rootview = GiftDetailActivity.this.getWindow().getDecorView();
            giftCodePopup.showAtLocation(rootview, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(giftCodePopup, rootview, Gravity.CENTER, 0, 0);

            // For type 2 the sub-account dialog that led to this claim is closed once the code is
            // on screen.
            if (giftType == 2) {
                if (subAccountDialog != null && subAccountDialog.isShowing()) {
                    subAccountDialog.dismiss();
                }
            }

        }
    }

    @Override
    public final void onLoginExpired() {
        // Posts the event "login_out" under the tag "login_out", clears the login state, shows a
        // toast and opens MainActivity without finishing this screen.
        EventBus.getDefault().post("login_out", "login_out");

        AppParamsUtils.loginOut(this);
        ToastUtils.show(defaultCode, "您的登录信息已失效，请重新登录!", this);
        ArmsUtils.startActivity(new Intent(GiftDetailActivity.this, MainActivity.class));

    }

    @Override
    public final void showSubAccountDialog(List<GameSubAccountListResult.DataListBean> mSubAccountList) {

        // The dialog receives the current giftDetailResult, which may still be null, and this
        // activity as its listener.
        subAccountDialog = new SubGameAccountListDialog(this,mSubAccountList,giftDetailResult,this);
        subAccountDialog.show();
        VdsAgent.showDialog(subAccountDialog);

    }

    @Override
    public final void showRequirementDialog(GameGetGiftResult result) {
        // Confirming opens VipWebActivity with WEB_BASE_URL + "6" as its "url" extra; cancelling
        // does nothing.
        DialogUtils.showDialog(this, result.getMessage(), title_layout, new DialogCallback() {
            @Override
            public final void onConfirm() {
                GiftDetailActivity activity = GiftDetailActivity.this;
                Intent intent = new Intent(activity, VipWebActivity.class);
                intent.putExtra("url", UrlConfig.WEB_BASE_URL + "6");
                ArmsUtils.startActivity(intent);
            }

            @Override
            public final void onCancel() {}
        }, "", "确定", "查看领取条件");
    }

    @Override
    public final void showEmptyState(String message){

        ToastUtils.show(defaultCode, message, this);
        int textColor = Color.parseColor("#FF5F1C");
        // dip2px turns 14 dp into pixels, so the span's text size is in pixels.
        int textSize = ScreenTools.dip2px(this, 14);
        SpanStyle normalStyle = new SpanStyle();
        normalStyle.textColor = textColor;
        normalStyle.textStyle = 0;
        normalStyle.textSize = textSize;

        //设置文本
        String tipShow = getString(R.string.string_get_gift_detail_none_tip);
        // Styles the text from index 7 to the end in orange. A 12-character tip string gets
        // characters 7 to 11 styled, and the string needs at least 7 characters.
        int startPosition = 7;
        int endPosition = tipShow.length();

        //显示并设置文字
        ll_get_gift_detail_content.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ll_get_gift_detail_content, View.GONE);
        ll_get_gift_detail_bottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(ll_get_gift_detail_bottom, View.GONE);
        tv_none_gift_tip.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_none_gift_tip, View.VISIBLE);
        tv_none_gift_tip.setText(SpanUtils.setSpan(tipShow, startPosition, endPosition, normalStyle));

    }

    @Override
    public final void showDrawingsTips(GameGetGiftResult giftResult){

        if (giftResult != null){
            // A null result or an empty message shows nothing and leaves the window undimmed.
            if (StringUtil.isEmpty(giftResult.getMessage())) return;
            final String message = giftResult.getMessage();

            View rootView = LayoutInflater.from(this).inflate(R.layout.pop_drawings_tips, null, false);

            TextView tv_message = rootView.findViewById(R.id.tv_drawings_tips);
            TextView tv_ensure = rootView.findViewById(R.id.btn_close);

            tv_message.setText(message);

            AppUtils.setWindowAlpha(this, 0.5f);

            // Unlike the other two popups this one is full width and uses the Animation style.
            drawingsTipPopup = new PopupWindow(rootView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            drawingsTipPopup.setAnimationStyle(R.style.Animation);
            drawingsTipPopup.setTouchable(true);
            drawingsTipPopup.setOutsideTouchable(false);
            drawingsTipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

            // Anchored on title_layout only for its window; Gravity.CENTER places the popup in the
            // middle of the screen.
            drawingsTipPopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(drawingsTipPopup, title_layout, Gravity.CENTER, 0, 0);

            tv_ensure.setTextColor(Color.parseColor("#35280B"));
            tv_ensure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing runs the listener below, which restores the window alpha set to
                    // 0.5 earlier.
                    drawingsTipPopup.dismiss();
                }
            });

            drawingsTipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    //关闭弹窗背景变亮
                    try {
                        AppUtils.setWindowAlpha(GiftDetailActivity.this, 1.0f);
                    } catch (Exception e) {
                        android.support.v4.media.c_2.o(e, new StringBuilder("e:"), "");
                    }
                }
            });

        }

    }
}
