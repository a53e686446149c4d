package app.perm;

/**
 * One permission declared in a parsed manifest. The kind is kept as the parser gives it.
 */
public final class PermissionRecord {
    public final int kind;

    public PermissionRecord(int kind) {
        this.kind = kind;
    }
}
