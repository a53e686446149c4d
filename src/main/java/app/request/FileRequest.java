/*
 * A request to the remote file server for an action on several files in one folder (for example
 * "delete"); it travels encoded in the "jc" parameter.
 */
package app.request;

import java.util.ArrayList;

public final class FileRequest {
    public String action;
    public ArrayList files;
    public String path;

    public static FileRequest create() {
        return new FileRequest();
    }
}
