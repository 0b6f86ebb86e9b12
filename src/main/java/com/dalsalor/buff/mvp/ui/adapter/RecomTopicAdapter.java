/*
 * Supplies up to three recommended topic rows to a list-style widget, each showing an image, a
 * title and a description taken from the given list.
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
import com.dalsalor.buff.mvp.model.entity.RecomTopicResult;
import com.dalsalor.common.utils.StringUtil;
import com.growingio.android.sdk.collection.GrowingIO;

import java.util.List;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class RecomTopicAdapter extends BaseAdapter {
    Context context;

    List<RecomTopicResult.DataListBean> dataList;
    private AppComponent appComponent;
    private ImageLoader imageLoader;

    public RecomTopicAdapter(Context context, List<RecomTopicResult.DataListBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        // The application object must be of type App; the image loader used in getView is obtained
        // through its component here.
        appComponent = ((App) context.getApplicationContext()).b();
        imageLoader = appComponent.e();
    }

    @Override
    public int getCount() {
        int cnt;
        if (dataList != null) {
            // Caps the row count at three: five topics give 3, two give 2, and a null list gives
            // 0.
            cnt = dataList.size() > 3 ? 3 : dataList.size();
        } else {
            cnt = 0;
        }
        return cnt;
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view reuses the holder stored as its tag. A new view is inflated from one of
        // two layouts, chosen by a device check.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(DeviceUtils.isXiaomi() ? R.layout.item_recommend_topic : R.layout.item_recommend_topic_no_xiaomi, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A topic with an empty image string gets the default drawable set directly instead of a
        // load request, so a reused view does not keep an earlier row's image.
        if (!StringUtil.isEmpty(dataList.get(position).getImages())) {
            imageLoader.a(appComponent.b().b() == null ? appComponent.a() : appComponent.b().b(), ImageConfigImpl.o().a(dataList.get(position).getImages()).a(R.drawable.ic_game_loading).b(R.drawable.classify_list_default).c(3).a(viewHolder.ivImg).a());
        } else {
            viewHolder.ivImg.setImageResource(R.drawable.classify_list_default);
        }
        viewHolder.tvName.setText(dataList.get(position).getTitle());
        viewHolder.tv_intro.setText(dataList.get(position).getDescribe());
        // Labels the row for analytics with a one-based index, so position 0 becomes procard1.
        GrowingIO.setViewContent(convertView, "procard" + (position + 1));
        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife looks up when the row is first inflated.
     */
    class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_intro)
        TextView tv_intro;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
