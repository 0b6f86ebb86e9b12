/*
 * Shows one of three question lists from a single ComQueResult in a RecyclerView, and which list
 * is chosen by currentTab. getItemCount and onBindViewHolder both use currentTab to pick the
 * common, recharge or discount list, so the two always index into the same list. Tapping a row
 * opens WebQueActivity with that question's id and its text as the title. The caller sets
 * queResult or currentTab and then refreshes the adapter to redraw.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.dalsalor.compat_component.mvp.ui.activity.WebQueActivity;
import com.jess.arms.base.BaseActivity;

public final class ComQueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * While null the list is empty; once set, getData() and all three lists are read without null
     * checks.
     */
    public ComQueResult queResult;
    /**
     * 1 selects the common list and 2 the recharge list; any other value falls through to the
     * discount list.
     */
    public int currentTab=1;

    /**
     * The activity serves as the context for inflating rows and starting WebQueActivity.
     */
    public ComQueAdapter(BaseActivity mActivity) {
        this.context=mActivity;

    }

    /**
     * Counts only the list for the current tab, e.g. currentTab 2 with 5 recharge questions gives
     * 5; with no result it gives 0.
     */
    @Override
    public int getItemCount() {
        if (currentTab==1){
            return queResult!=null?queResult.getData().getCommonList().size():0;
        }else if (currentTab==2){
            return queResult!=null?queResult.getData().getRechangeList().size():0;
        }else {
            return queResult!=null?queResult.getData().getDicountList().size():0;
        }
    }

    /**
     * Every row has the same layout, so onCreateViewHolder always gets type 1.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each branch sets the question text, hides the divider on the last row, and attaches a
        // click listener for the same list that getItemCount counted.
        if (holder instanceof ItemHolder ){
            if (currentTab==1){
              ((ItemHolder) holder).tv_content.setText(queResult.getData().getCommonList().get(position).getProblem());

                // The last row, at position size - 1, has no divider beneath it. Other rows show
                // it again, which matters because holders are recycled between positions.
                if (position==queResult.getData().getCommonList().size()-1){
                    ((ItemHolder) holder).line.setVisibility(View.GONE);
                }else {
                    ((ItemHolder) holder).line.setVisibility(View.VISIBLE);
                }

                ((ItemHolder) holder).rl_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id and title are read from queResult at click time using the
                        // position captured at bind time, so the adapter must be refreshed
                        // whenever the data or tab changes.
                        int id = queResult.getData().getCommonList().get(position).getId();
                        LogUtils.i("ComQueAdapter", "getCommonList id : " + id);
                      openWebQue(id,queResult.getData().getCommonList().get(position).getProblem());
                    }
                });
            }else if (currentTab==2){
                ((ItemHolder) holder).tv_content.setText(queResult.getData().getRechangeList().get(position).getProblem());

                if (position==queResult.getData().getRechangeList().size()-1){
                    ((ItemHolder) holder).line.setVisibility(View.GONE);
                }else {
                    ((ItemHolder) holder).line.setVisibility(View.VISIBLE);
                }
                ((ItemHolder) holder).rl_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = queResult.getData().getRechangeList().get(position).getId();
                        LogUtils.i("ComQueAdapter", "getRechangeList id : " + id);
                        openWebQue(id,queResult.getData().getRechangeList().get(position).getProblem());
                    }
                });
            }else {
                ((ItemHolder) holder).tv_content.setText(queResult.getData().getDicountList().get(position).getProblem());
                if (position==queResult.getData().getDicountList().size()-1){
                    ((ItemHolder) holder).line.setVisibility(View.GONE);
                }else {
                    ((ItemHolder) holder).line.setVisibility(View.VISIBLE);
                }
                ((ItemHolder) holder).rl_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int id = queResult.getData().getDicountList().get(position).getId();
                        LogUtils.i("getDicountList", "getDicountList id : " + id);
                        openWebQue(id,queResult.getData().getDicountList().get(position).getProblem());
                    }
                });
            }

        }
    }

    /**
     * Inflates the item_com_que row for type 1, which is the only type getItemViewType returns.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType==1){
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_com_que,parent,false));
        }
        return null;
    }

    /**
     * Binds the question text, the divider line and the clickable outer layout by ButterKnife in
     * the constructor.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.tv_content)
        TextView tv_content;
        @BindView(R2.id.line)
        View line;
        @BindView(R2.id.rl_out)
        RelativeLayout rl_out;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Opens WebQueActivity for one question, passing its text as "title" and its numeric id as
     * "id"; the activity context lets it start directly.
     */
    private void openWebQue(int questionId,String title){
        Intent intent=new Intent(context, WebQueActivity.class);

        intent.putExtra("title", title);
        intent.putExtra("id", questionId);
        context.startActivity(intent);
    }
}
