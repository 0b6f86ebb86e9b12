/*
 * Shows the choice awards of the first content entry in a JoinRebateInfoResult as a multi-select
 * list. Picks are held in selectedAwards, which maps row position to award text. A tap toggles a
 * row within the allowed choice count, redraws every row and reports the map to the
 * AwardSelectListener.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.JoinRebateInfoResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.Map;

public class SelectAwardAdapter extends RecyclerView.Adapter<SelectAwardAdapter.ViewHolder>{
    Context context;
    JoinRebateInfoResult rebateInfo;
    /**
     * Keyed by row position, so a row counts as selected whenever its key is present.
     */
    Map<Integer,String> selectedAwards;
    AwardSelectListener listener;

    public SelectAwardAdapter(Context context,JoinRebateInfoResult rebateInfo,AwardSelectListener listener) {
        this.context=context;
        this.rebateInfo=rebateInfo;
        this.listener=listener;
        selectedAwards=new HashMap<>();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Only the first entry of getContentDataList is used, so that list must hold at least one
        // entry.
        holder.tvAward.setText(rebateInfo.getData().getContentDataList().get(0).getChoiceAward().get(position));
        if(selectedAwards.get(position)!=null){
            holder.ivSelect.setImageResource(2131231345);
        }else {
            holder.ivSelect.setImageResource(2131231344);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A selected row is always removed. An unselected row is added only while fewer
                // than choiceNum awards are picked; for example, with choiceNum 2 and two picks, a
                // third tap changes nothing but still triggers a redraw and a listener call.
                if(selectedAwards.get(position)!=null){
                    selectedAwards.remove(position);
                }else {
                    if(selectedAwards.size()<rebateInfo.getData().getContentDataList().get(0).getChoiceNum()){
                        selectedAwards.put(position,rebateInfo.getData().getContentDataList().get(0).getChoiceAward().get(position));
                    }
                }
                // A full refresh is used because the icons of other rows may need redrawing too.
                notifyDataSetChanged();
                // The listener receives the adapter's own map, so later toggles change the map it
                // holds.
                listener.onAwardsSelected(selectedAwards);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null award list gives zero rows.
        return rebateInfo.getData().getContentDataList().get(0).getChoiceAward()!=null?rebateInfo.getData().getContentDataList().get(0).getChoiceAward().size():0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131493200, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_award)
        TextView tvAward;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface AwardSelectListener{
        void onAwardsSelected(Map<Integer,String> map);
    }
}
