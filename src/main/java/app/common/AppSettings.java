/*
 * Settings target of the app list; showDetails opens the system's details page of an installed
 * app. The same short name is also a window insets listener (the PDF reader's toolbar listener),
 * taking and giving the insets as ClearSizeListener; the real call hands them on wrapped.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import viewcompat.ClearSizeListener;

public interface AppSettings extends OnApplyWindowInsetsListener {
    static void showDetails(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    ClearSizeListener onApplyWindowInsets(View view, ClearSizeListener insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new ClearSizeListener(insets)).insets;
    }
}
