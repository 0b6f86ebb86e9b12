/*
 * Lists one page of reply comments from commentResult and ends with a footer row whose text
 * follows loadState. The last position is always the footer, so every earlier position indexes
 * dataPage.result directly; rows bind through ButterKnife-backed holders. Tapping a row's reply
 * icon opens a comment popup that lives on the host fragment. popupView and popupWindow are
 * created on the first tap and reused afterwards, with title and listeners re-pointed at the
 * tapped comment each time. The caller sets commentResult and loadState, and new values appear
 * only when rows are bound again.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.content.Context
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
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult
import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter
import app.sdk.SdkHelper
import app.ui.listeners.CommentLengthWatcher
import app.ui.listeners.CommitCommentListener
import app.ui.listeners.DeleteImageListener
import app.ui.listeners.PreviewImageListener
import app.ui.listeners.ReplyCommentPopupDismiss

/**
 * 回复评论列表
 */
class ReplyCommentAdapter (activity: FragmentActivity, val callback: ReplyCommentHost) : RecyclerView.Adapter<RecyclerView.ViewHolder> () {

    /**
     * Used for inflation, Glide loads, dp conversion, toasts and routing.
     */
    val context: Context = activity
    /**
     * Null, or a result without dataPage or dataPage.result, leaves only the footer row.
     */
    @JvmField var commentResult: ReplyCommentResult? = null

    /**
     * An empty type. The reply click casts callback to ReplyCommentFragment, so that cast throws
     * ClassCastException for any other host.
     */
    interface ReplyCommentHost

    /**
     * One row per result plus the footer: 10 results give 11 rows, with positions 0 to 9 for
     * comments and 10 for the footer.
     */
    override fun getItemCount(): Int = when {
        commentResult?.dataPage != null && commentResult?.dataPage?.result != null -> 1 + commentResult!!.dataPage!!.result!!.size
        else -> 1
    }

    /**
     * Only the last position is the footer (type 0); with no data, the single position 0 is the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position + 1 == itemCount -> 0
            else -> 1
        }
    }

    /**
     * The values 0, 1 and 2 pick the footer texts below; any other value leaves the footer as it
     * was last bound.
     */
    @JvmField var loadState = 0

    /**
     * Type 0 is the load_more footer and type 1 a comment row; getItemViewType produces no other
     * value.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.load_more, group, false)
                FootViewHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.item_reply_comment, group, false)
                ViewHolder(v)
            }
            else -> throw IllegalArgumentException("view type $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ViewHolder -> {
                // 列表项
                val resultBean = commentResult!!.dataPage!!.result!![position]
                // 评论内容
                if (resultBean.status == 1) {
                    // Status 1 replaces the text, and the reply handler below refuses to open the
                    // popup for the same status.
                    viewHolder.tvContent.text = "该评论已被删除"
                } else {
                    viewHolder.tvContent.text = resultBean.content
                }

                viewHolder.tvPublishName.text = resultBean.commentNickname
                // Concatenating with an empty string turns commentTime into text whatever its
                // type.
                viewHolder.tvTime.text = "" + resultBean.commentTime

                // ivImg is the avatar; the comment's own picture goes to iv_content_img.
                Glide.with(context).load(resultBean.icon).into(viewHolder.ivImg)

                val commentGrade = resultBean.commentGrade

                // Grade 1 hides the reply-to label and name, and grade 2 shows them with
                // replyNickname. Any other grade sets neither, so a recycled holder keeps what its
                // previous comment left.
                if (commentGrade == 1) {
                    viewHolder.tvReply.visibility = View.GONE
                    viewHolder.tvReplyName.visibility = View.GONE
                } else if (commentGrade == 2) {
                    viewHolder.tvReply.visibility = View.VISIBLE
                    viewHolder.tvReplyName.visibility = View.VISIBLE

                    viewHolder.tvReplyName.text = resultBean.replyNickname
                }

                // An empty image hides the picture. Otherwise the picture is shown and sized from
                // type before loading.
                if (StringUtil.isEmpty(resultBean.image)) {
                    viewHolder.iv_content_img.visibility = View.GONE
                } else {
                    viewHolder.iv_content_img.visibility = View.VISIBLE

                    val layoutParams: ViewGroup.LayoutParams = viewHolder.iv_content_img.layoutParams

                    // Type 1 gets 110 dp wide by 160 dp tall, type 2 gets 160 dp wide by 110 dp
                    // tall, and any other type a 110 dp square; dip2px turns each into pixels for
                    // this screen.
                    when {
                        resultBean.type == 1 -> {
                            layoutParams.height = ScreenTools.dip2px(context, 160f)
                            layoutParams.width = ScreenTools.dip2px(context, 110f)
                        }
                        resultBean.type == 2 -> {
                            layoutParams.height = ScreenTools.dip2px(context, 110f)
                            layoutParams.width = ScreenTools.dip2px(context, 160f)
                        }
                        else -> {
                            layoutParams.height = ScreenTools.dip2px(context, 110f)
                            layoutParams.width = ScreenTools.dip2px(context, 110f)
                        }
                    }

                    // Assigning layoutParams back makes the view apply the new size.
                    viewHolder.iv_content_img.layoutParams = layoutParams

                    Glide.with(context).load(resultBean.image).into(viewHolder.iv_content_img)

                    // Opens the image reader route with a list holding only this picture, so
                    // imageList.size.minus(1) is 0 and currentItem comes from clampInt over 0 and
                    // 0.
                    viewHolder.iv_content_img.setOnClickListener {
                        val imageList = mutableListOf<String>().apply {
                            this.add(resultBean.image!!)
                        }

                        ARouter.getInstance()
                        ARouter.getInstance().build("/component/image_reader")
                            .withStringArrayList(
                                "images",
                                imageList.toTypedArray().toCollection(ArrayList())
                            )
                            .withInt("currentItem", clampInt(0, imageList.size.minus(1)))
                            .navigation(context)
                    }
                }

                // 点击回复
                viewHolder.ivReply.setOnClickListener {
                    // status 为 1 表示评论已删除
                    if (resultBean.status == 1) {
                        SdkHelper.showToast(0, "该评论已被删除，不可回复", context)
                    } else {
                        // Captured from this row so that the commit listener posts the reply
                        // against this comment's id and typeId.
                        val id = resultBean.id
                        val typeId = resultBean.typeId
                        val commentNickname = resultBean.commentNickname
                        val fragment = callback as ReplyCommentFragment
                        // Recorded before inflation, so the length watcher below is added only on
                        // the tap that creates the view.
                        val newView = fragment.popupView == null
                        if (fragment.popupView == null) {
                            // Inflated once with no parent and kept on the fragment; later taps
                            // reuse the same view.
                            fragment.popupView = LayoutInflater.from(fragment.activity).inflate(R.layout.pop_comment, null)
                        }
                        val tvTitle = fragment.popupView.findViewById<TextView>(R.id.tv_title)
                        val tv = fragment.popupView.findViewById<TextView>(R.id.tv)
                        val tvNum = fragment.popupView.findViewById<TextView>(R.id.tv_num)
                        val ivImg: View = fragment.popupView.findViewById<ImageView>(R.id.iv_img)
                        val tvCommit: View = fragment.popupView.findViewById<TextView>(R.id.tv_commit)
                        val etComment = fragment.popupView.findViewById<EditText>(R.id.et_comment)
                        // The fragment's preview and delete fields are re-pointed at this view's
                        // images on every tap, for the listeners that act through the fragment.
                        fragment.ivImgPreview = fragment.popupView.findViewById<ImageView>(R.id.iv_img_preview)
                        fragment.ivImgDelete = fragment.popupView.findViewById<ImageView>(R.id.iv_img_delete)
                        // Title and label change only for a non-zero id and a non-empty nickname;
                        // otherwise the reused view keeps what the last tap set.
                        if (id != 0 && !StringUtil.isEmpty(commentNickname)) {
                            tv.text = "回复"
                            tvTitle.text = commentNickname
                        }
                        // setOnClickListener replaces the previous listener, so each tap
                        // re-targets delete, preview and commit to this row.
                        fragment.ivImgDelete.setOnClickListener(DeleteImageListener(fragment))
                        ivImg.setOnClickListener(PreviewImageListener(fragment))
                        tvCommit.setOnClickListener(CommitCommentListener(fragment, etComment, id, typeId))
                        // The reused view keeps its one length watcher.
                        if (newView) etComment.addTextChangedListener(CommentLengthWatcher(tvNum))
                        // Dims the activity window to half opacity while the popup is up.
                        AppUtils.setWindowAlpha(fragment.activity, 0.5f)
                        val popupWindow = fragment.popupWindow
                        // A window from an earlier tap is shown again at the bottom; the first tap
                        // builds it instead.
                        if (popupWindow != null) {
                            popupWindow.showAtLocation(fragment.popupView, Gravity.BOTTOM, 0, 0)
                        } else {
                            // The window is screen-wide, as tall as its content, and focusable
                            // (the last argument), so the comment field can take keyboard input.
                            fragment.popupWindow = PopupWindow(
                                fragment.popupView,
                                ScreenTools.getWindowsWidth(fragment.activity),
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                true
                            )
                            fragment.popupWindow.animationStyle = R.style.Animation
                            fragment.popupWindow.isTouchable = true
                            fragment.popupWindow.isOutsideTouchable = false
                            // A drawable with no bitmap gives the window a background that draws
                            // nothing visible.
                            fragment.popupWindow.setBackgroundDrawable(BitmapDrawable(fragment.resources, null as Bitmap?))
                            fragment.popupWindow.showAtLocation(fragment.popupView, Gravity.BOTTOM, 0, 0)
                        }
                        // Asks for the soft keyboard once the popup is showing.
                        KeyboardUtils.showSoftInput(fragment.activity)
                        // Set on every tap after showing, replacing any earlier dismiss listener
                        // with one bound to the fragment.
                        fragment.popupWindow.setOnDismissListener(ReplyCommentPopupDismiss(fragment))
                    }
                }
            }

            is FootViewHolder -> {
                // 底部视图
                when (loadState) {
                    // State 0 is idle, 1 is loading and 2 is the end of the list, where only the
                    // progress bar is hidden.
                    0 -> {
                        viewHolder.loadNextPageProgress.visibility = View.VISIBLE
                        viewHolder.loadNextPageText.text = "上拉加载更多..."
                    }
                    1 -> {
                        viewHolder.loadNextPageProgress.visibility = View.VISIBLE
                        viewHolder.loadNextPageText.text = "正在加载更多数据..."
                    }
                    2 -> {
                        viewHolder.loadNextPageProgress.visibility = View.GONE
                        viewHolder.loadNextPageText.text = "没有更多内容"
                    }
                }
            }
        }
    }

    /**
     * Fields are lateinit and filled by ButterKnife.bind in init from R2 ids, so they are set
     * before onBindViewHolder reads them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R2.id.tv_publish_name)
        lateinit var tvPublishName: TextView

        @BindView(R2.id.tv_time)
        lateinit var tvTime: TextView

        @BindView(R2.id.iv_reply)
        lateinit var ivReply: ImageView

        @BindView(R2.id.tv_content)
        lateinit var tvContent: TextView

        @BindView(R2.id.tv_reply)
        lateinit var tvReply: TextView

        @BindView(R2.id.tv_reply_name)
        lateinit var tvReplyName: TextView

        @BindView(R2.id.iv_img)
        lateinit var ivImg: RoundImageView

        @BindView(R2.id.iv_content_img)
        lateinit var iv_content_img: ImageView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * Bound the same way as ViewHolder; the adapter sets only the progress bar and the text.
     */
    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R2.id.loadNextPageProgress)
        lateinit var loadNextPageProgress: ProgressBar

        @BindView(R2.id.loadNextPageText)
        lateinit var loadNextPageText: TextView

        @BindView(R2.id.loadNextPageLayout)
        lateinit var loadNextPageLayout: LinearLayout

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
