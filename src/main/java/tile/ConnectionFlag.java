/*
 * Whether the HTTP tile's server answered its ping: the ping callback sets connected once the
 * exact reply comes back.
 */
package tile;

public final class ConnectionFlag {
    public boolean connected;
}
