/*
 * The parameters of a remote file manager request: the action, the folder path and, for actions
 * on several entries, the items; it travels serialized in the "jc" parameter.
 */
package app.request;

import java.util.ArrayList;

public final class RequestParams {
    public String action;
    public ArrayList items;
    public String path;

    public static RequestParams create() {
        return new RequestParams();
    }
}
