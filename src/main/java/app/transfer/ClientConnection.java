/*
 * Reads framed packets from one peer's input stream and turns them into file writes and dispatched
 * events. run loops over frames: a fixed header, optional extra bytes, a length-prefixed body
 * decoded into a packet chosen by the header tag, and a length-prefixed trailer. Each packet goes
 * to handlePacket until the stream fails or running is cleared. A FileUploadMessage is kept in
 * pendingFiles by its UUID, and prepareFile later turns that entry into a created file, an open
 * channel and an MD5 digest in the shared FileRegistry maps. CompressedMessage payloads are
 * appended through that channel and digest, and a ChunkMessage checks the digest, removes the
 * registry entries and dispatches a result BlockMessage.
 */
package app.transfer;

import android.util.Log;

import app.filechange.ActionDispatcher;
import app.event.FileProgress;
import app.core.FileUtil2;
import app.message.BlockMessage;
import app.message.ChunkMessage;
import app.message.CompressedMessage;
import app.message.FileUploadMessage;
import app.message.NoticeMessage;
import app.message.RawMessage;
import app.message.ReadyMessage;
import app.message.TextMessage;
import app.message.TimestampMessage;
import app.message.UploadMessage;
import app.message.AckMessage;
import app.message.StatusMessage;
import support.IoUtils;

import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.AppUtils2;

import datablock.DataBlock;

import protocol.FileRegistry;
import protocol.Packet;

import text.StringSearch;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientConnection implements Runnable, Closeable {

    public final SocketAddress address;
    /**
     * The stream run reads from; run stops at its next iteration when this is null, and close()
     * closes it and clears running.
     */
    public InputStream input;
    public String saveDir;
    public boolean running = true;

    /**
     * Upload metadata keyed by UUID: handlePacket stores FileUploadMessage entries, prepareFile
     * and progress reporting read them, and the file's ChunkMessage removes its entry. The keys
     * also choose which channels releaseChannels closes.
     */
    public final ConcurrentHashMap pendingFiles = new ConcurrentHashMap<>();

    /**
     * Bytes consumed since the last speed sample, counting headers, length fields and every
     * section; updateSpeed resets it to zero when it takes a sample.
     */
    public long bytesRead;
    public long lastTime;
    /**
     * Last computed rate in bytes per second, passed with progress events and to statusListener.
     */
    public float speed;

    /**
     * Receives every packet with the peer address and current speed, after the type-specific
     * handling in handlePacket.
     */
    public SendFilter statusListener;

    public ClientConnection(SocketAddress socketAddress, String saveDir) {
        this.address = socketAddress;
        this.saveDir = saveDir;
        this.lastTime = System.currentTimeMillis();
        this.bytesRead = 0L;
    }

    /**
     * Reads exactly length bytes or throws EOFException; the returned array's length equals length
     * because each growth step is capped at length. A length of zero returns an empty array
     * without reading.
     */
    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        // The buffer grows with the bytes that arrive (from 1 MiB), so a declared length alone takes no more memory.
        byte[] buffer = new byte[Math.min(length, 1 << 20)];
        int offset = 0;
        while (offset < length) {
            if (offset == buffer.length) {
                // Example: for length 3,000,000 the buffer starts at 1,048,576, doubles to
                // 2,097,152 when full, then is capped at 3,000,000 instead of 4,194,304.
                buffer = Arrays.copyOf(buffer, (int) Math.min(length, 2L * offset));
            }
            // read may return fewer bytes than asked for, so the loop repeats until offset reaches
            // length.
            int read = inputStream.read(buffer, offset, buffer.length - offset);
            if (read < 0) {
                throw new EOFException("EOF after " + offset + "/" + length + " bytes");
            }
            offset += read;
        }
        return buffer;
    }

    /**
     * The FileUploadMessage for the same UUID must already be in pendingFiles; without it, or
     * without a file name, nothing is created.
     */
    public final void prepareFile(UploadMessage uploadAction) {
        try {
            MessageDigest messageDigest;
            UUID uuid = uploadAction.getUuid();
            FileUploadMessage meta = (FileUploadMessage) this.pendingFiles.get(uuid);
            if (meta == null) {
                return;
            }
            String fileName = meta.getFileName();
            if (fileName == null) {
                return;
            }

            // A trailing slash marks a directory entry, which only gets mkdirs and no registry
            // entries.
            boolean isDirectory = StringSearch.endsWith(fileName, '/');
            File localFile = new File(this.saveDir, fileName);
            File target = FileUtil2.normalize(localFile);
            // The canonical target must equal the save directory or lie inside it; names whose
            // ".." parts resolve outside it are dropped without creating anything.
            if (!isWithin(new File(this.saveDir, "."), target)) {
                return;
            }
            if (isDirectory) {
                target.mkdirs();
            } else {
                target.getParentFile().mkdirs();
                target.createNewFile();

                ConcurrentHashMap files = FileRegistry.files;
                FileRegistry.files.put(uuid, target);
                FileRegistry.startTimes.put(uuid, Long.valueOf(System.currentTimeMillis()));

                if (target.exists()) {
                    // FileOutputStream opens the file truncated. put replaces any channel already
                    // registered for this UUID, and the replaced channel is closed so a repeated
                    // upload of the same UUID does not leave it open.
                    FileChannel previous = (FileChannel) FileRegistry.channels.put(uuid, new FileOutputStream(target).getChannel());
                    if (previous != null) {
                        previous.close();
                    }

                    // If MD5 is unavailable no digest is registered, and the later ChunkMessage
                    // check then compares null with the expected bytes.
                    try {
                        messageDigest = MessageDigest.getInstance("MD5");
                    } catch (Exception e) {
                        e.printStackTrace();
                        messageDigest = null;
                    }
                    if (messageDigest != null) {
                        FileRegistry.digests.put(uuid, messageDigest);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original exception, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: 6,000,000 bytes counted over 3,000 ms give 6,000,000 / 3.0 = 2,000,000 bytes per
     * second. Calls made less than 3 s after the last sample change nothing, so speed keeps its
     * previous value.
     */
    public final void updateSpeed() {
        long currentTimeMillis = System.currentTimeMillis();
        long start = this.lastTime;
        if (currentTimeMillis - start >= 3000) {
            this.speed = this.bytesRead * 1.0f / ((currentTimeMillis - start) / 1000.0f);
            this.lastTime = System.currentTimeMillis();
            this.bytesRead = 0L;
        }
    }

    @Override
    public final void close() {
        // Order matters here: releaseChannels looks up channels by the keys of pendingFiles, so it
        // must run before that map is cleared.
        this.running = false;
        IoUtils.closeQuietly(this.input);
        releaseChannels();
        pendingFiles.clear();
    }

    /**
     * Each branch handles one packet class. ReadyMessage, UploadMessage and incoming BlockMessage
     * are forwarded to ActionDispatcher, while the others are stored or applied to files first.
     */
    public final void handlePacket(Packet message) {
        boolean verified = false;
        if ((message instanceof ReadyMessage)) {
            ActionDispatcher.getInstance().dispatch(message);
        } else if ((message instanceof TextMessage)) {
            Log.w("FReceiver", "chat:" + (String) ((TextMessage) message).value);
        } else if ((message instanceof FileUploadMessage)) {
            pendingFiles.put(((FileUploadMessage) message).getUuid(), message);
        } else if ((message instanceof UploadMessage)) {
            ActionDispatcher.getInstance().dispatch(message);
        } else if ((message instanceof CompressedMessage)) {
            ConcurrentHashMap files = FileRegistry.files;
            CompressedMessage dataMessage = (CompressedMessage) message;
            UUID uuid = dataMessage.getUuid();
            // With no channel (prepareFile not run, or the file already finished) the bytes are
            // dropped, but progress is still dispatched below.
            FileChannel channel = (FileChannel) FileRegistry.channels.get(uuid);

            if (channel != null) {
                try {
                    byte[] data = dataMessage.getData();
                    // Data is written before the digest is updated, so a write failure jumps to
                    // the outer catch and skips the digest update for that payload.
                    channel.write(ByteBuffer.wrap(data));

                    if (data != null && data.length != 0) {
                        try {
                            MessageDigest messageDigest = (MessageDigest) FileRegistry.digests.get(uuid);
                            if (messageDigest != null) {
                                messageDigest.update(data, 0, data.length);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            FileUploadMessage uploadAction = (FileUploadMessage) pendingFiles.get(dataMessage.getUuid());
            if (uploadAction != null) {
                // Progress is the message's timestamp plus its content size, measured against the
                // declared file size, with done set to false.
                ActionDispatcher.getInstance().dispatch(new FileProgress((dataMessage.timestamp + dataMessage.content.size), (uploadAction.fileSize), uploadAction.getFileName(), this.speed, false));
            }
        } else if ((message instanceof ChunkMessage)) {
            ChunkMessage dataMessage = (ChunkMessage) message;
            ConcurrentHashMap files = FileRegistry.files;
            UUID uuid = dataMessage.getUuid();
            try {
                ConcurrentHashMap digests = FileRegistry.digests;
                MessageDigest messageDigest = (MessageDigest) digests.get(uuid);

                // digest() finishes the MD5 over every payload fed so far; the check passes only
                // when it equals the bytes carried in the header.
                if (Arrays.equals(messageDigest != null ? messageDigest.digest() : null, dataMessage.header.body)) {
                    Log.e("FileSaveHelper", "file receive OK");
                    verified = true;
                } else {
                    Log.e("FileSaveHelper", "file receive Failed");
                    verified = false;
                }

                // The entries for this UUID are removed whether or not the check passed, so any
                // later data for it finds no channel.
                digests.remove(uuid);

                ConcurrentHashMap channels = FileRegistry.channels;
                FileChannel channel = (FileChannel) channels.get(uuid);
                if (channel != null) {
                    channel.close();
                }
                channels.remove(uuid);

                Long startTime = (Long) FileRegistry.startTimes.remove(uuid);
                ConcurrentHashMap registeredFiles = FileRegistry.files;
                File localFile = (File) registeredFiles.remove(uuid);
                if (startTime != null) {
                    long elapsed = System.currentTimeMillis() - startTime.longValue();
                    Log.e("FileSaveHelper", (localFile != null ? localFile.getAbsolutePath() : null) + " time: " + (elapsed / 1000));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            dataMessage.verified = verified;

            // Both outcomes send a type 1004 BlockMessage carrying the UUID bytes. blockOffset is
            // 0 on success and 1 on failure, and outgoing true marks the message as one to send
            // rather than one received.
            if (verified) {
                UUID resultUuid = dataMessage.getUuid();
                BlockMessage blocks = new BlockMessage(0);
                byte[] uuidBytes = DeviceUtils.uuidToBytes(resultUuid);
                if (uuidBytes != null && uuidBytes.length > 0) {
                    DataBlock data = (DataBlock) blocks.value;
                    data.body = uuidBytes;
                    data.size = uuidBytes.length;
                }
                blocks.type = 1004L;
                blocks.blockOffset = 0;
                blocks.blockCount = 0;
                blocks.blocks = null;
                blocks.outgoing = true;
                ActionDispatcher.getInstance().dispatch(blocks);
                Log.e("FReceiver", "file end OK :" + dataMessage);
            } else {
                UUID resultUuid = dataMessage.getUuid();
                BlockMessage action = new BlockMessage(0);
                byte[] uuidBytes = DeviceUtils.uuidToBytes(resultUuid);
                if (uuidBytes != null && uuidBytes.length > 0) {
                    DataBlock data = (DataBlock) action.value;
                    data.body = uuidBytes;
                    data.size = uuidBytes.length;
                }
                action.type = 1004L;
                action.blockOffset = 1;
                action.blockCount = 0;
                action.blocks = null;
                action.outgoing = true;
                ActionDispatcher.getInstance().dispatch(action);
                Log.e("FReceiver", "file end Failed :" + dataMessage);
            }

            // Removing the metadata ends the upload; the final progress event reports the full
            // declared size with done set to true.
            FileUploadMessage uploadAction = (FileUploadMessage) pendingFiles.remove(dataMessage.getUuid());
            if (uploadAction != null) {
                ActionDispatcher.getInstance().dispatch(new FileProgress((uploadAction.fileSize), (uploadAction.fileSize), uploadAction.getFileName(), this.speed, true));
            }
        } else if ((message instanceof BlockMessage)) {
            ((BlockMessage) message).outgoing = false;
            // Received blocks are marked not outgoing before dispatch, so handlers that test
            // outgoing treat them as the peer's result and not one to send.
            ActionDispatcher.getInstance().dispatch(message);
        }

        // Runs for every packet, including types that no branch above handled.
        SendFilter sendFilter = this.statusListener;
        if (sendFilter != null) {
            sendFilter.accept(this.address, message, this.speed);
        }
    }

    @Override
    public final void run() {
        // One TimestampMessage is shared by every tag 29 frame of this connection; only its
        // messageId changes before each decode.
        Packet message = new TimestampMessage();

        while (this.running) {
            InputStream inputStream = this.input;
            if (inputStream == null) break;

            try {
                // The header is five big-endian longs, ByteBuffer's default order. The second is
                // the tag, the fourth is the message id and the fifth is the length of the extra
                // bytes that follow; the first and third are read and ignored.
                byte[] header = readFully(inputStream, 40);
                bytesRead += 40;
                ByteBuffer buffer = ByteBuffer.wrap(header);
                buffer.getLong();
                long tag = buffer.getLong();
                buffer.getLong();
                long id = buffer.getLong();
                long extraLength = buffer.getLong();

                // A length of zero, a negative length, or one of at least Integer.MAX_VALUE reads
                // nothing for that section; an in-range length reads the extra bytes and discards
                // them.
                if (extraLength > 0 && extraLength < 2147483647L) {
                    InputStream extraStream = this.input;
                    readFully(extraStream, (int) extraLength);
                    bytesRead += extraLength;
                }

                // Tag 29 reuses the same timestamp packet instance
                Packet packet;
                if (tag == 29) {
                    message.messageId = id;
                    packet = message;
                } else {
                    // Unknown tags give null, but the body and trailer are still read, so the
                    // stream moves on to the next frame.
                    packet = createPacket(tag);
                }

                if (packet != null) {
                    packet.messageId = id;
                }

                InputStream bodyLengthStream = this.input;
                byte[] bodyLengthBytes = readFully(bodyLengthStream, 8);
                bytesRead += 8;
                long bodyLength = AppUtils2.toLong(bodyLengthBytes);

                if (bodyLength > 0 && bodyLength < 2147483647L) {
                    InputStream bodyStream = this.input;
                    byte[] data = readFully(bodyStream, (int) bodyLength);
                    bytesRead += bodyLength;

                    if (packet != null) {
                        // decode fills the packet from the body; a frame with no body leaves the
                        // packet with its constructor defaults.
                        packet.decode(data);
                    }
                }

                InputStream trailerLengthStream = this.input;
                byte[] trailerLengthBytes = readFully(trailerLengthStream, 8);
                bytesRead += 8;
                long trailerLength = AppUtils2.toLong(trailerLengthBytes);

                if (trailerLength > 0 && trailerLength < 2147483647L) {
                    InputStream trailerStream = this.input;
                    readFully(trailerStream, (int) trailerLength);
                    bytesRead += trailerLength;
                }

                // Sampled once per frame, after all of that frame's bytes are counted.
                updateSpeed();

                if (packet != null) {
                    handlePacket(packet);
                }
            } catch (IOException e) {
                e.printStackTrace();
                this.running = false;
            } catch (Exception e) {
                e.printStackTrace();
                this.running = false;
            }
        }

        // Closes the stream and releases channels after the loop ends, whatever ended it.
        try {
            InputStream stream = this.input;
            if (stream != null) {
                stream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseChannels();
    }

    /**
     * Closes and unregisters channels only for UUIDs still in pendingFiles; finished files were
     * already closed and removed in handlePacket.
     */
    private void releaseChannels() {
        for (Object key : pendingFiles.keySet()) {
            FileChannel channel = (FileChannel) FileRegistry.channels.remove(key);
            try {
                if (channel != null) {
                    channel.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an empty packet for a header tag with its type field set. Tag 29 is handled in run,
     * and any tag not listed returns null.
     */
    public static Packet createPacket(long type) {
        if (type == 27) {
            return new ReadyMessage();
        }
        if (type == 28) {
            NoticeMessage message = new NoticeMessage(1);
            message.type = 28L;
            return message;
        }
        if (type == 30) {
            RawMessage rawMessage = new RawMessage();
            rawMessage.data = new DataBlock();
            rawMessage.type = 30L;
            return rawMessage;
        }
        if (type == 100) {
            TextMessage textMessage = new TextMessage(1);
            textMessage.type = 100L;
            return textMessage;
        }
        if (type == 1000) {
            FileUploadMessage fileInfo = new FileUploadMessage(0);
            fileInfo.fileName = new DataBlock();
            fileInfo.fileSize = 0L;
            fileInfo.fileDigest = new DataBlock();
            fileInfo.chunkCount = 0L;
            fileInfo.type = 1000L;
            return fileInfo;
        }
        if (type == 1003) {
            return new UploadMessage();
        }
        if (type == 1001) {
            CompressedMessage dataMessage = new CompressedMessage(0);
            dataMessage.compressionType = 0;
            dataMessage.sequence = 0L;
            dataMessage.content = new DataBlock();
            dataMessage.type = 1001L;
            return dataMessage;
        }
        if (type == 1002) {
            ChunkMessage chunkMessage = new ChunkMessage(0);
            chunkMessage.header = new DataBlock();
            chunkMessage.verified = false;
            chunkMessage.type = 1002L;
            return chunkMessage;
        }
        if (type == 1004) {
            BlockMessage action = new BlockMessage(0);
            action.blockOffset = 0;
            action.blockCount = 0;
            action.type = 1004L;
            return action;
        }
        if (type == 25) {
            return new StatusMessage();
        }
        if (type == 26) {
            return new AckMessage();
        }
        return null;
    }

    /**
     * Example: base /data/in and file /data/inbox/a share a text prefix but fail, because the
     * prefix tested is /data/in/. Canonical paths also resolve "." and ".." parts before
     * comparing.
     */
    private static boolean isWithin(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (filePath.equals(basePath)) {
            return true;
        }
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
