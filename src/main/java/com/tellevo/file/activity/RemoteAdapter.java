/*
 * Binds stored remote connections to list rows that can be dragged, showing a display name and the
 * username for each. When the saved name is empty, a label is built from the IP address. It uses
 * the protocol prefix in upper case, adds the path for WebDAV, and adds the port and path for
 * SFTP.
 */
package com.tellevo.file.activity;

import dramerex.g_2;

import android.text.TextUtils;

import cn.talbetor.greendao.RemoteItem;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import java.util.List;
import java.util.Locale;

public final class RemoteAdapter extends BaseItemDraggableAdapter<RemoteItem, BaseViewHolder> {
    public RemoteAdapter(int n, List<RemoteItem> l) {
        super(n, l);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, RemoteItem remoteItem) {
        String name = remoteItem.getName();
        if(TextUtils.isEmpty(name)) {
            name = remoteItem.getIp();
            String protocolPrefix = remoteItem.getProtocolPrefix();
            if(protocolPrefix != null) {
                Locale locale = Locale.getDefault();
                String upperPrefix = protocolPrefix.toUpperCase(locale);
                name = g_2.x(upperPrefix, name);
            }

            // These checks compare the original prefix, not the upper-cased copy, against the
            // exact strings including their trailing spaces. For SFTP the label becomes name, a
            // colon, the port, four spaces and then the path.
            if("WebDAV  ".equals(protocolPrefix)) {
                name = g_2.x(name, remoteItem.getPath());
            }
            else if("SFTP  ".equals(protocolPrefix)) {
                Long port = remoteItem.getPort();
                name = name + ':' + port + "    " + remoteItem.getPath();
            }
        }

        baseViewHolder.setText(R.id.name, name);
        baseViewHolder.setText(R.id.username, remoteItem.getUsername());
    }
}
