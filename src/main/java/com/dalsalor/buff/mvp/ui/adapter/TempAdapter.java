/*
 * Shows a list of IssueItem entries as rows that display each item's title. Tapping a row's topic
 * area opens that item's post through BbsNavigator, using the Activity given to the constructor.
 * Rows are inflated from item_temp and bound by position from the shared list.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueItem;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class TempAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IssueItem> issueItems;
    private Activity activity;

    /**
     * With this constructor, activity and issueItems stay null, so getItemCount reports zero and
     * no row is ever bound.
     */
    public TempAdapter() {
    }

    public TempAdapter(Activity activity, List<IssueItem> issueItems) {
        this.activity = activity;
        this.issueItems = issueItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_temp,parent,false);
        return new TempHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only returns TempHolder, and get(position) relies
     * on position staying below getItemCount.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TempHolder)holder).bind(activity,issueItems.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return issueItems == null ? 0 : issueItems.size();
    }

    static class TempHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.topic_one)
        LinearLayout topicOne;

        public TempHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void bind(Activity activity, IssueItem issueItem){
            tvTitle.setText(issueItem.getTitle());
            // Each bind sets a new listener that replaces the previous item's listener, so a
            // recycled row opens the post it now shows.
            topicOne.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    BbsNavigator.openPostDetail(activity,issueItem.getPostID());
                }
            });
        }
    }
}
