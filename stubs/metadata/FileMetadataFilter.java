// Stand-in for a Dropbox SDK value under the name the callers use: NONE, the filter that adds nothing to a request;
// the one caller only holds it.
package metadata;

public final class FileMetadataFilter {
    public static final FileMetadataFilter NONE = new FileMetadataFilter();

    private FileMetadataFilter() {
    }
}
