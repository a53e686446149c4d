/*
 * Stands in for the Paging library's load parameters as a paging callback receives them; callers
 * only pass them on.
 */
package app.paging;

public class PagingParams {
}
