/*
 * Feeds a BaseAdapter-backed list of games held in a SelectRoleGameListResult, grouping rows by
 * the upper-cased first character of each game's letter. getSectionForPosition and
 * getPositionForSection together decide in getView whether a row shows its letter header: only the
 * first row of each group does. Each row also shows the game name, a sale-count line and an icon.
 * Icons load through the ImageLoader that the constructor takes from the application's component.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.mvp.model.entity.SelectRoleGameListResult;
import com.dalsalor.common.widget.RoundImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

public class SelectRoleGameAdapter extends BaseAdapter implements SectionIndexer {

    SelectRoleGameListResult dataResult;

    Context context;

    /**
     * The context's application context must be an App, or the cast throws; the component and
     * image loader are fetched once here and reused for every row.
     */
    public SelectRoleGameAdapter(SelectRoleGameListResult order, Context context) {
        this.dataResult = order;
        this.context = context;
        appComponent = ((App)context.getApplicationContext()).a();
        imageLoader = appComponent.d();
    }

    @Override
    public int getCount() {
        // getCount and every lookup below read dataResult.getDataList() on each call, so the list
        // must be non-null.
        return dataResult.getDataList().size();
    }

    @Override
    public Object getItem(int position) {
        return dataResult.getDataList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top, so it returns the first row in the group and -1 when no row
        // matches; with letters "a", "A", "b" and section 65 it returns 0.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = dataResult.getDataList().get(i).getLetter();
            // Upper-casing puts "a" and "A" in the same group; an empty letter makes charAt(0)
            // throw.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // -1 passes straight through, the same value getPositionForSection gives when nothing
        // matches.
        if (position == -1) {
            return position;
        }
        // Returns the character code of the upper-cased first character, e.g. "c" gives 67.
        return dataResult.getDataList().get(position).getLetter().toUpperCase().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // An empty array is returned, so no section labels are supplied.
        return new Object[0];
    }

    private AppComponent appComponent;
    private ImageLoader imageLoader;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A fresh row gets its holder stored as the view's tag; a reused row gets its holder back
        // from that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2131493254, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        int  section = getSectionForPosition(position);
        if (position > -1) {
            //获取目前的位置是否是该组第一个元素位置
            if (position == getPositionForSection(section)) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.catalog, View.VISIBLE);
                viewHolder.catalog.setText(dataResult.getDataList().get(position).getLetter());
            } else {
                // Reused rows must hide the header explicitly, since they may still show one from
                // an earlier position.
                viewHolder.catalog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.catalog, View.GONE);
            }

            viewHolder.tvName.setText(dataResult.getDataList().get(position).getClassifygamename());

            // A count above zero shows the number with the on-sale text; zero or a negative count
            // shows a fixed prompt in a different colour.
            if (dataResult.getDataList().get(position).getSaleCount() > 0) {
                viewHolder.tvNum.setTextColor(Color.parseColor("#8A8A8F"));
                viewHolder.tvNum.setText(dataResult.getDataList().get(position).getSaleCount() + "个角色出售中");
            } else {
                viewHolder.tvNum.setTextColor(Color.parseColor("#FF5F1C"));
                viewHolder.tvNum.setText("暂无角色，点击出售");
            }

            if (!TextUtils.isEmpty(dataResult.getDataList().get(position).getGameicon())) {
                // use the top activity when there is one, otherwise the application
                ContextWrapper wrapper = appComponent.f().c() == null ? appComponent.a() : appComponent.f().c();
                // The config carries the icon URL, two drawable ids and the target view; the id
                // passed to b is the same one set directly when a game has no icon.
                ImageConfigImpl.Builder configBuilder = ImageConfigImpl.o();
                configBuilder.a(dataResult.getDataList().get(position).getGameicon());
                configBuilder.c(2131231274);
                configBuilder.b(2131231138);
                configBuilder.a(0);
                configBuilder.a(viewHolder.ivAll);
                imageLoader.a(wrapper, configBuilder.a());
            } else {
                // Setting the image here also keeps a recycled row from showing the previous
                // game's picture.
                viewHolder.ivAll.setImageResource(2131231138);
            }
        }
        return convertView;
    }

    /**
     * Holds one row's four views, bound by ButterKnife in the constructor; one is made per
     * inflated row and kept in the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.iv_all)
        RoundImageView ivAll;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
