/*
 * Drives the screen for writing a new forum post or editing an existing one, with the category,
 * tag list, editor type and the item to edit read from the launching intent. The setup method
 * builds a set of helper objects around this activity, and they read and change its state through
 * the public getters and setters. The click, touch, key and resume handlers show and hide the
 * emoji panel, photo area, tag picker and tag context area, each closing the others when it opens.
 * In rich (hybrid) mode, images come back from the picture selector under request code 188 and are
 * inserted into the rich editor, up to nine. Publishing goes through the upload helper, and the
 * presenter answers through onUploadSuccess, onPublishResult and onEditResult, which keep or
 * delete the draft; every close runs exitPublish, which saves or deletes the draft based on the
 * draftSaved and submitted flags.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerPublishIssueComponent;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.RichContentUtils;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.UtilsError;
import com.dalsalor.buff.app.utils.UtilsMenu;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall2;
import com.dalsalor.buff.app.widget.emoInput.ThemedFacePanelView;
import com.dalsalor.buff.app.widget.listview.GridViewNotScroll;
import com.dalsalor.buff.app.widget.listview.HListView;
import com.dalsalor.buff.app.widget.richtext.RichTextEditor;
import com.dalsalor.buff.app.widget.textview.EmojiEditText;
import com.dalsalor.buff.app.widget.textview.PreOrPostfixTextView;
import com.dalsalor.buff.app.widget.textview.ScrollEditText;
import com.dalsalor.buff.mvp.contract.PublishIssueContract;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCreateResult;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePublishedEvent;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.buff.mvp.model.entity.Issue.RichItem;
import com.dalsalor.buff.mvp.model.entity.Issue.TagInfo;
import com.dalsalor.buff.mvp.presenter.PublishIssuePresenter;
import com.dalsalor.buff.mvp.ui.adapter.PublishGridAdapter;
import com.dalsalor.buff.mvp.ui.adapter.PublishTagAdapter;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.Resolution;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.picture_selector.GlideEngine;
import com.dalsalor.common.utils.picture_selector.PictureUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.base.BaseActivity;

/**
 * des:发表帖子界面
 */
public class PublishIssueActivity extends BaseActivity<PublishIssuePresenter> implements
        View.OnClickListener, View.OnTouchListener, PublishIssueContract.View, PublishTagAdapter.OnTagSelectListener {
    /**
     * Patch row. Clicks on its container and text close the open panels. Its image reloads the
     * content through tagHelper.refreshPatch, and onPatchLoaded fills it through
     * tagHelper.showPatch. It is also reloaded when publishing fails with code 106.
     */
    @BindView(R.id.rly_patcha)
    RelativeLayout rlyPatcha;
    @BindView(R.id.iv_patch)
    ImageView ivPatch;
    @BindView(R.id.tv_patch)
    EditText tvPatch;

    //标题，中间，发表
    @BindView(R.id.titleLayout)
    TitleLayout titleLayout;

    /**
     * A click listener is attached to this button, but the setup method hides it at the end.
     */
    @BindView(R.id.btn_select)
    Button btnSelect;

    //标题 分割线
    @BindView(R.id.ly_title)
    LinearLayout lyTitle;
    /**
     * While the title has focus, the photo and emoji buttons refuse to insert anything. The
     * keyboard is opened on it 300 ms after setup.
     */
    @BindView(R.id.title_Text)
    EditText titleText;
    @BindView(R.id.split_title)
    View splitTitle;

    @BindView(R.id.content_text)
    EmojiEditText contentText;//发帖内容
    @BindView(R.id.split_content)
    View splitContent;
    @BindView(R.id.rly_content)
    RelativeLayout rlyContent;

    /**
     * Shared by both editors to show how many characters are left once the text passes warnLength.
     */
    @BindView(R.id.hint_text)
    TextView hintText;

    @BindView(R.id.split_remind)
    View splitRemind;
    @BindView(R.id.list_reminds)
    HListView listReminds;
    @BindView(R.id.ly_remind)
    LinearLayout lyRemind;

    // 照片选择区域
    @BindView(R.id.ly_media)
    LinearLayout lyMedia;
    @BindView(R.id.img_photo)
    ImageView imgPhoto;

    //绘本编辑
    @BindView(R.id.hybrid_edit)
    RichTextEditor hybridEdit;

    @BindView(R.id.normal_edit)
    ScrollView normalEdit;
    @BindView(R.id.rly_normal_topic_view)
    RelativeLayout rlyNormalTopicView;
    @BindView(R.id.scroll_app_topic_view)
    ScrollView scrollAppTopicView;

    /**
     * The app-resource fields from here down are bound but only exposed or touch-handled here.
     * fillEditData closes the screen for app posts, so none of these fields is filled from an
     * edited item.
     */
    @BindView(R.id.img_app_logo)
    ImageView imgAppLogo;

    @BindView(R.id.frame_app_logo)
    FrameLayout frameAppLogo;

    @BindView(R.id.tv_app_logo)
    TextView tvAppLogo;

    @BindView(R.id.app_logo_split)
    View appLogoSplit;

    @BindView(R.id.rly_app_selector)
    RelativeLayout rlyAppSelector;

    @BindView(R.id.btn_app_select)
    Button btnAppSelect;

    @BindView(R.id.app_title_split)
    View appTitleSplit;

    @BindView(R.id.tv_app_title)
    TextView tvAppTitle;

    @BindView(R.id.edt_app_title)
    EditText edtAppTitle;

    @BindView(R.id.app_version_split)
    View appVersionSplit;

    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    @BindView(R.id.edt_app_version)
    EditText edtAppVersion;

    @BindView(R.id.app_size_split)
    View appSizeSplit;

    @BindView(R.id.tv_app_size)
    TextView tvAppSize;

    @BindView(R.id.edt_app_size)
    EditText edtAppSize;

    @BindView(R.id.app_system_split)
    View appSystemSplit;

    @BindView(R.id.tv_app_system)
    TextView tvAppSystem;

    @BindView(R.id.edt_app_system)
    EditText edtAppSystem;

    @BindView(R.id.app_link_split)
    View appLinkSplit;

    @BindView(R.id.tv_app_link)
    TextView tvAppLink;

    @BindView(R.id.edt_app_link)
    EditText edtAppLink;

    @BindView(R.id.ll_app_language_choice)
    LinearLayout llAppLanguageChoice;

    @BindView(R.id.rb_language_chines)
    RadioButton rbLanguageChines;

    @BindView(R.id.rb_language_english)
    RadioButton rbLanguageEnglish;

    @BindView(R.id.rb_language_other)
    RadioButton rbLanguageOther;

    @BindView(R.id.app_screenshot_split)
    View appScreenshotSplit;

    @BindView(R.id.tv_app_screenshot)
    TextView tvAppScreenshot;

    @BindView(R.id.hlv_screenshot)
    HListView hlvScreenshot;

    @BindView(R.id.tv_add_screenshot_hint)
    TextView tvAddScreenshotHint;

    @BindView(R.id.edt_app_introduce)
    ScrollEditText edtAppIntroduce;

    @BindView(R.id.tv_app_introduce_left_word_count)
    PreOrPostfixTextView tvAppIntroduceLeftWordCount;

    @BindView(R.id.ll_normal_selector)
    LinearLayout llNormalSelector;

    @BindView(R.id.btn_app_language)
    Button btnAppLanguage;

    @BindView(R.id.ll_screenshot_explain)
    LinearLayout llScreenshotExplain;

    @BindView(R.id.tv_picture_size_legality)
    TextView tvPictureSizeLegality;

    @BindView(R.id.bottom_split)
    View bottomSplit;

    //底部、表情、照片、标签
    @BindView(R.id.grid_tag)
    GridViewNotScroll gridTag;

    /**
     * Photo picker used outside hybrid mode. Its item and add clicks are ignored while tvPublish
     * is disabled.
     */
    @BindView(R.id.photowall2)
    PhotoWall2 photowall2;

    @BindView(R.id.img_tag_select)
    ImageView imgTagSelect;

    @BindView(R.id.img_emotion)
    ImageView imgEmotion;

    /**
     * Its enabled state also gates photo-wall clicks and the photo-area toggle. onPublishResult
     * and onEditResult enable it again whenever a reply arrives.
     */
    @BindView(R.id.tv_publish)
    TextView tvPublish;

    /**
     * Emoji panel. Its item clicks go to faceClickListener.
     */
    @BindView(R.id.facepanel)
    ThemedFacePanelView facepanel;

    @BindView(R.id.ly_photo_ctx)
    LinearLayout lyPhotoCtx;

    @BindView(R.id.rl_tag_ctx)
    RelativeLayout rlTagCtx;

    @BindView(R.id.rly_top)
    RelativeLayout rlyTop;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    //标签选择
    @BindView(R.id.tv_catname)
    TextView tvCateName;
    /**
     * Holds the chosen tag as "【name】". When the tag list is not empty, an empty text here blocks
     * publishing.
     */
    @BindView(R.id.tv_tag)
    TextView tvTag;


    /**
     * Tag picker wrapping rvTag, a three-column grid fed by tagListAdapter.
     */
    @BindView(R.id.ll_tag_select)
    LinearLayout llTagSelect;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;


    @BindView(R.id.rly_selector)
    RelativeLayout rlySelector;

    /**
     * Each helper is created in the setup method with this activity and works through its getters
     * and setters.
     */
    PublishLoadHelper loadHelper;
    PublishDraftHelper publishHelper;
    FaceClickListener faceClickListener;
    ImageClickListener imageClickListener;
    PublishUploadHelper uploadHelper;
    PatchHelper tagHelper;
    PublishTagAdapter tagListAdapter;
    /**
     * Must exist before initClickListeners runs, because that method attaches imageClickListener
     * to it.
     */
    protected PublishGridAdapter gridAdapter;

    /**
     * Read from the "cat_id" extra, with 0 as the default. It is sent in IssuePublishedEvent after
     * a successful publish.
     */
    protected long catId;
    private String catName;
    /**
     * -1 (defaultId) means no tag. In edit mode it starts from the item's tag, and onTagSelected
     * replaces it.
     */
    protected long tagId = -1;
    /**
     * Taken from the "rich_power" extra (default 0) and only exposed through getRichPower.
     */
    protected int richPower;

    /**
     * The NORMAL_EDIT initializer is replaced during setup by the "topic_type" extra, which
     * defaults to HYBRID_EDIT. In edit mode fillEditData replaces it again based on the item's
     * flags.
     */
    protected int topicType = UtilsMenu.MENU_PUBLISH_TOPIC_LIST.NORMAL_EDIT.Value();
    /**
     * May be null or empty. In that case the tag button is hidden and publishing skips the tag
     * check.
     */
    protected ArrayList<TagInfo> tagList;

    /**
     * onResume keeps the photo area visible only when this is true, then resets it to false.
     */
    private boolean photoPickerOpen;
    /**
     * Compared against the nine-image limit. It counts the images loaded in fillEditData and those
     * added from the picker, but only while in edit mode. The image-deleted listener set in
     * fillEditData decreases it.
     */
    protected int photoCount;//绘本贴图片数量

    protected boolean editMode;//是否编辑模式
    /**
     * draftSaved and submitted together decide in exitPublish whether the draft is saved, deleted
     * or left as is.
     */
    protected boolean draftSaved;//草稿是否保存了
    protected boolean submitted;//是否已经提交

    List<String> pendingNames = new ArrayList<>();
    /**
     * Non-null means edit mode. It supplies the post id through getPostId.
     */
    private IssueItem editItem;

    /**
     * Above warnLength the hint appears. For example, at 1960 characters it reads 2000 − 1960 = 40
     * left.
     */
    private final int maxLength = 2000;
    private final int warnLength = 1950;
    private final long defaultId = -1;
    /**
     * Assigned before super.onCreate, so any setup that runs inside the superclass call can
     * already use it.
     */
    private PublishIssueActivity activity;


    /**
     * Builds the Dagger component from the app component, with this activity as the view, and
     * injects this activity's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        DaggerPublishIssueComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Returns the layout inflated for this screen.
     */
    @Override
    public int a(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_issue;
    }

    /**
     * Setup order matters. The helpers and gridAdapter are created before initClickListeners,
     * which wires faceClickListener and imageClickListener into the views. loadHelper.init runs
     * before either filling the edit data or checking for a draft.
     */
    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        // Missing extras fall back to category 0, rich power 0, the hybrid editor, and a null item
        // and tag list.
        catId = getIntent().getLongExtra("cat_id", 0);
        catName = getIntent().getStringExtra("cat_name");
        richPower = getIntent().getIntExtra("rich_power", 0);
        topicType = getIntent().getIntExtra("topic_type", UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value());
        editItem = getIntent().getParcelableExtra("PARA_ISSUE");
        tagList = getIntent().getParcelableArrayListExtra("taglist");

        editMode = editItem != null;
        tagId = null != editItem ? editItem.getTagID() : defaultId;

        // With no tags there is nothing to pick, so the tag button is hidden.
        if (tagList == null || tagList.size() == 0) {
            imgTagSelect.setVisibility(View.GONE);
        } else {
            imgTagSelect.setVisibility(View.VISIBLE);
        }

        tagListAdapter = new PublishTagAdapter(this, R.layout.item_publish_issue_tag,
                tagList, this);
        rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        rvTag.setAdapter(tagListAdapter);

        // The "发表记录" (publish record) link appears only for a new post, not when editing.
        titleLayout.setTitleText(editMode ? "编辑" : "发表");
        if (!editMode) {
            titleLayout.setRight1Style(0, "发表记录");
        }

        titleLayout.hideLine();

        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                // Resolves the draft before closing. finish runs exitPublish as well.
                exitPublish();
                PublishIssueActivity.this.finish();
            }

            @Override
            public void onClickRight1() {
                BbsNavigator.openPublishRecord(activity);
            }

            @Override
            public void onClickRight2() {
            }
        });

        gridAdapter = new PublishGridAdapter(this);

        // fillEditData may change topicType and close the screen, so anything that reads topicType
        // after this block sees the edited item's type.
        loadHelper = new PublishLoadHelper(this);
        publishHelper = new PublishDraftHelper(this);
        faceClickListener = new FaceClickListener(this);
        imageClickListener = new ImageClickListener(this);
        uploadHelper = new PublishUploadHelper(this);
        tagHelper = new PatchHelper(this);

        initEditListeners();
        initClickListeners();
        initViews();

        loadHelper.init();
        loadHelper.loadTags();
        if (editMode) {
            fillEditData();//编辑帖子，填充数据
        } else {
            // 检查草稿
            publishHelper.checkDraft();
        }

        tvCateName.setText(catName);
        // Opens the keyboard on the title after a 300 ms delay.
        Resolution.showInputMethod(titleText, 300);

        btnSelect.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activity = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void a_(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.a(message);
    }

    /**
     * Shows the loading dialog on the stored activity reference. hideLoading stops it, and each
     * presenter reply calls hideLoading first.
     */
    public void showLoading() {
        DialogLoader.showLoading(activity);
    }

    public void hideLoading() {
        DialogLoader.stopLoading();
    }

    /**
     * The face panel and tag picker are always closed on return. The photo area stays only when
     * photoPickerOpen was set, and the flag is then cleared for the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //相机等返回后hide 相片区域和标签区域
        if (photoPickerOpen == false) {
            lyPhotoCtx.setVisibility(View.GONE);
        }
        facepanel.setVisibility(View.GONE);
        llTagSelect.setVisibility(View.GONE);
        photoPickerOpen = false;
    }

    /**
     * Every close goes through here: the title-bar back button, the result handlers and
     * fillEditData's early exits. So each close runs the draft decision in exitPublish.
     */
    @Override
    public void finish() {
        super.finish();
        exitPublish();
    }

    /**
     * Ignores results that are not RESULT_OK. Only code 188 in hybrid mode adds pictures. Any
     * other OK result just toggles the keyboard.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }

        // 188: 图片选择的请求码
        if (requestCode == 188) {
            List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
            if (topicType == UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value()) {
                List<PictureUnit> units = new ArrayList<>();
                for (LocalMedia media : medias) {
                    PictureUnit unit = PictureUnit.createFromLocalMedia(media);
                    units.add(unit);
                }
                boolean onceMax = false;
                // Stops at the first picture once the count reaches nine and then warns once.
                // Pictures already in the editor are skipped. Example in edit mode with photoCount
                // 7 and four picked: two are inserted, photoCount reaches 9, and the third pass
                // sets onceMax.
                for (int i = 0; i < units.size(); i++) {
                    if (photoCount >= 9 ||
                            hybridEdit.getExistPhotos().size() >= 9) {
                        onceMax = true;
                        break;
                    }
                    PictureUnit unit = units.get(i);
                    if (hybridEdit.getExistPhotos().contains(unit)) {
                        continue;
                    } else {
                        hybridEdit.addPhoto(unit);
                    }
                    hybridEdit.insertPicture(unit);
                    if (editMode) {
                        photoCount++;
                    }
                }
                if (onceMax == true) {
                    BbsNavigator.toastWarning(activity, "部分图片添加失败（超出9张）");
                }
                // The draft is deleted after pictures are added.
                publishHelper.deleteDraft();
            }
        }
        KeyboardUtils.toggleSoftInput(this);
    }

    /**
     * Back first closes the face panel, then the tag picker. Each returns without calling super,
     * so the press closes only the panel and not the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (facepanel.getVisibility() == View.VISIBLE) {
                facepanel.setVisibility(View.GONE);
                return false;
            }
            if (llTagSelect.getVisibility() == View.VISIBLE) {
                llTagSelect.setVisibility(View.GONE);
                return false;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Acts only on ACTION_UP and always returns false, so the views still handle the touch
     * normally, including focus and cursor placement.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.tv_patch:
            case R.id.content_text:
            case R.id.title_Text:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    lyPhotoCtx.setVisibility(View.GONE);
                    facepanel.setVisibility(View.GONE);
                    rlTagCtx.setVisibility(View.GONE);
                    llTagSelect.setVisibility(View.GONE);
                }
                break;
            case R.id.edt_app_title:
            case R.id.edt_app_version:
            case R.id.edt_app_size:
            case R.id.edt_app_system:
            case R.id.edt_app_link:
            case R.id.edt_app_introduce:
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    rlTagCtx.setVisibility(View.GONE);
                    llTagSelect.setVisibility(View.GONE);
                }
                break;
            default:
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_photo:
                // In hybrid mode the title focus check comes first, then both nine-image limits,
                // and only then is the gallery opened.
                if (UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value() == topicType) {
                    if (titleText.hasFocus()) {
                        BbsNavigator.toastWarning(activity, "标题不支持插入图片");
                        break;
                    }
                    if (photoCount >= 9) {
                        BbsNavigator.toastWarning(activity, "最多上传9张图片");
                        break;
                    }

                    if (hybridEdit.getExistPhotos().size() >= 9) {
                        BbsNavigator.toastWarning(activity, "最多上传9张图片");
                        break;
                    }

                    // 多选模式，结果在 onActivityResult 中以 188 返回
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectionMode(2)
                            .isDisplayCamera(true)
                            .setCompressEngine(PictureUtils.createCompressEngine())
                            .forResult(188);
                } else {
                    // Outside hybrid mode this toggles the photo area. When the area is hidden and
                    // the wall is empty while publishing is enabled, it opens the picker directly
                    // instead.
                    if (lyPhotoCtx.getVisibility() == View.GONE) {
                        if (photowall2.getPhotoNum() > 0 || !tvPublish.isEnabled()) {
                            lyPhotoCtx.setVisibility(View.VISIBLE);
                        } else photowall2.openPicker(PublishIssueActivity.this);
                    } else {
                        lyPhotoCtx.setVisibility(View.GONE);
                    }
                }
                facepanel.setVisibility(View.GONE);
                llTagSelect.setVisibility(View.GONE);
                rlTagCtx.setVisibility(View.GONE);
                uploadHelper.hideSoftInput();
                break;


            case R.id.img_emotion:
                if (titleText.hasFocus()) {
                    BbsNavigator.toastWarning(activity, "标题不支持输入表情");
                    break;
                }
                // The panel is shown after a 150 ms delay, after hideSoftInput below has run. The
                // null check covers the runnable firing after the view is gone.
                if (facepanel.getVisibility() == View.VISIBLE) {
                    facepanel.setVisibility(View.GONE);
                } else {
                    facepanel.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (facepanel != null) {
                                facepanel.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 150);
                }
                lyPhotoCtx.setVisibility(View.GONE);
                rlTagCtx.setVisibility(View.GONE);
                uploadHelper.hideSoftInput();
                break;
            case R.id.title_Text:
            case R.id.content_text:
            case R.id.tv_patch:
            case R.id.ly_title:
            case R.id.rly_content:
            case R.id.rly_patcha:
                facepanel.setVisibility(View.GONE);
                lyPhotoCtx.setVisibility(View.GONE);
                rlTagCtx.setVisibility(View.GONE);
                llTagSelect.setVisibility(View.GONE);
                break;
            // When tags exist but none is chosen, it shows a toast, opens the tag picker and hides
            // the keyboard instead of publishing.
            case R.id.tv_publish:
                if (tagList == null || tagList.size() == 0) {
                    uploadHelper.publish();
                } else {
                    if ("".equals(tvTag.getText().toString())) {
                        ToastUtils.showShort(this, "请选择标签");
                        llTagSelect.setVisibility(View.VISIBLE);
                        uploadHelper.hideSoftInput();
                    } else {
                        uploadHelper.publish();
                    }
                }
                break;
            case R.id.img_tag_select:
                if (llTagSelect.getVisibility() == View.VISIBLE) {
                    llTagSelect.setVisibility(View.GONE);
                } else {
                    // Uses the same 150 ms delayed show and null check as the emoji panel.
                    llTagSelect.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (llTagSelect != null) {
                                llTagSelect.setVisibility(View.VISIBLE);
                            }
                        }
                    }, 150);
                }
                facepanel.setVisibility(View.GONE);
                lyPhotoCtx.setVisibility(View.GONE);
                rlTagCtx.setVisibility(View.GONE);
                uploadHelper.hideSoftInput();
                break;
            default:
                break;
        }
    }
    /**
     * Wires the character-limit hints for both editors, and click and touch routing for the title
     * and plain content.
     */
    private void initEditListeners() {

        hybridEdit.setITextCountListener(new RichTextEditor.OnTextCountListener() {
            @Override
            public void onTextCount(int count) {
                // The hybrid editor reports its own count. For example, a count of 1980 shows
                // "还可以输入20个字符" (20 characters left); at 1950 or fewer the hint is removed with
                // GONE.
                if (count > warnLength) {
                    hintText.setVisibility(View.VISIBLE);
                    hintText.setText("还可以输入" + String.valueOf(maxLength - count) + "个字符");
                } else {
                    hintText.setVisibility(View.GONE);
                }
            }
        });

        hybridEdit.setOnKeyboardShowListener(new RichTextEditor.OnKeyboardShowListener() {
            @Override
            public void onKeyboardShow() {
                facepanel.setVisibility(View.GONE);
                llTagSelect.setVisibility(View.GONE);
                rlTagCtx.setVisibility(View.GONE);
            }
        });

        lyTitle.setOnClickListener(this);
        rlyContent.setOnClickListener(this);
        titleText.setOnClickListener(this);
        titleText.setOnTouchListener(this);
        contentText.setOnClickListener(this);
        contentText.setOnTouchListener(this);
        contentText.addTextChangedListener(new TextWatcher() {
            private CharSequence text;
            private int selectionStart, selectionEnd, remaining;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Recomputes the hint after every change. The remaining count is clamped at 0 when the
            // text is over the limit. The hint is hidden with INVISIBLE here, which keeps its
            // space, unlike the hybrid listener.
            @Override
            public void afterTextChanged(Editable s) {
                text = s;
                selectionStart = contentText.getSelectionStart();
                selectionEnd = contentText.getSelectionEnd();
                if (text.length() > getMaxLength()) {
                    remaining = 0;
                } else {
                    remaining = getMaxLength() - text.length();
                }

                if (text.length() > warnLength) {
                    hintText.setText("还可以输入" + String.valueOf(remaining) + "个字符");
                    hintText.setVisibility(View.VISIBLE);
                } else {
                    hintText.setVisibility(View.INVISIBLE);
                }
                if (text.length() > getMaxLength()) {
                    // Past getMaxLength() one character before the cursor is cut, up to the
                    // selection end, and the text is set back with the cursor returned to its old
                    // start less the cut character. Example: a 2001st character typed at the end is
                    // removed again, leaving 2000.
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    contentText.setTextKeepState(s);
                    contentText.setText(s);
                    contentText.setSelection(tempSelection);
                }
            }
        });
    }

    /**
     * Routes the patch row, photo, emoji, select, publish and tag buttons to onClick. Only tvPatch
     * also receives touch events.
     */
    private void initClickListeners() {
        tvPatch.setOnClickListener(this);
        rlyPatcha.setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
        imgEmotion.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        imgTagSelect.setOnClickListener(this);
        tvPatch.setOnTouchListener(this);
        facepanel.setOnItemFaceClick(faceClickListener);
        ivPatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagHelper.refreshPatch();
            }
        });

        photowall2.setItemClickListener(new PhotoWall2.OnItemClickListener() {
            @Override
            public void onPictureClick(PictureUnit pictrueUnit, int orientation) {
                if (tvPublish.isEnabled()) {
                    photowall2.handlePictureClick(pictrueUnit,orientation);
                }
            }

            @Override
            public void onAddClick() {
                if (tvPublish.isEnabled()) {
                    photowall2.openPicker(PublishIssueActivity.this);
                }
            }
        });

        gridAdapter.setImageClickListener(imageClickListener);
    }

    /**
     * The photo wall shows its text, and the tag grid uses gridAdapter.
     */
    private void initViews() {
        photowall2.setShowText(true);
        gridTag.setAdapter(gridAdapter);
    }

    /**
     * The app-post flag is checked before the rich flag. App posts and non-rich posts show a
     * warning and close. Only rich posts are loaded into the hybrid editor.
     */
    private void fillEditData() {
        if (editItem == null) return;
        if (1 == editItem.getIsAppPost()) topicType = UtilsMenu.MENU_PUBLISH_TOPIC_LIST.APP_EDIT.Value();
        else if (1 == editItem.getIsRich()) topicType = UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value();
        else topicType = UtilsMenu.MENU_PUBLISH_TOPIC_LIST.NORMAL_EDIT.Value();
        if (1 == editItem.getIsAppPost()) {
            BbsNavigator.toastWarning(activity, "不支持编辑资源帖");
            finish();
        } else if (1 ==editItem.getIsRich()) {
            List<RichItem> richItemList = RichContentUtils.parseRichItems(editItem.getDetail());

            //文字
            String title = editItem.getTitle();
            // Removes a leading "【name】" only when name matches a tag. For example, "【Guide】Hello"
            // with a tag named Guide becomes "Hello", while an unmatched bracket prefix is kept.
            if (tagList != null && title.startsWith("【") && title.contains("】")) {
                String str = title.substring(title.indexOf("【") + 1, title.indexOf("】"));
                for (TagInfo info : tagList) {
                    if (str.equals(info.getName())) {
                        title = title.substring(title.indexOf("】") + 1);
                    }
                }
            }
            titleText.setText(title);
            titleText.setSelection(title.length());
            // Shows the label of the tag whose id equals tagId. If none matches, tvTag stays
            // empty.
            if (tagList != null && tagList.size() != 0) {
                for (int i = 0; i < tagList.size(); i++) {
                    if (tagList.get(i).getID() == tagId) {
                        tvTag.setText("【" + tagList.get(i).getName() + "】");
                    }
                }
            }
            // Clears the editor's starting text box, then appends each parsed item at the end in
            // order. Each image item adds to photoCount, so the nine-image limit covers existing
            // images.
            hybridEdit.removeContentEditText();
            for(int i =0;i< richItemList.size();i++){
                RichItem item = richItemList.get(i);
                if (item.getImageInfo() != null) {
                    photoCount++;
                    hybridEdit.insertImageItem(hybridEdit.getLastIndex(), RichContentUtils.toPictureUnit(item.getImageInfo()));
                } else {
                    hybridEdit.insertTextItem(hybridEdit.getLastIndex(), item.getText());
                }
            }
            hybridEdit.setOnImageDeletedListener(new RichTextEditor.OnImageDeletedListener() {
                @Override
                public void onImageDeleted() {
                    photoCount--;
                }
            });
        } else {
            BbsNavigator.toastWarning(activity, "不支持编辑九宫格帖子");
            finish();
        }
    }

    /**
     * Records the finished upload, then starts the upload at the next index. So images upload one
     * after another, each started by the previous success.
     */
    @Override
    public void onUploadSuccess(int pos, HTUploadInfo hTUploadInfo) {
        uploadHelper.onImageUploaded(pos, hTUploadInfo);
        uploadHelper.uploadImage(pos + 1);
    }

    @Override
    public void onPatchLoaded(String tflist) {
        tagHelper.showPatch(tflist);
    }

    /**
     * 发帖结果返回
     */
    @Override
    public void onPublishResult(IssueCreateResult issueCreateResult) {
        // The loading dialog and the publish button are restored on every reply. A null reply only
        // shows a network error and leaves the draft untouched.
        hideLoading();
        tvPublish.setEnabled(true);
        if (null == issueCreateResult) {
            BbsNavigator.toast(this, getResources().getString(R.string.network_error));
        } else if (issueCreateResult.isSucc()) {
            // A success that needs review closes the screen and deletes the draft. A success with
            // forbidden content saves the draft and stays. Any other success posts
            // "issue_published" with catId and tagId, deletes the draft and closes.
            if (issueCreateResult.isNeedAudit()) {
                BbsNavigator.toast(this, issueCreateResult.getMsg());
                publishHelper.deleteDraft();
                finish();
            } else if (issueCreateResult.isContainForbidden()) {
                publishHelper.saveDraft();
            } else {
                String msg = TextUtils.isEmpty(issueCreateResult.getMsg()) ? "发布成功" : issueCreateResult.getMsg();
                IssuePublishedEvent event = new IssuePublishedEvent(catId, tagId);

                LogUtils.d("IssuePublishedEvent", event.getCat_id() + "   " + event.getTag_id());

                EventBus.getDefault().post(event, "issue_published");


                BbsNavigator.toast(this, msg);
                publishHelper.deleteDraft();
                finish();
            }
        } else {
            // On failure the draft is saved and the error message shown. Code 106 also reloads the
            // patch row.
            publishHelper.saveDraft();
            BbsNavigator.toast(this, UtilsError.getErrorMsg(issueCreateResult.getCode(), issueCreateResult.getMsg()));

            if (issueCreateResult.getCode() == 106) {
                tagHelper.refreshPatch();
            }
        }
    }

    /**
     * 编辑帖子返回
     */
    @Override
    public void onEditResult(IssueCreateResult issueCreateResult) {
        hideLoading();
        tvPublish.setEnabled(true);
        // Both success branches close the screen and then post "issue_edit_success" with tagId. A
        // failure only shows the error, and the screen stays open.
        if (null == issueCreateResult) {
            BbsNavigator.toast(this, getResources().getString(R.string.network_error));
        } else if (issueCreateResult.isSucc()) {
            if (issueCreateResult.isForbidden()) {
                //被禁止编辑
                BbsNavigator.toast(this, issueCreateResult.getMsg());
                finish();
            } else {
                //编辑成功
                BbsNavigator.toastSuccess(activity, issueCreateResult.getMsg());
                this.finish();
            }
            EventBus.getDefault().post(tagId, "issue_edit_success");
        } else {
            BbsNavigator.toast(this, UtilsError.getErrorMsg(issueCreateResult.getCode(), issueCreateResult.getMsg()));
        }
    }


    /**
     * 设置草稿保存成功
     */
    public void setDraftSaved(boolean saved) {
        this.draftSaved = saved;
    }

    /**
     * 设置是否提交
     */
    public void setSubmitted(boolean isSubmitted) {
        this.submitted = isSubmitted;
    }

    /**
     * 退出编辑，保存草稿
     */
    private void exitPublish() {
        // Not saved yet: save. Saved but not submitted: delete. Saved and submitted: leave the
        // draft alone.
        if (!draftSaved) {
            //保存草稿
            publishHelper.saveDraft();
        } else {
            //删除草稿
            if (!submitted) {
                publishHelper.deleteDraft();
            }
        }
    }

    /**
     * 重新加载标签数据
     */
    public void refreshTags() {
        // Reloads the tags through the same loader call used during setup.
        loadHelper.loadTags();
    }

    /**
     * 是否有标签数据
     */
    public boolean hasTags() {
        // True only when tagList is not empty according to StringUtils.isNotEmpty.
        if (StringUtils.isNotEmpty(this.tagList)) {
            return true;
        } else {
            return false;
        }
    }

    public RichTextEditor getHybridEdit() {
        return hybridEdit;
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

    public Button getBtnSelect() {
        return btnSelect;
    }

    public EditText getTitleText() {
        return titleText;
    }

    public EmojiEditText getContentText() {
        return contentText;
    }

    public PhotoWall2 getPhotowall2() {
        return photowall2;
    }

    public TextView getTvTag() {
        return tvTag;
    }

    public TextView getTvPublish() {
        return tvPublish;
    }

    public ArrayList<TagInfo> getTagList() {
        return tagList;
    }

    public long getCatId() {
        return catId;
    }

    public long getTagId() {
        return tagId;
    }

    public int getTopicType() {
        return topicType;
    }

    /**
     * Exposes the injected presenter so the helpers can call it.
     */
    public PublishIssuePresenter getPresenter() {
        return mPresenter;
    }

    public int getRichPower() {
        return richPower;
    }

    public LinearLayout getLlNormalSelector() {
        return llNormalSelector;
    }

    public RelativeLayout getRlyNormalTopicView() {
        return rlyNormalTopicView;
    }

    public ImageView getImgPhoto() {
        return imgPhoto;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public ScrollView getNormalEdit() {
        return normalEdit;
    }

    public ThemedFacePanelView getFacepanel() {
        return facepanel;
    }

    public LinearLayout getLyPhotoCtx() {
        return lyPhotoCtx;
    }

    public RelativeLayout getRlTagCtx() {
        return rlTagCtx;
    }

    /**
     * Returns 0 for a new post, otherwise the edited item's post id.
     */
    public long getPostId() {
        return editItem == null ? 0 : editItem.getPostID();
    }


    /**
     * Stores the label and id of the chosen tag. The grid is refreshed only while the picker is
     * visible, so the selection redraws immediately.
     */
    @Override
    public void onTagSelected(String tvContent, long mTvTagId) {
        tvTag.setText(tvContent);
        setTagId(mTvTagId);

        if (tagListAdapter != null && llTagSelect.getVisibility() == View.VISIBLE) {
            tagListAdapter.notifyDataSetChanged();
        }
    }

    public void setTagId(long tagId){
        this.tagId = tagId;
    }

    @Override
    public void showError(String msg) {

    }
}
