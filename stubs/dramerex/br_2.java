// Stands in for the builder of the ads SDK's signals message (obfuscated, not served) under its short name: d sets the SDK
// version, b builds the (empty) message.
package dramerex;

public final class br_2 {
    private long version;

    public br_2 d(long version) {
        this.version = version;
        return this;
    }

    public ci b() {
        return new ci(new byte[0], version);
    }
}
