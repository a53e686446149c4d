/*
 * Runnable bound to a BluetoothFragment, whose variant picks one UI update on that fragment's list
 * or binding. Variants 2, 3, 5 and the default report that the last element of items was just
 * inserted and then scroll the chat list. Variants 1 and 6 redraw the up/down speed line from
 * touchX and touchY. Variant 0 refreshes the whole adapter, and variant 4 hides statusLayout. Code
 * that appends must add to items before this runs, because the inserted index is taken as
 * items.size() - 1. Every variant except 0 needs binding to be set.
 */
package app.ui2;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.core.FileUtil2;
import app.holder.ChatBinding;
import kotlin.jvm.internal.Intrinsics;
import app.screen.ReceiveBinding;

import java.net.InetSocketAddress;

public final class ListUpdateRunnable implements Runnable {
    /**
     * Selects the branch in run. Variants 2, 3 and 5 behave the same, as do variants 1 and 6.
     */
    public final int variant;
    public final BluetoothFragment fragment;

    public ListUpdateRunnable(BluetoothFragment bluetoothFragment, int i) {
        this.variant = i;
        this.fragment = bluetoothFragment;
    }

    @Override
    public final void run() {
        int i = this.variant;
        BluetoothFragment bluetoothFragment = this.fragment;
        switch (i) {
            case 0:
                InetSocketAddress address = BluetoothFragment.WILDCARD_ADDRESS;
                // Rebinds every row without position information and does not scroll.
                bluetoothFragment.adapter.notifyDataSetChanged();
                return;
            case 1:
                // touchX and touchY are truncated toward zero to long before formatting; for
                // example, 1536.7 becomes 1536.
                String formatFileSize = FileUtil2.formatFileSize((long) bluetoothFragment.touchX);
                String formatFileSize2 = FileUtil2.formatFileSize((long) bluetoothFragment.touchY);
                ReceiveBinding receiveBinding = bluetoothFragment.binding;
                // An unset binding throws UninitializedPropertyAccessException instead of being
                // skipped; the throw null after it is never reached.
                if (receiveBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = receiveBinding.speedText;
                // If there is no speedText view, the update is skipped.
                if (textView != null) {
                    StringBuilder sb = new StringBuilder();
                    StringBuilder sb2 = new StringBuilder("up:");
                    sb2.append(formatFileSize);
                    sb2.append("/s");
                    sb.append(sb2);
                    // The result reads up:A/s, four spaces, then down:B/s, where A and B are the
                    // formatted touchX and touchY.
                    sb.append("    down:" + formatFileSize2 + "/s");
                    textView.setText(sb.toString());
                    return;
                }
                return;
            case 2:
                // Assumes exactly one element was appended to the end of items; with 10 items,
                // position 9 is reported as inserted.
                bluetoothFragment.adapter.notifyItemInserted(bluetoothFragment.items.size() - 1);
                ReceiveBinding receiveBinding2 = bluetoothFragment.binding;
                if (receiveBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding = receiveBinding2.chatBinding;
                if (chatBinding != null) {
                    // chatBinding.state is cast to FastScrollRecyclerView, so any other type there
                    // throws ClassCastException.
                    RecyclerView recyclerView = (FastScrollRecyclerView) chatBinding.state;
                    if (recyclerView != null) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // Scroll only when the last completely visible position equals the old last index. Example: with 10 items
                        // after the insert, the scroll happens only if that position is 8.
                        if ((layoutManager instanceof LinearLayoutManager) && bluetoothFragment.items.size() - 2 == ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()) {
                            // A user who was looking at the bottom stays pinned to the new last
                            // item, while one scrolled higher keeps their place.
                            recyclerView.scrollToPosition(bluetoothFragment.items.size() - 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Same append followed by a conditional scroll as variant 2.
                bluetoothFragment.adapter.notifyItemInserted(bluetoothFragment.items.size() - 1);
                ReceiveBinding receiveBinding3 = bluetoothFragment.binding;
                if (receiveBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding2 = receiveBinding3.chatBinding;
                if (chatBinding2 != null) {
                    RecyclerView recyclerView2 = (FastScrollRecyclerView) chatBinding2.state;
                    if (recyclerView2 != null) {
                        RecyclerView.LayoutManager layoutManager2 = recyclerView2.getLayoutManager();
                        if ((layoutManager2 instanceof LinearLayoutManager) && bluetoothFragment.items.size() - 2 == ((LinearLayoutManager) layoutManager2).findLastCompletelyVisibleItemPosition()) {
                            recyclerView2.scrollToPosition(bluetoothFragment.items.size() - 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ReceiveBinding receiveBinding4 = bluetoothFragment.binding;
                if (receiveBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout = receiveBinding4.statusLayout;
                if (linearLayout != null) {
                    // 8 is View.GONE, so the status row collapses.
                    linearLayout.setVisibility(8);
                    return;
                }
                return;
            case 5:
                bluetoothFragment.adapter.notifyItemInserted(bluetoothFragment.items.size() - 1);
                ReceiveBinding receiveBinding5 = bluetoothFragment.binding;
                if (receiveBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding3 = receiveBinding5.chatBinding;
                if (chatBinding3 != null) {
                    RecyclerView recyclerView3 = (FastScrollRecyclerView) chatBinding3.state;
                    if (recyclerView3 != null) {
                        RecyclerView.LayoutManager layoutManager3 = recyclerView3.getLayoutManager();
                        if ((layoutManager3 instanceof LinearLayoutManager) && bluetoothFragment.items.size() - 2 == ((LinearLayoutManager) layoutManager3).findLastCompletelyVisibleItemPosition()) {
                            recyclerView3.scrollToPosition(bluetoothFragment.items.size() - 1);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Same speed-line refresh as variant 1.
                String formatFileSize3 = FileUtil2.formatFileSize((long) bluetoothFragment.touchX);
                String formatFileSize4 = FileUtil2.formatFileSize((long) bluetoothFragment.touchY);
                ReceiveBinding receiveBinding6 = bluetoothFragment.binding;
                if (receiveBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = receiveBinding6.speedText;
                if (textView2 != null) {
                    StringBuilder sb3 = new StringBuilder();
                    StringBuilder sb4 = new StringBuilder("up:");
                    sb4.append(formatFileSize3);
                    sb4.append("/s");
                    sb3.append(sb4);
                    sb3.append("    down:" + formatFileSize4 + "/s");
                    textView2.setText(sb3.toString());
                    return;
                }
                return;
            default:
                // Appends like variant 2, but skips the LinearLayoutManager position check and
                // always scrolls to the last item with animation.
                bluetoothFragment.adapter.notifyItemInserted(bluetoothFragment.items.size() - 1);
                ReceiveBinding receiveBinding7 = bluetoothFragment.binding;
                if (receiveBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding4 = receiveBinding7.chatBinding;
                if (chatBinding4 != null) {
                    RecyclerView recyclerView4 = (FastScrollRecyclerView) chatBinding4.state;
                    if (recyclerView4 != null) {
                        recyclerView4.smoothScrollToPosition(bluetoothFragment.items.size() - 1);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
