/*
 * A request to the remote file server that names one action on one path (for example "mkdirs" or
 * "newFile"); it travels serialized in the "jc" parameter.
 */
package app.request;

public final class ActionRequest {
    public String action;
    public String path;

    public static ActionRequest create() {
        return new ActionRequest();
    }
}
