/*
 * Holds the executor, request handler, client, transfer listener and config it is given; all are
 * final and set only in the constructor, and no behavior beyond storing them is present.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import client.ClientConstants;

import handlers.RequestHandler;

import transfer.TransferListener;

import config.ClientConfig;

import app.filebrowser2.TaskClient;

public final class TaskDispatcher implements TaskRunner {

    /**
     * The logger is keyed by ClientConstants' class name, so logging set up for that name governs
     * this logger.
     */
    public static final Logger LOGGER = Logger.getLogger(ClientConstants.class.getName());

    public final Executor executor;
    public final RequestHandler handler;
    public final TaskClient client;
    public final TransferListener listener;
    public final ClientConfig config;

    public TaskDispatcher(
            Executor executor,
            RequestHandler handler,
            TaskClient client,
            TransferListener listener,
            ClientConfig config) {
        this.executor = executor;
        this.handler = handler;
        this.client = client;
        this.listener = listener;
        this.config = config;
    }
}
