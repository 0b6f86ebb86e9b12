/*
 * Binds each message ResultBean to a row: title, content and createTime set as given through
 * chained setText calls, and the game icon loaded by Glide straight from getGameIcon().
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.MessageResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The messages of MessageActivity, one row each: the game icon, title, content and time (as the
 * main version's message centre shows them).
 */
public class MessageAdapter extends BaseQuickAdapter<MessageResult.DataPageBean.ResultBean, BaseViewHolder> {

    /**
     * Kept for Glide only, as a field of its own rather than BaseQuickAdapter's mContext.
     */
    private final Context context;

    public MessageAdapter(Context context, int layoutResId, List<MessageResult.DataPageBean.ResultBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResult.DataPageBean.ResultBean item) {
        // Each setText returns the holder, which lets the three calls chain.
        helper.setText(R.id.tv_title, item.getMsgTitle())
                .setText(R.id.tv_content, item.getMsgContent())
                .setText(R.id.tv_time, item.getCreateTime());
        Glide.with(context).load(item.getGameIcon()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
