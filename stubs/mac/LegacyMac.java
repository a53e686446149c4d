// Stand-in for Tink's legacy-format MAC primitive under the name the callers use (the app carries its own copy of
// Tink's primitives): the MAC of keys stored in the legacy output format, holding the key's parsed MAC and its output
// prefix.
package mac;

public class LegacyMac {
    public final Object mac;
    public final byte[] outputPrefix;

    public LegacyMac(Object mac, byte[] outputPrefix) {
        this.mac = mac;
        this.outputPrefix = outputPrefix;
    }
}
