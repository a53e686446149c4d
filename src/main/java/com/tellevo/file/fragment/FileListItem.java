/*
 * List entry holding a name and a length, whose item type is always 0.
 */
package com.tellevo.file.fragment;

import app.ui.BaseListItem;

public final class FileListItem extends BaseListItem {
    public String name;
    public long length;

    @Override
    public int getItemType() {
        return 0;
    }
}
