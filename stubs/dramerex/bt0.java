// Stands in for protobuf's generated extension registry as the ads SDK's copy names it (obfuscated, not served): the registry
// a message is parsed with; the stand-in message has no extensions, so it holds nothing.
package dramerex;

public final class bt0 {
    private static final bt0 INSTANCE = new bt0();

    private bt0() {
    }

    public static bt0 a() {
        return INSTANCE;
    }
}
