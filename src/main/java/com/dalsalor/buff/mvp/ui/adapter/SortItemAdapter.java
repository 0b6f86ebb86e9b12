package com.dalsalor.buff.mvp.ui.adapter;

import android.content.Context;

import com.dalsalor.compat_component.mvp.model.entity.SortXjhuiListResult;

import java.util.List;

/**
 * The game tiles of one category row of the older sort list (SortAdapter): the same tiles as
 * SortIXjhuitemAdapter's (up to nine; a tap opens the game), for a row that names no label.
 */
public class SortItemAdapter extends SortIXjhuitemAdapter {

    public SortItemAdapter(Context context, List<SortXjhuiListResult.DataPageBean.ResultBean.ClassifyGameVoListBean> classifyGameVoList) {
        super(context, classifyGameVoList, null, 0);
    }
}
