/*
 * Another stateless SearchState marker, exposed through a shared INSTANCE constant.
 */
package app.search;

public final class IdleSearch implements SearchState {
    public static final IdleSearch INSTANCE = new IdleSearch();
}
