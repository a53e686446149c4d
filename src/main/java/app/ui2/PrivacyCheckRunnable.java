/*
 * Two-step runnable. Step 0 reads the consent flag from the user preferences and, only if it is
 * set, posts step 1 to the UI thread. Any step other than 0 asks the fragment to request storage
 * permission for the activity.
 */
package app.ui2;

import android.app.Activity;
import android.content.SharedPreferences;

public final class PrivacyCheckRunnable implements Runnable {
    public final int step;
    public final FileBrowserFragment2 fragment;
    public final Activity activity;

    public PrivacyCheckRunnable(FileBrowserFragment2 fileBrowserFragment2, Activity activity, int step) {
        this.step = step;
        this.fragment = fileBrowserFragment2;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                // Step 0 checks consent, then posts step 1 to the UI thread.
                SharedPreferences sharedPreferences = this.activity.getSharedPreferences("preferences_user", 0);
                // A null preferences object counts as agreed. A missing key counts as not agreed,
                // so no permission request follows.
                boolean agreed = sharedPreferences != null ? sharedPreferences.getBoolean("key_agreedPrivacy", false) : true;
                Activity activity = this.activity;
                if (agreed) {
                    activity.runOnUiThread(new PrivacyCheckRunnable(this.fragment, activity, 1));

                    return;
                } else {
                    return;
                }
            default:
                // When posted by step 0, this runs on the UI thread.
                this.fragment.requestStoragePermission(this.activity);

                return;
        }
    }
}
