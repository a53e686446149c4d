/*
 * Stands in for the Paging library's load function: answers one load request.
 */
package app.paging;

public interface PageHandler {
    Object dispatch(PageRequest request);
}
