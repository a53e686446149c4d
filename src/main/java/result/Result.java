/*
 * Holder of the default handler that TypedHandler.warmUp reads only to have this class
 * initialised. Nothing in the tree says which kind of handler it is or sets it, so
 * DEFAULT_HANDLER holds whatever handler is put there (none until then).
 */
package result;

import app.filebrowser.TypedHandler;

public final class Result {
    public static volatile TypedHandler DEFAULT_HANDLER;

    private Result() {
    }
}
