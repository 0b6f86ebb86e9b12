/*
 * ListView adapter for the hot-game grid. It shows each game's name, for-sale count and icon from
 * a SelectGameListResult, using the item_select_game_hot layout. It implements SectionIndexer like
 * SelectGameAdapter, but getView never uses the sections and shows no letter headers. Icons load
 * without rounding options.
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
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.bumptech.glide.Glide;

public final class SelectGameHeadAdapter extends BaseAdapter implements SectionIndexer {
    public final Context context;

    /**
     * Must be non-null with a non-null list; no method here guards against nulls.
     */
    public final SelectGameListResult listResult;

    public SelectGameHeadAdapter(SelectGameListResult listResult, Context context) {
        this.listResult = listResult;
        this.context = context;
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
     * code, or -1; each letter must be non-empty.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = listResult.getDataList().get(i).getLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw first character code without uppercasing, so "b" gives 98, not 66, and
        // there is no -1 passthrough.
        return listResult.getDataList().get(position).getLetter().charAt(0);
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied.
        return new Object[0];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the root element's layout_ attributes; recycled
            // rows reuse the holder stored in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_game_hot, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvName.setText(listResult.getDataList().get(position).getClassifygameName());
        holder.tvNum.setText(listResult.getDataList().get(position).getSaleTotal() + "款道具出售中");
        // An empty icon URL shows the default drawable, so a recycled row never keeps another
        // game's icon.
        if (StringUtil.isEmpty(listResult.getDataList().get(position).getClassifygameIcon())) {
            Glide.with(context).load(R.drawable.classify_list_default).into(holder.ivAll);
        } else {
            // Loaded without RequestOptions, so there is no placeholder, no error image and no
            // corner transform.
            Glide.with(context).load(listResult.getDataList().get(position).getClassifygameIcon()).into(holder.ivAll);
        }
        return convertView;
    }

    public static class ViewHolder {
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
