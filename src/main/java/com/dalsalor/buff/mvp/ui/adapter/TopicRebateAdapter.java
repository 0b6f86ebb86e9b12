/*
 * Shows the welfare entries of one subject as rows, each with a title, content text and a join
 * button. The list is taken once from the subject result when the adapter is built. Tapping join
 * opens RebateInfoActivity for that entry with the game id. It then sends a "topic_to_welfare"
 * tracking event that describes the user's login state, the entry and the subject.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.dalsalor.buff.mvp.ui.activity.RebateInfoActivity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicRebateAdapter extends RecyclerView.Adapter<TopicRebateAdapter.ViewHolder> {

    Context context;
    int gameId;
    XjhuiSubjectResult subjectResult;
    List<XjhuiSubjectResult.SubjectRelWelfareList> welfareList;

    public TopicRebateAdapter(Context context, int gameId, XjhuiSubjectResult subjectResult) {
        this.context = context;
        this.gameId = gameId;
        this.subjectResult = subjectResult;
        // Only the list reference is taken here. getItemCount treats a null list as zero rows, so
        // onBindViewHolder is never reached for it.
        welfareList = subjectResult.getData().getSubjectRelWelfareList();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvContent.setText(welfareList.get(position).getWelfareContent());
        holder.tvTitle.setText(welfareList.get(position).getActivityName());
        holder.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both extras come from this adapter's state at click time: the game id given to
                // the constructor and the welfare id of the row's position.
                Intent intent = new Intent(context, RebateInfoActivity.class);
                intent.putExtra("classifygameId", gameId);
                intent.putExtra("welfareId", welfareList.get(position).getWelfareId());
                context.startActivity(intent);
                // The properties are filled in an instance initializer of an anonymous JSONObject
                // subclass. If a put throws, the exception is printed and the event is still
                // tracked with the keys put before it.
                AbstractGrowingIO.getInstance().track("topic_to_welfare", new JSONObject() {{
                    try {
                        // Login state is sent as the number 1 or 0 rather than a boolean.
                        if (AppParamsUtils.isLogin()) {
                            put("Buff_isLogin", 1);
                        } else {
                            put("Buff_isLogin", 0);
                        }
                        put("Buff_welfareId", welfareList.get(position).getWelfareId());
                        put("Buff_subjectType", subjectResult.getData().getType());
                        put("Buff_subjectId", subjectResult.getData().getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    }}
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return welfareList != null ? welfareList.size() : 0;
    }

    @NonNull
    @Override
    public TopicRebateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but without attaching, because the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_rebate, parent, false);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_join)
        TextView tvJoin;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
