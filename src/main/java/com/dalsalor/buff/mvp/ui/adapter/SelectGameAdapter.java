/*
 * Fills a ListView with game entries from gameListResult, grouped under letter headings. Each row
 * shows the game name, its sale count and its icon. A row's catalog heading is shown only on the
 * first row of its letter. getView decides this by asking getSectionForPosition for the row's
 * upper-cased first-letter code, then getPositionForSection for the first index with that code.
 * Rows are recycled through a ViewHolder stored in the view tag.
 */
package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.ImageTransformation;
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class SelectGameAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Must be non-null with a non-null data list, since getCount and getView read it without a
     * check.
     */
    SelectGameListResult gameListResult;
    Context context;
    RequestOptions requestOptions;

    public SelectGameAdapter(SelectGameListResult gameListResult, Context context) {
        this.gameListResult = gameListResult;
        this.context = context;
        // Built once and applied to every URL icon load in getView: the ImageTransformation, plus
        // a placeholder while loading and an error image on failure.
        requestOptions = new RequestOptions();
        requestOptions.transform(new ImageTransformation(context))
                .placeholder(2131231274)
                .error(2131231138);
    }

    @Override
    public int getCount() {
        return gameListResult.getDataList().size();
    }

    @Override
    public Object getItem(int position) {
        return gameListResult.getDataList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A recycled row already carries its holder in the tag, so the id lookups happen only when
        // a row is first inflated.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(2131493254, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int sections = getSectionForPosition(position);
        if (position > -1) {

            // Example: letters "a", "a", "b" give code 65 for rows 0 and 1, and
            // getPositionForSection(65) returns 0, so only row 0 shows the heading, with the
            // letter text "a" as stored.
            if (position == getPositionForSection(sections)) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewHolder.catalog, View.VISIBLE);
                viewHolder.catalog.setText(gameListResult.getDataList().get(position).getLetter());
            } else {
                viewHolder.catalog.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewHolder.catalog, View.GONE);
            }
            viewHolder.tvName.setText(gameListResult.getDataList().get(position).getClassifygameName());
            // A sale total of 12 shows as 12 followed by the fixed Chinese suffix.
            viewHolder.tvNum.setText(gameListResult.getDataList().get(position).getSaleTotal() + "款道具出售中");

            // Without an icon URL the fixed drawable is loaded directly, skipping requestOptions
            // and its transformation.
            if (StringUtil.isEmpty(gameListResult.getDataList().get(position).getClassifygameIcon())) {
                Glide.with(context).load(Integer.valueOf(2131231138)).into(viewHolder.ivAll);
            } else {
                Glide.with(context).load(gameListResult.getDataList().get(position).getClassifygameIcon()).apply(requestOptions).into(viewHolder.ivAll);
            }
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    //根据ListView的当前位置获取分类的首字母的Char ASCII值
    @Override
    public int getSectionForPosition(int position) {
        // -1 is passed straight back. Any other position needs a non-empty letter, because
        // charAt(0) throws on an empty string.
        if (position == -1) {
            return position;
        }

        return gameListResult.getDataList().get(position).getLetter().toUpperCase().charAt(0);
    }

    //根据分类的首字母的Char ASCII值获取其第一次出现该首字母的位置
    @Override
    public int getPositionForSection(int section) {
        // Linear scan from the top, so every getView costs time proportional to the list size. The
        // first match wins, and -1 means no entry starts with that code.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = gameListResult.getDataList().get(i).getLetter();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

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
