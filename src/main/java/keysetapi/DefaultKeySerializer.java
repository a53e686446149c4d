package keysetapi;

/**
 * The lenient serializer the keyset handle copy uses when keysets are not validated on parsing:
 * the same registry behaviour, made for a kind.
 */
public class DefaultKeySerializer extends KeySerializer {
    public final int kind;

    public DefaultKeySerializer(int kind) {
        this.kind = kind;
    }
}
