/* Stand-in for a message of Cronet's shaded protobuf under its short name (not served): its serialized size (d) and writing itself to an output (i). */
package org.chromium.net.internal.com.google.protobuf;

public interface y0_2 {
    int d();

    void i(Object output);
}
