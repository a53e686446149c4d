/*
 * Stand-in for InvalidProtocolBufferException of the app's protobuf-lite copy (Tink's shaded
 * runtime) under its short name b0_2: it is the served InvalidProtocolBufferException, made from
 * the served runtime's parse failure that the copy's parse calls hand on.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class b0_2 extends InvalidProtocolBufferException {
    public b0_2(IOException cause) {
        super(cause.getMessage(), cause);
    }
}
