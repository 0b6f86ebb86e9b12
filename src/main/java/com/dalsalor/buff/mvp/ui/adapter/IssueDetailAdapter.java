/*
 * Drives the issue detail list, where position 0 holds the post (an IssueItem), the following rows
 * hold its comments (CommentItem objects), and one footer row always comes last. loadResult and
 * addComment fill the shared items list. getItemViewType maps each position to a row type, and
 * onCreateViewHolder and onBindViewHolder build and fill the matching holder. Binding the post row
 * caches its comment count, author id and post id in fields that comment rows read when they bind
 * afterwards. The click listeners held here forward to the ActionListener set with
 * setActionListener, when one is set.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentItem;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.dalsalor.buff.mvp.model.entity.IssueDetailResult;
import com.dalsalor.buff.mvp.ui.adapter.holder.OtherViewHolder;
import com.dalsalor.buff.mvp.ui.adapter.holder.TopViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer states, read by onBindViewHolder for the footer row and set through setFootState.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_END = 2;

    /**
     * 底部加载状态
     **/
    private int footState = STATE_END;

    /**
     * A mixed list: an IssueItem at index 0 once a refresh load has run, then CommentItem objects.
     * onBindViewHolder casts each entry by its position, so this order must hold.
     */
    private List<Object> items = new ArrayList<>();

    public IssueDetailAdapter(Activity activity) {
        this.activity = activity;
        // readStates is created once here and handed out by getReadStates, so every caller shares
        // this one map.
        readStates = new HashMap<>();
    }

    /**
     * With refresh true, the list is reset to the post followed by this page's comments, and the
     * post and its category are cached. With refresh false, the comments are appended after the
     * existing rows, as for a next page. In both cases the whole list is redrawn.
     */
    public void loadResult(IssueDetailResult result, boolean refresh) {
        if (refresh) {
            items.clear();
            items.add(result.getPost());
            post = result.getPost();
            category = result.getPost().getCategory();
        }
        items.addAll(result.getComments());
        notifyDataSetChanged();
    }

    public interface ActionListener {
        void onLoadMore();

        void onCommentReply(CommentItem item);

        void onExpandChanged(boolean expanded);

        void onLikeClick(boolean like, CommentItem item);

        void onLoadingChanged(boolean loading);

        void onReload();

        void onDislikeClick(boolean dislike, CommentItem item);
    }

    private ActionListener listener;
    Activity activity;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The value arriving as i is the view type from getItemViewType, not a position.
        if (i == TYPE_LOAD_MORE) {
            //上拉加载更多
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more, parent, false);
            return new FootViewHolder(view);
        } else if (i == TYPE_ISSUE_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issuedetail_one, parent, false);
            // Both row holders receive the activity and this adapter.
            return new TopViewHolder(view, activity, IssueDetailAdapter.this);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issuedetail_other, parent, false);
            return new OtherViewHolder(view, activity, IssueDetailAdapter.this);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TopViewHolder) {
            ((TopViewHolder) viewHolder).bind(((TopViewHolder) viewHolder), (IssueItem) items.get(position));
            // Caches the post's comment count, author id and post id. Comment rows bound later
            // pass commentCount and userId to their holder, while comment rows bound before the
            // post row see the earlier values, which start at 0.
            commentCount = ((IssueItem) items.get(position)).getCommentCount();
            userId = ((IssueItem) items.get(position)).getUser().getUserID();
            postId = ((IssueItem) items.get(position)).getPostID();
        } else if (viewHolder instanceof OtherViewHolder) {
            ((OtherViewHolder) viewHolder).bind(((OtherViewHolder) viewHolder), (CommentItem) items.get(position), items, commentCount, userId);
        } else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) viewHolder;
            // footState decides which footer parts show: rlLoad carries the progress bar and text,
            // and llEmpty is the empty view.
            switch (footState) {
                case STATE_LOADING://正在加载中
                    footViewHolder.llEmpty.setVisibility(View.GONE);
                    footViewHolder.rlLoad.setVisibility(View.VISIBLE);
                    footViewHolder.loadNextPageProgress.setVisibility(View.VISIBLE);
                    footViewHolder.loadNextPageText.setText("正在加载更多数据...");
                    break;
                case STATE_NORMAL:
                    footViewHolder.loadNextPageText.setText("");
                    footViewHolder.rlLoad.setVisibility(View.VISIBLE);
                    footViewHolder.llEmpty.setVisibility(View.GONE);
                    footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                    break;
                case STATE_END:
                    // The empty view depends on the comment count stored on the post, not on how
                    // many comment rows are loaded. When there is no post row, getCommentCount2
                    // returns 0, so the empty view shows.
                    if (getCommentCount2() == 0) {
                        footViewHolder.llEmpty.setVisibility(View.VISIBLE);
                        footViewHolder.rlLoad.setVisibility(View.GONE);
                    } else {
                        footViewHolder.llEmpty.setVisibility(View.GONE);
                        footViewHolder.rlLoad.setVisibility(View.VISIBLE);
                        footViewHolder.loadNextPageProgress.setVisibility(View.GONE);
                        footViewHolder.loadNextPageText.setText("没有更多内容");
                    }

                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row, so an adapter with no items still shows one row.
        return items.size() + 1;// +1 foot
    }

    private static final int TYPE_LOAD_MORE = 0;
    private static final int TYPE_ISSUE_ONE = 1;
    private static final int TYPE_ISSUE_OTHER = 2;
    private boolean expanded = false;
    private boolean refreshing = false;
    private long lastRefreshTime = 0;

    @Override
    public int getItemViewType(int position) {
        // Example with three items (the post plus two comments): the count is 4, so position 3
        // gives pos 4 and the footer type, position 0 gives the post type, and positions 1 and 2
        // give comment types. The footer test runs first, so with no items position 0 is the
        // footer.
        final int pos = position + 1;
        if (pos == getItemCount())
            return TYPE_LOAD_MORE;
        if (position == 0)
            return TYPE_ISSUE_ONE;
        return TYPE_ISSUE_OTHER;
    }

    /**
     * 获取最后一条跟帖，如果没有跟帖，返回null
     */
    public CommentItem getLastComment() {
        // Returns null when the list is empty or when its last entry is the post, that is, when no
        // comment is loaded.
        if (items.size() <= 0)
            return null;
        Object obj = items.get(items.size() - 1);
        if (obj instanceof CommentItem) {
            return (CommentItem) obj;
        }
        return null;
    }


    /**
     * Holder for the footer row; the generated binding fills its fields when ButterKnife.bind
     * runs.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.load_next_page_layout)
        LinearLayout loadNextPageLayout;
        @BindView(R.id.load_next_page_progress)
        ProgressBar loadNextPageProgress;
        @BindView(R.id.load_next_page_text)
        TextView loadNextPageText;
        @BindView(R.id.rl_load)
        RelativeLayout rlLoad;
        @BindView(R.id.ll_empty)
        LinearLayout llEmpty;

        FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setFootState(int state) {
        // Skipping an unchanged state avoids redrawing the whole list on repeated calls.
        if (footState == state) return;
        footState = state;
        notifyDataSetChanged();
    }

    public void addComment(CommentItem item) {
        // The new comment goes to the end, and the post's stored count rises by one, so the
        // footer's end state stops showing the empty view.
        items.add(item);
        Object post = items.get(0);
        if (post instanceof IssueItem) {
            IssueItem issue = ((IssueItem) post);
            issue.setCommentCount(issue.getCommentCount() + 1);
        }
        notifyDataSetChanged();
    }

    public long getCommentCount2() {
        // Returns the comment count stored on the post, or 0 when the list is empty or index 0
        // holds no IssueItem.
        if (items.isEmpty()) {
            return 0;
        }
        Object post = items.get(0);

        return post instanceof IssueItem ? ((IssueItem) post).getCommentCount() : 0;
    }

    public long getAuthorId() {
        if (items.isEmpty()) {
            return 0;
        }
        Object post = items.get(0);
        // Returns the author id of the post at index 0, or 0 under the same conditions as
        // getCommentCount2.
        return post instanceof IssueItem ? ((IssueItem) post).getUser().getUserID() : 0;
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public ActionListener getActionListener() {
        return listener;
    }

    public View.OnClickListener getEmptyClickListener() {
        return emptyClickListener;
    }

    /**
     * Only passes the click to the analytics agent; it does nothing else.
     */
    private View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }
    };

    public View.OnClickListener getLoadMoreClickListener() {
        return loadMoreClickListener;
    }

    private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Clicks are dropped while no ActionListener is set.
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    };

    /**
     * Cached by loadResult on a refresh and returned by getPost and getCategory.
     */
    private IssueItem post;
    private IssueCategory category;
    private Map<Long, Boolean> readStates;

    public View.OnClickListener getCommentClickListener() {
        return commentClickListener;
    }

    private View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (listener != null) {
                // The clicked view must carry the CommentItem as its plain tag. The cast fails on
                // any other tag type, while a null tag is passed on as null.
                CommentItem c = (CommentItem) v.getTag();
                listener.onCommentReply(c);
            }
        }
    };

    public View.OnClickListener getLikeClickListener() {
        return likeClickListener;
    }

    private View.OnClickListener likeClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The view must carry a Boolean under tag_first, which is unboxed here and passed as
            // the first argument. tag_second is passed only when it is a CommentItem; otherwise
            // null is passed.
            final boolean isPost = (boolean) v.getTag(R.id.tag_first);
            CommentItem c = (CommentItem) (v.getTag(R.id.tag_second) instanceof CommentItem ? v.getTag(R.id.tag_second) : null);
            if (listener != null) {
                listener.onLikeClick(isPost, c);
            }
        }
    };

    public View.OnClickListener getToggleClickListener() {
        return toggleClickListener;
    }

    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (listener != null) {
                // Requests the opposite of the current expanded value, so the listener receives
                // the wanted new state.
                listener.onExpandChanged(!expanded);
            }
        }
    };

    public View.OnClickListener getDislikeClickListener() {
        return dislikeClickListener;
    }

    private View.OnClickListener dislikeClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            final boolean isPost = (boolean) v.getTag(R.id.tag_first);
            // Follows the same tag rules as the like listener: a Boolean under tag_first and an
            // optional CommentItem under tag_second.
            CommentItem c = (CommentItem) (v.getTag(R.id.tag_second) instanceof CommentItem ? v.getTag(R.id.tag_second) : null);
            if (listener != null) {
                listener.onDislikeClick(isPost, c);
            }
        }
    };

    private View.OnClickListener placeholderClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
        }
    };


    private boolean footerEnabled = true;
    private boolean loadingMore = false;
    /**
     * Set each time the post row binds and read when comment rows bind.
     */
    int commentCount = 0;


    public boolean isFooterEnabled() {
        return footerEnabled;
    }

    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public boolean isExpanded() {
        // expanded starts false, and toggleClickListener requests its negation.
        return expanded;
    }

    public IssueItem getPost() {
        return post;
    }

    public IssueCategory getCategory() {
        return category;
    }

    public Map<Long, Boolean> getReadStates() {
        return readStates;
    }

    /**
     * Pairs a user id with a flag.
     */
    public static class IdFlag {
        long userId;
        boolean flag;

        public IdFlag(long userId, boolean flag) {
            this.userId = userId;
            this.flag = flag;
        }
    }

    /**
     * Set alongside commentCount when the post row binds; userId is passed to each comment row's
     * bind.
     */
    long userId;
    long postId;

}
