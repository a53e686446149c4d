/*
 * Stands in for the Paging library's load request as a page handler receives it; callers only
 * pass it on.
 */
package app.paging;

public class PageRequest {
}
