/*
 * Stands in for the Dropbox SDK's ListFolderArg (not public in the SDK) under the name the Dropbox
 * client uses: the folder to list and the listing's options, as the SDK names them.
 */
package app.paging2;

public class ListFolderArg {
    public final String path;
    public final boolean recursive;
    public final boolean includeMediaInfo;
    public final boolean includeDeleted;
    public final boolean includeHasExplicitSharedMembers;
    public final boolean includeMountedFolders;
    public final Long limit;
    public final Object sharedLink;
    public final Object includePropertyGroups;
    public final boolean includeNonDownloadableFiles;

    public ListFolderArg(String path, boolean recursive, boolean includeMediaInfo, boolean includeDeleted,
            boolean includeHasExplicitSharedMembers, boolean includeMountedFolders, Long limit, Object sharedLink,
            Object includePropertyGroups, boolean includeNonDownloadableFiles) {
        this.path = path;
        this.recursive = recursive;
        this.includeMediaInfo = includeMediaInfo;
        this.includeDeleted = includeDeleted;
        this.includeHasExplicitSharedMembers = includeHasExplicitSharedMembers;
        this.includeMountedFolders = includeMountedFolders;
        this.limit = limit;
        this.sharedLink = sharedLink;
        this.includePropertyGroups = includePropertyGroups;
        this.includeNonDownloadableFiles = includeNonDownloadableFiles;
    }
}
