/*
 * Measures how long a fragment stays resumed and logs it. onResume stamps startTime. onPause sends
 * a "fragment" event with the whole seconds since then and the runtime class's simple name. For
 * example, 4,500 ms resumed gives value 4.
 */
package com.tellevo.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import analytics.EventLogger;

public class TrackedFragment extends Fragment {

    public long startTime;

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPause() {
        super.onPause();

        long durationInSeconds = (System.currentTimeMillis() - startTime) / 1000;

        Bundle bundle = new Bundle();
        bundle.putLong("value", durationInSeconds);
        bundle.putString("item_name", this.getClass().getSimpleName());
        EventLogger.logEvent("fragment", bundle);
    }

}
