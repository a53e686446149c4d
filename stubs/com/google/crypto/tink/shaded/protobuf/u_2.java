/*
 * Stand-in for the default-instance parser of the app's protobuf-lite copy (Tink's shaded runtime)
 * under its short name u_2: a message answers the runtime's parser request with one. It is built
 * without the message, so the runtime (v_2) hands parsing on to the served
 * GeneratedMessageLite.DefaultInstanceBasedParser over the message's default instance.
 */
package com.google.crypto.tink.shaded.protobuf;

public final class u_2 implements t0_2 {
    public u_2() {
    }
}
