// Stands in for a protobuf enum value of Tink's key proto (the app's renamed Tink copy): a named,
// numbered constant. PrefixType and ProtoEnum are the kinds the key code uses.
package keyset;

public class OutputKind {
    public final String name;
    public final int number;

    protected OutputKind(String name, int number) {
        this.name = name;
        this.number = number;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
