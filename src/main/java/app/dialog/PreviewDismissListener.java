/*
 * Tidies up a property dialog when it closes: it cancels the shared token, starts a background job
 * for a pending non-empty value, and clears the thumbnail and the loading indicator.
 */
package app.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import background.BackgroundTask;

import app.screen.PropertyDialogBinding;

import cancel.CancelToken;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.view.RotatingDotsDrawable;

import refs.LongArrayRef;

public final class PreviewDismissListener implements DialogInterface.OnDismissListener {
    public final CancelToken cancelToken;
    public final LongArrayRef data;
    public final PropertyDialogBinding thumbHolder;
    public final RotatingDotsDrawable indicator;
    public final JsonServerFile fileOps;

    public PreviewDismissListener(CancelToken cancelToken, LongArrayRef data, PropertyDialogBinding thumbHolder, RotatingDotsDrawable indicator, JsonServerFile fileOps) {
        this.cancelToken = cancelToken;
        this.data = data;
        this.thumbHolder = thumbHolder;
        this.indicator = indicator;
        this.fileOps = fileOps;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        AppCompatImageView thumbImg = this.thumbHolder.thumbImage;
        // Cancelling comes first, so work polling this token can stop before the views it updates
        // are cleared.
        this.cancelToken.cancel();
        LongArrayRef dataRef = this.data;
        // data.value must be a CharSequence or null; only a non-empty one starts BackgroundTask 29
        // on a new thread with fileOps and the holder.
        if (!TextUtils.isEmpty((CharSequence) dataRef.value)) {
            new Thread(new BackgroundTask(29, this.fileOps, dataRef)).start();
        }
        // 8 is View.GONE, so the cleared thumbnail takes no space.
        thumbImg.setVisibility(8);
        thumbImg.setImageDrawable(null);
        this.indicator.stop();
    }
}
