// Stand-in for BannerViewPager's BaseBannerAdapter: the app's adapter names each page's type and layout, makes
// the holder for an inflated page and binds an item to it; BannerViewPager keeps the items (getItems()).
package com.zhpan.bannerview;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> {
    private final List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    void setItems(List<? extends T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    public int getViewType(int position) {
        return 0;
    }

    public abstract int getLayoutId(int viewType);

    public abstract BaseViewHolder<T> onCreateViewHolder(int viewType, View view, ViewGroup parent);

    public abstract void onBind(BaseViewHolder<T> holder, T item);
}
