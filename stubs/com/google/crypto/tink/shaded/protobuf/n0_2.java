/* Stand-in for Tink's shaded protobuf MessageLiteOrBuilder under its short name: message builders declare it; callers reach nothing through it. */
package com.google.crypto.tink.shaded.protobuf;

public interface n0_2 {
}
