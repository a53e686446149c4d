/*
 * A session over storage; timedOut is set once it has been idle for the whole idle period.
 */
package app.storage2;

public class StorageSession {
    public volatile boolean timedOut;
}
