/*
 * Refreshes the owner's list adapter, choosing the style of refresh by kind. Kinds 0 and 2 always
 * notify the single item at position; kind 1 and every other kind check the position first.
 */
package app.ui;

public final class NotifyRunnable implements Runnable {
    public final int kind;
    public final int position;
    public final ItemListScreen owner;

    /**
     * Both constructors store the same three fields and differ only in argument order.
     */
    public NotifyRunnable(final int position, final ItemListScreen owner, final int kind) {
        this.kind = kind;
        this.position = position;
        this.owner = owner;
    }

    public NotifyRunnable(final ItemListScreen owner, final int position, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.adapter.notifyItemChanged(this.position);
                return;
            case 1: {
                // A position of -1 calls notifyDataSetChanged, while 0 or more, for example 3,
                // notifies just that item; the owner is read here as a BaseListScreen.
                final int position = this.position;
                final BaseListScreen screen = this.owner;
                // A negative position refreshes the whole list
                if (position > -1) {
                    screen.adapter.notifyItemChanged(position);
                }
                else {
                    screen.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2:
                this.owner.adapter.notifyItemChanged(this.position);
                return;
            default: {
                final int position = this.position;
                final BaseListScreen screen = this.owner;
                if (position > -1) {
                    screen.adapter.notifyItemChanged(position);
                }
                else {
                    screen.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
