/*
 * Binds the header row of a post-detail list: the author's details, the post body, the reward
 * summary, the vote and collect buttons, the reply ordering and host-only toggles, and the
 * category card. The post body takes one of three forms: app post, rich text, or plain text with a
 * photo wall. Each bind pulls click listeners and toggle state from IssueDetailAdapter through a
 * weak reference, so the adapter owns that state and the holder only mirrors it. The ordering
 * toggles write back to the adapter's isFooterEnabled flag and the host-only toggle writes back to
 * its isLoadingMore flag, and each then notifies the adapter's action listener. A long press opens
 * a menu whose entries depend on whether the viewer wrote the post and on the viewer's role;
 * delete and report reach IssueDetailActivity only when the hosting activity is one.
 */
package com.dalsalor.buff.mvp.ui.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.app.utils.ActionMenuUtils;
import com.dalsalor.buff.app.utils.ColorTextUtils;
import com.dalsalor.buff.app.utils.ConfirmListener;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.RichContentUtils;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall;
import com.dalsalor.buff.app.widget.listview.HListView;
import com.dalsalor.buff.app.widget.richtext.RichTextView;
import com.dalsalor.buff.app.widget.textview.EmojiTextView;
import com.dalsalor.buff.app.widget.textview.HyperlinkEmojiTextView;
import com.dalsalor.buff.app.widget.textview.HyperlinkTextView;
import com.dalsalor.buff.app.widget.textview.PreOrPostfixTextView;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.Issue.RichItem;
import com.dalsalor.buff.mvp.model.entity.Issue.ScoreItem;
import com.dalsalor.buff.mvp.model.entity.Issue.TagInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.UserBaseInfo;
import com.dalsalor.buff.mvp.ui.activity.BbsHomePageActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsPersonalCenterHimActivity;
import com.dalsalor.buff.mvp.ui.activity.IssueDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.IssueDetailAdapter;
import com.dalsalor.buff.mvp.ui.adapter.ScreenshotAdapter;
import com.dalsalor.common.loader.DialogLoader;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.UtilsUri;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * View holder whose view fields are injected by ButterKnife in the constructor, so every bound
 * field is usable only after construction finishes.
 */
public class TopViewHolder extends RecyclerView.ViewHolder {

    /**
     * Used to load images, start activities and show menus and dialogs; delete and report cast it
     * to IssueDetailActivity after an instanceof check.
     */
    private Activity activity;
    /**帖子主信息*/
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.moderator_flag)
    TextView moderatorFlag;
    @BindView(R.id.nick)
    EmojiTextView nick;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_role)
    ImageView ivRole;
    @BindView(R.id.user_age)
    TextView userAge;
    @BindView(R.id.tv_nick_title)
    TextView tvNickTitle;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.publish_time)
    TextView publishTime;
    @BindView(R.id.ly_flag)
    LinearLayout lyFlag;

    /** 人气、热帖、火帖 */
    @BindView(R.id.tv_score)
    TextView tvScore;
    /**
     * Shows a filled or hollow icon depending on the adapter's isExpanded flag, which bindCollect
     * reads on each bind.
     */
    @BindView(R.id.iv_collect)
    ImageView ivCollect;

    /**帖子正文*/
    @BindView(R.id.normal_content)
    LinearLayout normalContent;
    @BindView(R.id.title)
    EmojiTextView title;
    @BindView(R.id.content)
    HyperlinkTextView content;
    @BindView(R.id.photoWall)
    PhotoWall photoWall;
    @BindView(R.id.ly_medal)
    LinearLayout lyMedal;
    @BindView(R.id.iv_medal0)
    ImageView ivMedal0;
    @BindView(R.id.iv_medal1)
    ImageView ivMedal1;
    @BindView(R.id.iv_medal2)
    ImageView ivMedal2;
    @BindView(R.id.iv_medal3)
    ImageView ivMedal3;
    @BindView(R.id.iv_medal4)
    ImageView ivMedal4;
    @BindView(R.id.iv_medal5)
    ImageView ivMedal5;

    //APP帖子正文
    @BindView(R.id.ll_app_topic_view)
    LinearLayout llAppTopicView;
    @BindView(R.id.ll_app_topic_onclick_view)
    LinearLayout llAppTopicOnclickView;
    @BindView(R.id.pv_app_logo)
    RoundImageView pvAppLogo;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_app_size)
    TextView tvAppSize;
    @BindView(R.id.rly_yun_file)
    RelativeLayout rlyYunFile;
    @BindView(R.id.iv_topic_app_yun_file)
    ImageView ivTopicAppYunFile;
    @BindView(R.id.iv_topic_app_right_arrow)
    ImageView ivTopicAppRightArrow;
    @BindView(R.id.tv_topic_app_download_url)
    TextView tvTopicAppDownloadUrl;
    @BindView(R.id.hlv_app_screenshot)
    HListView hlvAppScreenshot;
    @BindView(R.id.tv_favor_num)
    PreOrPostfixTextView tvFavorNum;
    @BindView(R.id.tv_app_system)
    PreOrPostfixTextView tvAppSystem;
    @BindView(R.id.tv_app_language)
    PreOrPostfixTextView tvAppLanguage;
    @BindView(R.id.tv_app_cate)
    PreOrPostfixTextView tvAppCate;
    @BindView(R.id.tv_app_introduce_name)
    TextView tvAppIntroduceName;
    @BindView(R.id.tv_app_introduce)
    TextView tvAppIntroduce;
    /**富文本*/
    @BindView(R.id.rich_content)
    RichTextView richContent;

    /**悬赏*/
    @BindView(R.id.ly_score)
    LinearLayout lyScore;
    @BindView(R.id.ly_score_user)
    LinearLayout lyScoreUser;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.tv_praise)
    TextView tvPraise;

    /**
     * First of five fixed reward slots, each made of a container, an avatar, a clip icon and a
     * count; bindScore fills them in list order and hides the unused ones.
     */
    @BindView(R.id.rly_user1)
    RelativeLayout rlyUser1;
    @BindView(R.id.iv_userl)
    ImageView ivUserl;
    @BindView(R.id.iv_clip1)
    ImageView ivClipl;
    @BindView(R.id.tv_countl)
    TextView tvCountl;

    @BindView(R.id.rly_user2)
    RelativeLayout rlyUser2;
    @BindView(R.id.iv_user2)
    ImageView ivUser2;
    @BindView(R.id.iv_clip2)
    ImageView ivClip2;
    @BindView(R.id.tv_count2)
    TextView tvCount2;

    @BindView(R.id.rly_user3)
    RelativeLayout rlyUser3;
    @BindView(R.id.iv_user3)
    ImageView ivUser3;
    @BindView(R.id.iv_clip3)
    ImageView ivClip3;
    @BindView(R.id.tv_count3)
    TextView tvCount3;

    @BindView(R.id.rly_user4)
    RelativeLayout rlyUser4;
    @BindView(R.id.iv_user4)
    ImageView ivUser4;
    @BindView(R.id.iv_clip4)
    ImageView ivClip4;
    @BindView(R.id.tv_count4)
    TextView tvCount4;

    @BindView(R.id.rly_user5)
    RelativeLayout rlyUser5;
    @BindView(R.id.iv_user5)
    ImageView ivUser5;
    @BindView(R.id.iv_clip5)
    ImageView ivClip5;
    @BindView(R.id.tv_count5)
    TextView tvCount5;
    //投票
    @BindView(R.id.rl_vote)
    RelativeLayout rlVote;
    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.tv_vote)
    TextView tvVote;

    /**分隔符1*/
    @BindView(R.id.split_item_alt)
    View splitItemAlt;
    @BindView(R.id.ll_alt)
    LinearLayout llAlt;

    @BindView(R.id.split_item_2)
    View splitItem2;
    /**控制*/
    @BindView(R.id.ly_ctrl)
    LinearLayout lyCtrl;
    @BindView(R.id.tv_reply_count)
    TextView tvReplyCount;
    @BindView(R.id.tv_reply_count_val)
    TextView tvReplyCountVal;
    /**
     * Checked state mirrors the adapter's isLoadingMore flag, both when bound and after each
     * click.
     */
    @BindView(R.id.tv_showHost)
    CheckedTextView tvShowHost;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    /**
     * tvAsc and tvDesc act as a pair: after any bind or click, exactly one of them is checked.
     */
    @BindView(R.id.tv_asc)
    CheckedTextView tvAsc;
    @BindView(R.id.tv_desc)
    CheckedTextView tvDesc;
    @BindView(R.id.iv_other) ImageView ivOther;
    @BindView(R.id.rly_level) LinearLayout rlyLevel;
    @BindView(R.id.iv_moderator_symbol) ImageView ivModeratorSymbol;
    @BindView(R.id.tv_userlist) HyperlinkEmojiTextView tvUserlist;

    @BindView(R.id.v_split_2) View vSplit2;
    @BindView(R.id.ll_class) LinearLayout llClass;
    @BindView(R.id.rl_issuedetail_autor_head) RelativeLayout rl_issuedetaul_autor_head;
    @BindView(R.id.rl_class)RelativeLayout rlClass;
    @BindView(R.id.iv_class)ImageView ivClass;
    @BindView(R.id.tv_class) TextView tvClass;
    @BindView(R.id.tv_class_title) TextView tvClassTitle;
    @BindView(R.id.tv_class_hot)TextView tvClassHot;
    @BindView(R.id.v_split_1) View vSplit1;
    @BindView(R.id.tv_class_count) TextView tvClassCount;
    @BindView(R.id.tv_host) TextView tvHost;

    @BindView(R.id.attribute)LinearLayout attribute;
    @BindView(R.id.ll_custom_topic_view) LinearLayout llCustomTopicView;
    @BindView(R.id.topic_one) RelativeLayout topicOne;
    @BindView(R.id.rly_topic_content) RelativeLayout rlyTopicContent;

    /**
     * Held weakly, so the holder does not keep the adapter alive; once the reference is cleared,
     * the bind code falls back to null listeners and false flags.
     */
    private WeakReference<IssueDetailAdapter> adapterRef;
    /**
     * Replaced at the start of every bindContent call; the category used for the rest of that bind
     * is read from it.
     */
    private IssueItem issueItem;//当前绑定的帖子


    /**
     * The views must be bound before anything else, because every later bind step writes to the
     * injected fields.
     */
    public TopViewHolder(View view, Activity activity, IssueDetailAdapter issueAdapter) {
        super(view);
        ButterKnife.bind(this,view);
        this.activity = activity;
        adapterRef = new WeakReference<IssueDetailAdapter>(issueAdapter);
    }

    /**
     * Views are set on the holder that is passed in, while the adapter reference and the activity
     * come from this instance.
     */
    public void bind(TopViewHolder holder, IssueItem issueItem){
        bindContent(holder, issueItem);
    }

    /**
     * Runs top to bottom over every section on each call, resetting visibility in each branch so
     * that a recycled holder does not show the previous post's layout.
     */
    private void bindContent(final TopViewHolder holder, final IssueItem item){
        this.issueItem = item;
        final IssueCategory category = issueItem.getCategory();

        holder.title.setText(item.getTitle());
        title.getPaint().setFakeBoldText(true);
        holder.publishTime.setText(TimeUtils.second8String(item.getCreateTime()));

        // Defaults used when the adapter has been collected: clicks on the overflow icon do
        // nothing, and both toggles show as off.
        View.OnClickListener myListener = null;
        Boolean asc = false;
        Boolean host = false;
        final IssueDetailAdapter issueAdapter = adapterRef.get();
        if(issueAdapter != null){
            myListener = issueAdapter.getDislikeClickListener();
            // The local names are kept as written: asc comes from isFooterEnabled and host from
            // isLoadingMore, and the click handlers below flip these same two adapter flags.
            asc = issueAdapter.isFooterEnabled();
            host = issueAdapter.isLoadingMore();
        }

        //头像
        Glide.with(activity).load(UtilsUri.getUriOrNull(item.getUser().getAvatar())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.avatar);
        // The author object is stored under tag_first on the avatar view itself.
        holder.avatar.setTag(R.id.tag_first,item.getUser());
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //登陆
                if (!AppParamsUtils.bbsIsLogin()) {
                    activity.startActivity(new Intent(activity, RegisterLoginActivity.class));
                }else{
                    // Clicking one's own avatar opens the home page with an extra that marks it as
                    // the viewer's own centre; any other author opens the personal-centre screen,
                    // keyed by user_id_him.
                    if (item.getUser().getUserID() == AppParamsUtils.getBBSID()) {
                        Intent intent = new Intent(activity, BbsHomePageActivity.class);
                        //当前用户点击自己进入个人主页
                        intent.putExtra("enterMyPersonalCenter", "enterMyPersonalCenter");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, BbsPersonalCenterHimActivity.class);
                        intent.putExtra("user_id_him", item.getUser().getUserID());
                        activity.startActivity(intent);
                    }
                }
            }
        });

        //昵称
        ColorTextUtils.setNickText(holder.nick,item.getUser(),activity);
        holder.nick.getPaint().setFakeBoldText(true);
        //等级
        ColorTextUtils.setLevelText(holder.tvLevel,item.getUser());
        //年龄
        ColorTextUtils.setAgeText(holder.userAge,item.getUser(),activity);
        ColorTextUtils.setModeratorFlag(holder.moderatorFlag,item.getUser(),category,activity);
        //称号
        ColorTextUtils.setHonorText(holder.tvHonor,item.getUser());
        //角色图标
        ColorTextUtils.setRoleIcon(activity,holder.ivRole,item.getUser());
        //勋章
        ColorTextUtils.setMedalIcons(item.getUser(), holder.lyMedal, holder.ivMedal0,
                holder.ivMedal1, holder.ivMedal2, holder.ivMedal3, holder.ivMedal4, holder.ivMedal5,activity);
        //帖子正文
        if(item.getIsAppPost() == 1){
            holder.title.setVisibility(View.GONE);
            holder.publishTime.setVisibility(View.GONE);
            holder.llCustomTopicView.setVisibility(View.GONE);
            holder.llAppTopicView.setVisibility(View.VISIBLE);
            bindAppInfo(holder, item, activity);
        }else{
            holder.title.setVisibility(View.VISIBLE);
            holder.publishTime.setVisibility(View.VISIBLE);
            holder.llCustomTopicView.setVisibility(View.VISIBLE);
            holder.llAppTopicView.setVisibility(View.GONE);
            // When isRich is 1 the detail string is parsed into rich content; any other value
            // shows it as plain text in the HyperlinkTextView.
            if(item.getIsRich() == 1){
                holder.normalContent.setVisibility(View.GONE);
                holder.richContent.setVisibility(View.VISIBLE);
                bindRichContent(holder, item.getDetail());
                // The same Boolean true marker under tag_first is set on richContent, topicOne,
                // ivOther and ivReward before their listeners are attached.
                holder.richContent.setTag(R.id.tag_first, Boolean.valueOf(true));
                // The adapter's dislike listener is read again at click time rather than when the
                // view is bound, so it reflects whatever the adapter holds at that moment.
                holder.richContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (issueAdapter !=null) {
                            View.OnClickListener myListener = issueAdapter.getDislikeClickListener();
                            if(myListener!=null){
                                myListener.onClick(v);
                            }
                        }
                    }
                });
                // The callback does not open the menu directly: it installs a standard long-click
                // listener on the view it receives, and that listener opens the post menu.
                // Returning false leaves the event unconsumed.
                holder.richContent.setSetOnContentLongClickListener(new RichTextView.OnContentLongClickListener() {
                    @Override
                    public void onLongClick2(View view) {
                        view.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                showPostMenu(activity,item);
                                return false;
                            }
                        });
                    }
                });
            }else{
                holder.normalContent.setVisibility(View.VISIBLE);
                holder.richContent.setVisibility(View.GONE);
                holder.content.setText(item.getDetail());
                // A post with a voice field hides the photo wall entirely; only posts without
                // voice show their image list.
                if (!StringUtils.isEmpty(item.getVoice())) {
                    holder.photoWall.setVisibility(View.GONE);
                } else {
                    holder.photoWall.setVisibility(View.VISIBLE);
                    List<String> images = item.getImages();
                    ColorTextUtils.setPhotoWall(holder.photoWall,images,true,activity);
                }
                // topicOne gets the marker only in the plain-text branch, but the long-press
                // listener below is attached for every kind of post.
                holder.topicOne.setTag(R.id.tag_first,Boolean.valueOf(true));
            }
        }
        holder.topicOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPostMenu(activity,item);
                return false;
            }
        });

        //人气、热帖、火帖
        holder.tvScore.setVisibility(View.GONE);
        // Shown only when the numeric score is 0 and the score text is not blank after trimming;
        // for example, a score of 0 with text "  " stays hidden.
        if(item.getScore()==0&&item.getScoreTxt().trim().length()>0){
            holder.tvScore.setVisibility(View.VISIBLE);
            holder.tvScore.setText(item.getScoreTxt());
        }
        //打赏
        bindScore(holder, item.getScorecount(), item.getScorelist(), item.getPostID(), true, item.getUser(),item.getScoreUserCount() );
        //投票
        bindVote(holder);
        //收藏
        bindCollect(holder);
        holder.ivOther.setTag(R.id.tag_first,Boolean.valueOf(true));
        // The overflow icon shares the adapter's dislike listener with richContent clicks; it is
        // null when the adapter is gone.
        holder.ivOther.setOnClickListener(myListener);

        //从大到小、从小到大
        holder.tvAsc.setChecked(!asc);
        holder.tvDesc.setChecked(asc);
        // Both ordering buttons run the same code, and each click flips the flag whatever its
        // state. For example, with the flag false, tapping tvDesc sets it to true, checks tvDesc,
        // and calls onLoadingChanged(true); tapping tvDesc again sets it back to false.
        holder.tvAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(issueAdapter!=null) {
                    boolean newasc = !issueAdapter.isFooterEnabled();
                    issueAdapter.setFooterEnabled(newasc);
                    holder.tvAsc.setChecked(!newasc);
                    holder.tvDesc.setChecked(newasc);
                    if(issueAdapter.getActionListener()!=null){
                        issueAdapter.getActionListener().onLoadingChanged(newasc);
                    }
                }
            }
        });
        holder.tvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(issueAdapter!=null) {
                    boolean newasc = !issueAdapter.isFooterEnabled();
                    issueAdapter.setFooterEnabled(newasc);
                    holder.tvAsc.setChecked(!newasc);
                    holder.tvDesc.setChecked(newasc);
                    if(issueAdapter.getActionListener()!=null){
                        issueAdapter.getActionListener().onLoadingChanged(newasc);
                    }
                }
            }
        });
        //回复个数
        holder.tvReplyCountVal.setText("("+item.getCommentCount()+"条)");
        // With more than 0 comments, the count is shown and the ordering row is removed. With 0,
        // the count turns INVISIBLE, so it still takes up its space, and the ordering row is
        // shown.
        holder.tvReplyCountVal.setVisibility(item.getCommentCount()>0?View.VISIBLE:View.INVISIBLE);
        holder.rlOrder.setVisibility(item.getCommentCount()>0?View.GONE:View.VISIBLE);
        holder.tvReplyCount.getPaint().setFakeBoldText(true);
        //只看楼主
        holder.tvShowHost.setChecked(host);
        // Flips the adapter's isLoadingMore flag and asks its action listener to reload, rather
        // than to signal an ordering change as the toggles above do.
        holder.tvShowHost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(issueAdapter!=null) {
                    boolean newhost = !issueAdapter.isLoadingMore();
                    issueAdapter.setLoadingMore(newhost);
                    holder.tvShowHost.setChecked(newhost);
                    if(issueAdapter.getActionListener()!=null){
                        issueAdapter.getActionListener().onReload();
                    }
                }
            }
        });

        //版主标志
        if(item.getIsAuthention()==1&&(item.getState()==1
                ||item.getState()==3)){
            holder.ivModeratorSymbol.setVisibility(View.VISIBLE);
        }else{
            holder.ivModeratorSymbol.setVisibility(View.GONE);
        }

        // Everything after this point reads the category, so the card is filled only when the post
        // has one.
        if(category==null)return;

        final IssueCategory selectedCategory = category;

        // The category icon is circle-cropped in the same way as the author avatar.
        Glide.with(activity).load(UtilsUri.getUriOrNull(selectedCategory.getIcon())).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.ivClass);
        holder.tvClass.setText(selectedCategory.getTitle());
        holder.tvClass.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.tvClassHot.setText(selectedCategory.getViewCountFormated());
        holder.tvClassCount.setText(selectedCategory.getPostCountFormated());
        // The listener captures the category of this bind, so a tap opens the category of the post
        // that was bound most recently.
        holder.rlClass.setOnClickListener(new View.OnClickListener() {//跳转到所在的版块页
            @Override
            public void onClick(View v) {
                BbsNavigator.openCategory(activity,selectedCategory);
            }
        });
    }

    // APP帖子正文
    public void bindAppInfo(TopViewHolder holder, final IssueItem item, final Context context) {
        holder.pvAppLogo.setType(1);
        holder.pvAppLogo.setBorderRadius(6);
        Glide.with(context).load(UtilsUri.getUriOrNull(item.getAppLogo())).into(holder.pvAppLogo);
        holder.pvAppLogo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.tvAppName.setText(item.getTitle());
        holder.tvAppVersion.setText(item.getAppVersion());
        holder.tvAppSize.setText(item.getAppSize());
        // Opens the post's app URL in a web page with an empty title; the URL is read when the row
        // is tapped.
        holder.rlyYunFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BbsNavigator.openWebPage(context,item.getAppUrl(),"");
            }
        });
        // The favourite count is always hidden on app posts.
        holder.tvFavorNum.setVisibility(View.GONE);
        // A new screenshot adapter is made on each bind and given the app orientation along with
        // the list, so the strip always shows the current post's screenshots.
        ScreenshotAdapter adapter = new ScreenshotAdapter(activity);
        adapter.setData(item.getScreenshots(), item.getAppOrientation());
        holder.hlvAppScreenshot.setAdapter(adapter);
        holder.tvAppSystem.setTextWithPrefix(item.getAppSystem());
        holder.tvAppLanguage.setTextWithPrefix(item.getAppLanguage());
        // When there is no category or its tag list is empty, the category field gets an empty
        // string with its prefix.
        if(item.getCategory()==null||StringUtils.isEmptyList(item.getCategory().getTags())){
            holder.tvAppCate.setTextWithPrefix("");
        }else{
            String tag = "";
            // Takes the name of the first tag whose ID equals the post's tagID; if none matches,
            // the empty string is kept. For example, tags with IDs 3 and 7 and a tagID of 7 give
            // the name of the second tag.
            for(TagInfo tagInfo:item.getCategory().getTags()){
                if(tagInfo.getID()==item.getTagID()){
                    tag = tagInfo.getName();
                    break;
                }
            }
            holder.tvAppCate.setTextWithPrefix(tag);
        }
        holder.tvAppIntroduceName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.tvAppIntroduce.setText(item.getAppIntroduce());

    }

    /**
     * 解析内容加入到富文本容器：
     * 1.解析富文本content。
     * 2.提取所有图片。
     * 3.遍历解析结果加入富文本容器，文本直接加入，图片按图片序号（从0开始）加入。
     * @param content
     */
    private void bindRichContent(TopViewHolder holder, String content){
        holder.richContent.removeAllViews();//清除所有的view，每次adapter重新调用的时候都必须清除原有
        List<RichItem> items = RichContentUtils.parseRichItems(content);
        //提取图片，加入到容器
        holder.richContent.setImages(RichContentUtils.extractImages(items));
        int pictureIndex = 0;
        for(int i=0;i<items.size();i++){
            RichItem item = items.get(i);
            // Text is checked first, so an item with both text and image info is added only as
            // text and does not advance pictureIndex.
            if(!StringUtils.isEmpty(item.getText())){//文本
                // getLastIndex is passed as the insert position, so each view is added after those
                // already added.
                holder.richContent.addTextView(holder.richContent.getLastIndex(), item.getText());
            }else if(item.getImageInfo() != null){//图片
                //图片序号从0开始，是图片本身的序号，不一定等于遍历的序号。
                holder.richContent.addImage(holder.richContent.getLastIndex(),pictureIndex ,RichContentUtils.toPictureUnit(item.getImageInfo()));
                // Counts images only. For example, the items text, image, text, image add pictures
                // 0 and 1 at loop positions 1 and 3.
                pictureIndex++;
            }
        }
    }

    /**
     * 打赏
     * @param holder
     * @param postScore //积分
     * @param scoreList
     * @param postID
     * @param asc
     * @param user //帖子的用户
     */
    private void bindScore(TopViewHolder holder, long postScore, List<ScoreItem> scoreList,
                           long postID, boolean asc,UserBaseInfo user,long postUserCount) {

        // The reward icon uses the adapter's like listener, while the row and the user slots use
        // its empty-click listener; both are null when the adapter is gone.
        IssueDetailAdapter issueAdapter = adapterRef.get();
        View.OnClickListener listener = null;
        View.OnClickListener rewardListener = null;
        if(issueAdapter!=null){
            listener = issueAdapter.getEmptyClickListener();
            rewardListener = issueAdapter.getLikeClickListener();
        }

        holder.ivReward.setTag(R.id.tag_first,Boolean.valueOf(true));
        holder.ivReward.setOnClickListener(rewardListener);

        // The reward section itself is always shown; only the row of rewarding users depends on
        // the list.
        holder.lyScore.setVisibility(View.VISIBLE);
        if(null!=scoreList&&!scoreList.isEmpty()){

            // The row and each filled slot get this same IdFlag as their tag, built from the post
            // id and the asc value.
            IssueDetailAdapter.IdFlag tag = new IssueDetailAdapter.IdFlag(postID,asc);

            holder.lyScoreUser.setVisibility(View.VISIBLE);
            holder.lyScoreUser.setTag(tag);
            holder.lyScoreUser.setOnClickListener(listener);

            // The user count and the total amount are wrapped in coloured font tags; the total is
            // taken from the postScore argument.
            Spanned colorSpan = Html.fromHtml("收到&nbsp;<font color='#FFAD3B'>" + postUserCount + "</font>&nbsp;人打赏 " +
                    "&nbsp;&nbsp; 共&nbsp;<font color='#FFAD3B'>"+ postScore +"</font>&nbsp;芥子");
            holder.tvPraise.setText(colorSpan);
            // All five slots are hidden before the loop, so a list of 2 shows only slots 1 and 2
            // and nothing left over from an earlier post.
            holder.rlyUser1.setVisibility(View.GONE);
            holder.rlyUser2.setVisibility(View.GONE);
            holder.rlyUser3.setVisibility(View.GONE);
            holder.rlyUser4.setVisibility(View.GONE);
            holder.rlyUser5.setVisibility(View.GONE);
            //前5个
            int length = 5;
            // The loop stops at the smaller of the list size and 5, so a list of 7 fills all five
            // slots and ignores the last two.
            for(int i = 0; i< scoreList.size() && i<length; i++){
                switch (i){
                    case 0:
                        //打赏用户头像
                        bindScoreUser(holder.rlyUser1,tag,listener);
                        ColorTextUtils.setScoreUserAvatar(scoreList.get(0), holder.ivUserl,activity);
                        ColorTextUtils.clearClipIcon(holder.ivClipl);
                        //打赏数
                        ColorTextUtils.setScoreCount(scoreList.get(0), holder.tvCountl,activity);
                        break;
                    case 1:
                        bindScoreUser(holder.rlyUser2,tag,listener);
                        ColorTextUtils.setScoreUserAvatar(scoreList.get(1), holder.ivUser2,activity);
                        ColorTextUtils.clearClipIcon(holder.ivClip2);
                        ColorTextUtils.setScoreCount(scoreList.get(1), holder.tvCount2,activity);
                        break;
                    case 2:
                        bindScoreUser(holder.rlyUser3,tag,listener); ColorTextUtils.setScoreUserAvatar(scoreList.get(2), holder.ivUser3,activity);
                        ColorTextUtils.clearClipIcon(holder.ivClip3);
                        ColorTextUtils.setScoreCount(scoreList.get(2), holder.tvCount3,activity);
                        break;
                    case 3:
                        bindScoreUser(holder.rlyUser4,tag,listener);
                        ColorTextUtils.setScoreUserAvatar(scoreList.get(3), holder.ivUser4,activity);
                        ColorTextUtils.clearClipIcon(holder.ivClip4);
                        ColorTextUtils.setScoreCount(scoreList.get(3), holder.tvCount4,activity);
                        break;
                    case 4:
                        bindScoreUser(holder.rlyUser5,tag,listener);
                        ColorTextUtils.setScoreUserAvatar(scoreList.get(4), holder.ivUser5,activity);
                        ColorTextUtils.clearClipIcon(holder.ivClip5);
                        ColorTextUtils.setScoreCount(scoreList.get(4), holder.tvCount5,activity);
                        break;
                }
            }
        }else{
            holder.lyScoreUser.setVisibility(View.GONE);
        }
    }

    /**
     投票
     */
    private void bindVote(TopViewHolder holder) {
        // Resets the vote count to a hidden "0", along with the default icon and background, on
        // every bind.
        holder.tvVote.setText(String.valueOf(0));
        holder.tvVote.setVisibility(View.GONE);
        holder.ivVote.setImageResource(R.drawable.png_post_vote);
        holder.rlVote.setBackgroundResource(R.drawable.png_round_middle);
        IssueDetailAdapter issueAdapter = adapterRef.get();
        // The click listener is set only when the adapter is still reachable.
        if(issueAdapter!=null) {
            holder.rlVote.setOnClickListener(issueAdapter.getEmptyClickListener());
        }
    }

    /**
     收藏
     */
    private void bindCollect(TopViewHolder holder) {
        // Defaults to no click handler and the hollow icon when the adapter has been collected.
        View.OnClickListener myListener = null;
        boolean isFavaorite = false;
        IssueDetailAdapter issueAdapter = adapterRef.get();

        if(issueAdapter!=null) {
            myListener = issueAdapter.getToggleClickListener();
            isFavaorite = issueAdapter.isExpanded();//判断是否显示空心还是实心图标
        }
        holder.ivCollect.setOnClickListener(myListener);
        // The filled icon is shown when isExpanded is true and the hollow one otherwise.
        holder.ivCollect.setImageResource(isFavaorite?R.drawable.png_issue_collect_fill:R.drawable.png_issue_collect);
    }

    /**
     绑定打赏用户头像
     */
    private void bindScoreUser(View parent, IssueDetailAdapter.IdFlag tag, View.OnClickListener listener) {
        // Makes a slot visible and gives it the shared tag and listener, so a click on any slot
        // hands the same IdFlag to the listener.
        parent.setVisibility(View.VISIBLE);
        parent.setTag(tag);
        parent.setOnClickListener(listener);
    }

    /**
     长按显示的窗口
     @param context
     @param item
     */
    public void showPostMenu(Context context, final IssueItem item) {
        if(item.getUser().getUserID() == AppParamsUtils.getBBSID()){//用户自己的帖子
            ActionMenuUtils.showMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
                @Override
                public void onMenuItemClick(final View itemClick) {
                    // Only the author's menu has an "编辑" case, and only the other two have a "举报"
                    // case.
                    switch (((TextView) itemClick).getText().toString()) {
                        case "复制":
                            //当复制时，如果当前是富文本，则先提取其中的文本内容。
                            if(item.getIsRich() == 1){
                                ActionMenuUtils.copyText(activity, RichContentUtils.toPlainText(item.getDetail()));
                            }else{
                                ActionMenuUtils.copyText(activity, item.getDetail());
                            }
                            break;
                        case "删除":
                            DialogUtils.showDialog(activity, R.layout.pop_delete_post, "是否删除当前帖子?",
                                    itemClick, new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // The confirm action only takes effect inside
                                            // IssueDetailActivity; there it shows the loading
                                            // dialog before calling onDelete with the post id.
                                            if(activity instanceof IssueDetailActivity){
                                                IssueDetailActivity issueDetailActivity = (IssueDetailActivity)activity;
                                                DialogLoader.showLoading(issueDetailActivity);
                                                ((IssueDetailActivity) activity).onDelete(item.getPostID());
                                            }
                                        }

                                        @Override
                                        public void onCancel() { }
                                    },false,null);
                            break;
                        case "编辑":
                            // Opens the editor with the whole item.
                            BbsNavigator.openIssueEditor(activity, item);
                            break;
                    }
                }
            }, "复制", "删除", true,true);
        }
        else{
            // Role 1 gets copy and delete on posts by other users, plus a report case; every other
            // role gets report and copy only.
            if(AppParamsUtils.getBBSRole() ==1){
                ActionMenuUtils.showMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(final View itemClick) {
                                switch (((TextView) itemClick).getText().toString()) {
                                    case "复制":
                                        //当复制时，如果当前是富文本，则先提取其中的文本内容。
                                        if(item.getIsRich() == 1){
                                            ActionMenuUtils.copyText(activity, RichContentUtils.toPlainText(item.getDetail()));
                                        }else{
                                            ActionMenuUtils.copyText(activity, item.getDetail());
                                        }
                                        break;
                                    case "删除":
                                        DialogUtils.showDialog(activity, R.layout.pop_delete_post, "是否删除当前帖子?",
                                                itemClick, new ConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        if(activity instanceof IssueDetailActivity){
                                                            IssueDetailActivity issueDetailActivity = (IssueDetailActivity)activity;
                                                            DialogLoader.showLoading(issueDetailActivity);
                                                            ((IssueDetailActivity) activity).onDelete(item.getPostID());
                                                        }
                                                    }
                                                    @Override
                                                    public void onCancel() { }
                                                },false,null);
                                        break;
                                    case "举报":
                                        showReportMenu(item);
                                        break;
                                }
                            }
                        }, "复制", "删除", true,false);
            }else{
                ActionMenuUtils.showMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(final View itemClick) {
                                switch (((TextView) itemClick).getText().toString()) {
                                    case "复制":
                                        //当复制时，如果当前是富文本，则先提取其中的文本内容。
                                        if(item.getIsRich() == 1){
                                            ActionMenuUtils.copyText(activity, RichContentUtils.toPlainText(item.getDetail()));
                                        }else{
                                            ActionMenuUtils.copyText(activity, item.getDetail());
                                        }
                                        break;
                                    case "举报":
                                        showReportMenu(item);
                                        break;
                                }
                            }
                        }, "举报", "复制", false,false);
            }
        }
    }

    /**
     举报
     @param item
     */
    public void showReportMenu(final IssueItem item){
        ActionMenuUtils.showReportMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(View reportItem) {
                if(activity instanceof IssueDetailActivity){
                    IssueDetailActivity issueDetailActivity = (IssueDetailActivity)activity;
                    switch (((TextView) reportItem).getText().toString()) {
                        case "垃圾广告":
                            issueDetailActivity.onReport(item.getPostID(),2,
                                    201);
                            break;
                        case "色情消息":
                            issueDetailActivity.onReport(item.getPostID(),2,
                                    202);
                            break;
                        case "人身攻击":
                            issueDetailActivity.onReport(item.getPostID(),2,
                                    204);
                            break;
                        case "无关内容":
                            issueDetailActivity.onReport(item.getPostID(),2,
                                    203);
                            break;
                    }
                }
            }
        });
    }
}
