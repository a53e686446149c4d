/*
 * Stands in for the Dropbox SDK's serializers of route errors under the name the Dropbox client
 * uses: one constant per route error type, naming it.
 */
package app.paging2;

public final class ErrorSerializer {
    public static final ErrorSerializer CREATE_FOLDER_ERROR = new ErrorSerializer("CreateFolderError");
    public static final ErrorSerializer DELETE_ERROR = new ErrorSerializer("DeleteError");
    public static final ErrorSerializer LIST_FOLDER_ERROR = new ErrorSerializer("ListFolderError");
    public static final ErrorSerializer LIST_FOLDER_CONTINUE_ERROR = new ErrorSerializer("ListFolderContinueError");
    public static final ErrorSerializer RELOCATION_ERROR = new ErrorSerializer("RelocationError");
    public static final ErrorSerializer SEARCH_ERROR = new ErrorSerializer("SearchError");
    public static final ErrorSerializer THUMBNAIL_ERROR = new ErrorSerializer("ThumbnailError");

    public final String typeName;

    private ErrorSerializer(String typeName) {
        this.typeName = typeName;
    }
}
