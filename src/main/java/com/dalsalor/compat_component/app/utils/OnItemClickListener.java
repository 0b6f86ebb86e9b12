package com.dalsalor.compat_component.app.utils;

import android.view.View;

/**
 * @描述 条目点击事件监听接口
 */
public interface OnItemClickListener {
    /**
     * @param view     当前点击的控件
     * @param position 当前点击的条目的位置
     */
    void onItemClick(View view, int position);
}
