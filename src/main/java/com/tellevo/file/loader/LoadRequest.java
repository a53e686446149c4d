package com.tellevo.file.loader;

import android.content.Context;

/**
 * A folder listing request: the context it is made for and its LoadFlags.
 */
public final class LoadRequest {
    public Context context;
    public LoadFlags flags;
}
