/*
 * Binds the four row kinds of a mixed list: wifi groups, bluetooth files, hotspot headers and list
 * headers with a chat icon. Each kind has its own icon, a name line and a detail line. The view
 * type picks the case, and the item's class must match it, otherwise the row is left as it was.
 */
package com.tellevo.file.fragment;

import app.core.FileUtil2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import app.ui2.BaseMultiItem;
import app.ui2.FileItem2;
import app.ui2.HeaderItem;
import app.ui2.ListHeaderItem;

import java.util.List;

public final class BtHotspotAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder helper, BaseMultiItem item) {
        // The switch has no default, so view types outside 0 to 3 get no binding.
        switch (helper.getItemViewType()) {

        case 0: {
            if (item instanceof GroupItem) {
                helper.setVisible(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.drawable.ic_wifi_black_24dp);

                helper.setText(R.id.name, ((GroupItem) item).ssid);
                // count is divided by 60 and then by 1000, so 180000 shows as 3, after the label
                // and four spaces.
                helper.setText(R.id.username, new StringBuilder().append(((GroupItem) item).label10).append("    ").append(((GroupItem) item).count / 60 / 1000).toString());
            }
            break;

        }

        case 1: {
            if (item instanceof FileItem2) {
                helper.setVisible(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.drawable.ic_bluetooth_blue_24dp);
                helper.setText(R.id.name, ((FileItem2) item).title);
                // lastModified is formatted by FileUtil2.formatDate with the adapter's context and
                // shown after the item name.
                String formatDate = FileUtil2.formatDate(mContext, ((FileItem2) item).lastModified);
                helper.setText(R.id.username, new StringBuilder().append(((FileItem2) item).name).append("    ").append(formatDate).toString());
            }
            break;

        }
        case 2: {
            if (item instanceof HeaderItem) {
                helper.setVisible(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.drawable.ic_wifi_tethering);
                helper.setText(R.id.name, ((HeaderItem) item).header);
                // The detail line joins path, count, title and subtitle with single spaces, using
                // two spaces before the subtitle.
                helper.setText(R.id.username, new StringBuilder().append(((HeaderItem) item).path).append(" ").append(((HeaderItem) item).count).append(" ").append(((HeaderItem) item).title).append("  ").append(((HeaderItem) item).subtitle).toString());
            }
            break;

        }

        case 3: {
            if (item instanceof ListHeaderItem) {
                helper.setVisible(R.id.icon, true);
                helper.setImageResource(R.id.icon, R.drawable.outline_chat_24);

                helper.setText(R.id.name, ((ListHeaderItem) item).title);
                // The detail line reads label:count, for example Files:4.
                helper.setText(R.id.username, new StringBuilder().append(((ListHeaderItem) item).label).append(":").append(((ListHeaderItem) item).count).toString());
            }
            break;

        }
    }


}

    /**
     * No layouts are registered here, so rows depend on addItemType calls made after construction.
     */
    public BtHotspotAdapter(java.util.List data) {
        super(data);
    }

    // The send screen registers the row layout of each item type.
    @Override
    public void addItemType(int type, int layoutResId) {
        super.addItemType(type, layoutResId);
    }

}
