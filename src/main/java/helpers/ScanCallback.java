/*
 * Callback of the document-tree scan that FileActionCallback2 starts for a TreeScanFragment
 * (kind 7): the scanner reports to it, with the fragment whose counters it feeds and the context.
 */
package helpers;

import android.content.Context;

public final class ScanCallback {
    public final int kind;
    public final Object fragment;
    public final Context context;

    public ScanCallback(int kind, Object fragment, Context context) {
        this.kind = kind;
        this.fragment = fragment;
        this.context = context;
    }
}
