/*
 * Binds related-activity entries to list rows, loading each entry's picture into the row's
 * background image with Glide.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jess.arms.di.component.AppComponent;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.ActiveListResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import pay.ServiceHolder;

import java.util.List;

/**
 * 活动 关联活动
 */
public final class ActiveRelationAdapter extends BaseQuickAdapter<ActiveListResult.DataBean.RelationListBean, BaseViewHolder> {

    public final AppComponent component;
    public final Context context;

    public ActiveRelationAdapter(Context context, List<ActiveListResult.DataBean.RelationListBean> data, int id) {
        super(id, data);
        this.context = context;
        // The application context must implement ServiceHolder, otherwise construction throws
        // ClassCastException.
        component = ((ServiceHolder) context.getApplicationContext()).getPayClient();
        component.imageLoader();
    }

    @Override
    public final void convert(BaseViewHolder helper, ActiveListResult.DataBean.RelationListBean item) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        // Glide is bound to the context given at construction, so image requests follow that
        // context's lifecycle rather than the row's.
        Glide.with(context).load(item.getPic()).into(ivBg);
    }
}
