/*
 * Stand-in for google-http-client's StreamingContent under the short name z_2: a writes the
 * content to the stream (writeTo, which hands on to a).
 */
package com.google.api.client.util;

import java.io.IOException;
import java.io.OutputStream;

public interface z_2 extends StreamingContent {
    void a(OutputStream out) throws IOException;

    @Override
    default void writeTo(OutputStream out) throws IOException {
        a(out);
    }
}
