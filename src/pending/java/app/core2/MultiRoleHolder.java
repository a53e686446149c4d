/*
 * Holder with several roles; kind tells them apart. It keeps two values (first, second), a
 * primary and secondary value, a target, and for lock tables a lock and its entries.
 */
package app.core2;

public class MultiRoleHolder {
    public int kind;
    public Object first;
    public Object second;
    public Object primary;
    public Object secondary;
    public Object target;
    public Object lock;
    public Object entries;

    public MultiRoleHolder(int kind) {
        this.kind = kind;
    }

    public MultiRoleHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public MultiRoleHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
