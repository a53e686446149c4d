/*
 * Stand-in for Play services' LifecycleFragment under its short name: the fragment a lifecycle
 * helper lives in, which can start an activity for a result and gives its activity.
 */
package uh;

import android.app.Activity;
import android.content.Intent;

public interface h_2 {
    void startActivityForResult(Intent intent, int requestCode);

    Activity getLifecycleActivity();
}
