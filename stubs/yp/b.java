// Stand-in for the code scanner client under its short name: the activity (a) and options it scans with, handing
// on to the real GmsBarcodeScanning client; a(...) records a scan event, which the stand-in only drops.
package yp;

import androidx.fragment.app.FragmentActivity;

import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;

public final class b {
    public final FragmentActivity a;
    public final GmsBarcodeScanner scanner;

    public b(FragmentActivity activity, xp.a_2 options) {
        this.a = activity;
        this.scanner = GmsBarcodeScanning.getClient(activity, options.options);
    }

    public final void a(long elapsedRealtime, int code, long currentTime) {
    }
}
