package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;

import java.util.List;

/**
 * The hot topics row at the head of the home list: each topic shows its picture, title and
 * description; RecommendListAdapter sets the click listener, which follows the topic's link.
 */
public class HeadTopicAdapter extends BaseQuickAdapter<RecomTopResult.SubjectListBean, BaseViewHolder> {
    private final Context context;

    public HeadTopicAdapter(Context context, List<RecomTopResult.SubjectListBean> data) {
        super(R.layout.item_recommend_topic, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecomTopResult.SubjectListBean item) {
        Glide.with(context).load(item.getImages()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_intro, item.getDescribe());
    }
}
