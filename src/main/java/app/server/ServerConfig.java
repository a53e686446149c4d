/*
 * Settings of a running server; servers are listed by port.
 */
package app.server;

public class ServerConfig {
    public int port;
}
