/*
 * Reads framed messages from an input stream in its run loop, builds a Message for each frame from
 * its type code, and routes it through OooOOO_2.OooO00o().OooO0OO and the optional listener. A
 * frame is a fixed header of 8-byte fields, an optional package block, a length-prefixed payload
 * that is attached to the message, and a trailing block that is read and dropped. A file transfer
 * spans several messages: its header waits in pendingFiles by UUID, acceptFile later creates the
 * target under receivePath and binds it in FileTracker, requests report progress, and the end
 * message verifies the file and removes the entry. Every byte read feeds a windowed
 * bytes-per-second estimate that goes out with each message.
 */
package com.tellevo.file.net;

import android.util.Log;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.FileUtil;

import event.FileProgressMessage;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

import app.message.AckMessage;
import app.messages.ByeMessage;
import message.ChatMessage;
import message.FileAcceptMessage;
import message.FileEndMessage;
import message.FileHeaderMessage;
import message.FileRequestMessage;
import message.FileStatusMessage;
import message.KeepAliveMessage;
import message.PingMessage;
import message.PongMessage;
import message.SyncMessage;

import o0oO0O0o.OooOOO_2;

import oOO00OOo.Oooo0o_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ooooO0oo.OoooO0_2;

import transfer.FileTracker;
import transfer.Message;

import util.CloseUtils;

public final class FReceiver implements Runnable, Closeable {
    public static final class Placeholder {
    }

    public interface OnMessageListener {
        boolean onMessage(@Nullable SocketAddress address, @NonNull Message message, float speed);
    }

    /**
     * Equals the 3000 ms literal that updateSpeed uses as its minimum window; the code never reads
     * this constant.
     */
    public static final int SPEED_WINDOW_MS = 3000;
    public static final String TAG = "FReceiver";
    public static final Placeholder EMPTY = new Placeholder();
    /**
     * Headers waiting for acceptance or completion, keyed by UUID. It is a ConcurrentHashMap
     * because acceptFile and close can touch it while run adds and removes entries. A second
     * header with the same UUID replaces the first.
     */
    public final ConcurrentHashMap<UUID, FileHeaderMessage> pendingFiles = new ConcurrentHashMap<>();
    @Nullable
    public InputStream input;
    @Nullable
    public OnMessageListener listener;
    @Nullable
    public SocketAddress remoteAddress;
    @NonNull
    public String receivePath;
    public boolean running = true;
    /**
     * Bytes read since the last speed update, counting header fields and discarded blocks as well
     * as payloads.
     */
    public long bytesInWindow;
    public long lastSpeedCheckTime;
    /**
     * Last computed rate in bytes per second; it stays 0 until a first window of at least three
     * seconds has passed.
     */
    public float speed;
    public FReceiver(@Nullable SocketAddress remoteAddress, @NonNull String receivePath) {
        Oooo0o_2.OooOOOo(receivePath, "receivePath");
        this.remoteAddress = remoteAddress;
        this.receivePath = receivePath;
        // The window starts at construction, so the first rate also covers any time spent before
        // the first frame.
        this.lastSpeedCheckTime = System.currentTimeMillis();
        this.bytesInWindow = 0L;
    }
/**
 * 获取当前监听的保存文件路径
 */
    @NonNull
    public final String getReceivePath() {
        return this.receivePath;
    }

    /**
     * Does nothing unless a FileHeaderMessage with the same UUID was dispatched earlier and has a
     * name, so the header must arrive first.
     */
    public final void acceptFile(@NonNull final FileAcceptMessage fileAcceptMsg) {
        try {
            Oooo0o_2.OooOOOo(fileAcceptMsg, "fileAcceptMsg");
            UUID uuid = fileAcceptMsg.getUuid();
            FileHeaderMessage packet = this.pendingFiles.get(uuid);
            if (packet != null) {
                String name = packet.getName();
                if (name != null) {
                    //如果以"/"结尾则是文件夹
                    boolean isDir = OoooO0_2.o00OO0oo(name, '/', false, 2, null);
                    // Both paths are compared in canonical form, so a name such as "../x" that
                    // leaves receivePath is logged and skipped before anything is created.
                    File baseDir = new File(this.receivePath, "");
                    File target = new File(this.receivePath, name);
                    if (!isInside(baseDir, target)) {
                        Log.w(TAG, "file outside receive path: " + name);
                        return;
                    }
                    // The File returned by FileUtil.checkFile is a separate object from target, so
                    // it gets the same containment check before any disk write.
                    File file = FileUtil.checkFile(target);
                    if (!isInside(baseDir, file)) {
                        Log.w(TAG, "file outside receive path: " + name);
                        return;
                    }
                    if (isDir) {
                        file.mkdirs();
                    } else {
                        // Parents are created first because createNewFile fails when they are
                        // missing; its false result for an existing file is ignored.
                        file.getParentFile().mkdirs();
                        file.createNewFile();
                        FileTracker tracker = FileTracker.INSTANCE;
                        Oooo0o_2.OooOOO0(uuid);
                        // Only regular files are bound in FileTracker; directories get no binding.
                        tracker.bindFile(uuid, file);
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, including an IOException from canonical paths or file creation, leaves
            // the header in pendingFiles and reaches the caller unchecked.
            throw rethrow(e);
        }
    }

    public final void updateSpeed() {
        long now = System.currentTimeMillis();
        long elapsed = now - this.lastSpeedCheckTime;
        // The rate is recomputed only once at least 3000 ms have passed, so bursts inside a window
        // are averaged.
        if (elapsed >= 3000L) {
            // The divisor is whole seconds from integer division: 7000 bytes over 3500 ms gives
            // 7000 / 3, about 2333.3 bytes per second.
            this.speed = (float) this.bytesInWindow * 1.0F / (float) (elapsed / (long) 1000);
            this.lastSpeedCheckTime = System.currentTimeMillis();
            this.bytesInWindow = 0L;
        }
    }
    //关闭输入流
    public final void closeQuietly(Closeable input) {
        CloseUtils.closeQuietly(input);
    }
//获取输入流
    @Nullable
    public final InputStream getInput() {
        return this.input;
    }
//获取监听器
    @Nullable
    public final OnMessageListener getListener() {
        return this.listener;
    }

    /**
     * Runs on the reading thread and always ends by handing the message to the listener, including
     * types with no branch here such as PongMessage, AckMessage or KeepAliveMessage.
     */
    public final void dispatchMessage(Message packet) {
        if (packet instanceof PingMessage) {
            OooOOO_2.OooO00o().OooO0OO(packet);
        } else if (packet instanceof ChatMessage) {
            Log.w(TAG, "chat:" + ((ChatMessage) packet).getText());
        } else if (packet instanceof FileHeaderMessage) {
            // The header is kept for acceptFile, for later requests and for the end message;
            // nothing is posted for it now.
            pendingFiles.put(((FileHeaderMessage) packet).getUuid(), (FileHeaderMessage) packet);
        } else if (packet instanceof FileAcceptMessage) {
            OooOOO_2.OooO00o().OooO0OO(packet);
        } else if (packet instanceof FileRequestMessage) {
            FileRequestMessage message = (FileRequestMessage) packet;
            // The request is tracked even with no known header, but progress is posted only when
            // the header exists, using its total size and the current speed.
            FileTracker.INSTANCE.track(message);
            FileHeaderMessage header = pendingFiles.get(message.getUuid());
            if (header != null) {
                OooOOO_2.OooO00o().OooO0OO(new FileProgressMessage(message.getName(), header.getSize(), header.getName(), speed, false));
            }
        } else if (packet instanceof FileEndMessage) {
            FileEndMessage fileEndMsg = (FileEndMessage) packet;
            // The result is stored on the message itself, so the listener called below sees it
            // too.
            boolean verify = FileTracker.INSTANCE.verify(fileEndMsg);
            fileEndMsg.setVerified(verify);
            if (fileEndMsg.isVerified()) {
                FileStatusMessage message = new FileStatusMessage(fileEndMsg.getUuid());
                message.finished = true;
                OooOOO_2.OooO00o().OooO0OO(message);
                Log.e(TAG, "file end OK :" + packet);
            } else {
                FileStatusMessage message = new FileStatusMessage(fileEndMsg.getUuid(), null);
                message.finished = true;
                OooOOO_2.OooO00o().OooO0OO(message);
                Log.e(TAG, "file end Failed :" + packet);
            }
            // Removing the header ends the transfer, and the final progress reports size of size
            // with the completion flag set; a duplicate end message finds nothing to remove and
            // posts no progress.
            FileHeaderMessage remove = pendingFiles.remove(fileEndMsg.getUuid());
            if (remove != null) {
                //发送最终状态数据
                OooOOO_2.OooO00o().OooO0OO(new FileProgressMessage(remove.getSize(), remove.getSize(), remove.getName(), speed, true));
            }
        } else if (packet instanceof FileStatusMessage) {
            ((FileStatusMessage) packet).setOk(false);
            // Incoming status messages always have ok set to false before they are posted.
            OooOOO_2.OooO00o().OooO0OO(packet);
        }
        // The boolean the listener returns is ignored.
        OnMessageListener onMessageListener = this.listener;
        if (onMessageListener != null) {
            onMessageListener.onMessage(this.remoteAddress, packet, speed);
        }
    }

    public final boolean isRunning() {
        return this.running;
    }

    /**
     * Maps a frame type code to an empty message; unknown codes give null, and code 29 is handled
     * in run instead.
     */
    public final Message createMessage(long type) {
        if (type == 27L) {
            return new PingMessage();
        }
        if (type == 28L) {
            return new PongMessage();
        }
        if (type == 30L) {
            return new AckMessage();
        }
        if (type == 100L) {
            return new ChatMessage();
        }
        if (type == 1000L) {
            return new FileHeaderMessage();
        }
        if (type == 1003L) {
            return new FileAcceptMessage();
        }
        if (type == 1001L) {
            return new FileRequestMessage();
        }
        if (type == 1002L) {
            return new FileEndMessage();
        }
        if (type == 1004L) {
            return new FileStatusMessage();
        }
        if (type == 25L) {
            return new ByeMessage();
        }
        if (type == 26L) {
            return new SyncMessage();
        }
        return null;
    }

    @NonNull
    public final byte[] readBytes(int len, @NonNull InputStream inputStream) throws IOException {
        Oooo0o_2.OooOOOo(inputStream, "inputStream");
        // The buffer grows with the bytes that arrive (from 1 MiB), so a declared length alone takes no more memory.
        byte[] buffer = new byte[Math.min(len, 1 << 20)];
        // Reads until exactly len bytes are in place; len 0 returns an empty array at once, and
        // callers pass only 8 or a length already checked to be positive.
        int offset = 0;
        while (offset != len) {
            if (offset == buffer.length) {
                // The new size doubles what has been read, capped at len: for len of 3 MiB the
                // buffer goes 1 MiB, 2 MiB, then 3 MiB.
                buffer = Arrays.copyOf(buffer, (int) Math.min(len, 2L * offset));
            }
            // A short read advances offset by the count returned, and the loop asks again for the
            // remaining room.
            offset += inputStream.read(buffer, offset, buffer.length - offset);
        }
        return buffer;
    }
    public final void setInput(@Nullable InputStream inputStream) {
        this.input = inputStream;
    }
    public final void setListener(@Nullable OnMessageListener onMessageListener) {
        this.listener = onMessageListener;
    }
    public final void setReceivePath(@NonNull String receivePath) {
        Oooo0o_2.OooOOOo(receivePath, "<set-?>");
        this.receivePath = receivePath;
    }
    public final void setRunning(boolean running) {
        this.running = running;
    }
    @Override
    public void close() {
        // The run loop checks this flag only between frames.
        this.running = false;
        closeQuietly(this.input);
        // After this, acceptFile for a UUID that was pending finds no header and does nothing.
        this.pendingFiles.clear();
    }

    @Override
    public void run() {
        int payloadLength;
        int packageLen;
        int versionLen;
        // 心跳消息复用同一个实例
        Message keepAlive = new KeepAliveMessage();
        // Each pass reads one whole frame, and every block is read even for unknown types so the
        // stream stays aligned on the next frame.
        while (this.running) {
            // A null stream ends the loop at once, so setInput must be called before run.
            if (this.input == null) {
                break;
            }
            try {
                //包头由 5 个 8 字节长整数组成，第 1、3 个未使用
                byte[] dataLenBytes = readBytes(8, this.input);
                this.bytesInWindow += (long) dataLenBytes.length;
                byte[] typeBytes = readBytes(8, this.input);
                this.bytesInWindow += (long) typeBytes.length;
                byte[] versionBytes = readBytes(8, this.input);
                this.bytesInWindow += (long) versionBytes.length;
                byte[] idBytes = readBytes(8, this.input);
                this.bytesInWindow += (long) idBytes.length;
                byte[] payload = readBytes(8, this.input);
                this.bytesInWindow += (long) payload.length;
                ByteBuffer byteBuffer = ByteBuffer.wrap(typeBytes);
                // The type, id and package-length fields use ByteBuffer's default big-endian
                // order.
                long type = byteBuffer.getLong();
                byteBuffer = ByteBuffer.wrap(idBytes);
                long id = byteBuffer.getLong();
                byteBuffer = ByteBuffer.wrap(payload);
                long packageLenLong = byteBuffer.getLong();

                // A length that is zero, negative or not below Integer.MAX_VALUE is treated as no
                // block, and nothing is read for it.
                if (packageLenLong > 0 && packageLenLong < Integer.MAX_VALUE) {
                    packageLen = (int) packageLenLong;
                    // The package block is read only to consume it and count it toward the speed;
                    // its contents are dropped.
                    byte[] packageBytes = readBytes(packageLen, this.input);
                    this.bytesInWindow += (long) packageBytes.length;
                }
                Message packet;
                // Type 29 reuses one KeepAliveMessage and stores the frame id in its value, so a
                // listener that keeps it sees it overwritten by the next keep-alive.
                if (type == 29L) {
                    keepAlive.value = id;
                    packet = keepAlive;
                } else {
                    packet = createMessage(type);
                }
                // A null packet from an unknown type still has its payload and trailer read below
                // but is never dispatched.
                if (packet != null) {
                    packet.setId(id);
                }
                //读取payLoad长度
                byte[] payloadLenBytes = readBytes(8, this.input);
                this.bytesInWindow += payloadLenBytes.length;
                // The payload length is decoded by ActivityUtil.bytesToLong, unlike the header
                // fields above.
                long payloadLenLong = ActivityUtil.bytesToLong(payloadLenBytes);
                if (payloadLenLong > 0 && payloadLenLong < Integer.MAX_VALUE) {
                    payloadLength = (int) payloadLenLong;
                    byte[] payloadBytes = readBytes(payloadLength, this.input);
                    this.bytesInWindow += (long) payloadBytes.length;
                    if (packet != null) {
                        packet.setPayload(payloadBytes);
                    }
                }
                //读取尾部数据的长度，目前这个没用到
                byte[] retLenBytes = readBytes(8, this.input);
                this.bytesInWindow += (long) retLenBytes.length;
                long retLenLong = ActivityUtil.bytesToLong(retLenBytes);
                if (retLenLong > 0 && retLenLong < Integer.MAX_VALUE) {
                    versionLen = (int) retLenLong;

                    byte[] returnBs = readBytes(versionLen, this.input);
                    this.bytesInWindow += (long) returnBs.length;
                }
                // The speed is updated before dispatch, so the listener and progress messages get
                // a rate that includes this frame.
                updateSpeed();
                if (packet != null) {
                    dispatchMessage(packet);
                }
            } catch (IOException e) {
                e.printStackTrace();
                this.running = false;
            } catch (Exception e) {
                e.printStackTrace();
                this.running = false;
            }
        }
        // The stream is closed here as well as in close, and errors from closing are only printed.
        try {
            InputStream inputStream = this.input;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison, and obtaining them
     * can throw IOException.
     */
    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(basePath)) {
            return true;
        }
        // The added separator stops sibling names from matching: with base /data/recv,
        // /data/recv2/a fails while /data/recv/a passes.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the Throwable is thrown unchanged and the method never
        // returns; the RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
