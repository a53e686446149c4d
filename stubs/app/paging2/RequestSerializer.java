/*
 * Stands in for the Dropbox SDK's serializers of route arguments and results under the name the
 * Dropbox client uses: one constant per route argument or result type, naming it.
 */
package app.paging2;

public final class RequestSerializer {
    public static final RequestSerializer CREATE_FOLDER_ARG = new RequestSerializer("CreateFolderArg");
    public static final RequestSerializer CREATE_FOLDER_RESULT = new RequestSerializer("CreateFolderResult");
    public static final RequestSerializer DELETE_ARG = new RequestSerializer("DeleteArg");
    public static final RequestSerializer DELETE_RESULT = new RequestSerializer("DeleteResult");
    public static final RequestSerializer LIST_FOLDER_ARG = new RequestSerializer("ListFolderArg");
    public static final RequestSerializer LIST_FOLDER_CONTINUE_ARG = new RequestSerializer("ListFolderContinueArg");
    public static final RequestSerializer LIST_FOLDER_RESULT = new RequestSerializer("ListFolderResult");
    public static final RequestSerializer RELOCATION_ARG = new RequestSerializer("RelocationArg");
    public static final RequestSerializer RELOCATION_RESULT = new RequestSerializer("RelocationResult");
    public static final RequestSerializer SEARCH_CONTINUE_ARG = new RequestSerializer("SearchV2ContinueArg");
    public static final RequestSerializer SEARCH_RESULT = new RequestSerializer("SearchV2Result");
    public static final RequestSerializer THUMBNAIL_RESULT = new RequestSerializer("FileMetadata");

    /**
     * The type's name is all this stub keeps; the SDK's serializers write and read their type as
     * JSON, and these constants can do neither.
     */
    public final String typeName;

    private RequestSerializer(String typeName) {
        this.typeName = typeName;
    }
}
