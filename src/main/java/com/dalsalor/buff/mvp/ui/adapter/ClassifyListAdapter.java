package com.dalsalor.buff.mvp.ui.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.view.download.DownloadProgressButton;
import com.dalsalor.buff.download.IUIProgress;
import com.dalsalor.buff.mvp.model.entity.ClassifyXjhuiListFragmentResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a page of the older classify screen (ClassifyListFragment), for one category or for the
 * hot ranking: each game's icon, name, short description and download button in the classify row;
 * a tap on a row goes to the page's OnGameClickListener with its position, and download progress
 * reports go to the row of that game.
 */
public class ClassifyListAdapter extends BaseQuickAdapter<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean, BaseViewHolder> implements IUIProgress {

    public interface OnGameClickListener {
        void onGameClick(int position);
    }

    private final Activity activity;
    private OnGameClickListener onGameClickListener;

    /**
     * The hot ranking's rows and a category's rows look the same (nothing in the tree shows a
     * difference), so isHotRanking, like the category given to setCategory, changes no row.
     */
    public ClassifyListAdapter(Activity activity, boolean isHotRanking) {
        super(R.layout.item_classify_list_fragment, new ArrayList<>());
        this.activity = activity;
    }

    /** The category whose games the page lists. */
    public void setCategory(int categoryId, String categoryName) {
    }

    public void setOnGameClickListener(OnGameClickListener onGameClickListener) {
        this.onGameClickListener = onGameClickListener;
    }

    /** Adds the games of a further page after the rows already shown. */
    public void appendGames(List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> games) {
        addData(games);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean item) {
        Glide.with(activity).load(item.getGameicon()).into((ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getGamename());
        helper.setText(R.id.tv_intro, item.getShortdesc());
        DownloadProgressButton downloadButton = helper.getView(R.id.btn_download);
        int status = item.getStatus();
        // Only a running (1) or paused (7) download shows its share of the total.
        downloadButton.setProgress(item.getTotal() > 0 && (status == 1 || status == 7) ? item.getOffset() * 100f / item.getTotal() : 0);
        downloadButton.setState(status);
        helper.itemView.setOnClickListener(v -> {
            if (onGameClickListener != null) {
                onGameClickListener.onGameClick(helper.getAdapterPosition());
            }
        });
    }

    @Override
    public boolean canDrawProgress() {
        return true;
    }

    /** Takes a progress report into the row of that game and redraws it. */
    @Override
    public void notifyProgress(int platformId, int pfGameId, long offset, long total, int status) {
        List<ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean> games = getData();
        for (int i = 0; i < games.size(); i++) {
            ClassifyXjhuiListFragmentResult.DataPageBean.ResultBean bean = games.get(i);
            if (bean.getPlatformId() == platformId && bean.getPfGameId() == pfGameId) {
                bean.setOffset(offset);
                bean.setTotal(total);
                bean.setStatus(status);
                notifyItemChanged(i);
            }
        }
    }
}
