package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class TransferCheckClickListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public TransferCheckClickListener(TransferCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the activity's locationPermissions to locationPermissionLauncher; nothing else
        // happens on click.
        TransferCheckActivity activity = this.activity;
        activity.locationPermissionLauncher.a(activity.locationPermissions);
    }
}
