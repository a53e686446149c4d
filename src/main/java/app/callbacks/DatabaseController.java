/*
 * Holder with several roles: as a DAO it keeps its database and insert adapter; as an audio-route
 * listener it keeps the owning sink reference, the route listener and the handler it posts to.
 */
package app.callbacks;

public final class DatabaseController {
    public Object database;
    public Object insertionAdapter;
    public Object owner;
    public Object routeListener;
    public Object handler;
}
