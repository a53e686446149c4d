/* Stand-in for Glide's asset path fetchers under one short name (the app carries its own copy of Glide's engine): opens an asset as an AssetFileDescriptor (kind 0) or an InputStream (kind 1), and closes it on cleanup. */
package com.bumptech.glide.load.data;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.bumptech.glide.l_2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class j_2 implements d_2 {
    /** Glide's DataSource.LOCAL, as ordinal + 1. */
    private static final int LOCAL = 1;

    private final AssetManager assetManager;
    private final String assetPath;
    private final int kind;
    private Object data;

    public j_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }

    @Override
    public Class a() {
        return kind == 0 ? AssetFileDescriptor.class : InputStream.class;
    }

    @Override
    public void b() {
        Object opened = data;
        if (opened == null) {
            return;
        }
        try {
            ((Closeable) opened).close();
        } catch (IOException ignored) {
            // Nothing to do when closing fails.
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public int d() {
        return LOCAL;
    }

    @Override
    public void e(l_2 priority, c_2 callback) {
        try {
            data = kind == 0 ? assetManager.openFd(assetPath) : assetManager.open(assetPath);
        } catch (IOException e) {
            callback.c(e);
            return;
        }
        callback.f(data);
    }
}
