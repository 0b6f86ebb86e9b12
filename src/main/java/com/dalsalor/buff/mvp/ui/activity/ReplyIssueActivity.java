/*
 * Hosts the screen for writing a reply, either to a post (issue extra) or to another comment
 * (comment extra, which takes precedence). Setup in b reads the extras, builds the draft, upload
 * and patch helpers and wires the listeners. The text watcher caps input at maxTextLength, and the
 * picker button and gallery result together cap images at maxPhotoCount. Publishing is handed to
 * the upload helper, while presenter callbacks chain image uploads and report the final result.
 * finish always passes through saveOrClearDraft, so the published flag decides whether the draft
 * is kept or deleted.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.UtilsError;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall2;
import com.dalsalor.buff.app.widget.emoInput.ThemedFacePanelView;
import com.dalsalor.buff.app.widget.textview.EmojiEditText;
import com.dalsalor.buff.app.widget.textview.EmojiTextView;
import com.dalsalor.buff.di.component.ReplyIssueComponent;
import com.dalsalor.buff.mvp.contract.ReplyIssueContract;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentItem;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.buff.mvp.model.entity.Issue.ReplyIssueResult;
import com.dalsalor.buff.mvp.presenter.ReplyIssuePresenter;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.Resolution;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.dalsalor.common.utils.picture_selector.GlideEngine;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * Desc: 回复发帖/回复回复
 */
public class ReplyIssueActivity extends BaseActivity<ReplyIssuePresenter>
        implements View.OnClickListener, View.OnTouchListener, PhotoWall2.PhotoCountChangedListener, ReplyIssueContract.View {

    /**
     * Hard cap on reply length; the text watcher trims typed characters beyond it, and
     * getMaxTextLength exposes it.
     */
    private final int maxTextLength = 2000;
    /**
     * Equals 1950: once the text is longer than this, the remaining-character hint appears, e.g.
     * 1960 characters shows 40 left.
     */
    private final int hintThreshold = maxTextLength - 50;
    /**
     * Image limit, checked both before opening the gallery and while adding picked images in
     * onActivityResult.
     */
    private final int maxPhotoCount = 9;

    @BindView(R.id.v_empty)
    View vEmpty;
    @BindView(R.id.tv_reply)
    TextView tvReply;//回复XXX
    @BindView(R.id.tv_reply_title)
    EmojiTextView tvReplyTitle;//文章标题/用户名
    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    @BindView(R.id.content_text)
    EmojiEditText contentText;
    @BindView(R.id.hint_text)
    TextView hintText;
    @BindView(R.id.iv_patch)
    ImageView ivPatch;
    @BindView(R.id.tv_patch)
    EditText tvPatch;
    @BindView(R.id.rly_patcha)
    RelativeLayout rlyPatcha;
    @BindView(R.id.photowall2)
    PhotoWall2 photowall2;
    @BindView(R.id.ly_photo_ctx)
    LinearLayout lyPhotoCtx;
    @BindView(R.id.bottom_split)
    View bottomSplit;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_emotion)
    ImageView imgEmotion;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;
    @BindView(R.id.ll_normal_selector)
    LinearLayout llNormalSelector;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.rly_selector)
    RelativeLayout rlySelector;
    @BindView(R.id.facepanel)
    ThemedFacePanelView facepanel;
    @BindView(R.id.ly_media)
    LinearLayout lyMedia;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    /**
     * Non-null when replying to a comment; it picks the header text in b and supplies the id
     * returned by getCommentId.
     */
    private CommentItem comment;//回复回复
    private IssueItem issue;//回复发帖

    /**
     * Set only after a successful reply; saveOrClearDraft reads it when finish runs.
     */
    private boolean published = false;
    PublishDraftHelper draftHelper;

    FaceClickListener faceHandler;
    PublishUploadHelper publishController;
    PatchHelper patchController;

    private ReplyIssueActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Stretches the window to the full screen size in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        // Layout resource inflated for this screen.
        return R.layout.activity_reply_issue;
    }

    @Override
    public void a(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the app component and this view, then injects into
        // this activity.
        ReplyIssueComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.LTGRAY);

        // Either extra may be absent; when comment is null, the code below calls issue.getTitle(),
        // so a post extra is then expected.
        issue = getIntent().getParcelableExtra("PARA_ISSUE");
        comment = getIntent().getParcelableExtra("PARA_COMMENT");
        // The helpers are created before the init calls because initListeners hands faceHandler to
        // the face panel; creating it later would register null.
        faceHandler = new FaceClickListener(this);
        draftHelper = new PublishDraftHelper(this);
        publishController = new PublishUploadHelper(this);
        patchController = new PatchHelper(this);

        initContentText();
        initListeners();
        initPhotoWall();

        String replyName;
        String replyTitle;
        if (comment != null) {
            //回复回复
            replyName = "回复";
            replyTitle = comment.getUser().getNick();
        } else {
            //回复贴子
            replyName = "评论";
            replyTitle = issue.getTitle();
        }
        tvReply.setText(replyName);
        tvReplyTitle.setText(replyTitle);

        //草稿处理
        draftHelper.checkDraft();

        //弹出软键盘
        Resolution.showInputMethod(contentText, 100L);
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Whenever the screen resumes, it re-shows the photo area if photos exist, and the face
        // panel always starts hidden.
        if (photowall2.getExistPhotos() != null && photowall2.getExistPhotos().size() > 0) {
            lyPhotoCtx.setVisibility(View.VISIBLE);
        }

        facepanel.setVisibility(View.GONE);
    }

    @Override
    public void finish() {
        // The draft is saved or deleted before the activity closes, so every exit through finish
        // persists or clears it, including a tap on the blank area and a successful reply.
        saveOrClearDraft();
        super.finish();
        // Zero resources turn off the close animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored entirely, for every request code.
        if (resultCode != RESULT_OK) return;

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            //图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            List<PictureUnit> pictureUnits = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                PictureUnit pictureUnit = PictureUnit.createFromLocalMedia(localMedia);
                pictureUnits.add(pictureUnit);
            }
            // Each picked image is added until the wall holds maxPhotoCount, e.g. with 7 photos on
            // the wall and 4 picked, 2 are added and the other 2 are dropped.
            for (int i = 0; i < pictureUnits.size(); i++) {
                PictureUnit pictureUnit = pictureUnits.get(i);
                if (photowall2.getExistPhotos() != null && photowall2.getExistPhotos().size() >= maxPhotoCount)
                    break;
                photowall2.addPhoto(pictureUnit);
            }

            // Visibility of the photo area follows the final count, and the keyboard is reopened
            // after returning from the picker.
            if (photowall2.getExistPhotos() != null && photowall2.getExistPhotos().size() > 0) {
                lyPhotoCtx.setVisibility(View.VISIBLE);
                imgPhoto.setVisibility(View.VISIBLE);
            } else {
                lyPhotoCtx.setVisibility(View.GONE);
            }
            Resolution.showInputMethod(contentText, 100L);
        }
    }

    private void saveOrClearDraft() {
        // published is true only after onReplyResult succeeds, so cancelled or failed replies keep
        // their draft.
        if (!published) {
            draftHelper.saveDraft();
        } else {
            draftHelper.deleteDraft();
        }
    }

    private void initContentText() {
        llContent.setOnClickListener(this);
        contentText.setOnClickListener(this);
        contentText.setOnTouchListener(this);

        // Enforces the length cap and updates the remaining-character hint on every change.
        contentText.addTextChangedListener(new TextWatcher() {
            private CharSequence text;
            private int remaining;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                text = s;
                // The selection is read before any trimming so that the cursor can be put back one
                // place earlier.
                selectionStart = contentText.getSelectionStart();
                selectionEnd = contentText.getSelectionEnd();
                if (text.length() > maxTextLength) {
                    // When the text is over the limit, the remaining count is shown as zero.
                    remaining = maxTextLength - maxTextLength;
                } else {
                    remaining = maxTextLength - text.length();
                }

                if (text.length() > hintThreshold) {
                    hintText.setText("还可以输入" + String.valueOf(remaining) + "个字符");
                    hintText.setVisibility(View.VISIBLE);
                } else {
                    hintText.setVisibility(View.GONE);
                }

                // 超出长度时删掉光标前刚输入的字符
                if (text.length() > maxTextLength) {
                    // Removes the character just before the cursor. For example, 2001 characters
                    // with the cursor at 1500 deletes index 1499 and moves the cursor to 1499.
                    // Editing s and calling setText runs this watcher again, but the length is
                    // then 2000, so nothing more is deleted and the hint shows 0.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    contentText.setTextKeepState(s);
                    contentText.setText(s);
                    contentText.setSelection(tempSelection);
                }
            }
        });
    }

    private void initListeners() {
        // The activity itself receives photo count changes and most clicks and touches; onClick
        // and onTouch dispatch on the view id.
        photowall2.setPhotoCountChangedListener(this);
        vEmpty.setOnClickListener(this);
        tvPatch.setOnClickListener(this);
        rlyPatcha.setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
        imgEmotion.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        vEmpty.setOnClickListener(this);

        tvPatch.setOnTouchListener(this);

        //评论表情面板设置
        facepanel.setOnItemFaceClick(faceHandler);

        //补丁处理
        ivPatch.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                patchController.refreshPatch();
            }
        });

        photowall2.setItemClickListener(new PhotoWall2.OnItemClickListener() {
            @Override
            public void onPictureClick(PictureUnit pictureUnit, int order) {
                photowall2.handlePictureClick(pictureUnit, order);
            }

            @Override
            public void onAddClick() {
                // Adding is allowed only while the publish button is enabled, the same gate the
                // photo button uses.
                if (tvPublish.isEnabled()) {
                    photowall2.openPicker(ReplyIssueActivity.this);
                }
            }
        });
    }


    private void initPhotoWall() {
        photowall2.setShowText(true);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //返回键
            if (facepanel.getVisibility() == View.VISIBLE) {
                facepanel.setVisibility(View.GONE);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.img_photo:
                // Opens a multi-select image gallery with a camera entry and compression, only
                // while under maxPhotoCount and while publish is enabled. The results return
                // through onActivityResult with CHOOSE_REQUEST.
                if (photowall2.getPhotoNum() < maxPhotoCount && tvPublish.isEnabled()) {
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(SelectModeConfig.MULTIPLE)
                            .isDisplayCamera(true)
                            .setCompressEngine(PictureUtils.createCompressEngine())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    BbsNavigator.showToast(activity, "最多上传" + maxPhotoCount + "张图片");
                }

                break;
            case R.id.img_emotion:
                if (facepanel.getVisibility() == View.VISIBLE) {
                    facepanel.setVisibility(View.GONE);
                } else {
                    // Shows the panel after 150 ms while the soft keyboard is being hidden; the
                    // null check covers unbind clearing the field before the delayed task runs.
                    facepanel.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (facepanel != null) {
                                facepanel.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 150);
                }
                publishController.hideSoftInput();
                break;
            case R.id.ly_title:
            case R.id.rly_patcha:
            case R.id.ll_content:
            case R.id.tv_patch:
            case R.id.content_text:
                // Tapping the title, the text areas or the patch input closes the face panel.
                facepanel.setVisibility(View.GONE);
                break;
            case R.id.tv_publish:
                publishController.publish();
                break;
            case R.id.v_empty:
                // Tapping the blank area closes the screen through finish, which saves the draft.
                activity.finish();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.tv_patch:
            case R.id.content_text:
                // Only ACTION_UP hides the panel; returning false below lets the view still handle
                // the touch normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    facepanel.setVisibility(View.GONE);
                }
                break;
            case R.id.v_empty:
                activity.finish();
                break;
        }
        return false;
    }


    public RelativeLayout getRlyPatcha() {
        return rlyPatcha;
    }

    public EditText getTvPatch() {
        return tvPatch;
    }

    public ImageView getIvPatch() {
        return ivPatch;
    }


    public EmojiEditText getContentText() {
        return contentText;
    }

    public PhotoWall2 getPhotowall2() {
        return photowall2;
    }

    public void a() {
    }

    public void a(String spec) {
    }


    public int getMaxTextLength() {
        return maxTextLength;
    }


    public TextView getTvPublish() {
        return tvPublish;
    }

    public ReplyIssuePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns 0 when no post extra was given; getCommentId likewise returns 0 when there is no
     * comment.
     */
    public long getPostId() {
        return issue != null ? issue.getPostID() : 0;
    }

    public long getCommentId() {
        return comment != null ? comment.getCommentID() : 0;
    }


    @Override
    public void onPhotoCountChanged(int photoNum) {
        // Hides the photo area at zero or fewer photos and shows it otherwise.
        lyPhotoCtx.setVisibility(photoNum <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Each successful upload is recorded and immediately triggers uploadImage with total + 1, so
     * each following upload is started by the previous success.
     */
    @Override
    public void onUploadSuccess(int total, HTUploadInfo uploadInfo) {
        //单个文件上传成功
        publishController.onImageUploaded(total, uploadInfo);

        //下一个文件上传
        publishController.uploadImage(total + 1);
    }

    /**
     * Called when a title patch is required; the patch helper displays it with the given title.
     */
    @Override
    public void showPatch(String title) {
        //需要标题补丁
        patchController.showPatch(title);
    }

    @Override
    public void onReplyResult(ReplyIssueResult replyIssueResult) {
        //回复处理结果
        DialogLoader.stopLoading();
        // The loading dialog and the publish button are reset first, whatever the outcome.
        tvPublish.setEnabled(true);

        // A null result is treated as a network error.
        if (replyIssueResult == null) {
            //其它错误
            BbsNavigator.showErrorToast(this, getResources().getString(R.string.network_error));
        } else if (replyIssueResult.isSucc()) {
            //通知发帖详情
            String msg = TextUtils.isEmpty(replyIssueResult.getMsg()) ? "评论成功" : replyIssueResult.getMsg();
            // Posts the new comment id to EventBus under the issue_detail_activity tag. published
            // is set before finish so that finish deletes the draft instead of saving it.
            EventBus.getDefault().post(Long.valueOf(replyIssueResult.getCommentID()), "issue_detail_activity");
            BbsNavigator.showToast(this, msg);

            published = true;
            finish();
        } else {
            //回复失败
            BbsNavigator.showErrorToast(this, UtilsError.getErrorMessage(replyIssueResult.getCode(), replyIssueResult.getMsg()));

            // Code 106 also refreshes the patch, after the error toast.
            if (replyIssueResult.getCode() == 106) {
                //需要补丁
                patchController.refreshPatch();
            }
        }
    }
}
