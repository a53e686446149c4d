/*
 * Stateless SearchState marker with a shared INSTANCE constant.
 */
package app.search;

public final class ClearedSearch implements SearchState {
    public static final ClearedSearch INSTANCE = new ClearedSearch();
}
