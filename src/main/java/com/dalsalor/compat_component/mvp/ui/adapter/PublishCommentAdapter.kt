/*
 * Shows a user's published comments in a RecyclerView with a footer row, and opens a reply popup
 * from each comment row. getItemCount and getItemViewType make the last position the footer (type
 * 0) and, when commentResult is set, every earlier position a comment (type 1); onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it from commentResult and loadState.
 * Tapping a row's reply icon casts host to PublishCommentFragment and builds or reuses that
 * fragment's popupView and popupWindow. The popup state therefore lives in the fragment and is
 * shared by all rows.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.widget.RoundImageView
import com.dalsalor.common_component.extension.clampInt
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.app.utils.AppUtils
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment
import com.dalsalor.common_component.utils.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.listeners.CommentLengthWatcher
import app.ui.listeners.PublishCommentClearClick
import app.ui.listeners.PublishCommentPermissionClick
import app.ui.listeners.PublishCommentPopupDismiss
import app.ui.listeners.PublishCommentSubmitClick
import com.bumptech.glide.Glide

/**
 * The activity serves as the context for inflation, Glide loads, navigation and toasts; host must
 * be a PublishCommentFragment by the time a reply icon is tapped, because the reply handler casts
 * it.
 */
class PublishCommentAdapter(
    activity: FragmentActivity,
    val host: PublishCommentHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Declares no members; the adapter only keeps host and hands it to the reply handler, which
     * casts it to the fragment type.
     */
    interface PublishCommentHost

    val context: Context = activity

    /**
     * Null means no page is loaded: getItemCount then returns 1, and the single row is the footer.
     * When set, its dataPage.result entries are read by adapter position in onBindViewHolder.
     */
    @JvmField var commentResult: PublishCommentResult? = null

    /**
     * 0上拉加载
     * 1加载更多..
     * 2没有更多内容
     */
    @JvmField var loadState = 0

    override fun getItemCount(): Int {
        // Adds one row for the footer, so 10 comments give 11 items; if commentResult, dataPage or
        // result is null, the safe-call chain yields null and the count falls back to 1, the
        // footer alone.
        return commentResult?.dataPage?.result?.size?.plus(1) ?: 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (commentResult != null) {
            // The last position is the footer: with 11 items, position 10 gives 10 + 1 == 11 and
            // so type 0, while positions 0 to 9 give type 1. Without a result, every position is
            // the footer.
            if (position + 1 == itemCount) 0 else 1
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the comment row layout; any other type falls through to the load-more
        // footer.
        if (viewType == 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_user_publish_comment, parent, false)
            return ItemViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.load_more, parent, false)
        return FootViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FootViewHolder) {
            // loadState picks the footer text and whether the spinner shows; only state 2 hides
            // the progress bar.
            when (loadState) {
                0 -> {
                    holder.loadNextPageProgress.visibility = View.VISIBLE
                    holder.loadNextPageText.text = "上拉加载更多..."
                }
                1 -> {
                    holder.loadNextPageProgress.visibility = View.VISIBLE
                    holder.loadNextPageText.text = "正在加载更多数据..."
                }
                2 -> {
                    holder.loadNextPageProgress.visibility = View.GONE
                    holder.loadNextPageText.text = "没有更多内容"
                }
            }
        } else if (holder is ItemViewHolder) {
            // The footer is never an ItemViewHolder, so position here is below the result size and
            // indexes the comment directly; the !! operators rely on the page and the entry being
            // present whenever comment rows exist.
            val resultBean = commentResult!!.dataPage!!.result!![position]!!
            //第一种状态 正常显示内容
            if (resultBean.status == 0) {
                if (StringUtil.isEmpty(resultBean.content)) {
                    holder.tvContent.visibility = View.GONE
                } else {
                    holder.tvContent.visibility = View.VISIBLE
                    holder.tvContent.text = resultBean.content
                }
                holder.tv_old_content.visibility = View.GONE
                //第二种状态 评论已被删除，显示原因和原内容
            } else if (resultBean.status == 1) {
                holder.tvContent.visibility = View.VISIBLE
                holder.tv_old_content.visibility = View.VISIBLE
                holder.tvContent.text = resultBean.reason
                holder.tv_old_content.text = "原内容：" + resultBean.content
            }
            holder.tvPublishName.text = resultBean.commentNickname
            holder.tvTime.text = resultBean.commentTime
            // The avatar is loaded again on every bind, so a recycled row never keeps the previous
            // commenter's icon.
            Glide.with(context).load(resultBean.icon).into(holder.ivImg)
            if (StringUtil.isEmpty(resultBean.image)) {
                holder.iv_content_img.visibility = View.GONE
            } else {
                holder.iv_content_img.visibility = View.VISIBLE
                // The image box shape follows type: type 1 is 110 dp wide by 160 dp tall, type 2
                // is 160 wide by 110 tall, and anything else is a 110 square. dip2px converts each
                // size to pixels before the params are assigned back to the view.
                val layoutParams = holder.iv_content_img.layoutParams
                if (resultBean.type == 1) {
                    layoutParams.height = ScreenTools.dip2px(context, 160f)
                    layoutParams.width = ScreenTools.dip2px(context, 110f)
                } else if (resultBean.type == 2) {
                    layoutParams.height = ScreenTools.dip2px(context, 110f)
                    layoutParams.width = ScreenTools.dip2px(context, 160f)
                } else {
                    layoutParams.height = ScreenTools.dip2px(context, 110f)
                    layoutParams.width = ScreenTools.dip2px(context, 110f)
                }
                holder.iv_content_img.layoutParams = layoutParams
                Glide.with(context).load(resultBean.image).into(holder.iv_content_img)
                // Opens the image reader route with a one-element list holding this comment's
                // image, and passes the starting index as currentItem.
                holder.iv_content_img.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val list = ArrayList<String>()
                        list.add(resultBean.image)
                        ARouter.getInstance()
                        val postcard = ARouter.getInstance().build("/component/image_reader")
                        val images = list.toTypedArray()
                        postcard.withStringArrayList("images", arrayListOf(*images))
                            .withInt("currentItem", 0.clampInt(list.size - 1))
                            .navigation(context)
                    }
                })
            }

            //第一种状态 帖子
            if (resultBean.commentGrade == 1) {
                holder.tvReply.visibility = View.GONE
                holder.tvReplyName.visibility = View.GONE
                holder.rlTopic.visibility = View.VISIBLE
                // A missing subject gets a placeholder title and image, and the card's click
                // listener is cleared.
                if (resultBean.subjectData == null) {
                    holder.rlTopic.setOnClickListener(null)
                    holder.tvTopicName.text = "内容已被删除，请查看其它内容"
                    holder.ivTopicImg.setImageResource(R.drawable.bg_topic_delete)
                } else {
                    Glide.with(context).load(resultBean.subjectData!!.pic).into(holder.ivTopicImg)
                    holder.tvTopicName.text = resultBean.subjectData!!.title
                    holder.rlTopic.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // subjectData.type picks the target screen: 1 opens
                            // SingleInfoTopicActivity, 2 or 4 opens InfoTopicActivity, and 3 opens
                            // GameCollectionTopicActivity.
                            val intent = Intent()
                            //跳转帖子主页
                            if (resultBean.subjectData!!.type == 1) {
                                intent.setClass(context, SingleInfoTopicActivity::class.java)
                            } else if (resultBean.subjectData!!.type == 2 || resultBean.subjectData!!.type == 4) {
                                intent.setClass(context, InfoTopicActivity::class.java)
                            } else if (resultBean.subjectData!!.type == 3) {
                                intent.setClass(context, GameCollectionTopicActivity::class.java)
                            }
                            // Concatenating with an empty string turns typeId into text, so 42 is
                            // passed as "42" under the key id.
                            intent.putExtra("id", "" + resultBean.subjectData!!.typeId)
                            context.startActivity(intent)
                        }
                    })
                }
                //第二种状态 评论
            } else if (resultBean.commentGrade == 2) {
                // Replies show the replied-to nickname and hide the topic card; rows are recycled,
                // so both grade branches set the visibility of all three views.
                holder.tvReply.visibility = View.VISIBLE
                holder.tvReplyName.visibility = View.VISIBLE
                holder.tvReplyName.text = resultBean.replyNickname
                holder.rlTopic.visibility = View.GONE
            }
            // The listener is attached again on each bind, so it reads the comment of the current
            // binding. A reply is refused with a toast when the subject is gone or the comment is
            // deleted (status 1), checked in that order.
            holder.ivReply.setOnClickListener {
                val subjectData = resultBean.subjectData
                if (subjectData == null) {
                    ToastUtils.show(0, "该专题已被删除，不可回复", context)
                    return@setOnClickListener
                }
                if (resultBean.status == 1) {
                    ToastUtils.show(0, "该评论已被删除，不可回复", context)
                    return@setOnClickListener
                }
                val commentId = resultBean.id
                val commentNickname = resultBean.commentNickname
                val typeId = resultBean.typeId
                // The popup view, the window and the preview and delete image views are stored on
                // the fragment, so they are shared across rows and persist between taps.
                val fragment = host as PublishCommentFragment
                // 回复弹窗的布局只创建一次
                if (fragment.popupView == null) {
                    fragment.popupView = LayoutInflater.from(fragment.activity).inflate(R.layout.pop_comment, null)
                    // The length watcher goes on the comment field once, with the layout.
                    fragment.popupView.findViewById<EditText>(R.id.et_comment)
                        .addTextChangedListener(CommentLengthWatcher(fragment.popupView.findViewById(R.id.tv_num)))
                }
                // The popup layout is shared across taps, so its child views are looked up again
                // and the click listeners below are set again, replacing the earlier ones, on every
                // tap.
                val tvTitle = fragment.popupView.findViewById<TextView>(R.id.tv_title)
                val tv = fragment.popupView.findViewById<TextView>(R.id.tv)
                val ivImg = fragment.popupView.findViewById<ImageView>(R.id.iv_img)
                fragment.previewImage = fragment.popupView.findViewById<ImageView>(R.id.iv_img_preview)
                fragment.clearImage = fragment.popupView.findViewById<ImageView>(R.id.iv_img_delete)
                val tvCommit = fragment.popupView.findViewById<TextView>(R.id.tv_commit)
                val etComment = fragment.popupView.findViewById<EditText>(R.id.et_comment)
                // The header switches to the reply label and the commenter's name only for a
                // nonzero id with a nickname; otherwise these two views are left unchanged.
                if (commentId != 0 && !StringUtil.isEmpty(commentNickname)) {
                    tv.text = "回复"
                    tvTitle.text = commentNickname
                }
                ivImg.setOnClickListener(PublishCommentPermissionClick(fragment))
                fragment.clearImage.setOnClickListener(PublishCommentClearClick(fragment))
                // The submit listener captures this row's comment id and typeId, so a submit posts
                // against the row that was tapped most recently.
                tvCommit.setOnClickListener(PublishCommentSubmitClick(fragment, etComment, commentId, typeId))
                // Dims the activity window to half opacity while the popup is showing.
                AppUtils.setWindowAlpha(fragment.activity, 0.5f)
                val popupWindow = fragment.popupWindow
                // The window is created once, at screen width and wrap-content height and
                // focusable so the EditText can take input; later taps only show it again at the
                // bottom.
                if (popupWindow != null) {
                    popupWindow.showAtLocation(fragment.popupView, Gravity.BOTTOM, 0, 0)
                } else {
                    fragment.popupWindow = PopupWindow(
                        fragment.popupView,
                        ScreenTools.getWindowsWidth(fragment.activity),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    fragment.popupWindow.animationStyle = R.style.Animation
                    fragment.popupWindow.isTouchable = true
                    fragment.popupWindow.isOutsideTouchable = false
                    // A BitmapDrawable built with a null bitmap gives the window a background
                    // drawable that has no visible content.
                    fragment.popupWindow.setBackgroundDrawable(BitmapDrawable(fragment.resources, null as Bitmap?))
                    fragment.popupWindow.showAtLocation(fragment.popupView, Gravity.BOTTOM, 0, 0)
                }
                KeyboardUtils.showSoftInput(fragment.activity)
                // Set after the window is shown, on every tap, and replaces any dismiss listener
                // set earlier.
                fragment.popupWindow.setOnDismissListener(PublishCommentPopupDismiss(fragment))
            }
        }
    }

    /**
     * ButterKnife fills the lateinit fields from the inflated row in init, so they can be used as
     * soon as the holder exists; the annotations take R2 ids, as ButterKnife requires in library
     * modules.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R2.id.tv_publish_name)
        lateinit var tvPublishName: TextView
        @BindView(R2.id.tv_time)
        lateinit var tvTime: TextView
        @BindView(R2.id.iv_reply)
        lateinit var ivReply: ImageView
        @BindView(R2.id.tv_content)
        lateinit var tvContent: TextView
        @BindView(R2.id.tv_old_content)
        lateinit var tv_old_content: TextView
        @BindView(R2.id.iv_img)
        lateinit var ivImg: RoundImageView
        @BindView(R2.id.tv_reply)
        lateinit var tvReply: TextView
        @BindView(R2.id.tv_reply_name)
        lateinit var tvReplyName: TextView
        @BindView(R2.id.rl_topic)
        lateinit var rlTopic: RelativeLayout
        @BindView(R2.id.iv_topic_img)
        lateinit var ivTopicImg: ImageView
        @BindView(R2.id.tv_topic_name)
        lateinit var tvTopicName: TextView
        @BindView(R2.id.iv_content_img)
        lateinit var iv_content_img: ImageView

        init {
            ButterKnife.bind(this, view)
        }
    }

    /**
     * Holds the load_more footer; onBindViewHolder changes only its progress bar and its text.
     */
    class FootViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R2.id.load_next_page_layout)
        lateinit var loadNextPageLayout: LinearLayout
        @BindView(R2.id.load_next_page_progress)
        lateinit var loadNextPageProgress: ProgressBar
        @BindView(R2.id.load_next_page_text)
        lateinit var loadNextPageText: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
