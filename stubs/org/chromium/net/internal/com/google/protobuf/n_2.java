/* Stand-in for the Internal class of Cronet's shaded protobuf under its short name (not served): a is its empty byte array. */
package org.chromium.net.internal.com.google.protobuf;

public final class n_2 {
    public static final byte[] a = new byte[0];

    private n_2() {
    }
}
