package dialog;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.tellevo.officereader.OfficeReaderActivity;

/**
 * Result of the office reader's document picker (kind 27): a picked document is opened; with
 * none picked the reader has nothing to show and closes.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Object result) {
        OfficeReaderActivity activity = (OfficeReaderActivity) owner;
        if (result instanceof Uri) {
            activity.openDocument((Uri) result);
        } else {
            activity.finish();
        }
    }
}
