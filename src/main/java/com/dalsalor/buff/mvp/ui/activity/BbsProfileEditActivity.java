/*
 * Shows and edits a user profile: avatar, nickname, gender, birthday and signature, with the bound
 * phone and the honor title shown read-only. Setup asks the presenter for the profile, the
 * nickname-change status and the phone. The show* callbacks fill the rows and cache the profile,
 * the birthday parts and the photo list. Each row tap opens a popup, a date picker or an image
 * picker, and its result goes to the presenter with the cached profile and a comma-joined photo
 * fid string. Successful save or modify results reload the profile so the rows show the stored
 * values.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.BbsProfileEditComponent;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.ColorTextUtils;
import com.dalsalor.buff.app.utils.ConfirmListener;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.StringTruncateUtils;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.UtilsError;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.mvp.contract.BbsProfileEditContract;
import com.dalsalor.buff.mvp.model.entity.Issue.BornTime;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.NickChangeNumInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PhoneInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PhotoInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.presenter.BbsProfileEditPresenter;
import app.ui.popup.AvatarPopupWindow;
import com.dalsalor.buff.mvp.ui.view.GenderPickerPopup;
import app.popup2.NicknamePopup;
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity.PopupClickListener;
import com.dalsalor.buff.mvp.ui.view.SignEditPopup;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.UtilsUri;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalsalor.common.utils.picture_selector.GlideEngine;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

public class BbsProfileEditActivity extends BaseActivity<BbsProfileEditPresenter> implements BbsProfileEditContract.BbsProfileEditView {
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_arrow4)
    ImageView ivArrow4;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_bind_num)
    TextView tvBindNum;
    @BindView(R.id.rl_bind)
    RelativeLayout rlBind;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.iv_arrow5)
    ImageView ivArrow5;
    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    /**
     * Holds this activity so the anonymous listeners and dialogs below, where this means the
     * listener, can use it as their Context; it is assigned in onCreate.
     */
    private BbsProfileEditActivity activity;

    /**
     * Used both to display dates and to parse the birthday text back in saveBirthday, so both
     * directions share the yyyy-MM-dd pattern; any new pattern must still split into three parts
     * on '-' for showProfile.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Last profile that loaded successfully; it is null until the first good showProfile, so the
     * nickname and signature rows ignore taps until then.
     */
    private ProfileInfo profileInfo;
    /**
     * Birthday split into year, month (1-based) and day; it stays null when no loaded profile had
     * a birthday, and then a date picked in the picker only reaches the text and the save.
     */
    private BornTime birthday;
    /**
     * Photo slots whose fids are sent with every save; index 0 is the avatar.
     */
    private List<PhotoInfo> photos = new ArrayList<>();
    /**
     * Set by the last successful nickname-change check and read by changeNickname to choose its
     * confirm message; it stays at its previous value, false at first, when a check fails.
     */
    private boolean nickFree = false;

    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bbs_profile_edit;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        BbsProfileEditComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        titleLayout.setTitleText("个人资料");
        titleLayout.hideLine();
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Back closes the screen; the two right-hand title actions do nothing here.
                finish();
            }

            @Override
            public void onClickRight1() {

            }

            @Override
            public void onClickRight2() {

            }
        });

        reloadProfile();
        mPresenter.loadPhoneInfo();
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Fills the @BindView fields declared above.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code the gallery pick uses; only the first selected item is
                // taken, and its compressed file is uploaded into slot 0.
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);

                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        //压缩图并上传
                        mPresenter.uploadImage(0, localMedia.getCompressPath());
                    }
                    break;
                // 2 is the request code the camera capture uses; it is handled like the gallery
                // result and also uploads into slot 0.
                case 2:
                    // 图片选择结果回调
                    List<LocalMedia> selectList2 = PictureSelector.obtainSelectorList(data);

                    if (selectList2 != null && selectList2.size() > 0) {
                        LocalMedia localMedia2 = selectList2.get(0);
                        mPresenter.uploadImage(0, localMedia2.getCompressPath());
                    }
                    break;

            }
        }
    }

    @Override
    public void showToast(String s) {
        // Presenter messages use the same toast helper as the result callbacks.
        BbsNavigator.showToast(activity, s);
    }

    @Override
    public void showProfile(ProfileInfo profileInfo) {
        // A failed load leaves both the rows and the cached profile unchanged.
        if (!profileInfo.isSucc())
            return;
        // Cached before the rows are filled so later taps and saves use this version. Below, the
        // nickname is cut to 8 characters, and gender code 1 shows the female label while any
        // other value shows the male label.
        this.profileInfo = profileInfo;

        //显示头像
        showAvatar(profileInfo);

        //昵称
        tvNickname.setText(StringTruncateUtils.truncate(profileInfo.getNick(), 8));

        //性别
        tvGender.setText(profileInfo.getGender() == 1 ? "女" : "男");

        //出生日期
        if (profileInfo.getBirthday() != 0) {
            // A birthday of 0 counts as unset. The millisecond value is formatted in the default
            // time zone; a value on 7 March 1995 gives "1995-03-07", which splits into year 1995,
            // month 3 and day 7.
            String birth = dateFormat.format(profileInfo.getBirthday());
            tvBirthday.setText(birth);
            String[] str = birth.split("-");
            if (str != null && str.length == 3) {
                // Reused across reloads so the picker opens on the last loaded date.
                if (birthday == null)
                    birthday = new BornTime();
                birthday.setYear(Integer.valueOf(str[0]));
                birthday.setMonth(Integer.valueOf(str[1]));
                birthday.setDay(Integer.valueOf(str[2]));
            }
        }


        // A null signature leaves the row's previous text in place.
        if (profileInfo.getSignature() != null) {
            // Signatures longer than 18 characters show their first 18 characters followed by an
            // ellipsis.
            if (profileInfo.getSignature().toCharArray().length > 18)
                tvSign.setText(profileInfo.getSignature().substring(0, 18) + "…");
            else
                tvSign.setText(profileInfo.getSignature());
        }

        if (StringUtils.isNotEmpty(profileInfo.getIdentityTitle())) {
            // The identity colour is passed as an int.
            ColorTextUtils.setColorText(tvHonor, profileInfo.getIdentityTitle(), (int) profileInfo.getIdentityColor());
        } else {
            // With no title, the row shows the fallback text at size 12 with no padding and a
            // transparent background.
            tvHonor.setText("暂无");
            tvHonor.setTextSize(12);
            tvHonor.setPadding(0, 0, 0, 0);
            tvHonor.setBackground(activity.getResources().getDrawable(R.color.transparent));
        }
    }

    @Override
    public void showPhone(PhoneInfo info) {
        // An empty phone keeps whatever text the row already shows.
        if (!info.isSucc())
            return;
        if (!StringUtils.isEmpty(info.getPhone())) {
            tvBindNum.setText(info.getPhone());
        }
    }

    @Override
    public void showNickChangeNum(NickChangeNumInfo info) {
        // Success stores the free flag, a reply with an error shows its code mapped to a message,
        // and a null reply shows a network-failure toast.
        if (info != null && info.isSucc()) {
            nickFree = info.isFree();
        } else if (info != null) {
            BbsNavigator.showToast(activity, UtilsError.getErrorMsg(info.getCode(), info.getMsg()));
        } else {
            BbsNavigator.showToast(activity, "检查改名失败\n网络问题");
        }
    }

    /**
     * updatePhoto adds an entry at position when photos has none, since showAvatar adds one only
     * when the loaded profile has photos. After the slot is updated, the whole profile is saved with the
     * new fid list.
     */
    @Override
    public void showUploadResult(int position, HTUploadInfo info) {
        if (info != null && info.isSucc()) {
            // With an empty photo list and position 0, updatePhoto appends one PhotoInfo and fills
            // its url and fid, so getFidsString returns just that fid.
            updatePhoto(position, info);
            mPresenter.saveProfile(profileInfo, getFidsString());
        } else if (info != null) {
            BbsNavigator.showToast(activity, UtilsError.getErrorMsg(info.getCode(), info.getMsg()));
        } else {
            BbsNavigator.showToast(activity, "上传头像失败");
        }
    }

    @Override
    public void showModifyResult(SimpleResult info) {
        // Success reloads both the profile and the nickname-change status, so the rows and the
        // free-change flag reflect what is stored.
        if (info != null && info.isSucc()) {
            BbsNavigator.showToast(activity, "修改成功");
            reloadProfile();
        } else if (info != null) {
            BbsNavigator.showToast(activity, UtilsError.getErrorMsg(info.getCode(), info.getMsg()));
        } else {
            BbsNavigator.showToast(activity, "修改失败");
        }
    }

    @Override
    public void showSaveResult(SimpleResult info) {
        // Handled like showModifyResult: success reloads, an error reply shows its mapped message,
        // and null shows a generic failure.
        if (info != null && info.isSucc()) {
            BbsNavigator.showToast(activity, "修改成功");
            reloadProfile();
        } else if (info != null) {
            BbsNavigator.showToast(activity, UtilsError.getErrorMsg(info.getCode(), info.getMsg()));
        } else {
            BbsNavigator.showToast(activity, "修改失败");
        }
    }

    /**
     * A new popup is created on each avatar-row tap, and the listener below dismisses whichever
     * instance is current.
     */
    AvatarPopupWindow avatarPopup;
    PopupClickListener avatarClickListener = new PopupClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_look_img: {
                    //查看头像
                    if (StringUtils.isNotEmpty(photos)) {
                        ArrayList<String> imageUris = new ArrayList<>();
                        imageUris.add(photos.get(0).getUrl());
                        Bundle bundle = new Bundle();
                        bundle.putInt("selet", 1);
                        bundle.putInt("code", 0);
                        bundle.putStringArrayList("imageuri", imageUris);
                        Intent intent = new Intent(activity, ViewBigImageActivity.class);// 要开启的Activity
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    // Dismissed in this branch even when there is no photo to show.
                    avatarPopup.dismiss();
                    break;
                }
                case R.id.tv_photo: {
                    //拍照
                    PictureSelector.create(activity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(PictureUtils.createCompressEngine())
                            .setCropEngine(PictureUtils.createCropFileEngine(PictureUtils.buildCropDefaultOptions(true, -1, true)))
                            .forResultActivity(2);
                    avatarPopup.dismiss();
                    break;
                }
                case R.id.tv_picture: {
                    //相册上传
                    PictureSelector.create(activity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .isDisplayCamera(false)
                            .setCompressEngine(PictureUtils.createCompressEngine())
                            .setCropEngine(PictureUtils.createCropFileEngine(PictureUtils.buildCropDefaultOptions(true, -1, true)))
                            .forResult(188);
                    avatarPopup.dismiss();
                    break;
                }
            }
        }
    };

    NicknamePopup nicknamePopup;
    PopupClickListener nicknameClickListener = new PopupClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel: {
                    nicknamePopup.dismiss();
                    break;
                }
                case R.id.btn_confirm: {
                    // Empty input shows a toast and returns without dismissing, so the user can
                    // correct it in the same popup.
                    if (StringUtil.isEmpty(nicknamePopup.nicknameInput.getText().toString())) {
                        ToastUtils.showToast(activity, "请输入昵称!");
                        return;
                    } else
                        changeNickname(nicknamePopup.nicknameInput.getText().toString());
                    // Reached only after a non-empty nickname was passed to changeNickname.
                    nicknamePopup.dismiss();
                    break;
                }
            }

        }
    };

    GenderPickerPopup genderPopup;
    View.OnClickListener genderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The female option passes false and the male option passes true, so the boolean
                // given to saveProfileByGender means male.
                case R.id.tv_female: {
                    saveGender(false);
                    genderPopup.dismiss();
                    break;
                }
                case R.id.tv_male: {
                    saveGender(true);
                    genderPopup.dismiss();
                    break;
                }
            }
        }
    };

    SignEditPopup signPopup;
    View.OnClickListener signClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel: {
                    signPopup.dismiss();
                    break;
                }
                case R.id.btn_confirm: {

                    // The signature is passed on as entered, with no empty check.
                    saveSign(signPopup.getSign());
                    signPopup.dismiss();
                    break;
                }
            }

        }
    };

    @OnClick({R.id.rl_avatar, R.id.rl_nickname, R.id.rl_gender, R.id.rl_birthday, R.id.rl_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar: {
                // The avatar and gender popups open even before the profile has loaded.
                avatarPopup = new AvatarPopupWindow(this, avatarClickListener);
//设置Popupwindow显示位置（从哪个父布局中弹出）
                avatarPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            }
            case R.id.rl_nickname: {
                // The nickname and signature popups take their starting text from the cached
                // profile, so taps are ignored until it loads.
                if (profileInfo == null)
                    break;
                nicknamePopup = new NicknamePopup(this, nicknameClickListener, profileInfo.getNick());
                nicknamePopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard so it appears together with the input popup.
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            }
            case R.id.rl_gender: {
                genderPopup = new GenderPickerPopup(this, genderClickListener);
                genderPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                break;
            }
            case R.id.rl_birthday: {
                showBirthdayPicker();
                break;
            }
            case R.id.rl_sign: {
                if (profileInfo == null)
                    break;
                signPopup = new SignEditPopup(this, signClickListener, profileInfo.getSignature());
                signPopup.showAtLocation(llParent, Gravity.BOTTOM, 0, 0);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Same keyboard toggle as the nickname popup.
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            }
        }
    }

    private void updatePhoto(int position, HTUploadInfo info) {
        // Pads with new PhotoInfo entries until the position exists; position 2 on an empty list
        // adds three entries, fills only the last, and leaves two blank entries ahead of it in the
        // fid string.
        while (photos.size() <= position)
            photos.add(new PhotoInfo());
        photos.get(position).setUrl(info.getUrl());
        photos.get(position).setFid(info.getFid());
    }

    private void showAvatar(ProfileInfo profileInfo) {
        // Cleared on each successful load so the list mirrors the loaded profile. Only the first
        // photo is kept and drawn as a circle, and with no photos the image view keeps its
        // previous picture.
        photos.clear();
        if (StringUtils.isNotEmpty(profileInfo.getPhotos())) {
            PhotoInfo photoInfo = profileInfo.getPhotos().get(0);
            Glide.with(activity)
                    .load(UtilsUri.getUriOrNull(photoInfo.getUrl()))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivAvatar);
            photos.add(photoInfo);
        }
    }

    private String getFidsString() {
        // Joins fids with commas in slot order: fids 12 and 34 give "12,34", and an empty list
        // gives an empty string.
        String fids = "";
        if (!StringUtils.isEmpty(photos)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < photos.size(); i++) {
                stringBuilder.append(String.valueOf(photos.get(i).getFid()));
                if (i != photos.size() - 1) {
                    stringBuilder.append(",");
                }
                // Reassigned on each pass, so after the last pass it holds the whole joined
                // string.
                fids = stringBuilder.toString();
            }
        }
        return fids;
    }

    private void changeNickname(String nickname) {
        // An unchanged nickname is dropped with no dialog and no request; profileInfo is set here
        // because the nickname row ignores taps until it loads.
        if (nickname.equals(profileInfo.getNick()))
            return;
        String msgStr = "";
        // The message depends on whether the last check reported the change as free.
        if (nickFree)
            msgStr = activity.getResources().getString(R.string.dialog_msg_nick_change_free);
        else
            msgStr = activity.getResources().getString(R.string.dialog_msg_nick_change_nofree);
        // The nickname is sent only on confirm; cancel does nothing.
        DialogUtils.showDialog(activity, R.layout.pop_change_nick, msgStr, titleLayout, new ConfirmListener() {
            @Override
            public void onConfirm() {
                //确认
                mPresenter.updateNick(nickname);
            }

            @Override
            public void onCancel() {
                //取消
            }
        }, false, "");
    }

    private void showBirthdayPicker() {
        // Starts at today unless a birthday was loaded. BornTime months are 1-based and Calendar
        // months 0-based, so 1995-03-07 sets month 2.
        final Calendar calendar = Calendar.getInstance();
        if (birthday != null)
            calendar.set(birthday.getYear(), birthday.getMonth() - 1, birthday.getDay());

        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker also reports a 0-based month, so the text is formatted from the
                // Calendar while BornTime gets month + 1.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                tvBirthday.setText(dateFormat.format(calendar.getTime()));
                if (birthday != null) {
                    birthday.setYear(year);
                    birthday.setMonth(month + 1);
                    birthday.setDay(dayOfMonth);
                }
                // Saves at once, reading back the text set just above.
                saveBirthday();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void saveBirthday() {
        try {
            // Parses the shown text to midnight of that day in the default time zone and sends its
            // milliseconds; a parse failure is only logged, and nothing is sent.
            Date date = dateFormat.parse(tvBirthday.getText().toString());
            mPresenter.saveProfileByBirthday(profileInfo, getFidsString(), date.getTime());
        } catch (ParseException e) {
            LogUtils.e(TAG, "Couldn't parse date, save birthday error: " + e);
        }
    }

    private void saveGender(boolean gender) {
        // Every single-field save passes the cached profile and the current fid list, so the
        // avatar fids are sent with each change.
        mPresenter.saveProfileByGender(profileInfo, getFidsString(), gender);
    }

    private void saveSign(String sign) {
        mPresenter.saveProfileBySignature(profileInfo, getFidsString(), sign);
    }

    private void reloadProfile() {
        // Loads the profile for the id from AppParamsUtils, then the nickname-change status, so
        // changeNickname's message follows the latest check.
        mPresenter.loadProfile(AppParamsUtils.getBBSID());
        mPresenter.loadNickChangeInfo();
    }

}
