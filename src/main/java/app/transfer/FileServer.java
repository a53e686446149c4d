/*
 * Runs a TCP server that accepts peers and builds, for each one, a ClientConnection reader, a
 * ServerClient session and its ClientQueue writer. The three are registered in readers,
 * connections and workers under the peer's remote address. run binds the port, moving to a free
 * one if needed, and accepts until running is cleared or the server socket fails; each session
 * runs on a ten-thread pool, and each peer is greeted with a NoticeMessage holding the server
 * name. broadcast and broadcastPath send through every writer queue, removeSession drops one peer
 * from the maps and the socket set, and close shuts everything down in a fixed order.
 */
package app.transfer;

import android.util.Log;

import androidx.media3.session.d2_2;

import app.message.AckMessage;
import app.message.NoticeMessage;
import app.message.UploadMessage;
import app.files.StorageHelper;
import app.multi.MultiTypeHolder;
import ui.BluetoothFragment;

import ref.LongArrayRef;

import protocol.MessageAddress;
import protocol.Packet;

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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;

public class FileServer extends AbstractTransfer {

    public ServerSocket serverSocket;
    /**
     * Sessions run on this pool; once ten are running, further sessions wait in the pool's queue
     * until a thread is free.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(10);

    public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap();
    /**
     * The same list object as the inherited listeners field, not a copy.
     */
    public final java.util.concurrent.CopyOnWriteArrayList<app.packet.Packet> outbox = this.listeners;
    /**
     * Accepted sockets, backed by a ConcurrentHashMap so run, removeSession and close can iterate
     * while others change the set.
     */
    public final Set socketSet;

    /**
     * workers, connections and readers share the remote SocketAddress as key; all three are filled
     * together on accept and emptied together in removeSession.
     */
    public final ConcurrentHashMap workers;
    public final ConcurrentHashMap connections;

    public final ConcurrentHashMap pendingKeys = new ConcurrentHashMap();

    public final ConcurrentHashMap pendingPaths = new ConcurrentHashMap();

    public final TransferEventHandler connectListener;
    public final ForwardingListener dataListener;

    /**
     * 128 with the two-argument constructor and 1 with the one-argument constructor.
     */
    public final int maxClients;
    /**
     * Incremented on each accept, then reset to the socket set's size after closed sockets are
     * pruned, so it follows open sockets rather than total accepts.
     */
    public int clientCount;

    public String name = "";
    public MultiTypeHolder owner;

    public final ConcurrentHashMap readers;

    public FileServer(String string, int i) {
        this.socketSet = Collections.newSetFromMap(new ConcurrentHashMap<Socket, Boolean>());
        this.workers = new ConcurrentHashMap();
        this.connections = new ConcurrentHashMap();
        this.readers = new ConcurrentHashMap();
        this.connectListener = new TransferEventHandler(1, this);
        this.dataListener = new ForwardingListener(1, this);
        this.maxClients = 128;
        this.name = string;
    }

    /**
     * With flags 0, each connection creates the target file, channel and digest before the message
     * is queued to the peers; any other flags value is only broadcast.
     */
    public final void sendFileStatus(UploadMessage message) {
        if (message.flags == 0) {
            ConcurrentHashMap connections = this.connections;
            if (!connections.isEmpty()) {
                Set keySet = connections.keySet();
                if (!keySet.isEmpty()) {
                    Iterator it = keySet.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        ClientConnection reader = (ClientConnection) connections.get((SocketAddress) next);
                        if (reader != null) {
                            reader.prepareFile(message);
                        }
                    }
                }
            }
        }
        broadcast(message);
    }

    /**
     * If the configured port is taken, port is replaced with one that StorageHelper reports free;
     * run calls this just before binding.
     */
    public final void checkPort() {
        if (!StorageHelper.isPortFree(this.port)) {
            Log.e("FServer", this.port + " is NOT PortAvailable");
            try {
                // Lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                Log.e("FServer", "findRandomOpenPortOnAllLocalInterfaces: " + (this.port = StorageHelper.findFreePort()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void close() {
        // Each writer queue is emptied and given a single AckMessage before the 100 ms pause, and
        // running is cleared only after that pause.
        this.pendingRequests.clear();
        ConcurrentHashMap clientQueues = this.workers;
        Collection values = clientQueues.values();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ClientQueue worker = (ClientQueue) next;
            try {
                PriorityBlockingQueue queue = worker.queue;
                queue.clear();
                queue.offer(new AckMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Thread.sleep(100L);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Clearing running makes run return at its next check; closing serverSocket below also
        // makes a blocked accept throw, which returns from run as well.
        this.running = false;
        this.clientCount = 0;
        this.pendingKeys.clear();
        this.pendingPaths.clear();
        ConcurrentHashMap serverClients = readers;
        Collection values2 = serverClients.values();
        Iterator it2 = values2.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            ServerClient reader = (ServerClient) next2;
            try {
                // Each close sits in its own try, so one failure does not stop the rest; sessions
                // close first, then writers, readers, raw sockets and the server socket.
                reader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Thread.sleep(100L);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        Collection values3 = clientQueues.values();
        Iterator it3 = values3.iterator();
        while (it3.hasNext()) {
            Object next3 = it3.next();
            ClientQueue worker2 = (ClientQueue) next3;
            try {
                worker2.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ConcurrentHashMap connections = this.connections;
        Collection values4 = connections.values();
        Iterator it4 = values4.iterator();
        while (it4.hasNext()) {
            Object next4 = it4.next();
            ClientConnection reader2 = (ClientConnection) next4;
            try {
                reader2.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            Set set = this.socketSet;
            Iterator it5 = set.iterator();
            while (it5.hasNext()) {
                Object next5 = it5.next();
                Socket socket = (Socket) next5;
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        try {
            ServerSocket serverSocket = this.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception e7) {
            e7.printStackTrace();
        }
        // shutdownNow interrupts the session threads; the maps are cleared last, after every
        // object in them has been closed.
        this.executor.shutdownNow();
        connections.clear();
        clientQueues.clear();
        serverClients.clear();
    }

    /**
     * Returns null when no session is registered for the address.
     */
    public final ServerClient getSession(SocketAddress socketAddress) {
        return (ServerClient) this.readers.get(socketAddress);
    }

    public final void removeSession(SocketAddress socketAddress) {
        // The entries are removed first, so broadcasts that start afterwards no longer reach this
        // peer.
        ClientQueue worker = (ClientQueue) this.workers.remove(socketAddress);
        ClientConnection reader = (ClientConnection) this.connections.remove(socketAddress);
        ServerClient session = (ServerClient) this.readers.remove(socketAddress);
        LongArrayRef socketRef = new LongArrayRef(0);
        Set socketSet = this.socketSet;
        Iterator it = socketSet.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Socket socket = (Socket) next;
            SocketAddress remoteAddress = socket.getRemoteSocketAddress();
            if (socketAddress.equals(remoteAddress)) {
                Object adr = socket;
                // socketRef carries the matching socket to the thread started below; its element
                // stays null if no socket's remote address matched.
                socketRef.element = adr;
                Log.d("FServer", "leave: " + socketAddress);
                break;
            }
        }

        Socket socket = (Socket) socketRef.element;
        if (socket != null) {
            this.socketSet.remove(socket);
        }

        ConcurrentHashMap serverClients = this.readers;
        int size = serverClients.size();
        MultiTypeHolder frag = this.owner;
        if (frag != null) {

            BluetoothFragment friendsFragment = (BluetoothFragment) frag.target;
            FileServer fileServer = friendsFragment.server;
            if (fileServer != null) {
                ConcurrentHashMap ownerReaders = fileServer.readers;
                ownerReaders.size();
            }
        }
        Log.w("FServer", "leave: " + size);
        // The removed session, writer, reader and socket holder are passed to d2_2, which runs on
        // a new thread rather than the caller's.
        new Thread(new d2_2(session, worker, reader, socketRef, 13)).start();
    }

    /**
     * Sends the path through every registered writer; a worker removed between keySet and get
     * comes back null and is skipped.
     */
    public final void broadcastPath(String str) {
        ConcurrentHashMap clientQueues = this.workers;
        if (!clientQueues.isEmpty()) {
            Set keySet = clientQueues.keySet();
            if (!keySet.isEmpty()) {
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ClientQueue worker = (ClientQueue) clientQueues.get((SocketAddress) next);
                    if (worker != null) {
                        worker.sendPath(str);
                    }
                }
            }
        }
    }

    /**
     * The same packet instance is handed to every writer queue.
     */
    public final void broadcast(Packet message) {
        ConcurrentHashMap clientQueues = this.workers;
        if (!clientQueues.isEmpty()) {
            Set keySet = clientQueues.keySet();
            if (!keySet.isEmpty()) {
                Iterator it = keySet.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ClientQueue worker = (ClientQueue) clientQueues.get((SocketAddress) next);
                    if (worker != null) {
                        worker.send(message);
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        try {
            checkPort();
            // A bind failure is printed and run returns without accepting anything.
            this.serverSocket = new ServerSocket(this.port);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        while (true) {
            try {
                if (!this.running) {
                    return;
                }
                // At the limit, the count is refreshed from the socket set, which shrinks through
                // removeSession; while it is still full, run polls every 100 ms without accepting.
                if (this.clientCount >= this.maxClients) {
                    this.clientCount = this.socketSet.size();
                    if (this.clientCount >= this.maxClients) {
                        Thread.sleep(100L);
                    }
                    continue;
                }
                ServerSocket serverSocket = this.serverSocket;
                Socket accept = serverSocket != null ? serverSocket.accept() : null;
                if (accept != null) {
                    accept.setKeepAlive(true);
                }
                if (accept != null) {
                    accept.setOOBInline(true);
                }
                if (accept != null) {
                    // Integer.MAX_VALUE milliseconds lets a read block for about 24.8 days before
                    // it times out.
                    accept.setSoTimeout(Integer.MAX_VALUE);
                }
                Set socketSet = this.socketSet;
                try {
                    if (accept != null) {
                        this.clientCount++;
                        socketSet.add(accept);
                        SocketAddress socketAddress = accept.getRemoteSocketAddress();
                        // Every reader saves received files under basePath.
                        ClientConnection reader = new ClientConnection(socketAddress, this.basePath);
                        ServerClient session = new ServerClient(accept, reader);
                        // A socket with no remote address still gets a running session, but it is
                        // kept out of the maps, so broadcasts and removeSession never find it.
                        if (socketAddress != null) {
                            this.readers.put(socketAddress, session);
                            this.workers.put(socketAddress, session.writer);
                            this.connections.put(socketAddress, session.reader);
                        }
                        // All sessions share the same two listeners: connectListener receives
                        // every reader's packets, and dataListener is attached to every writer.
                        TransferEventHandler connectEvent = this.connectListener;
                        session.session = connectEvent;
                        ClientConnection connection = session.reader;
                        connection.statusListener = connectEvent;
                        ForwardingListener dataListener = this.dataListener;
                        session.authInfo = dataListener;
                        ClientQueue listenerQueue = session.writer;
                        listenerQueue.listener = dataListener;
                        // The session starts before the greeting is queued; the greeting waits in
                        // the writer's queue until it is sent.
                        this.executor.execute(session);
                        NoticeMessage readyMessage = new NoticeMessage(new MessageAddress(this.name).encode());
                        ClientQueue clientQueue = session.writer;
                        clientQueue.send(readyMessage);
                        MultiTypeHolder holder = this.owner;
                        if (holder != null) {
                            BluetoothFragment fragment = (BluetoothFragment) holder.target;
                            FileServer fileServer = fragment.server;
                            if (fileServer != null) {
                                ConcurrentHashMap ownerReaders = fileServer.readers;
                                ownerReaders.size();
                            }
                        }
                    }

                    // Closed sockets are pruned after each accept, and clientCount is then set
                    // from the sockets that remain.
                    HashSet hashSet = new HashSet();
                    if (socketSet != null) {
                        Iterator it = socketSet.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (next != null) {
                                Socket socket = (Socket) next;
                                if (socket.isClosed()) {
                                    hashSet.add(socket);
                                }
                            }
                        }
                    }

                    if (!hashSet.isEmpty()) {
                        socketSet.removeAll(hashSet);
                    }
                    int size = socketSet.size();
                    this.clientCount = size;
                    Log.e("FServer", "clientCount  :  " + size);

                } catch (Exception e4) {
                    // A failure while setting up one session closes only that socket, and the loop
                    // keeps accepting.
                    e4.printStackTrace();
                    if (accept != null) {
                        try {
                            accept.close();
                        } catch (Exception e8) {
                            e8.printStackTrace();
                        }
                    }
                    continue;
                }
            } catch (IOException e5) {
                // An IOException from accept, such as after close() has closed serverSocket, ends
                // run.
                e5.printStackTrace();
                return;
            } catch (Exception e6) {
                e6.printStackTrace();
                return;
            }
        }
    }

    /**
     * Single-peer variant of the setup above, with maxClients set to 1.
     */
    public FileServer(String string) {
        this.socketSet = Collections.newSetFromMap(new ConcurrentHashMap<Socket, Boolean>());
        this.workers = new ConcurrentHashMap();
        this.connections = new ConcurrentHashMap();
        this.readers = new ConcurrentHashMap();
        this.connectListener = new TransferEventHandler(1, this);
        this.dataListener = new ForwardingListener(1, this);
        this.maxClients = 1;
        this.name = string;
    }
}
