/*
 * The type a registry entry is registered under (a Descriptor's type): its name is the second key
 * that ResourceHolder.register files the registration under.
 */
package types;

public class TypeInfo {
    public final String name;

    public TypeInfo(String name) {
        this.name = name;
    }
}
