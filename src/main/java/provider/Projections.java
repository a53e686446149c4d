/*
 * The column set the text viewer asks a content uri for when it looks up the file's path: the
 * file path column (_data) that UriUtil reads.
 */
package provider;

public final class Projections {
    public static final String[] PROJECTION = {"_data"};

    private Projections() {
    }
}
