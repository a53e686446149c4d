/*
 * Opens the system internal storage settings screen on click, but only when
 * FileUtil2.canResolveIntent returns true for that action against the stored activity; the launch
 * itself goes through the host fragment.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import app.core.FileUtil2;

public final class StorageSettingsClickListener implements View.OnClickListener {
    public StorageSettingsClickListener(final HashFragment host, final androidx.fragment.app.o0 activity) {
        super();
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
        if (FileUtil2.canResolveIntent(this.activity, intent)) {
            // If the check fails, the click is silently ignored.
            this.host.startActivity(intent);
        }
    }

    public final HashFragment host;
    public final androidx.fragment.app.o0 activity;
}
