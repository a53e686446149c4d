/*
 * What a client of the LAN chat server told about itself in its ServerInfoMessage; the server
 * keeps one per client address. The text is kept as it came.
 */
package protocol;

public final class ServerDescriptor {
    public final String text;

    public ServerDescriptor(String text) {
        this.text = text;
    }

    public static ServerDescriptor parse(String text) {
        return new ServerDescriptor(text);
    }
}
