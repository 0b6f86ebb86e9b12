/*
 * ListView adapter for an alphabetical game list with letter headers. It implements SectionIndexer
 * using character codes: a row's section is the code of the uppercased first character of its
 * letter. A row shows the catalog header only when it is the first row with that section. For
 * example, letters "A", "a", "B" give sections 65, 65, 66; getPositionForSection(65) is 0, so only
 * row 0 shows a header, using its original letter text. Each row also shows the name, the for-sale
 * count and the icon.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.RoundedCornersTransformation;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class SelectGameAdapter extends BaseAdapter implements SectionIndexer {
    public final Context context;

    /**
     * Must be non-null with a non-null list; getCount, getItem and getView do not guard against
     * nulls.
     */
    public final SelectGameListResult listResult;
    public final RequestOptions requestOptions;

    public SelectGameAdapter(SelectGameListResult listResult, Context context) {
        this.listResult = listResult;
        this.context = context;

        requestOptions = new RequestOptions();
        requestOptions
                .transform(new RoundedCornersTransformation())
                .placeholder(R.drawable.ic_game_loading)
                .error(R.drawable.classify_list_default);
    }

    @Override
    public int getCount() {
        return listResult.getDataList().size();
    }

    @Override
    public Object getItem(int position) {
        return listResult.getDataList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Linear scan that returns the first row whose uppercased first letter has this character
     * code, or -1 if none. getView calls it for every row, so each bind costs a pass over the
     * list.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = listResult.getDataList().get(i).getLetter();
            // Every letter must be non-empty, or charAt(0) throws.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // -1 is passed back unchanged so a "no position" value maps to "no section".
        if (position == -1) {
            return position;
        }
        return listResult.getDataList().get(position).getLetter().toUpperCase().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied; sections are used only through character codes by the
        // two methods above.
        return new Object[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled by storing the holder in the view's tag, so views are bound once per
        // inflated row.
        if (convertView == null) {
            // Inflating with a null parent drops the root element's layout_ attributes.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_game, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);
        // ListView never passes negative positions, so this branch always runs for real rows.
        if (position > -1) {
            // The header appears only on the first row of its section; other rows hide it so
            // recycled views do not keep a stale letter.
            if (position == getPositionForSection(section)) {
                holder.catalog.setVisibility(View.VISIBLE);
                holder.catalog.setText(listResult.getDataList().get(position).getLetter());
            } else {
                holder.catalog.setVisibility(View.GONE);
            }
            holder.tvName.setText(listResult.getDataList().get(position).getClassifygameName());
            holder.tvNum.setText(listResult.getDataList().get(position).getSaleTotal() + "款道具出售中");
            // An empty icon URL loads the default drawable without requestOptions, so it gets no
            // rounded corners.
            if (StringUtil.isEmpty(listResult.getDataList().get(position).getClassifygameIcon())) {
                Glide.with(context).load(R.drawable.classify_list_default).into(holder.ivAll);
            } else {
                Glide.with(context).load(listResult.getDataList().get(position).getClassifygameIcon()).apply(requestOptions).into(holder.ivAll);
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R2.id.catalog)
        TextView catalog;
        @BindView(R2.id.iv_all)
        RoundImageView ivAll;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_num)
        TextView tvNum;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
