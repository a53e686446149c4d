/*
 * The file connector API of the sync server as the sync view model calls it: "open" of the root
 * (init, with the folder tree) and "open" of a target folder hash. Each gives a call whose execute
 * runs the request.
 */
package api;

import rest.Call;

public interface RemoteApi {
    Call<Object> openRoot(String cmd, String target, String init, String tree);

    Call<Object> openTarget(String cmd, String target, String tree);
}
