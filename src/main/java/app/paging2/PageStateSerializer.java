/*
 * Stands in for the Dropbox SDK's serializer of ListFolderContinueError under the name the page
 * state uses: serialize hands the state on to the SDK's own error (the first kind a path error
 * with its LookupError payload, then reset, then other) and gives its JSON.
 */
package app.paging2;

import com.dropbox.core.v2.files.ListFolderContinueError;
import com.dropbox.core.v2.files.LookupError;

public final class PageStateSerializer {
    public static final PageStateSerializer INSTANCE = new PageStateSerializer();

    public String serialize(PageState value, boolean pretty) {
        ListFolderContinueError error;
        switch (dramerex.g_2.z(value.kind)) {
            case 0:
                error = ListFolderContinueError.path((LookupError) value.payload.value);
                break;
            case 1:
                error = ListFolderContinueError.RESET;
                break;
            default:
                error = ListFolderContinueError.OTHER;
                break;
        }
        return pretty ? error.toStringMultiline() : error.toString();
    }
}
