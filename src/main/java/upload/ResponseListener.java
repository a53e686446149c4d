/*
 * The measurement upload's response callback under the name app.core.DataHolder implements: the
 * same one-method type as app.tasks.NetworkResponseHandler (url or app id, status, error, body,
 * headers), so a holder built for it is handed on wherever that handler is expected.
 */
package upload;

import app.tasks.NetworkResponseHandler;

public interface ResponseListener extends NetworkResponseHandler {
}
