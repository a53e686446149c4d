/*
 * Click handler for one list item. It hands the item to the click action held in the adapter's
 * extra wrapper.
 */
package app.ui2;

import android.view.View;

import app.filebrowser2.AppItem;

public final class ConfigClickListener implements View.OnClickListener {
    public final FileListAdapter holder;
    public final AppItem item;

    public ConfigClickListener(FileListAdapter holder, AppItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The extra is cast to ConfigWrapper, so it must hold that type or null. A missing wrapper
        // or a missing action makes the click do nothing.
        ConfigWrapper wrapper = (ConfigWrapper) this.holder.extra;
        if (wrapper == null) return;
        ResultCallback2 config = wrapper.config.clickAction;
        if (config == null) return;
        config.onResult(this.item);
    }
}
