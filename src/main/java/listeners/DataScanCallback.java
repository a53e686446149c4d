package listeners;

import android.util.Log;

import app.cache.scan.ValueListener;
import app.ui.CleanerFragment;

/**
 * Told the result of the cleaner's Android/data walk (kind 23). The walk itself fills the size view
 * and the chart, so this only records that the data scan finished and what it reported.
 */
public final class DataScanCallback implements ValueListener {
    public final int kind;
    public final CleanerFragment fragment;

    public DataScanCallback(int kind, CleanerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onValue(String value) {
        Log.w("CleanerFragment", "scan Android data done: " + value);
    }
}
