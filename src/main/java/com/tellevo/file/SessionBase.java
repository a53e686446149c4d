package com.tellevo.file;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import app.tasks2.BackgroundTask;

import com.tellevo.evvatia.EvvaTiaActivity;

import hex.ByteSource;

import java.io.File;
import java.io.FileInputStream;

/**
 * Opens the file for the hex viewer off the UI thread (kind 28): from path when it is not empty,
 * otherwise from uri through the content resolver. The opened ByteSource (length negative when
 * unknown) goes back to the viewer on the UI thread as BackgroundTask kind 27, a failure as kind
 * 28, both with a HexLoadCallback for the activity.
 */
public final class SessionBase implements Runnable {
    public final int kind;
    public final EvvaTiaActivity activity;
    public final Uri uri;
    public final String path;

    public SessionBase(int kind, EvvaTiaActivity activity, Uri uri, String path) {
        this.kind = kind;
        this.activity = activity;
        this.uri = uri;
        this.path = path;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HexLoadCallback callback = new HexLoadCallback(this.activity);
        try {
            ByteSource source;
            if (!TextUtils.isEmpty(this.path)) {
                File file = new File(this.path);
                FileInputStream input = new FileInputStream(file);
                source = new ByteSource(input.getChannel(), file.length(), file.getName(), input);
            } else {
                ParcelFileDescriptor descriptor = this.activity.getContentResolver().openFileDescriptor(this.uri, "r");
                if (descriptor == null) {
                    throw new java.io.FileNotFoundException(String.valueOf(this.uri));
                }
                FileInputStream input = new FileInputStream(descriptor.getFileDescriptor());
                source = new ByteSource(input.getChannel(), descriptor.getStatSize(), this.uri.getLastPathSegment(), descriptor);
            }
            this.activity.runOnUiThread(new BackgroundTask(27, source, callback));
        } catch (Exception e) {
            this.activity.runOnUiThread(new BackgroundTask(28, e, callback));
        }
    }
}
