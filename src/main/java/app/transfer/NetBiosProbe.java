/*
 * A thread that sends the fixed query packet below as one UDP datagram to port 137 of the host in
 * its public field. It then closes the socket without reading any reply.
 */
package app.transfer;

import android.text.TextUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public final class NetBiosProbe extends Thread {
    public String host;

    // NetBIOS 节点状态查询包，发往 137 端口
    public static final byte[] nameQueryPacket = new byte[]{
            (byte) 130, 40, 0, 0, 0, 1,
            0, 0, 0, 0, 0, 0, 32, 67, 75, 65, 65, 65, 65, 65,
            65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65,
            65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65, 65,
            0, 0, 33, 0, 1
    };

    @Override
    public final synchronized void run() {

        // Set host before starting the thread, because a null or empty host makes run return at
        // once without opening a socket.
        if (TextUtils.isEmpty(host)) {
            return;
        }
        DatagramSocket socket = null;
        // Every failure, from the address lookup to the send, is swallowed, so the caller gets no
        // sign of whether the packet was sent.
        try {
            InetAddress address = InetAddress.getByName(host);
            DatagramPacket packet = new DatagramPacket(nameQueryPacket, nameQueryPacket.length, address, 137);
            socket = new DatagramSocket();
            socket.setSoTimeout(200);
            socket.send(packet);

        } catch (SocketException e) {

        } catch (UnknownHostException e) {

        } catch (Exception ignore) {
        } finally {
            // The socket stays null if the lookup failed, which is why it is checked before
            // closing.
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (Throwable ignore) {
            }
        }

    }
}
