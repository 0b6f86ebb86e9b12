/*
 * Shows one gift's details and lets a logged-in user claim it, dimming the window behind each
 * popup it opens. initData reads the gift id and type from the launch intent and asks the
 * presenter for details; showGiftDetail fills the views and stores giftDetail, giftType,
 * chargeType and canShowCheck, which then steer onClick and applyGiftWithAccount. For type 2 a
 * claim goes through a sub-account list and SubAccountDialog, whose callback is
 * applyGiftWithAccount; other types claim directly, with a GiftCheckDialog captcha first when
 * canShowCheck is set. Claim outcomes come back through showGiftCode, showGiftResultPopup,
 * showGetGiftMessage, showGetGiftFailure and showNoGiftTip, and the claim, record and copy actions
 * also send TrackUtils events built from giftDetail.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.SpanStyle;
import com.dalsalor.buff.app.utils.SpanUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.OrderLayout;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.core.contract.GiftDetailView;
import com.dalsalor.buff.di.component.DaggerGetGiftDetailComponent;
import com.dalsalor.buff.di.module.GetGiftDetailModule;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameSubAccountListResult;
import com.dalsalor.compat_component.mvp.model.entity.GiftDetailResult;
import com.dalsalor.buff.mvp.presenter.GetGiftDetailPresenter;
import com.dalsalor.buff.mvp.ui.dialog.GiftCheckDialog;
import com.dalsalor.buff.mvp.ui.dialog.SubAccountDialog;
import com.dalsalor.compat_component.mvp.ui.view.EllipsizingTextView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * Serves as the MVP view for GetGiftDetailPresenter and also as the listener that SubAccountDialog
 * calls back with the chosen account.
 */
public class GiftDetailActivity extends BuffBaseActivity<GetGiftDetailPresenter> implements GiftDetailView, SubAccountDialog.SubAccountListener {

    @BindView(R.id.title_layout)
    TitleLayout title_layout;
    @BindView(R.id.get_gift_detail_iv_top)
    ImageView get_gift_detail_iv_top;
    @BindView(R.id.get_gift_detail_tv_title)
    EllipsizingTextView get_gift_detail_tv_title;
    @BindView(R.id.get_gift_detail_tv_content)
    TextView get_gift_detail_tv_content;
    @BindView(R.id.get_gift_detail_tv_use_method)
    TextView get_gift_detail_tv_use_method;
    @BindView(R.id.get_gift_detail_tv_use_valid)
    TextView get_gift_detail_tv_use_valid;
    @BindView(R.id.ll_get_gift_detail_platform)
    OrderLayout ll_get_gift_detail_platform;
    @BindView(R.id.ll_gift_get_require)
    LinearLayout ll_gift_get_require;
    @BindView(R.id.tv_gift_get_require)
    TextView tv_gift_get_require;
    @BindView(R.id.ll_get_gift_detail_content)
    LinearLayout ll_get_gift_detail_content;
    @BindView(R.id.ll_get_gift_detail_bottom)
    LinearLayout ll_get_gift_detail_bottom;
    @BindView(R.id.tv_none_gift_tip)
    TextView tv_none_gift_tip;
    @BindView(R.id.btn_commit)
    TextView btn_commit;



    /**
     * Built once in initData with ImageTransformation and a placeholder, then shared by every
     * Glide load here, so it must exist before showGiftDetail runs.
     */
    private RequestOptions requestOptions;

    /**
     * Last detail whose code was 0; it stays null until such a response arrives, which is why each
     * tracking call checks it and its GiftDetailVo first, and it is handed to SubAccountDialog as
     * is.
     */
    GiftDetailResult giftDetail;
    private PopupWindow tipPopup;
    private View codeView;
    private PopupWindow codePopup;
    /**
     * Read from the "id" extra; every presenter call and tracking event on this screen uses it.
     */
    private int giftId;
    /**
     * Copied from the detail; tracking sends chargeType + 1, so a chargeType of 0 is reported as
     * 1.
     */
    private int chargeType;
    private View resultView;
    private PopupWindow resultPopup;
    /**
     * Starts from the "type" extra, which reads as 0 when absent because Bundle.getInt defaults to
     * 0, and is replaced by the server value in showGiftDetail; 2 routes claims through
     * sub-account selection.
     */
    private int giftType = 0;
    /**
     * Kept so showGiftCode can close it once a type 2 claim returns a code.
     */
    private SubAccountDialog subAccountDialog;
    /**
     * False until a detail arrives; when true, both claim paths first show GiftCheckDialog and
     * pass its four results to the captcha variant of the claim call.
     */
    boolean canShowCheck = false;

    /**
     * This shows the block for type 2 and hides it for every other type.
     */
    private void showGetRequire() {
        // Runs once in initData with the intent type and again after the server type replaces it,
        // so the block can switch between shown and hidden.
        if (giftType == 2) {
            ll_gift_get_require.setVisibility(View.VISIBLE);
        } else {
            ll_gift_get_require.setVisibility(View.GONE);
        }
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void showSubAccountDialog(List<GameSubAccountListResult.DataListBean> subAccountList) {
        // A new dialog is built on every call, taking giftDetail as it stands (null if no detail
        // has loaded) and this activity as the listener that receives the chosen account and
        // server.
        subAccountDialog = new SubAccountDialog(GiftDetailActivity.this, subAccountList, giftDetail, GiftDetailActivity.this);
        subAccountDialog.show();
    }

    @OnClick({R.id.btn_commit, R.id.tv_none_gift_tip})
    public void onClick(View view) {
        // The claim button branches on login state and giftType: logged-out users go to login,
        // type 2 asks for the sub-account list, and other types claim by user id, through the
        // captcha dialog when canShowCheck is true.
        switch (view.getId()) {
            case R.id.btn_commit:
                if (AppParamsUtils.isLogin()) {
                    if (giftType == 2) {
                        presenter.loadSubAccountList(giftId);
                    } else {
                        if (canShowCheck) {
                            // The claim starts only when the captcha dialog's callback fires,
                            // forwarding its challenge, validate, seccode and gt values together
                            // with giftId and the user id.
                            GiftCheckDialog.showVerify(this, 1, (gee_challenge, gee_validate, gee_seccode, gt) ->
                                    presenter.claimGiftWithCaptcha(giftId, AppParamsUtils.getAppUserId(), gee_challenge, gee_validate, gee_seccode, gt));
                        } else {
                            presenter.claimGiftById(giftId, AppParamsUtils.getAppUserId());
                        }

                    }

                } else {
                    startActivity(new Intent(GiftDetailActivity.this, LoginActivity.class));
                }

                // Tracking follows the branch above whether or not the user is logged in; type 2
                // reports chargeType + 1 (chargeType 1 gives 2), type 0 reports 1, and other types
                // send nothing, while the VIP flag maps 1 to 1 and any other value to 2.
                if (giftDetail != null && giftDetail.getGiftDetailVo() != null) {
                    if (giftType == 2) {
                        TrackUtils.trackGetGiftClick(this, giftId, giftDetail.getGiftDetailVo().getClassifygameid(), giftDetail.getGiftDetailVo().getName(), giftDetail.getGiftDetailVo().getIsvipGift() == 1 ? 1 : 2, chargeType + 1);
                    } else if (giftType == 0) {
                        TrackUtils.trackGetGiftClick(this, giftId, giftDetail.getGiftDetailVo().getClassifygameid(), giftDetail.getGiftDetailVo().getName(), giftDetail.getGiftDetailVo().getIsvipGift() == 1 ? 1 : 2, 1);
                    }
                }
                break;
            case R.id.tv_none_gift_tip:
                // Tapping the no-gift tip text closes the screen.
                finishPage();
                break;
        }
    }

    /**
     * Each call inflates a new popup and overwrites tipPopup, so the confirm button dismisses the
     * latest one; the window is dimmed to 0.5 before showing and set back to 1 by the dismiss
     * listener, which also runs when the button dismisses it.
     */
    public void showTipPopup(String msg) {

        View contentView = LayoutInflater.from(GiftDetailActivity.this).inflate(R.layout.popup_none_gift_tip, null);
        TextView tipTextView = (TextView) contentView.findViewById(R.id.tv_tip_content);
        TextView textView2 = (TextView) contentView.findViewById(R.id.btn_confim);

        tipTextView.setText(msg);

        WindowAlphaUtils.setBackgroundAlpha(GiftDetailActivity.this, 0.5f);
        // Created focusable with full width and content height; with outside touches off below,
        // tapping outside does not close it.
        tipPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        tipPopup.setAnimationStyle(R.style.FadeAnimation);
        tipPopup.setTouchable(true);
        tipPopup.setOutsideTouchable(false);
        tipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        tipPopup.showAtLocation(title_layout, Gravity.CENTER, 0, 0);
        textView2.setTextColor(Color.parseColor("#35280B"));
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipPopup.dismiss();
            }
        });
        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(GiftDetailActivity.this, 1f);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter; it has to be in place before initData calls
        // presenter.loadGiftDetail.
        DaggerGetGiftDetailComponent
                .builder()
                .appComponent(appComponent)
                .getGiftDetailModule(new GetGiftDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_get_gift_detail;
    }

    /**
     * Sets up the title bar and image options, then reads the extras and requests the detail;
     * showGetRequire runs here on the intent type so the block is right before any response
     * arrives.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(GiftDetailActivity.this, Color.WHITE);
        title_layout.setTitleText("礼包申请");
        title_layout.setRight1Style(0, "领取记录");
        title_layout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finishPage();
            }

            @Override
            public void onClickRight1() {
                // Logged-in users open their claim records and others go to login; in both cases a
                // record-click event is tracked once a detail has loaded.
                if (AppParamsUtils.isLogin()) {
                    startActivityWithIntent(new Intent(GiftDetailActivity.this, MyGiftActivity.class));
                } else {
                    Intent intent = new Intent(GiftDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                if (giftDetail != null && giftDetail.getGiftDetailVo() != null) {
                    TrackUtils.trackGiftRecordClick(GiftDetailActivity.this, giftDetail.getGiftDetailVo().getClassifygameid(), giftDetail.getGiftDetailVo().getName(), giftId, giftDetail.getGiftDetailVo().getIsvipGift() == 1 ? 1 : 2);
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        requestOptions = new RequestOptions();
        requestOptions.transform(new ImageTransformation(this))
                .placeholder(R.drawable.place_holder_default);

        // Without extras no detail is requested and giftId stays 0; startGiftDetail sets "id" but
        // not "type", so the type then reads as 0.
        if (getIntent().getExtras() != null) {
            giftType = getIntent().getExtras().getInt("type");
            giftId = getIntent().getExtras().getInt("id");
            presenter.loadGiftDetail(giftId);
        }
        showGetRequire();
    }

    @Override
    public void showNoGiftTip(String msg) {
        // Besides the toast, hides the content and bottom bar and shows the tip text, styled from
        // character index 7 to its end with the parsed color and a 14dp size converted to pixels,
        // so the string must be at least 7 characters long.
        ToastUtils.showToast(this, msg);
        int pinkColor = Color.parseColor("#FF5F1C");
        SpanStyle.Builder builder = new SpanStyle.Builder();
        builder.setTextColor(pinkColor);
        builder.setTextSize(ScreenTools.dip2px(this, 14));
        SpanStyle style = builder.build();

        String text = getString(R.string.none_gift_tip);
        ll_get_gift_detail_content.setVisibility(View.GONE);
        ll_get_gift_detail_bottom.setVisibility(View.GONE);
        tv_none_gift_tip.setVisibility(View.VISIBLE);
        tv_none_gift_tip.setText(SpanUtils.buildSpan(text, 7, text.length(), style));
    }

    @Override
    public void showGetGiftMessage(GameGetGiftResult data) {
        // Null data or an empty message shows nothing; otherwise the message goes into the tip
        // popup.
        if (data != null) {
            if (StringUtil.isEmpty(data.getMessage())) {
                return;
            }
            showTipPopup(data.getMessage());
        }
    }

    @Override
    public void applyGiftWithAccount(@NotNull String account, @NotNull String serverName) {
        // SubAccountDialog calls this with the chosen account and server name; the claim is made
        // for that account, through the captcha dialog when canShowCheck is set, before any
        // tracking.
        if (canShowCheck) {
            GiftCheckDialog.showVerify(this, 1, (gee_challenge, gee_validate, gee_seccode, gt) ->
                    presenter.claimGiftForFanWithCaptcha(giftId, account, serverName, gee_challenge, gee_validate, gee_seccode, gt));
        } else {
            presenter.claimGiftForFan(giftId, account, serverName);
        }

        if (giftDetail == null || giftDetail.getGiftDetailVo() == null) {
            return;
        }
        // Same reporting rule as onClick: type 2 sends chargeType + 1, type 0 sends 1, other types
        // send nothing.
        if (giftType == 2) {
            TrackUtils.trackGetGiftWithAccount(this, giftId, giftDetail.getGiftDetailVo().getClassifygameid(), giftDetail.getGiftDetailVo().getName(), chargeType + 1);
        } else if (giftType == 0) {
            TrackUtils.trackGetGiftWithAccount(this, giftId, giftDetail.getGiftDetailVo().getClassifygameid(), giftDetail.getGiftDetailVo().getName(), 1);
        }

    }

    @Override
    public void showGetGiftFailure(GameGetGiftResult data) {
        // Shows the failure message in a confirm dialog anchored on the title bar; confirming
        // opens VipWebActivity at WEB_BASE_URL with "6" appended, and cancelling does nothing.
        DialogUtils.showConfirmDialog(this, data.getMessage(), title_layout, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(GiftDetailActivity.this, VipWebActivity.class);
                intent.putExtra("url", AppUrls.WEB_BASE_URL + "6");
                startActivityWithIntent(intent);

            }

            @Override
            public void onCancel() {

            }
        }, "", "确定", "查看领取条件");

    }

    /**
     * Launches without a "type" extra, so giftType is 0 until the detail replaces it.
     */
    public static void startGiftDetail(Context context, int giftId) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("id", giftId);
        context.startActivity(intent);
    }

    /**
     * Passes the type too, so the requirement block is already shown for type 2 before the detail
     * loads.
     */
    public static void startGiftDetailWithType(Context context, int giftId, int giftType) {
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("id", giftId);
        intent.putExtra("type", giftType);
        context.startActivity(intent);
    }


    public void startActivityWithIntent(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils rather than this activity's own
        // startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoginExpired() {

        // The logout event is posted on EventBus before local login state is cleared, and the user
        // is then sent to MainActivity.
        EventBus.getDefault().post("login_out", "login_out");//自定义登出标识
        AppParamsUtils.loginOut(this);

        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        startActivityWithIntent(new Intent(this, MainActivity.class));

    }

    @Override
    public void showGiftDetail(GiftDetailResult giftDetailResult) {
        // Only code 0 updates fields and views; any other code toasts the message and keeps the
        // earlier state. The method runs after initData and again after each code popup from
        // showGiftCode, so every step below must cope with repeated calls.
        if (giftDetailResult.getCode() == 0) {
            giftDetail = giftDetailResult;

            GiftDetailResult.GiftDetailVoBean data = giftDetailResult.getGiftDetailVo();
            // Read here so the next claim click picks the captcha or plain path.
            canShowCheck = data.canShowCheck();

            get_gift_detail_tv_title.setMaxLines(2);
            get_gift_detail_tv_title.setText(data.getName());
            get_gift_detail_tv_content.setText(data.getContext());
            get_gift_detail_tv_use_method.setText(data.getMethod());
            get_gift_detail_tv_use_valid.setMaxLines(1);
            get_gift_detail_tv_use_valid.setText(data.getExpiryDate());
            Glide.with(this).load(data.getIcon()).apply(requestOptions).into(get_gift_detail_iv_top);
            // The server type overrides the intent type, and showGetRequire is run again so the
            // block matches it.
            giftType = data.getGiftType();
            chargeType = data.getChargeType();
            showGetRequire();

            // Status sets the button label and enabled state: 1 enables it, 2 disables it with
            // white text, 3 disables it only when giftType isn't 2, and every other value, listed
            // or not, enables it with the claim label.
            switch (data.getStatus()) {
                case 1:
                    btn_commit.setText("预约");
                    btn_commit.setEnabled(true);
                    break;
                case 2:
                    btn_commit.setText("已预约");
                    btn_commit.setTextColor(Color.WHITE);
                    btn_commit.setEnabled(false);
                    break;
                case 3:
                    // type 2 gifts can be claimed again
                    if (giftType == 2) {
                        btn_commit.setText("领取");
                        btn_commit.setEnabled(true);
                    } else {
                        btn_commit.setText("已领取");
                        btn_commit.setTextColor(Color.WHITE);
                        btn_commit.setEnabled(false);
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 9:
                case 10:
                case 11:
                    btn_commit.setText("领取");
                    btn_commit.setEnabled(true);
                    break;
                default:
                    btn_commit.setEnabled(true);
                    btn_commit.setText("领取");
                    break;
            }

            // Platform rows are built only when the flag is anything other than 1; name i is
            // paired with icon i, so the icon list must be at least as long as the name list, e.g.
            // names [A, B] with icons [x, y] add x, A, y, B in that order.
            if (data.getIsAllPlatfrom() != 1) {
                List<String> platfromNameList = data.getPlatformName();
                List<String> platfromIconList = data.getPlatformIcon();

                // Only the non-all-platform branch clears the container before adding rows; the
                // VIP row below is appended after any earlier VIP row is removed.
                ll_get_gift_detail_platform.removeAllViews();
                for (int i = 0; i < platfromNameList.size(); i++) {
                    String platformName = platfromNameList.get(i);

                    TextView textView = new TextView(this);
                    ImageView imageView = new ImageView(this);
                    LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(ScreenTools.dip2px(this, 13), ScreenTools.dip2px(this, 13));
                    paramsImage.setMargins(0, 0, ScreenTools.dip2px(this, 4), 0);
                    textView.setLayoutParams(textparams);
                    textView.setMaxLines(1);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                    textView.setTextColor(Color.parseColor("#141C20"));
                    textView.setText(platformName);

                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    imageView.setLayoutParams(paramsImage);
                    Glide.with(this).load(platfromIconList.get(i)).apply(requestOptions).into(imageView);
                    ll_get_gift_detail_platform.addView(imageView);
                    ll_get_gift_detail_platform.addView(textView);

                }
            }

            // Every requirement ends with a newline, the last included, so ["a", "b"] gives
            // "a\nb\n"; a null list leaves the previous text in place.
            if (data.getDrawAskList() != null) {
                StringBuffer sb = new StringBuffer();
                for (String ask : data.getDrawAskList()) {
                    sb.append(ask + "\n");
                }
                tv_gift_get_require.setText(sb.toString());
            }


        } else {
            ToastUtils.showToast(getApplicationContext(), giftDetailResult.getMessage());
        }

        View oldVipView;
        // findViewWithTag returns one view at a time, so the loop repeats until both the icon and
        // the text tagged vip_remark are gone.
        while ((oldVipView = ll_get_gift_detail_platform.findViewWithTag("vip_remark")) != null) {
            ll_get_gift_detail_platform.removeView(oldVipView);
        }
        // Reads GiftDetailVo from this result even when its code wasn't 0, so a VIP row can be
        // added on an error response too.
        if (giftDetailResult.getGiftDetailVo() != null && giftDetailResult.getGiftDetailVo().getIsvipGift() == 1) {
            LinearLayout.LayoutParams textparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(ScreenTools.dip2px(this, 13), ScreenTools.dip2px(this, 13));
            paramsImage.setMargins(0, 0, ScreenTools.dip2px(this, 4), 0);

            TextView textView = new TextView(this);
            ImageView imageView = new ImageView(this);
            textView.setLayoutParams(textparams);
            textView.setMaxLines(1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setTextColor(Color.parseColor("#8A8A8F"));
            textView.setTag("vip_remark");
            // Grey single-line text carrying the VIP remark, placed after the yellow VIP icon.
            textView.setText(giftDetailResult.getGiftDetailVo().getVipRemark());

            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(paramsImage);
            imageView.setTag("vip_remark");
            // A bundled drawable goes through the same options, so the transformation and
            // placeholder apply to it as well.
            Glide.with(this).load(R.drawable.buff_circle_vip_yellow).apply(requestOptions).into(imageView);
            ll_get_gift_detail_platform.addView(imageView);
            ll_get_gift_detail_platform.addView(textView);
        }

    }


    @Override
    public void showGiftCode(GameGetGiftResult.GetGiftVoBean getGiftVo) {
        // A null result does nothing. Otherwise the details are reloaded so the button reflects
        // the claim, and the code is shown in a popup 80% of the window wide, e.g. 864px for a
        // 1080px window.
        if (getGiftVo != null) {
            presenter.loadGiftDetail(giftId);//更新下礼包详情
            codeView = LayoutInflater.from(GiftDetailActivity.this).inflate(R.layout.popup_gift_get_code, null);
            TextView kown_textview = (TextView) codeView.findViewById(R.id.btn_kown);
            TextView code_textview = (TextView) codeView.findViewById(R.id.tv_gift_code);
            code_textview.setText(getGiftVo.getCode());

            kown_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is copied with the clipboard manager class picked by the SDK check,
                    // then the toast, dismissal and copy tracking follow.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(getGiftVo.getCode());
                    } else {
                        //得到剪贴板管理器
                        android.content.ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cmb.setPrimaryClip(ClipData.newPlainText(null, getGiftVo.getCode()));
                    }

                    ToastUtils.showToast(getApplicationContext(), "已复制到粘贴板");
                    codePopup.dismiss();

                    if (giftDetail != null && giftDetail.getGiftDetailVo() != null) {
                        TrackUtils.trackCopyGiftCode(GiftDetailActivity.this, giftDetail.getGiftDetailVo().getClassifygameid(), giftDetail.getGiftDetailVo().getName(), giftId, giftDetail.getGiftDetailVo().getIsvipGift() == 1 ? 1 : 2);
                    }

                }
            });
            codePopup = new PopupWindow(codeView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
            codePopup.setTouchable(true);
            codePopup.setOutsideTouchable(false);
            codePopup.setBackgroundDrawable(new BitmapDrawable());

            codePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Errors are logged rather than thrown; if the dismiss call throws, the
                    // opacity reset after it is skipped.
                    try {
                        codePopup.dismiss();
                        WindowAlphaUtils.setBackgroundAlpha(GiftDetailActivity.this, 1f);
                    } catch (Exception e) {
                        LogUtils.e("", "e:" + e.getMessage());
                    }
                }
            });
            // Dimmed before showing; the dismiss listener above sets opacity back to 1.
            WindowAlphaUtils.setBackgroundAlpha(GiftDetailActivity.this, 0.5f);
            codePopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            // For type 2, a sub-account dialog that is still open is closed after the code popup
            // appears.
            if (giftType == 2) {
                if (subAccountDialog != null && subAccountDialog.isShowing()) {
                    subAccountDialog.dismiss();
                }
            }
        }
    }

    @Override
    public void showGiftResultPopup(GameGetGiftResult data) {
        // Shows something only when data is non-null, its message is non-empty and it carries a
        // GetGiftVo; the popup text is the message, not a code, and unlike showGiftCode the
        // details are not reloaded.
        if (data != null) {
            String message = data.getMessage();
            if (StringUtil.isEmpty(message) || data.getGetGiftVo() == null) {
                return;
            }
            resultView = LayoutInflater.from(GiftDetailActivity.this).inflate(R.layout.popup_gift_get_result, null);
            TextView kown_textview = (TextView) resultView.findViewById(R.id.btn_kown);
            TextView code_textview = (TextView) resultView.findViewById(R.id.tv_gift_result);
            code_textview.setText(message);

            kown_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resultPopup.dismiss();
                }
            });
            // Same layout as the code popup: 80% of the window wide, focusable, and closed by its
            // button or back rather than outside taps.
            resultPopup = new PopupWindow(resultView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), WindowManager.LayoutParams.WRAP_CONTENT, true);
            resultPopup.setTouchable(true);
            resultPopup.setOutsideTouchable(false);
            resultPopup.setBackgroundDrawable(new BitmapDrawable());

            resultPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    try {
                        // Restores full window opacity once the result popup closes, logging any
                        // error instead of throwing it.
                        WindowAlphaUtils.setBackgroundAlpha(GiftDetailActivity.this, 1f);
                    } catch (Exception e) {
                        LogUtils.e("", "e:" + e.getMessage());
                    }
                }
            });
            WindowAlphaUtils.setBackgroundAlpha(GiftDetailActivity.this, 0.5f);
            resultPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }



    }


}
