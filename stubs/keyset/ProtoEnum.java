// Stands in for Tink's KeyMaterialType proto enum under a renamed name, as the key serializers pass
// it where a prefix-type value is taken: KEY_MATERIAL is symmetric key material.
package keyset;

import keyformat.PrefixType;

public class ProtoEnum extends PrefixType {
    public static final ProtoEnum KEY_MATERIAL = new ProtoEnum("SYMMETRIC", 2);

    protected ProtoEnum(String name, int number) {
        super(name, number);
    }
}
