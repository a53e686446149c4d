// Stands in for Tink's OutputPrefixType proto enum under a renamed name: how a key's output is
// prefixed (TINK, LEGACY, RAW, CRUNCHY).
package keyformat;

import keyset.OutputKind;

public class PrefixType extends OutputKind {
    public static final PrefixType TINK = new PrefixType("TINK", 1);
    public static final PrefixType LEGACY = new PrefixType("LEGACY", 2);
    public static final PrefixType RAW = new PrefixType("RAW", 3);
    public static final PrefixType CRUNCHY = new PrefixType("CRUNCHY", 4);

    protected PrefixType(String name, int number) {
        super(name, number);
    }
}
