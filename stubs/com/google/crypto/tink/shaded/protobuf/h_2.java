/*
 * Stand-in for ByteString of the app's protobuf-lite copy (Tink's shaded runtime) under its short
 * name h_2: it is a served ByteString, so the served runtime reads and writes it as one.
 * d(offset, bytes, size) copies a range of bytes (copyFrom, a g_2), g() gives the bytes back
 * (toByteArray).
 */
package com.google.crypto.tink.shaded.protobuf;

public abstract class h_2 extends ByteString {
    h_2() {
    }

    public static g_2 d(int offset, byte[] bytes, int size) {
        return new g_2(ByteString.copyFrom(bytes, offset, size));
    }

    public final byte[] g() {
        return toByteArray();
    }
}
