/*
 * Decodes an image through a helper service reached over a local socket. It starts the service and
 * waits for it, sends the path as one text line, reads back a byte count, reads that many bytes
 * and decodes them into a Bitmap. A timeout, an error reply or any thrown failure yields null, and
 * the socket is closed on every path out.
 */
package app.support5;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.util.Log;

import com.tellevo.file.vFISHv;

import app.util3.FormatUtils;
import checks.ObjectChecks;
import text.NumberParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public abstract class ImgProcessLoader {
    public static Bitmap decodeInSeparateProcess(vFISHv context, String path,
                                                 String serviceClassName,
                                                 String socketName,
                                                 Intent startIntent) {
        boolean isRunning = ServiceUtils.isServiceRunning(context, serviceClassName);
        int n = 0;
        // Each pass starts the service again and sleeps one second. After the sixth failed check n
        // is 6000, which is past 5000, so the wait gives up after about six seconds.
        while (!isRunning) {
            context.startService(startIntent);
            try {
                Thread.sleep(1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            n += 1000;
            isRunning = ServiceUtils.isServiceRunning(context, serviceClassName);
            if (!isRunning && n > 5000) {
                Log.i("ImgProcessLoader", "decodeInSeparateProcess: time out ".concat(serviceClassName));
                return null;
            }
        }
        LocalSocket socket = null;
        try {
            socket = new LocalSocket();
            socket.connect(new LocalSocketAddress(socketName));
            OutputStream outputStream = socket.getOutputStream();
            InputStream inputStream = socket.getInputStream();
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream));
            // The request is a single line: the path with a "path:" prefix. The flush sends it
            // before the read below blocks for the reply.
            printWriter.println("path:" + path);
            printWriter.flush();
            // The service answers with the image's byte count, or "error"
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = reader.readLine();
            if (ObjectChecks.areEqual(line, "error")) {
                Log.e("ImgProcessLoader", "decodeInSeparateProcess error: " + serviceClassName + " " + path);
                return null;
            }
            ObjectChecks.checkNotNull(line);
            Integer len = NumberParser.toIntOrNull(line);
            // A reply that does not parse as a number gives length 0. The buffer is then empty and
            // decoding it returns null.
            int length = len != null ? len : 0;
            String sizeText = FormatUtils.formatFileSize(2, length, false);
            byte[] buffer = new byte[length];
            int offset = 0;
            // A read may return fewer bytes than asked, so this loops until the count is filled.
            // At end of stream it stops early and leaves the rest of the buffer as zeros.
            while (offset < length) {
                int count = inputStream.read(buffer, offset, length - offset);
                if (count < 0) {
                    break;
                }
                offset += count;
            }
            Bitmap bmp = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
            if (bmp != null) {
                Log.i("ImgProcessLoader", "decodeInSeparateProcess: " + bmp.getWidth() + " x " + bmp.getHeight() + " " + sizeText + " " + socketName + " " + path);
            }
            return bmp;
        } catch (Throwable t) {
            t.printStackTrace();
            return null;
        } finally {
            IoUtils.closeQuietly(socket);
        }
    }
}
