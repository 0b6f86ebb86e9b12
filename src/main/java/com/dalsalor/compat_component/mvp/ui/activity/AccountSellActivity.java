/*
 * Drives the sell-role screen. The seller verifies a phone by SMS code, and one bound account and
 * game user are picked from the presenter's reply. The seller then fills in the listing fields and
 * screenshots, and the listing is submitted through AccountSellPresenter.submitSellAccount.
 * Presenter results come back through the AccountSellView callbacks, such as showFanInfo,
 * showConsumeNum, showUpload and showSellAccount. These update shared fields like account,
 * smallAccount, pfGameId, consumeChecked and the two upload lists, which refreshSubmitButton turns
 * into the commit button state. An id extra starts edit mode, which prefills from intent extras
 * and opens the SMS popup after a delay.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.dalsalor.common_component.widgets.text_view.GameNameTextView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckRoleTradePopupBean;
import com.dalsalor.buff.mvp.model.entity.CheckRoleTradePopupResult;
import com.dalsalor.compat_component.mvp.model.entity.FanInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.GetConsumeNumResult;
import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;
import com.dalsalor.compat_component.mvp.model.entity.SellAccountResult;
import com.dalsalor.buff.mvp.model.entity.TradeExplainBean;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.presenter.AccountSellErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountSellFanInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.AccountSellPresenter;
import com.dalsalor.compat_component.mvp.presenter.AccountSellSmsCodeConsumer;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.presenter.PrintStackTraceConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.UploadImgAdapter;
import com.dalsalor.compat_component.mvp.ui.dialog.ConfirmDialog;
import com.dalsalor.compat_component.mvp.ui.dialog.TipsDialog;
import com.dalsalor.data_component.data.UserInfoBean;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import android.support.v4.media.ParamsHelper;
import android.support.v4.media.ServiceLocator;
import com.jess.arms.di.component.AppComponent;
import consumer.ErrorConsumer;
import app.mvp.contract.AccountSellView;
import app.mvp.contract.AccountSellContract;
import dagger.internal.DoubleCheck;
import app.listener.DispatchListener;
import io.reactivex.schedulers.Schedulers;
import module.ActivityContextModule;
import app.inject.factory.CacheViewFactory;
import app.inject.factory.CacheModelFactory;
import com.jess.arms.utils.ArmsUtils;
import app.popup2.PhoneCheckPopup;
import app.popup2.SelectAccountPopup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.android.arouter.launcher.ARouter;
import app.sdk.SdkHelper;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;

/**
 * @Description: 出售角色
 */
@Route(path = "/game_compat/account_sell")
public class AccountSellActivity extends BuffBaseActivity<AccountSellPresenter> implements AccountSellView, SelectAccountPopup.AccountSelectHost, UploadImgAdapter.ImageActionListener {

    /**
     * Used as the absent value for gameId and editId and as the edit id sent for new listings. It
     * is also the value of getRealnameStatus and isAdult that blocks a sale in onViewClicked.
     */
    public static final int DEFAULT_VALUE = 0;
    @Autowired(name = "gameIcon")
    public String gameIcon;
    @Autowired(name = "gameName")
    public String gameName;
    @Autowired(name = "gameId")
    public int gameId;

    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.et_title)
    EditText etTitle;
    @BindView(R2.id.et_game_service)
    EditText etGameService;
    @BindView(R2.id.et_game_role_name)
    EditText etGameRoleName;
    @BindView(R2.id.et_price)
    EditText etPrice;
    @BindView(R2.id.et_recommend)
    EditText etRecommend;
    @BindView(R2.id.iv_game_icon)
    ImageView ivGameIcon;
    @BindView(R2.id.rl_price_refer)
    RelativeLayout rlPriceRefer;
    @BindView(R2.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;
    @BindView(R2.id.et_two_pwd)
    EditText et_two_pwd;
    @BindView(R2.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R2.id.btn_commit)
    Button btnCommit;

    /**
     * Inflated and created lazily by the first showTipsPopup call that has roleTradeExplain, then
     * reused; the row list is not rebuilt afterwards in this class.
     */
    public PopupWindow tipsPopup;
    public View tipsView;
    /**
     * Created by the first showSmsPopup call and reused, so the phone passed on that first call is
     * the one it keeps.
     */
    public PhoneCheckPopup smsCodePopup;
    /**
     * Built from fanInfo's member list on the first tv_fan_change click, so a later fanInfo reply
     * does not change its list.
     */
    public SelectAccountPopup fanChangePopup;
    /**
     * Cached by showTradeExplain; while it is null, showTipsPopup requests it and returns without
     * showing anything.
     */
    public RoleTradeExplainResult roleTradeExplain;
    /**
     * Set only when the user ticks the box and agrees in the tips popup; once it is true, commit
     * submits directly without the popup.
     */
    public boolean tipsAgreed = false;
    /**
     * Required for the commit button. It is set by showConsumeNum or by edit mode and cleared by
     * setMember when the game user changes.
     */
    public boolean consumeChecked = false;
    /**
     * 0 means a new listing; otherwise it holds the listing id from the id extra, and submit then
     * sends the stored account fields instead of member and gameUser.
     */
    public int editId = 0;
    //编辑带的数据
    public String phone;
    public String title;
    /**
     * account, smallAccount and password are also overwritten by showFanInfo and setMember, and
     * refreshSubmitButton requires the first two to be non-empty.
     */
    public String account;
    public String smallAccount;
    public String password;
    public String accountZone;
    public String accountRole;
    /**
     * saleMoney is only shown through etPrice; accountAmount is the pay amount that gets
     * submitted, taken from the edit extras or from showConsumeNum.
     */
    public double saleMoney;
    public String recommendReasons;
    public double accountAmount;

    @BindView(R2.id.tv_tip)
    TextView tvTip;

    /**
     * fanInfo keeps the last account lookup reply; member and gameUser are the current selection
     * that new listings are submitted with.
     */
    public FanInfoResult fanInfo;
    public FanInfoResult.MemberListBean member;
    public FanInfoResult.MemberListBean.GameUserListBean gameUser;

    /**
     * Decides how showSellAccount ends: it either returns the new id to the caller or opens the
     * record detail screen.
     */
    @Autowired(name = "isForResult")
    public boolean forResult = false;

    public RequestOptions requestOptions;

    @BindView(R2.id.tv_fan_account)
    TextView tvFanAccount;

    @BindView(R2.id.tv_fan_change)
    TextView tvFanChange;

    @BindView(R2.id.tv_has_consume)
    TextView tvHasConsume;

    @BindView(R2.id.tv_price_directions)
    TextView tvPriceDirections;

    @BindView(R2.id.bottom_tv)
    TextView bottom_tv;

    @BindView(R2.id.tv_game_name)
    GameNameTextView tvGameName;

    @Autowired(name = "realGameName")
    public String realGameName;

    @Autowired(name = "suffixGameName")
    public String suffixGameName;

    /**
     * Must be non-zero for commit. It comes from the selected game user, or from the pfgameid
     * extra in edit mode.
     */
    public int pfGameId;

    //截图上传
    @BindView(R2.id.zjsc_img)
    ImageView zjsc_img;

    @BindView(R2.id.zjsc_tv)
    TextView zjsc_tv;

    @BindView(R2.id.kfdc_img)
    ImageView kfdc_img;

    @BindView(R2.id.rv_upload)
    RecyclerView rv_upload;

    //人工上传
    @BindView(R2.id.kfdc_tv)
    TextView kfdc_tv;

    /**
     * true is screenshot mode, which needs at least one uploaded image before commit. Tracking
     * sends it as upload_img_type 1 and the other mode as 2.
     */
    public boolean uploadScreenshotMode = true;

    public UploadImgAdapter uploadImgAdapter;

    /**
     * These are parallel lists: the path at index i belongs to the image whose server id is at
     * index i, so every add and remove touches both lists at the same index.
     */
    public final ArrayList<String> uploadedImagePaths = new ArrayList<>();
    public final ArrayList uploadedImageIds = new ArrayList<>();

    /**
     * Holds only the batch from the latest picker result and is replaced on each one; showUpload
     * compares its size with the server reply.
     */
    public ArrayList selectedImagePaths = new ArrayList<>();

    /**
     * Swaps which upload option looks selected, shows the upload grid only in screenshot mode and
     * sets the matching bottom hint. It then rechecks the button, because the mode changes the
     * image requirement.
     */
    public final void updateUploadModeView() {
        Resources resources;

        if (uploadScreenshotMode) {
            //更新rv_upload的可见性
            rv_upload.setVisibility(View.VISIBLE);
            zjsc_tv.setTextColor(Color.parseColor("#141C20"));
            zjsc_img.setBackgroundResource(R.drawable.upload_check);
            kfdc_tv.setTextColor(Color.parseColor("#8A8A8F"));
            kfdc_img.setBackgroundResource(R.drawable.upload_uncheck);
            resources = getResources();
            String str = resources.getString(R.string.upload_img_tips);
            bottom_tv.setText(str);
        } else {
            rv_upload.setVisibility(View.GONE);
            zjsc_img.setBackgroundResource(R.drawable.upload_uncheck);
            zjsc_tv.setTextColor(Color.parseColor("#8A8A8F"));
            kfdc_img.setBackgroundResource(R.drawable.upload_check);
            kfdc_tv.setTextColor(Color.parseColor("#141C20"));
            bottom_tv.setText("客服小姐姐在审核时，将会帮您上传游戏截图。其中包括：角色战力、排名、背包/仓库等。有特殊截图要求请在备注汇总说明哦~");
        }
        //更新提交按钮的状态
        refreshSubmitButton();
    }

    /**
     * Enables commit only when every form field, the selected account data, pfGameId, the price
     * floor and consumeChecked all pass. In screenshot mode, an empty uploadedImageIds disables it
     * before anything else is checked.
     */
    public final void refreshSubmitButton() {
        boolean submitEnabled;

        // 如果是截图上传模式，确保至少有一个图片已上传
        if (uploadScreenshotMode && uploadedImageIds.size() <= 0) {
            submitEnabled = false;
        } else {
            // 检查其他条件
            boolean recommendNotEmpty = !ServiceLocator.isTextEmpty(etRecommend);
            boolean titleNotEmpty = !ServiceLocator.isTextEmpty(etTitle);
            boolean priceNotEmpty = !ServiceLocator.isTextEmpty(etPrice);
            boolean roleNameNotEmpty = !ServiceLocator.isTextEmpty(etGameRoleName);
            boolean gameServiceNotEmpty = !ServiceLocator.isTextEmpty(etGameService);
            // account and smallAccount come from the selected member or the edit extras, not from
            // any view, so choosing an account is part of enabling commit.
            boolean accountNotEmpty = !StringUtil.isEmpty(account);
            boolean smallAccountNotEmpty = !StringUtil.isEmpty(smallAccount);
            boolean gameIdValid = pfGameId != 0;

            // 检查价格是否大于等于6
            String priceStr = etPrice.getText().toString();
            // The same floor of 6 is enforced again on commit. For example, "5.5" keeps the button
            // disabled and "6" allows it; a lone "." keeps it disabled.
            boolean priceValid = !TextUtils.isEmpty(priceStr) && !priceStr.equals(".") && Double.parseDouble(priceStr) >= 6;

            // 所有条件都满足，提交按钮可用
            submitEnabled = recommendNotEmpty && titleNotEmpty && priceNotEmpty && roleNameNotEmpty &&
                    gameServiceNotEmpty && accountNotEmpty && smallAccountNotEmpty && gameIdValid &&
                    priceValid && consumeChecked;
        }

        //输出日志
        Log.e(TAG, "checkButton: " + submitEnabled);
        btnCommit.setEnabled(submitEnabled);
    }

    /**
     * 设置member
     *
     * @param memberListBean
     */
    public final void setMember(FanInfoResult.MemberListBean memberListBean) {
        // A member with no game users is refused with a toast, and the previous selection stays as
        // it was.
        if (memberListBean.getGameUserList() == null || memberListBean.getGameUserList().isEmpty()) {
            SdkHelper.showToast(0, "无可出售账号", this);
            return;
        }
        member = memberListBean;
        tvFanAccount.setText(member.getUserName());
        // Reset because the consume lookup belonged to the old game user. It becomes true again
        // only in showConsumeNum, so commit stays disabled until then.
        consumeChecked = false;
        // The first game user of the new member becomes the one that is sold.
        gameUser = memberListBean.getGameUserList().get(0);
        account = member.getUserName();
        smallAccount = gameUser.getGameUserName();
        password = member.getPassword();
        pfGameId = gameUser.getGameId();
        rlPriceRefer.setVisibility(View.VISIBLE);
        presenter.loadGameUsers(member.getMemberId(), gameUser.getGameId(), gameUser.getGameUserId());
        refreshSubmitButton();
    }

    /**
     * Reuses the popup after the first call, so it still shows the phone it was created with; the
     * soft keyboard is toggled after showing it.
     */
    public final void showSmsPopup(String phone) {
        if (smsCodePopup == null) {
            smsCodePopup = new PhoneCheckPopup(this, popupClickListener, phone);
        }
        smsCodePopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
        KeyboardUtils.toggleSoftInput(this);
    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_account_sell;
    }

    /**
     * With sell true, agreeing in the popup also submits the listing; with sell false, agreeing
     * only records the agreement. A missing roleTradeExplain triggers a reload and nothing is
     * shown, so the user must tap again after the reply arrives.
     */
    public final void showTipsPopup(boolean sell) {
        if (roleTradeExplain == null) {
            presenter.loadTradeExplain();
            return;
        } else {
            if (tipsView == null) {
                LayoutInflater inflater = LayoutInflater.from(this);
                tipsView = inflater.inflate(R.layout.pop_sell_tips, null);
                // Adds one row per explanation entry. A colour string that Color.parseColor
                // rejects is caught and printed, and that row keeps its default text colour.
                LinearLayout llyContent = (LinearLayout) tipsView.findViewById(R.id.lly_content);
                for (TradeExplainBean tradeExplainBean : roleTradeExplain.getDataList()) {
                    View view = inflater.inflate(R.layout.view_role, llyContent, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv_content);
                    tv.setText(tradeExplainBean.getContent());
                    if (StringUtil.isNotEmpty(tradeExplainBean.getColor())) {
                        try {
                            tv.setTextColor(Color.parseColor(tradeExplainBean.getColor()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    llyContent.addView(view);
                }
            }
            if (tipsPopup == null) {
                // The width is 89% of the window width, so a 1080 px window gives 961. The last
                // argument makes the popup focusable.
                tipsPopup = new PopupWindow(tipsView, (int) (ScreenTools.getWindowsWidth(this) * 0.89), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            }
            KeyboardUtils.hideSoftInput(this);
            // Listeners are set on every call, not only when the view is built, so the lambdas
            // capture this call's sell value.
            TextView doRefund = (TextView) tipsView.findViewById(R.id.btn_cancel);
            TextView doSelect = (TextView) tipsView.findViewById(R.id.btn_agree);
            CheckBox cbAgreement = (CheckBox) tipsView.findViewById(R.id.cb_tip);
            // Cancel dismisses the popup and records a failed-sale tracking event through
            // onRefund.
            doRefund.setOnClickListener(v -> {
                tipsPopup.dismiss();
                onRefund();
            });
            doSelect.setOnClickListener(v -> {
                if (cbAgreement.isChecked()) {
                    tipsAgreed = true;
                    tvTip.setVisibility(View.GONE);
                    String twoPwd = ParamsHelper.textOf(et_two_pwd);
                    String beizhu = ParamsHelper.textOf(et_beizhu);
                    // The edit branch sends the stored account fields and editId; the new branch
                    // sends the selected member and game user with DEFAULT_VALUE as the id. Both
                    // pass true where the commit-button path in onViewClicked passes false.
                    if (sell) {
                        if (editId != 0) {
                            presenter.submitSellAccount(gameId, etTitle.getText().toString(), phone, account, smallAccount, password, accountAmount, etGameService.getText().toString(), etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()), etRecommend.getText().toString(), pfGameId, editId, true, twoPwd, beizhu, uploadScreenshotMode, uploadedImageIds);
                        } else {
                            presenter.submitSellAccount(gameId, etTitle.getText().toString(), phone, member.getUserName(), gameUser.getGameUserName(), member.getPassword(), accountAmount, etGameService.getText().toString(), etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()), etRecommend.getText().toString(), gameUser.getGameId(), DEFAULT_VALUE, true, twoPwd, beizhu, uploadScreenshotMode, uploadedImageIds);
                        }
                    }
                    tipsPopup.dismiss();
                } else {
                    SdkHelper.showToast(0, "请先阅读卖家须知!", this);
                }
            });
            ServiceLocator.applyBackground(tipsPopup);
            tipsPopup.setTouchable(true);
            tipsPopup.setOutsideTouchable(true);
            // Any dismissal restores full window alpha, undoing the dimming applied just before
            // the popup is shown.
            tipsPopup.setOnDismissListener(() -> {
                try {
                    AppUtils.setWindowAlpha(AccountSellActivity.this, 1f);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            });
        }

        // Dims the activity window while the popup is open; this line is reached only when
        // roleTradeExplain was present.
        AppUtils.setWindowAlpha(this, 0.5f);

        tipsPopup.showAtLocation(titleLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * 出售失败埋点
     */
    @Override
    public final void onRefund() {
        AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_classified_id", gameId);
            jsonObject.put("Buff_classifed_name", gameName);
            jsonObject.put("Buff_is_sale_success", "failure");
            jsonObject.put("upload_img_type", uploadScreenshotMode ? 1 : 2);
            mGrowingIO.track("sell_account_page_sell_btn_clicks", jsonObject);
            LogUtils.d("GrowIO", "卖号页-出售按钮");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void showSellAccount(SellAccountResult sellAccountResult) {
        SdkHelper.showToast(0, sellAccountResult.getMessage(), this);
        //埋点
        AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_classified_id", gameId);
            jsonObject.put("Buff_classifed_name", gameName);
            jsonObject.put("Buff_is_sale_success", "success");
            jsonObject.put("upload_img_type", uploadScreenshotMode ? 1 : 2);
            mGrowingIO.track("sell_account_page_sell_btn_clicks", jsonObject);
            LogUtils.d("GrowIO", "卖号页-出售按钮");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (forResult) {
            Intent intent = new Intent();
            intent.putExtra("id", sellAccountResult.getId());
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent(AccountSellActivity.this, SellRecordDetailActivity.class);
            intent.putExtra("id", sellAccountResult.getId());
            startActivity(intent);
        }
        finish();
    }

    @Override
    public final void initData() {
        // Throws NullPointerException before injection if the ARouter instance is null.
        ARouter.getInstance().getClass();
        // Injection fills the @Autowired fields, but the lines below overwrite them from the
        // intent: gameId falls back to 0 and the strings to null when their extras are absent.
        ARouter.getInstance().inject(this);
        //屏幕密度适配
        ScreenTools.setCustomDensity(this, getApplication());
        // 设置沉浸式
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        titleLayout.setTitleText("出售角色");
        titleLayout.setOnTitleListener(new AccountSellTitleListener(this));
        gameId = getIntent().getIntExtra("gameId", DEFAULT_VALUE);
        gameIcon = getIntent().getStringExtra("gameIcon");
        gameName = getIntent().getStringExtra("gameName");
        realGameName = getIntent().getStringExtra("realGameName");
        suffixGameName = getIntent().getStringExtra("suffixGameName");
        tvGameName.setGameNameAndSuffix(realGameName, suffixGameName);
        AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        TrackingParamsFiller.fillCommonParams(this, jsonObject);
        try {
            jsonObject.put("Buff_classified_id", gameId);
            jsonObject.put("Buff_classifed_name", gameName);
            mGrowingIO.track("sell_account_page_views", jsonObject);
            LogUtils.d("GrowIO", "卖号页-浏览数");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An id extra other than 0 turns on edit mode below; forResult defaults to false.
        forResult = getIntent().getBooleanExtra("isForResult", false);
        editId = getIntent().getIntExtra("id", DEFAULT_VALUE);
        requestOptions = new RequestOptions();
        // The icon loads with rounded corners, a loading placeholder and an error drawable.
        requestOptions.transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
        Glide.with(this).load(gameIcon).apply(requestOptions).into(ivGameIcon);
        //游戏角色名
        etGameRoleName.addTextChangedListener(new AccountSellTextWatcher(this));

        //游戏区服
        etGameService.addTextChangedListener(new AccountSellGameServiceTextWatcher(this));

        //价格
        etPrice.addTextChangedListener(new AccountSellPriceTextWatcher(this));

        //标题
        etTitle.addTextChangedListener(new AccountSellTitleTextWatcher(this));

        //推荐理由
        etRecommend.addTextChangedListener(new AccountSellRefreshTextWatcher(this));

        // In edit mode the account data come from extras instead of an SMS lookup, so
        // consumeChecked is set true here directly.
        if (editId != 0) {
            phone = getIntent().getStringExtra("phone");
            title = getIntent().getStringExtra("title");
            account = getIntent().getStringExtra("account");
            smallAccount = getIntent().getStringExtra("small_account");
            password = getIntent().getStringExtra("pswd");
            accountZone = getIntent().getStringExtra("accountzone");
            accountRole = getIntent().getStringExtra("accountrole");
            recommendReasons = getIntent().getStringExtra("recommendedreasons");
            pfGameId = getIntent().getIntExtra("pfgameid", 0);
            accountAmount = getIntent().getDoubleExtra("accountamount", 0);
            saleMoney = getIntent().getDoubleExtra("salemoney", 0);
            consumeChecked = true;
            etTitle.setText(title);
            etGameService.setText(accountZone);
            etGameRoleName.setText(accountRole);
            etRecommend.setText(recommendReasons);
            // saleMoney is a double, so 30 becomes "30.0", which still parses for both price
            // checks.
            etPrice.setText(saleMoney + "");
            // Message 1 makes popupHandler show the SMS popup with the phone extra one second
            // later; onDestroy removes it if the screen closes first.
            popupHandler.sendEmptyMessageDelayed(1, 1000);
        }
        // updateUploadModeView below recomputes this. In edit mode, the default screenshot mode
        // with no uploaded ids keeps commit disabled until an image is uploaded or the other mode
        // is chosen.
        btnCommit.setEnabled(false);

        // 默认显示截图上传,加载上传列表
        uploadImgAdapter = new UploadImgAdapter(this, this, R.layout.item_upload_img2);
        // Shows upload thumbnails in four columns; the activity itself is passed to the adapter as
        // its ImageActionListener.
        rv_upload.setLayoutManager(new GridLayoutManager(this, 4));
        rv_upload.setAdapter(uploadImgAdapter);

        updateUploadModeView();
        // Loaded up front so the tips popup can be built on the first commit tap.
        presenter.loadTradeExplain();
        // 查询交易变动说明弹框
        AccountSellPresenter accountSellPresenter = presenter;
        HashMap<String, Object> params = new HashMap<>();
        AccountSellContract model = accountSellPresenter.model;
        BasePresenter.addCommonParams(params);
        // The request runs on an IO thread, and its result and error are delivered on the main
        // thread to the listeners built around the presenter.
        model.requestUploadInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchListener(3, accountSellPresenter), new CallbackRouter(3, accountSellPresenter));
    }

    @Override
    public final void injectDependencies(AppComponent appComponent) {
        // Fails fast with a NullPointerException on a null component.
        appComponent.getClass();
        ActivityContextModule activityModule = new ActivityContextModule(this);
        RepositoryManagerProvider apiClientFactory = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonFactory = new GsonProvider(appComponent);
        ApplicationProvider applicationFactory = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(apiClientFactory, gsonFactory, applicationFactory, 2));
        Provider moduleModelProvider = DoubleCheck.provider(new CacheModelFactory(activityModule, modelProvider, 2));
        Provider viewProvider = DoubleCheck.provider(new CacheViewFactory(2, activityModule));
        RxErrorHandlerProvider errorHandlerFactory = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider dataSourceFactory = new ImageLoaderProvider(appComponent);
        AppManagerProvider schedulerFactory = new AppManagerProvider(appComponent);
        presenter = (AccountSellPresenter) DoubleCheck.provider(new PresenterProviderFactory2(moduleModelProvider, viewProvider, errorHandlerFactory,
                applicationFactory, dataSourceFactory, schedulerFactory, 1)).get();
    }

    /**
     * Bound to the looper of the thread that constructs the activity; it handles only what 1,
     * which initData sends in edit mode.
     */
    public final Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    showSmsPopup(phone);
                    break;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Drops a pending message 1 so the popup is not shown on a destroyed activity.
        popupHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Handles the SMS popup's buttons. Get-code validates and sends the phone; confirm looks up
     * the bound accounts with the phone, the code and gameId.
     */
    public final View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_get_code) {
                if (!StringUtil.isEmpty(smsCodePopup.getPhone())) {
                    // The phone must be exactly 11 characters, so a 10-digit entry gets the error
                    // toast and no request is sent.
                    if (smsCodePopup.getPhone().length() != 11) {
                        SdkHelper.showToast(0, "请输入正确的手机号!", AccountSellActivity.this);
                    } else {
                        // 发送短信验证码
                        AccountSellPresenter accountSellPresenter = presenter;
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("phone", smsCodePopup.getPhone());
                        AccountSellContract model = accountSellPresenter.model;
                        BasePresenter.addCommonParams(params);
                        ParamsHelper.withRetry(2, 0, model.sendSmsCode(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                                .subscribe(new AccountSellSmsCodeConsumer(accountSellPresenter), new PrintStackTraceConsumer());
                        // The thread only posts back to the UI thread, so focus moves to the code
                        // field after the current click has been handled.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        smsCodePopup.codeInput.requestFocus();
                                    }
                                });
                            }
                        }).start();
                    }
                } else {
                    SdkHelper.showToast(0, "请输入手机号!", AccountSellActivity.this);
                }
            } else if (v.getId() == R.id.btn_confirm) {
                // 校验验证码并查询 Fan 账号
                AccountSellPresenter accountSellPresenter = presenter;
                HashMap<String, Object> params = new HashMap<>();
                params.put("phone", smsCodePopup.getPhone());
                params.put("code", smsCodePopup.codeInput.getText().toString());
                params.put("classifygameid", AccountSellActivity.this.gameId);
                AccountSellContract model = accountSellPresenter.model;
                BasePresenter.addCommonParams(params);
                ParamsHelper.withRetry(2, 0, model.getFanInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new AccountSellFanInfoConsumer(accountSellPresenter), new AccountSellErrorConsumer(accountSellPresenter));
                // Set after subscribing but before any reply is handled, because
                // observeOn(mainThread) delivers the reply in a later main-thread turn;
                // showFanInfo then displays this phone.
                phone = smsCodePopup.getPhone();
                // showFanInfo and showToast both stop this loading dialog.
                DialogLoader.showLoading(AccountSellActivity.this);
            }
        }
    };

    @Override
    public final void showTradeExplain(RoleTradeExplainResult roleTradeExplainResult) {
        roleTradeExplain = roleTradeExplainResult;
    }

    /**
     * A size of 0 means no bound account, and a total game user count of 0 means nothing can be
     * sold. Otherwise the first member that has a game user, and its first game user, are selected
     * by default. The change link appears only when there is more than one member.
     */
    @Override
    public final void showFanInfo(FanInfoResult fanInfoResult) {
        // The loading dialog and SMS popup close before any branch runs, so a no-account reply
        // still ends the lookup.
        DialogLoader.stopLoading();
        smsCodePopup.dismiss();
        fanInfo = fanInfoResult;
        if (fanInfoResult.getSize() == 0) {
            SdkHelper.showToast(0, "未绑定游戏 Fan 账号，请进入游戏内绑定", this);
        } else {
            //如果角色为0
            if (fanInfoResult.getTotalGameUser() == 0) {
                SdkHelper.showToast(0, "无可出售账号", this);
            } else {
                rlPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(phone);
                if (fanInfoResult.getSize() == 1) {
                    tvFanChange.setVisibility(View.GONE);
                } else {
                    tvFanChange.setVisibility(View.VISIBLE);
                }
                // If members A has no game users and B has two, B and B's first game user are
                // selected; the member at index 0 stays selected if none has game users.
                member = fanInfoResult.getMemberList().get(0);
                for (FanInfoResult.MemberListBean m : fanInfoResult.getMemberList()) {
                    if (m.getGameUserList() != null && !m.getGameUserList().isEmpty()) {
                        member = m;
                        break;
                    }
                }
                gameUser = member.getGameUserList().get(0);
                account = member.getUserName();
                smallAccount = gameUser.getGameUserName();
                password = member.getPassword();
                pfGameId = gameUser.getGameId();
                tvFanAccount.setText(member.getUserName());
                // Disabling the account text stops its click from reopening the SMS popup, so
                // switching members goes through tv_fan_change.
                tvFanAccount.setEnabled(false);
                tvFanAccount.setTextColor(0xff8A8A8F);
                rlPriceRefer.setVisibility(View.VISIBLE);
                // Asks the presenter for this game user's data, as setMember does after a manual
                // change.
                presenter.loadGameUsers(member.getMemberId(), gameUser.getGameId(), gameUser.getGameUserId());
            }
        }
    }

    @Override
    public final void showToast(String msg) {
        DialogLoader.stopLoading();
        if (!StringUtil.isEmpty(msg)) {
            SdkHelper.showToast(0, msg, this);
        }
    }

    @Override
    public final void hideProgress() {
        DialogLoader.stopLoading();
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public final void showUpload(UploadResult uploadResult) {
        // Accepts the batch only when the reply has one id per selected image. For example, 3
        // picked with 3 ids appends to both lists, while 3 picked with 2 ids shows the failure
        // toast and adds nothing. An empty batch cannot pass because of the size > 0 check.
        if (uploadResult != null && uploadResult.getDataList().size() > 0 && uploadResult.getDataList().size() == selectedImagePaths.size()) {
            uploadedImagePaths.addAll(selectedImagePaths);
            uploadedImageIds.addAll(uploadResult.getDataList());
            //更新适配器
            uploadImgAdapter.imagePaths = uploadedImagePaths;
            uploadImgAdapter.notifyDataSetChanged();
            //埋点
            AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            try {
                jsonObject.put("Buff_classified_id", gameId);
                jsonObject.put("Buff_classifed_name", gameName);
                // img_up_res is 1 for an accepted upload and 2 for a rejected one.
                jsonObject.put("img_up_res", 1);
                mGrowingIO.track("sell_upload_imgs_click", jsonObject);
                LogUtils.d("GrowIO", "卖号页-上传图片-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            SdkHelper.showToast(0, "上传失败", this);
            //埋点
            AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            try {
                jsonObject.put("Buff_classified_id", gameId);
                jsonObject.put("Buff_classifed_name", gameName);
                jsonObject.put("img_up_res", 2);
                mGrowingIO.track("sell_upload_imgs_click", jsonObject);
                LogUtils.d("GrowIO", "卖号页-上传图片-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Rechecked in both cases, since a first accepted image can enable commit in screenshot
        // mode.
        refreshSubmitButton();

    }

    @Override
    public final void showTradePopup(CheckRoleTradePopupResult data) {
        CheckRoleTradePopupBean data1 = data.getData();
        if (data1 != null && data1.getStatus() != 0) {
            String type = data.getData().getContent();
            TipsDialog.TipsConfig config = new TipsDialog.TipsConfig();
            config.title = "交易变动说明";
            config.content = Html.fromHtml(type);
            config.gravity = 3;
            Dialog tipsDialog = new TipsDialog(this, config);
            tipsDialog.show();

        }

    }

    @Override
    public final void showConsumeNum(GetConsumeNumResult getConsumeNumResult) {
        consumeChecked = true;
        btnCommit.setText("确认出售");
        accountAmount = getConsumeNumResult.getPayAmount();
        tvHasConsume.setText("¥" + getConsumeNumResult.getPayAmount());
        refreshSubmitButton();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);

                // A new list is created for each result, so selectedImagePaths holds just this
                // batch for showUpload's size check.
                selectedImagePaths = new ArrayList<>();
                if (localMediaList != null && localMediaList.size() > 0) {
                    for (LocalMedia media : localMediaList) {
                        selectedImagePaths.add(media.getCompressPath());
                    }
                }

                //执行上传
                AccountSellPresenter accountSellPresenter = presenter;
                ArrayList paths = selectedImagePaths;
                // The batch is uploaded as one multipart body, and the reply reaches the presenter
                // through CallbackDispatcher.
                ParamsHelper.withRetry(2, 0, accountSellPresenter.model.uploadImages(BasePresenter.buildMultipartBody(2, paths))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                        .subscribe(new CallbackDispatcher(2, accountSellPresenter), new ErrorConsumer(2));
            }


        }
    }

    //点击按钮
    @OnClick({R2.id.btn_commit, R2.id.tv_fan_account, R2.id.tv_tip, R2.id.tv_fan_change, R2.id.zjsc_root, R2.id.kfdc_root})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.zjsc_root) {
            uploadScreenshotMode = true;
            updateUploadModeView();
            AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            try {
                jsonObject.put("Buff_classified_id", gameId);
                jsonObject.put("Buff_classifed_name", gameName);
                jsonObject.put("upload_img_type", 1);
                mGrowingIO.track("sell_img_upload_type_click", jsonObject);
                LogUtils.d("GrowIO", "卖号页-选择截图上传方式-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.kfdc_root) {
            uploadScreenshotMode = false;
            updateUploadModeView();
            AbstractGrowingIO mGrowingIO = AbstractGrowingIO.getInstance();
            JSONObject jsonObject = new JSONObject();
            TrackingParamsFiller.fillCommonParams(this, jsonObject);
            try {
                jsonObject.put("Buff_classified_id", gameId);
                jsonObject.put("Buff_classifed_name", gameName);
                jsonObject.put("upload_img_type", 2);
                mGrowingIO.track("sell_img_upload_type_click", jsonObject);
                LogUtils.d("GrowIO", "卖号页-选择截图上传方式-点击数");
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (view.getId() == R.id.tv_fan_account) {
            // Passes an empty phone, which matters only if this call creates the popup.
            showSmsPopup("");
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.RESULT_SHOWN);
        } else if (view.getId() == R.id.btn_commit) {
            //防抖
            if (TimeUtils.isFastDoubleClick(1000)) {
                return;
            }
            // Repeats the floor of 6 from refreshSubmitButton, so 5.99 shows the toast and stops
            // the submit.
            if (Double.parseDouble(etPrice.getText().toString()) < 6) {
                SdkHelper.showToast(0, "定价不能低于6个平台币", this);
                return;
            }
            UserInfoBean infoBean = UserInfoManager.Holder.INSTANCE.getUserInfo();
            // Without cached user info, the tap does nothing.
            if (infoBean == null) {
                return;
            }
            // A real-name status of 0 asks for verification first, and an isAdult of 0 blocks the
            // sale for minors; both stop the submit.
            if (infoBean.getRealnameStatus() == DEFAULT_VALUE) {
                ConfirmDialog.ConfirmConfig config = new ConfirmDialog.ConfirmConfig();
                config.title = "实名认证";
                config.content = "请先实名认证后出售小号";
                config.confirmText = "前往认证";
                config.listener = new DispatchListener(11, this);
                Dialog confirmDialog = new ConfirmDialog(this, config);
                confirmDialog.show();

                return;
            }
            if (infoBean.isAdult() == DEFAULT_VALUE) {
                TipsDialog.TipsConfig config = new TipsDialog.TipsConfig();
                config.title = "提示";
                config.content = "未成年人禁止进行账号交易";
                config.buttonText = "确定";
                Dialog tipsDialog = new TipsDialog(this, config);
                tipsDialog.show();
                return;
            }

            // 二级密码和备注
            String twoPwd = ParamsHelper.textOf(et_two_pwd);
            String beizhu = ParamsHelper.textOf(et_beizhu);
            // Once agreement has been given, later taps submit directly with false. Otherwise the
            // tips popup takes over and submits with true after the user agrees.
            if (tipsAgreed) {
                if (editId != DEFAULT_VALUE) {
                    presenter.submitSellAccount(gameId, etTitle.getText().toString(), phone, account, smallAccount, password, accountAmount, etGameService.getText().toString(), etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()), etRecommend.getText().toString(), pfGameId, editId, false, twoPwd, beizhu, uploadScreenshotMode, uploadedImageIds);
                } else {
                    presenter.submitSellAccount(gameId, etTitle.getText().toString(), phone, member.getUserName(), gameUser.getGameUserName(), member.getPassword(), accountAmount, etGameService.getText().toString(), etGameRoleName.getText().toString(), Double.parseDouble(etPrice.getText().toString()), etRecommend.getText().toString(), gameUser.getGameId(), DEFAULT_VALUE, false, twoPwd, beizhu, uploadScreenshotMode, uploadedImageIds);
                }
            } else {
                showTipsPopup(true);
            }
        } else if (view.getId() == R.id.tv_tip) {
            // Shows the notice only; agreeing here sets tipsAgreed without submitting.
            showTipsPopup(false);
        } else if (view.getId() == R.id.tv_fan_change) {
            // fanInfo is set by showFanInfo, and the member list is captured when the popup is
            // first created.
            if (fanChangePopup == null) {
                fanChangePopup = new SelectAccountPopup(AccountSellActivity.this, fanInfo.getMemberList(), AccountSellActivity.this);
            }
            fanChangePopup.showAtLocation(titleLayout, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public final void onImageDelete(int index) {
        uploadedImagePaths.remove(index);
        uploadedImageIds.remove(index);
        uploadImgAdapter.imagePaths = uploadedImagePaths;
        uploadImgAdapter.notifyDataSetChanged();
        refreshSubmitButton();
    }

    @Override
    public final void onImageClick(int index) {
        //最终是9张图片
        if (uploadedImagePaths.size() > 0) {
            if (index == uploadedImagePaths.size()) {
                PictureUtils.openSelectPictures(AccountSellActivity.this, 9 - uploadedImagePaths.size(), false, true, true, false, 188);
            }
        } else {
            PictureUtils.openSelectPictures(AccountSellActivity.this, 9, false, true, true, false, 188);
        }
    }

    @Override
    public final void showResult(BaseResult baseResult) {
        SdkHelper.showToast(0, "短信发送成功", this);
        PhoneCheckPopup popup = smsCodePopup;
        popup.timer.start();
        TextView codeButton = popup.getCodeButton;
        codeButton.setEnabled(false);
        codeButton.setText("60s");
    }
}
