/*
 * Shows one of three question lists from a ComQueResult in a RecyclerView and opens a web question
 * page when a row is tapped. setData stores the result and a tab type, then refreshes every row.
 * getItemCount and onBindViewHolder both use the tab type to pick the common list (1), the
 * rechange list (2) or the discount list (any other value), so the count and the bound items come
 * from the same list. Every row is view type 1, which onCreateViewHolder turns into an ItemHolder.
 * A tap passes the item's id and problem text to openQuestionPage.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.dalsalor.buff.mvp.ui.activity.WebQueActivity;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ComQueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Null until setData runs, and getItemCount returns 0 while it is null, so no row is ever
     * bound against a null result.
     */
    ComQueResult result;
    /**
     * Starts at 1 but is always replaced together with result in setData, so the count and the
     * bound rows never read different lists.
     */
    int tabType=1;
    Context context;

    public ComQueAdapter(Context context){
            this.context=context;

    }

    @Override
    public int getItemCount() {



        // Example: with tabType 2 and a rechange list of 5 entries, 5 rows are shown whatever the
        // sizes of the other two lists. A non-null result must have non-null data and lists here.
        if(tabType==1){
            return result!=null?result.getData().getCommonList().size():0;
        }else if(tabType==2){
            return result!=null?result.getData().getRechangeList().size():0;
        }else{
            return result!=null?result.getData().getDicountList().size():0;




        }


    }

    @Override
    public int getItemViewType(int position) {
        // Always 1, the only type onCreateViewHolder builds a holder for.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof ItemHolder){


            if(tabType==1){
                ((ItemHolder) holder).tv_content.setText(result.getData().getCommonList().get(position).getProblem());

                // Hides the divider under the last row only. With 4 items, position 3 gets GONE
                // and positions 0 to 2 get VISIBLE. The else branch matters because a recycled
                // holder keeps the visibility of the row it showed before.
                if(position==result.getData().getCommonList().size()-1){
                    ((ItemHolder) holder).line.setVisibility(View.GONE);
                    // Reports the same visibility change to the GrowingIO VdsAgent right after the
                    // real call.
                    VdsAgent.onSetViewVisibility(((ItemHolder) holder).line, View.GONE);

                }else{
                    ((ItemHolder) holder).line.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((ItemHolder) holder).line, View.VISIBLE);
                }

                ((ItemHolder) holder).rl_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);

                        // Reads the id and problem from the list at click time, using the position
                        // captured when the row was bound, then logs the id before opening the
                        // page.
                        int id=result.getData().getCommonList().get(position).getId();
                        LogUtils.i("ComQueAdapter","getCommonList id : "+id);
                        openQuestionPage(id,result.getData().getCommonList().get(position).getProblem());
                    }
                });


            }else if(tabType==2){
                ((ItemHolder) holder).tv_content.setText(result.getData().getRechangeList().get(position).getProblem());

                // Same last-row divider rule, measured against the rechange list size.
                if(position==result.getData().getRechangeList().size()-1){
                    ((ItemHolder) holder).line.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((ItemHolder) holder).line, View.GONE);

                }else{
                    ((ItemHolder) holder).line.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((ItemHolder) holder).line, View.VISIBLE);
                }


                ((ItemHolder) holder).rl_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        int id=result.getData().getRechangeList().get(position).getId();
                        LogUtils.i("ComQueAdapter","getRechangeList id : "+id);

                        openQuestionPage(id,result.getData().getRechangeList().get(position).getProblem());

                    }
                });

            }else{
                ((ItemHolder) holder).tv_content.setText(result.getData().getDicountList().get(position).getProblem());

                // Same last-row divider rule, measured against the discount list size.
                if(position==result.getData().getDicountList().size()-1){
                    ((ItemHolder) holder).line.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(((ItemHolder) holder).line, View.GONE);

                }else{
                    ((ItemHolder) holder).line.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(((ItemHolder) holder).line, View.VISIBLE);
                }

                ((ItemHolder) holder).rl_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        int id=result.getData().getDicountList().get(position).getId();
                        LogUtils.i("getDicountList","getDicountList id : "+id);

                        openQuestionPage(id,result.getData().getDicountList().get(position).getProblem());
                    }
                });
            }

        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Inflates item_comqa without attaching it to parent, because RecyclerView attaches the
        // row itself.
        if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_comqa, parent, false);
            return new ItemHolder(view);
        } else {
            return null;
        }
    }

    /**
     * Replaces the data and the tab at once and redraws all rows. Calling it again with the same
     * result and another tabType switches the visible list.
     */
    public void setData(ComQueResult result,int tabType) {
        this.result=result;
        this.tabType=tabType;
        notifyDataSetChanged();
    }

    /**
     * ButterKnife.bind fills the text, divider and clickable outer layout from the row view in the
     * constructor.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.line)
        View line;

        @BindView(R.id.rl_out)
        RelativeLayout rl_out;

        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }



    /**
     * The started WebQueActivity gets the question text under extra "title" and its numeric id
     * under extra "id".
     */
    private void openQuestionPage(int id,String title){

        Intent intent = new Intent(context, WebQueActivity.class);


        intent.putExtra("title", title);
        intent.putExtra("id", id);

        context.startActivity(intent);

    }

}
