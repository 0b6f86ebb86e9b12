/*
 * A form screen for applying for a game welfare or rebate activity, backed by
 * CommitRebatePresenter. It collects an account, server, role, and optionally an open-server date,
 * activity date, remark and screenshot. The flow runs in this order: onRebateInfoResult configures
 * the form and the date pickers; account typing is debounced and validated; a validated account
 * triggers a price check that sets canCommit; the apply button then leads through a confirm
 * dialog, an eligibility check and submitRebate. A successful commit caches the entry in a local
 * database and either reuses a matching history record or asks to save a new one before opening
 * the details screen.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponent16;
import com.dalsalor.buff.di.module.ActivityModule10;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.app.utils.ConfirmCallback;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils2;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.buff.base.contract.CommitRebateView;
import com.dalsalor.buff.mvp.model.entity.CheckApplyInfoResult;
import com.dalsalor.buff.mvp.model.entity.CheckOpenServerTimeResult;
import com.dalsalor.buff.mvp.model.entity.CheckPriceResult;
import com.dalsalor.compat_component.mvp.model.entity.CommitRebateResult;
import com.dalsalor.buff.mvp.model.entity.RebateInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.WelfareRecordBean;
import com.dalsalor.buff.mvp.presenter.CommitRebatePresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccountListAdapter;
import com.dalsalor.buff.mvp.ui.dialog.ApplyConfirmDialog;
import com.dalsalor.buff.mvp.ui.dialog.ConfirmRebateDialog;
import com.dalsalor.buff.mvp.ui.dialog.DeleteRecordDialog;
import com.dalsalor.buff.mvp.ui.helper.RebateHelper;
import com.dalsalor.buff.mvp.ui.view.GameNameTextView;
import com.dalsalor.buff.mvp.ui.view.KeyboardDialog;
import com.dalsalor.buff.mvp.ui.view.RecordListPopup;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.common.db.dao.CommitRebateDao;
import com.dalsalor.common.db.entity.CommitRebate;
import com.dalsalor.common.db.manager.CommitRebateManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.SoftKeyBoardListener;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.utils.ObjectUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * Acts as the view half of CommitRebatePresenter. Every presenter request started here answers
 * through one of the CommitRebateView callbacks further down, and all form state lives in the
 * fields of this class.
 */
public class CommitRebateActivity extends BuffBaseActivity<CommitRebatePresenter> implements CommitRebateView {
    @BindView(R.id.title)
    TitleLayout mTitleLayout;
    /**
     * Receives the real game name and its suffix separately through setGameName in
     * onRebateInfoResult.
     */
    @BindView(R.id.tv_name)
    GameNameTextView tv_name;
    /**
     * 角色昵称
     */
    @BindView(R.id.et_rolename)
    EditText mRoleNameEt;
    /**
     * 区服
     */
    @BindView(R.id.et_service)
    EditText mServiceEt;
    /**
     * 点击申请
     */
    @BindView(R.id.tv_rebate_commit)
    TextView mRebateCommitTv;
    /**
     * 申请时间如2月1日-3月10日
     */
    @BindView(R.id.tv_rebate_time)
    TextView mRebateTimeTv;
    /**
     * Shown only for activity types 1 and 5, where the user picks the activity date; tapping it
     * opens startDatePicker.
     */
    @BindView(R.id.img_edit_time)
    ImageView mEditTimeImg;
    /**
     * 游戏icon
     */
    @BindView(R.id.img_game_icon)
    ImageView mGameIconImg;
    /**
     * Despite its name, this shows the activity title from the rebate info, not the game name.
     */
    @BindView(R.id.tv_game_activity)
    TextView mGameNameTv;
    /**
     * 账号输入框
     */
    @BindView(R.id.et_account)
    EditText mAccountEt;
    /**
     * 账号查询不到时的提示
     */
    @BindView(R.id.tv_error_tip2)
    TextView mAccountTips2Tv;
    /**
     * 游戏鲸账号 Fan账号
     */
    @BindView(R.id.tv_error_tip)
    TextView mAccountTipsTv;

    /**
     * Scrolled to the bottom once shortly after start and again each time the soft keyboard
     * appears.
     */
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Its measured height minus the scroll view height gives the largest scroll offset used when
     * the keyboard shows.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Visible only when the rebate info reports autoSend equal to 1.
     */
    @BindView(R.id.tv_fast)
    TextView tv_fast;

    /**
     * Doubles as the pick-image button and, once an upload id exists, as the preview trigger.
     */
    @BindView(R.id.iv_upload)
    ImageView iv_upload;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    /**
     * Screenshot section, shown only when the rebate info's screenshot flag is 1.
     */
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;

    /**
     * Spinner shown while an account validation request is in flight and hidden by both account
     * callbacks.
     */
    @BindView(R.id.iv_loading)
    ImageView iv_loading;

    /**
     * Remark section, shown only when playerRemark is 1; the remark then becomes required on
     * apply.
     */
    @BindView(R.id.rl_remark)
    RelativeLayout rl_remark;

    /**
     * Its visibility also acts as state: it becomes visible when the open-server check returns
     * code 1031 and, while visible, blocks opening the activity date picker.
     */
    @BindView(R.id.ll_check_error)
    TextView ll_check_error;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * History icon, hidden when no records exist and held in the selected state while the record
     * popup is open.
     */
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    /**
     * The record popup drops down from this row, and its on-screen position feeds the popup
     * offset.
     */
    @BindView(R.id.rly_account)
    View rlyAccount;
    /**
     * The root height is used together with the account row position to size the record popup
     * offset.
     */
    @BindView(R.id.lly_welfare_apply_root)
    View llyRoot;

    @BindView(R.id.ll_open_server)
    LinearLayout ll_open_server; // 开服时间选择布局
    @BindView(R.id.tv_open_server)
    TextView tv_open_server; // 开服时间选择控件
    @BindView(R.id.tv_open_server_tip)
    TextView tv_open_server_tip; // 开服时间选择提示文字
    /**
     * Rebuilt by initDatePicker during onRebateInfoResult and again after each open-server date
     * pick. Because of that, min/max limits must be set after the rebuild so they land on the
     * current instance.
     */
    DatePickerDialog startDatePicker;
    /**
     * Exists only when the activity's openserverType is non-zero; until then the open-server tap
     * does nothing.
     */
    DatePickerDialog openServerDatePicker; // 开服时间选择器
    /**
     * Starts at the current time. Each pick in startDatePicker overwrites it, so later "today"
     * comparisons and new pickers use the last picked date.
     */
    Calendar calendar;
    /**
     * For types 1 and 5 this is the picked date; for other types it is the activity start or the
     * server-given begin time. It is sent to checkPrice2 and submitRebate.
     */
    String selectedDate; // 活动日期
    /**
     * Local store of the last account, server and role committed, keyed by classifyGameId; it is
     * read in initData and written in onCommitResult.
     */
    CommitRebateManager rebateManager;
    /**
     * Kept so the listeners built in showApplyPopup can read the eligibility data when clicked.
     */
    CheckApplyInfoResult applyInfo; // 判断申请弹窗
    /**
     * Null until onRebateInfoResult arrives; the text watchers, the apply click and the price
     * callback all dereference it.
     */
    RebateInfoResult rebateInfo;
    /**
     * Set only by openServerDatePicker. When openserverType is 1, an empty value keeps the apply
     * button disabled.
     */
    String openServerDate; // 开服时间字符串

    Animation loadingAnim;
    /**
     * Holds the text that the code itself wrote into the account field, so the account watcher can
     * ignore that write and not restart validation.
     */
    private String lastAccountText = "";// 判断输入发生改变

    /**
     * Sent with rebate requests and used as the primary key of the cached local row.
     */
    private int classifyGameId;
    private int welfareId;
    /**
     * Used to load and add welfare history records and in the page-view tracking event.
     */
    private int gameId;

    /**
     * Inflated anew on every showAccountPopup call.
     */
    private View accountListView;// 账号选择弹窗
    PopupWindow accountListPopup; // 弹窗选择账户视图
    /**
     * Inflated once and reused; showApplyPopup rebinds its texts and listeners on each call.
     */
    private View applyTipView; // 判断申请视图
    PopupWindow applyTipPopup; // 根据返回结果提示视图
    /**
     * Created fresh on each tap of the history icon; the delete callback also uses it to drop a
     * row while it is open.
     */
    private RecordListPopup recordPopup;
    private String server, role;// 由上个页面传入的数据
    /**
     * Set to true only in onCheckPriceResult. It is reset on any account edit, on an empty or
     * failed account lookup, and when the amount is not reached. Every button-enabling check
     * requires it.
     */
    private boolean canCommit = false;// 判断是否可以申请
    /**
     * Dismissed by onSubmitFinished when it is still showing.
     */
    private ConfirmRebateDialog confirmDialog;
    private int accountInputState;// 记录输入框状态
    /**
     * When true, initData reports the visit through countWelfare, and the flag is forwarded to
     * submitRebate.
     */
    private boolean schemeJump = false;// 由 scheme 跳转过来的
    /**
     * Forwarded unchanged to every submitRebate call.
     */
    private int isApplyAgain = 0; // 等于1的时候表示二次申请

    // 活动类型
    private int activityType;
    // 活动日期
    private String activityTime;
    // 活动截止日期
    private String activityEndTime;
    private String gameIcon;
    private String title;
    // 活动时间类型
    private int activityTimeType = 0;
    // 是否需要提示活动日期错误
    private boolean hasActivityDateNotice = false;
    // 是否需要填写备注信息
    int playerRemark;
    // 活动申请历史记录
    private ArrayList<WelfareRecordBean> welfareRecords = new ArrayList<>();
    /**
     * 0 means no screenshot uploaded; any other value is the first id returned by the upload and
     * is sent with submitRebate.
     */
    int uploadedImageId;
    /**
     * Original image path, used for the preview and the thumbnail, while the compressed path is
     * what gets uploaded.
     */
    String screenshotPath;
    /**
     * Cleared on every account text change and again when validation fires, so only a result from
     * the current text can be used. submitRebate dereferences it.
     */
    WelfareAccountResult.DataBean selectedAccount; // 选中的账号

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commit_rebate;
    }

    /**
     * Sets up the screen, reads the intent extras, requests the rebate info, and pre-fills the
     * form from extras or the local cache. Most further setup waits for onRebateInfoResult.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        rebateManager = new CommitRebateManager();
        loadingAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_loading_anim);
        // Stays disabled until a price check sets canCommit and the text fields are filled.
        mRebateCommitTv.setEnabled(false);
        mAccountEt.setFocusable(true);
        //延时滚动到底部
        scrollview.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scrollview == null) {
                    return;
                }
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 500);
        //注册软键盘高度改变监听事件
        SoftKeyBoardListener.initListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘显示
                if (scrollview != null) {
                    scrollview.post(new Runnable() {
                        @Override
                        public void run() {
                            if (scrollview == null) {
                                return;
                            }
                            // Example: content 1800 px in a 1200 px viewport gives an offset of
                            // 600. Content shorter than the viewport goes negative and is clamped
                            // to 0.
                            int temp = ll_content.getMeasuredHeight() - scrollview.getHeight();
                            if (temp < 0) {
                                temp = 0;
                            }
                            scrollview.scrollTo(0, temp);
                        }
                    });
                }
            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏
            }
        });
        calendar = Calendar.getInstance();
        // 拿到传入的数据
        Intent intent = getIntent();
        schemeJump = intent.getBooleanExtra("scheme", false);
        classifyGameId = intent.getIntExtra("classifygameId", 0);
        welfareId = intent.getIntExtra("welfareId", 0);
        gameId = intent.getIntExtra("gameId", 0);
        // 1 marks a repeated application; the value is only forwarded to submitRebate.
        isApplyAgain = intent.getIntExtra("isApplyAgain", 0);// 再次申请的标识
        server = intent.getStringExtra("server");
        role = intent.getStringExtra("role");
        // 如果是 scheme 跳转，收集跳转信息
        if (schemeJump) {
            mPresenter.countWelfare(welfareId, intent.getStringExtra("account"));
        }
        // Its answer arrives in onRebateInfoResult, which sets the activity type, builds the date
        // pickers and reveals optional sections.
        mPresenter.getRebateInfo(classifyGameId, welfareId);
        mTitleLayout.setTitleText("福利申请");
        mTitleLayout.setRight1Style(0, "申请记录");
        mTitleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
                // History needs a login; without one the login screen opens instead.
                if (AppParamsUtils.isLogin()) {
                    launch(new Intent(CommitRebateActivity.this, RebateListActivity.class));
                } else {
                    Intent intent = new Intent(CommitRebateActivity.this, LoginActivity.class);
                    CommitRebateActivity.this.startActivity(intent);
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        // Listeners are attached before the fields are pre-filled, so the setText calls below run
        // the watchers. An account pre-fill therefore schedules the delayed account validation.
        initListener();
        // 如果传入了区服和角色数据
        if (!StringUtil.isEmpty(role)) mRoleNameEt.setText(role);
        if (!StringUtil.isEmpty(server)) mServiceEt.setText(server);
        // An account from the intent wins. Otherwise the cached row for this classifyGameId fills
        // account, server and role, overriding any server and role extras set just above.
        String account = intent.getStringExtra("account");
        if (StringUtil.isEmpty(account)) {
            try {
                // Any query failure is only logged, and the form stays as already filled.
                CommitRebate rebate = rebateManager.getQueryBuilder().
                        where(CommitRebateDao.Properties.Id.eq(classifyGameId))
                        .limit(1)
                        .unique();
                if (rebate != null) {
                    mAccountEt.setText(rebate.getAccount());
                    mServiceEt.setText(rebate.getServer());
                    mRoleNameEt.setText(rebate.getRoleName());
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.d("", "commitRebate: e===" + e.getMessage());
            }
        } else {
            mAccountEt.setText(account);
        }
        KeyboardDialog.with(this).attach();

        // 获取申请记录
        if (AppParamsUtils.isLogin()) {
            mPresenter.loadWelfareRecords(gameId);
        }
    }

    /**
     * Builds a new picker that starts at the shared calendar's date. Picking a date stores it in
     * calendar and selectedDate, then re-runs the price check if an account is already chosen.
     */
    private void initDatePicker() {
        startDatePicker = new DatePickerDialog(this, R.style.DatePickerDialogRed, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker months are zero-based, which matches Calendar.set, so the values pass
                // through unchanged.
                calendar.set(i, i1, i2);
                setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());
                // Without a selected account, the price check is left for when an account gets
                // chosen.
                if (selectedAccount != null) {
                    mPresenter.checkPrice2(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void initListener() {
        mAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only writes accountInputState; no other step here depends on it.
                accountInputState = 0;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text written by the code itself matches lastAccountText and is ignored, so an
                // auto-fill does not clear the selection or re-query.
                if (s.toString().equals(lastAccountText)) return;
                // Any real edit invalidates the previous lookup: the selection is dropped and the
                // button reverts to its disabled default label.
                canCommit = false;
                selectedAccount = null;
                mRebateCommitTv.setEnabled(false);
                mRebateCommitTv.setText("点击申请");
                if (mAccountTips2Tv != null) {
                    mAccountTips2Tv.setVisibility(View.GONE);
                }
                // Debounce: each edit cancels the pending message and schedules a new one 3000 ms
                // later. Typing with keystrokes one second apart therefore triggers one
                // validation, three seconds after the last key.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                if (!StringUtil.isEmpty(s.toString())) {
                    handler.sendEmptyMessageDelayed(1, 3000);
                }
            }
        });
        // Recomputes the apply button state when the role changes; the server watcher below
        // applies the same rule.
        mRoleNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mRoleNameEt == null || mServiceEt == null || mAccountEt == null) return;
                // Enabled only when role, server and account are non-blank after trimming,
                // canCommit is true, and either openserverType is not 1 or an open-server date was
                // chosen.
                if (!TextUtils.isEmpty(mRoleNameEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mServiceEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mAccountEt.getText().toString().trim()) && canCommit && (rebateInfo.getData().getOpenserverType() != 1 || !StringUtil.isEmpty(openServerDate))) {
                    mRebateCommitTv.setEnabled(true);
                } else {
                    mRebateCommitTv.setEnabled(false);
                }
            }
        });
        mServiceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same enable rule as the role watcher, so edits in either field keep the button
                // in step.
                if (mRoleNameEt == null || mServiceEt == null || mAccountEt == null) return;
                if (!TextUtils.isEmpty(mRoleNameEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mServiceEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mAccountEt.getText().toString().trim()) && canCommit && (rebateInfo.getData().getOpenserverType() != 1 || !StringUtil.isEmpty(openServerDate))) {
                    mRebateCommitTv.setEnabled(true);
                } else {
                    mRebateCommitTv.setEnabled(false);
                }
            }
        });
    }

    //handler发送账户查询
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 清空账户
            selectedAccount = null;
            // An emptied field cancels the lookup silently.
            if (StringUtil.isEmpty(mAccountEt.getText().toString())) return;
            if (iv_loading != null) {
                iv_loading.setVisibility(View.VISIBLE);
                iv_loading.startAnimation(loadingAnim);
            }
            if (mPresenter != null)
                mPresenter.validateAccount(mAccountEt.getText().toString());
        }
    };

    /**
     * Keeps the displayed date and the date sent to the server in step; activity types 2–4 write
     * the label directly instead.
     */
    private void setRebateTime(String time) {
        mRebateTimeTv.setText(time);
        selectedDate = time;
    }

    /**
     * Handles the picker result. Only the first item is used, since the picker allows one image.
     * The compressed file is uploaded while the original path is kept for display, and the upload
     * answer arrives in onUploadResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    List<String> list = new ArrayList<>();
                    list.add(media.getCompressPath());
                    screenshotPath = media.getPath();
                    mPresenter.uploadImages(list);
                }
            }
        }
    }

    /**
     * Drops a pending validation so it cannot fire after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler.hasMessages(1)) {
            handler.removeMessages(1);
        }
    }

    // 取出分隔符之后、去掉最后一个字符的内容，如 "phone(account)" 中的 account
    private String extractEnclosed(String s, String s2) {
        String result = "";
        if (!TextUtils.isEmpty(s) && s.contains(s2) && s.indexOf(s2) != -1) {
            result = s.substring(s.indexOf(s2) + 1, s.length() - 1);
        } else {
            result = s;
        }
        return result;
    }

    /**
     * Routes taps for the clarify text, the two date controls, apply, the image add/delete
     * controls and the history icon.
     */
    @OnClick({R.id.tv_rebate_clarify, R.id.tv_showtime, R.id.img_edit_time, R.id.tv_rebate_commit, R.id.iv_upload, R.id.iv_delete, R.id.iv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Explains the open-server date; the dialog's confirm button opens customer service.
            case R.id.tv_rebate_clarify:// 开服时间说明
                DialogUtils.showTipDialog(this, "开服时间为您填写的游戏区服的开服时间，而且需要在活动有效期内才能申请\n \n如果您不记得开服时间，请咨询客服后再申请", mTitleLayout, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        ActivityRouter.openCustomerService(CommitRebateActivity.this);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "", "", "咨询客服");

                break;
            // With no upload yet, storage permission is requested first, then a single-image,
            // compressed, square picker opens; its result comes back through onActivityResult.
            // With an upload, the tap shows the image full size instead.
            case R.id.iv_upload:
                // 上传
                if (uploadedImageId == 0) {
                    PermissionHelper.request(this, BuffPermission.STORAGE_IMAGE_VIEW, () -> {
                        PictureSelector.create(CommitRebateActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)// 最大图片选择数量 int
                                .compress(true)// 是否压缩 true or false
                                .isCamera(true)// 是否显示拍照按钮 true or false
                                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                                .withAspectRatio(1, 1)
                                .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        return null;
                    });
                } else {
                    // 查看
                    ArrayList<String> list = new ArrayList<>();
                    list.add(screenshotPath);
                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 1);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", list);
                    Intent intent = new Intent(this, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            // Returning uploadedImageId to 0 makes the next tap on the image open the picker
            // again.
            case R.id.iv_delete:
                iv_delete.setVisibility(View.GONE);
                screenshotPath = null;
                uploadedImageId = 0;
                iv_upload.setImageResource(R.mipmap.add_img3x);
                break;
            // Positions the history popup under the account row. Example: root height 2000, row
            // top at y 600 and row height 150 give an offset of 1250.
            case R.id.iv_record:
                int[] location = new int[2];
                rlyAccount.getLocationOnScreen(location);
                int yInScreen = location[1];
                int offset = llyRoot.getHeight() - yInScreen - rlyAccount.getHeight();
                recordPopup = RecordListPopup.create(this, welfareRecords,
                        new RecordListPopup.RecordListener() {
                            @Override
                            public void onDelete(@NotNull WelfareRecordBean record) {
                                showDeleteRecordDialog(record);
                            }

                            @Override
                            public void onSelect(@NotNull WelfareRecordBean record) {
                                // Choosing a record fills the three fields; the account write also
                                // schedules validation through the watcher.
                                fillFromRecord(record);
                                recordPopup.dismiss();
                            }
                        }, offset);
                ivRecord.setSelected(true);
                recordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ivRecord.setSelected(false);
                    }
                });
                recordPopup.showAsDropDown(rlyAccount);
                break;
            // Tracks the click first, so the event is sent even when a check below stops the
            // apply. The remark and screenshot checks follow, then a confirm dialog summarising
            // the entry.
            case R.id.tv_rebate_commit:
                AbstractGrowingIO mIO = AbstractGrowingIO.getInstance();
                JSONObject mJSONObject = new JSONObject();
                TrackUtils2.addCommonParams(this, mJSONObject);
                try {
                    mJSONObject.put("Buff_welfareId", welfareId);
                    if (selectedAccount != null) {
                        mJSONObject.put("Buff_game_id", selectedAccount.getGameid());
                    }
                    mJSONObject.put("Buff_platfromId", rebateInfo.getData().getPlatformid());
                    mJSONObject.put("Buff_game_name", rebateInfo.getData().getGameName());
                    mIO.track("welfare_apply_page_apply_btn_clicks", mJSONObject);
                    LogUtils.d("GrowIO", "福利申请页-申请按钮-点击数");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // This notice does not stop the flow; only the remark and screenshot checks below
                // return early.
                if (hasActivityDateNotice) {
                    ToastUtils.show(this, getString(R.string.error_activity_date));
                }
                if (playerRemark == 1 && StringUtil.isEmpty(etRemark.getText().toString())) {
                    ToastUtils.show(this, "请输入备注信息!");
                    return;
                }
                if (rebateInfo.getData().getScreenshot() == 1 && uploadedImageId == 0) {
                    ToastUtils.show(this, "请上传图片!");
                    return;
                }
                ApplyConfirmDialog.ApplyConfirmBuilder builder = new ApplyConfirmDialog.ApplyConfirmBuilder(this);
                // The account shown in the dialog is stripped of its phone prefix, so "p(acct)"
                // displays as "acct".
                builder.setAccount(extractEnclosed(mAccountEt.getText().toString(), "("));
                builder.setServer(mServiceEt.getText().toString());
                builder.setRoleName(mRoleNameEt.getText().toString());
                builder.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                builder.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming needs a login and a validated account; with no selected
                        // account it returns silently. Only types 1 and 5 send the picked date,
                        // others send an empty string. The answer arrives in
                        // onCheckApplyInfoResult.
                        if (AppParamsUtils.isLogin()) {
                            if (selectedAccount == null) return;
                            if (activityType == 1 || activityType == 5) {
                                mPresenter.checkApplyInfo2(welfareId, selectedAccount.getAccount(), selectedDate, openServerDate);
                            } else {
                                mPresenter.checkApplyInfo2(welfareId, selectedAccount.getAccount(), "", openServerDate);
                            }
                        } else {
                            //启动登录页面
                            Intent intent = new Intent(CommitRebateActivity.this, LoginActivity.class);
                            startActivity(intent);
                        }
                    }
                });
                Dialog dialog = builder.create();
                dialog.show();
                break;
            case R.id.img_edit_time: // 活动日期
                // When openserverType is 1, the activity date can only be picked after a valid
                // open-server date, because the open-server check sets the picker's range.
                if (rebateInfo != null && rebateInfo.getData().getOpenserverType() == 1) {
                    if (StringUtil.isEmpty(openServerDate)) {
                        ToastUtils.show(this, "请先选择开服时间！");
                        return;
                    }
                    if (ll_check_error.getVisibility() == View.VISIBLE) {
                        ToastUtils.show(this, "请选择正确的开服时间！");
                        return;
                    }
                    startDatePicker.show();
                } else
                    startDatePicker.show();
                break;
            case R.id.tv_showtime: // 开服时间选择
                // The null check covers activities without an open-server date and taps made
                // before rebate info arrives.
                if (openServerDatePicker != null)
                    openServerDatePicker.show();
                break;
        }
    }

    /**
     * Shows a centred dialog-style popup. Mode 1 warns about a same-day application and offers to
     * submit anyway. Mode 2, reached only when already applied, either shows the server message
     * with an OK that clears the account, or offers to view the existing record.
     */
    public void showApplyPopup(int testType) {

        if (applyTipView == null)

            applyTipView = LayoutInflater.from(this).inflate(R.layout.popup_apply_success, null);

        TextView tv_title = (TextView) applyTipView.findViewById(R.id.tv_title);

        TextView tv_tip = (TextView) applyTipView.findViewById(R.id.tv_tip);

        TextView tv_cancel = (TextView) applyTipView.findViewById(R.id.tv_cancel);

        TextView tv_confirm = (TextView) applyTipView.findViewById(R.id.tv_confirm);
        // Rebound on every call because the view is reused across modes.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                applyTipPopup.dismiss();

            }

        });
        if (testType == 1) {

            tv_title.setText("继续申请吗？");

            tv_title.setVisibility(View.VISIBLE);

            tv_cancel.setVisibility(View.VISIBLE);

            tv_confirm.setText("继续申请");
            tv_tip.setText("现在申请，今天后续的充值将不被计入，建议明天申请，是否继续？");

            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same arguments as the direct submit in onCheckApplyInfoResult; only the
                    // popup confirmation differs.
                    mPresenter.submitRebate(welfareId + "",
                            classifyGameId + "",
                            activityType,
                            selectedAccount.getPhone(),
                            selectedAccount.getAccount(),
                            mRoleNameEt.getText().toString(),
                            mServiceEt.getText().toString(),
                            selectedDate,
                            isApplyAgain,
                            etRemark.getText().toString(),
                            schemeJump, uploadedImageId, openServerDate);

                    applyTipPopup.dismiss();
                }
            });
        } else if (testType == 2) {
            if (applyInfo.getData().isHaveApplied()) {

                tv_title.setText("");
                tv_title.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(applyInfo.getData().getApplyMsg())) {
                    tv_tip.setText(applyInfo.getData().getApplyMsg());
                    tv_cancel.setVisibility(View.GONE);
                    tv_confirm.setText("确定");

                    tv_confirm.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {

                            applyTipPopup.dismiss();

                            // Clearing the account runs its watcher, which drops the selection and
                            // disables the button; no lookup is scheduled for empty text.
                            mAccountEt.setText("");

                        }

                    });

                } else {
                    tv_tip.setText("您已申请过此活动，可选择查看记录");
                    tv_cancel.setVisibility(View.VISIBLE);
                    tv_confirm.setText("查看记录");

                    tv_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //查看申请记录按钮

                            Intent intent = new Intent(CommitRebateActivity.this, JoinRebateInfoActivity.class);
                            // Opens the detail screen for the earlier application, using the id
                            // from the eligibility answer.
                            intent.putExtra("id", applyInfo.getData().getApplyResultId());
                            intent.putExtra("classifygameId", classifyGameId);
                            launch(intent);
                            applyTipPopup.dismiss();
                        }
                    });
                }
            }

        }
        // Dims the window to half opacity; the dismiss listener below restores full opacity.
        WindowAlphaUtils.setBackgroundAlpha(CommitRebateActivity.this, 0.5f);
        // The popup window is created once; later calls only show it again with the rebound
        // content.
        if (applyTipPopup != null) {
            applyTipPopup.showAtLocation(mRebateCommitTv, Gravity.CENTER, 0, 0);
        } else {
            // Width is 80% of the window, for example 864 px on a 1080 px screen.
            applyTipPopup = new PopupWindow(applyTipView, (int) (ScreenTools.getWindowsWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            applyTipPopup.setAnimationStyle(R.style.bottomPopupAnim);
            applyTipPopup.setTouchable(true);
            applyTipPopup.setOutsideTouchable(false);
            applyTipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            applyTipPopup.showAtLocation(mRebateCommitTv, Gravity.CENTER, 0, 0);
        }
        applyTipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(CommitRebateActivity.this, 1f);
            }
        });
    }

    /**
     * Called after a submit attempt; it closes the save-record dialog if it is still open.
     */
    @Override
    public void onSubmitFinished(BaseDataModel result) {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
    }

    public void finishActivity() {
        finish();
    }

    @Override
    public void onErrorMessage(String message) {
        // Empty messages are dropped, so callers can pass server messages without checking them.
        if (!StringUtil.isEmpty(message))
            ToastUtils.show(getApplicationContext(), message);
    }

    /**
     * Stops the spinner and acts on the lookup size: one match is auto-selected and priced,
     * several open a chooser, and none shows the not-found tip and keeps canCommit false.
     */
    @Override
    public void onAccountsLoaded(List<WelfareAccountResult.DataBean> accounts) {
        if (iv_loading != null) {
            iv_loading.clearAnimation();
            iv_loading.setVisibility(View.INVISIBLE);
        }

        if (accounts.size() > 0) {
            if (accounts.size() == 1) {
                if (mAccountTips2Tv != null) {
                    mAccountTips2Tv.setVisibility(View.GONE);
                }

                selectedAccount = accounts.get(0);
                // The field is rewritten only when the account has a phone, otherwise the user's
                // text stays as typed.
                if (!StringUtil.isEmpty(selectedAccount.getPhone())) {
                    String accountStr = selectedAccount.getAccount();
                    // Set before setText so the watcher sees matching text and keeps the selection
                    // just made.
                    lastAccountText = accountStr;
                    mAccountEt.setText(accountStr);
                }

                mPresenter.checkPrice2(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
            } else {
                showAccountPopup(accounts);
            }
        } else {
            canCommit = false;
            if (mAccountTips2Tv != null) {
                mAccountTips2Tv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A failed lookup is treated like an empty result: the spinner stops, apply stays blocked and
     * the not-found tip shows.
     */
    @Override
    public void onAccountError(String message) {
        if (iv_loading != null) {
            iv_loading.clearAnimation();
            iv_loading.setVisibility(View.INVISIBLE);
        }
        canCommit = false;
        if (mAccountTips2Tv != null) {
            mAccountTips2Tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 有账号列表时弹出账号列表
     */
    public void showAccountPopup(List<WelfareAccountResult.DataBean> accounts) {
        accountListView = LayoutInflater.from(this).
                inflate(R.layout.popup_apply_select, null);
        RecyclerView accountLv = (RecyclerView) accountListView.findViewById(R.id.recyclerView);
        final AccountListAdapter accountAdapter = new AccountListAdapter(this,
                R.layout.item_account_list, accounts);
        accountLv.setAdapter(accountAdapter);
        accountLv.setLayoutManager(new LinearLayoutManager(this));
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (accountAdapter != null && accountAdapter.getData() != null) {
                    selectedAccount = (WelfareAccountResult.DataBean) accountAdapter.getData().get(position);
                    if (!StringUtil.isEmpty(selectedAccount.getPhone())) {
                        // Example: phone "p" and account "acct" give "p(acct)". extractEnclosed
                        // later strips the prefix back off for the confirm dialog.
                        lastAccountText = (selectedAccount.getPhone() + "(" + selectedAccount.getAccount() + ")");
                        mAccountEt.setText(selectedAccount.getPhone() + "(" + selectedAccount.getAccount() + ")");
                    }
                    // 请求返利金额
                    mPresenter.checkPrice2(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
                    accountListPopup.dismiss();
                }
            }
        });
        // Dims the window until the dismiss listener restores it.
        WindowAlphaUtils.setBackgroundAlpha(CommitRebateActivity.this, 0.5f);
        //PopupWindow是否具有获取焦点的能力 ,这样只要点击PopupWindow中的edittext,就会弹出软键盘,才能输入.
        accountListPopup = new PopupWindow(accountListView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        accountListPopup.setAnimationStyle(R.style.bottomPopupAnim);
        accountListPopup.setTouchable(true);
        accountListPopup.setOutsideTouchable(false);
        accountListPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        accountListPopup.showAtLocation(mRebateCommitTv, Gravity.BOTTOM, 0, 0);
        accountListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(CommitRebateActivity.this, 1f);
                // 如果未选择，显示提示
                if (mAccountTips2Tv != null) {
                    if (selectedAccount == null) {
                        mAccountTips2Tv.setVisibility(View.VISIBLE);
                    } else {
                        mAccountTips2Tv.setVisibility(View.GONE);
                    }
                }
            }
        });
    }



    /**
     * Injects the presenter and its dependencies through the generated component before the
     * activity uses mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ActivityComponent16.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule10(this))
                .build()
                .inject(this);
    }

    /**
     * Replaces the in-memory history with the server list and shows the icon. When both role and
     * server are empty, the first record fills the form, account included.
     */
    @Override
    public void onRecordsLoaded(BaseDataModel<List<WelfareRecordBean>> result) {
        // An empty or missing list only hides the icon and leaves any earlier records in place.
        List<WelfareRecordBean> data = result.getData();
        if (data == null || data.isEmpty()) {
            ivRecord.setVisibility(View.GONE);
            return;
        }

        welfareRecords.clear();
        welfareRecords.addAll(result.getData());
        ivRecord.setVisibility(View.VISIBLE);
        if (!hasText(mRoleNameEt) && !hasText(mServiceEt)) {
            fillFromRecord(welfareRecords.get(0));
        }
    }

    /**
     * Reflects a server-side delete: the row is removed from the open popup and the first record
     * with the same id is dropped from the list. Removing the last record hides the icon.
     */
    @Override
    public void onDeleteRecordResult(WelfareRecordBean record, BaseDataModel result) {
        if (recordPopup != null && recordPopup.isShowing()) {
            recordPopup.removeRecord(record);
        }

        int count = welfareRecords.size();
        for (int i = 0; i < count; i++) {
            WelfareRecordBean existingRecord = welfareRecords.get(i);
            if (existingRecord.getId() == record.getId()) {
                welfareRecords.remove(i);
                if (welfareRecords.isEmpty()) {
                    ivRecord.setVisibility(View.GONE);
                }
                // Stopping after the removal avoids reading past the shortened list.
                break;
            }
        }
    }

    private boolean hasText(EditText edt) {
        return edt.getText() != null && StringUtil.isNotEmpty(edt.getText().toString());
    }

    /**
     * Setting the account text goes through the watcher, which schedules a fresh validation for
     * the filled account.
     */
    private void fillFromRecord(WelfareRecordBean record) {
        mAccountEt.setText(record.getFanAccount());
        mRoleNameEt.setText(record.getRoleName());
        mServiceEt.setText(record.getServer());
    }

    /**
     * Looks for a history record with the same account, role and server as the entry just
     * committed. On a match it only calls postRecordTime2 with that record's id and shows no
     * dialog; otherwise it offers to save a new record.
     */
    private void checkExistingRecord(int id, CommitRebate rebate) {
        for (WelfareRecordBean existingRecord : welfareRecords) {
            if (ObjectUtils.equals(existingRecord.getFanAccount(), rebate.getAccount())
                    && ObjectUtils.equals(existingRecord.getRoleName(), rebate.getRoleName())
                    && ObjectUtils.equals(existingRecord.getServer(), rebate.getServer())) {
                // if existing use it and quit
                RebateHelper.getInstance().postRecordTime2(existingRecord.getId());
                return;
            }
        }

        showConfirmRebateDialog(id, rebate);
    }

    /**
     * Confirming saves the entry as a history record. Any dismissal, confirmed or not, opens the
     * application details and closes this screen.
     */
    private void showConfirmRebateDialog(int id, CommitRebate rebate) {
        confirmDialog = new ConfirmRebateDialog(this, () -> {
            mPresenter.addWelfareRecord(rebate, gameId, classifyGameId);
            return null;
        });
        confirmDialog.setOnDismissListener(dialog -> {
            openRebateInfo(id);
        });
        confirmDialog.show();
    }

    /**
     * Opens the detail screen for the application id and finishes this activity, so back does not
     * return to the form.
     */
    private void openRebateInfo(int id) {
        Intent intent = new Intent(this, JoinRebateInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("classifygameId", classifyGameId);
        launch(intent);
        finishActivity();
    }

    /**
     * Always toasts the server message. Only code 0 caches the entry, keyed by classifyGameId with
     * replace semantics so the latest entry wins, and then continues with the new application id
     * from result.getData().
     */
    @Override
    public void onCommitResult(CommitRebateResult result) {
        ToastUtils.show(this, result.getMessage());
        if (result.getCode() == 0) {
            CommitRebate rebate = new CommitRebate();
            rebate.setId(classifyGameId);
            rebate.setAccount(selectedAccount.getAccount());
            rebate.setRoleName(mRoleNameEt.getText().toString());
            rebate.setServer(mServiceEt.getText().toString());
            rebateManager.insertOrReplace(rebate);

            checkExistingRecord(result.getData(), rebate);
        }
    }


    /**
     * The main setup step. It stores the rebate info, tracks a page view, copies activity settings
     * into fields, shows or hides optional sections, builds the date pickers and fills the date
     * label for each activity type.
     */
    @Override
    public void onRebateInfoResult(RebateInfoResult result) {
        rebateInfo = result;
        AbstractGrowingIO mIO = AbstractGrowingIO.getInstance();
        JSONObject mJSONObject = new JSONObject();
        TrackUtils2.addCommonParams(this, mJSONObject);
        try {
            mJSONObject.put("Buff_welfareId", welfareId);
            mJSONObject.put("Buff_game_id", gameId);
            mJSONObject.put("Buff_platfromId", result.getData().getPlatformid());
            mJSONObject.put("Buff_game_name", result.getData().getGameName());
            mIO.track("welfare_apply_page_views", mJSONObject);
            LogUtils.d("GrowIO", "福利申请页-浏览量" + result.getData().getGameName()+"   "+gameId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activityType = result.getData().getActivityType();
        activityTime = result.getData().getActivityTime();
        activityEndTime = result.getData().getActivityEndTime();
        title = result.getData().getTitle();
        gameIcon = result.getData().getGameIcon();
        playerRemark = result.getData().getPlayerRemark();
        activityTimeType = result.getData().getActivityTimeType();

        String gameName = result.getData().getRealGamename();
        String suffixName = result.getData().getSuffixGamename();
        tv_name.setGameName(gameName, suffixName);
        if (result.getData().getAutoSend() == 1) {
            tv_fast.setVisibility(View.VISIBLE);
        } else {
            tv_fast.setVisibility(View.GONE);
        }
        // Platform id 6 switches the account label and hint to the Fan-account wording; every
        // other id uses the other wording.
        if (result.getData().getPlatformid() == 6) {
            mAccountTipsTv.setText("游戏Fan账号");
            mAccountEt.setHint("请输入游戏Fan账号");
        } else {
            mAccountTipsTv.setText("游戏鲸账号");
            mAccountEt.setHint("请输入游戏鲸账号");
        }

        // 判断是否显示是图片上传
        if (result.getData().getScreenshot() == 1) {
            rl_img.setVisibility(View.VISIBLE);
        } else {
            rl_img.setVisibility(View.GONE);
        }
        // 判断备注是否显示
        if (playerRemark == 1) {
            rl_remark.setVisibility(View.VISIBLE);
        } else {
            rl_remark.setVisibility(View.GONE);
        }

        Glide.with(this).load(gameIcon).into(mGameIconImg);
        mGameNameTv.setText(title);
        // Must run before the min/max dates below, which are set on the picker created here.
        initDatePicker();
        // For types 1 and 5 the date is picked. activityTimeType 0 defaults to today. Type 1
        // defaults to today while today is not after the end date, otherwise to the end date, and
        // limits the picker to the end date.
        if (activityType == 1 || activityType == 5) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            if (activityTimeType == 0) {
                setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());
            } else if (activityTimeType == 1) {
                // 判断截止时间和当前时间
                if (TimeUtils.string2Date(activityEndTime, sdf).compareTo(calendar.getTime()) >= 0) {
                    setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());
                } else {
                    setRebateTime(activityEndTime);
                }
                try {
                    // An end date equal to how new Date(0) formats sets the date notice instead of
                    // a max date.
                    if (activityEndTime.equals(sdf.format(new Date(0)))) {
                        hasActivityDateNotice = true;
                        onErrorMessage(getString(R.string.error_activity_date));
                    } else {
                        startDatePicker.getDatePicker().setMaxDate(sdf.parse(activityEndTime).getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            mEditTimeImg.setVisibility(View.VISIBLE);

            // The activity start date is the earliest date the picker allows.
            try {
                // 活动开始日期为可选的最早日期
                startDatePicker.getDatePicker().setMinDate(sdf.parse(activityTime).getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (activityType == 2) {
            mRebateTimeTv.setText(activityTime + " - " + activityEndTime);
            mEditTimeImg.setVisibility(View.GONE);
        } else if (activityType == 3) {
            mRebateTimeTv.setText(activityTime + "  开始");
            mEditTimeImg.setVisibility(View.GONE);
        } else if (activityType == 4) {
            mEditTimeImg.setVisibility(View.GONE);
            if (activityTimeType == 0) {
                mRebateTimeTv.setText(activityTime + "  开始");
            } else if (activityTimeType == 1) {
                mRebateTimeTv.setText(activityTime + " - " + activityEndTime);
            }

        }
        // Types without a date picker send the activity start as their date.
        if (activityType != 1 && activityType != 5) {
            this.selectedDate = activityTime;
        }
        // openserverType 0 hides the open-server section. Any other value shows it with the
        // server's message and a picker whose selection is checked by checkOpenServerTime2.
        if (result.getData().getOpenserverType() == 0) {
            ll_open_server.setVisibility(View.GONE);
        } else {
            ll_open_server.setVisibility(View.VISIBLE);
            tv_open_server_tip.setText("该活动在" + result.getData().getOpenserverMsg() + "，请注意选择时间");
            openServerDatePicker = new DatePickerDialog(this, R.style.DatePickerDialogRed, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                    // A local Calendar, so picking the open-server date leaves the shared
                    // activity-date calendar untouched.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(i, i1, i2);
                    openServerDate = DateFormat.format("yyy-MM-dd", calendar).toString();
                    tv_open_server.setText(openServerDate);
                    // Rebuilding here discards the old picker's limits;
                    // onCheckOpenServerTimeResult then sets limits from the server's window.
                    initDatePicker();
                    mPresenter.checkOpenServerTime2(welfareId, openServerDate);
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * 查询填写开服时间的返回
     */
    @Override
    public void onCheckOpenServerTimeResult(CheckOpenServerTimeResult result) {
        // Code 0 recomputes the date window from the server's begin and end times, refreshes the
        // button and re-prices. Code 1001 runs the login-expired handling, code 1031 shows the
        // error text that blocks date picking, and other codes change nothing.
        if (result.getCode() == 0) {
            if (activityType == 1 || activityType == 5) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // 判断截止时间和当前时间
                Date endTime = TimeUtils.string2Date(TimeUtils.second4String(result.getCanChoiceEndTime()), sdf);
                Date startTime = TimeUtils.string2Date(TimeUtils.second4String(result.getCanChoiceBeginTime()), sdf);
                // Chooses the default date: today when it lies inside the window, otherwise the
                // window end. Today before the start therefore also falls back to the end date.
                if (endTime.compareTo(calendar.getTime()) >= 0) {
                    // 判断开始和当前时间
                    if (calendar.getTime().compareTo(startTime) >= 0) {
                        setRebateTime(DateFormat.format("yyy-MM-dd", calendar).toString());
                    } else {
                        setRebateTime(TimeUtils.second4String(result.getCanChoiceEndTime()));
                    }
                } else {
                    setRebateTime(TimeUtils.second4String(result.getCanChoiceEndTime()));
                }
                try {
                    // The picker range becomes the server window, replacing the activity-wide
                    // limits set in onRebateInfoResult.
                    startDatePicker.getDatePicker().setMaxDate(sdf.parse(TimeUtils.second4String(result.getCanChoiceEndTime())).getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                mEditTimeImg.setVisibility(View.VISIBLE);

                try {
                    startDatePicker.getDatePicker().setMinDate(sdf.parse(TimeUtils.second4String(result.getCanChoiceBeginTime())).getTime());

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (activityType == 2) {
                mRebateTimeTv.setText(TimeUtils.second4String(result.getCanChoiceBeginTime()) + " - " + TimeUtils.second4String(result.getCanChoiceEndTime()));
                mEditTimeImg.setVisibility(View.GONE);
            } else if (activityType == 3) {
                mRebateTimeTv.setText(TimeUtils.second4String(result.getCanChoiceBeginTime()) + "  开始");
                mEditTimeImg.setVisibility(View.GONE);
            } else if (activityType == 4) {
                mEditTimeImg.setVisibility(View.GONE);
                if (activityTimeType == 0) {
                    mRebateTimeTv.setText(TimeUtils.second4String(result.getCanChoiceBeginTime()) + "  开始");
                } else if (activityTimeType == 1) {
                    mRebateTimeTv.setText(TimeUtils.second4String(result.getCanChoiceBeginTime()) + " - " + TimeUtils.second4String(result.getCanChoiceEndTime()));
                }

            }
            // As in onRebateInfoResult, non-picking types send the window start as their date.
            if (activityType != 1 && activityType != 5) {
                selectedDate = TimeUtils.second4String(result.getCanChoiceBeginTime());
            }

            // Re-applies the watchers' enable rule, since a chosen open-server date can satisfy
            // the open-server condition.
            if (mRoleNameEt != null && mServiceEt != null && mAccountEt != null) {
                if (!TextUtils.isEmpty(mRoleNameEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mServiceEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mAccountEt.getText().toString().trim()) && canCommit && (rebateInfo.getData().getOpenserverType() != 1 || !StringUtil.isEmpty(openServerDate))) {
                    mRebateCommitTv.setEnabled(true);
                } else {
                    mRebateCommitTv.setEnabled(false);
                }
            }

            // A valid check clears the error, which unblocks the activity date picker.
            ll_check_error.setVisibility(View.GONE);
            // 重新计算当前选择
            if (selectedAccount != null) {
                mPresenter.checkPrice2(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
            }
        } else if (result.getCode() == 1001) {
            onLoginExpired();
        } else if (result.getCode() == 1031) {
            ll_check_error.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 判断申请资格的返回信息
     */
    @Override
    public void onCheckApplyInfoResult(CheckApplyInfoResult result) {
        applyInfo = result;
        // 判断是否申请受限

        if (result.getData().isHaveApplied()) {
            showApplyPopup(2);
        } else {
            if (activityType == 1 || activityType == 5) {
                if (result.getData().isTodayApplied()) {
                    showApplyPopup(1);
                } else {
                    // 直接申请
                    mPresenter.submitRebate(welfareId + "",
                            classifyGameId + "",
                            activityType,
                            selectedAccount.getPhone(),
                            selectedAccount.getAccount(),
                            mRoleNameEt.getText().toString(),
                            mServiceEt.getText().toString(),
                            selectedDate,
                            isApplyAgain,
                            etRemark.getText().toString(),
                            schemeJump, uploadedImageId, openServerDate);
                }
            } else {
                // 直接申请
                mPresenter.submitRebate(welfareId + "",
                        classifyGameId + "",
                        activityType,
                        selectedAccount.getPhone(),
                        selectedAccount.getAccount(),
                        mRoleNameEt.getText().toString(),
                        mServiceEt.getText().toString(),
                        selectedDate,
                        isApplyAgain,
                        etRemark.getText().toString(),
                        schemeJump, uploadedImageId, openServerDate);
            }
        }
    }

    /**
     * 获取金额的返回
     */
    @Override
    public void onCheckPriceResult(CheckPriceResult result) {
        if (result.getData().isActivityDateApply()) {
            canCommit = true;
            mRebateCommitTv.setText("点击申请");
            // Unlike the watchers, these checks do not trim, and a failed check leaves the button
            // in its earlier state instead of disabling it.
            if (!StringUtil.isEmpty(mServiceEt.getText().toString()) &&
                    !StringUtil.isEmpty(mRoleNameEt.getText().toString()) && (rebateInfo.getData().getOpenserverType() != 1 || !StringUtil.isEmpty(openServerDate))) {
                mRebateCommitTv.setEnabled(true);
            }
        } else if (!result.getData().isReach()) {
            canCommit = false;
            mRebateCommitTv.setText(result.getData().getAmountMsg());
            mRebateCommitTv.setEnabled(false);
        } else {
            canCommit = true;
            mRebateCommitTv.setText("点击申请");
            if (!StringUtil.isEmpty(mServiceEt.getText().toString()) &&
                    !StringUtil.isEmpty(mRoleNameEt.getText().toString()) && (rebateInfo.getData().getOpenserverType() != 1 || !StringUtil.isEmpty(openServerDate))) {
                mRebateCommitTv.setEnabled(true);
            }
        }
    }

    /**
     * 登录过期
     */
    @Override
    public void onLoginExpired() {
        //通知已退出登录
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(this);
        ToastUtils.show(this, "您的登录信息已失效，请重新登录!");
        launch(new Intent(this, MainActivity.class));
    }

    /**
     * Keeps the first returned id and shows the original image with a delete control. An empty
     * list leaves uploadedImageId at 0, so apply still asks for an image when one is required.
     */
    @Override
    public void onUploadResult(UploadResult result) {
        if (result.getDataList() != null && result.getDataList().size() > 0) {
            Glide.with(this).load(screenshotPath).into(iv_upload);
            uploadedImageId = result.getDataList().get(0);
            iv_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Screens opened from this activity, such as history and details, go through this method.
     */
    public void launch(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    /**
     * Asks before deleting a history record; confirming asks the presenter to delete it, and the
     * outcome arrives in onDeleteRecordResult.
     */
    private void showDeleteRecordDialog(final WelfareRecordBean record) {

        DeleteRecordDialog dialog = new DeleteRecordDialog(this, record.getFanAccount(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                mPresenter.deleteWelfareRecord(record);
                return null;
            }
        });
        dialog.show();
    }

}
