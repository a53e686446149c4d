/*
 * Applies one of several UI updates to a TransferSendFragment, chosen by the type given at
 * construction, when run is called. Cases 0 and 3 switch the same set of views between two
 * opposite visibility states. Case 1 configures the client, and case 2 shows or hides the empty
 * view and refreshes the hotspot adapter. Case 4 redraws the chat, 5 and 7 show the transfer
 * speeds, and 6, 8 and the default announce a newly appended message and scroll to it. Every case
 * except 1 and 4 reads the fragment's binding, and an unset binding makes run throw before any
 * later step.
 */
package app.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.FileUtil2;
import app.holder.ChatBinding;
import app.screen.SendBinding;

import com.tellevo.file.fragment.TransferSendFragment;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.net.InetSocketAddress;
import java.util.ArrayList;

/**
 * type selects the case in run. The values 0 to 8 each have a case, and any other value, negative
 * ones included, takes the default branch.
 */
public final class TransferUiUpdater implements Runnable {
    public final int type;
    public final TransferSendFragment fragment;

    public TransferUiUpdater(TransferSendFragment transferSendFragment, int i) {
        this.type = i;
        this.fragment = transferSendFragment;
    }

    @Override
    public final void run() {
        int type = this.type;
        TransferSendFragment fragment = this.fragment;
        switch(type) {
            case 0: {
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    // throwUninitializedPropertyAccessException always throws Kotlin's
                    // UninitializedPropertyAccessException naming the property, so the throw null
                    // after it is never reached. The binding is read again before each view, so
                    // every access repeats this check.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Case 0 hides the progress bar and the status, info, button and empty layouts,
                // and shows the chat handle layout. Case 3 sets each of these same views to the
                // opposite visibility.
                View progressBar = (ProgressBar) binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                SendBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View statusLayout = binding1.statusLayout;
                if (statusLayout != null) {
                    statusLayout.setVisibility(View.GONE);
                }

                SendBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding = binding2.chatBinding;
                if (chatBinding != null) {
                    // The layout toggled is the handle's d field. A null chat binding, handle or
                    // layout skips only this step, and the rest of the case still runs.
                    androidx.lifecycle.f1_2 handle = (androidx.lifecycle.f1_2) chatBinding.getHandle();
                    if (handle != null) {
                        View handleLayout = (LinearLayout) handle.d;
                        if (handleLayout != null) {
                            handleLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                SendBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View infoLayout = (LinearLayout) binding3.infoLayout;
                if (infoLayout != null) {
                    infoLayout.setVisibility(View.GONE);
                }

                SendBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View buttonLayout = (LinearLayout) binding4.buttonLayout;
                if (buttonLayout != null) {
                    buttonLayout.setVisibility(View.GONE);
                }

                SendBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View emptyLayout = (LinearLayout) binding5.emptyLayout;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.GONE);
                }

                return;
            }
            case 1: {
                InetSocketAddress address = TransferSendFragment.serverAddress;
                fragment.configClient();
                return;
            }
            case 2: {
                // Fragments whose getType() is 3 judge emptiness by peers; all others judge it by
                // devices. The empty layout is visible exactly when the chosen list is empty.
                // Example: type 3 with no peers shows it even when devices has entries.
                if (3 == fragment.getType()) {
                    if (fragment.peers.isEmpty()) {
                        SendBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View emptyLayout = (LinearLayout) binding.emptyLayout;
                        if (emptyLayout != null) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        SendBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View emptyLayout = (LinearLayout) binding.emptyLayout;
                        if (emptyLayout != null) {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (fragment.devices.isEmpty()) {
                    SendBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View emptyLayout = (LinearLayout) binding.emptyLayout;
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    SendBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View emptyLayout = (LinearLayout) binding.emptyLayout;
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                }

                // The hotspot adapter is refreshed after the empty layout is set, whichever branch
                // ran. An unset btHotspotAdapter throws the same Kotlin exception, naming
                // btHotspotAdapter.
                RecyclerView.Adapter hotspotAdapter = fragment.btHotspotAdapter;
                if (hotspotAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btHotspotAdapter");
                    throw null;
                }
                hotspotAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View progressBar = (ProgressBar) binding.progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                SendBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View statusLayout = binding1.statusLayout;
                if (statusLayout != null) {
                    statusLayout.setVisibility(View.VISIBLE);
                }

                SendBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding = binding2.chatBinding;
                if (chatBinding != null) {
                    androidx.lifecycle.f1_2 handle = (androidx.lifecycle.f1_2) chatBinding.getHandle();
                    if (handle != null) {
                        View handleLayout = (LinearLayout) handle.d;
                        if (handleLayout != null) {
                            handleLayout.setVisibility(View.GONE);
                        }
                    }
                }

                SendBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View infoLayout = (LinearLayout) binding3.infoLayout;
                if (infoLayout != null) {
                    infoLayout.setVisibility(View.VISIBLE);
                }

                SendBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View buttonLayout = (LinearLayout) binding4.buttonLayout;
                if (buttonLayout != null) {
                    buttonLayout.setVisibility(View.VISIBLE);
                }

                SendBinding binding5 = fragment.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View emptyLayout = (LinearLayout) binding5.emptyLayout;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }

                return;
            }
            case 4: {
                InetSocketAddress address = TransferSendFragment.serverAddress;
                // Case 4 redraws every chat row, whereas 6, 8 and the default announce only the
                // last one.
                fragment.chatAdapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                // touchX supplies the up figure and touchY the down figure. Each is cast to long
                // before formatFileSize, and the two results are passed to g_2.n with the up: and
                // down: labels in that order.
                String upSpeed = FileUtil2.formatFileSize((long) fragment.touchX);
                String downSpeed = FileUtil2.formatFileSize((long) fragment.touchY);
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView speedText = (TextView) binding.speedText;
                if (speedText != null) {
                    speedText.setText(dramerex.g_2.n("up:", upSpeed, "/s    down:", downSpeed, "/s"));
                }

                return;
            }
            case 6: {
                RecyclerView.Adapter chatAdapter = fragment.chatAdapter;
                ArrayList messages = fragment.messages;
                // notifyItemInserted is given the index of the last element, so the new message
                // must already be appended to messages before this runs.
                chatAdapter.notifyItemInserted(messages.size() - 1);
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.LayoutManager layoutManager = ((FastScrollRecyclerView) binding.chatBinding.getState())
                        .getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    // previousLast is the index of the message before the new one. Example: with
                    // 10 messages the new one is at 9. If row 8 was the last completely visible
                    // row, the list jumps to 9; otherwise the scroll position is left alone.
                    int previousLast = messages.size() - 2;
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    // last completely visible child
                    int lastVisible = manager.findLastCompletelyVisibleItemPosition();
                    if (previousLast == lastVisible) {
                        SendBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FastScrollRecyclerView) binding1.chatBinding.getState()).scrollToPosition(messages.size() - 1);
                    }
                }

                return;
            }
            case 7: {
                // Same steps as case 5, so either type refreshes the speed text from the current
                // touchX and touchY.
                String upSpeed = FileUtil2.formatFileSize((long) fragment.touchX);
                String downSpeed = FileUtil2.formatFileSize((long) fragment.touchY);
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView speedText = (TextView) binding.speedText;
                if (speedText != null) {
                    speedText.setText(dramerex.g_2.n("up:", upSpeed, "/s    down:", downSpeed, "/s"));
                }

                return;
            }
            case 8: {
                RecyclerView.Adapter chatAdapter = fragment.chatAdapter;
                ArrayList messages = fragment.messages;
                // Unlike case 6, this always smooth-scrolls to the new last message, wherever the
                // list was. The scroll is skipped only when the chat binding or the list from
                // getState is null.
                chatAdapter.notifyItemInserted(messages.size() - 1);
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding = binding.chatBinding;
                if (chatBinding != null) {
                    RecyclerView messageList = (FastScrollRecyclerView) chatBinding.getState();
                    if (messageList != null) {
                        messageList.smoothScrollToPosition(messages.size() - 1);
                    }
                }

                return;
            }
            default: {
                // Same steps as case 8: notify the insert of the last message, then smooth-scroll
                // to it.
                RecyclerView.Adapter chatAdapter = fragment.chatAdapter;
                ArrayList messages = fragment.messages;
                chatAdapter.notifyItemInserted(messages.size() - 1);
                SendBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ChatBinding chatBinding = binding.chatBinding;
                if (chatBinding != null) {
                    RecyclerView messageList = (FastScrollRecyclerView) chatBinding.getState();
                    if (messageList != null) {
                        messageList.smoothScrollToPosition(messages.size() - 1);
                    }
                }

                return;
            }
        }
    }
}
