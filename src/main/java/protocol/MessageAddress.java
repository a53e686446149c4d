/*
 * The address a transfer notice is sent to (a client path or a server name), and its coded form
 * that travels as the notice's text; the coding is the one app.protocol.MessageAddress uses.
 */
package protocol;

public final class MessageAddress {
    public final String address;

    public MessageAddress(String address) {
        this.address = address;
    }

    public String encode() {
        return new app.protocol.MessageAddress(address).coded();
    }
}
