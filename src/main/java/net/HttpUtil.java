/*
 * Sends a GET in the background and hands the answer to a callback; the caller does not wait.
 * The transfer screen probes the hosts of its subnet this way for the sender's echo server, so a
 * host that does not answer fails after a short timeout.
 */
package net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpUtil {
    private static final int TIMEOUT_MS = 3000;
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private HttpUtil() {
    }

    public static void get(String url, HttpCallback callback) {
        executor.execute(() -> {
            HttpURLConnection connection = null;
            int code = 0;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(TIMEOUT_MS);
                connection.setReadTimeout(TIMEOUT_MS);
                connection.setRequestMethod("GET");
                code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    callback.onFailure(code, new IOException("HTTP " + code));
                    return;
                }
                callback.onSuccess(readAll(connection.getInputStream()));
            } catch (Exception e) {
                callback.onFailure(code, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        });
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
