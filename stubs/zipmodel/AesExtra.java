/*
 * Stand-in for zip4j's AESExtraDataRecord under the name the app's copy of zip4j uses: the AES
 * extra field of an entry. Enum values are held as ordinal + 1 (signature: HeaderSignature,
 * version: AesVersion, strength: AesKeyStrength, compressionMethod: CompressionMethod).
 */
package zipmodel;

public class AesExtra {
    public int signature = 12;
    public int dataSize = 7;
    public int version = 2;
    public String vendor = "AE";
    public int strength = 3;
    public int compressionMethod = 2;
}
