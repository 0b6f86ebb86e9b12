package com.dalsalor.buff.download;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list whose rows carry download buttons. A button's click listener refreshes its row through
 * notifyItemChanged(getHeadCount(position) + position).
 */
public abstract class DownloadAdapter<T extends RecyclerView.ViewHolder, B> extends RecyclerView.Adapter<T> {

    protected Context mContext;
    protected List<B> mTList;

    public DownloadAdapter(Context context, List<B> list) {
        this.mContext = context;
        this.mTList = list;
    }

    public List<B> getDataList() {
        return mTList;
    }

    /**
     * Rows shown above the data rows; none unless a subclass adds a header.
     */
    public int getHeadCount(int position) {
        return 0;
    }

    /**
     * The screen the list stands on, which picks the button texts.
     */
    protected Position getPostion() {
        return Position.DEFAULT;
    }

    @Override
    public int getItemCount() {
        return mTList == null ? 0 : mTList.size();
    }

    /** Where a download button stands. */
    public enum Position {
        DEFAULT,
        GAME_INFO,
        GAME_INFO_AC,
        MY_GAME
    }
}
