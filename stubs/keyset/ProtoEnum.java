// Stands in for Tink's KeyMaterialType proto enum under a renamed name, as the key serializers pass
// it where a prefix-type value is taken: KEY_MATERIAL is symmetric key material.
package keyset;

import keyformat.PrefixType;

public class ProtoEnum extends PrefixType {
    public static final ProtoEnum KEY_MATERIAL = new ProtoEnum("SYMMETRIC", 1);
    /** Key material held by a remote KMS (the KMS AEAD keys). */
    public static final ProtoEnum REMOTE = new ProtoEnum("REMOTE", 4);

    protected ProtoEnum(String name, int number) {
        super(name, number);
    }
}
