/*
 * Small HTTP helper of the bridge service: c() posts the parameters as a form to the url and
 * gives the reply text, or null when the request fails or the reply is not 200.
 */
package he;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class FormPostHelper {
    private FormPostHelper() {
    }

    public static String c(String url, Map params) {
        HttpURLConnection connection = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    reply.write(buffer, 0, n);
                }
                return reply.toString("UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
