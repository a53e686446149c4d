/*
 * The fields the app lists sort by. The ordinal is what the list screens store under
 * key_app_is_sort_type, so the order must stay as it is.
 */
package app.dialog;

public enum SortType {
    NONE,
    NAME,
    LastUpdateTime,
    FirstInstallTime,
    SIGNATURES
}
