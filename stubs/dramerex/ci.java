// Stands in for the ads SDK's signals message (a protobuf message of the obfuscated SDK, not served) under its short name:
// the message kept as the bytes it came in (a parses, D starts a builder) and the SDK version it was built for.
package dramerex;

public final class ci {
    public final byte[] bytes;
    public final long version;

    ci(byte[] bytes, long version) {
        this.bytes = bytes;
        this.version = version;
    }

    /** The message from its bytes; registry is the extension registry (bt0). */
    public static ci a(byte[] bytes, bt0 registry) throws ps1 {
        if (bytes == null) {
            throw new ps1("no message");
        }
        return new ci(bytes.clone(), 0L);
    }

    public static br_2 D() {
        return new br_2();
    }
}
