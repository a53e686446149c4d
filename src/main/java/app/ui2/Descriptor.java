package app.ui2;

/**
 * What a registry entry is registered under: its name and its type (a types.TypeInfo, whose name
 * is the second key of the registry).
 */
public final class Descriptor {
    public final String name;
    public final Object type;

    public Descriptor(String name, Object type) {
        this.name = name;
        this.type = type;
    }
}
