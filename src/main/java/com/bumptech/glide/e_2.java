/*
 * A helper under the short name e_2 in the app's renamed Glide package: b(context, path) is the
 * folder at path as the folder and file choosers list it (the path is already the one they can
 * read, with Android/data and obb mapped).
 */
package com.bumptech.glide;

import android.content.Context;

import java.io.File;

public final class e_2 {
    private e_2() {
    }

    public static File b(Context context, String path) {
        return new File(path);
    }
}
