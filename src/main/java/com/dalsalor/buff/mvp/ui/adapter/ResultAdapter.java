package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsalor.buff.R;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.dalsalor.buff.mvp.ui.adapter.viewholder.HomeNewClassVH;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Rows of the reserve-game page (HomeYYFragmentFragment): each game in the classify row holder
 * in its YY style (TestOpenListAdapter gives another), with its icon and download button; download
 * progress reports go to the row of that game.
 */
public class ResultAdapter extends RecyclerView.Adapter<HomeNewClassVH> implements IUIProgress {

    private final Activity activity;

    /** The row holder's style; the reserve page's rows are YY. */
    protected HomeNewClassVH.ClassListType listType = HomeNewClassVH.ClassListType.YY;

    private List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList;

    public ResultAdapter(Activity activity, List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
    }

    public void setDataList(List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> dataList) {
        this.dataList = dataList;
    }

    public List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public HomeNewClassVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeNewClassVH(LayoutInflater.from(activity).inflate(R.layout.item_home_new_class, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeNewClassVH holder, int position) {
        ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean = dataList.get(position);
        Glide.with(activity).load(bean.getGameicon()).into(holder.gameIcon);
        holder.bind(bean, listType, false, position);
        int status = bean.getStatus();
        // Only a running (1) or paused (7) download shows its share of the total.
        holder.downloadButton.setProgress(bean.getTotal() > 0 && (status == 1 || status == 7) ? bean.getOffset() * 100f / bean.getTotal() : 0);
        holder.downloadButton.setState(status);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /** Takes a progress report into the row of that game and redraws it. */
    @Override
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean = dataList.get(i);
            if (bean.getPlatformId() == platformId && bean.getPfGameId() == pfGameId) {
                bean.setOffset(offset);
                bean.setTotal(total);
                bean.setStatus(status);
                notifyItemChanged(i);
            }
        }
    }
}
