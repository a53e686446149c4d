/*
 * Stands in for the Paging library's load callback: maps load parameters to a result.
 */
package app.paging;

public interface PagingCallback {
    Object apply(PagingParams params);
}
