/*
 * Connects PublishIssueActivity to its inflated layout. The constructor finds each view by
 * resource id under the given root view and writes it straight into the activity's matching field,
 * and unbind later writes null into those same fields. The lookups go through ButterKnife's Utils
 * helpers. These throw an IllegalStateException naming the field when a required view is absent or
 * has an incompatible type, so a layout edit that drops or retypes one of these ids fails when
 * binding runs rather than leaving a null field. The only state held here is the activity
 * reference, which marks that the bindings are live.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall2;
import com.dalsalor.buff.app.widget.emoInput.ThemedFacePanelView;
import com.dalsalor.buff.app.widget.listview.GridViewNotScroll;
import com.dalsalor.buff.app.widget.listview.HListView;
import com.dalsalor.buff.app.widget.richtext.RichTextEditor;
import com.dalsalor.buff.app.widget.textview.EmojiEditText;
import com.dalsalor.buff.app.widget.textview.PreOrPostfixTextView;
import com.dalsalor.buff.app.widget.textview.ScrollEditText;

/**
 * One instance serves one activity for one bind/unbind cycle; implementing Unbinder lets the view
 * references be released through that single interface call.
 */
public class PublishIssueActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind reads a null value here as proof
   * that it already ran.
   */
  private PublishIssueActivity activity;

  /**
   * The fields are assigned directly, so they must be at least package-private in
   * PublishIssueActivity, and the layout must already be inflated under view when this runs.
   */
  @UiThread
  public PublishIssueActivity_ViewBinding(PublishIssueActivity activity, View view) {
    // If a lookup below throws partway, the constructor aborts, but the fields already assigned on
    // the activity keep their views.
    this.activity = activity;

    // Each findRequiredViewAsType call searches view and its descendants for the id, then checks
    // the found view against the given class; the quoted text only feeds the error message.
    // Subclasses pass the check: a Button at R.id.tv_catname would satisfy the TextView check on
    // the next line, while an ImageView there would throw.
    activity.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    activity.tvCateName = Utils.findRequiredViewAsType(view, R.id.tv_catname, "field 'tvCateName'", TextView.class);
    activity.hybridEdit = Utils.findRequiredViewAsType(view, R.id.hybrid_edit, "field 'hybridEdit'", RichTextEditor.class);
    activity.titleText = Utils.findRequiredViewAsType(view, R.id.title_Text, "field 'titleText'", EditText.class);
    // Views bound with findRequiredView are checked for presence only, with no type check, so any
    // View at these ids is accepted.
    activity.splitTitle = Utils.findRequiredView(view, R.id.split_title, "field 'splitTitle'");
    activity.lyTitle = Utils.findRequiredViewAsType(view, R.id.ly_title, "field 'lyTitle'", LinearLayout.class);
    // The declared class here is EmojiEditText, so a plain EditText at content_text would fail
    // this check even though titleText above accepts one.
    activity.contentText = Utils.findRequiredViewAsType(view, R.id.content_text, "field 'contentText'", EmojiEditText.class);
    activity.splitContent = Utils.findRequiredView(view, R.id.split_content, "field 'splitContent'");
    activity.rlyContent = Utils.findRequiredViewAsType(view, R.id.rly_content, "field 'rlyContent'", RelativeLayout.class);
    activity.rlyTop = Utils.findRequiredViewAsType(view, R.id.rly_top, "field 'rlyTop'", RelativeLayout.class);
    activity.normalEdit = Utils.findRequiredViewAsType(view, R.id.normal_edit, "field 'normalEdit'", ScrollView.class);
    activity.hintText = Utils.findRequiredViewAsType(view, R.id.hint_text, "field 'hintText'", TextView.class);
    activity.ivPatch = Utils.findRequiredViewAsType(view, R.id.iv_patch, "field 'ivPatch'", ImageView.class);
    activity.tvPatch = Utils.findRequiredViewAsType(view, R.id.tv_patch, "field 'tvPatch'", EditText.class);
    activity.rlyPatcha = Utils.findRequiredViewAsType(view, R.id.rly_patcha, "field 'rlyPatcha'", RelativeLayout.class);
    activity.splitRemind = Utils.findRequiredView(view, R.id.split_remind, "field 'splitRemind'");
    // listReminds and hlvScreenshot further down are both HListView but come from separate ids, so
    // the layout needs a distinct view for each.
    activity.listReminds = Utils.findRequiredViewAsType(view, R.id.list_reminds, "field 'listReminds'", HListView.class);
    activity.lyRemind = Utils.findRequiredViewAsType(view, R.id.ly_remind, "field 'lyRemind'", LinearLayout.class);
    activity.bottomSplit = Utils.findRequiredView(view, R.id.bottom_split, "field 'bottomSplit'");
    // From here to the screenshot block the fields mostly come in label, input and separator
    // groups (tvAppTitle, edtAppTitle, appTitleSplit and so on); adding a group to the layout
    // means adding its lookups here and its nulling in unbind.
    activity.rlyNormalTopicView = Utils.findRequiredViewAsType(view, R.id.rly_normal_topic_view, "field 'rlyNormalTopicView'", RelativeLayout.class);
    activity.tvAppTitle = Utils.findRequiredViewAsType(view, R.id.tv_app_title, "field 'tvAppTitle'", TextView.class);
    activity.edtAppTitle = Utils.findRequiredViewAsType(view, R.id.edt_app_title, "field 'edtAppTitle'", EditText.class);
    activity.appTitleSplit = Utils.findRequiredView(view, R.id.app_title_split, "field 'appTitleSplit'");
    activity.tvAppVersion = Utils.findRequiredViewAsType(view, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    activity.edtAppVersion = Utils.findRequiredViewAsType(view, R.id.edt_app_version, "field 'edtAppVersion'", EditText.class);
    activity.appVersionSplit = Utils.findRequiredView(view, R.id.app_version_split, "field 'appVersionSplit'");
    activity.tvAppSize = Utils.findRequiredViewAsType(view, R.id.tv_app_size, "field 'tvAppSize'", TextView.class);
    activity.edtAppSize = Utils.findRequiredViewAsType(view, R.id.edt_app_size, "field 'edtAppSize'", EditText.class);
    activity.appSizeSplit = Utils.findRequiredView(view, R.id.app_size_split, "field 'appSizeSplit'");
    activity.tvAppSystem = Utils.findRequiredViewAsType(view, R.id.tv_app_system, "field 'tvAppSystem'", TextView.class);
    activity.edtAppSystem = Utils.findRequiredViewAsType(view, R.id.edt_app_system, "field 'edtAppSystem'", EditText.class);
    activity.appSystemSplit = Utils.findRequiredView(view, R.id.app_system_split, "field 'appSystemSplit'");
    activity.tvAppLink = Utils.findRequiredViewAsType(view, R.id.tv_app_link, "field 'tvAppLink'", TextView.class);
    activity.edtAppLink = Utils.findRequiredViewAsType(view, R.id.edt_app_link, "field 'edtAppLink'", EditText.class);
    activity.appLinkSplit = Utils.findRequiredView(view, R.id.app_link_split, "field 'appLinkSplit'");
    activity.tvAppLogo = Utils.findRequiredViewAsType(view, R.id.tv_app_logo, "field 'tvAppLogo'", TextView.class);
    activity.imgAppLogo = Utils.findRequiredViewAsType(view, R.id.img_app_logo, "field 'imgAppLogo'", ImageView.class);
    activity.frameAppLogo = Utils.findRequiredViewAsType(view, R.id.frame_app_logo, "field 'frameAppLogo'", FrameLayout.class);
    activity.appLogoSplit = Utils.findRequiredView(view, R.id.app_logo_split, "field 'appLogoSplit'");
    activity.tvAppScreenshot = Utils.findRequiredViewAsType(view, R.id.tv_app_screenshot, "field 'tvAppScreenshot'", TextView.class);
    activity.hlvScreenshot = Utils.findRequiredViewAsType(view, R.id.hlv_screenshot, "field 'hlvScreenshot'", HListView.class);
    activity.tvPictureSizeLegality = Utils.findRequiredViewAsType(view, R.id.tv_picture_size_legality, "field 'tvPictureSizeLegality'", TextView.class);
    activity.tvAddScreenshotHint = Utils.findRequiredViewAsType(view, R.id.tv_add_screenshot_hint, "field 'tvAddScreenshotHint'", TextView.class);
    activity.llScreenshotExplain = Utils.findRequiredViewAsType(view, R.id.ll_screenshot_explain, "field 'llScreenshotExplain'", LinearLayout.class);
    activity.appScreenshotSplit = Utils.findRequiredView(view, R.id.app_screenshot_split, "field 'appScreenshotSplit'");
    // The input is checked as ScrollEditText and its counter as PreOrPostfixTextView, so the
    // layout must use those exact classes, or subclasses of them, at these two ids.
    activity.edtAppIntroduce = Utils.findRequiredViewAsType(view, R.id.edt_app_introduce, "field 'edtAppIntroduce'", ScrollEditText.class);
    activity.tvAppIntroduceLeftWordCount = Utils.findRequiredViewAsType(view, R.id.tv_app_introduce_left_word_count, "field 'tvAppIntroduceLeftWordCount'", PreOrPostfixTextView.class);
    activity.scrollAppTopicView = Utils.findRequiredViewAsType(view, R.id.scroll_app_topic_view, "field 'scrollAppTopicView'", ScrollView.class);
    activity.imgEmotion = Utils.findRequiredViewAsType(view, R.id.img_emotion, "field 'imgEmotion'", ImageView.class);
    activity.imgPhoto = Utils.findRequiredViewAsType(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    activity.llNormalSelector = Utils.findRequiredViewAsType(view, R.id.ll_normal_selector, "field 'llNormalSelector'", LinearLayout.class);
    activity.btnAppLanguage = Utils.findRequiredViewAsType(view, R.id.btn_app_language, "field 'btnAppLanguage'", Button.class);
    activity.btnAppSelect = Utils.findRequiredViewAsType(view, R.id.btn_app_select, "field 'btnAppSelect'", Button.class);
    activity.rlyAppSelector = Utils.findRequiredViewAsType(view, R.id.rly_app_selector, "field 'rlyAppSelector'", RelativeLayout.class);
    activity.btnSelect = Utils.findRequiredViewAsType(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    activity.tvPublish = Utils.findRequiredViewAsType(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    activity.rlySelector = Utils.findRequiredViewAsType(view, R.id.rly_selector, "field 'rlySelector'", RelativeLayout.class);
    // These are project widget classes. Resource ids are plain ints, so swapping one for a stock
    // view in the layout still compiles and only fails here at runtime.
    activity.photowall2 = Utils.findRequiredViewAsType(view, R.id.photowall2, "field 'photowall2'", PhotoWall2.class);
    activity.lyPhotoCtx = Utils.findRequiredViewAsType(view, R.id.ly_photo_ctx, "field 'lyPhotoCtx'", LinearLayout.class);
    activity.facepanel = Utils.findRequiredViewAsType(view, R.id.facepanel, "field 'facepanel'", ThemedFacePanelView.class);
    activity.gridTag = Utils.findRequiredViewAsType(view, R.id.grid_tag, "field 'gridTag'", GridViewNotScroll.class);
    activity.rlTagCtx = Utils.findRequiredViewAsType(view, R.id.rl_tag_ctx, "field 'rlTagCtx'", RelativeLayout.class);
    activity.rbLanguageChines = Utils.findRequiredViewAsType(view, R.id.rb_language_chines, "field 'rbLanguageChines'", RadioButton.class);
    activity.rbLanguageEnglish = Utils.findRequiredViewAsType(view, R.id.rb_language_english, "field 'rbLanguageEnglish'", RadioButton.class);
    activity.rbLanguageOther = Utils.findRequiredViewAsType(view, R.id.rb_language_other, "field 'rbLanguageOther'", RadioButton.class);
    activity.llAppLanguageChoice = Utils.findRequiredViewAsType(view, R.id.ll_app_language_choice, "field 'llAppLanguageChoice'", LinearLayout.class);
    activity.lyMedia = Utils.findRequiredViewAsType(view, R.id.ly_media, "field 'lyMedia'", LinearLayout.class);
    // Like every other lookup, root_view is searched for under view, so it must be that view
    // itself or one of its descendants.
    activity.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    activity.imgTagSelect = Utils.findRequiredViewAsType(view, R.id.img_tag_select, "field 'imgTagSelect'", ImageView.class);
    // The check uses the AndroidX RecyclerView, so the layout must declare that class at rv_tag; a
    // RecyclerView from another package would not pass.
    activity.rvTag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    activity.llTagSelect = Utils.findRequiredViewAsType(view, R.id.ll_tag_select, "field 'llTagSelect'", LinearLayout.class);
    // This is the last lookup. Reaching the end of the constructor means all 72 fields hold views.
    activity.tvTag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  /**
   * Drops the activity's view references; a given binding instance accepts this call only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's own fields are nulled
    // through the local.
    PublishIssueActivity activity = this.activity;
    // A second call finds null here and throws instead of quietly succeeding, which reports a
    // double unbind at its call site.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so this object refuses any later unbind call.
    this.activity = null;

    // The same 72 fields as the constructor, in the same order. A field added there but not here
    // would keep its view after unbind. Code in PublishIssueActivity that reads these fields after
    // unbind gets null.
    activity.titleLayout = null;
    activity.tvCateName = null;
    activity.hybridEdit = null;
    activity.titleText = null;
    activity.splitTitle = null;
    activity.lyTitle = null;
    activity.contentText = null;
    activity.splitContent = null;
    activity.rlyContent = null;
    activity.rlyTop = null;
    activity.normalEdit = null;
    activity.hintText = null;
    activity.ivPatch = null;
    activity.tvPatch = null;
    activity.rlyPatcha = null;
    activity.splitRemind = null;
    activity.listReminds = null;
    activity.lyRemind = null;
    activity.bottomSplit = null;
    activity.rlyNormalTopicView = null;
    activity.tvAppTitle = null;
    activity.edtAppTitle = null;
    activity.appTitleSplit = null;
    activity.tvAppVersion = null;
    activity.edtAppVersion = null;
    activity.appVersionSplit = null;
    activity.tvAppSize = null;
    activity.edtAppSize = null;
    activity.appSizeSplit = null;
    activity.tvAppSystem = null;
    activity.edtAppSystem = null;
    activity.appSystemSplit = null;
    activity.tvAppLink = null;
    activity.edtAppLink = null;
    activity.appLinkSplit = null;
    activity.tvAppLogo = null;
    activity.imgAppLogo = null;
    activity.frameAppLogo = null;
    activity.appLogoSplit = null;
    activity.tvAppScreenshot = null;
    activity.hlvScreenshot = null;
    activity.tvPictureSizeLegality = null;
    activity.tvAddScreenshotHint = null;
    activity.llScreenshotExplain = null;
    activity.appScreenshotSplit = null;
    activity.edtAppIntroduce = null;
    activity.tvAppIntroduceLeftWordCount = null;
    activity.scrollAppTopicView = null;
    activity.imgEmotion = null;
    activity.imgPhoto = null;
    activity.llNormalSelector = null;
    activity.btnAppLanguage = null;
    activity.btnAppSelect = null;
    activity.rlyAppSelector = null;
    activity.btnSelect = null;
    activity.tvPublish = null;
    activity.rlySelector = null;
    activity.photowall2 = null;
    activity.lyPhotoCtx = null;
    activity.facepanel = null;
    activity.gridTag = null;
    activity.rlTagCtx = null;
    activity.rbLanguageChines = null;
    activity.rbLanguageEnglish = null;
    activity.rbLanguageOther = null;
    activity.llAppLanguageChoice = null;
    activity.lyMedia = null;
    activity.rootView = null;
    activity.imgTagSelect = null;
    activity.rvTag = null;
    activity.llTagSelect = null;
    activity.tvTag = null;
  }
}
