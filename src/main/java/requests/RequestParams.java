/*
 * The parameters of a remote file manager request as the rename step builds them: the action, the
 * item's path, the new name and the session id; it travels serialized in the "jc" parameter
 * (the same request as request.RequestParams and app.request.RequestParams). Unset fields stay
 * null and are left out of the JSON.
 */
package requests;

public final class RequestParams {
    public String action;
    public String path;
    public String newName;
    public String sessionId;

    public static RequestParams create() {
        return new RequestParams();
    }
}
