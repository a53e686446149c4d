/*
 * On a click, hides the row that was tapped and reveals the MD5, SHA-1 and SHA-256 rows in the
 * owner dialog. It then starts a one-value stream from the dialog's locationPath. The stream maps
 * the path through MultiHandler(2) on the background scheduler and delivers the result on the main
 * thread to a DelegatingCallback holding the dialog. Errors go to MultiHandler(3).
 */
package app.ui2;

import com.tellevo.file.R;

import android.view.View;

import observers.CaptureSession;
import operators.MappedSource;
import operators.SingleValueSource;
import reactive.Source;
import uithread.UiSchedulers;
import util.Preconditions;
import workers.WorkerSchedulers;

public final class HashRowClickListener implements android.view.View.OnClickListener {
    public final PropertyDialogFragment owner;
    public final View row;

    public HashRowClickListener(PropertyDialogFragment owner, View row) {
        this.owner = owner;
        this.row = row;
    }

    @Override
    public final void onClick(View view) {
        int mode = PropertyDialogFragment.MODE;
        // Hides the tapped row (8 is View.GONE).
        row.setVisibility(8);
        PropertyDialogFragment owner = this.owner;
        View dialogRootView = owner.rootView;
        // The three hash rows are found through the dialog's root view and made visible (0 is
        // View.VISIBLE) before any value arrives.
        dialogRootView.findViewById(R.id.tableRowMd5).setVisibility(0);
        View dialogRootView2 = owner.rootView;
        dialogRootView2.findViewById(R.id.tableRowSha1).setVisibility(0);
        View dialogRootView3 = owner.rootView;
        dialogRootView3.findViewById(R.id.tableRowSha256).setVisibility(0);
        String path = owner.locationPath;
        SingleValueSource source = Source.of(path);
        MappedSource mapper = new MappedSource(source, new MultiHandler(2), 2);
        // subscribeOn keeps the mapping off the main thread; observeOn brings the result back to
        // the main thread so the callback can update views.
        Source observable = mapper.subscribeOn(WorkerSchedulers.background).observeOn(UiSchedulers.main());
        observable.subscribe(new CaptureSession(new DelegatingCallback(27, owner), new MultiHandler(3), Preconditions.decoderPool));
    }
}
