/*
 * Lists game entries from gameListResult in a ListView, each row showing name, sale count and
 * icon, with no letter headings. Rows are recycled through a ViewHolder kept in the view tag. The
 * SectionIndexer methods map a row to the character code of its entry's first letter, and map that
 * code back to the first row that has it. getView itself does not call them.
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
import com.dalsalor.buff.mvp.model.entity.SelectGameListResult;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.widget.RoundImageView;
import com.bumptech.glide.Glide;

public class SelectGameHeadAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Must be non-null with a non-null data list, since every method reads it without a check.
     */
    SelectGameListResult gameListResult;
    Context context;

    public SelectGameHeadAdapter(SelectGameListResult gameListResult, Context context) {
        this.gameListResult = gameListResult;
        this.context = context;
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
        // Only a newly inflated row does the id lookups; recycled rows reuse the holder from the
        // tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(2131493255, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(gameListResult.getDataList().get(position).getClassifygameName());
        viewHolder.tvNum.setText(gameListResult.getDataList().get(position).getSaleTotal() + "款道具出售中");

        if (StringUtil.isEmpty(gameListResult.getDataList().get(position).getClassifygameIcon())) {
            Glide.with(context).load(Integer.valueOf(2131231138)).into(viewHolder.ivAll);
        } else {
            // URL icons load with Glide's default options: no transformation, placeholder or error
            // image. An empty icon string loads the fixed drawable above instead.
            Glide.with(context).load(gameListResult.getDataList().get(position).getClassifygameIcon()).into(viewHolder.ivAll);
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
        // Returns the code of the letter's first character as stored, e.g. "B" gives 66. An empty
        // letter makes charAt(0) throw.
        return gameListResult.getDataList().get(position).getLetter().charAt(0);
    }

    //根据分类的首字母的Char ASCII值获取其第一次出现该首字母的位置
    @Override
    public int getPositionForSection(int section) {
        // Linear scan in which the first match wins, so later rows with the same letter are never
        // returned.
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
