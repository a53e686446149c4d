/*
 * One attribute of an element of a binary XML file (an APK's manifest) as FileHelper reads it:
 * its namespace, name and value as text (a string of the pool, a number, an id or the raw type
 * and data). kind and the flag are kept as the callers give them.
 */
package app.holder;

public final class ConflictResolveTask {
    public final int kind;
    public final boolean flag;
    public String namespace;
    public String name;
    public String value;

    public ConflictResolveTask(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
