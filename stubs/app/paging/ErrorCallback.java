/*
 * Stands in for the Paging library's hook that rethrows a load error unchecked; it never returns
 * normally.
 */
package app.paging;

public interface ErrorCallback {
    Object throwUndeclared(PagingError error);
}
