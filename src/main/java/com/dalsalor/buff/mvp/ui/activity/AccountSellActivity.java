/*
 * Drives the screen where a user lists a game role for sale. It reads the game and, when editing,
 * the earlier listing from the launching intent. The user confirms a phone number with an SMS
 * code, which loads the linked Fan accounts and the chosen game user's spend. Form edits, image
 * uploads, member switches and loaded results all lead to refreshSubmitState, which enables the
 * submit button only when isFormValid passes. Submitting checks the price floor, real-name and
 * adult status, and agreement to the seller notice before calling submitSale on e, while
 * AccountSellView callbacks bring responses back into the form and record analytics events.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ComponentFactory;
import com.dalsalor.buff.di.module.ActivityModule6;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.module.contract.AccountSellView;
import com.dalsalor.buff.manager.UserManager;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckRoleTradePopupBean;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.TradeExplainBean;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.buff.mvp.presenter.AccountSellPresenter;
import com.dalsalor.buff.mvp.ui.adapter.UploadImgAdapter;
import com.dalsalor.buff.mvp.ui.dialog.MessageDialog;
import com.dalsalor.buff.mvp.ui.dialog.ConfirmDialog;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.buff.mvp.ui.view.MemberSelectPopup;
import com.dalsalor.buff.mvp.ui.view.VerifyCodePopup;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * 卖号页
 */
public class AccountSellActivity extends BuffBaseActivity<AccountSellPresenter> implements AccountSellView, MemberSelectPopup.OnMemberSelectListener, UploadImgAdapter.OnImageActionListener {

    /**
     * Request code passed to the picture selector's forResult; onActivityResult only processes
     * results carrying this code.
     */
    private static final int REQUEST_CODE_CHOOSE_PICTURE = 188;

    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    @BindView(R.id.iv_game_icon)
    ImageView ivGameIcon;

    @BindView(R.id.tv_game_name)
    GameNameTextView tvGameName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;

    @BindView(R.id.tv_fan_change)
    TextView tvFanChange;

    @BindView(R.id.tv_fan_account)
    TextView tvFanAccount;

    @BindView(R.id.et_game_role_name)
    EditText etGameRoleName;

    @BindView(R.id.et_game_service)
    EditText etGameService;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.bottom_tv)
    TextView bottom_tv;

    @BindView(R.id.et_two_pwd)
    EditText et_two_pwd;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.kfdc_img)
    ImageView kfdc_img;
    @BindView(R.id.kfdc_tv)
    TextView kfdc_tv;
    @BindView(R.id.zjsc_img)
    ImageView zjsc_img;
    @BindView(R.id.zjsc_tv)
    TextView zjsc_tv;
    @BindView(R.id.tv_price_directions)
    TextView tvPriceDirections;

    String phone;      //手机号, 编辑时由上个界面传入
    String title;      //编辑时由上个界面传入的标题
    String account;    //Fan账号
    String smallAccount;      //小号
    String accountZone;        //编辑时由上个界面传入的区服
    String accountRole;        //编辑时由上个界面传入的角色名
    String recommendedReasons;   //编辑时由上个界面传入的推荐理由
    double accountAmount;        //消费的金额
    double saleMoney;         //编辑时由上个界面传入的定价

    boolean explainAgreed = false;      //是否已同意卖家须知
    boolean consumeChecked = false;     //是否已查询到消费金额

    /**
     * Id of the listing being edited; 0 means a new listing, which skips the edit prefill and
     * selects the new-sale arguments in submitSale calls.
     */
    int editId = 0;

    UploadImgAdapter uploadAdapter;

    String gameIcon;
    String gameName;
    int gameId;

    RequestOptions glideOptions;

    /**
     * When true, onSellSuccess returns the new listing id through setResult instead of opening the
     * record detail page.
     */
    boolean isForResult = false;

    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Seller-notice items; null until onTradeExplainLoaded runs, and while null showTradeExplain
     * only requests them again instead of opening.
     */
    private RoleTradeExplainResult roleTradeExplain;
    /**
     * True when the user uploads screenshots themselves: the grid is shown and isFormValid
     * requires at least one uploaded image. False for the other option, where images are not
     * required. Sent to analytics as 1 or 2.
     */
    boolean selfUploadMode = true;

    /**
     * Caches the notice so a later showTradeExplain can build its popup from it.
     */
    @Override
    public void onTradeExplainLoaded(RoleTradeExplainResult result) {
        this.roleTradeExplain = result;
    }

    /**
     * Shows an HTML dialog only when the response has data with a non-zero status; null data or
     * status 0 shows nothing.
     */
    @Override
    public void onTradePopupChecked(CheckRoleTradePopupResult result) {
        CheckRoleTradePopupBean data = result.getData();
        if (data != null && data.getStatus() != 0) {
            String content = result.getData().getContent();
            MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder();
            builder.setTitle("\u4ea4\u6613\u53d8\u52a8\u8bf4\u660e");
            builder.setContent(Html.fromHtml(content));
            builder.setContentGravity(Gravity.LEFT);
            Dialog dialog = builder.build(AccountSellActivity.this);
            dialog.show();
        }
    }

    /**
     * Confirm handler for the real-name dialog built in openVerifiedPage: it opens the
     * verification page first, then dismisses the dialog.
     */
    class VerifiedDialogListener implements DialogInterface.OnClickListener {
        private final AccountSellActivity activity;

        VerifiedDialogListener(AccountSellActivity accountSellActivity) {
            this.activity = accountSellActivity;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            activity.openVerifiedPageIntent();
            dialogInterface.dismiss();
        }
    }

    /**
     * Setup entry point. It adjusts density and the status bar, keeps the keyboard hidden at
     * start, reads the game from the intent and tracks a page view. When editing, it prefills the
     * form. It then disables submit until validation passes and requests the seller notice and the
     * trade-change popup check.
     */
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        titleLayout.setTitleText("\u51fa\u552e\u89d2\u8272");
        // Back in the title bar only finishes the page; the two right-side actions do nothing
        // here.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finishPage();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {

            }
        });

        // The game id defaults to 0 when the extra is absent, and is sent with tracking, the
        // account lookup and submission.
        gameId = getIntent().getIntExtra("gameId", 0);
        gameIcon = getIntent().getStringExtra("gameIcon");
        gameName = getIntent().getStringExtra("gameName");
        String realGameName = getIntent().getStringExtra("realGameName");
        String suffixGameName = getIntent().getStringExtra("suffixGameName");
        tvGameName.setNameAndSuffix(realGameName, suffixGameName);

        // Page-view analytics event; a JSONException from put is only printed, so setup continues
        // either way.
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject variable = new JSONObject();
        TrackUtils2.addCommonProperties(this, variable);
        try {
            variable.put("Buff_classified_id", gameId);
            variable.put("Buff_classifed_name", gameName);
            instance.track("sell_account_page_views", variable);
            LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u6d4f\u89c8\u6570");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        isForResult = getIntent().getBooleanExtra("isForResult", false);
        editId = getIntent().getIntExtra("id", 0);

        // Placeholder and error drawables cover the time while gameIcon loads and a failed load.
        glideOptions = new RequestOptions();
        glideOptions.transform(new ImageTransformation(this))
                .placeholder(R.drawable.remote_img_palceholder)
                .error(R.drawable.error_img);
        Glide.with(this).load(gameIcon).apply(glideOptions).into(ivGameIcon);

        // Watchers are attached before the edit prefill below, so setting the prefilled text
        // already triggers refreshSubmitState.
        addInputWatchers();

        //编辑
        if (editId != 0) {
            // Edit mode restores the account credentials and listing fields from the intent.
            // consumeChecked is set true because the spend amount also comes from the intent, so
            // no spend lookup is needed.
            phone = getIntent().getStringExtra("phone");
            title = getIntent().getStringExtra("title");
            account = getIntent().getStringExtra("account");
            smallAccount = getIntent().getStringExtra("small_account");
            password = getIntent().getStringExtra("pswd");
            accountZone = getIntent().getStringExtra("accountzone");
            accountRole = getIntent().getStringExtra("accountrole");
            recommendedReasons = getIntent().getStringExtra("recommendedreasons");
            pfGameId = getIntent().getIntExtra("pfgameid", 0);
            accountAmount = getIntent().getDoubleExtra("accountamount", 0);
            saleMoney = getIntent().getDoubleExtra("salemoney", 0);

            consumeChecked = true;
            etTitle.setText(title);
            etGameService.setText(accountZone);
            etGameRoleName.setText(accountRole);
            etRecommend.setText(recommendedReasons);
            // saleMoney is a double, so a price of 120 appears as 120.0, which the price watcher
            // parses normally.
            etPrice.setText(saleMoney + "");

            // After one second, handler message 1 opens the verify popup prefilled with the passed
            // phone; onDestroy removes the message if the page closes first.
            handler.sendEmptyMessageDelayed(1, 1000);
        }

        // Submit starts disabled; after this only refreshSubmitState changes it.
        btnCommit.setEnabled(false);
        initImageUpload();
        updateImageTypeView();

        // Both requests run on every open; their results arrive in onTradeExplainLoaded and
        // onTradePopupChecked.
        e.loadTradeExplain();
        e.checkTradePopup();
    }

    /**
     * Builds the component from appComponent and an ActivityModule6 bound to this activity, then
     * injects this activity through it.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        ComponentFactory.ComponentBuilder componentBuilder = ComponentFactory.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.activityModule6(new ActivityModule6(this));
        componentBuilder.build().inject(this);
    }

    /**
     * Main-thread handler used only for the delayed edit-mode message: what == 1 opens the verify
     * popup with the stored phone, and other messages are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showVerifyPopup(phone);
            }
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.buff_account_sell_act;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed message so showVerifyPopup cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * One click handler for submit, the account field, the notice tip, the account switch link and
     * the two image-upload choices.
     */
    @OnClick({R.id.btn_commit, R.id.tv_fan_account, R.id.tv_tip, R.id.tv_fan_change, R.id.zjsc_layout, R.id.kfdc_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Taps within 1000 ms of the previous one are ignored, so a double tap produces a
                // single submission attempt.
                if (TimeUtils.isFastDoubleClick(1000)) {
                    return;
                }
                // The price floor is checked again here: 5.5 shows a toast and stops, while 6
                // continues to the user checks.
                double price = Double.parseDouble(etPrice.getText().toString());
                if (price < 6) {
                    ToastUtils.show(AccountSellActivity.this, "\u5b9a\u4ef7\u4e0d\u80fd\u4f4e\u4e8e6\u4e2a\u5e73\u53f0\u5e01");
                    return;
                } else {
                    // Without cached user data the tap does nothing. Real-name status 0 leads to
                    // the verification dialog, adult flag 0 leads to the minor dialog, and only a
                    // verified adult reaches submission.
                    UserDataBean userDataBean = UserManager.getInstance().getUserData();
                    if (userDataBean == null)
                        return;
                    if (userDataBean.getRealnameStatus() == 0) {//0: 未实名  1 ：实名
                        openVerifiedPage();

                    } else {
                        if (userDataBean.getIsAdult() == 0) {//0:未成年 1：成年人
                            showMinorDialog();
                        } else {
                            String safePwd = et_two_pwd.getText().toString().trim();
                            String remark = et_beizhu.getText().toString().trim();

                            if (explainAgreed) {//已同意, 直接提交

                                // Edit submits the fields restored from the intent together with
                                // editId. A new sale reads them from the selected member and game
                                // user and passes 0 as the id. Both paths pass false in the
                                // position where the notice popup's submit passes true.
                                if (editId != 0) {//编辑
                                    e.submitSale(gameId, etTitle.getText().toString(), phone,
                                            account, smallAccount, password, accountAmount, etGameService.getText().toString(),
                                            etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()),
                                            etRecommend.getText().toString(), pfGameId, editId, false, safePwd, remark,
                                            selfUploadMode, uploadedImageIds);
                                } else {
                                    e.submitSale(gameId, etTitle.getText().toString(), phone,
                                            member.getUserName(), gameUser.getGameUserName(), member.getPassword(),
                                            accountAmount, etGameService.getText().toString(),
                                            etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()),
                                            etRecommend.getText().toString(), gameUser.getGameId(), 0, false, safePwd, remark,
                                            selfUploadMode, uploadedImageIds);
                                }

                            } else {//未同意, 弹出卖家须知
                                showTradeExplain(true);
                            }
                        }
                    }
                }
                break;

            // Opens the SMS verify popup and toggles the keyboard. Because the popup is cached,
            // the empty phone only applies if the popup is created here.
            case R.id.tv_fan_account:
                showVerifyPopup("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.tv_tip:
                showTradeExplain(false);
                break;
            case R.id.tv_fan_change:
                showMemberPopup();
                break;
            // Each upload-mode tap re-renders the radio pair and re-runs validation, then logs the
            // chosen mode: 1 for self upload, 2 for the other option.
            case R.id.zjsc_layout: {
                selfUploadMode = true;
                updateImageTypeView();
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject variable = new JSONObject();
                TrackUtils2.addCommonProperties(this, variable);
                try {
                    variable.put("Buff_classified_id", gameId);
                    variable.put("Buff_classifed_name", gameName);
                    variable.put("upload_img_type", 1);
                    instance.track("sell_img_upload_type_click", variable);
                    LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u9009\u62e9\u622a\u56fe\u4e0a\u4f20\u65b9\u5f0f-\u70b9\u51fb\u6570");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.kfdc_layout: {
                selfUploadMode = false;
                updateImageTypeView();
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject variable = new JSONObject();
                TrackUtils2.addCommonProperties(this, variable);
                try {
                    variable.put("Buff_classified_id", gameId);
                    variable.put("Buff_classifed_name", gameName);
                    variable.put("upload_img_type", 2);
                    instance.track("sell_img_upload_type_click", variable);
                    LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u9009\u62e9\u622a\u56fe\u4e0a\u4f20\u65b9\u5f0f-\u70b9\u51fb\u6570");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * Submit is allowed only when every check holds. In self-upload mode, having no uploaded image
     * returns false before any field is read. Every text field must be non-empty, the account
     * fields must be set, the price must parse to at least 6, and consumeChecked must be true.
     * Example: "5" fails hasPriceAbove, and "." fails to parse, so it stays false.
     */
    private boolean isFormValid() {
        if (selfUploadMode && uploadedImageIds.size() <= 0) {
            return false;
        }
        // hasPhone is true when the recommendation field has text.
        boolean hasPhone = !StringUtil.isEmpty(etRecommend.getText().toString());
        boolean hasTitleContent = !StringUtil.isEmpty(etTitle.getText().toString());
        boolean hasPriceValue = !StringUtil.isEmpty(etPrice.getText().toString());
        boolean hasRoleName = !StringUtil.isEmpty(etGameRoleName.getText().toString());
        boolean hasServerZone = !StringUtil.isEmpty(etGameService.getText().toString());
        // account, smallAccount and pfGameId stay empty or 0 until onFanInfoLoaded,
        // onMemberSelected or the edit intent fill them.
        boolean hasAccountName = !StringUtil.isEmpty(account);
        boolean hasStatus = !StringUtil.isEmpty(smallAccount);
        boolean hasGameType = pfGameId != 0;
        String price = etPrice.getText().toString();
        boolean hasPriceAbove = false;
        if (!TextUtils.isEmpty(price)) {
            try {
                double priceDouble = Double.parseDouble(price);
                if (priceDouble >= 6) {
                    hasPriceAbove = true;
                }
            } catch (NumberFormatException e) {
                // 输入中的价格(如".")还不是有效数字
            }
        }
        boolean checkButton = hasPhone && hasTitleContent && hasPriceValue && hasRoleName && hasServerZone &&
                hasAccountName && hasStatus && hasGameType && hasPriceAbove && consumeChecked;
        return checkButton;
    }

    /**
     * Handles only successful returns carrying the picker request code. It collects the compressed
     * path of each picked image and sends the batch for upload. pickedImagePaths is replaced
     * rather than appended, so onUploadResult compares against this batch only.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE_PICTURE:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    pickedImagePaths = new ArrayList<>();
                    if (images != null && images.size() > 0) {
                        for (LocalMedia image : images) {
                            pickedImagePaths.add(image.getCompressPath());
                        }
                    }
                    // A null or empty selection still calls uploadImages, with an empty list.
                    e.uploadImages(pickedImagePaths);
                    break;
            }
        }
    }

    /**
     * Paths of the most recent picker batch, kept until its upload result arrives.
     */
    List<String> pickedImagePaths = new ArrayList<>();

    /**
     * An upload is accepted only when the number of returned ids equals the number of images sent,
     * e.g. 3 picked and 3 ids returned. Then paths and ids are appended to the parallel lists, so
     * index i in both refers to the same image. A null result, no ids or a count mismatch such as
     * 2 ids for 3 images drops the whole batch with a failure toast. Either outcome is tracked (1
     * success, 2 failure) and validation re-runs.
     */
    @Override
    public void onUploadResult(UploadResult result) {
        if (result != null
                && result.getDataList().size() > 0
                && result.getDataList().size() == pickedImagePaths.size()) {
            selectedImagePaths.addAll(pickedImagePaths);
            uploadedImageIds.addAll(result.getDataList());
            uploadAdapter.setImages(selectedImagePaths);
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject variable = new JSONObject();
            TrackUtils2.addCommonProperties(this, variable);
            try {
                variable.put("Buff_classified_id", gameId);
                variable.put("Buff_classifed_name", gameName);
                variable.put("img_up_res", 1);
                instance.track("sell_upload_imgs_click", variable);
                LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u4e0a\u4f20\u56fe\u7247-\u70b9\u51fb\u6570");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show(AccountSellActivity.this, "\u4e0a\u4f20\u5931\u8d25");
            AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
            JSONObject variable = new JSONObject();
            TrackUtils2.addCommonProperties(this, variable);
            try {
                variable.put("Buff_classified_id", gameId);
                variable.put("Buff_classifed_name", gameName);
                variable.put("img_up_res", 2);
                instance.track("sell_upload_imgs_click", variable);
                LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u4e0a\u4f20\u56fe\u7247-\u70b9\u51fb\u6570");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        refreshSubmitState();
    }

    @BindView(R.id.rl_price_refer)
    RelativeLayout rlPriceRefer;

    @BindView(R.id.et_price)
    EditText etPrice;

    @BindView(R.id.et_recommend)
    EditText etRecommend;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.tv_has_consume)
    TextView tvHasConsume;

    // 当前可出售小号的游戏id
    int pfGameId;

    FanInfoResult fanInfo;
    FanInfoResult.MemberListBean member;
    FanInfoResult.MemberListBean.GameUserListBean gameUser;

    /**
     * Stops any loading dialog started for a request and shows the message unless it is empty.
     */
    @Override
    public void showError(String errorMsg) {
        DialogLoader.stopLoading();
        if (!StringUtil.isEmpty(errorMsg)) {
            ToastUtils.show(AccountSellActivity.this, errorMsg);
        }
    }

    /**
     * After the toast, lets the verify popup update itself for a sent code.
     */
    @Override
    public void onSendCodeSuccess(BaseResult result) {
        ToastUtils.show(AccountSellActivity.this, "\u77ed\u4fe1\u53d1\u9001\u6210\u529f");
        verifyPopup.onCodeSent();
    }

    /**
     * Opens VerifiedActivity with type 0; called from VerifiedDialogListener.
     */
    public void openVerifiedPageIntent() {
        Intent intent = new Intent(AccountSellActivity.this, VerifiedActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }

    public void finishPage() {
        finish();
    }

    /**
     * Tracks a successful sale together with the upload mode. It then either returns the new
     * listing id to the caller (isForResult) or opens that listing's detail page, and closes this
     * page in both cases.
     */
    @Override
    public void onSellSuccess(SellAccountResult result, boolean isAddCard) {
        ToastUtils.show(AccountSellActivity.this, result.getMessage());
        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject variable = new JSONObject();
        TrackUtils2.addCommonProperties(AccountSellActivity.this, variable);
        try {
            variable.put("Buff_classified_id", gameId);
            variable.put("Buff_classifed_name", gameName);
            variable.put("Buff_is_sale_success", "success");
            variable.put("upload_img_type", selfUploadMode ? 1 : 2);
            instance.track("sell_account_page_sell_btn_clicks", variable);
            LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u51fa\u552e\u6309\u94ae");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (isForResult) {
            Intent intent = new Intent();
            intent.putExtra("id", result.getId());
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent(this, SellRecordDetailActivity.class);
            intent.putExtra("id", result.getId());
            startActivity(intent);
        }

        finishPage();
    }

    /**
     * Only records the failed attempt; the form is left unchanged.
     */
    @Override
    public void onSellFailed(boolean isAddCard) {

        AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
        JSONObject variable = new JSONObject();
        TrackUtils2.addCommonProperties(AccountSellActivity.this, variable);
        try {
            variable.put("Buff_classified_id", gameId);
            variable.put("Buff_classifed_name", gameName);
            variable.put("Buff_is_sale_success", "failure");
            variable.put("upload_img_type", selfUploadMode ? 1 : 2);
            instance.track("sell_account_page_sell_btn_clicks", variable);
            LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u51fa\u552e\u6309\u94ae");
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Passes the intent to Preconditions.a and then to ArmsUtils.a; onLoginExpired calls it with a
     * MainActivity intent.
     */
    public void prepareIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * Handles the account lookup made after SMS verification. No linked accounts, or no sellable
     * game users, ends with a toast and leaves the form unchanged. Otherwise the phone row shows
     * the confirmed phone, and the switch link appears only when there is more than one member.
     * The chosen member and its first game user fill the account fields, and the spend lookup
     * starts. Submit stays off until onConsumeLoaded sets consumeChecked.
     */
    @Override
    public void onFanInfoLoaded(FanInfoResult fanInfo) {
        DialogLoader.stopLoading();

        verifyPopup.dismiss();
        this.fanInfo = fanInfo;

        if (fanInfo.getSize() == 0) {
            ToastUtils.show(AccountSellActivity.this, "\u672a\u7ed1\u5b9a\u6e38\u620f Fan \u8d26\u53f7\uff0c\u8bf7\u8fdb\u5165\u6e38\u620f\u5185\u7ed1\u5b9a");
            return;
        } else if (fanInfo.getTotalGameUser() == 0) {
            ToastUtils.show(AccountSellActivity.this, "\u65e0\u53ef\u51fa\u552e\u8d26\u53f7");
            return;
        }

        rlPhone.setVisibility(View.VISIBLE);
        tvPhone.setText(phone);

        if (fanInfo.getSize() == 1) {
            tvFanChange.setVisibility(View.GONE);
        } else {
            tvFanChange.setVisibility(View.VISIBLE);
        }

        // The first member that has a game user, and its first game user, are chosen by default.
        // Switching can change the member, but the game user is always that member's first one.
        member = fanInfo.getMemberList().get(0);
        for (FanInfoResult.MemberListBean m : fanInfo.getMemberList()) {
            if (m.getGameUserList() != null && !m.getGameUserList().isEmpty()) {
                member = m;
                break;
            }
        }
        gameUser = member.getGameUserList().get(0);//取第一个元素

        account = member.getUserName();
        smallAccount = gameUser.getGameUserName();
        password = member.getPassword();
        pfGameId = gameUser.getGameId();

        tvFanAccount.setText(member.getUserName());
        // A disabled view receives no clicks, so after an account loads, tapping the field no
        // longer reopens the verify popup.
        tvFanAccount.setEnabled(false);
        tvFanAccount.setTextColor(0xFF8A8A8F);

        rlPriceRefer.setVisibility(View.VISIBLE);

        // The spend lookup uses the member id plus the game user's id and game id; its result
        // arrives in onConsumeLoaded.
        e.loadConsumeNum(member.getMemberId(), gameUser.getGameUserId(), gameUser.getGameId());
    }

    /**
     * Marks the spend as known, which is the last account-side condition isFormValid needs. It
     * stores the paid amount sent with submitSale, shows it after a yuan sign and re-runs
     * validation.
     */
    @Override
    public void onConsumeLoaded(GetConsumeNumResult result) {
        consumeChecked = true;

        btnCommit.setText("\u786e\u8ba4\u51fa\u552e");

        this.accountAmount = result.getPayAmount();
        tvHasConsume.setText("\u00a5" + result.getPayAmount());
        refreshSubmitState();
    }

    String password;    //Fan账号的密码

    /**
     * Verify popup, created on first use and reused afterwards; its phone and code are read in
     * verifyClickListener.
     */
    VerifyCodePopup verifyPopup;

    /**
     * 显示验证码界面
     *
     * @param phone 预填的手机号
     */
    private void showVerifyPopup(String phone) {
        // Later calls reuse the same popup, so the phone argument only takes effect on the first
        // call.
        if (verifyPopup == null) {
            verifyPopup = new VerifyCodePopup(this, verifyClickListener, phone);
        }
        verifyPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        KeyboardUtils.toggleSoftInput(this);
    }

    /**
     * Member switch popup, built once from the member list of the fanInfo present on first use.
     */
    MemberSelectPopup memberPopup;

    /**
     * 显示Fan账号切换弹窗
     */
    private void showMemberPopup() {
        // fanInfo is set before the switch link becomes visible, since onFanInfoLoaded shows the
        // link only after storing it.
        if (memberPopup == null) {
            memberPopup = new MemberSelectPopup(this, fanInfo.getMemberList(), this);
        }
        memberPopup.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Seller-notice content view and popup, each built once and reused; only the button listeners
     * are replaced on each show.
     */
    View explainView;
    PopupWindow explainPopup;

    /**
     * Shows the seller notice; when commit is true, agreeing also submits the sale. If the notice
     * has not loaded yet, it only requests it again, and the user has to tap once more after it
     * arrives.
     */
    private void showTradeExplain(final boolean commit) {
        if (roleTradeExplain == null) {
            e.loadTradeExplain();
            return;
        }
        // Rows are added only when the view is first inflated, from the notice loaded at that
        // time. Each row can take its own color, and a color string that Color.parseColor rejects
        // leaves the default text color.
        if (explainView == null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            explainView = inflater.inflate(R.layout.buff_account_sell_explain_popup, null);
            final LinearLayout container = explainView.findViewById(R.id.ll_content);

            for (TradeExplainBean dataListBean : roleTradeExplain.getDataList()) {
                View view = inflater.inflate(R.layout.buff_account_sell_explain_popup_item, container, false);
                TextView invalid = view.findViewById(R.id.tv_content);
                invalid.setText(dataListBean.getContent());
                if (StringUtil.isNotEmpty(dataListBean.getColor())) {
                    try {
                        invalid.setTextColor(Color.parseColor(dataListBean.getColor()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                container.addView(view);
            }
        }
        if (explainPopup == null) {
            // Width is 89% of the window width, e.g. 1080 px gives 961 px after the int cast; the
            // last argument makes the popup focusable.
            explainPopup = new PopupWindow(explainView, (int) (ScreenTools.getWindowsWidth(this) * 0.89), WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        KeyboardUtils.hideSoftInput(AccountSellActivity.this);

        // Listeners are set again on every call, so the commit flag of the latest call decides
        // whether agreeing submits.
        TextView cancelText = explainView.findViewById(R.id.btn_cancel);
        TextView sureText = explainView.findViewById(R.id.btn_agree);
        final CheckBox agreeCheckBox = explainView.findViewById(R.id.cb_agree);

        // Cancel closes the notice and records the attempt as a failed sale.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                explainPopup.dismiss();
                AbstractGrowingIO instance = AbstractGrowingIO.getInstance();
                JSONObject variable = new JSONObject();
                TrackUtils2.addCommonProperties(AccountSellActivity.this, variable);
                try {
                    variable.put("Buff_classified_id", gameId);
                    variable.put("Buff_classifed_name", gameName);
                    variable.put("Buff_is_sale_success", "failure");
                    variable.put("upload_img_type", selfUploadMode ? 1 : 2);
                    instance.track("sell_account_page_sell_btn_clicks", variable);
                    LogUtils.d("GrowIO", "\u5356\u53f7\u9875-\u51fa\u552e\u6309\u94ae");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Agreeing needs the checkbox ticked. It then sets explainAgreed for the rest of this
        // activity's life, hides the tip link, submits when commit is true (passing true where the
        // direct path passes false) and closes the popup. If the box is unticked, a toast appears
        // and the popup stays open.
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (agreeCheckBox.isChecked()) {
                    explainAgreed = true;
                    tvTip.setVisibility(View.GONE);

                    String safePwd = et_two_pwd.getText().toString().trim();
                    String remark = et_beizhu.getText().toString().trim();

                    if (commit) {
                        if (editId != 0) {//编辑
                            e.submitSale(gameId, etTitle.getText().toString(), phone,
                                    account, smallAccount, password, accountAmount, etGameService.getText().toString(),
                                    etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()),
                                    etRecommend.getText().toString(), pfGameId, editId, true, safePwd, remark,
                                    selfUploadMode, uploadedImageIds);
                        } else {
                            e.submitSale(gameId, etTitle.getText().toString(), phone,
                                    member.getUserName(), gameUser.getGameUserName(), member.getPassword(),
                                    accountAmount, etGameService.getText().toString(),
                                    etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()),
                                    etRecommend.getText().toString(), gameUser.getGameId(), 0, true, safePwd, remark,
                                    selfUploadMode, uploadedImageIds);
                        }
                    }
                    explainPopup.dismiss();
                } else {
                    ToastUtils.show(AccountSellActivity.this, "\u8bf7\u5148\u9605\u8bfb\u5356\u5bb6\u987b\u77e5!");
                }

            }
        });

        // A background drawable combined with outside-touchable lets a tap outside the popup
        // dismiss it.
        explainPopup.setBackgroundDrawable(new BitmapDrawable());
        explainPopup.setTouchable(true);
        explainPopup.setOutsideTouchable(true);
        // Every dismissal, by button or by outside tap, restores full window alpha after the
        // dimming applied below; failures are only logged.
        explainPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                //恢复窗口背景透明度
                try {
                    WindowAlphaUtils.setBackgroundAlpha(AccountSellActivity.this, 1f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
        //显示popwindow
        WindowAlphaUtils.setBackgroundAlpha(this, 0.5f);
        explainPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Handles the two verify popup buttons: confirming a code and requesting one.
     */
    View.OnClickListener verifyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Confirm requests the account list for the typed phone, code and game, and stores
                // the phone for onFanInfoLoaded to show. It also shows a loading dialog, which
                // onFanInfoLoaded, showError or onLoginExpired stops.
                case R.id.btn_confirm:
                    e.loadFanInfo(verifyPopup.getPhone(), verifyPopup.getCode(), gameId);
                    phone = verifyPopup.getPhone();    //记录输入的手机号, 拿到Fan账号信息后显示
                    DialogLoader.showLoading(AccountSellActivity.this);
                    break;
                case R.id.tv_get_code:
                    // Requesting a code needs a non-empty phone of exactly 11 characters; a
                    // 10-digit entry, for example, only shows a toast. A valid phone sends the
                    // code and puts the popup into its requested state.
                    if (!StringUtil.isEmpty(verifyPopup.getPhone())) {
                        if (verifyPopup.getPhone().length() != 11) {
                            ToastUtils.show(AccountSellActivity.this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7!");
                        } else {
                            e.sendCode(verifyPopup.getPhone());
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // runOnUiThread makes the popup update happen on the main
                                    // thread, where views must be changed.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            verifyPopup.onCodeRequested();
                                        }
                                    });

                                }
                            }).start();

                        }

                    } else {
                        ToastUtils.show(AccountSellActivity.this, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7!");
                    }
                    break;
            }
        }
    };

    /**
     * Stops loading, posts a login_out event on the event bus, clears the login through
     * AppParamsUtils, shows a toast and hands a MainActivity intent to prepareIntent.
     */
    @Override
    public void onLoginExpired() {
        DialogLoader.stopLoading();
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(AccountSellActivity.this);
        ToastUtils.show(AccountSellActivity.this, "\u60a8\u7684\u767b\u5f55\u4fe1\u606f\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55!");
        prepareIntent(new Intent(AccountSellActivity.this, MainActivity.class));
    }

    /**
     * A member without game users is rejected with a toast and nothing changes. Otherwise the
     * account fields move to that member's first game user and consumeChecked is cleared, so
     * submit stays disabled until the new spend arrives in onConsumeLoaded.
     */
    @Override
    public void onMemberSelected(FanInfoResult.MemberListBean member, int pos) {
        if (member.getGameUserList() == null || member.getGameUserList().isEmpty()) {
            ToastUtils.show(AccountSellActivity.this, "\u65e0\u53ef\u51fa\u552e\u8d26\u53f7");
            return;
        }
        this.member = member;

        tvFanAccount.setText(member.getUserName());
        consumeChecked = false;

        gameUser = member.getGameUserList().get(0);//只取第一个元素

        account = member.getUserName();
        smallAccount = gameUser.getGameUserName();
        password = member.getPassword();
        pfGameId = gameUser.getGameId();

        rlPriceRefer.setVisibility(View.VISIBLE);

        e.loadConsumeNum(member.getMemberId(), gameUser.getGameUserId(), gameUser.getGameId());

        refreshSubmitState();
    }

    @BindView(R.id.rv_upload)
    RecyclerView rv_upload;

    /**
     * Server ids of uploaded images, index-aligned with selectedImagePaths. Only onUploadResult
     * and onDeleteClick change them, and each updates both lists together.
     */
    List<Integer> uploadedImageIds = new ArrayList<>();

    /**
     * Local paths shown in the upload grid, in the same order as uploadedImageIds.
     */
    ArrayList<String> selectedImagePaths = new ArrayList<>();

    /**
     * position is an int, so List.remove removes by index in both lists and keeps them aligned;
     * deleting position 1 of three images drops the second path and the second id.
     */
    @Override
    public void onDeleteClick(int position) {
        selectedImagePaths.remove(position);
        uploadedImageIds.remove(position);
        uploadAdapter.setImages(selectedImagePaths);
        refreshSubmitState();
    }

    /**
     * With images present, the tile whose index equals the image count is the add button, and it
     * opens the picker for the remaining slots (3 images leave 6); taps on existing images do
     * nothing here. With no images, any tap opens the picker with all 9 slots. The picker is
     * started from the callback given to PermissionHelper.request, and its result returns through
     * onActivityResult.
     */
    @Override
    public void onImageClick(int position) {
        if (selectedImagePaths.size() > 0) {
            if (position == selectedImagePaths.size()) { // 添加按钮

                PermissionHelper.request(this, BuffPermission.STORAGE_IMAGE_VIEW, () -> {    //权限申请
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(9 - selectedImagePaths.size())
                            .isCamera(true)
                            .enableCrop(false)
                            .compress(true)
                            .previewEggs(true)
                            .withAspectRatio(1, 1)
                            .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                            .forResult(REQUEST_CODE_CHOOSE_PICTURE);
                    return null;
                });

            }
        } else {
            PermissionHelper.request(this, BuffPermission.STORAGE_IMAGE_VIEW, () -> {    //权限申请
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .isCamera(true)
                        .enableCrop(false)
                        .compress(true)
                        .previewEggs(true)
                        .withAspectRatio(1, 1)
                        .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                        .forResult(REQUEST_CODE_CHOOSE_PICTURE);
                return null;
            });
        }
    }

    /**
     * 显示未成年提示弹窗
     */
    private void showMinorDialog() {
        // A one-button dialog with no listener attached.
        MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder();
        builder.setTitle("\u63d0\u793a");
        builder.setContent((CharSequence) "\u672a\u6210\u5e74\u4eba\u7981\u6b62\u8fdb\u884c\u8d26\u53f7\u4ea4\u6613");
        builder.setButtonText("\u786e\u5b9a");
        Dialog minorDialog = builder.build(this);
        minorDialog.show();
    }

    /**
     * 显示实名认证提示弹窗
     */
    private void openVerifiedPage() {
        // The confirm button is wired to VerifiedDialogListener, which opens VerifiedActivity.
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder();
        builder.setTitle("\u5b9e\u540d\u8ba4\u8bc1");
        builder.setContent("\u8bf7\u5148\u5b9e\u540d\u8ba4\u8bc1\u540e\u51fa\u552e\u5c0f\u53f7");
        builder.setConfirmText("\u524d\u5f80\u8ba4\u8bc1");
        builder.setOnConfirmListener(new VerifiedDialogListener(this));
        Dialog dialog = builder.build(this);
        dialog.show();
    }

    /**
     * The adapter gets 9, the same number the picker limits use, and this activity as its delete
     * and click listener; the grid has 4 columns.
     */
    void initImageUpload() {
        uploadAdapter = new UploadImgAdapter(this, 9, this, R.layout.buff_normal_upload_items);
        rv_upload.setLayoutManager(new GridLayoutManager(this, 4));
        rv_upload.setAdapter(uploadAdapter);
    }

    /**
     * Renders the two upload-mode radios from selfUploadMode. Self upload shows the grid and the
     * upload instruction string; the other mode hides the grid and shows fixed text. It ends with
     * refreshSubmitState, because the image requirement depends on the mode.
     */
    void updateImageTypeView() {
        if (selfUploadMode) {
            rv_upload.setVisibility(View.VISIBLE);

            zjsc_tv.setTextColor(Color.parseColor("#141C20"));
            zjsc_img.setBackgroundResource(R.drawable.icon_radio_checked);

            kfdc_tv.setTextColor(Color.parseColor("#8A8A8F"));
            kfdc_img.setBackgroundResource(R.drawable.icon_radio_unchecked);

            String content = getResources().getString(R.string.upload_instruction);
            bottom_tv.setText(content);
        } else {
            rv_upload.setVisibility(View.GONE);

            zjsc_img.setBackgroundResource(R.drawable.icon_radio_unchecked);
            zjsc_tv.setTextColor(Color.parseColor("#8A8A8F"));
            kfdc_img.setBackgroundResource(R.drawable.icon_radio_checked);
            kfdc_tv.setTextColor(Color.parseColor("#141C20"));
            bottom_tv.setText("\u5ba2\u670d\u5c0f\u59d0\u59d0\u5728\u5ba1\u6838\u65f6\uff0c\u5c06\u4f1a\u5e2e\u60a8\u4e0a\u4f20\u6e38\u620f\u622a\u56fe\u3002\u5176\u4e2d\u5305\u62ec\uff1a\u89d2\u8272\u6218\u529b\u3001\u6392\u540d\u3001\u80cc\u5305/\u4ed3\u5e93\u7b49\u3002\u6709\u7279\u6b8a\u622a\u56fe\u8981\u6c42\u8bf7\u5728\u5907\u6ce8\u6c47\u603b\u8bf4\u660e\u54e6~");
        }
        refreshSubmitState();


    }

    /**
     * Enables submit exactly when isFormValid passes; called by every watcher and by each state
     * change that feeds the validation.
     */
    void refreshSubmitState() {
        boolean checkButton = isFormValid();
        Log.e(a, "checkButton: " + checkButton);
        btnCommit.setEnabled(checkButton);
    }

    /**
     * Every watched field re-runs validation after each edit; only the price watcher also updates
     * a hint.
     */
    private void addInputWatchers() {

        etGameRoleName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        etGameService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        // Besides validation, the price watcher shows either the net amount or a floor warning
        // under the field.
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // A lone "." is skipped because Double.parseDouble cannot read it; the submit state
                // is still refreshed, which turns it off.
                if (s.toString().equals(".")) {
                    refreshSubmitState();
                    return;
                }

                // An empty price hides the hint.
                if (StringUtil.isEmpty(s.toString())) {
                    tvPriceDirections.setVisibility(View.GONE);
                } else {
                    double money = Double.parseDouble(s.toString());

                    // The fee is 5% of the price with a minimum of 6. A price of 200 gives a fee
                    // of 10 and shows 190.00. A price of 50 gives 2.5, so 6 applies and 44 is
                    // shown. A price of 6 nets 0. Building BigDecimal from the typed text keeps
                    // the subtraction exact.
                    if (money >= 6) {
                        BigDecimal bg = new BigDecimal("0.05");
                        BigDecimal b = new BigDecimal(s.toString());
                        tvPriceDirections.setVisibility(View.VISIBLE);

                        tvPriceDirections.setTextColor(getResources().getColor(R.color.common_text_FF6600));

                        //服务费按5%收取, 不足6个平台币时按6个收取
                        BigDecimal subtractBg;
                        if (Double.parseDouble(s.toString()) * 0.05 >= 6) {
                            subtractBg = b.multiply(bg);
                        } else {
                            subtractBg = new BigDecimal("6");
                        }
                        tvPriceDirections.setText("\u5230\u8d26" + b.subtract(subtractBg) + "\u4e2a\u5e73\u53f0\u5e01\uff0c\u670d\u52a1\u8d395%(\u6700\u4f4e6\u4e2a\u5e73\u53f0\u5e01)");

                    } else {
                        // Below 6, the hint switches to a warning color and text instead of the
                        // net amount.
                        tvPriceDirections.setTextColor(getResources().getColor(R.color.common_text_FF4D00));
                        tvPriceDirections.setVisibility(View.VISIBLE);
                        tvPriceDirections.setText("\u5b9a\u4ef7\u4e0d\u80fd\u4f4e\u4e8e6\u4e2a\u5e73\u53f0\u5e01");
                    }
                }

                refreshSubmitState();
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });

        etRecommend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSubmitState();
            }
        });
    }
}
