/* Stand-in for the Schema of Cronet's shaded protobuf under its short name (not served): writes a message to the writer it is given. */
package org.chromium.net.internal.com.google.protobuf;

public interface e0_2 {
    void d(Object message, Object writer);

    void f(Object message, Object writer);
}
