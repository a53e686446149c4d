/*
 * A client session: the client it talks to and the handler that receives its events.
 */
package app.session;

import app.client.ClientHolder;
import app.filebrowser2.CompositeHandler;

public class Session {
    public final ClientHolder client;
    public final CompositeHandler handler;

    public Session(ClientHolder client, CompositeHandler handler) {
        this.client = client;
        this.handler = handler;
    }
}
