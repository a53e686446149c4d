/*
 * Stand-in for Parser of the app's protobuf-lite copy (Tink's shaded runtime) under its short name
 * t0_2: the type of a message's parser as the message hands it to the runtime. Nothing is called
 * through it; the runtime (v_2) parses with the served parser of the message.
 */
package com.google.crypto.tink.shaded.protobuf;

public interface t0_2 {
}
