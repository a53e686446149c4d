/*
 * One HTTP exchange as TaggedHolder.createHttpConnection sets it up: the opened connection, the
 * method, the request body, the handler of the answer, the adapter (kind 2) and the executor it
 * runs on. Nothing starts a call yet, so it only keeps its parts.
 */
package app.http;

import app.archive.ArchiveAdapter;
import app.multi.MultiTypeHolder;

import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

public final class HttpCall {
    public final HttpURLConnection connection;
    public final String method;
    public final MultiTypeHolder requestBody;
    public final ResponseHandler handler;
    public final ArchiveAdapter adapter;
    public final Executor executor;

    public HttpCall(HttpURLConnection connection, String method, MultiTypeHolder requestBody, ResponseHandler handler,
            ArchiveAdapter adapter, Executor executor) {
        this.connection = connection;
        this.method = method;
        this.requestBody = requestBody;
        this.handler = handler;
        this.adapter = adapter;
        this.executor = executor;
    }
}
