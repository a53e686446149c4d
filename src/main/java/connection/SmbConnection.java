/*
 * One pooled connection of the SMB client to a host (smbj's Connection in the app's own copy, the
 * same object the file loader knows as os.a_2): the reference count the pool checks, its open
 * state, and the transport socket to port 445 opened through the client's socket factory. The
 * sessions it gives (os.a_2.k3) are the stand-in ones, which refuse every share.
 */
package connection;

import app.core2.MultiRoleHolder;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

import session.SessionManager;

import smb.client.SmbClient;
import smb.client.SmbConfig;

public class SmbConnection extends os.a_2 implements AutoCloseable {
    public final SmbConfig config;
    public final SmbClient client;
    public final SessionManager sessionManager;
    public final MultiRoleHolder lockTable;
    /** Users of this pooled connection; a count of 0 or less means it was released. */
    public final AtomicInteger refCount = new AtomicInteger(1);
    public final State state = new State();
    public String host;
    public Socket socket;

    public SmbConnection(SmbConfig config, SmbClient client, SessionManager sessionManager, MultiRoleHolder lockTable) {
        this.config = config;
        this.client = client;
        this.sessionManager = sessionManager;
        this.lockTable = lockTable;
    }

    /** Connects the transport to host on port 445; a failure leaves the connection closed. */
    public void open(String host) throws IOException {
        this.host = host;
        Socket opened = config.socketFactory.createSocket();
        opened.setSoTimeout(config.socketTimeoutMillis);
        try {
            opened.connect(new InetSocketAddress(host, 445), config.socketTimeoutMillis);
        } catch (IOException e) {
            opened.close();
            throw e;
        }
        this.socket = opened;
        state.open = true;
    }

    public String hostName() {
        return host;
    }

    @Override
    public void close() throws IOException {
        state.open = false;
        Socket opened = this.socket;
        this.socket = null;
        if (opened != null) {
            opened.close();
        }
    }

    /** Whether the connection's transport is open. */
    public static final class State {
        public volatile boolean open;

        public boolean isOpen() {
            return open;
        }
    }
}
