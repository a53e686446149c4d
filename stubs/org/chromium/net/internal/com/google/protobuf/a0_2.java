/* Stand-in for a message of Cronet's shaded protobuf under its short name (not served): its serialized size as its schema counts it. */
package org.chromium.net.internal.com.google.protobuf;

public interface a0_2 {
    int b(e0_2 schema);
}
