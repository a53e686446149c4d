/*
 * The OK buttons of a few small dialogs, one class picked by kind (DialogInterface.OnClickListener):
 * 2 shows the last crash log (as SmallDialogButtonListener kind 2 does); 10 jumps the hex viewer to the typed offset;
 * 11 searches the hex viewer's file for the typed text or hex bytes and shows the hits in its
 * search bar; 16 hands the typed folder name of the Drive new-folder dialog to its listener.
 */
package dramerex;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.WifiLockManager;
import app.crypto.gcm.Address;
import app.drive.ui.CreateFolderDialog;
import app.evvatia.ChannelSource;

import com.tellevo.evvatia.EvvaTiaActivity;
import com.tellevo.file.R;

public final class DialogOkListener implements DialogInterface.OnClickListener {
    /** Bytes read at a time while searching. */
    private static final int SEARCH_BLOCK = 64 * 1024;

    public final int kind;
    public final Object owner;
    public final Object value;

    public DialogOkListener(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 2:
                // owner is the crash log, value the activity that asked.
                new SmallDialogButtonListener(2, this.owner, this.value).onClick(dialog, which);
                return;
            case 10:
                goToOffset((EvvaTiaActivity) this.owner, (Address) this.value);
                return;
            case 11:
                search((EvvaTiaActivity) this.owner, (WifiLockManager) this.value);
                return;
            case 16: {
                CreateFolderDialog fragment = (CreateFolderDialog) this.owner;
                String name = ((EditText) this.value).getText().toString().trim();
                // An empty name makes no folder.
                if (name.isEmpty() || fragment.pair == null) {
                    return;
                }
                fragment.pair.onConfirm(name);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 10: the typed offset is decimal, or hexadecimal with a 0x prefix. Text that is no
     * number, or a viewer with no file, leaves the view where it is; an offset past the end goes
     * to the last byte.
     */
    private static void goToOffset(EvvaTiaActivity activity, Address config) {
        if (activity.reader == null) {
            return;
        }
        String text = config.input.getText().toString().trim();
        long offset;
        try {
            if (text.startsWith("0x") || text.startsWith("0X")) {
                offset = Long.parseLong(text.substring(2), 16);
            } else {
                offset = Long.parseLong(text);
            }
        } catch (NumberFormatException e) {
            return;
        }
        if (offset < 0) {
            offset = 0;
        }
        if (activity.adapter instanceof hex.HexAdapter) {
            long length = ((hex.HexAdapter) activity.adapter).length;
            if (length > 0 && offset >= length) {
                offset = length - 1;
            }
        }
        activity.scrollToOffset(offset);
    }

    /**
     * Kind 11: any running search is stopped first. The file is read on its own thread (kept as
     * the activity's loadThread, with a fresh cancelled flag); the hits go to matches on the UI
     * thread, the search bar is shown and the first hit is selected.
     */
    private static void search(EvvaTiaActivity activity, WifiLockManager searchViews) {
        if (!(activity.reader instanceof ChannelSource)) {
            return;
        }
        ChannelSource source = (ChannelSource) activity.reader;
        String text = ((EditText) searchViews.second).getText().toString();
        boolean hexMode = ((RadioGroup) searchViews.third).getCheckedRadioButtonId() == R.id.hex_search_mode_hex;
        byte[] pattern = hexMode ? parseHex(text) : text.getBytes(StandardCharsets.UTF_8);
        if (pattern == null || pattern.length == 0) {
            return;
        }
        activity.cancelSearch();
        AtomicBoolean cancelled = new AtomicBoolean(false);
        activity.cancelled = cancelled;
        Thread thread = new Thread(() -> {
            long[] hits;
            try {
                hits = findAll(source, pattern, cancelled);
            } catch (Exception e) {
                hits = new long[0];
            }
            if (cancelled.get()) {
                return;
            }
            long[] found = hits;
            activity.runOnUiThread(() -> {
                // A search stopped or replaced meanwhile shows nothing.
                if (cancelled.get() || activity.views == null) {
                    return;
                }
                activity.loadThread = null;
                activity.matches = found;
                activity.matchIndex = -1;
                ((LinearLayout) activity.views.searchBar).setVisibility(0);
                if (found.length > 0) {
                    activity.stepMatch(1);
                } else {
                    ((TextView) activity.views.searchStatus).setText(
                            activity.getString(R.string.hex_viewer_search_result, 0, 0));
                }
            });
        });
        activity.loadThread = thread;
        thread.start();
    }

    /** Every offset where pattern starts, in order; stops early when cancelled or interrupted. */
    private static long[] findAll(ChannelSource source, byte[] pattern, AtomicBoolean cancelled) throws java.io.IOException {
        long[] hits = new long[16];
        int count = 0;
        // Each block after the first starts with the last pattern.length - 1 bytes of the one
        // before, so a hit across two blocks is still found.
        byte[] buffer = new byte[Math.max(SEARCH_BLOCK, pattern.length * 2)];
        long offset = 0;
        while (!cancelled.get() && !Thread.currentThread().isInterrupted()) {
            int read = source.read(offset, buffer, 0, buffer.length);
            if (read < pattern.length) {
                break;
            }
            int last = read - pattern.length;
            for (int i = 0; i <= last; i++) {
                int j = 0;
                while (j < pattern.length && buffer[i + j] == pattern[j]) {
                    j++;
                }
                if (j == pattern.length) {
                    if (count == hits.length) {
                        long[] grown = new long[count * 2];
                        System.arraycopy(hits, 0, grown, 0, count);
                        hits = grown;
                    }
                    hits[count++] = offset + i;
                }
            }
            if (read < buffer.length) {
                break;
            }
            offset += last + 1;
        }
        long[] result = new long[count];
        System.arraycopy(hits, 0, result, 0, count);
        return result;
    }

    /** Hex digits in pairs, spaces allowed between them; null for anything else. */
    private static byte[] parseHex(String text) {
        String digits = text.replaceAll("\\s+", "");
        if (digits.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
