/*
 * Supplies an AdapterView with at most five cells from a list of RecomIconResult entries, each
 * showing an icon and a title. It reuses convertView through a holder stored as the view's tag.
 * The image loader and app component are read from the application once in the constructor and
 * used on every getView call.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.DeviceUtils;
import com.dalsalor.buff.mvp.model.entity.RecomIconResult;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.List;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class RecomIconAdapter extends BaseAdapter {
    Context context;
    List<RecomIconResult.DataListBean> items;
    private ImageLoader imageLoader;
    private AppComponent appComponent;

    public RecomIconAdapter(Context context, List<RecomIconResult.DataListBean> items) {
        this.context = context;
        this.items = items;
        // The application context must be an App, or this cast fails; the loader is read from its
        // component once here.
        appComponent = ((App) context.getApplicationContext()).a();
        imageLoader = appComponent.d();
    }

    @Override
    public int getCount() {
        // Null items count as zero and longer lists are capped: 8 entries report 5 and 3 entries
        // report 3, so positions past 4 are not shown.
        return items != null ? items.size() > 5 ? 5 : items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view picks its layout with DeviceUtils.isXiaomi and stores its holder as the tag.
        // A recycled view reuses that holder, so both layouts need iv_img and tv_name.
        if(convertView == null){
            int layoutResId = DeviceUtils.isXiaomi() ? R.layout.item_xjhui_sort_tab_list : R.layout.item_xjhui_sort_tab_list_no_xiaomi;
            convertView = LayoutInflater.from(context).inflate(layoutResId, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // The image and title are set on every call, so a recycled cell shows this position's data
        // rather than the old one.
        imageLoader.a(appComponent.b().b()==null?appComponent.a():appComponent.b().b(),
                ImageConfigImpl.o().a(items.get(position).getImages()).a(R.drawable.ic_game_loading).b(R.drawable.ic_game_loading).c(0).a(holder.ivImg).a());
        holder.tvName.setText(items.get(position).getTitle());
        GrowingIO.setViewContent(convertView, "protab" + (position + 1));
        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.iv_img) ImageView ivImg;
        @BindView(R.id.tv_name) TextView tvName;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
