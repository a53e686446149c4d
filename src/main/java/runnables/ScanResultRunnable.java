/*
 * Posted by ZxingActivity.handleScanResult for a scanned text that is no link it handles itself
 * (kind 28): the text is shown in the QR result dialog titled qrcode_result, as Whale does for the
 * same case (UrlTask kind 1).
 */
package runnables;

import androidx.fragment.app.FragmentActivity;

import app.ui2.TextDialogFragment2;

import com.tellevo.file.R;

public final class ScanResultRunnable implements Runnable {
    public final int kind;
    public final FragmentActivity activity;
    public final String text;

    public ScanResultRunnable(int kind, FragmentActivity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        // Work posted after the activity has closed shows nothing.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        TextDialogFragment2.showTextDialog(activity, activity.getString(R.string.qrcode_result), text);
    }
}
