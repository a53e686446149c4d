/*
 * Walks document uris with a FastDocVisit and hands what it finds to the listener; run returns
 * when the walk ends, so it runs inline or on an executor.
 */
package docscan;

import android.content.Context;
import android.net.Uri;

import com.tellevo.file.fragment.x.FastDocVisit;

import java.util.List;

public final class DocTreeWalker implements Runnable {
    public final Context context;
    public final List<? extends Uri> uris;
    public final FastDocVisit.WalkListener listener;

    public DocTreeWalker(Context context, List<? extends Uri> uris, FastDocVisit.WalkListener listener) {
        this.context = context;
        this.uris = uris;
        this.listener = listener;
    }

    @Override
    public final void run() {
        new FastDocVisit(context, uris, listener, false, true).restartScan(true);
    }
}
