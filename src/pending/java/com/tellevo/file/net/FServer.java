/*
 * Runs a TCP accept loop on its own thread. For each accepted socket it builds a ClientConnection
 * whose sender, receiver and session are stored under the client's remote address in three
 * parallel maps. Incoming messages pass through receiverListener, which records login user data,
 * stamps file messages with the client's identity before adding them to messages, updates offer
 * status on accept replies and drops the client on a bye. It then hands each message to every
 * registered listener. Send completions flow back the same way through senderListener, callers
 * send to one address or broadcast to all, and close() tears down connections, sockets and the
 * thread pool.
 */
package com.tellevo.file.net;

import android.util.Log;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Ref;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.PortUtils;

import message.Message;
import com.tellevo.file.net.UserInfo;

import app.messages.ByeMessage;
import protocol.FileAcceptMessage;
import com.tellevo.file.net.FileMessage;
import com.tellevo.file.net.FileSendMessage;
import com.tellevo.file.net.LoginMessage;
import protocol.PingMessage;

/**
 * TCP server that accepts clients and relays messages and files to them.
 */
public final class FServer extends ServerBase {
    public static final String TAG = "FServer";
    /**
     * With this default of 1, run() stops accepting after the first client, because clientCount is
     * recomputed from socketSet right after each accept and then fails the loop test.
     */
    public static final int DEFAULT_CLIENT_LIMIT = 1;
    public static final Empty EMPTY = new Empty();
    /**
     * Upper bound tested by the accept loop. Once socketSet holds this many open sockets, the loop
     * ends and run() returns, so that thread accepts no further clients.
     */
    public int maxClients = DEFAULT_CLIENT_LIMIT;

    /**
     * Put into the UserInfo sent to each client on connect, and stamped on every file message this
     * server finishes sending. setRootPath does not change it.
     */
    public String rootPath = "";
    public ServerSocket serverSocket;//用来接收socket
    /**
     * Overwritten with socketSet.size() after every pass, so it counts sockets still open, not
     * total accepts. close() resets it to 0.
     */
    public int clientCount;

    public final Set<Socket> socketSet = Collections.newSetFromMap(new HashMap<Socket, Boolean>());
    /**
     * senders, receivers and sessions share the same keys. run() fills all three together and
     * removeClient empties all three, so a key present in one should be present in the others.
     */
    public final ConcurrentHashMap<SocketAddress, FSender> senders = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<SocketAddress, FReceiver> receivers = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<SocketAddress, ClientConnection> sessions = new ConcurrentHashMap<>();
    /**
     * Each ClientConnection runs here as one task. With ten connections busy, later ones queue
     * until a thread frees, and close() interrupts them through shutdownNow.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(10);

    public final ConcurrentHashMap<SocketAddress, UserInfo> users = new ConcurrentHashMap<>();

    /**
     * External observers keyed by address. receiverListener passes every incoming message to all
     * of them, whichever client it came from.
     */
    public final ConcurrentHashMap<SocketAddress, FReceiver.OnMessageListener> receiverListeners
            = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<SocketAddress, FSender.OnMessageSentListener> senderListeners
            = new ConcurrentHashMap<>();
    public final FReceiver.OnMessageListener receiverListener = new FReceiver.OnMessageListener() {
        @Override
        public boolean onMessage(SocketAddress address, Message msg, float progress) {
            Log.i(TAG, "listeners:" + receiverListeners.size());
            long type = msg.getType();
            // Storing the login on the session lets later file messages from the same address
            // carry this client's user data. The parsed copy in users is what getUsers exposes.
            if (type == 28L) {
                if (msg instanceof LoginMessage) {
                    ClientConnection session = getSession(address);
                    if (session != null) {
                        session.loginMessage = (LoginMessage) msg;
                    }
                    UserInfo userInfo = UserInfo.parse(((LoginMessage) msg).getUserData());
                    if (address != null) {
                        String string = userInfo.toJson();
                        Log.d(TAG, "address User: " + address + " " + string);
                        users.put(address, userInfo);
                    }
                }
            } else if (type == 1000L) {
                // For a received offer, sent=false marks it as incoming and its user data is
                // replaced by the sending client's login identity. Indexing it by id lets a later
                // FileAcceptMessage update its status.
                if (msg instanceof FileSendMessage) {
                    FileSendMessage sendMessage = ((FileSendMessage) msg);
                    sendMessage.setSent(false);//记录用户的信息及路径
                    ClientConnection session = getSession(address);
                    LoginMessage loginMessage = null;
                    if (session != null) {
                        loginMessage = session.loginMessage;
                    }
                    // If no LoginMessage has arrived yet, parse receives null. When parse returns
                    // null, the message's user data is set to null.
                    UserInfo userInfo = UserInfo.parse(loginMessage != null ? loginMessage.getUserData() : null);
                    sendMessage.setUserData(userInfo != null ? userInfo.serialize() : null);
                    messages.add(msg);
                    fileSendMessages.put(sendMessage.getId(), sendMessage);
                }
            } else if (type == 100L) {
                // Plain file messages get the same incoming stamping as offers, but are not
                // indexed by id, so accept replies cannot change their status.
                if (msg instanceof FileMessage) {
                    Message fileMessage = (FileMessage) msg;
                    fileMessage.setSent(false);
                    ClientConnection session = getSession(address);
                    LoginMessage loginMessage = null;
                    if (session != null) {
                        loginMessage = session.loginMessage;
                    }
                    UserInfo userInfo = UserInfo.parse(loginMessage != null ? loginMessage.getUserData() : null);
                    fileMessage.setUserData(userInfo != null ? userInfo.serialize() : null);
                    messages.add(msg);
                }
            } else if (type == 1003L) {
                if (msg instanceof FileAcceptMessage) {
                    // Ids with no pending offer are ignored. The flags are tested in order:
                    // rejected sets 300, accepted sets 100, failed sets 400, and the first true
                    // flag wins.
                    if (fileSendMessages.containsKey(((FileAcceptMessage) msg).getId())) {
                        FileSendMessage fileSend = fileSendMessages.get(((FileAcceptMessage) msg).getId());
                        if (((FileAcceptMessage) msg).isRejected()) {
                            if (fileSend != null) {
                                fileSend.setStatus(300);
                            }
                        } else if (((FileAcceptMessage) msg).isAccepted()) {
                            if (fileSend != null) {
                                fileSend.setStatus(100);
                            }
                        } else if (((FileAcceptMessage) msg).isFailed()) {
                            if (fileSend != null) {
                                fileSend.setStatus(400);
                            }
                        }
                        if (fileSend != null) {
                            messages.indexOf(fileSend);
                        }
                    }
                }
            } else if (type == 25L) {
                // The client is removed before listeners are notified below, so listeners see the
                // bye after its session, sender and receiver have left the maps.
                if (msg instanceof ByeMessage) {
                    if (address != null) {
                        Log.d(TAG, "client bye: " + address);
                        removeClient(address);
                    }
                }
            }
            // Every message reaches the listeners, including those already handled above, and the
            // method returns true in every case.
            final Collection<FReceiver.OnMessageListener> listeners = receiverListeners.values();
            for (FReceiver.OnMessageListener listener : listeners) {
                listener.onMessage(address, msg, progress);
            }
            return true;
        }
    };
    public final FSender.OnMessageSentListener senderListener = new FSender.OnMessageSentListener() {

        @Override
        public void onMessageSent(Message msg, boolean finished, float progress) {
            long type = msg.getType();
            // Only finished transfers are recorded; progress updates skip the bookkeeping.
            // sent=true plus this server's rootPath identity lets entries in messages be told
            // apart from incoming ones.
            if (type == 1000L) {
                if (msg instanceof FileSendMessage) {
                    if (finished) {
                        ((FileSendMessage) msg).setSent(true);
                        ((FileSendMessage) msg).setUserData(new UserInfo(rootPath).serialize());
                        messages.add(msg);
                    }
                }
            } else if (type == 100L) {
                if (msg instanceof FileMessage) {
                    if (finished) {
                        ((FileMessage) msg).setSent(true);
                        ((FileMessage) msg).setUserData(new UserInfo(rootPath).serialize());
                        messages.add(msg);
                    }
                }
            }
            // Listeners receive every callback, finished or not, so they see progress too.
            final Collection<FSender.OnMessageSentListener> listeners = senderListeners.values();
            for (FSender.OnMessageSentListener listener : listeners) {
                listener.onMessageSent(msg, finished, progress);
            }
        }

        @Override
        public void onMessageSent(String path, boolean finish) {
            final Collection<FSender.OnMessageSentListener> listeners = senderListeners.values();
            for (FSender.OnMessageSentListener listener : listeners) {
                listener.onMessageSent(path, finish);
            }
        }
    };
    public OnChangeListener onChangeListener;

    /**
     * If the port is taken, a random free port replaces it. If that lookup throws, port stays
     * unchanged and run() still tries to bind it.
     */
    public void ensurePortAvailable() {
        if (!PortUtils.isPortAvailable(port)) {
            Log.e(TAG, port + " is NOT PortAvailable");
            try {
                port = PortUtils.findRandomOpenPortOnAllLocalInterfaces();
                Log.e(TAG, "findRandomOpenPortOnAllLocalInterfaces: " + port);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public FServer() {
        Log.e(TAG, "constructor");
    }

    public FServer(@Nullable String rootPath) {
        this.rootPath = rootPath;
    }

    public FServer(int maxClients, @Nullable String rootPath) {
        this.maxClients = maxClients;
        this.rootPath = rootPath;
    }

    /**
     * run() may replace this port in ensurePortAvailable, so the port actually bound can differ
     * from the argument.
     */
    public void startOnPort(int port) {
        this.port = port;
        startServerThread();
    }

    public void startServerThread() {
        // running is set before the thread starts so the loop condition holds on its first check.
        running = true;
        try {
            new Thread(this).start();//startserver
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        try {
            ensurePortAvailable();
            // A bind failure throws IOException, caught below. run() then ends with no clients
            // accepted while running stays true.
            serverSocket = new ServerSocket(port);
            while (running && clientCount < maxClients) {
                // accept blocks. Closing serverSocket in close() makes it throw, which exits the
                // loop through the catch.
                Socket socket = serverSocket !=null? serverSocket.accept() : null;
                if (socket != null) {
                    socket.setKeepAlive(true);
                    socket.setOOBInline(true);
                    // A read timeout of Integer.MAX_VALUE ms is 2147483647 / 86400000 ≈ 24.8 days
                    // before a blocked read times out.
                    socket.setSoTimeout(Integer.MAX_VALUE);
                }

                if (socket != null) {
                    // This increment is overwritten by socketSet.size() at the end of the pass.
                    // Example: maxClients 1, first accept gives size 1, and the loop test 1 < 1
                    // fails.
                    clientCount++;
                    socketSet.add(socket);
                    final SocketAddress address = socket.getRemoteSocketAddress();
                    final FReceiver fReceiver = new FReceiver(address, receivePath);
                    final ClientConnection connection = new ClientConnection(socket, fReceiver);
                    // getRemoteSocketAddress returns null only for an unconnected socket. Such a
                    // connection still runs but is not registered, so sendMessage and removeClient
                    // cannot reach it.
                    if (address != null) {
                        sessions.put(address, connection);
                        senders.put(address, connection.sender);
                        receivers.put(address, connection.receiver);
                    }
                    // Both listeners are attached before execute starts the task, so the first
                    // incoming message already passes through receiverListener.
                    connection.setReceiverListener(receiverListener);
                    connection.setSenderListener(senderListener);
                    executor.execute(connection);
                    // The server introduces itself first, with a LoginMessage whose JSON is built
                    // from rootPath.
                    connection.send(new LoginMessage(new UserInfo(rootPath).toJson()));

                    // Called on the accept thread, once per accepted client.
                    if (onChangeListener != null) {
                        onChangeListener.onChange();
                    }
                }
                // drop sockets that have been closed meanwhile and recount the clients
                Set<Socket> socketsRemove = new HashSet<>();
                if (socketSet != null) {
                    Iterator<Socket> iterator = socketSet.iterator();
                    while (iterator.hasNext()) {
                        Socket next = iterator.next();
                        if (next != null) {
                            if (next.isClosed()) {
                                socketsRemove.add(next);
                            }
                        }
                    }
                }
                if (!socketsRemove.isEmpty()) {
                    socketSet.removeAll(socketsRemove);
                }
                // Example: three sockets in the set, one closed, gives clientCount 2, which
                // reopens the loop when maxClients is 3.
                clientCount = socketSet.size();
                Log.e(TAG, "clientCount  :  " + clientCount);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a message to every connected client.
     *
     * @param msg 消息文件
     * @return true if at least one client's sender accepted it
     */
    public boolean broadcast(@NotNull Message msg) {
        // The one-element array is a mutable holder for the result. It becomes true as soon as any
        // sender accepts, and stays false when there are no senders.
        final boolean[] isSent = {false};
        if (senders.size() > 0) {
            final Set<SocketAddress> addresses = senders.keySet();
            if (addresses.size() > 0) {
                // The key set is a live, weakly consistent view. A client removed mid-loop can
                // make get return null, which the null check skips.
                for (SocketAddress address : addresses) {
                    FSender sender = senders.get(address);
                    if (sender != null) {
                        boolean sent = sender.sendMessage(msg);
                        if (sent) {
                            isSent[0] = true;
                        }
                    }
                }
            }
        }
        return isSent[0];
    }

    /**
     * Sends a file to every connected client.
     *
     * @return true if at least one client's sender accepted it
     */
    public boolean broadcastFile(@NotNull String rootDir) {
        final boolean[] isSent = {false};
        if (senders.size() > 0) {
            final Set<SocketAddress> addresses = senders.keySet();
            if (addresses.size() > 0) {
                for (SocketAddress address : addresses) {
                    FSender sender = senders.get(address);
                    if (sender != null) {
                        // rootDir is passed unchanged as the file path to every client's sender.
                        boolean sent = sender.sendFile(rootDir);
                        if (sent) {
                            isSent[0] = true;
                        }
                    }
                }
            }
        }
        return isSent[0];
    }

    public void broadcastPing() {
        broadcast(new PingMessage());
    }

    /**
     * An address with no sender returns false without an exception.
     */
    public boolean sendFile(@NotNull SocketAddress address, @NotNull String filePath) {
        boolean isSent = false;
        FSender sender = senders.get(address);
        if (sender != null) {
            isSent = sender.sendFile(filePath);
            return isSent;
        }
        return isSent;
    }

    public boolean sendMessage(@NotNull SocketAddress address, @NotNull Message msg) {
        boolean isSent = false;
        FSender sender = senders.get(address);
        if (sender != null) {
            isSent = sender.sendMessage(msg);
            return isSent;
        }
        return isSent;
    }

    public int getSessionCount() {
        return sessions.size();
    }

    @NotNull
    public ConcurrentHashMap<SocketAddress, UserInfo> getUsers() {
        return users;
    }

    @Nullable
    public ClientConnection getSession(@Nullable SocketAddress address) {
        return sessions.get(address);
    }

    @Nullable
    public FReceiver getReceiver(@NotNull SocketAddress address) {
        return receivers.get(address);
    }

    @Nullable
    public OnChangeListener getOnChangeListener() {
        return onChangeListener;
    }

    public void removeReceiverListener(@NotNull SocketAddress socketAddress) {
        receiverListeners.remove(socketAddress);
    }

    public void addSenderListener(@NotNull SocketAddress socketAddress,
                                  @NotNull FSender.OnMessageSentListener listener) {
        this.senderListeners.put(socketAddress, listener);
    }


    /**
     * The registry entries are removed right away so new sends to this address fail at once. The
     * actual closing is deferred to a separate thread.
     */
    public void removeClient(@NotNull SocketAddress socketAddress) {
        final FSender sender = senders.remove(socketAddress);
        final FReceiver receiver = receivers.remove(socketAddress);
        final ClientConnection connection = sessions.remove(socketAddress);
        // Kotlin's ObjectRef is a mutable holder, so the lambda below can capture the socket found
        // by the search through an effectively final variable.
        Ref.ObjectRef<Socket> socket = new Ref.ObjectRef<>();
        Iterator<Socket> iterator = socketSet.iterator();
        while (iterator.hasNext()) {
            Socket next = iterator.next();
            // Sockets are matched by remote address, and only the first match is taken.
            if (socketAddress.equals(next.getRemoteSocketAddress())) {
                socket.element = next;
                Log.d(TAG, "leave: " + socketAddress);
                break;
            }
        }
        if (socket.element != null) {
            socketSet.remove(socket.element);
        }
        // The count after removal is only logged.
        final int sessionCount = sessions.size();
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
        Log.w(TAG, "leave: " + sessionCount);
        // removeClient returns without waiting. closeResources sleeps 500 ms and then closes the
        // captured objects.
        new Thread(() -> closeResources(connection, sender, receiver, socket)).start();
    }

    public void addReceiverListener(@NotNull SocketAddress socketAddress,
                                    @NotNull FReceiver.OnMessageListener listener) {
        this.receiverListeners.put(socketAddress, listener);
    }

    public void removeSenderListener(@NotNull SocketAddress socketAddress) {
        senderListeners.remove(socketAddress);
    }

    @NotNull
    public HashSet<SocketAddress> getConnectedAddresses() {
        // A copy, so callers can change the returned set without touching sessions.
        final HashSet<SocketAddress> addresses = new HashSet<>();
        final Set<SocketAddress> set = sessions.keySet();
        for (SocketAddress address : set) {
            addresses.add(address);
        }
        return addresses;
    }

    /**
     * Updates receivePath, not rootPath. Live receivers are switched too, not just connections
     * accepted later, which read receivePath in run().
     */
    public void setRootPath(@NotNull String path) {
        receivePath = path;
        final int size = receivers.size();
        if (size > 0) {
            final Collection<FReceiver> values = receivers.values();
            for (FReceiver fReceiver : values) {
                fReceiver.receivePath = path;
            }
        }
    }

    public void setOnChangeListener(@Nullable OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public void close() {
        // Clearing users first means getUsers is empty as soon as shutdown begins.
        users.clear();
        final Collection<FSender> values = senders.values();
        for (FSender sender : values) {
            try {
                // Senders are cancelled before anything is closed, and the 100 ms pause gives
                // pending transfers time to stop.
                sender.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Thread.sleep(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The accept loop sees running=false only after accept returns or throws, which happens
        // when serverSocket closes below.
        running = false;
        clientCount = 0;
        // Clearing listener maps here means callbacks from connections being closed no longer
        // reach external listeners.
        receiverListeners.clear();
        senderListeners.clear();

        final Collection<ClientConnection> sessionList = sessions.values();
        for (ClientConnection connection : sessionList) {
            try {
                connection.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Thread.sleep(100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final Collection<FSender> senderList = senders.values();
        for (FSender sender : senderList) {
            try {
                sender.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final Collection<FReceiver> receiverList = receivers.values();
        for (FReceiver receiver : receiverList) {
            try {
                receiver.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            for (Socket socket : socketSet) {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // shutdownNow interrupts the running connection tasks. The maps are cleared only after
        // this, so every loop above saw all entries.
        executor.shutdownNow();//shutdown all threads
        receivers.clear();
        senders.clear();
        sessions.clear();
    }

    public void handleFileAccept(@NotNull FileAcceptMessage fileAcceptMsg) {
        // Only accepted replies reach the receivers, and each receiver gets acceptFile whichever
        // client made the offer. The reply is broadcast to every client in all cases.
        if (fileAcceptMsg.isAccepted() && receivers.size() > 0) {
            final Set<SocketAddress> set = receivers.keySet();
            if (set.size() > 0) {
                for (SocketAddress address : set) {
                    FReceiver receiver = receivers.get(address);
                    if (receiver != null) {
                        receiver.acceptFile(fileAcceptMsg);
                    }
                }
            }
        }
        broadcast(fileAcceptMsg);
    }

    /**
     * Fired after a client is accepted in run() and after removeClient, on whichever thread did
     * that.
     */
    public interface OnChangeListener {
        void onChange();
    }

    /**
     * Waits briefly, then closes everything that belonged to a departed client.
     */
    public static void closeResources(final ClientConnection connection, final FSender sender, final FReceiver receiver, final Ref.ObjectRef<Socket> socket) {
        try {
            // An interrupt during this sleep becomes a RuntimeException before anything is closed.
            // Otherwise the order is connection, sender, receiver, then socket.
            Thread.sleep(500);
            if (connection != null) {
                connection.close();
            }
            if (sender != null) {
                sender.close();
            }
            if (receiver != null) {
                receiver.close();
            }
            try {
                // Socket close errors are caught here so they do not escape the closing thread.
                if (socket.element != null) {
                    socket.element.close();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static final class Empty {
    }
}
