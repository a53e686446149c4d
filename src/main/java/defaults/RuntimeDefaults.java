/*
 * The default runtime settings read when a pipeline holder (DataHolder kind 24) is built; callers
 * only read DEFAULT.
 */
package defaults;

public final class RuntimeDefaults {
    public static final RuntimeDefaults DEFAULT = new RuntimeDefaults();

    private RuntimeDefaults() {
    }
}
