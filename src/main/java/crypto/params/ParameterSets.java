/*
 * Defines sixteen fixed parameter sets keyed by oid. Each set pairs a key size in bytes, a word
 * width w and a digest with the derived counts len and shift. create computes the derived values,
 * the static block builds every set once and registers it in PARAMS_BY_OID, and fromOid looks a
 * set up by its number.
 */
package crypto.params;

import collect.IntKeyMap;

import hashid.HashId;

import hashids.HashIds;

import app.bytes.ByteWordUtils;

public final class ParameterSets {

    public static ParameterSets create(
            int oid,
            int keySize,
            int w,
            HashId digest
    ) {

        // word counts for the key bytes and for their checksum
        int len1 = (8 * keySize + w - 1) / w;
        // len2 covers the largest possible checksum, (2^w - 1) * len1, which is 3 * 128 = 384 for
        // w = 2. Its bitLength is converted to w-bit words, rounded up.
        int len2 = (ByteWordUtils.bitLength(((1 << w) - 1) * len1) + w - 1)
                / w;

        // len is the total word count, and shift is 16 minus the checksum's width, len2 * w.
        return new ParameterSets(oid, keySize, w, len1 + len2, 16 - len2 * w, digest);
    }

    public static ParameterSets fromOid(final int oid) {

        return (ParameterSets) PARAMS_BY_OID.get(oid);
    }

    public static final IntKeyMap PARAMS_BY_OID;

    public static final ParameterSets PARAM_SET_W2;

    static {

        HashId shake128 = HashIds.SHAKE128;

        HashId shake256 = HashIds.SHAKE256;

        // Sets 1 to 8 use SHAKE128 and sets 9 to 16 use SHAKE256. Within each digest, four 32-byte
        // and four 24-byte key sets cycle w through 1, 2, 4 and 8.
        final ParameterSets sphincs256shakePlusW_1 = create(1, 32, 1, shake128);
        PARAM_SET_W2 = create(2, 32, 2, shake128);
        final ParameterSets sphincs256shakePlusW_4 = create(3, 32, 4, shake128);
        final ParameterSets sphincs256shakePlusW_8 = create(4, 32, 8, shake128);

        final ParameterSets sphincs192shakePlusW_1 = create(5, 24, 1, shake128);
        final ParameterSets sphincs192shakePlusW_2 = create(6, 24, 2, shake128);
        final ParameterSets sphincs192shakePlusW_4 = create(7, 24, 4, shake128);
        final ParameterSets sphincs192shakePlusW_8 = create(8, 24, 8, shake128);

        final ParameterSets sphincs256shake256W_1 = create(9, 32, 1, shake256);
        final ParameterSets sphincs256shake256W_2 = create(10, 32, 2, shake256);
        // The locals named W16 and W256 hold w = 4 and w = 8. Registration uses the oid field, not
        // the local name.
        final ParameterSets sphincs256shake256W16 = create(11, 32, 4, shake256);
        final ParameterSets sphincs256shake256W256 = create(12, 32, 8, shake256);

        final ParameterSets sphincs192shake256W_1 = create(13, 24, 1, shake256);
        final ParameterSets sphincs192shake256W_2 = create(14, 24, 2, shake256);
        final ParameterSets sphincs192shake256W16 = create(15, 24, 4, shake256);
        final ParameterSets sphincs192shake256W256 = create(16, 24, 8, shake256);

        IntKeyMap aMap = new IntKeyMap(1);

        aMap.put(sphincs256shakePlusW_1.oid, sphincs256shakePlusW_1);
        aMap.put(PARAM_SET_W2.oid, PARAM_SET_W2);
        aMap.put(sphincs256shakePlusW_4.oid, sphincs256shakePlusW_4);
        aMap.put(sphincs256shakePlusW_8.oid, sphincs256shakePlusW_8);

        aMap.put(sphincs192shakePlusW_1.oid, sphincs192shakePlusW_1);
        aMap.put(sphincs192shakePlusW_2.oid, sphincs192shakePlusW_2);
        aMap.put(sphincs192shakePlusW_4.oid, sphincs192shakePlusW_4);
        aMap.put(sphincs192shakePlusW_8.oid, sphincs192shakePlusW_8);

        aMap.put(sphincs256shake256W_1.oid, sphincs256shake256W_1);

        aMap.put(sphincs256shake256W_2.oid, sphincs256shake256W_2);
        aMap.put(sphincs256shake256W16.oid, sphincs256shake256W16);
        aMap.put(sphincs256shake256W256.oid, sphincs256shake256W256);

        aMap.put(sphincs192shake256W_1.oid, sphincs192shake256W_1);
        aMap.put(sphincs192shake256W_2.oid, sphincs192shake256W_2);
        aMap.put(sphincs192shake256W16.oid, sphincs192shake256W16);
        aMap.put(sphincs192shake256W256.oid, sphincs192shake256W256);

        PARAMS_BY_OID = aMap;
    }

    public final int oid;
    public final int keySize;
    public final int w;
    public final int len;
    public final int shift;
    public final HashId digest;

    public ParameterSets(
            int oid,
            int keySize,
            int w,
            int len,
            int shift,
            HashId digest
    ) {
        this.oid = oid;
        this.keySize = keySize;
        this.w = w;
        this.len = len;
        this.shift = shift;
        this.digest = digest;
    }

    /**
     * Equality and hashCode both use only oid, so two sets with the same oid match even if their
     * other fields differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParameterSets)) {
            return false;
        }
        ParameterSets that = (ParameterSets) o;
        return this.oid == that.oid;
    }

    @Override
    public int hashCode() {

        return this.oid;
    }
}
