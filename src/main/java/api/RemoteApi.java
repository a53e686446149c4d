/*
 * The file connector API of the sync server as the sync view model calls it: "open" of the root
 * (init, with the folder tree) and "open" of a target folder hash, the finder service's two open
 * requests. Each gives a call whose execute runs the request.
 */
package api;

import com.tellevo.finder.FinderService;

import model.AlertDialogBuilder;

import retrofit2.Call;

public interface RemoteApi extends FinderService {
    default Call<AlertDialogBuilder> openRoot(String cmd, String target, String init, String tree) {
        return open(cmd, target, init, tree);
    }

    default Call<AlertDialogBuilder> openTarget(String cmd, String target, String tree) {
        return open(cmd, target, tree);
    }
}
