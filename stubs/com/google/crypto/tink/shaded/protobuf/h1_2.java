// Stand-in for a class of an outside library's logging encoder table under the short name the callers use (not in the
// served tink-android's shaded protobuf): only its class is used, as the key that app.common.ByteArrayMapper registers
// TinkProtobufTypeEncoder for.
package com.google.crypto.tink.shaded.protobuf;

public final class h1_2 {
}
