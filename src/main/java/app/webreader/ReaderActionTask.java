/*
 * Runnable that carries out one JsBridge request on the main thread, chosen by mode. Mode 0 opens
 * text as a link, 1 hides the progress bar and shows text as a message, and any other value copies
 * text to the clipboard. Every branch first returns quietly if the activity is finishing or
 * destroyed, so a late call from the page does nothing on a closed screen.
 */
package app.webreader;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ProgressBar;

import com.tellevo.officereader.OfficeReaderActivity;
import com.tellevo.officereader.R;

import util.ToastUtils;

public final class ReaderActionTask implements Runnable {
    /**
     * JsBridge passes 0 for a link, 1 for an error message and 2 for text to copy.
     */
    public final int mode;

    public final JsBridge bridge;
    public final String text;

    public ReaderActionTask(JsBridge jsBridge, String text, int mode) {
        this.mode = mode;
        this.bridge = jsBridge;
        this.text = text;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String text = this.text;
        JsBridge jsBridge = this.bridge;
        switch (mode) {
            case 0:
                OfficeReaderActivity officeReaderActivity = jsBridge.activity;
                if (!officeReaderActivity.isFinishingOrDestroyed()) {
                    Uri uri = Uri.parse(text);
                    // BROWSABLE limits handlers to activities that accept links from a browser. If
                    // none exists, the ActivityNotFoundException becomes the pick-unavailable
                    // toast instead of a crash.
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    try {
                        officeReaderActivity.startActivity(intent);
                        return;
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.show(officeReaderActivity, R.string.office_reader_pick_unavailable);
                        return;
                    }
                }
                return;
            case 1:
                OfficeReaderActivity messageActivity = jsBridge.activity;
                if (messageActivity.isFinishingOrDestroyed()) {
                    return;
                }
                ((ProgressBar) messageActivity.binding.progressBar).setVisibility(8);
                messageActivity.showMessage(text);
                return;
            default:
                OfficeReaderActivity clipboardActivity = jsBridge.activity;
                if (clipboardActivity.isFinishingOrDestroyed()) {
                    return;
                }
                // A null clipboard service drops the copy silently, with neither toast.
                ClipboardManager clipboardManager = (ClipboardManager) clipboardActivity.getSystemService("clipboard");
                if (clipboardManager == null) {
                    return;
                }
                try {
                    // The clip gets an empty label. A RuntimeException from setPrimaryClip becomes
                    // the copy-failed toast rather than escaping on the main thread.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", text));
                } catch (RuntimeException e) {
                    ToastUtils.show(clipboardActivity, R.string.office_reader_copy_failed);
                    return;
                }
                // Success is toasted only up to API 32; from API 33 the platform shows its own
                // clipboard confirmation.
                if (Build.VERSION.SDK_INT > 32) {
                    return;
                }
                ToastUtils.show(clipboardActivity, R.string.office_reader_copy_succeeded);
                return;
        }
    }
}
