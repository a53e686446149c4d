/*
 * Opens a TCP socket to a peer, wires this client's send and receive handlers into the inherited
 * reader, writer and session fields, runs the base client loop, and then starts a heartbeat timer.
 * The connection route depends on which of network, address and host are set, and connection
 * errors clear running rather than propagating.
 */
package app.transfer;

import android.net.Network;
import android.text.TextUtils;

import cn.talbetor.common.DeviceUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public class TcpClient extends ServerClient {
    public String host = "";
    public InetAddress address;
    public Network network;
    public final ConcurrentHashMap sessions2 = new ConcurrentHashMap<>();
    public final ConcurrentHashMap listeners2 = new ConcurrentHashMap<>();
    /**
     * Aliases the inherited listeners list, so anything ForwardingListener queues on outbox lands
     * in that list.
     */
    public final java.util.concurrent.CopyOnWriteArrayList<app.packet.Packet> outbox = this.listeners;

    public final TransferEventHandler sendListener = new TransferEventHandler(0, this);
    public final ForwardingListener receiveListener = new ForwardingListener(0, this);

    public TcpClient(Integer port, String address) {
        this.port = port;
        this.path = address;
    }

    @Override
    public void run() {
        try {
            // A network-bound socket is used only when the device supports binding and both
            // network and address are set; an address is preferred over the host name, and with
            // none of them the socket field keeps its prior value.
            if (DeviceUtils.supportsNetworkBinding() && network != null && address != null) {
                socket = network.getSocketFactory().createSocket(address, port);
                if (socket != null) {
                    socket.setSoTimeout(Integer.MAX_VALUE);
                }
            } else if (address != null) {
                socket = new Socket();
                socket.setSoTimeout(Integer.MAX_VALUE);
                if (socket != null)
                    socket.connect(new InetSocketAddress(address, port));
            } else if (!TextUtils.isEmpty(host)) {
                socket = new Socket(host, port);
                socket.setSoTimeout(Integer.MAX_VALUE);
            }
            if (socket != null)
                socket.setKeepAlive(true);
            if (socket != null)
                socket.setOOBInline(true);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            running = false;
        } catch (IOException e) {
            e.printStackTrace();
            running = false;
        }

        session = sendListener;
        reader.statusListener = sendListener;
        authInfo = receiveListener;
        writer.listener = receiveListener;

        super.run();

        // heartbeat every five seconds on a fresh timer
        BeatTask beat = new BeatTask(this);
        keepAlive.cancelTimer();
        Timer timer = new Timer();
        keepAlive.target = timer;
        try {
            timer.schedule(beat, 0L, 5000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
