package app.location;

import app.tasks.ResultHolder;

/**
 * One-shot location listener of a client: it is registered under its own key, and the first
 * location it receives completes the caller's result.
 */
public final class ClientCallback {
    public final Client client;
    public final ResultHolder result;

    public ClientCallback(Client client, ResultHolder result) {
        this.client = client;
        this.result = result;
    }
}
