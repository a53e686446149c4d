/*
 * Stand-in for a Base32 codec under the name the transfer screen uses: createInstance() gives a
 * codec, encode(bytes) the Base32 text as bytes. Hands on to commons-codec's Base32.
 */
package utils;

public final class Base32 {
    private final org.apache.commons.codec.binary.Base32 codec = new org.apache.commons.codec.binary.Base32();

    private Base32() {
    }

    public static Base32 createInstance() {
        return new Base32();
    }

    public byte[] encode(byte[] data) {
        return codec.encode(data);
    }
}
