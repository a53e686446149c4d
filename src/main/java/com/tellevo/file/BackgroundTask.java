/*
 * Runs one of five background jobs on its own thread, chosen by taskType and fed by a payload
 * whose type depends on that choice. Type 0 shows the crash toast, 1 listens for discovery packets
 * on a multicast socket and answers or notifies, 2 sends a one-shot HTTPS ping built from a
 * key/value map, 3 drains a DialogActionTask, and 4 (or any other value) recycles batches of spans
 * taken from a blocking queue. Each branch casts payload itself, so the constructor's type code
 * and payload type must match or run throws ClassCastException.
 */
package com.tellevo.file;

import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import app.core2.MultiRoleHolder;
import app.database.XmlElement;
import app.decoder.DialogActionTask;
import app.parser.XmlParserHolder;
import app.reader.XmlReader;
import app.span.RecyclableSpan;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class BackgroundTask extends Thread {
    /**
     * Selects the branch in run: 0 crash toast, 1 multicast listener, 2 URL ping, 3 dialog task
     * loop, anything else span recycler.
     */
    public final int taskType;
    /**
     * Cast in run to CrashHandler, ServerService, HashMap, DialogActionTask or MultiRoleHolder
     * depending on taskType.
     */
    public final Object payload;

    /**
     * General constructor; the caller must pair the type code with a payload of the matching
     * class.
     */
    public BackgroundTask(int i, Object obj) {
        this.taskType = i;
        this.payload = obj;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                CrashHandler crashHandler = (CrashHandler) this.payload;
                // A Toast shown from a non-main thread needs a Looper on that thread; loop then
                // blocks here so the toast can be queued and displayed, and the return below is
                // reached only after the looper quits.
                Looper.prepare();
                Toast.makeText(crashHandler.context, R.string.crashTip, 1).show();
                Looper.loop();
                return;
            case 1:
                ServerService serverService = (ServerService) this.payload;
                try {
                    // Binds a fixed port and joins a fixed multicast group; the socket is stored
                    // on the service so code outside this thread can see it and close it.
                    MulticastSocket multicastSocket = new MulticastSocket(8778);
                    serverService.multicastSocket = multicastSocket;
                    multicastSocket.joinGroup(InetAddress.getByName("239.9.9.2"));
                    System.out.println("Socket started...");
                    // One 256-byte buffer serves every packet; zeroing it first keeps bytes from a
                    // longer earlier packet out of a shorter one.
                    byte[] buffer = new byte[256];
                    while (!serverService.multicastSocket.isClosed() && serverService.multicastSocket != null) {
                        for (int i = 0; i < 256; i++) {
                            buffer[i] = 0;
                        }
                        DatagramPacket datagramPacket = new DatagramPacket(buffer, 256);
                        serverService.multicastSocket.receive(datagramPacket);
                        byte[] addressBytes = new byte[4];
                        // Packet layout: bytes 4–7 hold the sender's IPv4 address, byte 8 the
                        // command, bytes 9–12 a big-endian payload length, and the XML payload
                        // starts at byte 13.
                        System.arraycopy(buffer, 4, addressBytes, 0, 4);
                        InetAddress byAddress = InetAddress.getByAddress(addressBytes);
                        String hostAddress = byAddress.getHostAddress();
                        byte command = buffer[8];
                        byte[] lengthBytes = new byte[4];
                        System.arraycopy(buffer, 9, lengthBytes, 0, 4);
                        // Big-endian decode with each lower byte masked to stay unsigned; for
                        // example bytes 0x00 0x00 0x00 0x2A give 42, and bytes 0x00 0x00 0x01 0x00
                        // give 256.
                        int length = (lengthBytes[3] & 255) + ((lengthBytes[0] << 24) + ((lengthBytes[1] & 255) << 16) + ((lengthBytes[2] & 255) << 8));
                        // The payload must fit after the 13-byte header, so at most 243 bytes; the
                        // 256 from the example above is logged and skipped instead of overrunning
                        // the copy.
                        if (length < 0 || length > buffer.length - 13) {
                            Log.w("ServerService", "Invalid Len=" + length + " from " + hostAddress);
                            continue;
                        }
                        byte[] payloadBytes = new byte[length];
                        System.arraycopy(buffer, 13, payloadBytes, 0, length);
                        String xml = new String(payloadBytes);
                        Log.i("ServerService", "CMD=" + ((int) command));
                        Log.i("ServerService", hostAddress);
                        Log.i("ServerService", "Len=" + length);
                        Log.i("ServerService", xml);
                        XmlParserHolder parserHolder = new XmlParserHolder(27, false);
                        try {
                            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                            factory.setNamespaceAware(true);
                            parserHolder.parser = factory.newPullParser();
                        } catch (XmlPullParserException ignored) {
                        }
                        String name;
                        String ip;
                        String id;
                        String manufacturer;
                        String mac;
                        try {
                            XmlReader xmlReader = new XmlReader();
                            xmlReader.source = parserHolder;
                            // Attributes absent from the root element come back as null, and any
                            // parse or cast failure skips just this packet rather than ending the
                            // listener.
                            XmlElement xmlElement = xmlReader.parse(xml);
                            name = (String) xmlElement.attributes.get("name");
                            ip = (String) xmlElement.attributes.get("ip");
                            id = (String) xmlElement.attributes.get("id");
                            manufacturer = (String) xmlElement.attributes.get("man");
                            mac = (String) xmlElement.attributes.get("mac");
                        } catch (Exception e) {
                            Log.w("ServerService", "Unreadable payload from " + hostAddress, e);
                            continue;
                        }
                        // Command 0 is a scan from another device: it is answered with
                        // sendMulticast(true) and shown as a notification; a null localIp is
                        // treated like our own address, so nothing is sent.
                        if (command == 0) {
                            String localIp = ServerService.localIp;
                            if (localIp == null || localIp.equals(ip)) {
                                Log.i("ServerService", "san from local" + ip);
                            } else {
                                serverService.sendMulticast(true);
                                ServerService.showNotification(serverService, name, ip);
                                Log.i("ServerService", "san from " + ip);
                            }
                        } else if (command == 1) {
                            String localIp = ServerService.localIp;
                            if (localIp == null || localIp.equals(ip)) {
                                Log.i("ServerService", "reply from local " + ip);
                            } else {
                                ServerService.showNotification(serverService, name, ip);
                                Log.i("ServerService", "reply from " + ip);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("ServerService", e.toString());
                    // Any failure ends the loop; the group is left and the socket closed only if
                    // it is still open, and errors during that cleanup are printed, not rethrown.
                    try {
                        DatagramSocket datagramSocket = serverService.multicastSocket;
                        if (datagramSocket != null && !datagramSocket.isClosed()) {
                            serverService.multicastSocket.leaveGroup(InetAddress.getByName("239.9.9.2"));
                            serverService.multicastSocket.close();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    e.printStackTrace();
                }
                // No constructor here supplies a Runnable target, so this call adds no work.
                super.run();
                return;
            case 2:
                HashMap map = (HashMap) this.payload;
                // Each map entry becomes a query parameter on a fixed HTTPS ping URL; keys and
                // values must be Strings or the casts fail.
                Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                String url = builder.build().toString();
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        // Asking for the response code sends the request; the body is never read,
                        // and a status outside 200–299 is only logged.
                        int responseCode = httpURLConnection.getResponseCode();
                        if (responseCode < 200 || responseCode >= 300) {
                            Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(url).length() + 65).append("Received non-success response code ").append(responseCode).append(" from pinging URL: ").append(url).toString());
                        }
                        return;
                    } finally {
                        // The finally block disconnects on every path out of the inner try,
                        // including the early return.
                        httpURLConnection.disconnect();
                    }
                } catch (IndexOutOfBoundsException e) {
                    String message = e.getMessage();
                    Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(url).length() + 32 + String.valueOf(message).length()).append("Error while parsing ping URL: ").append(url).append(". ").append(message).toString(), e);
                    return;
                } catch (IOException | RuntimeException e) {
                    String message = e.getMessage();
                    Log.w("HttpUrlPinger", new StringBuilder(String.valueOf(url).length() + 27 + String.valueOf(message).length()).append("Error while pinging URL: ").append(url).append(". ").append(message).toString(), e);
                    return;
                }
            case 3:
                DialogActionTask dialogActionTask = (DialogActionTask) this.payload;
                try {
                    // Calls processNext until it returns false; all the work happens in that call,
                    // so the loop body is empty.
                    do {
                    } while (dialogActionTask.processNext());
                    return;
                } catch (InterruptedException e) {
                    // Interruption is treated as an error here and surfaces as an unchecked
                    // exception that ends the thread.
                    throw new IllegalStateException(e);
                }
            default:
                try {
                    while (!isInterrupted()) {
                        try {
                            int recycledCount = 0;
                            // take blocks until a batch arrives; each batch is a list of span
                            // lists, all emptied and recycled before the next take.
                            for (List<RecyclableSpan> list : (List<List<RecyclableSpan>>) ((ArrayBlockingQueue) ((MultiRoleHolder) this.payload).primary).take()) {
                                int size = list.size();
                                for (int i = 0; i < size; i++) {
                                    // Removes from the end backwards; with size 3 the indices are
                                    // 2, 1, 0, so each remove takes the current last element.
                                    int index = (size - 1) - i;
                                    list.remove(index).recycle();
                                    recycledCount++;
                                }
                            }
                            Log.i("SpanRecycler", "Recycled " + recycledCount + " spans");
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.w("SpanRecycler", e);
                }
                Log.i("SpanRecycler", "Recycler exited");
                return;
        }
    }

    /**
     * Recycler constructor: a daemon thread so it never keeps the process alive, named so it is
     * easy to spot in thread dumps.
     */
    public BackgroundTask(MultiRoleHolder multiRoleHolder) {
        this.taskType = 4;
        this.payload = multiRoleHolder;
        setDaemon(true);
        setName("SpanRecycleDaemon");
    }

    /**
     * Decoder-loop constructor; the thread name is the only difference from the general
     * constructor with type 3.
     */
    public BackgroundTask(DialogActionTask dialogActionTask) {
        super("ExoPlayer:SimpleDecoder");
        this.taskType = 3;
        this.payload = dialogActionTask;
    }
}
