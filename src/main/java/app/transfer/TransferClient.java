/*
 * The LAN transfer client that the client service runs: the TCP client with what the chat keeps.
 * messages is the chat history (the texts and files received and sent) and fileMessages the
 * received files by id; eventHandlers (the TCP client's sessions2, where the send screen
 * registers) are told every event, messageListeners what the client writes. A connection made
 * from an address alone uses inetAddress.
 */
package app.transfer;

import java.net.InetAddress;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransferClient extends TcpClient {
    public final ConcurrentHashMap fileMessages = new ConcurrentHashMap();
    /** The chat history the screens replay (AbstractTransfer's list). */
    public final CopyOnWriteArrayList messages = super.listeners;
    /** The event handlers the screens register (the TCP client's sessions2). */
    public final ConcurrentHashMap listeners = this.sessions2;
    public final ConcurrentHashMap eventHandlers = this.listeners;
    public final ConcurrentHashMap messageListeners = this.listeners2;
    /** Policies applied to the connection's output, in order. */
    public final CopyOnWriteArrayList handlerChain = new CopyOnWriteArrayList();
    public InetAddress inetAddress;

    public TransferClient(Integer port, String name) {
        super(port, name);
    }

    @Override
    public void run() {
        if (this.inetAddress != null) {
            this.address = this.inetAddress;
        }
        super.run();
    }
}
