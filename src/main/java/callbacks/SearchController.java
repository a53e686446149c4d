/*
 * Controller of the search box of the all-files filter screen. AllFilesFilterActivity keeps a
 * field of this type but never sets or uses it, so it declares nothing.
 */
package callbacks;

public final class SearchController {
}
