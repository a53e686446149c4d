/*
 * Runnable that does one of three jobs on a HsdpClientState, chosen by mode. Mode 0 records an
 * entry for every overlay key in a SharedPreferences string set. Mode 1 reads that set back,
 * parses it into BindingFailure objects and enqueues a report task on the owner's worker. Any
 * other mode closes and removes every overlay. Preference reads and read-copy-write updates hold
 * the BindingFailureCache class lock, so updates made under that lock do not overwrite each other.
 */
package app.tasks3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HsdpTask implements Runnable {
    public final int mode;
    public final HsdpClientState owner;

    public HsdpTask(HsdpClientState hsdpClientState, int mode) {
        this.mode = mode;
        this.owner = hsdpClientState;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                HsdpClientState hsdpClientState = this.owner;
                for (Object key : hsdpClientState.overlays.keySet()) {
                    String valueOf = (String) key;
                    synchronized (BindingFailureCache.class) {
                        SharedPreferences prefs = hsdpClientState.context.getSharedPreferences("hsdp_report_cache", 0);
                        Set<String> stored = prefs.getStringSet("pending_reports", new HashSet<>());
                        // The set returned by getStringSet must not be modified in place, so a
                        // copy is edited and written back; because it is a set, an entry already
                        // recorded is not added twice.
                        HashSet<String> updated = new HashSet<>(stored);
                        // For an overlay key "pkg" the entry is "pkg:4:5", which mode 1 parses as
                        // error code 4 and count 5.
                        updated.add(valueOf + ":4:5");
                        prefs.edit().putStringSet("pending_reports", updated).apply();
                    }
                }
                return;
            case 1:
                HsdpClientState hsdpClientState2 = this.owner;
                Context context = hsdpClientState2.context;
                List<BindingFailure> failures;
                synchronized (BindingFailureCache.class) {
                    Set<String> stored = context.getSharedPreferences("hsdp_report_cache", 0)
                            .getStringSet("pending_reports", new HashSet<>());
                    failures = new ArrayList<>();
                    for (String entry : stored) {
                        // Entries are stored as "package:errorCode:count".
                        String[] parts = entry.split(":", -1);
                        BindingFailure failure = null;
                        if (parts.length == 3) {
                            try {
                                String targetPackage = parts[0];
                                int errorCode = Integer.parseInt(parts[1]);
                                int count = Integer.parseInt(parts[2]);
                                failure = new BindingFailure(targetPackage, errorCode, count);
                            } catch (NumberFormatException e) {
                                // Malformed entries are skipped.
                            }
                        }
                        if (failure != null) {
                            failures.add(failure);
                        }
                    }
                }
                if (!failures.isEmpty()) {
                    Log.i("HsdpClientImpl", "Reporting " + failures.size() + " cached binding failures.");
                    // The report task is only enqueued when at least one entry parsed, and it
                    // receives the whole list at once.
                    hsdpClientState2.worker.enqueue(new TaskRunnable(2, hsdpClientState2, failures));
                }
                return;
            default:
                Iterator it = this.owner.overlays.values().iterator();
                while (it.hasNext()) {
                    ((HsdpOverlay) it.next()).close(4);
                    // Each overlay is closed before it is removed, and removal goes through the
                    // iterator so the map can be emptied during iteration without a
                    // ConcurrentModificationException.
                    it.remove();
                }
                Log.d("HsdpClientImpl", "HSDP overlays: empty");
                return;
        }
    }
}
