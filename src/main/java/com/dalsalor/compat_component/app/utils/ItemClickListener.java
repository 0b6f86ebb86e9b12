package com.dalsalor.compat_component.app.utils;

/** A click on a list item, with the item and its position. */
public interface ItemClickListener<T> {

    void onItemClick(T item, int position);
}
