/*
 * Turns a Boolean result into an app-selection dialog. invoke hides the fragment's loading state,
 * then builds an AppSelectDialogFragment from the values captured in the constructor and hands it
 * to the fragment's child fragment manager under tag, returning Unit.
 */
package app.ui2;

import android.os.Bundle;

import app.util.TaggedHolder;
import com.tellevo.file.fragment.AppSelectDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppSelectCallback implements Function1 {
    public final FileBrowserFragment2 fragment;

    public final boolean androidData;

    public final String path;

    public final String tag;

    public final g00.v_2 listener;

    public final int requestCode;

    /**
     * All six values are stored unchanged, and invoke reads them later, so they describe the
     * request as it stood when the callback was created.
     */
    public AppSelectCallback(final FileBrowserFragment2 fileListFragment, final boolean androidData, final String path, final String tag, final g00.v_2 listener, final int requestCode) {
        this.fragment = fileListFragment;
        this.androidData = androidData;
        this.path = path;
        this.tag = tag;
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(final Object obj) {
        final Boolean showBatch = (Boolean) obj;
        final boolean copyPending = FileBrowserFragment2.copyPending;
        FileBrowserFragment2 fragment = this.fragment;
        fragment.hideLoading();
        // hideLoading has already run, so a null argument still clears the loading state before
        // this check throws.
        Intrinsics.checkNotNull(showBatch);
        final boolean showBatchButton = showBatch;
        final AppSelectDialogFragment dialogFragment = new AppSelectDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("androidData", androidData);
        bundle.putBoolean("showBatchButton", showBatchButton);
        // With a null path the "path" key is left out of the bundle entirely, rather than stored
        // as null.
        if (path != null) {
            bundle.putString("path", path);
        }
        dialogFragment.setArguments(bundle);
        // The listener pairs requestCode, the incoming listener and the owning fragment with the
        // dialog itself.
        dialogFragment.listener = new TaggedHolder(requestCode, 6, dialogFragment, listener, fragment);
        dialogFragment.D(fragment.getChildFragmentManager(), tag);
        return Unit.INSTANCE;
    }
}
