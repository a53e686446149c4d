/*
 * Holds a group's id, label and count, and reports item view type 0.
 */
package com.tellevo.file.fragment;

import app.ui2.BaseMultiItem;

public final class GroupItem extends BaseMultiItem {

    public String ssid;
    public String label10;
    public long count;

    @Override
    public final int getItemType() {
        return 0;
    }
}
