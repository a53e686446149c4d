package keysetapi;

/**
 * A key of the app's keyset handle copy (Tink's Key): its id requirement (null when its output has
 * no prefix). REGISTRY is the shared registry that parses key serializations into keys and back.
 */
public abstract class ParsedKey {
    public static final KeySerializer REGISTRY = new KeySerializer();

    public abstract Integer getIdRequirement();
}
