/*
 * Holds a raw Class and a KeyDecoder together in two final fields, both set once by the
 * constructor.
 */
package crypto.curve25519;

public final class CodecEntry {

    public final KeyDecoder converter;

    public final Class type;

    public CodecEntry(Class type, KeyDecoder converter) {
        this.converter = converter;
        this.type = type;
    }
}
