// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served): an item that tells which view type shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
