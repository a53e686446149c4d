/*
 * What the SMB client learned of a server when the connection was negotiated; a tree connect
 * keeps the server's capabilities from it.
 */
package connection;

public class SessionContext {
    public Object capabilities;
}
