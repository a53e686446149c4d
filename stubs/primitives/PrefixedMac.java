/*
 * Stand-in for Tink's prefixed MAC under the name the callers use: a MAC whose tags carry the
 * key's output prefix; SUFFIX is the one-byte format version that legacy keys append to the data
 * before it is tagged.
 */
package primitives;

public class PrefixedMac {
    public static final byte[] SUFFIX = {0};
}
