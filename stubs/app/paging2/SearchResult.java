/*
 * Stands in for the Dropbox SDK's SearchV2Result: one page of search matches, the response the
 * sync code reads as a search response.
 */
package app.paging2;

public class SearchResult extends SearchResponse {
}
