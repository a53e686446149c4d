/*
 * Request helpers of the Dropbox client: form bodies, header lists, raw POSTs through the served
 * Dropbox SDK with the requestor of the client's PropertyHolder (kind 8: client identifier,
 * requestor), and reading a JSON answer or a required header from the response (an m3_2 of
 * status b_2, body c and headers d).
 */
package http;

import androidx.media3.session.m3_2;

import com.dropbox.core.DbxException;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.DbxRequestUtil;
import com.dropbox.core.http.HttpRequestor;
import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.json.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import fileinfo.PropertyHolder;
import headers.HttpHeader;

public final class HttpUtil {
    /** The Dropbox API version the requests are made for. */
    public static final int API_VERSION = 2;

    private HttpUtil() {
    }

    /** The params array of a map: key, value, key, value... */
    public static String[] formEncode(Map<String, String> params) {
        return DbxRequestUtil.toParamsArray(params);
    }

    /** A form body: the locale when given, then each pair whose value is not null. */
    public static String encodeBody(String locale, String[] params) {
        StringBuilder sb = new StringBuilder();
        String sep = "";
        if (locale != null) {
            sb.append("locale=").append(DbxRequestUtil.encodeUrlParam(locale));
            sep = "&";
        }
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) {
                sb.append(sep).append(DbxRequestUtil.encodeUrlParam(params[i])).append('=').append(DbxRequestUtil.encodeUrlParam(params[i + 1]));
                sep = "&";
            }
        }
        return sb.toString();
    }

    public static ArrayList copyHeaders(List headers) {
        return new ArrayList(headers);
    }

    /** POSTs body to https://host/path with the headers and gives the response. */
    public static m3_2 request(PropertyHolder config, String host, String path, byte[] body, List<HttpHeader> headers) throws DbxException {
        HttpRequestor.Response response = DbxRequestUtil.startPostRaw(config(config), "OfficialDropboxJavaSDKv2", host, path, body, headers(headers));
        return new m3_2(response.getStatusCode(), response.getBody(), response.getHeaders(), 0);
    }

    /** The served request config of a PropertyHolder of kind 8. */
    public static DbxRequestConfig config(PropertyHolder config) {
        DbxRequestConfig.Builder builder = DbxRequestConfig.newBuilder((String) config.first);
        if (config.second instanceof HttpRequestor) {
            builder.withHttpRequestor((HttpRequestor) config.second);
        }
        return builder.build();
    }

    /** The served headers of a header list. */
    public static List<HttpRequestor.Header> headers(List<HttpHeader> headers) {
        List<HttpRequestor.Header> real = new ArrayList<>();
        for (HttpHeader header : headers) {
            real.add(header.header());
        }
        return real;
    }

    /** Reads the response body as JSON with the given reader. */
    public static Object parse(JsonReader reader, m3_2 response) throws IOException, JsonReadException {
        return reader.readFully((InputStream) response.c);
    }

    /** The first value of the named header; fails when the response has none. */
    public static String requireHeader(m3_2 response, String name) throws DbxException {
        return DbxRequestUtil.getFirstHeader(toResponse(response), name);
    }

    static HttpRequestor.Response toResponse(m3_2 response) {
        return new HttpRequestor.Response(response.b_2, (InputStream) response.c, (Map) response.d);
    }
}
