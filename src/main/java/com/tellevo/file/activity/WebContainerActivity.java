/*
 * Starts WebContainerActivity with type_id 4 and the given url as extras, and does nothing when
 * the calling activity is null.
 */
package com.tellevo.file.activity;

import android.app.Activity;
import android.content.Intent;

public class WebContainerActivity extends FragmentContainerActivity {

    public static void startWebActivity(Activity activity,String url)
    {
        if (activity != null) {
            Intent intent = new Intent(activity, WebContainerActivity.class);
            intent.putExtra("type_id", 4);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        }
    }
}
