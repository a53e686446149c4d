/*
 * Refreshes the send fragment's adapter when run, either one row or the whole list, depending on
 * what. Kinds 0 and 2 always notify the row at position. Kind 1 and every other value notify that
 * row only when position is above -1, and otherwise rebind every row. The two constructors fill
 * the same fields; only their argument order differs.
 */
package app.ui2;

import com.tellevo.file.fragment.TransferSendFragment;

public final class NotifyItemRunnable implements Runnable {
    public final int what;
    public final int position;
    public final TransferSendFragment fragment;

    public NotifyItemRunnable(int position, TransferSendFragment fragment, int what) {
        this.what = what;
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.what;
        switch (i) {
            case 0:
                final int position = this.position;
                this.fragment.adapter.notifyItemChanged(position);
                return;
            case 1:
                final int position2 = this.position;
                final TransferSendFragment fragment = this.fragment;
                // A negative position, such as -1, names no single row, so the whole data set is
                // reported as changed.
                if (position2 > -1) {
                    fragment.adapter.notifyItemChanged(position2);
                } else {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;
            case 2:
                final int position3 = this.position;
                this.fragment.adapter.notifyItemChanged(position3);
                return;
            default:
                final int position4 = this.position;
                final TransferSendFragment fragment2 = this.fragment;
                if (position4 > -1) {
                    fragment2.adapter.notifyItemChanged(position4);
                } else {
                    fragment2.adapter.notifyDataSetChanged();
                }
                return;
        }
    }

    /**
     * This overload takes the fragment before the position. Java chooses between the two
     * constructors by the argument types at each call site.
     */
    public NotifyItemRunnable(TransferSendFragment fragment, int position, int what) {
        this.what = what;
        this.fragment = fragment;
        this.position = position;
    }
}
