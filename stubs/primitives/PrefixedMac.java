/*
 * Stand-in for Tink's prefixed MAC under the name the callers use: a MAC whose tags carry the
 * key's output prefix; SUFFIX is the one-byte format version that legacy keys append to the data
 * before it is tagged. prf is the keyed function under it (the AES engine of an AES-CMAC key or
 * the HMAC holder of an HMAC key), outputPrefix the key's output prefix and legacySuffix what is
 * appended to the data (SUFFIX for the legacy variant, else nothing).
 */
package primitives;

public class PrefixedMac {
    public static final byte[] SUFFIX = {0};

    public Object prf;
    public byte[] outputPrefix = new byte[0];
    public byte[] legacySuffix = new byte[0];
}
