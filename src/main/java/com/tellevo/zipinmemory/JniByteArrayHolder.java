/*
 * Declares two native methods, backed by the "mholder" library: one returns a possibly null
 * ByteBuffer for a size, the other takes a buffer back.
 */
package com.tellevo.zipinmemory;

import java.nio.ByteBuffer;

import runtime.ConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JniByteArrayHolder {

    public static final @NotNull Marker INSTANCE = new Marker(0);

    static {
        // Runs once when the class initializes; if the library can't be loaded, the class fails to
        // initialize and no native method can run.
        System.loadLibrary("mholder");
    }

    public JniByteArrayHolder() { }

    public final native @Nullable ByteBuffer allocate(int size);

    public final native void freeBuffer(@NotNull ByteBuffer bb);

    public JniByteArrayHolder(int i) { }

    public static final class Marker {
        public Marker() { }

        public Marker(ConstructorMarker marker) { }

        public Marker(int i) { }
    }
}
