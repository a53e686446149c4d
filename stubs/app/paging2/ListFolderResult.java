/*
 * Stands in for the Dropbox SDK's ListFolderResult: the page of a folder listing, the response
 * the sync code reads as a folder list response.
 */
package app.paging2;

public class ListFolderResult extends FolderListResponse {
}
