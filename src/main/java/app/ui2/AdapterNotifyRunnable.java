/*
 * Runs a list-refresh on BluetoothFragment's listAdapter when executed, with kind choosing the
 * form and position the row. Both constructors fill the same three fields and differ only in
 * argument order.
 */
package app.ui2;

public final class AdapterNotifyRunnable implements Runnable {
    public final int kind;
    public final BluetoothFragment adapter;

    /**
     * The int is the row position here; the other constructor takes the fragment first and gives
     * the same result.
     */
    public AdapterNotifyRunnable(final int position, final BluetoothFragment adapter, final int kind) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // Kinds 0 and 2 always notify the single row at position. Kind 1 and every other kind
        // notify that row only when position is 0 or more; a negative position such as -1
        // refreshes the whole data set instead.
        switch (kind) {
            case 0: {
                final int position = this.position;
                adapter.listAdapter.notifyItemChanged(position);
                return;
            }
            case 1: {
                final int position = this.position;
                if (position > -1) {
                    adapter.listAdapter.notifyItemChanged(position);
                } else {
                    adapter.listAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                final int position = this.position;
                adapter.listAdapter.notifyItemChanged(position);
                return;
            }
            default: {
                final int position = this.position;
                if (position > -1) {
                    adapter.listAdapter.notifyItemChanged(position);
                } else {
                    adapter.listAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }

    public AdapterNotifyRunnable(final BluetoothFragment adapter, final int position, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Row index to notify; a value below 0 asks kinds other than 0 and 2 for a full refresh.
     */
    public final int position;
}
