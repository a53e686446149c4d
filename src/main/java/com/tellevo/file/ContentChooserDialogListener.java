/*
 * Dialog button handler for ContentChooserActivity with two behaviours chosen by kind. Kind 0
 * finishes the activity with result code 0 and its resultIntent. Any other kind opens this app's
 * details page in system settings.
 */
package com.tellevo.file;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class ContentChooserDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ContentChooserActivity activity;

    public ContentChooserDialogListener(ContentChooserActivity contentChooserActivity, int i) {
        this.kind = i;
        this.activity = contentChooserActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        ContentChooserActivity context = this.activity;
        switch (kind) {
            case 0:
                context.setResult(0, context.intent);
                context.finish();
                break;
            default:
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from getPackageName points the settings screen at this
                // app. The activity keeps running afterwards.
                localIntent.setData(Uri.parse("package:" + context.getPackageName()));
                context.startActivity(localIntent);
                break;
        }
    }
}
