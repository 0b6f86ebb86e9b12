// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity: an item that names its row type, read by
// BaseMultiItemQuickAdapter to pick the row layout.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
