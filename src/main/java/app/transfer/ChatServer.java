/*
 * The LAN chat server that the hotspot and LAN chat services run: the file server with what the
 * chat keeps. messages is the chat history (texts and files received and sent, AbstractTransfer's
 * list), fileMessages the received files by id (so a later status finds its file), addressUsers the user of each logged-in address; listeners are
 * told every event (the services' handlers and, through keyCallbacks, the open screens);
 * pathCallbacks are told what is written to the clients.
 */
package app.transfer;

import java.net.SocketAddress;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatServer extends FileServer {
    public final ConcurrentHashMap fileMessages = new ConcurrentHashMap();
    /** The chat history the screens replay (AbstractTransfer's list). */
    public final CopyOnWriteArrayList messages = super.listeners;
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
    public final ConcurrentHashMap addressUsers = new ConcurrentHashMap();
    /** The connected clients by address. */
    public final ConcurrentHashMap clients = this.readers;
    /** Screen listeners by address; they are told the events like the other listeners. */
    public final ConcurrentHashMap keyCallbacks = this.listeners;
    public final ConcurrentHashMap pathCallbacks = this.pendingPaths;

    public ChatServer(String name) {
        super(name);
    }

    public ChatServer(String name, int i) {
        super(name, i);
    }

    public boolean isRunning() {
        return this.running;
    }

    /** The connected client at addr, or null. */
    public ClientPeer findPeer(SocketAddress addr) {
        return addr != null ? (ClientPeer) this.readers.get(addr) : null;
    }

    /** A client said bye: its connection is closed and its user forgotten. */
    public void removeClient(SocketAddress addr) {
        this.addressUsers.remove(addr);
        if (this.readers.containsKey(addr)) {
            removeSession(addr);
        }
    }

    /** Drops the client at addr (the service saw it leave). */
    public void disconnect(SocketAddress addr) {
        removeClient(addr);
    }

    /** Files received from now on are saved in path, by the server and by the connected clients. */
    public void setSavePath(String path) {
        this.basePath = path;
        for (Object connection : this.connections.values()) {
            ((ClientConnection) connection).saveDir = path;
        }
    }

    /** The address the server is shared under, as the receive screen last set it. */
    public String url;

    public void updateUrl(String url) {
        this.url = url;
    }

    /** Sends message to every connected client. */
    public void send(Object message) {
        Collection peers = this.readers.values();
        for (Object peer : peers) {
            ((ClientPeer) peer).send(message);
        }
    }

    /** Offers the file at path to every connected client (FileServer's broadcastPath). */
    public void submit(String path) {
        broadcastPath(path);
    }
}
