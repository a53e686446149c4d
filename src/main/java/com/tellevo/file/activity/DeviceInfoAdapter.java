/*
 * Binds a list of DeviceInfo objects to rows that show each device's ip and mac, with an add
 * button that is visible only for devices reporting CIFS.
 */
package com.tellevo.file.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

import app.transfer.DeviceInfo;

import app.callbacks.ItemClickListener;

import java.util.List;

public class DeviceInfoAdapter extends BaseQuickAdapter {
    public DeviceInfoAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        DeviceInfo deviceInfo = (DeviceInfo) item;
        baseViewHolder.setText(R.id.ip, deviceInfo.ip);
        baseViewHolder.setText(R.id.tip, deviceInfo.mac);
        baseViewHolder.setVisible(R.id.addJcifs, deviceInfo.hasCIFS);
        baseViewHolder.getView(R.id.addJcifs).setOnClickListener(new ItemClickListener(deviceInfo));
    }
}
