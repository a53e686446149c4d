/*
 * Draggable list adapter that never binds a row: a null item raises NullPointerException with the
 * message "device", and any other item raises ClassCastException.
 */
package com.tellevo.file.activity;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class WifiP2pBuddyAdapter extends BaseItemDraggableAdapter<Object, BaseViewHolder> {

    @Override
    public final void convert(BaseViewHolder helper, Object picked) {
        // no item can be bound by this adapter
        if(picked == null) {
            throw new NullPointerException("device");
        }
        throw new ClassCastException();
    }

    protected WifiP2pBuddyAdapter() {
        super(null);
    }

    @SuppressWarnings("unchecked")
    public WifiP2pBuddyAdapter(java.util.List<?> data) {
        super((java.util.List<Object>) data);
    }

    /** A buddy found by P2P service discovery: its device address and name. */
    public static class Buddy {
        public String address;
        public String name;
    }
}
