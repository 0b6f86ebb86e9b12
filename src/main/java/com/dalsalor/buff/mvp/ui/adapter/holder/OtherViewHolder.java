/*
 * Binds one comment row of a post's detail list, from the commenter's profile badges to its text,
 * quoted reply, images and action buttons. The view holder reads shared state through a weakly
 * held IssueDetailAdapter: the post, its category, the click listeners, the sort and filter flags,
 * and the map of expanded comments. The row at list position 1 also shows the sort header. Its
 * controls write new flags back to the adapter and then ask the adapter's action listener to
 * reload. Long-pressing a row opens a copy, delete or report menu chosen by the viewer's role.
 * Delete and report both call into IssueDetailActivity.
 */
package com.dalsalor.buff.mvp.ui.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.app.utils.AppUtils;
import com.dalsalor.buff.app.utils.DialogUtils;
import com.dalsalor.buff.app.utils.ActionMenuUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.ColorTextUtils;
import com.dalsalor.buff.app.utils.StringTruncateUtils;
import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.buff.app.utils.ConfirmListener;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall;
import com.dalsalor.buff.app.widget.textview.EmojiTextView;
import com.dalsalor.buff.app.widget.textview.HyperlinkTextView;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentItem;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.ui.activity.BbsHomePageActivity;
import com.dalsalor.buff.mvp.ui.activity.BbsPersonalCenterHimActivity;
import com.dalsalor.buff.mvp.ui.activity.IssueDetailActivity;
import com.dalsalor.compat_component.mvp.ui.activity.RegisterLoginActivity;
import com.dalsalor.buff.mvp.ui.adapter.IssueDetailAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.Resolution;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.UtilsUri;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class OtherViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rly_level)
    LinearLayout rlyLevel;
    @BindView(R.id.tv_comment_sort)
    TextView tvCommentSort;
    @BindView(R.id.iv_comment_sort)
    ImageView ivCommentSort;
    @BindView(R.id.rl_comment_sort)
    LinearLayout rlCommentSort;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.iv_medal5)
    ImageView ivMedal5;
    @BindView(R.id.iv_medal4)
    ImageView ivMedal4;
    @BindView(R.id.iv_medal3)
    ImageView ivMedal3;
    @BindView(R.id.iv_medal2)
    ImageView ivMedal2;
    @BindView(R.id.iv_medal1)
    ImageView ivMedal1;
    @BindView(R.id.iv_medal0)
    ImageView ivMedal0;
    @BindView(R.id.ly_medal)
    LinearLayout lyMedal;
    @BindView(R.id.tv_asc)
    CheckedTextView tvAsc;
    @BindView(R.id.tv_desc)
    CheckedTextView tvDesc;
    @BindView(R.id.tv_showHost)
    CheckedTextView tvShowHost;
    @BindView(R.id.v_split_1)
    View vSplit1;
    @BindView(R.id.v_split_2)
    View vSplit2;
    @BindView(R.id.split_item)
    View splitItem;
    @BindView(R.id.content_short)
    HyperlinkTextView contentShort;
    @BindView(R.id.content_long)
    HyperlinkTextView contentLong;
    @BindView(R.id.user_age)
    TextView userAge;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.iv_vote)
    ImageView ivVote;
    @BindView(R.id.rly_user1)
    RelativeLayout rlyUser1;
    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.rly_user2)
    RelativeLayout rlyUser2;
    @BindView(R.id.iv_user2)
    ImageView ivUser2;
    @BindView(R.id.rly_user3)
    RelativeLayout rlyUser3;
    @BindView(R.id.iv_user3)
    ImageView ivUser3;
    @BindView(R.id.rly_user4)
    RelativeLayout rlyUser4;
    @BindView(R.id.iv_user4)
    ImageView ivUser4;
    @BindView(R.id.rly_user5)
    RelativeLayout rlyUser5;
    @BindView(R.id.iv_user5)
    ImageView ivUser5;
    @BindView(R.id.iv_userl)
    ImageView ivUserl;
    @BindView(R.id.tv_count5)
    TextView tvCount5;
    @BindView(R.id.tv_count4)
    TextView tvCount4;
    @BindView(R.id.tv_count3)
    TextView tvCount3;
    @BindView(R.id.tv_count2)
    TextView tvCount2;
    @BindView(R.id.tv_countl)
    TextView tvCountl;
    @BindView(R.id.retcontent)
    EmojiTextView retcontent;
    @BindView(R.id.photoWall)
    PhotoWall photoWall;
    @BindView(R.id.nick)
    EmojiTextView nick;
    @BindView(R.id.audit_state)
    TextView auditState;
    @BindView(R.id.ly_reply)
    LinearLayout lyReply;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_reply)
    ImageView ivReply;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.iv_other)
    ImageView ivOther;
    @BindView(R.id.content_rly)
    RelativeLayout contentRly;
    @BindView(R.id.publish_time)
    TextView publishTime;
    @BindView(R.id.tv_honor)
    TextView tvHonor;
    @BindView(R.id.ly_flag)
    LinearLayout lyFlag;
    @BindView(R.id.iv_role)
    ImageView ivRole;
    @BindView(R.id.moderator_flag)
    TextView moderatorFlag;
    @BindView(R.id.tv_vote)
    TextView tvVote;
    @BindView(R.id.rl_vote)
    RelativeLayout rlVote;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_retcontent)
    RelativeLayout rlRetcontent;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.ly_score)
    LinearLayout lyScore;
    @BindView(R.id.ll_item_comment)
    LinearLayout llItemComment;
    @BindView(R.id.topic_other)
    LinearLayout topicOther;
    @BindView(R.id.tv_reply_nick)
    TextView tvReplyNick;
    @BindView(R.id.tv_reply_count_val)
    TextView tvReplyCountVal;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.delcontent)
    TextView delcontent;
    @BindView(R.id.rl_delcontent)
    RelativeLayout rlDelContent;
    @BindView(R.id.tv_host)
    TextView tvHost;
    @BindView(R.id.ly_ctrl)
    LinearLayout lyCtrl;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_praise)
    TextView tvPraise;

    /**
     * Comment last bound by bindItem; showReportMenu reports this one, so it only works after a
     * bind.
     */
    private CommentItem commentItem;

    /**
     * Hosting screen, held strongly. It is used for Glide, intents, menus and dialogs, and checked
     * with instanceof IssueDetailActivity before any delete, report or sort action.
     */
    private Activity activity;
    /**
     * The adapter is held weakly, so every use first calls get() and must cope with null once the
     * adapter is collected.
     */
    private WeakReference<IssueDetailAdapter> adapterRef;

    public OtherViewHolder(View view, Activity activity, IssueDetailAdapter adapter) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        adapterRef = new WeakReference<>(adapter);
    }

    /**
     * Forwards straight to bindItem. The sort-row views are read from this holder's own fields,
     * while the other views are read from the holder passed in.
     */
    public void bind(OtherViewHolder holder, CommentItem commentItem, List<Object> allData, int replyCount, long descriptioner) {

        bindItem(holder, commentItem, allData, replyCount, descriptioner);

    }

    /**
     * Popup from the latest showOrderPopup call; each call replaces it, and its click and dismiss
     * listeners read this field.
     */
    PopupWindow popupWindow;

    /**
     * allData is the adapter's full item list and is used only to find this comment's position and
     * the list size. replyCount fills the reply-count label. descriptioner is compared with the
     * current user's id to decide whether the long-press menu offers delete.
     */
    private void bindItem(final OtherViewHolder holder, final CommentItem commentItem, List<Object> allData, int replyCount, long descriptioner) {

        this.commentItem = commentItem;

        final IssueCategory issueCategory;
        final IssueItem issue;
        View.OnClickListener replyOnClickListener = null;
        View.OnClickListener optionsOnClickListener = null;
        // Read once per bind; the click listeners below capture this local rather than calling
        // get() again.
        IssueDetailAdapter adapter = adapterRef.get();
        // asc is given the value of isFooterEnabled(), so tvDesc is checked exactly when the order is
        // descending and tvAsc otherwise. Both flags default to false when the adapter has been
        // collected.
        Boolean asc = false;
        Boolean showHostIssue = false;

        // When the adapter is gone, the listeners stay null and issue and issueCategory are null.
        // Later steps pass null on and use 0 as the poster id.
        if (adapter != null) {
            replyOnClickListener = adapter.getCommentClickListener();
            optionsOnClickListener = adapter.getDislikeClickListener();
            issue = adapter.getPost();
            issueCategory = adapter.getCategory();
            asc = adapter.isFooterEnabled();
            showHostIssue = adapter.isLoadingMore();
        } else {
            issue = null;
            issueCategory = null;
        }

        // Only the item at index 1 of allData carries the sort header, so exactly one row shows
        // it.
        if (1 == allData.indexOf(commentItem)) {

            // A size of 2 means this comment is the only one after index 0, so the sort control is
            // hidden as there is nothing to reorder.
            if (allData.size() == 2) {
                rlCommentSort.setVisibility(View.GONE);
            } else {
                rlCommentSort.setVisibility(View.VISIBLE);
                // The sort popup listener is attached only inside IssueDetailActivity, so on other
                // hosts the header is visible but not clickable through this code.
                if (activity instanceof IssueDetailActivity) {
                    final IssueDetailActivity issueDetailActivity = (IssueDetailActivity) activity;
                    rlCommentSort.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            // Passes the click to the GrowingIO agent before the popup is opened;
                            // the other instrumented listeners do the same.
                            VdsAgent.onClick(this, view);
                            showOrderPopup(issueDetailActivity, adapter);
                        }
                    });
                }
            }

            // The row container is shown, but the three checkable toggles inside it are hidden;
            // their checked states and listeners are still set below.
            rlOrder.setVisibility(View.VISIBLE);
            tvAsc.setVisibility(View.GONE);
            tvDesc.setVisibility(View.GONE);
            tvShowHost.setVisibility(View.GONE);

            tvAsc.setChecked(!asc);
            tvDesc.setChecked(asc);
            // Both toggles behave the same way: each click flips the adapter's isFooterEnabled,
            // checks whichever of the two matches the new value, and passes the new value to
            // onLoadingChanged. For example, if the flag is false, a click sets it to true, checks
            // tvDesc and calls onLoadingChanged(true).
            tvAsc.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The adapter captured here comes from the bind; if it was already null at
                    // that time, the click does nothing.
                    if (adapter != null) {
                        Boolean asc = !adapter.isFooterEnabled();
                        adapter.setFooterEnabled(asc);
                        tvAsc.setChecked(!asc);
                        tvDesc.setChecked(asc);
                        // The action listener is optional, so the flag still changes even if no
                        // reload is triggered.
                        if (adapter.getActionListener() != null) {
                            adapter.getActionListener().onLoadingChanged(asc);
                        }
                    }
                }
            });
            tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (adapter != null) {
                        Boolean asc = !adapter.isFooterEnabled();
                        adapter.setFooterEnabled(asc);
                        tvAsc.setChecked(!asc);
                        tvDesc.setChecked(asc);
                        if (adapter.getActionListener() != null) {
                            adapter.getActionListener().onLoadingChanged(asc);
                        }
                    }
                }
            });
            // The show-host filter reuses the adapter's isLoadingMore flag. A click flips that
            // flag and calls onReload, unlike the sort toggles, which call onLoadingChanged.
            tvShowHost.setChecked(showHostIssue);
            tvShowHost.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (adapter != null) {
                        Boolean showHostIssue = !adapter.isLoadingMore();
                        adapter.setLoadingMore(showHostIssue);
                        tvShowHost.setChecked(showHostIssue);
                        if (adapter.getActionListener() != null) {
                            adapter.getActionListener().onReload();
                        }
                    }
                }
            });
        } else {
            // Recycled rows at any other index must hide the header, or a row that once sat at
            // index 1 would keep showing it.
            rlOrder.setVisibility(View.GONE);
        }

        // The menu depends on who is viewing. The commenter gets copy and delete. A viewer with
        // BBS role 1, or one whose id equals descriptioner, gets copy and delete plus a report
        // handler. Everyone else gets report and copy.
        llItemComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Compares user ids as primitive longs with !=; the first branch is for rows
                // written by someone other than the signed-in user.
                if (commentItem.getUser().getUserID() != AppParamsUtils.getBBSID()) {
                    // For example, with role 0 and an id equal to descriptioner, this branch is
                    // taken, so such a viewer can delete other users' comments, subject to the
                    // check in onConfirm.
                    if (1 == AppParamsUtils.getBBSRole() || descriptioner == AppParamsUtils.getBBSID()) {
                        ActionMenuUtils.showMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(View view) {
                                // The chosen item is matched by its displayed label, so the case
                                // strings must equal the labels passed to showMenu exactly.
                                String s = ((TextView) view).getText().toString();
                                switch (s) {
                                    case "复制":
                                        ActionMenuUtils.copyText(activity, commentItem.getText());
                                        break;
                                    case "删除":
                                        // The delete request is sent only after the user confirms
                                        // in this dialog; cancelling does nothing.
                                        DialogUtils.showDialog(activity, R.layout.pop_delete_post, "是否删除当前楼层内容?", view, new ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // A comment whose author has role 1 can be deleted
                                                // here only by a viewer who also has role 1. For
                                                // example, with viewer role 0 and author role 1, a
                                                // toast is shown and no delete is sent.
                                                if (commentItem.getUser().getRole() == 1 && AppParamsUtils.getBBSRole() != 1) {
                                                    ToastUtils.show(activity, "您无权限删除该内容!");
                                                    return;
                                                }
                                                // The delete goes through IssueDetailActivity by
                                                // comment id; on any other host, confirming has no
                                                // effect.
                                                if (activity instanceof IssueDetailActivity) {
                                                    ((IssueDetailActivity) activity).onDeleteComment(commentItem.getCommentID());
                                                }
                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false, null);
                                        break;
                                    // This case also runs showReportMenu, which reports the
                                    // comment from the last bind.
                                    case "举报":
                                        showReportMenu();
                                        break;
                                }
                            }
                        }, "复制", "删除", true, false);
                    } else {
                        // Viewers without delete rights see report and copy, in that order, and no
                        // delete option.
                        ActionMenuUtils.showMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
                            @Override
                            public void onMenuItemClick(View view) {
                                String s = ((TextView) view).getText().toString();
                                switch (s) {
                                    case "复制":
                                        ActionMenuUtils.copyText(activity, commentItem.getText());
                                        break;
                                    case "举报":
                                        showReportMenu();
                                        break;
                                }
                            }
                        }, "举报", "复制", false, false);
                    }
                } else {
                    // The viewer's own comment: this delete has no role check, since the viewer is
                    // the author.
                    ActionMenuUtils.showMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
                        @Override
                        public void onMenuItemClick(View view) {
                            String s = ((TextView) view).getText().toString();
                            switch (s) {
                                case "复制":
                                    ActionMenuUtils.copyText(activity, commentItem.getText());
                                    break;
                                case "删除":
                                    // The same confirmation dialog is used as in the other branch,
                                    // but confirming deletes straight away.
                                    DialogUtils.showDialog(activity, R.layout.pop_delete_post, "是否删除当前楼层内容?", view, new ConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            if (activity instanceof IssueDetailActivity) {
                                                ((IssueDetailActivity) activity).onDeleteComment(commentItem.getCommentID());
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    }, false, null);
                                    break;
                            }
                        }
                    }, "复制", "删除", false, false);
                }
                // Returning false leaves the long click unconsumed, as defined by
                // View.OnLongClickListener.
                return false;
            }
        });

        // getUriOrNull lets a missing avatar give Glide a null model instead of an unusable URI;
        // CircleCrop makes the image round.
        Glide.with(activity).load(UtilsUri.getUriOrNull(commentItem.getUser().getAvatar()))
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.avatar);
        // Stores the commenter on the avatar view under tag_first for any code that reads the tag
        // later.
        holder.avatar.setTag(R.id.tag_first, commentItem.getUser());
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Signed-out users are sent to the login screen. Signed-in users go to their own
                // home page, or to the commenter's personal page with user_id_him set to the
                // commenter's id.
                if (!AppParamsUtils.bbsIsLogin()) {
                    activity.startActivity(new Intent(activity, RegisterLoginActivity.class));
                } else {
                    // The enterMyPersonalCenter extra carries its own name as the value; the
                    // receiving screen reads this key.
                    if (commentItem.getUser().getUserID() == AppParamsUtils.getBBSID()) {
                        Intent intent = new Intent(activity, BbsHomePageActivity.class);
                        intent.putExtra("enterMyPersonalCenter", "enterMyPersonalCenter");
                        activity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, BbsPersonalCenterHimActivity.class);
                        intent.putExtra("user_id_him", commentItem.getUser().getUserID());
                        activity.startActivity(intent);
                    }
                }
            }
        });

        ColorTextUtils.setNickText(holder.nick, commentItem.getUser(), activity);

        ColorTextUtils.setLevelText(holder.tvLevel, commentItem.getUser());

        ColorTextUtils.setAgeText(holder.userAge, commentItem.getUser(), activity);

        ColorTextUtils.setModeratorFlag(holder.moderatorFlag, commentItem.getUser(), issueCategory, activity);

        // descriptionerl is the post author's id from the adapter's post, used for the host flag.
        // It stays 0 when the adapter is gone and is separate from the descriptioner parameter.
        long descriptionerl = 0;
        if ((issue != null)) {
            descriptionerl = issue.getUser().getUserID();
        }
        ColorTextUtils.setHostFlag(holder.tvHost, descriptionerl, commentItem.getUser());

        ColorTextUtils.setHonorText(holder.tvHonor, commentItem.getUser());

        ColorTextUtils.setRoleIcon(activity, holder.ivRole, commentItem.getUser());

        ColorTextUtils.setMedalIcons(commentItem.getUser(), holder.lyMedal,
                holder.ivMedal0, holder.ivMedal1, holder.ivMedal2, holder.ivMedal3, holder.ivMedal4, holder.ivMedal5,
                activity);

        // getCreateTime is passed to second8String; the long value is turned into the displayed
        // time text there.
        holder.publishTime.setText(TimeUtils.second8String(commentItem.getCreateTime()));

        ColorTextUtils.setFloor(holder.tvFloor, commentItem.getSeq());

        // The score label is hidden first on every bind, so a recycled row keeps no old score. It
        // is shown again below only under its own condition.
        holder.tvScore.setVisibility(View.GONE);
        // State 2 marks a deleted comment. Its content views are hidden, and the reply and options
        // tags and listeners are cleared so a recycled row cannot act on an earlier comment.
        if (commentItem.getState() == 2) {
            holder.rlDelContent.setVisibility(View.VISIBLE);
            holder.contentShort.setVisibility(View.GONE);
            holder.contentLong.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
            holder.rlRetcontent.setVisibility(View.GONE);
            holder.photoWall.setVisibility(View.GONE);
            // Setting the tag to null and the listener to null also turns off the reply action for
            // deleted comments.
            holder.lyReply.setTag(null);
            holder.lyReply.setOnClickListener(null);
            holder.ivOther.setTag(R.id.tag_second, null);
            holder.ivOther.setOnClickListener(null);
        } else {
            holder.rlDelContent.setVisibility(View.GONE);
            holder.rlRetcontent.setVisibility(View.GONE);
            // Both text views get the full text; setupExpandableContent then decides which one is
            // visible.
            holder.contentShort.setText(commentItem.getText());
            holder.contentLong.setText(commentItem.getText());
            // The comment's seq is the key into the adapter's expanded-state map, so each floor
            // remembers whether it was expanded when its row is rebound.
            setupExpandableContent(holder.contentShort, holder.contentLong, holder.more, commentItem.getSeq(), activity);

            // The quoted block was hidden above and is shown only when a referenced comment
            // exists. A deleted reference (state 2) shows a fixed notice in place of its text.
            if (commentItem.getRefComment() != null) {
                String replyContent = commentItem.getRefComment().getText();
                if (commentItem.getRefComment().getState() == 2) {
                    replyContent = "此评论已被删除";
                }
                // The nick is cut to 10 and the quoted text to 100 by StringTruncateUtils.
                holder.tvReplyNick.setText(StringTruncateUtils.truncate(commentItem.getRefComment().getNick(), 10));
                holder.retcontent.setText(StringTruncateUtils.truncate(replyContent, 100));
                holder.rlRetcontent.setVisibility(View.VISIBLE);
            }

            List<String> imageList = commentItem.getImages();
            // setPhotoWall is called for every live comment, including ones without images, so it
            // decides how an empty or null list is shown.
            ColorTextUtils.setPhotoWall(holder.photoWall, imageList, false, activity);

            // The score text is shown only when the numeric score is 0 and the text is not blank.
            // For example, a score of 0 with text "  " stays hidden.
            if (commentItem.getScore() == 0 && commentItem.getScoreTxt().trim().length() > 0) {
                holder.tvScore.setVisibility(View.VISIBLE);
                holder.tvScore.setText(commentItem.getScoreTxt());
            }
            holder.lyScore.setVisibility(View.GONE);
            // A shared OnClickListener only receives the clicked view, so the comment is attached
            // as a tag for the adapter's reply listener to read.
            holder.lyReply.setTag(commentItem);
            holder.lyReply.setOnClickListener(replyOnClickListener);
            holder.rlVote.setVisibility(View.GONE);
            holder.ivCollect.setVisibility(View.GONE);
            // The options button carries false under tag_first and the comment under tag_second
            // for the adapter's options listener.
            holder.ivOther.setTag(R.id.tag_first, false);
            holder.ivOther.setTag(R.id.tag_second, commentItem);
            holder.ivOther.setOnClickListener(optionsOnClickListener);
            // When replyCount is 0 the label is not touched on this bind. A positive count shows
            // "(n条)", for example "(3条)" for 3. A negative count sets the text but leaves the
            // label invisible.
            if (replyCount != 0) {
                holder.tvReplyCountVal.setText("(" + replyCount + "条)");
                holder.tvReplyCountVal.setVisibility(replyCount > 0 ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Report reasons are matched by their displayed text. Each maps to its own code from 201 to
     * 204 and is sent with 3 through onReport. Outside IssueDetailActivity a pick does
     * nothing.
     */
    public void showReportMenu() {
        // Reports always target the commentItem field, which holds the comment from the most
        // recent bind of this holder.
        ActionMenuUtils.showReportMenu(activity, new ActionMenuUtils.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(View view) {
                // The host type is checked at pick time; labels other than the four reasons fall
                // through the switch without action.
                if (activity instanceof IssueDetailActivity) {
                    IssueDetailActivity issueDetailActivity = (IssueDetailActivity) activity;
                    String s = ((TextView) view).getText().toString();
                    switch (s) {
                        case "垃圾广告":
                            issueDetailActivity.onReport(commentItem.getCommentID(), 3, 201);
                            break;
                        case "色情消息":
                            issueDetailActivity.onReport(commentItem.getCommentID(), 3, 202);
                            break;
                        case "无关内容":
                            issueDetailActivity.onReport(commentItem.getCommentID(), 3, 203);
                            break;
                        case "人身攻击":
                            issueDetailActivity.onReport(commentItem.getCommentID(), 3, 204);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Uses the adapter's shared map from comment number to expanded flag, so the state survives
     * rebinding. Short texts show only the long view. Longer texts get a more toggle that swaps
     * the short and long views.
     */
    private void setupExpandableContent(TextView contentShort, TextView contentLong, TextView more, long commentNum, Context context) {
        // With no adapter, the method returns before setting any visibility or typeface, so the
        // views keep whatever state they already had.
        if (adapterRef.get() == null) {
            return;
        }
        Map<Long, Boolean> isSpreadMap = adapterRef.get().getReadStates();
        boolean isSpread;
        // The first time a comment number is seen, it is stored as collapsed, so later binds and
        // the toggle read and write the same entry.
        if (isSpreadMap.containsKey(commentNum)) {
            isSpread = isSpreadMap.get(commentNum);
        } else {
            isSpreadMap.put(commentNum, false);
            isSpread = false;
        }

        // Measures the whole text as one unwrapped line in pixels with the long view's paint, as a
        // rough guide to how many lines it would wrap to.
        int width = (int) contentLong.getPaint().measureText(contentLong.getText().toString());

        // The limit is six times the screen width less 60dp, which is about six lines. For
        // example, on a 1080px screen where 60dp is 180px, the limit is 900 × 6 = 5400px; text
        // measuring 5000px shows in full with no toggle.
        if (width <= (Resolution.getScreenPixWidth(context) - Resolution.dipToPx(context, 60)) * 6) {
            contentShort.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            contentLong.setVisibility(View.VISIBLE);
        } else {
            // The listener keeps its own copy of the flag, starting from the stored value, and
            // writes each change back to the map, so the view and the adapter stay in step.
            final boolean finalIsSpread = isSpread;
            more.setOnClickListener(new View.OnClickListener() {
                boolean isSpread = finalIsSpread;

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Each click flips the flag, stores it under commentNum, and then shows the
                    // long view with the collapse label or the short view with the expand label.
                    isSpread = !isSpread;
                    isSpreadMap.put(commentNum, isSpread);
                    if (isSpread) {
                        contentShort.setVisibility(View.GONE);
                        contentLong.setVisibility(View.VISIBLE);
                        more.setText(R.string.content_shrinkup);
                    } else {
                        contentShort.setVisibility(View.VISIBLE);
                        contentLong.setVisibility(View.GONE);
                        more.setText(R.string.content_spread);
                    }
                }
            });
            // This first pass makes the toggle visible and sets the views from the stored state,
            // matching what a later click would show.
            more.setVisibility(View.VISIBLE);

            //set short or long
            if (isSpread) {
                contentShort.setVisibility(View.GONE);
                contentLong.setVisibility(View.VISIBLE);
                more.setText(R.string.content_shrinkup);
            } else {
                contentShort.setVisibility(View.VISIBLE);
                contentLong.setVisibility(View.GONE);
                more.setText(R.string.content_spread);
            }
        }

        // Both text views are set to bold on every bind where the adapter exists, including the
        // short-text case.
        contentShort.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        contentLong.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 正反排序
     */
    public void showOrderPopup(Activity activity, IssueDetailAdapter adapter) {
        //设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_comment_order_by, null);
        // The popup is built with focusable false and is replaced on each call. Closing happens
        // through setOutsideTouchable below or through a choice in the popup.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);

        TextView tvAsc = (TextView) contentView.findViewById(R.id.tv_asc);
        TextView tvDesc = (TextView) contentView.findViewById(R.id.tv_desc);

        // Picking ascending sets the header label and up icon, closes the popup, sets
        // isFooterEnabled to false and reports false to onLoadingChanged. The descending option
        // below does the same with true.
        tvAsc.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                tvCommentSort.setText("正序排序");
                ivCommentSort.setImageResource(R.drawable.icon_more_up);
                popupWindow.dismiss();
                if (adapter != null) {
                    // The adapter here is the parameter captured when the header listener was
                    // built, and it is null-checked before use.
                    adapter.setFooterEnabled(false);
                    if (adapter.getActionListener() != null) {
                        adapter.getActionListener().onLoadingChanged(false);
                    }
                }
            }
        });

        tvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                tvCommentSort.setText("倒序排序");
                ivCommentSort.setImageResource(R.drawable.icon_more_down);
                popupWindow.dismiss();
                if (adapter != null) {
                    // true here means descending, matching how bindItem checks tvDesc when
                    // isFooterEnabled is true.
                    adapter.setFooterEnabled(true);
                    if (adapter.getActionListener() != null) {
                        adapter.getActionListener().onLoadingChanged(true);
                    }
                }
            }
        });

        // Dims the host window to 0.9 alpha while the popup is open; the dismiss listener sets it
        // back to 1.
        AppUtils.setWindowAlpha(this.activity, 0.9f);
        popupWindow.setOutsideTouchable(true);
        // -48dp is converted to pixels so the popup opens shifted left of the sort label by the
        // same visual distance on any screen density.
        int offsetX = ScreenTools.dip2px(activity, -48);
        popupWindow.showAsDropDown(tvCommentSort, offsetX, 0);
        VdsAgent.showAsDropDown(popupWindow, tvCommentSort, offsetX, 0);
        // The header is made unclickable while the popup is open, so a second popup cannot be
        // opened on top. onDismiss makes it clickable again.
        rlCommentSort.setClickable(false);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring alpha and clickability sits in a try block; an exception is logged
                // with its message, and whatever was not yet restored stays as it was.
                try {
                    AppUtils.setWindowAlpha(OtherViewHolder.this.activity, 1f);
                    popupWindow.dismiss();
                    rlCommentSort.setClickable(true);
                } catch (Exception e) {
                    LogUtils.e("", "e:" + e.getMessage());
                }
            }
        });
    }

}
