/*
 * Contract for a swipeable list item: it supplies its swipe layout id and drag edge, binds its
 * swipe view with an item manager, and receives an open callback.
 */
package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.widget.swipe.SwipeItemMangerInterface;
import com.baozi.treerecyclerview.widget.swipe.SwipeLayout;

import org.jetbrains.annotations.NotNull;

import app.ui3.ViewHolder;
public interface SwipeItem {
    int getSwipeLayoutId();
    @NotNull
    SwipeLayout.DragEdge getDragEdge();
    void openCallback();
    void onBindSwipeView(@NotNull ViewHolder holder, int position, @NotNull SwipeItemMangerInterface mItemManger);
}
