/*
 * Receives calls from page JavaScript through its JavascriptInterface methods, checks, trims and
 * limits their arguments, and hands the real work to ReaderActionTask or ReaderStatusTask on the
 * main thread. JsBridge picks the task mode per call: ReaderActionTask 0 opens a link, 1 shows an
 * error, 2 copies text. ReaderStatusTask 0 hides the progress bar, 1 and 2 report copy success or
 * failure. Calls that fail a check are dropped without any reply to the script.
 */
package app.webreader;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.tellevo.officereader.OfficeReaderActivity;
import com.tellevo.officereader.R;

import java.util.Locale;
import java.util.Objects;

public final class JsBridge {
    public final OfficeReaderActivity activity;
    /**
     * Bound to the main looper, so the bridge can be built on any thread and still post its tasks
     * to the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public JsBridge(OfficeReaderActivity officeReaderActivity) {
        this.activity = officeReaderActivity;
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, not the main one. UI work
     * runs inline when already on the main looper and is posted otherwise.
     */
    public final void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            this.handler.post(runnable);
        }
    }

    @JavascriptInterface
    public void copyText(String text) {
        if (text == null) {
            return;
        }
        if (text.isEmpty()) {
            return;
        }
        // Text over 2,000,000 characters is dropped like null or empty text, with no failure
        // callback.
        if (text.length() > 2_000_000) {
            return;
        }
        runOnMainThread(new ReaderActionTask(this, text, 2));
    }

    @JavascriptInterface
    public String getCopyLabel() {
        // Falls back to an empty string so the script never receives null.
        String label = this.activity.getString(R.string.office_reader_copy_label);
        if (label == null) {
            return "";
        }
        return label;
    }

    @JavascriptInterface
    public void onCopyFailed() {
        OfficeReaderActivity officeReaderActivity = this.activity;
        Objects.requireNonNull(officeReaderActivity);
        runOnMainThread(new ReaderStatusTask(officeReaderActivity, 2));
    }

    @JavascriptInterface
    public void onCopySucceeded() {
        OfficeReaderActivity officeReaderActivity = this.activity;
        Objects.requireNonNull(officeReaderActivity);
        runOnMainThread(new ReaderStatusTask(officeReaderActivity, 1));
    }

    @JavascriptInterface
    public void onError(String error) {
        String message;
        if (error == null) {
            message = "";
        } else {
            message = error.trim();
        }
        // Trimming comes before the 4096-character cut. Null or whitespace-only input ends as the
        // default message, e.g. null becomes "" and then "Office preview failed".
        if (message.length() > 4096) {
            message = message.substring(0, 4096);
        }
        if (message.isEmpty()) {
            message = "Office preview failed";
        }
        runOnMainThread(new ReaderActionTask(this, message, 1));
    }

    @JavascriptInterface
    public void onReady() {
        OfficeReaderActivity officeReaderActivity = this.activity;
        Objects.requireNonNull(officeReaderActivity);
        runOnMainThread(new ReaderStatusTask(officeReaderActivity, 0));
    }

    @JavascriptInterface
    public void openExternalLink(String url) {
        if (url == null) {
            return;
        }
        String trimmed = url.trim();
        if (trimmed.isEmpty()) {
            return;
        }
        if (trimmed.length() > 2048) {
            return;
        }
        // The scheme check is case-insensitive via Locale.ROOT, so an upper-case "HTTPS:" prefix
        // passes, but the trimmed text in its original case is what gets opened. Any other scheme
        // is ignored silently.
        String lowerUrl = trimmed.toLowerCase(Locale.ROOT);
        if (lowerUrl.startsWith("http://") || lowerUrl.startsWith("https://") || lowerUrl.startsWith("mailto:") || lowerUrl.startsWith("tel:")) {
            runOnMainThread(new ReaderActionTask(this, trimmed, 0));
        }
    }
}
