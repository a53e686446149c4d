// Stand-in for sardine-android's OkHttpSardine (not served) under its short name: a WebDAV client over the served
// OkHttp. list sends a PROPFIND (allprop) with the given depth and reads the multistatus answer into OooO0o0_2
// resources; get opens a file's content; put uploads a file; delete and move are the WebDAV DELETE and MOVE.
// setCredentials sets basic authentication, sent with every request when preemptive, else when the server asks.
// An answer outside 2xx fails with OooO0OO_2.
package oO00oOOo;

import android.util.Xml;

import com.thegrizzlylabs.sardineandroid.Sardine;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import oO0OO00o.OooO0o0_2;
import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OooO0O0_2 implements Sardine {
    private static final String DAV = "DAV:";
    private static final String PROPFIND_ALLPROP =
            "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\"><D:allprop/></D:propfind>";

    private OkHttpClient client = new OkHttpClient();
    private String authorization;

    public void setCredentials(String username, String password, boolean preemptive) {
        if (username == null) {
            this.authorization = null;
            this.client = new OkHttpClient();
            return;
        }
        final String credential = Credentials.basic(username, password == null ? "" : password);
        if (preemptive) {
            this.authorization = credential;
            this.client = new OkHttpClient();
        } else {
            this.authorization = null;
            this.client = new OkHttpClient.Builder()
                    .authenticator((route, response) -> {
                        // Asked once: a second challenge with the same credential gives up.
                        if (credential.equals(response.request().header("Authorization"))) {
                            return null;
                        }
                        return response.request().newBuilder().header("Authorization", credential).build();
                    })
                    .build();
        }
    }

    public List<OooO0o0_2> list(String url, int depth) throws IOException {
        RequestBody body = RequestBody.create(PROPFIND_ALLPROP, MediaType.parse("text/xml; charset=utf-8"));
        Request request = newRequest(url)
                .header("Depth", depth < 0 ? "infinity" : Integer.toString(depth))
                .method("PROPFIND", body)
                .build();
        try (Response response = execute(request)) {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return new ArrayList<>();
            }
            try {
                return parseMultistatus(responseBody.byteStream());
            } catch (XmlPullParserException e) {
                throw new IOException("Unreadable multistatus answer", e);
            }
        }
    }

    public InputStream get(String url, Map<String, String> headers) throws IOException {
        Request.Builder builder = newRequest(url).get();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        Response response = execute(builder.build());
        ResponseBody body = response.body();
        if (body == null) {
            response.close();
            throw new OooO0OO_2("No content", response.code(), response.message());
        }
        return body.byteStream();
    }

    public void put(String url, File file, String contentType, boolean expectContinue) throws IOException {
        RequestBody body = RequestBody.create(file, contentType == null ? null : MediaType.parse(contentType));
        Request.Builder builder = newRequest(url).put(body);
        if (expectContinue) {
            builder.header("Expect", "100-continue");
        }
        execute(builder.build()).close();
    }

    public void delete(String url) throws IOException {
        execute(newRequest(url).delete().build()).close();
    }

    public void move(String sourceUrl, String destinationUrl, boolean overwrite, String lockToken) throws IOException {
        Request.Builder builder = newRequest(sourceUrl)
                .method("MOVE", null)
                .header("Destination", destinationUrl)
                .header("Overwrite", overwrite ? "T" : "F");
        if (lockToken != null) {
            builder.header("If", "<" + destinationUrl + "> (<" + lockToken + ">)");
        }
        execute(builder.build()).close();
    }

    private Request.Builder newRequest(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        if (authorization != null) {
            builder.header("Authorization", authorization);
        }
        return builder;
    }

    /** Runs the request; an answer outside 2xx is closed and fails with OooO0OO_2. */
    private Response execute(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        int code = response.code();
        if (code < 200 || code >= 300) {
            String message = response.message();
            response.close();
            throw new OooO0OO_2("Unexpected response", code, message);
        }
        return response;
    }

    private static List<OooO0o0_2> parseMultistatus(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        List<OooO0o0_2> resources = new ArrayList<>();
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG && DAV.equals(parser.getNamespace()) && "response".equals(parser.getName())) {
                OooO0o0_2 resource = parseResponse(parser);
                if (resource != null) {
                    resources.add(resource);
                }
            }
            event = parser.next();
        }
        return resources;
    }

    /** Reads one DAV:response element; the parser ends on its end tag. */
    private static OooO0o0_2 parseResponse(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        String href = null;
        boolean collection = false;
        String contentType = null;
        String etag = null;
        Date modified = null;
        Map<String, String> custom = new HashMap<>();
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                boolean dav = DAV.equals(parser.getNamespace());
                if (dav && "href".equals(name)) {
                    href = parser.nextText().trim();
                } else if (dav && "resourcetype".equals(name)) {
                    collection = readCollection(parser);
                } else if (dav && "getcontenttype".equals(name)) {
                    contentType = parser.nextText().trim();
                } else if (dav && "getetag".equals(name)) {
                    etag = parser.nextText().trim();
                } else if (dav && "getlastmodified".equals(name)) {
                    modified = parseDate(parser.nextText().trim());
                } else if (parser.getDepth() == depth + 3 && !(dav && ("propstat".equals(name) || "prop".equals(name) || "status".equals(name)))) {
                    // A property of response/propstat/prop outside the set read above.
                    String text = readText(parser);
                    if (text != null) {
                        custom.put(name, text);
                    }
                }
            }
            event = parser.next();
        }
        if (href == null) {
            return null;
        }
        URI uri;
        try {
            uri = new URI(href);
        } catch (URISyntaxException e) {
            return null;
        }
        if (collection && contentType == null) {
            contentType = "httpd/unix-directory";
        }
        return new OooO0o0_2(uri, collection, contentType, etag, modified, custom);
    }

    /** Reads a DAV:resourcetype element: whether it holds DAV:collection. */
    private static boolean readCollection(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        boolean collection = false;
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.START_TAG && DAV.equals(parser.getNamespace()) && "collection".equals(parser.getName())) {
                collection = true;
            }
            event = parser.next();
        }
        return collection;
    }

    /** The text of a simple element, or null for one with child elements; the parser ends on its end tag. */
    private static String readText(XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        StringBuilder text = new StringBuilder();
        boolean nested = false;
        int event = parser.next();
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.START_TAG) {
                nested = true;
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
            event = parser.next();
        }
        return nested ? null : text.toString().trim();
    }

    /**
     * Only the RFC 1123 form is read here, so a last-modified value in any other form gives null;
     * sardine's own date parsing also tries further formats, ISO 8601 among them.
     */
    private static Date parseDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
