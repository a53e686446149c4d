/*
 * Serves image thumbnails to local clients over a Unix-domain socket named by getServiceName.
 * onCreate sets the shared running flag, starts the accept loop on its own thread and submits the
 * dispatch loop to the pool. Accepted sockets pass through socketQueue and are wrapped, with this
 * service, in tasks run on the pool. Subclasses supply the socket name and decodeBitmap; if that
 * yields null, BitmapFactory decodes the same path, and the result is scaled with 512 and 512 and
 * sent back as PNG. onDestroy clears the flag, shuts the pool down and closes the server socket.
 */
package decoder.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import app.socket.SocketHandler;
import app.support5.IoUtils;
import app.util3.FormatUtils;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.base.TrackedService;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import p00.a_2;
import p00.m_2;
import p00.u_2;

public abstract class DecoderService extends TrackedService implements SocketHandler {
    /**
     * Static, so every instance in the process shares one flag; both loops poll it and stop once
     * it is false.
     */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * At least 4 threads, so an 8-core device gets 8. The dispatch loop holds one pool thread for
     * as long as it runs, which leaves threadCount minus one threads for client work.
     */
    public static final int threadCount = Math.max(4, Runtime.getRuntime().availableProcessors());
    /**
     * Assigned and later set to null by the accept loop on its thread, and read by onDestroy on
     * the main thread.
     */
    public LocalServerSocket serverSocket;
    /**
     * Sockets are added with putFirst and removed with takeFirst, so when several clients wait the
     * newest is served first.
     */
    public final LinkedBlockingDeque socketQueue = new LinkedBlockingDeque();
    public final ExecutorService executor = Executors.newFixedThreadPool(threadCount);

    /**
     * May return null; handleSocket then falls back to BitmapFactory on the same path.
     */
    public abstract Bitmap decodeBitmap(String str);

    @Override // SocketHandler
    public void handle(LocalSocket localSocket) {
        handleSocket(localSocket);
    }

    public abstract String getServiceName();

    /**
     * Reads one request line of the form "path:&lt;file&gt;" and answers with the PNG size
     * followed by a newline and the PNG bytes, or with "error" if nothing could be decoded.
     */
    public final void handleSocket(LocalSocket localSocket) {
        String str;
        Bitmap bitmap;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = localSocket.getInputStream();
            outputStream = localSocket.getOutputStream();
            // A peer under any other uid gets no reply at all; the finally block still closes both
            // streams.
            if (localSocket.getPeerCredentials().getUid() != Process.myUid()) {
                Log.w("AbsDecoderService", "handleSocket: rejected peer uid");
                return;
            }
            // Only the first line is read, and the reader is dropped afterwards, so anything the
            // client sends after it is ignored.
            String readLine = new BufferedReader(new InputStreamReader(inputStream)).readLine();
            if (u_2.r(readLine, "path:", false)) {
                Bitmap bitmap2 = null;
                String path = m_2.N(readLine, "path:", readLine);
                Log.i("AbsDecoderService", "handleSocket path: ".concat(path));
                long currentTimeMillis = System.currentTimeMillis();
                DecoderService decoderService = this;
                Bitmap decodeBitmap = decoderService.decodeBitmap(path);
                // Width, height and size are only used in the log and stay null when the subclass
                // decoded nothing.
                Integer width = decodeBitmap != null ? Integer.valueOf(decodeBitmap.getWidth()) : null;
                Integer height = decodeBitmap != null ? Integer.valueOf(decodeBitmap.getHeight()) : null;
                String formatFileSize = decodeBitmap != null ? FormatUtils.formatFileSize(2, decodeBitmap.getByteCount(), false) : null;
                // Elapsed time covers only the subclass decode, not the fallback or the scaling.
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                StringBuilder sb = new StringBuilder("decodeImage: ");
                sb.append(width);
                sb.append(" x ");
                sb.append(height);
                sb.append(" ");
                sb.append(formatFileSize);
                sb.append(" cost: ");
                sb.append(elapsed);
                sb.append(" ");
                sb.append(path);
                Log.i("AbsDecoderService", sb.toString());
                if (decodeBitmap == null) {
                    decodeBitmap = BitmapFactory.decodeFile(path);
                }
                if (decodeBitmap != null) {
                    // Only the scaled bitmap from DeviceUtils is sent; the unscaled decode is not
                    // used after this.
                    bitmap2 = DeviceUtils.scaleBitmap(decodeBitmap, 512, 512, true);
                }
                str = path;
                bitmap = bitmap2;
            } else {
                // A first line that fails the prefix test ends with the error reply.
                str = null;
                bitmap = null;
            }
            Integer resultWidth = bitmap != null ? Integer.valueOf(bitmap.getWidth()) : null;
            Integer resultHeight = bitmap != null ? Integer.valueOf(bitmap.getHeight()) : null;
            Log.i("AbsDecoderService", "handleSocket: " + resultWidth + "x" + resultHeight + " path=" + str);
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // PNG is lossless, so Android ignores the quality value 95 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 95, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                Log.i("AbsDecoderService", "handleSocket: bitmapBytes.size=" + FormatUtils.formatFileSize(2, byteArray.length, false) + " path=" + str);
                IoUtils.closeQuietly(byteArrayOutputStream);
                // Reply frame: the length in decimal digits and a newline, then exactly that many
                // bytes. A 40000-byte PNG goes out as "40000\n" followed by the data. A client
                // tells this apart from the error reply by the first line.
                byte[] lengthBytes = (byteArray.length + "\n").getBytes(a_2.a);
                outputStream.write(lengthBytes);
                outputStream.flush();
                outputStream.write(byteArray);
                outputStream.flush();
            } else {
                byte[] errorBytes = "error\n".getBytes(a_2.a);
                outputStream.write(errorBytes);
                outputStream.flush();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("AbsDecoderService", "Socket processing error", e);
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(outputStream);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.i("AbsDecoderService", "onCreate ".concat(getServiceName()));
        // Set before either loop starts; otherwise both loops would see false and return at once.
        running.set(true);
        new Thread(new SocketLoop(this, 0)).start();
        this.executor.execute(new SocketLoop(this, 1));
    }

    @Override
    public final void onDestroy() {
        Log.i("AbsDecoderService", "onDestroy ".concat(getServiceName()));
        // Cleared first, so a loop woken by the interrupt or the socket close sees false and exits
        // instead of retrying.
        running.set(false);
        try {
            // shutdownNow interrupts pool threads, which wakes the dispatch loop blocked in
            // takeFirst.
            this.executor.shutdownNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The accept loop's finally may close the same socket again; errors from that second close
        // are caught there.
        LocalServerSocket localServerSocket = this.serverSocket;
        if (localServerSocket != null) {
            try {
                localServerSocket.close();
            } catch (Throwable ignored) {
            }
        }
        super.onDestroy();
    }
}
