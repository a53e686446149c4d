package app.transfer;

import android.util.Log;

import app.dispatch5.Dispatcher;
import app.message.NoticeMessage;
import app.message.UploadMessage;

import protocol.MessageAddress;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Owns a socket plus one writer and one reader task, each on its own single-thread executor.
 * close() shuts both down.
 */
public class ServerClient extends ClientPeer {
    public final ExecutorService sendExecutor;
    public final ExecutorService receiveExecutor;
    public final ClientQueue writer;
    /**
     * Replaced by the constructor argument when a socket is given; otherwise built here with no
     * first argument.
     */
    public ClientConnection reader = new ClientConnection(null, basePath);
    public InputStream inputStream;
    public OutputStream outputStream;
    public Socket socket;
    public NoticeMessage packetCodec;
    public String path = "";
    public final Dispatcher keepAlive = new Dispatcher(26, false);
    public ServerListener authInfo;
    public SendFilter session;

    public ServerClient() {
        writer = new ClientQueue();
        channel = writer;
        sendExecutor = Executors.newSingleThreadExecutor();
        receiveExecutor = Executors.newSingleThreadExecutor();
    }

    public ServerClient(Socket socket, ClientConnection reader) {
        this.socket = socket;
        writer = new ClientQueue();
        channel = writer;
        this.reader = reader;
        sendExecutor = Executors.newSingleThreadExecutor();
        receiveExecutor = Executors.newSingleThreadExecutor();
        // Only this constructor marks the client running; the no-argument one leaves running
        // unchanged.
        running = true;
    }

    /** An answer to an offered file goes out as sendMessage sends it (an accepted file is prepared first). */
    @Override
    public void send(Object message) {
        if (message instanceof UploadMessage) {
            sendMessage((UploadMessage) message);
        } else {
            super.send(message);
        }
    }

    public final void sendMessage(UploadMessage msg) {
        // When flags is 0 the reader prepares the file before the message is queued, so
        // preparation always comes before the send.
        if (msg.flags == 0) {
            reader.prepareFile(msg);
        }
        writer.send(msg);
    }

    @Override
    public final void close() {
        // Stopping the keep-alive timer first keeps it from firing during teardown. The 200 ms
        // pause then gives queued work a moment before running goes false.
        keepAlive.cancelTimer();
        try {
            Thread.sleep(200L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        running = false;
        // Each resource is closed in its own try, so one failure does not skip closing the rest.
        // Order is writer, reader, socket, then the executors.
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (reader != null) {
                reader.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendExecutor.shutdownNow();
        receiveExecutor.shutdownNow();
    }

    @Override
    public void run() {
        var clientConnection = reader;
        var cw = writer;
        try {
            inputStream = null != socket ? socket.getInputStream() : null;
            outputStream = null != socket ? socket.getOutputStream() : null;
            // Streams and listeners are wired before either task is started, so both tasks see
            // them from their first step.
            cw.outputStream = outputStream;
            cw.serverListener = authInfo;
            clientConnection.statusListener = session;
            clientConnection.input = inputStream;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            running = false;
            return;
        } catch (IOException e) {
            e.printStackTrace();
            running = false;
            return;
        }
        if (null == socket) {
            Log.e("FServerClient", "socket is null");
        }
        try {
            sendExecutor.execute(cw);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            receiveExecutor.execute(clientConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first message is queued only after both tasks are handed to their executors.
        cw.send(new NoticeMessage(new MessageAddress(path).encode()));
    }
}
