/*
 * Draggable list adapter whose rows can never be bound: convert throws NullPointerException with
 * the message "device" for a null item and ClassCastException for anything else.
 */
package com.tellevo.file.activity;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class WiFiDeviceAdapter extends BaseItemDraggableAdapter<Object, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder helper, Object picked) {
        // no item can be bound by this adapter
        if(picked == null) {
            throw new NullPointerException("device");
        }
        throw new ClassCastException();
    }

    protected WiFiDeviceAdapter() {
        super(null);
    }

    @SuppressWarnings("unchecked")
    public WiFiDeviceAdapter(java.util.List<?> data) {
        super((java.util.List<Object>) data);
    }

    /** A found network service: its address, port, name and the time it was last resolved. */
    public static class Device {
        public String ip;
        public int port;
        public String name;
        public long time;
    }
}
