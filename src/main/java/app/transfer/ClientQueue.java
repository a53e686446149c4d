/*
 * The writing side of one LAN transfer connection: messages wait in queue (control messages before
 * file segments, each kind in the order it was queued) and run() writes them to outputStream in
 * the frame ClientConnection reads: a 40-byte header (five longs: 0, type, timestamp, id, extra
 * length 0), the body length and body, and a trailer length of 0. Each written message goes to the
 * listeners with the write speed. sendPath offers a file to the peer and keeps it in uploads until
 * the peer answers; the file itself is sent by a TaskRunnable on executor, in segments taken from
 * segmentPool.
 */
package app.transfer;

import android.util.Log;

import androidx.core.util.Pools;

import app.filechange.ActionDispatcher;
import app.message.AckMessage;
import app.message.BlockMessage;
import app.message.CompressedMessage;
import app.message.FileUploadMessage;
import app.message.ReadyMessage;
import app.message.UploadMessage;
import app.packet.EncodedPacket;

import protocol.Packet;

import transfer.InputChannel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import cn.talbetor.common.AppUtils2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class ClientQueue implements Runnable, InputChannel {
    /** File segments, reused once written. */
    public static final Pools.SynchronizedPool segmentPool = new Pools.SynchronizedPool(8);

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /** Control messages first, then file segments (type 1001) and their closing messages (1002); within each, the order queued. */
    private static final Comparator ORDER = (a, b) -> {
        Packet first = (Packet) a;
        Packet second = (Packet) b;
        int rank = Integer.compare(rank(first), rank(second));
        return rank != 0 ? rank : Long.compare(first.messageId, second.messageId);
    };

    public final PriorityBlockingQueue queue = new PriorityBlockingQueue(16, ORDER);
    /** The same queue, as the file sender watches its length. */
    public final PriorityBlockingQueue sendQueue = this.queue;
    /** Files offered to the peer and not answered yet: id to path. */
    public final ConcurrentHashMap uploads = new ConcurrentHashMap();
    /** Files being sent: id to path; a transfer stops when its entry goes. */
    public final ConcurrentHashMap activeTransfers = new ConcurrentHashMap();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public OutputStream outputStream;
    public ServerListener listener;
    public ServerListener serverListener;
    public volatile boolean running = true;

    private long bytesWritten;
    private long startTime;

    /**
     * The peer's answers this queue acts on (SessionHandler): an accepted offer starts sending its
     * file, a file's result goes out or ends its offer, and a ready peer is sent the login.
     */
    private final CompositeDisposable answers = new CompositeDisposable();

    public ClientQueue() {
        ActionDispatcher events = ActionDispatcher.getInstance();
        SessionHandler results = new SessionHandler(this, 0);
        SessionHandler statuses = new SessionHandler(this, 1);
        SessionHandler ready = new SessionHandler(this, 2);
        this.answers.add(Observable.wrap(events.getProvider(BlockMessage.class)).subscribe(results::invoke));
        this.answers.add(Observable.wrap(events.getProvider(UploadMessage.class)).subscribe(statuses::invoke));
        this.answers.add(Observable.wrap(events.getProvider(ReadyMessage.class)).subscribe(ready::invoke));
    }

    private static int rank(Packet packet) {
        // A file's closing message (1002) stays behind its segments (1001).
        long type = packet instanceof app.packet.Packet ? ((app.packet.Packet) packet).type : 0L;
        return type == 1001L || type == 1002L ? 1 : 0;
    }

    public void send(Packet message) {
        enqueue(message);
    }

    /** Queues a packet for sending, as the heartbeat writes its beats. */
    public void write(app.protocol.Packet message) {
        send((Packet) message);
    }

    /** Offers the file at path to the peer (sendPath). */
    public void send(String path) {
        sendPath(path);
    }

    public void enqueue(Packet message) {
        if (message == null) {
            return;
        }
        if (message.messageId == 0L) {
            message.messageId = NEXT_ID.getAndIncrement();
        }
        this.queue.offer(message);
    }

    /** Offers the file at path to the peer. */
    public void sendPath(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            Log.e("FSender", "not a file: " + path);
            return;
        }
        try {
            FileUploadMessage offer = new FileUploadMessage(file.getName().getBytes(StandardCharsets.UTF_8), file.length());
            UUID id = offer.getUuid();
            if (id != null) {
                this.uploads.put(id, file.getAbsolutePath());
                this.activeTransfers.put(id, file.getAbsolutePath());
            }
            send(offer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        this.startTime = System.currentTimeMillis();
        while (this.running) {
            Packet message;
            try {
                message = (Packet) this.queue.take();
            } catch (InterruptedException e) {
                break;
            }
            if (!this.running && message instanceof AckMessage) {
                break;
            }
            try {
                write(message);
            } catch (IOException e) {
                e.printStackTrace();
                this.running = false;
                break;
            }
            if (message instanceof CompressedMessage) {
                // A pooled segment is numbered afresh when it is queued again.
                message.messageId = 0L;
                segmentPool.release(message);
            }
        }
    }

    private void write(Packet message) throws IOException {
        OutputStream out = this.outputStream;
        if (out == null || !(message instanceof app.packet.Packet)) {
            Log.e("FSender", "can't write " + message);
            return;
        }
        app.packet.Packet packet = (app.packet.Packet) message;
        EncodedPacket encoded = packet.build();
        byte[] body = encoded != null && encoded.block.body != null ? encoded.block.body : new byte[0];
        int length = encoded != null ? (int) Math.min(encoded.block.size, body.length) : 0;
        ByteBuffer header = ByteBuffer.allocate(40);
        header.putLong(0L);
        header.putLong(packet.type);
        header.putLong(packet.timestamp);
        header.putLong(packet.messageId);
        header.putLong(0L);
        synchronized (out) {
            out.write(header.array());
            out.write(AppUtils2.longToBytes(length));
            out.write(body, 0, length);
            out.write(AppUtils2.longToBytes(0L));
            out.flush();
        }
        this.bytesWritten += 56 + length;
        float seconds = Math.max(1000L, System.currentTimeMillis() - this.startTime) / 1000.0f;
        float speed = this.bytesWritten / seconds;
        if (this.listener != null) {
            this.listener.onPacket(message, true, speed);
        }
        if (this.serverListener != null && this.serverListener != this.listener) {
            this.serverListener.onPacket(message, true, speed);
        }
    }

    @Override
    public void close() {
        this.running = false;
        this.answers.dispose();
        this.activeTransfers.clear();
        this.uploads.clear();
        this.queue.clear();
        this.queue.offer(new AckMessage());
        this.executor.shutdownNow();
        OutputStream out = this.outputStream;
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
